package com.solvovan.grirms_autoparts.common.base;

import android.os.Environment;

import java.io.File;

/**
 * Where the camera writes a new photo.
 */
public class ImageFolder {

    /**
     * A new, not yet existing file in the public Pictures folder, named by the current time.
     */
    public static File getTempImageName() {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
    }
}
