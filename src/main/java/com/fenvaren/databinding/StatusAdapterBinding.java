/*
 * Binds the status_adapter layout, rooted in a LinearLayout, to four MaterialTextView fields:
 * date, mode, points and status. The inflate overloads inflate R.layout.status_adapter and hand it
 * to bind, which finds the four IDs in that order. The object is built only when all are present;
 * otherwise the first missing ID is named in a NullPointerException.
 */
package com.fenvaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.fenvaren.R;

public final class StatusAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All four fields are MaterialTextView, so the views under these IDs must be that class or a
   * subclass; a plain TextView there makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final MaterialTextView date;

  @NonNull
  public final MaterialTextView mode;

  @NonNull
  public final MaterialTextView points;

  @NonNull
  public final MaterialTextView status;

  private StatusAdapterBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView date,
      @NonNull MaterialTextView mode, @NonNull MaterialTextView points,
      @NonNull MaterialTextView status) {
    this.rootView = rootView;
    this.date = date;
    this.mode = mode;
    this.points = points;
    this.status = status;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false, so attaching is done only in the branch below, which requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.status_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusAdapterBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    // The first null lookup ends the block. With date and mode found but points missing, id is
    // R.id.points at the throw, and status is never looked up.
    missingId: {
      id = R.id.date;
      MaterialTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.mode;
      MaterialTextView mode = ViewBindings.findChildViewById(rootView, id);
      if (mode == null) {
        break missingId;
      }

      id = R.id.points;
      MaterialTextView points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      id = R.id.status;
      MaterialTextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed; casting the root throws ClassCastException if it
      // is not a LinearLayout.
      return new StatusAdapterBinding((LinearLayout) rootView, date, mode, points, status);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
