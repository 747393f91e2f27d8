/*
 * Holds typed references to the result-history layout's root NestedScrollView and six views
 * beneath it, two of them RecyclerViews. The inflate overloads build the tree and delegate to
 * bind. bind resolves each id in turn and throws at the first absent view before anything is
 * constructed, so a holder exists only with all six views present.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvaren.R;

public final class FragmentResultHistoryBinding implements ViewBinding {
  /**
   * bind casts the supplied root to NestedScrollView, so passing a view of another type throws
   * ClassCastException instead of a missing-id error.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView gameName;

  @NonNull
  public final TextView month;

  @NonNull
  public final RecyclerView resultHistoryRecy;

  @NonNull
  public final ImageView search;

  @NonNull
  public final LinearLayout upper;

  @NonNull
  public final TextView year;

  private FragmentResultHistoryBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView gameName, @NonNull TextView month, @NonNull RecyclerView resultHistoryRecy,
      @NonNull ImageView search, @NonNull LinearLayout upper, @NonNull TextView year) {
    this.rootView = rootView;
    this.gameName = gameName;
    this.month = month;
    this.resultHistoryRecy = resultHistoryRecy;
    this.search = search;
    this.upper = upper;
    this.year = year;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResultHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResultHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards keeps the returned root
    // the inflated view itself rather than the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.fragment_result__history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResultHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checks follow field order, and a break leaves id on the failing view; with both month and
      // year absent, the error names month, the earlier one.
      id = R.id.game_name;
      RecyclerView gameName = ViewBindings.findChildViewById(rootView, id);
      if (gameName == null) {
        break missingId;
      }

      id = R.id.month;
      TextView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.result_history_recy;
      RecyclerView resultHistoryRecy = ViewBindings.findChildViewById(rootView, id);
      if (resultHistoryRecy == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.upper;
      LinearLayout upper = ViewBindings.findChildViewById(rootView, id);
      if (upper == null) {
        break missingId;
      }

      id = R.id.year;
      TextView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      return new FragmentResultHistoryBinding((NestedScrollView) rootView, gameName, month,
          resultHistoryRecy, search, upper, year);
    }
    // Resolves the id to its package:type/entry resource name for the message; the exception is a
    // NullPointerException even though no null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
