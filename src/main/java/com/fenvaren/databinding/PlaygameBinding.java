/*
 * Binds the playgame layout, rooted in a LinearLayout, to six TextView fields. The inflate
 * overloads inflate R.layout.playgame and pass the root to bind, which finds ah, amt, bh, game, no
 * and winamt under it in that order. The object is built only when all six are found; otherwise
 * the first missing ID is thrown as a resource name in a NullPointerException. Because every field
 * is final and set to a found view, callers can use any of them without null checks.
 */
package com.fenvaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvaren.R;

public final class PlaygameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ah;

  @NonNull
  public final TextView amt;

  @NonNull
  public final TextView bh;

  @NonNull
  public final TextView game;

  @NonNull
  public final TextView no;

  @NonNull
  public final TextView winamt;

  private PlaygameBinding(@NonNull LinearLayout rootView, @NonNull TextView ah,
      @NonNull TextView amt, @NonNull TextView bh, @NonNull TextView game, @NonNull TextView no,
      @NonNull TextView winamt) {
    this.rootView = rootView;
    this.ah = ah;
    this.amt = amt;
    this.bh = bh;
    this.game = game;
    this.no = no;
    this.winamt = winamt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaygameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaygameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false, so attaching happens only in the branch below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.playgame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaygameBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    // A missing ID stops the lookups at once. If ah and amt are found but bh is not, id ends as
    // R.id.bh, and game, no and winamt are not looked up.
    missingId: {
      id = R.id.ah;
      TextView ah = ViewBindings.findChildViewById(rootView, id);
      if (ah == null) {
        break missingId;
      }

      id = R.id.amt;
      TextView amt = ViewBindings.findChildViewById(rootView, id);
      if (amt == null) {
        break missingId;
      }

      id = R.id.bh;
      TextView bh = ViewBindings.findChildViewById(rootView, id);
      if (bh == null) {
        break missingId;
      }

      id = R.id.game;
      TextView game = ViewBindings.findChildViewById(rootView, id);
      if (game == null) {
        break missingId;
      }

      id = R.id.no;
      TextView no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.winamt;
      TextView winamt = ViewBindings.findChildViewById(rootView, id);
      if (winamt == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when the view passed to bind is not a
      // LinearLayout.
      return new PlaygameBinding((LinearLayout) rootView, ah, amt, bh, game, no, winamt);
    }
    // id here is the last ID assigned before the break, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
