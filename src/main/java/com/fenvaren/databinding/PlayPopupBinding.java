/*
 * Binds the play_popup layout, rooted in a LinearLayout, to four TextViews and one ImageView so
 * code can read and set them through fields. The inflate overloads inflate R.layout.play_popup and
 * pass the result to bind. bind resolves cancel_button, close, confirm_button, game_name_title and
 * view_bal in that order. All five must exist; the first absent one ends the search, and its
 * resource name is thrown in a NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvaren.R;

public final class PlayPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView gameNameTitle;

  @NonNull
  public final TextView viewBal;

  private PlayPopupBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelButton,
      @NonNull ImageView close, @NonNull TextView confirmButton, @NonNull TextView gameNameTitle,
      @NonNull TextView viewBal) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.close = close;
    this.confirmButton = confirmButton;
    this.gameNameTitle = gameNameTitle;
    this.viewBal = viewBal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the add below is the only place the view joins parent;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.play_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayPopupBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    // On each break, id holds the ID that was not found. For example, with cancel_button and close
    // present but confirm_button missing, id is R.id.confirm_button when control reaches the
    // throw, and game_name_title and view_bal are never searched.
    missingId: {
      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.game_name_title;
      TextView gameNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (gameNameTitle == null) {
        break missingId;
      }

      id = R.id.view_bal;
      TextView viewBal = ViewBindings.findChildViewById(rootView, id);
      if (viewBal == null) {
        break missingId;
      }

      // Runs only when every lookup returned a view; casting the root throws ClassCastException if
      // it is not a LinearLayout.
      return new PlayPopupBinding((LinearLayout) rootView, cancelButton, close, confirmButton,
          gameNameTitle, viewBal);
    }
    // Reached only through a break, never after the return above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
