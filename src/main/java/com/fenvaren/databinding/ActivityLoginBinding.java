/*
 * Binds the activity_login_ layout, a LinearLayout root whose children include text inputs, a
 * PinView, a StepView, a ProgressBar and a Toolbar, to final public fields. inflate builds the
 * tree and passes its root to bind, which looks up nineteen children by ID one after another. The
 * first one not found ends the search and produces a NullPointerException naming that ID. Only
 * when every lookup succeeds is the private constructor called, so a returned binding holds no
 * null field. The class sets no text, visibility or listeners; it only holds references.
 */
package com.fenvaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chaos.view.PinView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.fenvaren.R;
import com.shuhart.stepview.StepView;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contactNum;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final MaterialButton loginBtn;

  @NonNull
  public final TextInputEditText mob;

  @NonNull
  public final TextView mobberText;

  @NonNull
  public final TextView otpMessage;

  @NonNull
  public final TextInputEditText pass;

  @NonNull
  public final PinView pinView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final MaterialButton register;

  @NonNull
  public final TextView register1;

  @NonNull
  public final LinearLayout showOtpProcess;

  @NonNull
  public final StepView stepView;

  @NonNull
  public final Button submit2;

  @NonNull
  public final TextView textWhatsapp;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar; the view declared under
   * this ID must be of the matching class or bind fails.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialButton verifyButton;

  @NonNull
  public final ImageView whatsAppIcon;

  /**
   * Private, so every instance comes from bind with all twenty references already checked.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull TextView contactNum,
      @NonNull LinearLayout layout1, @NonNull LinearLayout layout2,
      @NonNull MaterialButton loginBtn, @NonNull TextInputEditText mob,
      @NonNull TextView mobberText, @NonNull TextView otpMessage, @NonNull TextInputEditText pass,
      @NonNull PinView pinView, @NonNull ProgressBar progress, @NonNull MaterialButton register,
      @NonNull TextView register1, @NonNull LinearLayout showOtpProcess,
      @NonNull StepView stepView, @NonNull Button submit2, @NonNull TextView textWhatsapp,
      @NonNull Toolbar toolbar, @NonNull MaterialButton verifyButton,
      @NonNull ImageView whatsAppIcon) {
    this.rootView = rootView;
    this.contactNum = contactNum;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.loginBtn = loginBtn;
    this.mob = mob;
    this.mobberText = mobberText;
    this.otpMessage = otpMessage;
    this.pass = pass;
    this.pinView = pinView;
    this.progress = progress;
    this.register = register;
    this.register1 = register1;
    this.showOtpProcess = showOtpProcess;
    this.stepView = stepView;
    this.submit2 = submit2;
    this.textWhatsapp = textWhatsapp;
    this.toolbar = toolbar;
    this.verifyButton = verifyButton;
    this.whatsAppIcon = whatsAppIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root receives no layout params from a container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attachment happens by hand below, and
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_login_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each step stores its ID in id before the search, so the first null lookup
    // breaks out with id naming that view. For example, if contactNum and layout1 are found but
    // layout2 is not, the reported name is layout2, and views later in the order, such as
    // whatsAppIcon, are never searched.
    missingId: {
      id = R.id.contactNum;
      TextView contactNum = ViewBindings.findChildViewById(rootView, id);
      if (contactNum == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.login_btn;
      MaterialButton loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.mob;
      TextInputEditText mob = ViewBindings.findChildViewById(rootView, id);
      if (mob == null) {
        break missingId;
      }

      id = R.id.mobberText;
      TextView mobberText = ViewBindings.findChildViewById(rootView, id);
      if (mobberText == null) {
        break missingId;
      }

      id = R.id.otp_message;
      TextView otpMessage = ViewBindings.findChildViewById(rootView, id);
      if (otpMessage == null) {
        break missingId;
      }

      id = R.id.pass;
      TextInputEditText pass = ViewBindings.findChildViewById(rootView, id);
      if (pass == null) {
        break missingId;
      }

      id = R.id.pinView;
      // findChildViewById returns a generic type, so assigning to PinView performs a cast that
      // throws ClassCastException if the view under this ID is some other class; the same holds
      // for every typed lookup here.
      PinView pinView = ViewBindings.findChildViewById(rootView, id);
      if (pinView == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.register;
      MaterialButton register = ViewBindings.findChildViewById(rootView, id);
      if (register == null) {
        break missingId;
      }

      id = R.id.register1;
      TextView register1 = ViewBindings.findChildViewById(rootView, id);
      if (register1 == null) {
        break missingId;
      }

      id = R.id.show_otp_process;
      LinearLayout showOtpProcess = ViewBindings.findChildViewById(rootView, id);
      if (showOtpProcess == null) {
        break missingId;
      }

      id = R.id.step_view;
      StepView stepView = ViewBindings.findChildViewById(rootView, id);
      if (stepView == null) {
        break missingId;
      }

      id = R.id.submit2;
      Button submit2 = ViewBindings.findChildViewById(rootView, id);
      if (submit2 == null) {
        break missingId;
      }

      id = R.id.textWhatsapp;
      TextView textWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (textWhatsapp == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // A view under this ID that is an android.widget.Toolbar would fail the cast to the androidx
      // Toolbar rather than break to the missing-ID message.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.verifyButton;
      MaterialButton verifyButton = ViewBindings.findChildViewById(rootView, id);
      if (verifyButton == null) {
        break missingId;
      }

      id = R.id.whatsAppIcon;
      ImageView whatsAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (whatsAppIcon == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null views; the root is cast to
      // LinearLayout, which throws ClassCastException for any other root type.
      return new ActivityLoginBinding((LinearLayout) rootView, contactNum, layout1, layout2,
          loginBtn, mob, mobberText, otpMessage, pass, pinView, progress, register, register1,
          showOtpProcess, stepView, submit2, textWhatsapp, toolbar, verifyButton, whatsAppIcon);
    }
    // Runs only after a break; the last ID tried is turned into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
