/*
 * Wraps the custom_result_history layout, whose whole tree is a single TextView, so the binding's
 * only field gzb is the root view itself.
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

public final class CustomResultHistoryBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView gzb;

  private CustomResultHistoryBinding(@NonNull TextView rootView, @NonNull TextView gzb) {
    this.rootView = rootView;
    this.gzb = gzb;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomResultHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomResultHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_result_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomResultHistoryBinding bind(@NonNull View rootView) {
    // Needed because the casts below accept null silently; without it a null root would produce a
    // binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is done: the root is cast straight to TextView, so any other root type throws
    // ClassCastException and no missing-ID error can occur.
    TextView gzb = (TextView) rootView;

    return new CustomResultHistoryBinding((TextView) rootView, gzb);
  }
}
