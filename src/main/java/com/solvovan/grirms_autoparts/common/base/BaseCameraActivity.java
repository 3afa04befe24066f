/*
 * Lets a screen get one image or file from the user and passes its local path and name to
 * onPhotoPickComplete. showCameraPopwindow opens a chooser whose buttons start the camera, the
 * gallery or a content picker. onActivityResult then turns the result into a path, through
 * cameraFile for the camera or getPath for a returned Uri. cameraFile is the only state shared
 * between launch and result, which is why it travels in the instance state.
 */
package com.solvovan.grirms_autoparts.common.base;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;

import com.solvovan.grirms_autoparts.R;
import com.solvovan.grirms_autoparts.common.seac.ImageUpload;
import com.solvovan.grirms_autoparts.network.weight.pop.SelectPicPopupWindow;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * BaseActivity that lets the user take a photo or pick one (SelectPicPopupWindow) and hands the
 * chosen file to onPhotoPickComplete.
 */
public class BaseCameraActivity extends BaseActivity {
    /**
     * The request code tells onActivityResult which branch applies; the file chooser reuses
     * REQUEST_PICK because its result is a Uri, like the gallery's.
     */
    private static final int REQUEST_CAMERA = 1001;
    private static final int REQUEST_PICK = 1002;
    private SelectPicPopupWindow cameraPop;
    /**
     * Set just before the camera starts and read when its result arrives, since the camera writes
     * the photo to this file instead of returning it.
     */
    private File cameraFile;

    /**
     * Shows the chooser at the bottom of parent; withFile also offers picking any file.
     */
    public void showCameraPopwindow(View parent, boolean withFile) {
        cameraPop = new SelectPicPopupWindow(this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cameraPop.dismiss();
                switch (v.getId()) {
                    case R.id.btn_take_photo:
                        cameraFile = ImageFolder.getTempImageName();
                        Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        // EXTRA_OUTPUT makes the camera store the full photo at cameraFile, so the
                        // result Intent's data is not read for this request.
                        camera.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraFile));
                        startActivityForResult(camera, REQUEST_CAMERA);
                        break;
                    case R.id.btn_pick_photo:
                        startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_PICK);
                        break;
                    case R.id.btn_file:
                        Intent file = new Intent(Intent.ACTION_GET_CONTENT);
                        file.setType("*/*");
                        file.addCategory(Intent.CATEGORY_OPENABLE);
                        startActivityForResult(file, REQUEST_PICK);
                        break;
                }
            }
        });
        if (!withFile) {
            cameraPop.getContentView().findViewById(R.id.btn_file).setVisibility(View.GONE);
        }
        cameraPop.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The camera app may outlast this screen; the photo's file comes back with it.
        outState.putSerializable("cameraFile", cameraFile);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        cameraFile = (File) savedInstanceState.getSerializable("cameraFile");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed requests end here, so onPhotoPickComplete is called only for a
        // delivered result.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        String path = null;
        if (requestCode == REQUEST_CAMERA) {
            path = cameraFile.getAbsolutePath();
        } else if (requestCode == REQUEST_PICK && data != null && data.getData() != null) {
            path = getPath(data.getData());
        }
        if (path != null) {
            // The name is the last element of the path; for example, ".../Pictures/IMG_123.jpg"
            // gives "IMG_123.jpg".
            onPhotoPickComplete(path, new File(path).getName());
        }
    }

    /**
     * Resolves a Uri to a readable path in up to three steps. A file Uri gives its path directly.
     * A provider that has a DATA column gives that column. Anything else is copied into the cache
     * folder. The result is null when the copy fails.
     */
    private String getPath(Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String path = null;
        // Only the DATA column is asked for, so column 0 of the first row holds the path when the
        // provider has one.
        Cursor c = getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (c != null) {
            if (c.moveToFirst()) {
                path = c.getString(0);
            }
            c.close();
        }
        if (path == null) {
            // A provider without a file path (a document or cloud picker): the content is copied
            // into the cache folder under its last path segment's name.
            File copy = new File(getCacheDir(), new File(uri.getLastPathSegment()).getName());
            try (InputStream in = getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(copy)) {
                // Copies in 8 KB chunks until read reports no more bytes.
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                // The path is set only after the whole copy has succeeded, so a failed copy leaves
                // it null and no callback follows.
                path = copy.getAbsolutePath();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return path;
    }

    /**
     * Called with the chosen file's path and name; subclasses override it.
     */
    public void onPhotoPickComplete(String photoPath, String photoName) {
    }

    public void uploadImage(String imgUrl, ImageUpload.UpLoadImageListener listener) {
        ArrayList<String> imageList = new ArrayList<>();
        imageList.add(imgUrl);
        new ImageUpload(this, imageList, listener).startLoad();
    }
}
