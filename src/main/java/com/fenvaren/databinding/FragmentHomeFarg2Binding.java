/*
 * Wraps the view tree of the fragment_home_farg2 layout in an object that exposes each required
 * child as a typed, final field, so callers skip repeated findViewById calls and casts. Callers
 * get an instance in one of two ways. The inflate methods build the tree from the layout and hand
 * its root to bind, or a caller passes bind a tree inflated elsewhere. bind looks up every child
 * by ID under the root, stops at the first one that is absent and throws with that ID's resource
 * name. Only when all are found does it pass them to the private constructor. The resulting object
 * holds no state beyond these references, and getRoot returns the outermost RelativeLayout.
 */
package com.fenvaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.fenvaren.R;
import com.smarteist.autoimageslider.SliderView;

/**
 * Each instance is tied to one inflated tree, and the constructor fills the fields once and never
 * reassigns them, so each new inflation needs a new binding.
 */
public final class FragmentHomeFarg2Binding implements ViewBinding {
  /**
   * Outermost view of the layout, returned by getRoot; bind casts the passed root to
   * RelativeLayout, so the root must be that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView MarqueeText;

  @NonNull
  public final CardView addPoints;

  @NonNull
  public final Spinner allGame;

  @NonNull
  public final LinearLayout appBarLay;

  @NonNull
  public final ImageView backAnimation;

  @NonNull
  public final CardView declareResults;

  @NonNull
  public final CardView deleteResults;

  @NonNull
  public final CardView depositRequest;

  @NonNull
  public final TextView gName;

  @NonNull
  public final RecyclerView gameRecy;

  @NonNull
  public final Button helpBtn;

  @NonNull
  public final CardView history;

  @NonNull
  public final LinearLayout home;

  /**
   * Same object as rootView, because bind takes it from the root itself by a cast rather than by a
   * child lookup, so the root is exposed under a second name.
   */
  @NonNull
  public final RelativeLayout homeFragment;

  @NonNull
  public final TextView homepage;

  @NonNull
  public final TextView howPlay;

  @NonNull
  public final CardView howToPlay;

  @NonNull
  public final SliderView imageSlider;

  @NonNull
  public final LinearLayout info;

  @NonNull
  public final TextView infoNews;

  @NonNull
  public final TextView infoNews1;

  @NonNull
  public final CardView logoInLarge;

  @NonNull
  public final TextView marqueeLine;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final CardView myBid;

  @NonNull
  public final CardView myBidHistory;

  @NonNull
  public final CardView myTransaction;

  @NonNull
  public final TextView name;

  @NonNull
  public final CardView nameInLarge;

  @NonNull
  public final Button qrBtn;

  @NonNull
  public final TextView res;

  @NonNull
  public final CardView resultChart;

  @NonNull
  public final CardView resultChart1;

  @NonNull
  public final Button status;

  @NonNull
  public final TextView time;

  @NonNull
  public final LinearLayout top;

  @NonNull
  public final Button updateBtn;

  @NonNull
  public final TextView userNameHome;

  @NonNull
  public final TextView userNameHomeSpinner;

  @NonNull
  public final TextView walletBal;

  @NonNull
  public final CardView withdrawPoints;

  @NonNull
  public final CardView withdrawRequest;

  /**
   * Player view from the imported player library; like every other field it is non-null in any
   * instance, since bind throws before construction if it is absent.
   */
  @NonNull
  public final YouTubePlayerView youtubePlayer;

  private FragmentHomeFarg2Binding(@NonNull RelativeLayout rootView, @NonNull TextView MarqueeText,
      @NonNull CardView addPoints, @NonNull Spinner allGame, @NonNull LinearLayout appBarLay,
      @NonNull ImageView backAnimation, @NonNull CardView declareResults,
      @NonNull CardView deleteResults, @NonNull CardView depositRequest, @NonNull TextView gName,
      @NonNull RecyclerView gameRecy, @NonNull Button helpBtn, @NonNull CardView history,
      @NonNull LinearLayout home, @NonNull RelativeLayout homeFragment, @NonNull TextView homepage,
      @NonNull TextView howPlay, @NonNull CardView howToPlay, @NonNull SliderView imageSlider,
      @NonNull LinearLayout info, @NonNull TextView infoNews, @NonNull TextView infoNews1,
      @NonNull CardView logoInLarge, @NonNull TextView marqueeLine, @NonNull ImageView menu,
      @NonNull CardView myBid, @NonNull CardView myBidHistory, @NonNull CardView myTransaction,
      @NonNull TextView name, @NonNull CardView nameInLarge, @NonNull Button qrBtn,
      @NonNull TextView res, @NonNull CardView resultChart, @NonNull CardView resultChart1,
      @NonNull Button status, @NonNull TextView time, @NonNull LinearLayout top,
      @NonNull Button updateBtn, @NonNull TextView userNameHome,
      @NonNull TextView userNameHomeSpinner, @NonNull TextView walletBal,
      @NonNull CardView withdrawPoints, @NonNull CardView withdrawRequest,
      @NonNull YouTubePlayerView youtubePlayer) {
    // Plain field assignments; no view is touched or checked here.
    this.rootView = rootView;
    this.MarqueeText = MarqueeText;
    this.addPoints = addPoints;
    this.allGame = allGame;
    this.appBarLay = appBarLay;
    this.backAnimation = backAnimation;
    this.declareResults = declareResults;
    this.deleteResults = deleteResults;
    this.depositRequest = depositRequest;
    this.gName = gName;
    this.gameRecy = gameRecy;
    this.helpBtn = helpBtn;
    this.history = history;
    this.home = home;
    this.homeFragment = homeFragment;
    this.homepage = homepage;
    this.howPlay = howPlay;
    this.howToPlay = howToPlay;
    this.imageSlider = imageSlider;
    this.info = info;
    this.infoNews = infoNews;
    this.infoNews1 = infoNews1;
    this.logoInLarge = logoInLarge;
    this.marqueeLine = marqueeLine;
    this.menu = menu;
    this.myBid = myBid;
    this.myBidHistory = myBidHistory;
    this.myTransaction = myTransaction;
    this.name = name;
    this.nameInLarge = nameInLarge;
    this.qrBtn = qrBtn;
    this.res = res;
    this.resultChart = resultChart;
    this.resultChart1 = resultChart1;
    this.status = status;
    this.time = time;
    this.top = top;
    this.updateBtn = updateBtn;
    this.userNameHome = userNameHome;
    this.userNameHomeSpinner = userNameHomeSpinner;
    this.walletBal = walletBal;
    this.withdrawPoints = withdrawPoints;
    this.withdrawRequest = withdrawRequest;
    this.youtubePlayer = youtubePlayer;
  }

  /**
   * Satisfies ViewBinding with a covariant RelativeLayout return type, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so the root's layout_ attributes have no parent to
   * produce LayoutParams from, and the caller must add the root to a container if one is needed.
   */
  @NonNull
  public static FragmentHomeFarg2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeFarg2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can create LayoutParams suited
    // to the parent's type while the tree stays detached; attaching is done by hand below. For
    // example, a non-null parent with attachToParent false yields a root that has LayoutParams but
    // no parent.
    View root = inflater.inflate(R.layout.fragment_home_farg2, parent, false);
    // If attachToParent is true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so if a lookup fails in bind, the root stays added inside
    // parent.
    return bind(root);
  }

  /**
   * Accepts any view, not only one produced by inflate, as long as it is a RelativeLayout that
   * holds every required ID as a descendant.
   */
  @NonNull
  public static FragmentHomeFarg2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path below. id always
    // holds the last ID tried, so after a break it names exactly the view that was missing.
    // Lookups run in field order, so when several views are absent only the first in this order is
    // reported.
    missingId: {
      id = R.id.MarqueeText;
      // findChildViewById searches the views under rootView, not rootView itself. Its generic
      // return is cast to the declared type on assignment, so a view that carries this ID but is
      // of another class fails here with ClassCastException rather than the missing-view error.
      TextView MarqueeText = ViewBindings.findChildViewById(rootView, id);
      if (MarqueeText == null) {
        break missingId;
      }

      id = R.id.add_points;
      CardView addPoints = ViewBindings.findChildViewById(rootView, id);
      if (addPoints == null) {
        break missingId;
      }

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

      id = R.id.back_animation;
      ImageView backAnimation = ViewBindings.findChildViewById(rootView, id);
      if (backAnimation == null) {
        break missingId;
      }

      id = R.id.declare_results;
      CardView declareResults = ViewBindings.findChildViewById(rootView, id);
      if (declareResults == null) {
        break missingId;
      }

      id = R.id.delete_results;
      CardView deleteResults = ViewBindings.findChildViewById(rootView, id);
      if (deleteResults == null) {
        break missingId;
      }

      id = R.id.deposit_request;
      CardView depositRequest = ViewBindings.findChildViewById(rootView, id);
      if (depositRequest == null) {
        break missingId;
      }

      id = R.id.g_name;
      TextView gName = ViewBindings.findChildViewById(rootView, id);
      if (gName == null) {
        break missingId;
      }

      id = R.id.game_recy;
      RecyclerView gameRecy = ViewBindings.findChildViewById(rootView, id);
      if (gameRecy == null) {
        break missingId;
      }

      id = R.id.help_btn;
      Button helpBtn = ViewBindings.findChildViewById(rootView, id);
      if (helpBtn == null) {
        break missingId;
      }

      id = R.id.history;
      CardView history = ViewBindings.findChildViewById(rootView, id);
      if (history == null) {
        break missingId;
      }

      id = R.id.home;
      LinearLayout home = ViewBindings.findChildViewById(rootView, id);
      if (home == null) {
        break missingId;
      }

      // Not looked up: this field is the root itself, cast to RelativeLayout. A root of any other
      // type throws ClassCastException here, before the remaining lookups run.
      RelativeLayout homeFragment = (RelativeLayout) rootView;

      id = R.id.homepage;
      TextView homepage = ViewBindings.findChildViewById(rootView, id);
      if (homepage == null) {
        break missingId;
      }

      id = R.id.how_play;
      TextView howPlay = ViewBindings.findChildViewById(rootView, id);
      if (howPlay == null) {
        break missingId;
      }

      id = R.id.how_to_play;
      CardView howToPlay = ViewBindings.findChildViewById(rootView, id);
      if (howToPlay == null) {
        break missingId;
      }

      id = R.id.imageSlider;
      SliderView imageSlider = ViewBindings.findChildViewById(rootView, id);
      if (imageSlider == null) {
        break missingId;
      }

      id = R.id.info;
      LinearLayout info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.info_news;
      TextView infoNews = ViewBindings.findChildViewById(rootView, id);
      if (infoNews == null) {
        break missingId;
      }

      id = R.id.info_news1;
      TextView infoNews1 = ViewBindings.findChildViewById(rootView, id);
      if (infoNews1 == null) {
        break missingId;
      }

      id = R.id.logo_in_large;
      CardView logoInLarge = ViewBindings.findChildViewById(rootView, id);
      if (logoInLarge == null) {
        break missingId;
      }

      id = R.id.marquee_line;
      TextView marqueeLine = ViewBindings.findChildViewById(rootView, id);
      if (marqueeLine == null) {
        break missingId;
      }

      id = R.id.menu;
      ImageView menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.my_bid;
      CardView myBid = ViewBindings.findChildViewById(rootView, id);
      if (myBid == null) {
        break missingId;
      }

      id = R.id.my_bid_history;
      CardView myBidHistory = ViewBindings.findChildViewById(rootView, id);
      if (myBidHistory == null) {
        break missingId;
      }

      id = R.id.my_transaction;
      CardView myTransaction = ViewBindings.findChildViewById(rootView, id);
      if (myTransaction == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_in_large;
      CardView nameInLarge = ViewBindings.findChildViewById(rootView, id);
      if (nameInLarge == null) {
        break missingId;
      }

      id = R.id.qr_btn;
      Button qrBtn = ViewBindings.findChildViewById(rootView, id);
      if (qrBtn == null) {
        break missingId;
      }

      id = R.id.res;
      TextView res = ViewBindings.findChildViewById(rootView, id);
      if (res == null) {
        break missingId;
      }

      id = R.id.result_chart;
      CardView resultChart = ViewBindings.findChildViewById(rootView, id);
      if (resultChart == null) {
        break missingId;
      }

      id = R.id.result_chart1;
      CardView resultChart1 = ViewBindings.findChildViewById(rootView, id);
      if (resultChart1 == null) {
        break missingId;
      }

      id = R.id.status;
      Button status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.top;
      LinearLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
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

      id = R.id.user_name_home_spinner;
      TextView userNameHomeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (userNameHomeSpinner == null) {
        break missingId;
      }

      id = R.id.wallet_bal;
      TextView walletBal = ViewBindings.findChildViewById(rootView, id);
      if (walletBal == null) {
        break missingId;
      }

      id = R.id.withdraw_points;
      CardView withdrawPoints = ViewBindings.findChildViewById(rootView, id);
      if (withdrawPoints == null) {
        break missingId;
      }

      id = R.id.withdraw_request;
      CardView withdrawRequest = ViewBindings.findChildViewById(rootView, id);
      if (withdrawRequest == null) {
        break missingId;
      }

      // Last required lookup; reaching the return below means every field value is non-null.
      id = R.id.youtube_player;
      YouTubePlayerView youtubePlayer = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayer == null) {
        break missingId;
      }

      // This cast repeats the one made for homeFragment, so both constructor arguments refer to
      // the same object; the argument order mirrors the constructor parameters exactly.
      return new FragmentHomeFarg2Binding((RelativeLayout) rootView, MarqueeText, addPoints,
          allGame, appBarLay, backAnimation, declareResults, deleteResults, depositRequest, gName,
          gameRecy, helpBtn, history, home, homeFragment, homepage, howPlay, howToPlay, imageSlider,
          info, infoNews, infoNews1, logoInLarge, marqueeLine, menu, myBid, myBidHistory,
          myTransaction, name, nameInLarge, qrBtn, res, resultChart, resultChart1, status, time,
          top, updateBtn, userNameHome, userNameHomeSpinner, walletBal, withdrawPoints,
          withdrawRequest, youtubePlayer);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry name for the message, and throws Resources.NotFoundException instead if
    // the root's resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null means callers of bind and inflate never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
