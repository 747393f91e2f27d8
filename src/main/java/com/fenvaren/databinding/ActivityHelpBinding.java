/*
 * Gives typed access to the help screen layout: a LinearLayout root with a contact number text, a
 * WhatsApp text and a WhatsApp icon. inflate builds the layout unattached and passes it to bind.
 * bind finds each child by id and throws naming the first missing one instead of returning a
 * partial binding.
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

public final class ActivityHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contactNum;

  @NonNull
  public final TextView textWhatsapp;

  @NonNull
  public final ImageView whatsAppIcon;

  private ActivityHelpBinding(@NonNull LinearLayout rootView, @NonNull TextView contactNum,
      @NonNull TextView textWhatsapp, @NonNull ImageView whatsAppIcon) {
    this.rootView = rootView;
    this.contactNum = contactNum;
    this.textWhatsapp = textWhatsapp;
    this.whatsAppIcon = whatsAppIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is the layout root, not the parent; when
    // requested, it is added to the parent afterwards.
    View root = inflater.inflate(R.layout.activity_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids are matched exactly as written, including their camel case, so renaming contactNum in
      // the layout means changing this reference too.
      id = R.id.contactNum;
      TextView contactNum = ViewBindings.findChildViewById(rootView, id);
      if (contactNum == null) {
        break missingId;
      }

      id = R.id.textWhatsapp;
      TextView textWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (textWhatsapp == null) {
        break missingId;
      }

      id = R.id.whatsAppIcon;
      ImageView whatsAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (whatsAppIcon == null) {
        break missingId;
      }

      // Reached only when all three views were found; the cast requires the layout root to be a
      // LinearLayout.
      return new ActivityHelpBinding((LinearLayout) rootView, contactNum, textWhatsapp,
          whatsAppIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
