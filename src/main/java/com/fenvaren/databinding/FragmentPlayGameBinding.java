/*
 * Binds the fragment_play_game layout, a LinearLayout root holding a RecyclerView and a TextView,
 * to typed final fields. The inflate methods build the tree and hand its root to bind. bind
 * resolves both IDs in order and throws with the resource name of the first one absent; otherwise
 * it constructs the binding.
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

public final class FragmentPlayGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView gameRecy;

  @NonNull
  public final TextView playgame;

  private FragmentPlayGameBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView gameRecy,
      @NonNull TextView playgame) {
    this.rootView = rootView;
    this.gameRecy = gameRecy;
    this.playgame = playgame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, with parent used only for LayoutParams; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_play_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayGameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // After a break, id still holds the ID that was being looked up, which is what the error
    // message below reports.
    missingId: {
      id = R.id.game_recy;
      RecyclerView gameRecy = ViewBindings.findChildViewById(rootView, id);
      if (gameRecy == null) {
        break missingId;
      }

      id = R.id.playgame;
      TextView playgame = ViewBindings.findChildViewById(rootView, id);
      if (playgame == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentPlayGameBinding((LinearLayout) rootView, gameRecy, playgame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
