/*
 * Builds an ExoPlayer in onCreate, attaches it to the layout's player view, and asks video.php for
 * the video list. The first entry's link becomes the media item, and playback starts once the
 * player is prepared. The fullscreen button changes only one piece of state, the fullscreen flag:
 * each tap flips it and then sets the icon, the screen orientation and the system bars to match.
 * The player lives from onCreate until onDestroy releases it.
 */
package com.fenvaren;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.fenvaren.databinding.ActivityHowToPlayBinding;
import com.fenvaren.model.Video_res;
import com.fenvaren.network.APIClient;
import com.fenvaren.network.NetworkInterface;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Plays the how-to-play video that video.php names, with a button that switches to and from
 * full screen.
 */
public class How_to_play_Activity extends AppCompatActivity {

    /**
     * Created in onCreate and released in onDestroy; the video.php callback sets its media item in
     * between.
     */
    ExoPlayer player;
    /**
     * Starts false, meaning portrait with the system bars shown; only the fullscreen button's
     * listener changes it.
     */
    boolean fullscreen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHowToPlayBinding binding = ActivityHowToPlayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        player = new ExoPlayer.Builder(this).build();
        binding.player.setPlayer(player);
        // Both ids are looked up inside the player view, so its controller layout must contain
        // exo_fullscreen_icon and exo_fullscreen_button.
        ImageView icon = binding.player.findViewById(R.id.exo_fullscreen_icon);
        binding.player.findViewById(R.id.exo_fullscreen_button).setOnClickListener(v -> {
            fullscreen = !fullscreen;
            icon.setImageResource(fullscreen ? R.drawable.ic_fullscreen_close : R.drawable.ic_fullscreen_open);
            setRequestedOrientation(fullscreen ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            // Leaving full screen sets SYSTEM_UI_FLAG_VISIBLE, which is zero, so both the
            // fullscreen and hide-navigation flags are cleared together.
            getWindow().getDecorView().setSystemUiVisibility(fullscreen
                    ? View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION : View.SYSTEM_UI_FLAG_VISIBLE);
        });
        APIClient.getClient(this, "video.php").create(NetworkInterface.class).Video().enqueue(new Callback<Video_res>() {
            @Override
            public void onResponse(Call<Video_res> call, Response<Video_res> response) {
                // A missing body, a null list and an empty list all end in the Video Not Found
                // toast; only entry 0 of a longer list is played.
                if (response.body() != null && response.body().getVideo() != null && !response.body().getVideo().isEmpty()) {
                    player.setMediaItem(MediaItem.fromUri(response.body().getVideo().get(0).getVideo()));
                    player.prepare();
                    // Playback begins by itself once preparation finishes, without a tap on play.
                    player.setPlayWhenReady(true);
                } else {
                    Toast.makeText(How_to_play_Activity.this, "Video Not Found", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<Video_res> call, Throwable t) {
                // onFailure covers transport errors and unreadable replies alike, and both show
                // this same message.
                Toast.makeText(How_to_play_Activity.this, "No Internet Connection", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the player's decoders and buffers; the player must not be used after this.
        player.release();
    }
}
