/*
 * Holds typed references to the profile layout's root LinearLayout and eight of its child views.
 * Either inflate overload builds the view tree from the layout resource and passes it to bind.
 * bind looks up each child by id, then either throws at the first one missing or builds the holder
 * through the private constructor. Every field then refers to a view inside the tree that getRoot
 * returns.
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

import com.google.android.material.button.MaterialButton;
import com.fenvaren.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentProfileFragmentBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the given root to LinearLayout, so a layout with any
   * other root type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton changePassword;

  @NonNull
  public final TextView city;

  @NonNull
  public final MaterialButton edit;

  @NonNull
  public final TextView fullName;

  @NonNull
  public final CircleImageView img;

  @NonNull
  public final TextView mob;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView username;

  /**
   * Private so holders come only from bind, which has already checked every view argument for
   * null.
   */
  private FragmentProfileFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton changePassword, @NonNull TextView city, @NonNull MaterialButton edit,
      @NonNull TextView fullName, @NonNull CircleImageView img, @NonNull TextView mob,
      @NonNull TextView name, @NonNull TextView username) {
    this.rootView = rootView;
    this.changePassword = changePassword;
    this.city = city;
    this.edit = edit;
    this.fullName = fullName;
    this.img = img;
    this.mob = mob;
    this.name = name;
    this.username = username;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and the caller must add
    // getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes become layout params suited to it.
    // Attaching is left to the next step, so attachToParent true with a null parent fails there
    // with NullPointerException.
    View root = inflater.inflate(R.layout.fragment_profile_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order through one shared id variable, so after a break it names the
      // missing view; if city is absent, for example, id still holds R.id.city at the throw.
      id = R.id.change_password;
      MaterialButton changePassword = ViewBindings.findChildViewById(rootView, id);
      if (changePassword == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.edit;
      MaterialButton edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.full_name;
      TextView fullName = ViewBindings.findChildViewById(rootView, id);
      if (fullName == null) {
        break missingId;
      }

      id = R.id.img;
      CircleImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.mob;
      TextView mob = ViewBindings.findChildViewById(rootView, id);
      if (mob == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      return new FragmentProfileFragmentBinding((LinearLayout) rootView, changePassword, city, edit,
          fullName, img, mob, name, username);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
