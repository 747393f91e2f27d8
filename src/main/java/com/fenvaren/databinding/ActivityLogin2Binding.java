/*
 * Binds the activity_login_2 layout, a LinearLayout root holding text fields, buttons and a
 * CardView, to final public fields. inflate creates the tree from the resource and passes the root
 * to bind. bind searches for eight children by ID in a fixed order and builds the binding only if
 * all of them are found. Otherwise it throws a NullPointerException whose message carries the
 * resource name of the first missing ID.
 */
package com.fenvaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.fenvaren.R;

public final class ActivityLogin2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView forgot;

  @NonNull
  public final MaterialButton loginBtn;

  @NonNull
  public final TextInputEditText mob;

  @NonNull
  public final TextInputEditText pass;

  @NonNull
  public final MaterialButton register;

  @NonNull
  public final TextView register1;

  @NonNull
  public final CardView support;

  @NonNull
  public final TextView supportNumber;

  /**
   * Private: bind is the only path in, and it supplies every view already checked for null.
   */
  private ActivityLogin2Binding(@NonNull LinearLayout rootView, @NonNull TextView forgot,
      @NonNull MaterialButton loginBtn, @NonNull TextInputEditText mob,
      @NonNull TextInputEditText pass, @NonNull MaterialButton register,
      @NonNull TextView register1, @NonNull CardView support, @NonNull TextView supportNumber) {
    this.rootView = rootView;
    this.forgot = forgot;
    this.loginBtn = loginBtn;
    this.mob = mob;
    this.pass = pass;
    this.register = register;
    this.register1 = register1;
    this.support = support;
    this.supportNumber = supportNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogin2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is built without layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogin2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false for the inflater; when attachToParent is true the view is added
    // by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_login_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogin2Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id first, so after a break id holds the ID of the first view
    // not found. For example, if forgot and login_btn exist but mob does not, the error names mob
    // and pass onward are never searched.
    missingId: {
      id = R.id.forgot;
      TextView forgot = ViewBindings.findChildViewById(rootView, id);
      if (forgot == null) {
        break missingId;
      }

      id = R.id.login_btn;
      MaterialButton loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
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

      id = R.id.register;
      MaterialButton register = ViewBindings.findChildViewById(rootView, id);
      if (register == null) {
        break missingId;
      }

      id = R.id.register1;
      TextView register1 = ViewBindings.findChildViewById(rootView, id);
      if (register1 == null) {
        break missingId;
      }

      id = R.id.support;
      CardView support = ViewBindings.findChildViewById(rootView, id);
      if (support == null) {
        break missingId;
      }

      id = R.id.support_number;
      TextView supportNumber = ViewBindings.findChildViewById(rootView, id);
      if (supportNumber == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityLogin2Binding((LinearLayout) rootView, forgot, loginBtn, mob, pass,
          register, register1, support, supportNumber);
    }
    // getResourceName maps the stored ID back to its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
