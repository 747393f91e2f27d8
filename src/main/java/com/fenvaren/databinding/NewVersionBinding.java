/*
 * Binds the new_version layout, rooted in a LinearLayout, to its single download Button. The
 * inflate overloads build the tree from R.layout.new_version and hand it to bind. If the download
 * child is absent, bind throws a NullPointerException that names that ID.
 */
package com.fenvaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvaren.R;

public final class NewVersionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button download;

  private NewVersionBinding(@NonNull LinearLayout rootView, @NonNull Button download) {
    this.rootView = rootView;
    this.download = download;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false, so the view is added to parent only in the branch below and only
    // when attachToParent is true; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.new_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewVersionBinding bind(@NonNull View rootView) {
    int id = R.id.download;
    Button download = ViewBindings.findChildViewById(rootView, id);
    if (download == null) {
      // Resolves the int ID to its package:type/entry name so the error shows which view is
      // missing.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new NewVersionBinding((LinearLayout) rootView, download);
  }
}
