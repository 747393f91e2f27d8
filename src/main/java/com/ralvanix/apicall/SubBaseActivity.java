/*
 * Abstract activity base; each subclass must handle a list of selected images.
 */
package com.ralvanix.apicall;

import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

public abstract class SubBaseActivity extends AppCompatActivity {
    public abstract void onImageSelected(List<ImagePojo> imagePojoList);
}
