/*
 * Binds the activity_home_ layout: inflate creates the view tree and bind collects its required
 * children into final fields, failing with a NullPointerException that names the first absent ID.
 * The root view also fills the drawerLayout field and must be a DrawerLayout. Lookups run in a
 * fixed order, so when several views are missing only the earliest in that order is reported.
 */
package com.fenvaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.fenvaren.R;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final SwitchCompat Switch;

  @NonNull
  public final LinearLayout appBarLay;

  @NonNull
  public final FrameLayout container;

  /**
   * Same object as the private root; bind assigns it by casting the root, not by searching for an
   * ID.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FloatingActionButton floatHelp;

  @NonNull
  public final BottomNavigationView navigationView;

  @NonNull
  public final NavigationView nv;

  @NonNull
  public final Button qrBtn;

  /**
   * Private, so the only way in is bind, which passes each view already checked for null.
   */
  private ActivityHomeBinding(@NonNull DrawerLayout rootView, @NonNull SwitchCompat Switch,
      @NonNull LinearLayout appBarLay, @NonNull FrameLayout container,
      @NonNull DrawerLayout drawerLayout, @NonNull FloatingActionButton floatHelp,
      @NonNull BottomNavigationView navigationView, @NonNull NavigationView nv,
      @NonNull Button qrBtn) {
    this.rootView = rootView;
    this.Switch = Switch;
    this.appBarLay = appBarLay;
    this.container = container;
    this.drawerLayout = drawerLayout;
    this.floatHelp = floatHelp;
    this.navigationView = navigationView;
    this.nv = nv;
    this.qrBtn = qrBtn;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the view is attached by hand below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_home_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID before the search, so a break leaves id pointing at the view that
    // was not found; for example, a missing float_help ends the block before navigationView, nv or
    // qr_btn are looked up.
    missingId: {
      id = R.id.Switch;
      SwitchCompat Switch = ViewBindings.findChildViewById(rootView, id);
      if (Switch == null) {
        break missingId;
      }

      id = R.id.app_bar_lay;
      LinearLayout appBarLay = ViewBindings.findChildViewById(rootView, id);
      if (appBarLay == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a DrawerLayout; no ID check applies to it.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.float_help;
      FloatingActionButton floatHelp = ViewBindings.findChildViewById(rootView, id);
      if (floatHelp == null) {
        break missingId;
      }

      id = R.id.navigationView;
      BottomNavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.nv;
      NavigationView nv = ViewBindings.findChildViewById(rootView, id);
      if (nv == null) {
        break missingId;
      }

      id = R.id.qr_btn;
      Button qrBtn = ViewBindings.findChildViewById(rootView, id);
      if (qrBtn == null) {
        break missingId;
      }

      // All seven lookups succeeded, and the root is passed twice: once as rootView and once as
      // drawerLayout.
      return new ActivityHomeBinding((DrawerLayout) rootView, Switch, appBarLay, container,
          drawerLayout, floatHelp, navigationView, nv, qrBtn);
    }
    // Only reached by a break; the resource name of the last ID tried becomes part of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
