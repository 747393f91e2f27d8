/*
 * Holds typed references to a navigation header layout: a root ScrollView with twelve TextViews
 * and one ImageView beneath it. The inflate overloads build the tree from the layout resource and
 * pass it to bind. bind resolves the thirteen ids one after another and builds the holder through
 * the private constructor only when every one is found. A single missing view aborts binding with
 * an exception naming that view's resource, so callers get either all thirteen fields or none.
 */
package com.fenvaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvaren.R;

public final class NavHeader2Binding implements ViewBinding {
  /**
   * Kept private; getRoot returns it as a ScrollView, the type bind casts the root to.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView addWithdraw;

  @NonNull
  public final TextView commision;

  @NonNull
  public final TextView help;

  @NonNull
  public final TextView logout;

  @NonNull
  public final TextView myPlayGame;

  @NonNull
  public final TextView myTransaction;

  @NonNull
  public final TextView nameee;

  @NonNull
  public final TextView play;

  @NonNull
  public final TextView profile;

  /**
   * The only field typed as an ImageView; bind looks it up as one, so the view with the
   * profile_image id must be an ImageView or a subclass, or the lookup fails with
   * ClassCastException.
   */
  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final TextView resultHistory;

  @NonNull
  public final TextView shareEarn;

  @NonNull
  public final TextView term;

  /**
   * Parameters follow the field order, which is also the order bind looks them up; swapping two
   * TextView arguments would still compile but would wire the wrong views.
   */
  private NavHeader2Binding(@NonNull ScrollView rootView, @NonNull TextView addWithdraw,
      @NonNull TextView commision, @NonNull TextView help, @NonNull TextView logout,
      @NonNull TextView myPlayGame, @NonNull TextView myTransaction, @NonNull TextView nameee,
      @NonNull TextView play, @NonNull TextView profile, @NonNull ImageView profileImage,
      @NonNull TextView resultHistory, @NonNull TextView shareEarn, @NonNull TextView term) {
    this.rootView = rootView;
    this.addWithdraw = addWithdraw;
    this.commision = commision;
    this.help = help;
    this.logout = logout;
    this.myPlayGame = myPlayGame;
    this.myTransaction = myTransaction;
    this.nameee = nameee;
    this.play = play;
    this.profile = profile;
    this.profileImage = profileImage;
    this.resultHistory = resultHistory;
    this.shareEarn = shareEarn;
    this.term = term;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeader2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeader2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated ScrollView; when
    // attachToParent is true the view is added below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.nav_header2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeader2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Thirteen lookups run in this order and stop at the first failure; if both help and term
      // are missing, id holds R.id.help when the block is left, so only help is reported.
      id = R.id.add_withdraw;
      TextView addWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (addWithdraw == null) {
        break missingId;
      }

      id = R.id.commision;
      TextView commision = ViewBindings.findChildViewById(rootView, id);
      if (commision == null) {
        break missingId;
      }

      id = R.id.help;
      TextView help = ViewBindings.findChildViewById(rootView, id);
      if (help == null) {
        break missingId;
      }

      id = R.id.logout;
      TextView logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.my_play_game;
      TextView myPlayGame = ViewBindings.findChildViewById(rootView, id);
      if (myPlayGame == null) {
        break missingId;
      }

      id = R.id.my_transaction;
      TextView myTransaction = ViewBindings.findChildViewById(rootView, id);
      if (myTransaction == null) {
        break missingId;
      }

      id = R.id.nameee;
      TextView nameee = ViewBindings.findChildViewById(rootView, id);
      if (nameee == null) {
        break missingId;
      }

      id = R.id.play;
      TextView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.profile;
      TextView profile = ViewBindings.findChildViewById(rootView, id);
      if (profile == null) {
        break missingId;
      }

      id = R.id.profile_image;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.result_history;
      TextView resultHistory = ViewBindings.findChildViewById(rootView, id);
      if (resultHistory == null) {
        break missingId;
      }

      id = R.id.share_earn;
      TextView shareEarn = ViewBindings.findChildViewById(rootView, id);
      if (shareEarn == null) {
        break missingId;
      }

      id = R.id.term;
      TextView term = ViewBindings.findChildViewById(rootView, id);
      if (term == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups found their views; the root cast to ScrollView is
      // the last check that can fail.
      return new NavHeader2Binding((ScrollView) rootView, addWithdraw, commision, help, logout,
          myPlayGame, myTransaction, nameee, play, profile, profileImage, resultHistory, shareEarn,
          term);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
