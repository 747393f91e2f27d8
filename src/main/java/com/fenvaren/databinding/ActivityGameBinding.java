/*
 * Gives typed, non-null references to the views of the game screen layout, whose root is a
 * LinearLayout. The fields cover radio buttons, a radio group, a checkbox, several edit fields,
 * RecyclerViews and LinearLayout sections, many grouped by a shared name prefix such as crossing,
 * noToNo, jantri and open. inflate builds the layout and hands its root to bind. bind resolves
 * each child id in turn and constructs the binding only when every one is present; otherwise it
 * throws naming the first missing id.
 */
package com.fenvaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.fenvaren.R;

public final class ActivityGameBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object is also exposed as container.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A TextView, not a Button: each field type matches the widget declared in the layout, so
   * changing a widget's type in the XML makes the assignment in bind throw ClassCastException
   * unless this field changes too.
   */
  @NonNull
  public final TextView addBtn;

  @NonNull
  public final MaterialButton addNumberAmount;

  /**
   * amnt and amount are separate views with separate ids; amnt is a plain EditText, while amount
   * is a TextInputEditText.
   */
  @NonNull
  public final EditText amnt;

  @NonNull
  public final TextInputEditText amount;

  @NonNull
  public final RecyclerView andrRecy;

  @NonNull
  public final RecyclerView bhrRecy;

  /**
   * Not a child lookup: bind sets this to the root view itself, so container and getRoot() are the
   * same object.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView crossRcy;

  @NonNull
  public final LinearLayout crossRecyLay;

  @NonNull
  public final RadioButton crossing;

  @NonNull
  public final LinearLayout crossingLay;

  @NonNull
  public final EditText first;

  @NonNull
  public final RecyclerView gameRecy;

  @NonNull
  public final RadioButton jantri;

  @NonNull
  public final LinearLayout jantriLay;

  @NonNull
  public final CheckBox jodi;

  @NonNull
  public final TextView noAddBtn;

  @NonNull
  public final EditText noAmt;

  @NonNull
  public final EditText noFst;

  @NonNull
  public final EditText noSec;

  @NonNull
  public final RadioButton noToNo;

  @NonNull
  public final LinearLayout noToNoLay;

  @NonNull
  public final RecyclerView noToNoRcy;

  @NonNull
  public final LinearLayout noToNoRecyLay;

  /**
   * A TextInputEditText like amount, distinct from the plain EditText fields first and sec.
   */
  @NonNull
  public final TextInputEditText number;

  @NonNull
  public final LinearLayout openLyt;

  @NonNull
  public final RecyclerView openNumberList;

  @NonNull
  public final RadioButton openSheet;

  @NonNull
  public final RadioGroup parentgrp;

  @NonNull
  public final TextView play;

  @NonNull
  public final EditText sec;

  @NonNull
  public final TextView total;

  /**
   * Private, so bind is the only way to build an instance, which is what guarantees the NonNull
   * fields hold real views.
   */
  private ActivityGameBinding(@NonNull LinearLayout rootView, @NonNull TextView addBtn,
      @NonNull MaterialButton addNumberAmount, @NonNull EditText amnt,
      @NonNull TextInputEditText amount, @NonNull RecyclerView andrRecy,
      @NonNull RecyclerView bhrRecy, @NonNull LinearLayout container,
      @NonNull RecyclerView crossRcy, @NonNull LinearLayout crossRecyLay,
      @NonNull RadioButton crossing, @NonNull LinearLayout crossingLay, @NonNull EditText first,
      @NonNull RecyclerView gameRecy, @NonNull RadioButton jantri,
      @NonNull LinearLayout jantriLay, @NonNull CheckBox jodi, @NonNull TextView noAddBtn,
      @NonNull EditText noAmt, @NonNull EditText noFst, @NonNull EditText noSec,
      @NonNull RadioButton noToNo, @NonNull LinearLayout noToNoLay,
      @NonNull RecyclerView noToNoRcy, @NonNull LinearLayout noToNoRecyLay,
      @NonNull TextInputEditText number, @NonNull LinearLayout openLyt,
      @NonNull RecyclerView openNumberList, @NonNull RadioButton openSheet,
      @NonNull RadioGroup parentgrp, @NonNull TextView play, @NonNull EditText sec,
      @NonNull TextView total) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.addNumberAmount = addNumberAmount;
    this.amnt = amnt;
    this.amount = amount;
    this.andrRecy = andrRecy;
    this.bhrRecy = bhrRecy;
    this.container = container;
    this.crossRcy = crossRcy;
    this.crossRecyLay = crossRecyLay;
    this.crossing = crossing;
    this.crossingLay = crossingLay;
    this.first = first;
    this.gameRecy = gameRecy;
    this.jantri = jantri;
    this.jantriLay = jantriLay;
    this.jodi = jodi;
    this.noAddBtn = noAddBtn;
    this.noAmt = noAmt;
    this.noFst = noFst;
    this.noSec = noSec;
    this.noToNo = noToNo;
    this.noToNoLay = noToNoLay;
    this.noToNoRcy = noToNoRcy;
    this.noToNoRecyLay = noToNoRecyLay;
    this.number = number;
    this.openLyt = openLyt;
    this.openNumberList = openNumberList;
    this.openSheet = openSheet;
    this.parentgrp = parentgrp;
    this.play = play;
    this.sec = sec;
    this.total = total;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout type, so callers can use the root directly as the screen's content
    // view without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from one; the caller attaches the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is activity_game_, with a trailing underscore; this reference must
    // change with it if the XML file is renamed.
    View root = inflater.inflate(R.layout.activity_game_, parent, false);
    // Adding the view here, instead of inflating with attach true, keeps root as the inflated
    // layout rather than the parent, which is what bind needs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a failed lookup breaks out with id still holding the id that failed, and
    // control falls to the throw below. Only the final return leaves the block normally.
    missingId: {
      // Lookups follow field order, and the first absent id stops the search. So a layout missing
      // both no_fst and total reports only no_fst.
      id = R.id.add_btn;
      TextView addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.add_number_amount;
      MaterialButton addNumberAmount = ViewBindings.findChildViewById(rootView, id);
      if (addNumberAmount == null) {
        break missingId;
      }

      id = R.id.amnt;
      EditText amnt = ViewBindings.findChildViewById(rootView, id);
      if (amnt == null) {
        break missingId;
      }

      id = R.id.amount;
      TextInputEditText amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.andr_recy;
      RecyclerView andrRecy = ViewBindings.findChildViewById(rootView, id);
      if (andrRecy == null) {
        break missingId;
      }

      id = R.id.bhr_recy;
      RecyclerView bhrRecy = ViewBindings.findChildViewById(rootView, id);
      if (bhrRecy == null) {
        break missingId;
      }

      // container is taken from the root rather than looked up, so it can never be missing. The
      // cast also runs here, before the remaining lookups, so a root that is not a LinearLayout
      // throws ClassCastException even when a later id is absent.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.cross_rcy;
      RecyclerView crossRcy = ViewBindings.findChildViewById(rootView, id);
      if (crossRcy == null) {
        break missingId;
      }

      id = R.id.cross_recy_lay;
      LinearLayout crossRecyLay = ViewBindings.findChildViewById(rootView, id);
      if (crossRecyLay == null) {
        break missingId;
      }

      id = R.id.crossing;
      RadioButton crossing = ViewBindings.findChildViewById(rootView, id);
      if (crossing == null) {
        break missingId;
      }

      id = R.id.crossing_lay;
      LinearLayout crossingLay = ViewBindings.findChildViewById(rootView, id);
      if (crossingLay == null) {
        break missingId;
      }

      id = R.id.first;
      EditText first = ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = R.id.game_recy;
      RecyclerView gameRecy = ViewBindings.findChildViewById(rootView, id);
      if (gameRecy == null) {
        break missingId;
      }

      id = R.id.jantri;
      RadioButton jantri = ViewBindings.findChildViewById(rootView, id);
      if (jantri == null) {
        break missingId;
      }

      id = R.id.jantri_lay;
      LinearLayout jantriLay = ViewBindings.findChildViewById(rootView, id);
      if (jantriLay == null) {
        break missingId;
      }

      id = R.id.jodi;
      CheckBox jodi = ViewBindings.findChildViewById(rootView, id);
      if (jodi == null) {
        break missingId;
      }

      id = R.id.no_add_btn;
      TextView noAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (noAddBtn == null) {
        break missingId;
      }

      id = R.id.no_amt;
      EditText noAmt = ViewBindings.findChildViewById(rootView, id);
      if (noAmt == null) {
        break missingId;
      }

      id = R.id.no_fst;
      EditText noFst = ViewBindings.findChildViewById(rootView, id);
      if (noFst == null) {
        break missingId;
      }

      id = R.id.no_sec;
      EditText noSec = ViewBindings.findChildViewById(rootView, id);
      if (noSec == null) {
        break missingId;
      }

      id = R.id.no_to_no;
      RadioButton noToNo = ViewBindings.findChildViewById(rootView, id);
      if (noToNo == null) {
        break missingId;
      }

      id = R.id.no_to_no_lay;
      LinearLayout noToNoLay = ViewBindings.findChildViewById(rootView, id);
      if (noToNoLay == null) {
        break missingId;
      }

      id = R.id.no_to_no_rcy;
      RecyclerView noToNoRcy = ViewBindings.findChildViewById(rootView, id);
      if (noToNoRcy == null) {
        break missingId;
      }

      id = R.id.no_to_no_recy_lay;
      LinearLayout noToNoRecyLay = ViewBindings.findChildViewById(rootView, id);
      if (noToNoRecyLay == null) {
        break missingId;
      }

      id = R.id.number;
      TextInputEditText number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.open_lyt;
      LinearLayout openLyt = ViewBindings.findChildViewById(rootView, id);
      if (openLyt == null) {
        break missingId;
      }

      id = R.id.open_number_list;
      RecyclerView openNumberList = ViewBindings.findChildViewById(rootView, id);
      if (openNumberList == null) {
        break missingId;
      }

      id = R.id.open_sheet;
      RadioButton openSheet = ViewBindings.findChildViewById(rootView, id);
      if (openSheet == null) {
        break missingId;
      }

      // parentgrp is resolved as a RadioGroup; the radio buttons above are separate fields and are
      // looked up on their own, not through this group.
      id = R.id.parentgrp;
      RadioGroup parentgrp = ViewBindings.findChildViewById(rootView, id);
      if (parentgrp == null) {
        break missingId;
      }

      id = R.id.play;
      TextView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.sec;
      EditText sec = ViewBindings.findChildViewById(rootView, id);
      if (sec == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      // All 31 lookups succeeded. rootView is cast again for the root field and passed alongside
      // container, which refers to the same view.
      return new ActivityGameBinding((LinearLayout) rootView, addBtn, addNumberAmount, amnt, amount,
          andrRecy, bhrRecy, container, crossRcy, crossRecyLay, crossing, crossingLay, first,
          gameRecy, jantri, jantriLay, jodi, noAddBtn, noAmt, noFst, noSec, noToNo, noToNoLay,
          noToNoRcy, noToNoRecyLay, number, openLyt, openNumberList, openSheet, parentgrp, play, sec,
          total);
    }
    // getResourceName gives the id's full package:type/entry name, so a missing sec reports
    // com.fenvaren:id/sec.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
