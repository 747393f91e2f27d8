/*
 * Builds the home screen from stored preferences and three asynchronous Retrofit requests. The
 * stored user id, name, share code and night-mode flag are read first; the latest result, wallet
 * balance and home result list are then requested, and each callback fills its own views when it
 * arrives on the main thread. The latest result is requested a second time four seconds after the
 * view is built. Notice text, marquee text and the video URL come from static fields on
 * Home_Activity2, read when the callbacks run. A button opens Result_History on the back stack,
 * and destroying the fragment also finishes the host activity.
 */
package com.fenvaren.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.fenvaren.Home_Activity2;
import com.fenvaren.R;
import com.fenvaren.adapter.Adapter;
import com.fenvaren.model.Home_result_model;
import com.fenvaren.model.Home_result_res;
import com.fenvaren.model.Latest_result;
import com.fenvaren.model.Wallet_balance;
import com.fenvaren.network.APIClient;
import com.fenvaren.network.NetworkInterface;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Home_farg extends Fragment {
    private static final String TAG = "Home_farg";
    Adapter adapterResultHistory;
    ProgressDialog dialog;
    TextView wallet_bal, res, name, homepage, time, MarqueeText, g_name;
    Button history;
    SharedPreferences sharedPreferences;
    SharedPreferences sharedPreferences_switch;
    String _uname;
    String id;
    List<Home_result_model> data;
    RecyclerView mPager;

    LinearLayoutManager loopingLayoutManager;
    String switch1;
    /**
     * Delay in milliseconds between two steps of the runnable below.
     */
    final int speedScroll = 1500;
    final Handler handler = new Handler();
    /**
     * Walks count up to the last adapter index and back down to 0, re-posting itself on handler
     * after each step. With 3 items, the scrolled positions are 0, 1, 2, 1, 0, 1 and so on: at
     * count 2 the flag turns false, and at count 0 it turns true again.
     */
    final Runnable runnable = new Runnable() {
        int count = 0;
        boolean flag = true;

        @Override
        public void run() {
            // With no adapter, or with count at or past the item count (for example after the list
            // shrank), run returns without re-posting, which ends the loop.
            if (mPager.getAdapter() != null) {
                if (count < mPager.getAdapter().getItemCount()) {
                    if (count == mPager.getAdapter().getItemCount() - 1) {
                        flag = false;
                    } else if (count == 0) {
                        flag = true;
                    }
                    try {
                        loopingLayoutManager.scrollToPosition(count);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (flag) count++;
                    else count--;
                    handler.postDelayed(this, speedScroll);
                }
            }
        }
    };


    public Home_farg() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_home_farg, container, false);
        // The preferences and switch1 are only loaded while attached, yet the lines below read
        // both, so this view must be built with an activity present.
        if (getActivity() != null) {
            sharedPreferences = getActivity().getSharedPreferences("id", Context.MODE_PRIVATE);
            id = sharedPreferences.getString("id", "");
            sharedPreferences_switch = getActivity().getSharedPreferences("switch", Context.MODE_PRIVATE);
            // The flag is stored as the string "true" or "false", and a missing value counts as
            // "false".
            switch1 = sharedPreferences_switch.getString("switch", "false");
        }
        ImageView back_ground = view.findViewById(R.id.back_animation);

        if (getContext() != null) {
            Glide.with(getContext()).load(R.raw.myyy).into(back_ground);
        }
        // setDefaultNightMode applies to the whole app rather than only this fragment, and it can
        // recreate running activities.
        if (switch1.equals("true")) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
        // A stored name N and share code C give the two-line text "N" then "Refer Code: C";
        // missing values become empty strings.
        _uname = sharedPreferences.getString("name", "") + "\nRefer Code: " + sharedPreferences.getString("sharecode", "");
        mPager = view.findViewById(R.id.pager);
        g_name = view.findViewById(R.id.g_name);
        res = view.findViewById(R.id.res);
        time = view.findViewById(R.id.time);
        name = view.findViewById(R.id.name);
        homepage = view.findViewById(R.id.homepage);
        MarqueeText = view.findViewById(R.id.MarqueeText);
        name.setText(_uname);
        wallet_bal = view.findViewById(R.id.wallet_bal);
        history = view.findViewById(R.id.history);

        // Created for each new view. Only the error paths in this file dismiss it.
        dialog = new ProgressDialog(getActivity());
        dialog.setMessage("Loading...");
        dialog.setCancelable(false);
        history.setOnClickListener(v -> openFragment(new Result_History()));
        // Both requests are started before the layout manager and the adapter are set. Their
        // callbacks only touch text views, so they do not depend on that order.
        latest_res();
        getdata();

        // A second latest_res call 4000 ms later picks up any newer result, and also any notice or
        // marquee text set on Home_Activity2 in the meantime.
        new Handler().postDelayed(() -> {
            Log.d(TAG, "onCreateView: latest result again");
            latest_res();
        }, 4000);

        try {
            loopingLayoutManager = new LinearLayoutManager(
                    getActivity(),
                    RecyclerView.VERTICAL,
                    false);
            // The pager gets its own vertical LinearLayoutManager before adapter() runs, so the
            // adapter attached in that callback has a layout to use. loopingLayoutManager stays
            // separate and is used only by the runnable.
            mPager.setLayoutManager(new LinearLayoutManager(getContext()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        adapter();
        YouTubePlayerView youTubePlayerView = view.findViewById(R.id.youtube);

        // Runs once the player is ready. If Home_Activity2.messageModule is still null at that
        // point, nothing is loaded and the player stays visible.
        youTubePlayerView.getYouTubePlayerWhenReady(new YouTubePlayerCallback() {
            @Override
            public void onYouTubePlayer(YouTubePlayer youTubePlayer) {
                if (Home_Activity2.messageModule != null) {
                    String url = Home_Activity2.messageModule.getUrl();
                    if (url == null || url.trim().isEmpty()) {
                        youTubePlayerView.setVisibility(View.GONE);
                    } else {
                        // For "watch?v=abc&t=10", the split on "v=" gives a second part
                        // "abc&t=10", and cutting at "&" leaves the id "abc".
                        String[] linkParts = url.split("v=");
                        if (linkParts.length > 1) {
                            String videoId = linkParts[1].split("&")[0];
                            youTubePlayer.loadVideo(videoId, 0f);
                        } else {
                            // Extract video ID if the URL does not contain "v=" parameter
                            String[] pathSegments = url.split("\\?")[0].split("/");
                            // For "host/abc?si=x", the query is cut off to give "host/abc", and
                            // the last path segment "abc" is used as the id.
                            String videoId = pathSegments[pathSegments.length - 1];
                            youTubePlayer.loadVideo(videoId, 0f);
                        }
                        // Pausing straight after loadVideo leaves the video loaded but keeps it
                        // from playing on its own.
                        youTubePlayer.pause();
                    }
                }
            }
        });

        return view;
    }


    /**
     * Fetches the latest result and fills the game, result and time views, but only when the
     * status is "success". The notice and marquee text are refreshed on every response, including
     * one with an empty body.
     */
    void latest_res() {
        try {
            NetworkInterface networkInterface = APIClient.getClient(getActivity(), "latest_result.php").create(NetworkInterface.class);
            Call<Latest_result> call = networkInterface.latest_result();
            call.enqueue(new Callback<Latest_result>() {
                @Override
                public void onResponse(Call<Latest_result> call, Response<Latest_result> response) {
                    if (response.body() != null) {
                        if (response.body().getStatus().equals("success")) {
                            g_name.setText(response.body().getGame());
                            res.setText(response.body().getResult());
                            time.setText(response.body().getResultTime());
                        }
                    }
                    if (Home_Activity2.notice != null) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            // The flag-taking fromHtml needs API 24; older devices use the
                            // one-argument form.
                            homepage.setText(Html.fromHtml(Home_Activity2.notice, Html.FROM_HTML_MODE_LEGACY));
                        } else {
                            homepage.setText(Html.fromHtml(Home_Activity2.notice));
                        }
                    }
                    // A TextView only runs its marquee scrolling while it is selected.
                    MarqueeText.setSelected(true);
                    if (Home_Activity2.homepage != null) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            MarqueeText.setText(Html.fromHtml(Home_Activity2.homepage, Html.FROM_HTML_MODE_LEGACY));
                        } else {
                            MarqueeText.setText(Html.fromHtml(Home_Activity2.homepage));
                        }
                    }
                }

                @Override
                public void onFailure(Call<Latest_result> call, Throwable t) {
                    // Dismissing here is harmless if the dialog was never shown.
                    dialog.dismiss();

                    // getContext() is null once the fragment is detached, so the toast is skipped
                    // then.
                    if (getContext() != null) {
                        Toast.makeText(getContext(), t.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getActivity(), "" + e.toString(), Toast.LENGTH_SHORT).show();
            dialog.dismiss();

        }
    }


    /**
     * Resets data to a new empty list and requests the home result list. On "success", it wraps
     * the returned list in an Adapter and attaches it to mPager; if the fragment has already been
     * detached, it only logs.
     */
    void adapter() {
        data = new ArrayList<>();
        try {
            NetworkInterface networkInterface = APIClient.getClient(getActivity(), "home_result.php").create(NetworkInterface.class);
            Call<Home_result_res> call = networkInterface.Home_result();
            call.enqueue(new Callback<Home_result_res>() {
                @Override
                public void onResponse(Call<Home_result_res> call, Response<Home_result_res> response) {
                    if (response.body() != null) {
                        if (response.body().getResponse().equals("success")) {
                            if (getActivity() == null) {
                                Log.e(TAG, "onResponse: Activity null ");
                            } else {
                                Log.e(TAG, "onResponse: " + response.body().getData().size());
                                adapterResultHistory = new Adapter(response.body().getData(), getActivity());
                                mPager.setAdapter(adapterResultHistory);
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<Home_result_res> call, Throwable t) {
                    // getActivity() can be null after detach, and Toast.makeText then throws; the
                    // catch keeps that from crashing the callback.
                    try {
                        Toast.makeText(getActivity(), "" + t.getMessage(), Toast.LENGTH_LONG).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getActivity(), "" + e.toString(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Requests the wallet balance for the stored id, which is "" when no id was saved. On
     * "success", a wallet of 250 is shown as "Rs.250" both here and through the activity's
     * listener.
     */
    void getdata() {
        try {
            NetworkInterface networkInterface = APIClient.getClient(getActivity(), "register.php").create(NetworkInterface.class);
            Call<Wallet_balance> call = networkInterface.wallet_check(id);
            call.enqueue(new Callback<Wallet_balance>() {
                @Override
                public void onResponse(Call<Wallet_balance> call, Response<Wallet_balance> response) {
                    if (response.body() != null) {
                        if (response.body().getRes().equals("success")) {
                            String balance = "Rs." + String.valueOf(response.body().getWallet());
                            wallet_bal.setText(balance);
                            // Requires Home_Activity2.updateWalletListener to be set by the time
                            // the response arrives, so the activity's balance matches this view.
                            Home_Activity2.updateWalletListener.updateWallet(balance);
                        }
                    }
                }

                @Override
                public void onFailure(Call<Wallet_balance> call, Throwable t) {
                    try {
                        Toast.makeText(getActivity(), "" + t.getMessage(), Toast.LENGTH_LONG).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
        } catch (Exception e) {
            // Dismissed on this path too, so a failed request never leaves the non-cancelable
            // dialog on screen.
            e.printStackTrace();
            Toast.makeText(getActivity(), "" + e.toString(), Toast.LENGTH_SHORT).show();
            dialog.dismiss();
        }
    }

    /**
     * Replaces whatever is in R.id.container and adds the change to the back stack, so pressing
     * back returns to this screen. It does nothing while detached.
     */
    public void openFragment(Fragment fragment) {
        if (getActivity() != null) {
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.container, fragment);
            transaction.addToBackStack(null);
            transaction.commit();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destroying this fragment also finishes its host activity, unless it is being recreated.
        if (getActivity() != null && !getActivity().isChangingConfigurations()) {
            // The night-mode switch in onCreateView can recreate the activity, and the
            // isChangingConfigurations check keeps that recreation from finishing it.
            getActivity().finish();
        }
    }
}
