/*
 * Wraps a layout whose root view is itself a RecyclerView and exposes it both through getRoot and
 * through the gameRecy field.
 */
package com.fenvaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenvaren.R;

public final class GameNameBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView gameRecy;

  private GameNameBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView gameRecy) {
    this.rootView = rootView;
    this.gameRecy = gameRecy;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static GameNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.game_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameNameBinding bind(@NonNull View rootView) {
    // This is the only check bind makes, since there are no child views to look up; a null root
    // fails here with a message naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is done: gameRecy and rootView are the same object, so getRoot() == gameRecy, and
    // a root of any other type throws ClassCastException at this cast.
    RecyclerView gameRecy = (RecyclerView) rootView;

    return new GameNameBinding((RecyclerView) rootView, gameRecy);
  }
}
