/*
 * Callback that receives a list of ImagePojo objects through onImageSelect.
 */
package com.fenvaren.halper;

import com.ralvanix.apicall.ImagePojo;

import java.util.List;

public interface OnImageSelectListener {

    void onImageSelect(List<ImagePojo> imageList);

}
