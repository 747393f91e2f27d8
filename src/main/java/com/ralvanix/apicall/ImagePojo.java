package com.ralvanix.apicall;

import java.io.File;

/**
 * An image the user picked, as the copy of it in the app's cache.
 */
public class ImagePojo {
    private final File file;

    public ImagePojo(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }
}
