/*
 * Binds the nav_header layout, whose root is a ScrollView, to twelve TextView fields so callers
 * can reach each view without repeated lookups. Both inflate overloads build the view tree from
 * R.layout.nav_header and pass it to bind. bind looks up every child by ID in a fixed order and
 * constructs the object only once all twelve are found. The first absent ID ends the lookup and is
 * reported by resource name in a NullPointerException, so a layout edit that drops or renames one
 * of these IDs fails at bind time. The fields are final, so each instance keeps the same views for
 * its whole life.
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

public final class NavHeaderBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is the view given to bind, cast to ScrollView.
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
  public final TextView nameee;

  @NonNull
  public final TextView play;

  @NonNull
  public final TextView profile;

  @NonNull
  public final TextView referList;

  @NonNull
  public final TextView resultHistory;

  @NonNull
  public final TextView shareEarn;

  @NonNull
  public final TextView term;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every argument.
   */
  private NavHeaderBinding(@NonNull ScrollView rootView, @NonNull TextView addWithdraw,
      @NonNull TextView commision, @NonNull TextView help, @NonNull TextView logout,
      @NonNull TextView myPlayGame, @NonNull TextView nameee, @NonNull TextView play,
      @NonNull TextView profile, @NonNull TextView referList, @NonNull TextView resultHistory,
      @NonNull TextView shareEarn, @NonNull TextView term) {
    this.rootView = rootView;
    this.addWithdraw = addWithdraw;
    this.commision = commision;
    this.help = help;
    this.logout = logout;
    this.myPlayGame = myPlayGame;
    this.nameee = nameee;
    this.play = play;
    this.profile = profile;
    this.referList = referList;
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
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout attributes from the XML are not applied until the caller places the view in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attach so the add happens only in the branch below; a non-null
    // parent still supplies LayoutParams for the inflated root.
    View root = inflater.inflate(R.layout.nav_header, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    // id is set before each lookup, so after a break it still holds the ID that returned null. For
    // example, if add_withdraw is found but commision is not, the checks stop at the second step
    // and the message names commision; the later ten IDs are never looked up.
    missingId: {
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

      id = R.id.refer_list;
      TextView referList = ViewBindings.findChildViewById(rootView, id);
      if (referList == null) {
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

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if the
      // view passed to bind is not a ScrollView.
      return new NavHeaderBinding((ScrollView) rootView, addWithdraw, commision, help, logout,
          myPlayGame, nameee, play, profile, referList, resultHistory, shareEarn, term);
    }
    // getResourceName gives the full name in package:type/entry form, such as
    // com.fenvaren:id/commision, which is easier to read in the error than the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
