/*
 * Wraps the text_spinner_lyt layout, whose root is itself a TextView, so getRoot returns that
 * TextView directly and bind needs no child lookups.
 */
package com.fenvaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvaren.R;

public final class TextSpinnerLytBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private TextSpinnerLytBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TextSpinnerLytBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextSpinnerLytBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attaching happens only below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.text_spinner_lyt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextSpinnerLytBinding bind(@NonNull View rootView) {
    // bind only checks for null and then casts; a root that is not a TextView throws
    // ClassCastException on the next statement.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TextSpinnerLytBinding((TextView) rootView);
  }
}
