/*
 * Abstract activity that wraps each subclass screen in base_photo_activity, a frame with a toolbar
 * extended under a translucent status bar. onCreate sets the frame layout, binds the toolbar
 * views, and inflates the subclass layout from setContentView() into the frame's ViewStub. It then
 * passes the resulting root to the abstract onCreate(View), where subclass setup runs. The class
 * also offers toast helpers that post to the UI thread and a single-image upload through
 * ImageUpload.
 */
package com.solvovan.grirms_autoparts.common.base;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.solvovan.grirms_autoparts.R;
import com.solvovan.grirms_autoparts.common.seac.ImageUpload;
import com.solvovan.grirms_autoparts.util.SystemStatusBarHeightUtils;

import java.util.ArrayList;

/**
 * 类功能：用于重写头部布局和BaseActivity的不同
 */
public abstract class BasePhotoActivity extends AppCompatActivity {
    /**
     * Kept so subclasses can read the restore bundle from within onCreate(View).
     */
    protected Bundle savedInstanceState;
    protected RelativeLayout view_toolbar;
    protected ImageView iv_back;
    protected TextView tv_title;
    protected TextView tv_right;
    protected ImageView iv_select;
    private ViewStub vs_content;
    private static Toast toast = null;
    protected TextView confirm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar is made translucent, so content can draw beneath it. bindID then pads the
        // toolbar to make room for the bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        this.savedInstanceState = savedInstanceState;
        setContentView(R.layout.base_photo_activity);

        // Must run before the next line, because bindID is what assigns vs_content.
        bindID();
        // The subclass layout id replaces the ViewStub. After inflate() the stub is gone from the
        // hierarchy, so this can happen only once.
        vs_content.setLayoutResource(setContentView());
        vs_content.inflate();
        // onCreate(View) gets the root of base_photo_activity as attached to the window, with the
        // subclass content already inflated into it.
        View contentView = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        onCreate(contentView);
        Log.e("TAG","当前启动的Activity: "+this.getClass().getSimpleName());
    }

    /**
     * Returns the layout resource id that fills the content stub.
     */
    protected abstract int setContentView();

    /**
     * Binds the shared frame views and stretches the toolbar under the status bar.
     */
    private void bindID() {
        view_toolbar = (RelativeLayout) findViewById(R.id.view_toolbar);
        iv_back = (ImageView) findViewById(R.id.iv_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_right = (TextView) findViewById(R.id.tv_right);
        iv_select = (ImageView) findViewById(R.id.iv_select);
        vs_content = (ViewStub) findViewById(R.id.vs_content);
        confirm = (TextView) findViewById(R.id.confirm);
        //适配不同的标题栏
        int SystemStatusHeight = SystemStatusBarHeightUtils.getSystemStatusBarHeight(this);
        ViewGroup.LayoutParams params = view_toolbar.getLayoutParams();
        // The toolbar grows by the status bar height, and the same amount becomes top padding, so
        // its children sit below the bar. For example, a 144 px toolbar with a 72 px status bar
        // becomes 216 px tall with 72 px top padding.
        params.height += SystemStatusHeight;
        view_toolbar.setLayoutParams(params);
        view_toolbar.setPadding(0, SystemStatusHeight, 0, 0);

    }

    protected int getBaseXMLLayout() {
        return R.layout.activity_base;
    }

    /**
     * Unchecked cast to the type the caller expects; a wrong type fails with ClassCastException
     * where the result is used.
     */
    public <T extends View> T $(int id) {
        return (T) findViewById(id);
    }


    /**
     * Builds a new Toast on every call.
     */
    public void showToast(String text){
        Toast.makeText(this,text,Toast.LENGTH_SHORT).show();
    }

    public void startToActivity(Class tClass) {
        Intent intent = new Intent(this, tClass);
        startActivity(intent);
    }

    public void showToast(final Context context, final String msg) {
        // The toast is shown on the UI thread, so it can be called from any thread without blocking.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Like showToast(Context, String), but always uses this activity as the toast context.
     */
    public void setRunOnUiThreadToast(final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(BasePhotoActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Subclass setup hook, called once the frame and the subclass content are inflated.
     */
    protected abstract void onCreate(View v);

    public void uploadImage(String imgUrl, ImageUpload.UpLoadImageListener listener) {
        // A null URL reports success with null data and starts no upload.
        if (imgUrl == null) {
            if (listener != null) listener.UpLoadSuccess(null);
            return;
        }
        ArrayList<String> imageList = new ArrayList<>();
        ArrayList<String> imageDatas = new ArrayList<>();
        imageList.add(imgUrl);
        // At this point imageList holds the single URL, so the call reaches the last branch. That
        // branch starts an ImageUpload over the list with the given listener.
        if (imageList.size() == 0 && imageDatas.size() == 0)
            listener.UpLoadSuccess(null);
        else if (imageList.size() == 0 && imageDatas.size() != 0)
            listener.UpLoadSuccess(imageDatas);
        else
            new ImageUpload(this, imageList, listener).startLoad();
    }

}
