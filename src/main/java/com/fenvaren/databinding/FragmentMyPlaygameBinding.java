/*
 * Binds the fragment_my__playgame layout, a LinearLayout root with four required children, to
 * final typed fields. The inflate methods build the tree and pass its root to bind. bind finds
 * each child by ID in field order and throws naming the first one missing; otherwise it constructs
 * the binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvaren.R;

public final class FragmentMyPlaygameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView gameName;

  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final ImageView search;

  /**
   * Private, so instances come only from bind and every field is non-null.
   */
  private FragmentMyPlaygameBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull TextView gameName, @NonNull RecyclerView recy, @NonNull ImageView search) {
    this.rootView = rootView;
    this.date = date;
    this.gameName = gameName;
    this.recy = recy;
    this.search = search;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyPlaygameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyPlaygameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; attaching happens in the next step and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_my__playgame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyPlaygameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress, so after a break it identifies the missing view for the
    // message below.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.game_name;
      TextView gameName = ViewBindings.findChildViewById(rootView, id);
      if (gameName == null) {
        break missingId;
      }

      id = R.id.recy;
      RecyclerView recy = ViewBindings.findChildViewById(rootView, id);
      if (recy == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a LinearLayout, even when all four
      // children were found.
      return new FragmentMyPlaygameBinding((LinearLayout) rootView, date, gameName, recy, search);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
