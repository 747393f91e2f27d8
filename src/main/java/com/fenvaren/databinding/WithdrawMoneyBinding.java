/*
 * Holds typed references to the views of the withdraw_money layout, so callers can use them
 * without looking up each id themselves. Both inflate overloads inflate the layout and then hand
 * its root to bind. bind looks up every required child by id in a fixed order, and builds the
 * holder only when all of them are found. Otherwise it throws, naming the first id that is
 * missing.
 */
package com.fenvaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.fenvaren.R;

public final class WithdrawMoneyBinding implements ViewBinding {
  /**
   * The layout's root view, returned by getRoot. bind casts the view it is given to LinearLayout,
   * so the layout must have a LinearLayout at its root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton accountTransfer;

  @NonNull
  public final MaterialButton addBtn;

  @NonNull
  public final TextView addtxt;

  @NonNull
  public final TextView amnt;

  @NonNull
  public final ImageView close;

  @NonNull
  public final EditText eAccountHolderName;

  @NonNull
  public final EditText eAccountNo;

  @NonNull
  public final EditText eAmnt;

  @NonNull
  public final EditText eIfsc;

  @NonNull
  public final EditText eMob;

  @NonNull
  public final TextView enterAccountTitle;

  @NonNull
  public final TextView enterHolderTitle;

  @NonNull
  public final TextView enterIfscTitle;

  @NonNull
  public final TextView enterMobilTitle;

  @NonNull
  public final TextView error;

  @NonNull
  public final RadioButton payOption;

  @NonNull
  public final RadioGroup paymentOption;

  /**
   * Private, so instances come only from bind, and only after every lookup has returned a view.
   * Because of this, none of the public fields is ever null.
   */
  private WithdrawMoneyBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton accountTransfer, @NonNull MaterialButton addBtn,
      @NonNull TextView addtxt, @NonNull TextView amnt, @NonNull ImageView close,
      @NonNull EditText eAccountHolderName, @NonNull EditText eAccountNo,
      @NonNull EditText eAmnt, @NonNull EditText eIfsc, @NonNull EditText eMob,
      @NonNull TextView enterAccountTitle, @NonNull TextView enterHolderTitle,
      @NonNull TextView enterIfscTitle, @NonNull TextView enterMobilTitle,
      @NonNull TextView error, @NonNull RadioButton payOption,
      @NonNull RadioGroup paymentOption) {
    this.rootView = rootView;
    this.accountTransfer = accountTransfer;
    this.addBtn = addBtn;
    this.addtxt = addtxt;
    this.amnt = amnt;
    this.close = close;
    this.eAccountHolderName = eAccountHolderName;
    this.eAccountNo = eAccountNo;
    this.eAmnt = eAmnt;
    this.eIfsc = eIfsc;
    this.eMob = eMob;
    this.enterAccountTitle = enterAccountTitle;
    this.enterHolderTitle = enterHolderTitle;
    this.enterIfscTitle = enterIfscTitle;
    this.enterMobilTitle = enterMobilTitle;
    this.error = error;
    this.payOption = payOption;
    this.paymentOption = paymentOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with no parent and no attaching. The root's layout
   * params are then not resolved against any parent.
   */
  @NonNull
  public static WithdrawMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only supplies layout params here. This keeps
    // the returned view the layout's own root rather than the parent, and bind and the
    // LinearLayout cast depend on that.
    View root = inflater.inflate(R.layout.withdraw_money, parent, false);
    // Passing attachToParent as true requires a non-null parent, because the root is added to it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in the order shown below, so when several views are missing, only the first one
   * is reported.
   */
  @NonNull
  public static WithdrawMoneyBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error below.
    int id;
    missingId: {
      id = R.id.account_transfer;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // and returns null when the id is absent.
      RadioButton accountTransfer = ViewBindings.findChildViewById(rootView, id);
      if (accountTransfer == null) {
        break missingId;
      }

      id = R.id.add_btn;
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

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.e_account_holder_name;
      EditText eAccountHolderName = ViewBindings.findChildViewById(rootView, id);
      if (eAccountHolderName == null) {
        break missingId;
      }

      id = R.id.e_account_no;
      EditText eAccountNo = ViewBindings.findChildViewById(rootView, id);
      if (eAccountNo == null) {
        break missingId;
      }

      id = R.id.e_amnt;
      EditText eAmnt = ViewBindings.findChildViewById(rootView, id);
      if (eAmnt == null) {
        break missingId;
      }

      id = R.id.e_ifsc;
      EditText eIfsc = ViewBindings.findChildViewById(rootView, id);
      if (eIfsc == null) {
        break missingId;
      }

      id = R.id.e_mob;
      EditText eMob = ViewBindings.findChildViewById(rootView, id);
      if (eMob == null) {
        break missingId;
      }

      id = R.id.enter_account_title;
      TextView enterAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (enterAccountTitle == null) {
        break missingId;
      }

      id = R.id.enter_holder_title;
      TextView enterHolderTitle = ViewBindings.findChildViewById(rootView, id);
      if (enterHolderTitle == null) {
        break missingId;
      }

      id = R.id.enter_ifsc_title;
      TextView enterIfscTitle = ViewBindings.findChildViewById(rootView, id);
      if (enterIfscTitle == null) {
        break missingId;
      }

      id = R.id.enter_mobil_title;
      TextView enterMobilTitle = ViewBindings.findChildViewById(rootView, id);
      if (enterMobilTitle == null) {
        break missingId;
      }

      id = R.id.error;
      TextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.pay_option;
      RadioButton payOption = ViewBindings.findChildViewById(rootView, id);
      if (payOption == null) {
        break missingId;
      }

      id = R.id.payment_option;
      RadioGroup paymentOption = ViewBindings.findChildViewById(rootView, id);
      if (paymentOption == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout. That check only
      // happens after every child lookup has already succeeded.
      return new WithdrawMoneyBinding((LinearLayout) rootView, accountTransfer, addBtn, addtxt,
          amnt, close, eAccountHolderName, eAccountNo, eAmnt, eIfsc, eMob, enterAccountTitle,
          enterHolderTitle, enterIfscTitle, enterMobilTitle, error, payOption, paymentOption);
    }
    // getResources().getResourceName turns the numeric id into a readable name in
    // "package:type/entry" form, for example "com.fenvaren:id/e_ifsc". That makes the error
    // message point at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the failure as a NullPointerException, with the resource name appended to the fixed
    // prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
