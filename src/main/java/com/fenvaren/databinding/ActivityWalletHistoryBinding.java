/*
 * Binds the activity_wallet__history_ layout, whose root must be a ConstraintLayout, to a
 * LinearLayout and a RecyclerView held in final fields. Callers inflate through either overload or
 * call bind on an existing tree. bind looks up linearLayout, then statement_recy, and throws
 * NullPointerException naming the first one absent.
 */
package com.fenvaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvaren.R;

public final class ActivityWalletHistoryBinding implements ViewBinding {
  /**
   * The root here is a ConstraintLayout, and getRoot returns that type, so no cast is needed to
   * use it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Maps to the id statement_recy; bind sets no adapter or layout manager on it, so the
   * RecyclerView is returned as inflated.
   */
  @NonNull
  public final RecyclerView statementRecy;

  private ActivityWalletHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull RecyclerView statementRecy) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.statementRecy = statementRecy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent when attachToParent is true, since addView is called on it
   * directly; with a null parent the tree stays detached.
   */
  @NonNull
  public static ActivityWalletHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wallet__history_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.statement_recy;
      RecyclerView statementRecy = ViewBindings.findChildViewById(rootView, id);
      if (statementRecy == null) {
        break missingId;
      }

      // The cast runs after both lookups, so a root that is not a ConstraintLayout fails with
      // ClassCastException only once both children exist.
      return new ActivityWalletHistoryBinding((ConstraintLayout) rootView, linearLayout,
          statementRecy);
    }
    // If only statement_recy is absent, id still holds R.id.statement_recy, so the message ends in
    // id/statement_recy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
