/*
 * Opens a chooser for any image type under a private request code, copies the picked content into
 * the cache directory, shows it in the ImageView given at the start and passes the copy to
 * onImageSelected.
 */
package com.ralvanix.apicall;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * An activity that lets the user pick an image: the image is shown in the given ImageView, copied
 * to the cache and handed to onImageSelected.
 */
public class BaseActivity extends SubBaseActivity {
    private static final int PICK_IMAGE = 4701;
    /**
     * Set when the picker starts and read when the result arrives; if the activity was recreated
     * in between it is null and no preview is shown.
     */
    private ImageView target;

    protected void checkCaptureImagePermission(ImageView imageView) {
        target = imageView;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(Intent.createChooser(intent, "Select image"), PICK_IMAGE);
    }

    /**
     * Empty here; subclasses override it to receive the single picked image.
     */
    @Override
    public void onImageSelected(List<ImagePojo> imagePojoList) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, a cancel or a missing URI end here before any file is made.
        if (requestCode != PICK_IMAGE || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Uri uri = data.getData();
        // The time in the name gives each pick its own file instead of overwriting an earlier
        // copy.
        File copy = new File(getCacheDir(), "picked_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(copy)) {
            // A null stream becomes an IOException so it ends in the same toast, and
            // onImageSelected is not called.
            if (in == null) throw new IOException("no image at " + uri);
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
        } catch (IOException e) {
            Toast.makeText(this, "Image not readable", Toast.LENGTH_SHORT).show();
            return;
        }
        if (target != null) {
            target.setImageBitmap(BitmapFactory.decodeFile(copy.getPath()));
        }
        List<ImagePojo> list = new ArrayList<>();
        list.add(new ImagePojo(copy));
        onImageSelected(list);
    }
}
