package com.solvovan.grirms_autoparts.common.weight;

/**
 * One image to upload: its local path.
 */
public class ImageData {
    public String url;
}
