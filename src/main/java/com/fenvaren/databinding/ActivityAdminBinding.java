/*
 * Holds typed references to the admin screen's views: a ScrollView root with a mobile number
 * field, block and unblock buttons, a lock switch and a logout button. Both inflate overloads
 * build the layout and pass its root to bind. bind resolves every child by id and creates the
 * binding only when all are found, so the public fields are never null.
 */
package com.fenvaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.fenvaren.R;

public final class ActivityAdminBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton block;

  @NonNull
  public final SwitchMaterial lock;

  @NonNull
  public final Button logout;

  @NonNull
  public final EditText mobile;

  @NonNull
  public final MaterialButton unblock;

  private ActivityAdminBinding(@NonNull ScrollView rootView, @NonNull MaterialButton block,
      @NonNull SwitchMaterial lock, @NonNull Button logout, @NonNull EditText mobile,
      @NonNull MaterialButton unblock) {
    this.rootView = rootView;
    this.block = block;
    this.lock = lock;
    this.logout = logout;
    this.mobile = mobile;
    this.unblock = unblock;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdminBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one, and attaching it, for example via
    // setContentView, is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards keeps root as the layout's own
    // view. Inflating with attach true would return the parent, which bind cannot use.
    View root = inflater.inflate(R.layout.activity_admin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdminBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the first missing view and
    // the message below reports it. For example, a layout without lock throws with lock's resource
    // name.
    missingId: {
      id = R.id.block;
      MaterialButton block = ViewBindings.findChildViewById(rootView, id);
      if (block == null) {
        break missingId;
      }

      id = R.id.lock;
      SwitchMaterial lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.logout;
      Button logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.mobile;
      EditText mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.unblock;
      MaterialButton unblock = ViewBindings.findChildViewById(rootView, id);
      if (unblock == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new ActivityAdminBinding((ScrollView) rootView, block, lock, logout, mobile, unblock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
