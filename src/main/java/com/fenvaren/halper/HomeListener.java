/*
 * Callback that hands an ImageView to the implementer through chooseImage.
 */
package com.fenvaren.halper;

import android.widget.ImageView;

public interface HomeListener {

    void chooseImage(ImageView imageView);

}
