/*
 * Shows an image whose URL is returned by the backend. onCreate puts up a blocking progress dialog
 * and enqueues a Retrofit call to qr_code.php. On a "success" response it hands the URL to Glide
 * for the image view, and the dialog closes on every outcome. The call is kept in a field so that
 * onDestroy can cancel it.
 */
package com.fenvaren;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.fenvaren.model.QrModule;
import com.fenvaren.network.APIClient;
import com.fenvaren.network.NetworkInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QrActivity extends AppCompatActivity {
    private static final String TAG ="QrActivity" ;
    ImageView imageView;
    private ProgressDialog p;
    private Call<QrModule> call;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr);
        p = new ProgressDialog(this);
        p.setMessage("Loading");
        p.setCancelable(false);
        p.show();

        imageView=findViewById(R.id.qr_image);

        try {
            NetworkInterface apiService = APIClient.getClient(this,"qr_code.php").create(NetworkInterface.class);
            call = apiService.Qr_image();
            call.enqueue(new Callback<QrModule>() {
                @Override
                public void onResponse(Call<QrModule> call, Response<QrModule> response) {
                    // A null body or a non-success response is only logged; the image stays empty
                    // and the user sees no message.
                    if (response.body()!=null&&response.body().getResponse().equals("success")){
                       Log.e(TAG,"onResponse: "+response.body().getUrl());
                        Glide.with(QrActivity.this).load(response.body().getUrl()).into(imageView);

                    }else Log.e(TAG, "onResponse: Url Not found");
                    p.dismiss();
                }

                @Override
                public void onFailure(Call<QrModule> call, Throwable t) {
                    p.dismiss();
                    // Retrofit reports a cancel made in onDestroy through onFailure; returning
                    // here avoids showing a toast for a screen that is being torn down.
                    if (call.isCanceled()) return;
                    Toast.makeText(QrActivity.this, t.getMessage(), Toast.LENGTH_LONG).show();
                }
            });
        }catch (Exception e){
            e.printStackTrace();
            Toast.makeText(this, ""+e.toString(), Toast.LENGTH_SHORT).show();
            p.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (call != null) call.cancel();
        // Dismisses the dialog again in case the activity is destroyed while the request is still
        // pending.
        p.dismiss();
    }
}
