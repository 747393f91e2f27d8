/*
 * Shows the share-and-earn screen: the share code saved at registration under "sharecode" in the
 * "id" preferences, and the HTML terms in Home_Activity2.tc, which are rendered only when already
 * set. Tapping share hands the code to CheckTime.ShareAndEarn.
 */
package com.fenvaren;

import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.fenvaren.halper.CheckTime;

public class Share_Earn_Activty extends AppCompatActivity {
    TextView share, tc;
    String code;
    SharedPreferences sharedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share__earn__activty);

        sharedPreferences = getSharedPreferences("id", MODE_PRIVATE);

        // Empty string when registration has not stored a code.
        code = sharedPreferences.getString("sharecode", "");
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        tc = findViewById(R.id.tc);
        share = findViewById(R.id.share);
        if (Home_Activity2.tc != null) {
            // Android N and later take the HTML mode flag; earlier versions only have the
            // one-argument fromHtml.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                tc.setText(Html.fromHtml(Home_Activity2.tc, Html.FROM_HTML_MODE_COMPACT));
            } else {
                tc.setText(Html.fromHtml(Home_Activity2.tc));
            }
        }
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getPackageManager();
                try {
                    CheckTime checkTime = new CheckTime(Share_Earn_Activty.this);
                    checkTime.ShareAndEarn(code);
                } catch (Exception e) {
                }
            }


        });
    }
}
