/*
 * Holds typed references to the required children of the fragment_home_farg layout, whose root is
 * a NestedScrollView. inflate builds the tree from the layout and hands its root to bind. bind
 * resolves each of twelve child IDs under that root in field order and throws naming the first one
 * that is absent. Otherwise it passes them all to the private constructor, after which the object
 * only hands them out.
 */
package com.fenvaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.fenvaren.R;

public final class FragmentHomeFargBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind's final cast requires the bound root to be a NestedScrollView,
   * otherwise ClassCastException is thrown after all lookups succeed.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView MarqueeText;

  @NonNull
  public final ImageView backAnimation;

  @NonNull
  public final TextView gName;

  /**
   * A Button in this layout, unlike the CardView with the same ID in the sibling binding, so code
   * shared between the two cannot treat these fields alike.
   */
  @NonNull
  public final Button history;

  @NonNull
  public final TextView homepage;

  @NonNull
  public final LinearLayout info;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView pager;

  @NonNull
  public final TextView res;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView walletBal;

  @NonNull
  public final YouTubePlayerView youtube;

  /**
   * Only bind calls this, after every lookup has returned non-null. Arguments are positional and
   * mostly TextView, so reordering them would bind views to the wrong fields without a compile
   * error.
   */
  private FragmentHomeFargBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView MarqueeText, @NonNull ImageView backAnimation, @NonNull TextView gName,
      @NonNull Button history, @NonNull TextView homepage, @NonNull LinearLayout info,
      @NonNull TextView name, @NonNull RecyclerView pager, @NonNull TextView res,
      @NonNull TextView time, @NonNull TextView walletBal, @NonNull YouTubePlayerView youtube) {
    this.rootView = rootView;
    this.MarqueeText = MarqueeText;
    this.backAnimation = backAnimation;
    this.gName = gName;
    this.history = history;
    this.homepage = homepage;
    this.info = info;
    this.name = name;
    this.pager = pager;
    this.res = res;
    this.time = time;
    this.walletBal = walletBal;
    this.youtube = youtube;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeFargBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeFargBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for LayoutParams but unattached, then adds the root by hand only
    // when attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_home_farg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeFargBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so a break leaves it holding the ID of the first absent
    // view, which the code after the block reports; no further lookups run after that.
    missingId: {
      id = R.id.MarqueeText;
      TextView MarqueeText = ViewBindings.findChildViewById(rootView, id);
      if (MarqueeText == null) {
        break missingId;
      }

      id = R.id.back_animation;
      ImageView backAnimation = ViewBindings.findChildViewById(rootView, id);
      if (backAnimation == null) {
        break missingId;
      }

      id = R.id.g_name;
      TextView gName = ViewBindings.findChildViewById(rootView, id);
      if (gName == null) {
        break missingId;
      }

      id = R.id.history;
      Button history = ViewBindings.findChildViewById(rootView, id);
      if (history == null) {
        break missingId;
      }

      id = R.id.homepage;
      TextView homepage = ViewBindings.findChildViewById(rootView, id);
      if (homepage == null) {
        break missingId;
      }

      id = R.id.info;
      LinearLayout info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.pager;
      RecyclerView pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.res;
      TextView res = ViewBindings.findChildViewById(rootView, id);
      if (res == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.wallet_bal;
      TextView walletBal = ViewBindings.findChildViewById(rootView, id);
      if (walletBal == null) {
        break missingId;
      }

      id = R.id.youtube;
      // Last lookup; a view with this ID whose type is not YouTubePlayerView fails at this
      // assignment with ClassCastException.
      YouTubePlayerView youtube = ViewBindings.findChildViewById(rootView, id);
      if (youtube == null) {
        break missingId;
      }

      return new FragmentHomeFargBinding((NestedScrollView) rootView, MarqueeText, backAnimation,
          gName, history, homepage, info, name, pager, res, time, walletBal, youtube);
    }
    // Reached only through a break; the numeric ID is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
