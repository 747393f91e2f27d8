/*
 * Binds the activity_home_2 layout to typed references. inflate builds the view tree from the
 * resource and hands its root to bind, which finds each required child by resource ID and passes
 * them to the private constructor. The result is that every public field is filled, or no object
 * is made at all. The root must be a DrawerLayout; it is stored both as the private root that
 * getRoot returns and as the drawerLayout field. The object holds only final references and sets
 * no text, listeners or state on the views.
 */
package com.fenvaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.fenvaren.R;

public final class ActivityHome2Binding implements ViewBinding {
  /**
   * Same object as drawerLayout, reached from outside only through getRoot.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final Spinner allGame;

  @NonNull
  public final LinearLayout appBarLay;

  @NonNull
  public final FrameLayout container;

  /**
   * Not found by ID: bind fills this with the root view itself, so it is always identical to
   * getRoot().
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final Button helpBtn;

  @NonNull
  public final FloatingActionButton home2;

  @NonNull
  public final RelativeLayout navViewLyt;

  @NonNull
  public final BottomNavigationView navigationView;

  @NonNull
  public final NavigationView nv;

  @NonNull
  public final Button qrBtn;

  @NonNull
  public final Button updateBtn;

  @NonNull
  public final TextView userNameHome;

  /**
   * Private, so instances come only from bind, which has already checked every view argument for
   * null.
   */
  private ActivityHome2Binding(@NonNull DrawerLayout rootView, @NonNull Spinner allGame,
      @NonNull LinearLayout appBarLay, @NonNull FrameLayout container,
      @NonNull DrawerLayout drawerLayout, @NonNull Button helpBtn,
      @NonNull FloatingActionButton home2, @NonNull RelativeLayout navViewLyt,
      @NonNull BottomNavigationView navigationView, @NonNull NavigationView nv,
      @NonNull Button qrBtn, @NonNull Button updateBtn, @NonNull TextView userNameHome) {
    this.rootView = rootView;
    this.allGame = allGame;
    this.appBarLay = appBarLay;
    this.container = container;
    this.drawerLayout = drawerLayout;
    this.helpBtn = helpBtn;
    this.home2 = home2;
    this.navViewLyt = navViewLyt;
    this.navigationView = navigationView;
    this.nv = nv;
    this.qrBtn = qrBtn;
    this.updateBtn = updateBtn;
    this.userNameHome = userNameHome;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHome2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params from the
    // parent without adding the view; attaching is done by hand below. With attachToParent true,
    // parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.activity_home_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHome2Binding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup stores its ID in id before searching, so a break on the first
    // null leaves id naming that view for the code after the block. For example, if all_game is
    // found but app_bar_lay is not, the break happens there and the error names app_bar_lay; later
    // views are not searched.
    missingId: {
      id = R.id.all_game;
      Spinner allGame = ViewBindings.findChildViewById(rootView, id);
      if (allGame == null) {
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

      // A cast, not a lookup: throws ClassCastException if the bound root is not a DrawerLayout,
      // before help_btn or any later child is checked.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.help_btn;
      Button helpBtn = ViewBindings.findChildViewById(rootView, id);
      if (helpBtn == null) {
        break missingId;
      }

      id = R.id.home2;
      FloatingActionButton home2 = ViewBindings.findChildViewById(rootView, id);
      if (home2 == null) {
        break missingId;
      }

      id = R.id.nav_view_lyt;
      RelativeLayout navViewLyt = ViewBindings.findChildViewById(rootView, id);
      if (navViewLyt == null) {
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

      id = R.id.update_btn;
      Button updateBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateBtn == null) {
        break missingId;
      }

      id = R.id.user_name_home;
      TextView userNameHome = ViewBindings.findChildViewById(rootView, id);
      if (userNameHome == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views.
      return new ActivityHome2Binding((DrawerLayout) rootView, allGame, appBarLay, container,
          drawerLayout, helpBtn, home2, navViewLyt, navigationView, nv, qrBtn, updateBtn,
          userNameHome);
    }
    // Runs only after a break; getResourceName turns the numeric ID into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
