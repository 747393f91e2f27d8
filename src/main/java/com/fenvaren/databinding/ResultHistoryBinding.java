/*
 * Binds the result_history layout, rooted in a LinearLayout, to a date TextView and a
 * RecyclerView. The inflate overloads inflate R.layout.result_history and pass it to bind. bind
 * looks up date before game_name_recy and builds the object only when both are found; a missing
 * one is named in a NullPointerException. Nothing in this class sets an adapter or layout manager
 * on the RecyclerView.
 */
package com.fenvaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvaren.R;

public final class ResultHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final RecyclerView gameNameRecy;

  private ResultHistoryBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull RecyclerView gameNameRecy) {
    this.rootView = rootView;
    this.date = date;
    this.gameNameRecy = gameNameRecy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false, so attaching is left to the branch below, which calls addView on parent and
    // so needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.result_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultHistoryBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    // With two lookups, the error names date if date is absent, whether or not game_name_recy
    // exists, because the lookup stops at the first miss.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.game_name_recy;
      // The found view is cast to RecyclerView by the assignment, so a view of another class under
      // this ID throws ClassCastException.
      RecyclerView gameNameRecy = ViewBindings.findChildViewById(rootView, id);
      if (gameNameRecy == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new ResultHistoryBinding((LinearLayout) rootView, date, gameNameRecy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
