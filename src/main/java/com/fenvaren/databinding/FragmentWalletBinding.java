/*
 * Holds typed references to the wallet layout's root LinearLayout and seven views beneath it,
 * including two LinearLayouts and a RecyclerView. Inflation goes through bind, which resolves the
 * ids one by one. It either throws naming the first missing view or passes all seven to the
 * private constructor. getRoot returns the tree that every field points into.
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

public final class FragmentWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addDraw;

  @NonNull
  public final TextView addMoney;

  @NonNull
  public final TextView nameee;

  @NonNull
  public final RecyclerView statementRecy;

  @NonNull
  public final LinearLayout title2;

  @NonNull
  public final TextView walletBal;

  @NonNull
  public final TextView withdraw;

  /**
   * Takes the views in the same order bind finds them; it does no checks of its own and relies on
   * bind to have rejected nulls.
   */
  private FragmentWalletBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addDraw,
      @NonNull TextView addMoney, @NonNull TextView nameee, @NonNull RecyclerView statementRecy,
      @NonNull LinearLayout title2, @NonNull TextView walletBal, @NonNull TextView withdraw) {
    this.rootView = rootView;
    this.addDraw = addDraw;
    this.addMoney = addMoney;
    this.nameee = nameee;
    this.statementRecy = statementRecy;
    this.title2 = title2;
    this.walletBal = walletBal;
    this.withdraw = withdraw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_wallet, parent, false);
    // When attachToParent is true, parent must be non-null; the view is added with the layout
    // params the inflater derived from that same parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups stop at the first failure, so later views are never searched; if add_draw is
      // missing, none of the other six ids are looked up.
      id = R.id.add_draw;
      LinearLayout addDraw = ViewBindings.findChildViewById(rootView, id);
      if (addDraw == null) {
        break missingId;
      }

      id = R.id.add_money;
      TextView addMoney = ViewBindings.findChildViewById(rootView, id);
      if (addMoney == null) {
        break missingId;
      }

      id = R.id.nameee;
      TextView nameee = ViewBindings.findChildViewById(rootView, id);
      if (nameee == null) {
        break missingId;
      }

      id = R.id.statement_recy;
      RecyclerView statementRecy = ViewBindings.findChildViewById(rootView, id);
      if (statementRecy == null) {
        break missingId;
      }

      id = R.id.title_2;
      LinearLayout title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.wallet_bal;
      TextView walletBal = ViewBindings.findChildViewById(rootView, id);
      if (walletBal == null) {
        break missingId;
      }

      id = R.id.withdraw;
      TextView withdraw = ViewBindings.findChildViewById(rootView, id);
      if (withdraw == null) {
        break missingId;
      }

      // The raw root is cast here, after all lookups succeed, so a wrong root type is reported
      // only once every child id has been found.
      return new FragmentWalletBinding((LinearLayout) rootView, addDraw, addMoney, nameee,
          statementRecy, title2, walletBal, withdraw);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
