package com.solvovan.grirms_autoparts.common.base;

import com.solvovan.grirms_autoparts.common.seac.ImageUpload;

import java.util.ArrayList;

/**
 * BaseFragment that receives a chosen photo and uploads it.
 */
public class BaseCameraFF extends BaseFragment {

    /**
     * Called with the chosen file's path and name; subclasses override it.
     */
    public void onPhotoPickComplete(String photoPath, String photoName) {
    }

    public void uploadImage(String imgUrl, ImageUpload.UpLoadImageListener listener) {
        ArrayList<String> imageList = new ArrayList<>();
        imageList.add(imgUrl);
        new ImageUpload(mContext, imageList, listener).startLoad();
    }

    @Override
    public void onCallBack(String msg) {
    }
}
