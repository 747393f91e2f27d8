/*
 * Binds the activity_register_ layout to final typed fields: a ScrollView-rooted form with thirty
 * required child views. A caller can inflate through either inflate overload or pass an existing
 * tree to bind; both routes end in bind. bind looks each id up in alphabetical order of id name.
 * It then builds the instance through the private constructor, or throws naming the first absent
 * id. Field names drop the underscores of their ids, so reffer_1 becomes reffer1 and t_rc becomes
 * tRc, while error messages show the id form.
 */
package com.fenvaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.fenvaren.R;

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; typed ScrollView because bind casts the root to
   * that class.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView accountDetailTitle;

  /**
   * TextInputEditText is a subclass of EditText, so fields typed this way and those typed as plain
   * EditText, such as cardNumber, all offer the usual text methods; only the declared type
   * differs.
   */
  @NonNull
  public final TextInputEditText accountNumber;

  @NonNull
  public final CardView appLogLyt;

  @NonNull
  public final TextInputEditText cAccountNumber;

  /**
   * Declared as a plain Button, unlike regBtn and saveAccountDetail, which are MaterialButton, so
   * only Button methods are reachable here without a cast.
   */
  @NonNull
  public final Button card;

  @NonNull
  public final EditText cardHolderName;

  @NonNull
  public final EditText cardNumber;

  @NonNull
  public final TextView commissionRate;

  @NonNull
  public final EditText cvvNumber;

  /**
   * Typed as bare View, so bind accepts any view class under the divider id; divider2 is handled
   * the same way.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextInputEditText fName;

  @NonNull
  public final TextInputEditText lName;

  @NonNull
  public final TextInputEditText mob;

  @NonNull
  public final EditText month;

  @NonNull
  public final TextView or;

  @NonNull
  public final TextInputEditText pass;

  @NonNull
  public final TextInputEditText rePass;

  /**
   * reffer and reffer1 are separate views under the ids reffer and reffer_1, and bind requires
   * both.
   */
  @NonNull
  public final TextInputEditText reffer;

  @NonNull
  public final TextInputEditText reffer1;

  @NonNull
  public final MaterialButton regBtn;

  @NonNull
  public final MaterialButton saveAccountDetail;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t2;

  @NonNull
  public final TextView t3;

  @NonNull
  public final TextView t4;

  @NonNull
  public final TextView t5;

  @NonNull
  public final TextView tRc;

  @NonNull
  public final TextInputEditText upiNumber;

  @NonNull
  public final EditText year;

  private ActivityRegisterBinding(@NonNull ScrollView rootView,
      @NonNull TextView accountDetailTitle, @NonNull TextInputEditText accountNumber,
      @NonNull CardView appLogLyt, @NonNull TextInputEditText cAccountNumber, @NonNull Button card,
      @NonNull EditText cardHolderName, @NonNull EditText cardNumber,
      @NonNull TextView commissionRate, @NonNull EditText cvvNumber, @NonNull View divider,
      @NonNull View divider2, @NonNull TextInputEditText fName, @NonNull TextInputEditText lName,
      @NonNull TextInputEditText mob, @NonNull EditText month, @NonNull TextView or,
      @NonNull TextInputEditText pass, @NonNull TextInputEditText rePass,
      @NonNull TextInputEditText reffer, @NonNull TextInputEditText reffer1,
      @NonNull MaterialButton regBtn, @NonNull MaterialButton saveAccountDetail, @NonNull TextView t1,
      @NonNull TextView t2, @NonNull TextView t3, @NonNull TextView t4, @NonNull TextView t5,
      @NonNull TextView tRc, @NonNull TextInputEditText upiNumber, @NonNull EditText year) {
    this.rootView = rootView;
    this.accountDetailTitle = accountDetailTitle;
    this.accountNumber = accountNumber;
    this.appLogLyt = appLogLyt;
    this.cAccountNumber = cAccountNumber;
    this.card = card;
    this.cardHolderName = cardHolderName;
    this.cardNumber = cardNumber;
    this.commissionRate = commissionRate;
    this.cvvNumber = cvvNumber;
    this.divider = divider;
    this.divider2 = divider2;
    this.fName = fName;
    this.lName = lName;
    this.mob = mob;
    this.month = month;
    this.or = or;
    this.pass = pass;
    this.rePass = rePass;
    this.reffer = reffer;
    this.reffer1 = reffer1;
    this.regBtn = regBtn;
    this.saveAccountDetail = saveAccountDetail;
    this.t1 = t1;
    this.t2 = t2;
    this.t3 = t3;
    this.t4 = t4;
    this.t5 = t5;
    this.tRc = tRc;
    this.upiNumber = upiNumber;
    this.year = year;
  }

  /**
   * Covariant override of ViewBinding.getRoot, letting callers reach ScrollView methods without a
   * cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and attachToParent false, which
   * gives a detached tree.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToParent false so parent only supplies layout parameters, then adds
   * the root by hand when asked. With attachToParent true, the parent must be non-null, since
   * addView is called on it directly.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_register_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is absent the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Each of the thirty steps stores the id first and breaks out on null, so the code after the
   * labelled block knows which id failed. With card_number and year both absent, card_number is
   * reported, because lookups follow alphabetical order of id names.
   */
  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Breaking out of this block is the only way to reach the throw below, since the block's last
    // statement returns.
    missingId: {
      id = R.id.account_detail_title;
      TextView accountDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (accountDetailTitle == null) {
        break missingId;
      }

      id = R.id.account_number;
      TextInputEditText accountNumber = ViewBindings.findChildViewById(rootView, id);
      if (accountNumber == null) {
        break missingId;
      }

      id = R.id.app_log_lyt;
      CardView appLogLyt = ViewBindings.findChildViewById(rootView, id);
      if (appLogLyt == null) {
        break missingId;
      }

      id = R.id.c_account_number;
      TextInputEditText cAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (cAccountNumber == null) {
        break missingId;
      }

      id = R.id.card;
      Button card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.card_holder_name;
      EditText cardHolderName = ViewBindings.findChildViewById(rootView, id);
      if (cardHolderName == null) {
        break missingId;
      }

      id = R.id.card_number;
      EditText cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.commission_rate;
      TextView commissionRate = ViewBindings.findChildViewById(rootView, id);
      if (commissionRate == null) {
        break missingId;
      }

      id = R.id.cvv_number;
      EditText cvvNumber = ViewBindings.findChildViewById(rootView, id);
      if (cvvNumber == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.f_name;
      TextInputEditText fName = ViewBindings.findChildViewById(rootView, id);
      if (fName == null) {
        break missingId;
      }

      id = R.id.l_name;
      TextInputEditText lName = ViewBindings.findChildViewById(rootView, id);
      if (lName == null) {
        break missingId;
      }

      id = R.id.mob;
      TextInputEditText mob = ViewBindings.findChildViewById(rootView, id);
      if (mob == null) {
        break missingId;
      }

      id = R.id.month;
      EditText month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.or;
      TextView or = ViewBindings.findChildViewById(rootView, id);
      if (or == null) {
        break missingId;
      }

      id = R.id.pass;
      TextInputEditText pass = ViewBindings.findChildViewById(rootView, id);
      if (pass == null) {
        break missingId;
      }

      id = R.id.re_pass;
      TextInputEditText rePass = ViewBindings.findChildViewById(rootView, id);
      if (rePass == null) {
        break missingId;
      }

      id = R.id.reffer;
      TextInputEditText reffer = ViewBindings.findChildViewById(rootView, id);
      if (reffer == null) {
        break missingId;
      }

      id = R.id.reffer_1;
      TextInputEditText reffer1 = ViewBindings.findChildViewById(rootView, id);
      if (reffer1 == null) {
        break missingId;
      }

      id = R.id.reg_btn;
      MaterialButton regBtn = ViewBindings.findChildViewById(rootView, id);
      if (regBtn == null) {
        break missingId;
      }

      id = R.id.save_account_detail;
      MaterialButton saveAccountDetail = ViewBindings.findChildViewById(rootView, id);
      if (saveAccountDetail == null) {
        break missingId;
      }

      id = R.id.t_1;
      TextView t1 = ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.t_2;
      TextView t2 = ViewBindings.findChildViewById(rootView, id);
      if (t2 == null) {
        break missingId;
      }

      id = R.id.t_3;
      TextView t3 = ViewBindings.findChildViewById(rootView, id);
      if (t3 == null) {
        break missingId;
      }

      id = R.id.t_4;
      TextView t4 = ViewBindings.findChildViewById(rootView, id);
      if (t4 == null) {
        break missingId;
      }

      id = R.id.t_5;
      TextView t5 = ViewBindings.findChildViewById(rootView, id);
      if (t5 == null) {
        break missingId;
      }

      id = R.id.t_rc;
      TextView tRc = ViewBindings.findChildViewById(rootView, id);
      if (tRc == null) {
        break missingId;
      }

      id = R.id.upi_number;
      TextInputEditText upiNumber = ViewBindings.findChildViewById(rootView, id);
      if (upiNumber == null) {
        break missingId;
      }

      id = R.id.year;
      EditText year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // The cast comes last, so a root that holds every id but is not a ScrollView fails with
      // ClassCastException instead of the missing-view message.
      return new ActivityRegisterBinding((ScrollView) rootView, accountDetailTitle, accountNumber,
          appLogLyt, cAccountNumber, card, cardHolderName, cardNumber, commissionRate, cvvNumber,
          divider, divider2, fName, lName, mob, month, or, pass, rePass, reffer, reffer1, regBtn,
          saveAccountDetail, t1, t2, t3, t4, t5, tRc, upiNumber, year);
    }
    // getResourceName gives the full package:type/entry name, such as one ending in
    // id/c_account_number, which is clearer in a crash log than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding is all or nothing: any absent view stops it here, and no partly filled instance is
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
