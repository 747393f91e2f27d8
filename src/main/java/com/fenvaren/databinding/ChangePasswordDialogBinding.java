/*
 * Binds the change_password_dialog layout, a LinearLayout root holding three EditText fields and
 * one Button, to final typed fields. inflate creates the view tree and defers to bind, which
 * checks the four children in order and either builds the binding or throws a NullPointerException
 * naming the first missing ID.
 */
package com.fenvaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvaren.R;

public final class ChangePasswordDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText confirmPassword;

  @NonNull
  public final EditText newPassword;

  @NonNull
  public final EditText oldPassword;

  @NonNull
  public final Button sendChangePasswordRequest;

  private ChangePasswordDialogBinding(@NonNull LinearLayout rootView,
      @NonNull EditText confirmPassword, @NonNull EditText newPassword,
      @NonNull EditText oldPassword, @NonNull Button sendChangePasswordRequest) {
    this.rootView = rootView;
    this.confirmPassword = confirmPassword;
    this.newPassword = newPassword;
    this.oldPassword = oldPassword;
    this.sendChangePasswordRequest = sendChangePasswordRequest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangePasswordDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePasswordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, then adds the view itself;
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.change_password_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePasswordDialogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its ID can be reported below.
    int id;
    missingId: {
      // Each lookup records its ID first so a failed lookup leaves id pointing at that view; e.g.
      // a missing new_password field yields its resource name in the message, since
      // confirm_password was already found.
      id = R.id.confirm_password;
      EditText confirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (confirmPassword == null) {
        break missingId;
      }

      id = R.id.new_password;
      EditText newPassword = ViewBindings.findChildViewById(rootView, id);
      if (newPassword == null) {
        break missingId;
      }

      id = R.id.old_password;
      EditText oldPassword = ViewBindings.findChildViewById(rootView, id);
      if (oldPassword == null) {
        break missingId;
      }

      id = R.id.send_change_password_request;
      // Declared as Button, so a MaterialButton or any other Button subclass with this ID also
      // passes the cast.
      Button sendChangePasswordRequest = ViewBindings.findChildViewById(rootView, id);
      if (sendChangePasswordRequest == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast requires the top view of the layout
      // to be a LinearLayout.
      return new ChangePasswordDialogBinding((LinearLayout) rootView, confirmPassword, newPassword,
          oldPassword, sendChangePasswordRequest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
