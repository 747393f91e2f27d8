/*
 * Binds the cross layout: a LinearLayout root plus the TextViews amnt and number and the ImageView
 * delete. The root is exposed twice, through getRoot and as crossRecyLay, and both refer to the
 * same object. bind looks up the three children in order and throws a NullPointerException naming
 * the first missing ID.
 */
package com.fenvaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvaren.R;

public final class CrossBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amnt;

  @NonNull
  public final LinearLayout crossRecyLay;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final TextView number;

  private CrossBinding(@NonNull LinearLayout rootView, @NonNull TextView amnt,
      @NonNull LinearLayout crossRecyLay, @NonNull ImageView delete, @NonNull TextView number) {
    this.rootView = rootView;
    this.amnt = amnt;
    this.crossRecyLay = crossRecyLay;
    this.delete = delete;
    this.number = number;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CrossBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CrossBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.cross, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CrossBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its ID can be reported below.
    int id;
    missingId: {
      id = R.id.amnt;
      TextView amnt = ViewBindings.findChildViewById(rootView, id);
      if (amnt == null) {
        break missingId;
      }

      // crossRecyLay is taken from the root by cast rather than searched for, because
      // findChildViewById never matches the root itself; it therefore cannot trigger the
      // missing-ID path, but a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout crossRecyLay = (LinearLayout) rootView;

      // The root cast above sits between lookups, so a wrong root type is reported before a
      // missing delete or number view, though after a missing amnt.
      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      // The same root object fills both rootView and crossRecyLay.
      return new CrossBinding((LinearLayout) rootView, amnt, crossRecyLay, delete, number);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
