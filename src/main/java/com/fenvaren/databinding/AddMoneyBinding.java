/*
 * Holds typed references to the views of the add_money layout, whose top view is a ScrollView, so
 * callers can reach each widget without repeating lookups. Both inflate methods build the view
 * tree and hand it to bind, and bind can also be called directly on a tree inflated elsewhere.
 * bind looks up thirty-one child views by ID in a fixed order and builds the object only when
 * every lookup succeeds; otherwise it throws a NullPointerException that names the first missing
 * ID. A built binding never changes: every public field is final and non-null, and getRoot returns
 * the ScrollView.
 */
package com.fenvaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.fenvaren.R;

/**
 * Implementing ViewBinding lets code that handles bindings generically reach the root through
 * getRoot without knowing this class.
 */
public final class AddMoneyBinding implements ViewBinding {
  /**
   * Stored privately and returned only through getRoot, whose return type is narrowed to
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Public and final, so callers read these fields directly and they never change after bind fills
   * them.
   */
  @NonNull
  public final MaterialButton addBtn;

  @NonNull
  public final TextView addtxt;

  @NonNull
  public final TextView amnt;

  @NonNull
  public final LinearLayout amtLyt;

  @NonNull
  public final MaterialButton back;

  @NonNull
  public final LinearLayout btnLyt;

  @NonNull
  public final ImageView close;

  @NonNull
  public final MaterialButton continueF;

  @NonNull
  public final MaterialButton copy;

  /**
   * Declared as a plain View, so whatever widget class carries the div ID is accepted without a
   * narrower type check.
   */
  @NonNull
  public final View div;

  @NonNull
  public final EditText eAmnt;

  @NonNull
  public final EditText eUtr;

  @NonNull
  public final TextView error;

  @NonNull
  public final CardView gpay;

  @NonNull
  public final EditText mobileNo;

  @NonNull
  public final LinearLayout mobileNoLyt;

  @NonNull
  public final LinearLayout mobileNoQr;

  @NonNull
  public final EditText name;

  @NonNull
  public final TextView paymentMethode;

  @NonNull
  public final LinearLayout paymentMethodeLyt;

  @NonNull
  public final CardView paytm;

  @NonNull
  public final CardView phonpe;

  @NonNull
  public final ImageView qr;

  @NonNull
  public final LinearLayout qrLyt;

  @NonNull
  public final CardView qrcode;

  @NonNull
  public final ImageView screenshot;

  @NonNull
  public final MaterialButton selectScreenshot;

  @NonNull
  public final MaterialButton submit;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout utrLyt;

  @NonNull
  public final TextView utrT;

  /**
   * Private so that instances come only from bind, which has already confirmed each reference is
   * non-null; the constructor itself just stores them and checks nothing.
   */
  private AddMoneyBinding(@NonNull ScrollView rootView, @NonNull MaterialButton addBtn,
      @NonNull TextView addtxt, @NonNull TextView amnt, @NonNull LinearLayout amtLyt,
      @NonNull MaterialButton back, @NonNull LinearLayout btnLyt, @NonNull ImageView close,
      @NonNull MaterialButton continueF, @NonNull MaterialButton copy, @NonNull View div,
      @NonNull EditText eAmnt, @NonNull EditText eUtr, @NonNull TextView error, @NonNull CardView gpay,
      @NonNull EditText mobileNo, @NonNull LinearLayout mobileNoLyt,
      @NonNull LinearLayout mobileNoQr, @NonNull EditText name,
      @NonNull TextView paymentMethode, @NonNull LinearLayout paymentMethodeLyt,
      @NonNull CardView paytm, @NonNull CardView phonpe, @NonNull ImageView qr,
      @NonNull LinearLayout qrLyt, @NonNull CardView qrcode, @NonNull ImageView screenshot,
      @NonNull MaterialButton selectScreenshot, @NonNull MaterialButton submit,
      @NonNull TextView title, @NonNull LinearLayout utrLyt, @NonNull TextView utrT) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.addtxt = addtxt;
    this.amnt = amnt;
    this.amtLyt = amtLyt;
    this.back = back;
    this.btnLyt = btnLyt;
    this.close = close;
    this.continueF = continueF;
    this.copy = copy;
    this.div = div;
    this.eAmnt = eAmnt;
    this.eUtr = eUtr;
    this.error = error;
    this.gpay = gpay;
    this.mobileNo = mobileNo;
    this.mobileNoLyt = mobileNoLyt;
    this.mobileNoQr = mobileNoQr;
    this.name = name;
    this.paymentMethode = paymentMethode;
    this.paymentMethodeLyt = paymentMethodeLyt;
    this.paytm = paytm;
    this.phonpe = phonpe;
    this.qr = qr;
    this.qrLyt = qrLyt;
    this.qrcode = qrcode;
    this.screenshot = screenshot;
    this.selectScreenshot = selectScreenshot;
    this.submit = submit;
    this.title = title;
    this.utrLyt = utrLyt;
    this.utrT = utrT;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AddMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the parent is passed only so the inflater can build layout
    // params for the root, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.add_money, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddMoneyBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its ID can be reported below.
    int id;
    // Success returns from inside this labeled block, so the lines after it run only after a
    // break.
    missingId: {
      // id is assigned before each lookup so that, after a break, it still names the view that was
      // not found; e.g. if add_btn is present but addtxt is not, the block exits with id equal to
      // R.id.addtxt.
      id = R.id.add_btn;
      // findChildViewById searches the root's descendants but not the root itself; a view with
      // this ID that is not a MaterialButton fails the assignment's cast with ClassCastException
      // rather than reaching the missing-ID report.
      MaterialButton addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.addtxt;
      TextView addtxt = ViewBindings.findChildViewById(rootView, id);
      if (addtxt == null) {
        break missingId;
      }

      id = R.id.amnt;
      TextView amnt = ViewBindings.findChildViewById(rootView, id);
      if (amnt == null) {
        break missingId;
      }

      id = R.id.amt_lyt;
      LinearLayout amtLyt = ViewBindings.findChildViewById(rootView, id);
      if (amtLyt == null) {
        break missingId;
      }

      id = R.id.back;
      MaterialButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_lyt;
      LinearLayout btnLyt = ViewBindings.findChildViewById(rootView, id);
      if (btnLyt == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.continue_f;
      MaterialButton continueF = ViewBindings.findChildViewById(rootView, id);
      if (continueF == null) {
        break missingId;
      }

      id = R.id.copy;
      MaterialButton copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.div;
      View div = ViewBindings.findChildViewById(rootView, id);
      if (div == null) {
        break missingId;
      }

      id = R.id.e_amnt;
      EditText eAmnt = ViewBindings.findChildViewById(rootView, id);
      if (eAmnt == null) {
        break missingId;
      }

      id = R.id.e_utr;
      EditText eUtr = ViewBindings.findChildViewById(rootView, id);
      if (eUtr == null) {
        break missingId;
      }

      id = R.id.error;
      TextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      // gpay, paytm, phonpe and qrcode are all looked up as CardView, so each of these IDs must
      // sit on a CardView or a subclass of it.
      id = R.id.gpay;
      CardView gpay = ViewBindings.findChildViewById(rootView, id);
      if (gpay == null) {
        break missingId;
      }

      id = R.id.mobile_no;
      EditText mobileNo = ViewBindings.findChildViewById(rootView, id);
      if (mobileNo == null) {
        break missingId;
      }

      id = R.id.mobile_no_lyt;
      LinearLayout mobileNoLyt = ViewBindings.findChildViewById(rootView, id);
      if (mobileNoLyt == null) {
        break missingId;
      }

      id = R.id.mobile_no_qr;
      LinearLayout mobileNoQr = ViewBindings.findChildViewById(rootView, id);
      if (mobileNoQr == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.payment_methode;
      TextView paymentMethode = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethode == null) {
        break missingId;
      }

      id = R.id.payment_methode_lyt;
      LinearLayout paymentMethodeLyt = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodeLyt == null) {
        break missingId;
      }

      id = R.id.paytm;
      CardView paytm = ViewBindings.findChildViewById(rootView, id);
      if (paytm == null) {
        break missingId;
      }

      id = R.id.phonpe;
      CardView phonpe = ViewBindings.findChildViewById(rootView, id);
      if (phonpe == null) {
        break missingId;
      }

      id = R.id.qr;
      ImageView qr = ViewBindings.findChildViewById(rootView, id);
      if (qr == null) {
        break missingId;
      }

      id = R.id.qr_lyt;
      LinearLayout qrLyt = ViewBindings.findChildViewById(rootView, id);
      if (qrLyt == null) {
        break missingId;
      }

      id = R.id.qrcode;
      CardView qrcode = ViewBindings.findChildViewById(rootView, id);
      if (qrcode == null) {
        break missingId;
      }

      id = R.id.screenshot;
      ImageView screenshot = ViewBindings.findChildViewById(rootView, id);
      if (screenshot == null) {
        break missingId;
      }

      id = R.id.select_screenshot;
      MaterialButton selectScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (selectScreenshot == null) {
        break missingId;
      }

      id = R.id.submit;
      MaterialButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.utr_lyt;
      LinearLayout utrLyt = ViewBindings.findChildViewById(rootView, id);
      if (utrLyt == null) {
        break missingId;
      }

      id = R.id.utr_t;
      TextView utrT = ViewBindings.findChildViewById(rootView, id);
      if (utrT == null) {
        break missingId;
      }

      // Reached only when all thirty-one lookups succeed, so every field of the new binding is
      // non-null.
      return new AddMoneyBinding((ScrollView) rootView, addBtn, addtxt, amnt, amtLyt, back, btnLyt,
          close, continueF, copy, div, eAmnt, eUtr, error, gpay, mobileNo, mobileNoLyt, mobileNoQr,
          name, paymentMethode, paymentMethodeLyt, paytm, phonpe, qr, qrLyt, qrcode, screenshot,
          selectScreenshot, submit, title, utrLyt, utrT);
    }
    // getResourceName turns the numeric ID into its package:type/name form so the message is
    // readable; lookups after the failing one are never tried, so only the first missing view is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type matches the explicit null check used on the root in the single-view
    // binding, so callers see one exception type for both kinds of absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
