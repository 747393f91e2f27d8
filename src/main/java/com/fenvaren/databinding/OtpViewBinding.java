/*
 * Binds the otp_view layout, rooted in a LinearLayout, to four children: an ImageView, a plain
 * View, a TextInputEditText and a MaterialButton. Both inflate overloads inflate R.layout.otp_view
 * and then call bind. bind checks the four IDs in order and builds the object only if all of them
 * are present. A missing ID is reported by its resource name in a NullPointerException, so no
 * field is ever left null.
 */
package com.fenvaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.fenvaren.R;

public final class OtpViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  /**
   * Typed as View rather than a subclass, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider2;

  @NonNull
  public final TextInputEditText mob;

  @NonNull
  public final MaterialButton submitOtp;

  private OtpViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull View divider2, @NonNull TextInputEditText mob,
      @NonNull MaterialButton submitOtp) {
    this.rootView = rootView;
    this.close = close;
    this.divider2 = divider2;
    this.mob = mob;
    this.submitOtp = submitOtp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtpViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtpViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false here; attaching is done by hand below only when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.otp_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtpViewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    // Lookups run in the order close, divider2, mob, submit_otp, and the error names only the
    // first one missing. If both mob and submit_otp are absent, the message names mob.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.mob;
      // The assignment casts the found view to TextInputEditText, so a view of another class under
      // this ID throws ClassCastException rather than breaking out.
      TextInputEditText mob = ViewBindings.findChildViewById(rootView, id);
      if (mob == null) {
        break missingId;
      }

      id = R.id.submit_otp;
      MaterialButton submitOtp = ViewBindings.findChildViewById(rootView, id);
      if (submitOtp == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root must be a LinearLayout, or the cast
      // throws.
      return new OtpViewBinding((LinearLayout) rootView, close, divider2, mob, submitOtp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
