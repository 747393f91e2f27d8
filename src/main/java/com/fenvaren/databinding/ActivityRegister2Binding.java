/*
 * Holds typed references to the views of the activity_register_2 layout, so callers need no
 * findViewById calls of their own. Both inflate overloads build the view tree and hand it to bind.
 * bind looks up each of fourteen required children by id, in alphabetical order of id name. It
 * then returns an instance holding every view, or throws naming the first id it could not find.
 * All fields are final and set once by the private constructor, so an instance can only come from
 * bind.
 */
package com.fenvaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chaos.view.PinView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.fenvaren.R;

public final class ActivityRegister2Binding implements ViewBinding {
  /**
   * Root of the bound tree, typed ScrollView because bind casts the passed view to that class.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton check;

  @NonNull
  public final TextInputEditText fName;

  @NonNull
  public final TextInputEditText lName;

  @NonNull
  public final TextInputEditText mob;

  @NonNull
  public final TextInputEditText pass;

  @NonNull
  public final PinView pinView;

  /**
   * pass and rePass are separate required inputs under the ids pass and re_pass; bind fails if
   * either is absent.
   */
  @NonNull
  public final TextInputEditText rePass;

  @NonNull
  public final TextInputEditText reffer;

  @NonNull
  public final LinearLayout refferLyt;

  @NonNull
  public final MaterialButton regBtn;

  @NonNull
  public final TextView sign;

  @NonNull
  public final TextView tds;

  @NonNull
  public final CheckBox tdsCheck;

  @NonNull
  public final LinearLayout tdsLyt;

  private ActivityRegister2Binding(@NonNull ScrollView rootView, @NonNull MaterialButton check,
      @NonNull TextInputEditText fName, @NonNull TextInputEditText lName,
      @NonNull TextInputEditText mob, @NonNull TextInputEditText pass, @NonNull PinView pinView,
      @NonNull TextInputEditText rePass, @NonNull TextInputEditText reffer,
      @NonNull LinearLayout refferLyt, @NonNull MaterialButton regBtn, @NonNull TextView sign,
      @NonNull TextView tds, @NonNull CheckBox tdsCheck, @NonNull LinearLayout tdsLyt) {
    this.rootView = rootView;
    this.check = check;
    this.fName = fName;
    this.lName = lName;
    this.mob = mob;
    this.pass = pass;
    this.pinView = pinView;
    this.rePass = rePass;
    this.reffer = reffer;
    this.refferLyt = refferLyt;
    this.regBtn = regBtn;
    this.sign = sign;
    this.tds = tds;
    this.tdsCheck = tdsCheck;
    this.tdsLyt = tdsLyt;
  }

  /**
   * Narrows the ViewBinding return type, so callers reach ScrollView methods without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and attachToParent false, which gives a
   * detached tree.
   */
  @NonNull
  public static ActivityRegister2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToParent false, so parent only supplies layout parameters, then
   * adds the root by hand when asked. When attachToParent is true, parent must be non-null, since
   * addView is called on it directly.
   */
  @NonNull
  public static ActivityRegister2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_register_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  /**
   * If both f_name and pass are absent, the exception names f_name, because lookups run in the
   * order below and stop at the first failure.
   */
  @NonNull
  public static ActivityRegister2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores the id before its lookup, so after a break, id still holds the one that
    // failed; the block's last statement returns, so only a break reaches the throw.
    missingId: {
      id = R.id.check;
      MaterialButton check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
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

      id = R.id.pass;
      TextInputEditText pass = ViewBindings.findChildViewById(rootView, id);
      if (pass == null) {
        break missingId;
      }

      id = R.id.pinView;
      PinView pinView = ViewBindings.findChildViewById(rootView, id);
      if (pinView == null) {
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

      id = R.id.reffer_lyt;
      LinearLayout refferLyt = ViewBindings.findChildViewById(rootView, id);
      if (refferLyt == null) {
        break missingId;
      }

      id = R.id.reg_btn;
      MaterialButton regBtn = ViewBindings.findChildViewById(rootView, id);
      if (regBtn == null) {
        break missingId;
      }

      id = R.id.sign;
      TextView sign = ViewBindings.findChildViewById(rootView, id);
      if (sign == null) {
        break missingId;
      }

      id = R.id.tds;
      TextView tds = ViewBindings.findChildViewById(rootView, id);
      if (tds == null) {
        break missingId;
      }

      id = R.id.tds_check;
      CheckBox tdsCheck = ViewBindings.findChildViewById(rootView, id);
      if (tdsCheck == null) {
        break missingId;
      }

      id = R.id.tds_lyt;
      LinearLayout tdsLyt = ViewBindings.findChildViewById(rootView, id);
      if (tdsLyt == null) {
        break missingId;
      }

      // The cast comes after all fourteen lookups, so a root that holds every id but is not a
      // ScrollView fails with ClassCastException instead of the missing-view message.
      return new ActivityRegister2Binding((ScrollView) rootView, check, fName, lName, mob, pass,
          pinView, rePass, reffer, refferLyt, regBtn, sign, tds, tdsCheck, tdsLyt);
    }
    // Turns the numeric id into its full package:type/entry name, such as one ending in id/f_name,
    // which reads better in a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; any absent view stops here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
