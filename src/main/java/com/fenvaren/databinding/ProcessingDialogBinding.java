/*
 * Wraps the processing_dialog layout, whose LinearLayout root is the only view this binding keeps;
 * no child views are referenced by ID. The inflate overloads inflate R.layout.processing_dialog
 * and pass it to bind, which makes no child lookups.
 */
package com.fenvaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvaren.R;

public final class ProcessingDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ProcessingDialogBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProcessingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProcessingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; it is added to parent only below, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.processing_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProcessingDialogBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check and the cast below are all that bind does; a
    // null root fails here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ProcessingDialogBinding((LinearLayout) rootView);
  }
}
