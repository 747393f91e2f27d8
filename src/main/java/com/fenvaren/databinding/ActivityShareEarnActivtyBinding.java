/*
 * Binds the activity_share__earn__activty layout, whose root must be a ScrollView, to two required
 * TextView fields, share and tc. The inflate overloads build the tree and pass it to bind. bind
 * looks up share before tc and throws NullPointerException naming the first id it cannot find.
 */
package com.fenvaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvaren.R;

public final class ActivityShareEarnActivtyBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView share;

  @NonNull
  public final TextView tc;

  private ActivityShareEarnActivtyBinding(@NonNull ScrollView rootView, @NonNull TextView share,
      @NonNull TextView tc) {
    this.rootView = rootView;
    this.share = share;
    this.tc = tc;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareEarnActivtyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. The root is inflated without attaching,
   * added afterwards, and then passed to bind.
   */
  @NonNull
  public static ActivityShareEarnActivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_share__earn__activty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareEarnActivtyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.share;
      TextView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.tc;
      TextView tc = ViewBindings.findChildViewById(rootView, id);
      if (tc == null) {
        break missingId;
      }

      // If both ids are found but the root is not a ScrollView, this cast throws
      // ClassCastException rather than the missing-view error.
      return new ActivityShareEarnActivtyBinding((ScrollView) rootView, share, tc);
    }
    // If share is absent, the message names share and not tc, because id still holds the value
    // stored just before the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
