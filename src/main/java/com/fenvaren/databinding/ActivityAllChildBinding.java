/*
 * Gives typed access to a LinearLayout-rooted layout holding a RecyclerView of users and a
 * SwipeRefreshLayout. inflate creates the layout unattached, optionally adds it to the parent and
 * passes it to bind. bind requires both children by id and throws naming the first one it cannot
 * find.
 */
package com.fenvaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvaren.R;

public final class ActivityAllChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView listOfUser;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  private ActivityAllChildBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView listOfUser, @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.listOfUser = listOfUser;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and false, so the caller attaches the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_all_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllChildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, so if both ids are absent only list_of_user is reported.
      id = R.id.list_of_user;
      RecyclerView listOfUser = ViewBindings.findChildViewById(rootView, id);
      if (listOfUser == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type makes bind throw
      // ClassCastException rather than the missing-view error.
      return new ActivityAllChildBinding((LinearLayout) rootView, listOfUser, swipeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
