/*
 * Binds the statement layout, rooted in a LinearLayout, to three TextViews: amount, date and desc.
 * The inflate overloads inflate R.layout.statement and pass the root to bind, which looks the
 * three IDs up in that order. The object is built only if all are found; the first absent ID is
 * reported by resource name in a NullPointerException.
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

import com.fenvaren.R;

public final class StatementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView desc;

  private StatementBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull TextView date, @NonNull TextView desc) {
    this.rootView = rootView;
    this.amount = amount;
    this.date = date;
    this.desc = desc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the add below runs only when attachToParent is true, and it then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.statement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatementBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    // id tracks the current lookup, so the error names the first absent view. If amount is found
    // but date is not, the message names date, and desc is never looked up.
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new StatementBinding((LinearLayout) rootView, amount, date, desc);
    }
    // getResourceName turns the int ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
