/*
 * Builds the home screen: the user's name and refer code, wallet balance, latest result, a banner
 * slider, a how-to-play video, a game list and menu shortcuts. onCreateView reads the user's id,
 * name and night-mode choice from shared preferences, wires the buttons and spinner, then starts
 * async requests whose callbacks fill the views. getGame starts a Timer that reloads the game list
 * at the next whole minute and every 60 seconds after; onDestroyView cancels it. onResume resets
 * the spinner and reloads the wallet. Navigation swaps fragments into the host activity's
 * container with openFragment or starts other activities.
 */
package com.fenvaren.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralvanix.apicall.RequestMethod;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.gson.Gson;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.fenvaren.HelpActivity;
import com.fenvaren.Home_Activity2;
import com.fenvaren.How_to_play_Activity;
import com.fenvaren.Login_Activity2;
import com.fenvaren.R;
import com.fenvaren.Register_Activity;
import com.fenvaren.StatusActivity;
import com.fenvaren.adapter.Adapter;
import com.fenvaren.adapter.BannerAdapter;
import com.fenvaren.adapter.Game_List_Adapter;
import com.fenvaren.halper.Api;
import com.fenvaren.halper.CheckTime;
import com.fenvaren.halper.UpdateFirebase;
import com.fenvaren.model.BannerPojo;
import com.fenvaren.model.Home_result_model;
import com.fenvaren.model.Latest_result;
import com.fenvaren.model.Play_game_result;
import com.fenvaren.model.Video_res;
import com.fenvaren.model.Wallet_balance;
import com.fenvaren.network.APIClient;
import com.fenvaren.network.NetworkInterface;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The fields hold views found in onCreateView, preferences and network results. Callbacks and the
 * timer read them later, so onCreateView must assign them before any request it starts can
 * complete.
 */
public class Home_farg2 extends Fragment {
    private static final String TAG = "Home_farg";
    TextView res, time, name, wallet_bal, g_name, homepage, MarqueeText;
    CardView history;
    ProgressDialog dialog;
    SharedPreferences sharedPreferences, sharedPreferences_switch;

    List<Home_result_model> data;
    Adapter adapterResultHistory;
    LinearLayoutManager loopingLayoutManager;
    Spinner allGame;
    RecyclerView game_recy;
    SliderView sliderView;

    /**
     * Set once in onCreateView when the fragment is attached. getdata2 and the timer task skip
     * their work while it is null.
     */
    public Activity activity;
    /**
     * Holds the info_news view. A local variable of the same name in onCreateView shadows it for
     * the user name, so this field still points at the news text that getMessage writes.
     */
    TextView textView;
    /**
     * A new Timer is created each time getGame runs. onDestroyView cancels it.
     */
    Timer newTimer;
    String _uname;

    /**
     * Filled by getMessage. If the response array holds several rows, the last row's number is the
     * one kept.
     */
    public String helpLineWhatsAppNumber;

    /**
     * id is the user id from the "id" preferences, with "" when it is absent, and it is sent to
     * the wallet check. switch1 is the night-mode flag, stored as the text "true" or "false".
     */
    String id, switch1;

    Button statusPending;

    /**
     * Loads the news line, help number and a rate value. Each array row overwrites all three, so
     * only the last row counts. The rate goes into the same "id" preferences file that
     * onCreateView reads, under the key "rc_r".
     */
    private void getMessage() {
        Api.call(getActivity(), "Home_farg", new HashMap<>(), "https://messages.example/admin_api/admin_message.php", new Api.ApiResponse() {
            @Override
            public void onSuccess(JSONArray jsonArray) {
                super.onSuccess(jsonArray);
                if (jsonArray != null) {
                    try {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            textView.setText(jsonObject.getString("news_info"));
                            helpLineWhatsAppNumber = jsonObject.getString("help_number");
                            // apply() writes in the background, so the value is visible in memory
                            // at once but may reach disk later.
                            getContext().getSharedPreferences("id", Context.MODE_PRIVATE).edit().putString("rc_r", jsonObject.getString("com_rate")).apply();
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailed(String exception) {

            }
        });
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_farg2, container, false);
        // The preferences and the activity are read only while attached. Without an activity, id,
        // switch1 and activity stay null.
        if (getActivity() != null) {
            sharedPreferences = getActivity().getSharedPreferences("id", Context.MODE_PRIVATE);
            id = sharedPreferences.getString("id", "");
            sharedPreferences_switch = getActivity().getSharedPreferences("switch", Context.MODE_PRIVATE);
            switch1 = sharedPreferences_switch.getString("switch", "false");
            activity = getActivity();
        }
        sliderView = view.findViewById(R.id.imageSlider);
        textView = view.findViewById(R.id.info_news);
        game_recy = view.findViewById(R.id.game_recy);
        game_recy.setLayoutManager(new LinearLayoutManager(getContext()));

        statusPending = view.findViewById(R.id.status);
        statusPending.setOnClickListener(v -> startActivity(new Intent(getActivity(), StatusActivity.class)));

        //______________________________________________________________________background animation ____________________________________________________________

        ImageView imageView = view.findViewById(R.id.back_animation);
        if (getContext() != null) {
            // Glide plays the raw resource into the ImageView and ties the load to this context.
            Glide.with(getContext()).load(R.raw.myyy).into(imageView);
        }

        // Any value other than the exact text "true" selects day mode, including the "false"
        // default. setDefaultNightMode is app-wide, and changing it can recreate activities that
        // have already started.
        if (switch1.equals("true")) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {

            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }


        _uname = sharedPreferences.getString("name", "");
        TextView textView = view.findViewById(R.id.user_name_home);

        textView.setText(_uname);


        g_name = view.findViewById(R.id.g_name);
        res = view.findViewById(R.id.res);
        time = view.findViewById(R.id.time);
        name = view.findViewById(R.id.name);
        homepage = view.findViewById(R.id.homepage);
        MarqueeText = view.findViewById(R.id.MarqueeText);

        // With no stored name or code, both parts fall back to "", so the line reads " ReferCode:
        // ".
        String welcomeText = _uname + " ReferCode: " + sharedPreferences.getString("sharecode","");
        name.setText(welcomeText);

        wallet_bal = view.findViewById(R.id.wallet_bal);
        history = view.findViewById(R.id.history);

        // The dialog is set up as non-cancelable. Only the failure paths below dismiss it.
        dialog = new ProgressDialog(getActivity());
        dialog.setMessage("Loading...");
        dialog.setCancelable(false);

        history.setOnClickListener(view1 -> {
            openFragment(new Result_History());
        });

        // Both requests run asynchronously and fill g_name/res/time and wallet_bal when they
        // answer. Those views are assigned above, before these calls.
        latest_res();
        getdata();
        FirebaseAuth mAuth = FirebaseAuth.getInstance();
        FirebaseUser currentUser = mAuth.getCurrentUser();

        TextView textView_spinner = view.findViewById(R.id.user_name_home_spinner);
        textView_spinner.setText(_uname);


        //                spinner menu
        String[] menuItems = {"MORE OPTIONS", "Profile", "Result Chart", "Help", "LogOut"}; // Define the menu items here

        allGame = view.findViewById(R.id.all_game);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), R.layout.text_spinner_lyt, menuItems);
        allGame.setAdapter(adapter);


        allGame.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                Log.e(TAG, "onItemSelected: " + i);

                switch (i) {

                    // Position 1, labelled "Profile", opens Register_Activity.
                    case 1:
                        startActivity(new Intent(getActivity(), Register_Activity.class));
                        break;

                    case 2:
                        openFragment(new Result_History());
                        break;

                    case 3:

                        startActivity(new Intent(getActivity(), HelpActivity.class));
                        break;

                    // Logout clears the whole "id" file (id, name, refer code, rate) but not the
                    // "switch" file, so the night-mode choice survives. finishAffinity then closes
                    // every activity in the task, so Back cannot return to the signed-in screens.
                    case 4:
                        sharedPreferences.edit().clear().apply();
                        FirebaseAuth.getInstance().signOut();
                        startActivity(new Intent(getActivity(), Login_Activity2.class));
                        requireActivity().finishAffinity();
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                Log.e(TAG, "onNothingSelected: " + "call");
            }
        });
        //         Initialize the menu buttons and set OnClickListeners
        CardView dfund = view.findViewById(R.id.deposit_request);
        CardView wfund = view.findViewById(R.id.withdraw_request);
        CardView mtran = view.findViewById(R.id.my_transaction);
        CardView bHistory = view.findViewById(R.id.my_bid_history);
        CardView hPlay = view.findViewById(R.id.how_to_play);
        hPlay.setOnClickListener(view1 -> startActivity(new Intent(getActivity(), How_to_play_Activity.class)));
        dfund.setOnClickListener(view1 -> {
            Log.e(TAG, "onCreate: 1");
            openFragment(Wallet.newInstance("1"));
        });

        wfund.setOnClickListener(view1 -> {
            Log.e(TAG, "onCreate: 2");
            openFragment(Wallet.newInstance("2"));
        });

        mtran.setOnClickListener(view1 -> {
            Log.e(TAG, "onCreate: 3");
            openFragment(Wallet.newInstance("3"));
        });


        bHistory.setOnClickListener(view1 -> {
            openFragment(new My_Playgame());
        });

        TextView marqueeLine = view.findViewById(R.id.marquee_line);
        // A marquee TextView scrolls only while selected, which is why setSelected(true) is needed
        // here and for MarqueeText.
        marqueeLine.setSelected(true);


        view.findViewById(R.id.menu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes through a static accessor on Home_Activity2. The interface it returns must
                // already be set by that activity before a tap.
                Home_Activity2.getHomeInterface().onMenuClick();
            }
        });

        view.findViewById(R.id.add_points).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openFragment(Wallet.newInstance("0"));
            }
        });

        view.findViewById(R.id.withdraw_points).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openFragment(Wallet.newInstance("0"));
            }
        });

        view.findViewById(R.id.my_bid).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openFragment(new My_Playgame());
            }
        });

        // All three start asynchronous work. getGame also loads the game list once at once, before
        // its timer takes over.
        howtoplayvideo(view);
        getBanner();

        getGame(view);
        return view;
    }

    /**
     * Fetches the game list for the argument "1" and shows it with Game_List_Adapter. onItemClick
     * is overridden with an empty body, so taps on rows do nothing here. A response that is not
     * "success" shows an "Error" toast, and a network failure is ignored. The try only covers
     * building and enqueueing the call.
     */
    void getdata2() {


        if (activity != null) {
            Log.e(TAG, "getdata2: 1");
            try {
                NetworkInterface apiService = APIClient.getClient(getActivity(), "register.php").create(NetworkInterface.class);

                Call<Play_game_result> call = apiService.game("1");
                //Calling the Api
                call.enqueue(new Callback<Play_game_result>() {
                    @Override
                    public void onResponse(Call<Play_game_result> call, Response<Play_game_result> response) {
                        if (response.body() != null && response.body().getResult().equals("success")) {
                            activity.runOnUiThread(() -> {
                                game_recy.setAdapter(new Game_List_Adapter(response.body().getData(), getActivity()) {
                                    @Override
                                    protected void onItemClick(int position, String id, String closingTime, String gameName, String openTime) {

                                    }
                                });
                            });

                        } else {

                            activity.runOnUiThread(() -> {
                                Toast.makeText(activity, "Error", Toast.LENGTH_SHORT).show();
                            });
                        }
                    }

                    @Override
                    public void onFailure(Call<Play_game_result> call, Throwable t) {
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                activity.runOnUiThread(() -> Toast.makeText(activity, "" + e.toString(), Toast.LENGTH_SHORT).show());
            }

        }
    }

    /**
     * Loads the list now, then schedules a reload at the start of the next minute and every 60000
     * ms after. For example, at 03:41:27 newMinute is 42 and the first run is at 03:42:00.
     * Timer.schedule with a Date runs at once if that time has already passed.
     */
    private void getGame(View view) {
        getdata2();


        //list view

        Calendar calendar = Calendar.getInstance();
        // "hh" gives a 12-hour clock, 01 to 12. Calendar.HOUR keeps the current AM/PM field, so
        // setting it with the hour modulo 12 stays in the same half of the day.
        SimpleDateFormat sdf = new SimpleDateFormat("hh:mm:ss", Locale.getDefault());

        String getCurrentTime = sdf.format(calendar.getTime());

        String[] split = getCurrentTime.split(":");

        // At minute 59 this gives 60. Calendar is lenient by default, so 09:59:10 becomes 10:00:00
        // rather than failing. newTime itself would read "09:60:00" and is only logged.
        int newMinute = Integer.parseInt(split[1]) + 1;

        String newTime = split[0] + ":" + newMinute + ":00";

        Log.e(TAG, "onCreateView:  current time by sdf: " + getCurrentTime + " new Time: " + newTime);


        Date date = new Date();

        Calendar cal = Calendar.getInstance();
        // "hh" prints 12 for the twelve o'clock hour, which is 0 in the 0-11 HOUR field.
        cal.set(Calendar.HOUR, Integer.parseInt(split[0]) % 12);
        cal.set(Calendar.MINUTE, newMinute);
        cal.set(Calendar.SECOND, 0);

        long time = cal.getTimeInMillis();
        date.setTime(time);

        Log.e(TAG, "onCreateView: time: " + date.getTime());

        try {

            newTimer = new Timer();
            newTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // TimerTask runs on the Timer's background thread. getdata2 only enqueues a
                    // Retrofit call, and its UI updates go through runOnUiThread.
                    if (activity != null) {
                        getdata2();
                    }
                }
            }, date, 60000);
        } catch (
                Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * POSTs banner=1 and fills the slider with the parsed rows.
     */
    private void getBanner() {
        if (getActivity() == null)
            return;
        com.ralvanix.apicall.Api.with(getActivity(), "https://banners.example/api/")
                .setRequestMethod(RequestMethod.POST)
                .setPerm("banner", "1")
                .call("banner.php", new com.ralvanix.apicall.Response() {
                    @Override
                    public void onSuccess(JSONArray jsonArray) {
                        super.onSuccess(jsonArray);


                        List<BannerPojo> bannerPojos = new ArrayList<>();

                        // The try wraps the whole loop. A row that fails to parse stops parsing,
                        // but the rows already added are kept, and the slider is still set up with
                        // that partial or empty list. A null array also lands in this catch.
                        try {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                bannerPojos.add(new Gson().fromJson(jsonArray.getJSONObject(i).toString(), BannerPojo.class));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        BannerAdapter saleProductAdapter = new BannerAdapter(getContext(), bannerPojos);
                        sliderView.setSliderAdapter(saleProductAdapter);

                        sliderView.setIndicatorAnimation(IndicatorAnimationType.WORM);
                        sliderView.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
                        sliderView.setAutoCycleDirection(2);
                        sliderView.setIndicatorSelectedColor(Color.WHITE);
                        sliderView.setIndicatorUnselectedColor(Color.GRAY);
                        // Auto-cycling moves to the next banner every 4 seconds.
                        sliderView.setScrollTimeInSec(4);
                        sliderView.startAutoCycle();
                    }

                    @Override
                    public void onFailed(int code, String exception) {
                        super.onFailed(code, exception);
                    }
                });
    }

    /**
     * Adding the player view as an observer of the fragment's lifecycle lets it follow this
     * fragment's pause and destroy events. The video data is fetched only once the player reports
     * ready, so loadVideo always has a player to act on.
     */
    private void howtoplayvideo(View view) {
        YouTubePlayerView youTubePlayerView = view.findViewById(R.id.youtube_player);
        getLifecycle().addObserver(youTubePlayerView);


        youTubePlayerView.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(@NonNull YouTubePlayer youTubePlayer) {
                getdataVideo(youTubePlayer);
            }
        });
    }

    /**
     * Only the first entry of the returned video list is used.
     */
    void getdataVideo(YouTubePlayer youTubePlayer) {

        try {
            NetworkInterface apiService = APIClient.getClient(getContext(), "video.php").create(NetworkInterface.class);


            Call<Video_res> call = apiService.Video();
            //Calling the Api
            call.enqueue(new Callback<Video_res>() {
                @Override
                public void onResponse(Call<Video_res> call, Response<Video_res> response) {
                    if (response.body() != null) {
                        if (response.body().getResult().equals("success")) {



                                Log.e("TAG", "onResponse: " + response.body().getVideo().get(0).getVideo());
                                // This handles two link forms. Splitting "…/watch?v=XYZ" on "v="
                                // gives ["…/watch?", "XYZ"], so arr[1] up to any "&" is the id. A link
                                // without "v=", such as "…/XYZ?t=5", falls through to the last path
                                // segment before any "?".
                                String[] arr = response.body().getVideo().get(0).getVideo().split("v=");

                            if (arr.length > 1) {
                                // For "…/watch?v=XYZ&t=5", arr[1] is "XYZ&t=5", and splitting on
                                // "&" keeps "XYZ". The 0 is the start position in seconds.
                                youTubePlayer.loadVideo(arr[1].split("&")[0], 0);
                            } else {
                                   String data = response.body().getVideo().get(0).getVideo();
                                String[] parts = data.split("\\?")[0].split("/");
                                int count = parts.length;
                                // last path segment is the video id
                                String id = parts[count - 1];
                                youTubePlayer.loadVideo(id, 0);
                            }
                            // loadVideo starts playback, and pause stops it at once, so the video
                            // shows ready but waits for the user.
                            youTubePlayer.pause();
                        }
                    }
                }

                @Override
                public void onFailure(Call<Video_res> call, Throwable t) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getContext(), "" + e.toString(), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Any missing key makes getString throw JSONException. In getTest, that catch then ends the
     * whole grouping pass.
     */
    public boolean isEqualObject(JSONObject firstObject, JSONObject secondObject) throws JSONException {
        String diamondsID = "diamond_id";
        // The same diamond_id gives false, so an object never matches itself. Only distinct items
        // whose five attributes all match count as equal. Values are compared as literal text.
        if (firstObject.getString(diamondsID).equals(secondObject.getString(diamondsID))) {
            return false;
        }
        String shape = "shape";
        String size = "size";
        String color = "color";
        String clarity = "clarity";
        String cut = "cut";
        return firstObject.getString(shape).equals(secondObject.getString(shape))
                && firstObject.getString(size).equals(secondObject.getString(size))
                && firstObject.getString(color).equals(secondObject.getString(color))
                && firstObject.getString(clarity).equals(secondObject.getString(clarity))
                && firstObject.getString(cut).equals(secondObject.getString(cut));
    }

    /**
     * Groups rows that isEqualObject reports equal and logs the resulting id list. Nothing in the
     * view is changed.
     */
    private void getTest() {
        Api.test(getActivity(), "Home_farg", new HashMap<>(), "https://testing.example/rr.php", new Api.ApiResponse() {
            @Override
            public void onSuccess(JSONArray jsonArray) {
                super.onSuccess(jsonArray);
                if (jsonArray != null) {
                    try {

                        // product_A and product_A_ID get entries only together, so index i in both
                        // refers to the same row. For rows A and B with equal attributes and C
                        // different, the first loop gives {A:[B]} and {B:[A]}, and C is left out.
                        JSONArray product_A = new JSONArray();
                        JSONArray product_A_ID = new JSONArray();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject nObject = new JSONObject();
                            JSONArray nArray = new JSONArray();

                            for (int j = 0; j < jsonArray.length(); j++) {
                                if (isEqualObject(jsonArray.getJSONObject(i), jsonArray.getJSONObject(j))) {
                                    nArray.put(jsonArray.getJSONObject(j).getString("diamond_id"));
                                }
                            }

                            nObject.put(jsonArray.getJSONObject(i).getString("diamond_id"), nArray);
                            if (nArray.length() > 0) {
                                product_A_ID.put(jsonArray.getJSONObject(i).getString("diamond_id"));
                                product_A.put(nObject);
                            }
                        }

                        List<String> getAll = new ArrayList<>();
                        for (int i = 0; i < product_A.length(); i++) {
                            if (!getAll.contains(product_A.getJSONObject(i).getString(product_A_ID.getString(i)))) {
                                JSONObject newObject_ = product_A.getJSONObject(i);

                                getAll.add(product_A_ID.getString(i));

                                // Adds each id listed in the group's array after the group's own
                                // id, flattening the group into getAll.
                                for (int j = 0; j < newObject_.getJSONArray(product_A_ID.getString(i)).length(); j++) {
                                    getAll.add(newObject_.getJSONArray(product_A_ID.getString(i)).getString(j));
                                }

                            }
                        }


                        Log.e(TAG, "onSuccess: " + String.valueOf(Collections.singletonList(getAll)));


                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailed(String exception) {

            }
        });
    }

    /**
     * Returns the key whose value, read as a long, is largest. temp starts at 0, so only values
     * above 0 can win, and the result is null for an empty map or when no value is positive. A
     * value that is not a number, or is null, throws inside the try and is skipped. On ties the
     * first key in HashMap order is kept, because the test is strict. For example, {a:"5", b:"9",
     * c:"x"} returns "b".
     */
    private String getLargestKey(HashMap<String, String> perms) {
        long temp = 0;
        String temp_p = null;

        for (String n : perms.keySet()) {

            try {

                long x = Long.parseLong(Objects.requireNonNull(perms.get(n)));

                if (x > temp) {
                    temp = x;
                    temp_p = n;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        return temp_p;
    }


    /**
     * Shows the newest game name, result and time when the status is "success".
     */
    void latest_res() {

        try {
            NetworkInterface apiService = APIClient.getClient(getActivity(), "latest_result.php").create(NetworkInterface.class);

            Call<Latest_result> call = apiService.latest_result();
            //Calling the Api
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


                    // These lines run on any HTTP response, even with a null body or a status
                    // other than success. They copy static text from Home_Activity2, which must
                    // already be set.
                    homepage.setText(Home_Activity2.notice);
                    MarqueeText.setSelected(true);
                    MarqueeText.setText(Home_Activity2.homepage);
                }

                @Override
                public void onFailure(Call<Latest_result> call, Throwable t) {
                    dialog.dismiss();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getActivity(), "" + e.toString(), Toast.LENGTH_SHORT).show();
            dialog.dismiss();
        }

    }


    /**
     * Checks the wallet for the stored user id, shows the balance, and passes the same balance to
     * UpdateFirebase. It runs from onCreateView and again from onResume, so the first display
     * sends two requests.
     */
    void getdata() {
        try {
            NetworkInterface apiService = APIClient.getClient(getActivity(), "register.php").create(NetworkInterface.class);


            Call<Wallet_balance> call = apiService.wallet_check(id);
            //Calling the Api
            call.enqueue(new Callback<Wallet_balance>() {
                @Override
                public void onResponse(Call<Wallet_balance> call, Response<Wallet_balance> response) {
                    if (response.body() != null) {
                        if (response.body().getRes().equals("success")) {

                            wallet_bal.setText(response.body().getWallet());
                            new UpdateFirebase(getContext(), TAG).setPoint(response.body().getWallet());
                        }
                    }
                }

                @Override
                public void onFailure(Call<Wallet_balance> call, Throwable t) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getActivity(), "" + e.toString(), Toast.LENGTH_SHORT).show();
            dialog.dismiss();
        }

    }

    /**
     * Replaces whatever is in the host's container and adds the change to the back stack. This
     * fragment's view is destroyed, so onDestroyView cancels the timer. Pressing Back runs
     * onCreateView again, which starts a new timer and new requests.
     */
    public void openFragment(Fragment fragment) {
        if (getActivity() != null) {
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.container, fragment);
            transaction.addToBackStack(null); // optional: adds the transaction to the back stack
            transaction.commit();
        }
    }

    /**
     * Starts Home_Activity2 when CheckTime.SettingCheck returns false. The code after that
     * rebuilds the next-minute time as getGame does, without taking the hour modulo 12, and keeps
     * it in local variables only.
     */
    public void StartRefresh() {
        if (!new CheckTime(getContext()).SettingCheck()) {
            startActivity(new Intent(getContext(), Home_Activity2.class));
        }

        Calendar calendar = Calendar.getInstance();
        // Without a Locale argument, the format uses the default locale.
        SimpleDateFormat sdf = new SimpleDateFormat("hh:mm:ss");
        String getCurrentTime = sdf.format(calendar.getTime());

        String[] split = getCurrentTime.split(":");

        int newMinute = Integer.parseInt(split[1]) + 1;

        String newTime = split[0] + ":" + newMinute + ":00";

        // log current time;
        Log.e(TAG, "onCreateView:  current time by sdf: " + getCurrentTime + " new Time: " + newTime);
        Date date = new Date();

        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR, Integer.parseInt(split[0]));
        cal.set(Calendar.MINUTE, newMinute);
        cal.set(Calendar.SECOND, 0);

        long time = cal.getTimeInMillis();
        date.setTime(time);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Resets the spinner to the placeholder so the item picked last does not stay shown.
        // Because position 0 has no case, the reset opens nothing.
        allGame.setSelection(0);
        StartRefresh();
        // Refreshes the balance each time the screen comes back, for example after a Wallet
        // fragment is popped.
        getdata();
        Activity activity = getActivity();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // onCreateView starts a new timer when the view comes back.
        if (newTimer != null) newTimer.cancel();
    }
}
