/*
 * Shows a help-line number fetched from the server and opens a chat link for it when tapped. The
 * number field starts empty and onCreate shows that empty value at once. The icon, the label and
 * the number view all run the same handler, which builds a URL from a fixed prefix, "91", and the
 * number. getMessage runs after the handlers are set; until it succeeds the field stays empty and
 * taps do nothing.
 */
package com.fenvaren;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.fenvaren.halper.Api;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HelpActivity extends AppCompatActivity {

    private static final String TAG = "HelpActivity";

    /**
     * Shared by the display and the three click handlers; the empty string means no number has
     * loaded yet.
     */
    String helpLineWhatsAppNumber = "";
    TextView contactNum;

    private void getMessage() {

        Api.call(HelpActivity.this, TAG, new HashMap<>(),
                "https://app.example/admin_api/admin_message.php", new Api.ApiResponse() {
                    @Override
                    public void onSuccess(JSONArray jsonArray) {
                        super.onSuccess(jsonArray);
                        if (jsonArray != null) {

                            try {

                                // Each element overwrites both the view and the field, so with two
                                // rows the second row's help_number wins.
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                                    contactNum.setText(jsonObject.getString("help_number"));
                                    helpLineWhatsAppNumber = jsonObject.getString("help_number");
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                    }

                    @Override
                    public void onFailed(String error) {
                        // Shows the failure text as a short toast; the number stays empty, so the
                        // links stay inactive.
                        Toast.makeText(HelpActivity.this, error, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);

        contactNum = findViewById(R.id.contactNum);
        contactNum.setText(helpLineWhatsAppNumber);

        findViewById(R.id.whatsAppIcon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!helpLineWhatsAppNumber.isEmpty()){
                    // The three handlers are identical, so a change to the link format must be
                    // made in all three.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/91"+helpLineWhatsAppNumber)));
                }
            }
        });

        findViewById(R.id.textWhatsapp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!helpLineWhatsAppNumber.isEmpty()){
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/91"+helpLineWhatsAppNumber)));
                }
            }
        });

        findViewById(R.id.contactNum).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!helpLineWhatsAppNumber.isEmpty()){
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/91"+helpLineWhatsAppNumber)));
                }
            }
        });

        getMessage();

    }
}
