package com.fenvaren;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shown while the app is locked: the lock's message, and no way back into the app.
 */
public class LockActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lock);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        TextView message = findViewById(R.id.message);
        // An intent without "message" leaves the text empty.
        message.setText(getIntent().getStringExtra("message"));
    }

    @Override
    public void onBackPressed() {
        // Back closes every activity of the task instead of going back into the app.
        finishAffinity();
    }
}
