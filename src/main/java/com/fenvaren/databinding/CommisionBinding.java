/*
 * Gives typed access to the three TextViews of the commision layout under a LinearLayout root.
 * Both inflate methods end in bind, which finds com_amnt, date and ref_amnt in that order and
 * throws a NullPointerException naming the first absent ID instead of returning a partly filled
 * binding.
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

public final class CommisionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView comAmnt;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView refAmnt;

  private CommisionBinding(@NonNull LinearLayout rootView, @NonNull TextView comAmnt,
      @NonNull TextView date, @NonNull TextView refAmnt) {
    this.rootView = rootView;
    this.comAmnt = comAmnt;
    this.date = date;
    this.refAmnt = refAmnt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommisionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is attached by addView below when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.commision, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommisionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its ID can be reported below.
    int id;
    missingId: {
      // The search covers only the root's descendants; a TextView carrying this ID on the root
      // itself would not be found.
      id = R.id.com_amnt;
      TextView comAmnt = ViewBindings.findChildViewById(rootView, id);
      if (comAmnt == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.ref_amnt;
      TextView refAmnt = ViewBindings.findChildViewById(rootView, id);
      if (refAmnt == null) {
        break missingId;
      }

      return new CommisionBinding((LinearLayout) rootView, comAmnt, date, refAmnt);
    }
    // Only reached through a break, so id holds the resource of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
