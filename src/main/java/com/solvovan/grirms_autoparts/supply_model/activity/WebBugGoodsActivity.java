/*
 * Hosts the purchase web page for the goods id passed in the "id" extra, appending the user's
 * login key, and bridges the page to native features. The WebViewClient sends payment-app scheme
 * URLs to external apps, closes the screen on two fixed root addresses and loads everything else
 * in place. When the page asks for a file, onShowFileChooser stores the callback and a dialog
 * offers camera, gallery or cancel. Gallery results go straight back through chooseYourImage,
 * while camera shots are located by getPhotoMy, compressed by handleImageFile and returned by
 * onPhotoPickComplete. Each path that answers the callback then sets it to null, so a chooser
 * request is answered at most once.
 */
package com.solvovan.grirms_autoparts.supply_model.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Picture;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.solvovan.grirms_autoparts.R;
import com.solvovan.grirms_autoparts.common.base.ImageFolder;
import com.solvovan.grirms_autoparts.home_model.view.StatusBarUtil;
import com.solvovan.grirms_autoparts.util.AppData;

import java.io.File;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;
import top.zibin.luban.OnRenameListener;

/**
 * 立即采购页面
 */
public class WebBugGoodsActivity extends AppCompatActivity {

    /**
     * Holds the pending file-chooser callback. It is non-null only between onShowFileChooser and
     * the moment a result or a cancel answers it.
     */
    private ValueCallback<Uri[]> mfilePathCallback;
    /**
     * The temp file the camera writes into; its name is reused for the compressed output.
     */
    private File imageFile;
    private boolean isOpenCamera = false;

    private WebView webView;
    /**
     * Request code for the camera intent; the gallery picker uses 99.
     */
    public static final int CAMER_CODE = 5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            StatusBarUtil.setColor(this, this.getResources().getColor(R.color.color4E80F5),0);
        }
        setContentView(R.layout.activity_web_bug_goods);

        webView = findViewById(R.id.web_view_bug);

        // When the extra is missing, -1 ends up in the loaded URL path.
        final int data = getIntent().getIntExtra("id", -1);
        WebSettings settings = webView.getSettings();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //5.0及以上模式设置混合，就是http和https同时使用
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        settings.setDefaultTextEncodingName("UTF-8");//设置编码格式
        settings.setAllowContentAccess(true);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);

        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(true);
        settings.setSupportZoom(true); //支持缩放，默认为true。是下面那个的前提。
        settings.setBuiltInZoomControls(true); //设置内置的缩放控件。
        settings.setDisplayZoomControls(false);//隐藏原生的缩放控件
        // A wide viewport with overview mode lays the page out at its declared width and then
        // zooms out to fit the screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setDefaultZoom(WebSettings.ZoomDensity.FAR); //设置默认缩放密度
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        settings.setLoadsImagesAutomatically(true);//支持自动加载图片

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                // The alert text is shown as a toast instead. Cancelling the result and returning
                // true tells the WebView the alert is handled, so no native dialog appears and the
                // page's alert() returns.
                Toast.makeText(WebBugGoodsActivity.this, message, Toast.LENGTH_SHORT).show();
                result.cancel();
                return true;
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {

            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Returning true commits the app to calling onReceiveValue later. The callback is
                // kept until the dialog path answers it.
                mfilePathCallback = filePathCallback;
                popupDialog();
                return true;
            }
        });

        webView.setPictureListener(new WebView.PictureListener() {
            @Override
            public void onNewPicture(WebView view, Picture picture) {
                //重置webview中img标签的图片大小

                view.loadUrl("javascript:function ResizeImages() {" +
                        "var myimg,oldwidth;" +
                        "var maxwidth = document.body.clientWidth;" +
                        "for(i=0;i <document.images.length;i++){" +
                        "myimg = document.images[i];" +
                        "if(myimg.width > maxwidth){" +
                        "oldwidth = myimg.width;" +
                        "myimg.width = maxwidth;" +
                        "}" +
                        "}" +
                        "}");
                // For each new picture, ResizeImages is defined and then run. It caps every image
                // wider than the body's client width at that width, so a 1200-pixel image in a
                // 360-pixel body is set to 360.
                view.loadUrl("javascript:ResizeImages();");

            }
        });

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.e("zxc", url);
                // The WebView cannot load these payment-app schemes, so they are handed to an
                // external app through ACTION_VIEW.
                if (url.contains("alipays://platformapi/startApp")){
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                } else if (url.startsWith("weixin:")){
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                } else if (url.equals("https://mall.shop.example:8300/")){
                    finish();
                }else if (url.equals("http://203.0.113.10:8300/")){
                    finish();
                }else {
                    // Every other URL is loaded in this same view. Returning true marks the
                    // navigation as handled here.
                    webView.loadUrl(url);
                }
                return true;
            }
        });

        webView.loadUrl("https://mall.shop.example:8300/memb/market/init/" + data + "?loginKey=" + AppData.getInstance().getUserLoginKey());


    }


    private void popupDialog() {

        // The dialog is not cancelable, so the user must pick an item. The third item answers the
        // callback with null, so the page is not left waiting for a file.
        AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setTitle("选择照片")
                .setCancelable(false)
                .setItems(new String[]{"拍照", "相册", "取消"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == 0) {
                            getPicFromCamera();
                        } else if (which == 1) {
                            takePhoto();
                        } else {
                            cancleChooseFileDialog();
                        }
                    }
                })
                .create();
        alertDialog.show();
    }


    private void getPicFromCamera() {
        isOpenCamera = true;
        imageFile = ImageFolder.getTempImageName();

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(imageFile));
        intent.putExtra("return-data", true);
        startActivityForResult(Intent.createChooser(intent, "选取照片"), CAMER_CODE);

    }

    /**
     * Opens the system content picker for any image type, with the result routed by request code
     * 99.
     */
    private void takePhoto() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        startActivityForResult(Intent.createChooser(intent, "选取照片"), 99);
    }

    //照片拍照选择之后
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 99: {
                chooseYourImage(resultCode, data);
                break;
            }

            case CAMER_CODE: {
                //相机回调
                String photo = getPhotoMy(data,isOpenCamera);
                handleImageFile(photo, imageFile.getName());
                break;
            }

            default:
                break;
        }
    }

    /**
     * With RESULT_OK, a returned Uri becomes a one-element array, data without a Uri answers null,
     * and no data at all answers an array holding a single null. Any other result code cancels.
     */
    private void chooseYourImage(int resultCode, Intent data) {
        if (Activity.RESULT_OK == resultCode) {
            if (null != data) {
                Uri result = data.getData();
                if (result != null) {
                    Uri[] uris = {result};
                    mfilePathCallback.onReceiveValue(uris);
                } else {
                    mfilePathCallback.onReceiveValue(null);
                }
            } else {
                mfilePathCallback.onReceiveValue(new Uri[]{null});
            }
            //清空
            mfilePathCallback = null;
        } else {
            cancleChooseFileDialog();
        }
    }

    /**
     * 取消 弹窗
     */
    public void cancleChooseFileDialog() {
        if (null != mfilePathCallback) {
            mfilePathCallback.onReceiveValue(null);
            mfilePathCallback = null;
        }
    }

    /**
     * 兼容而已 获取 照片
     */
    public void handleImageFile(String fileName, final String filename) {
        // The app-specific external pictures directory is created if missing before Luban writes
        // into it.
        final File targetDirectory = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (!targetDirectory.exists()) {
            targetDirectory.mkdirs();
        }
        Luban.with(this)
                .ignoreBy(100) // 不需要压缩的图片小于100kb
                .load(fileName)     //传人要压缩的图片
                .setTargetDir(targetDirectory.getAbsolutePath()) // 设置压缩文件存储
                .setRenameListener(new OnRenameListener() {
                    @Override
                    public String rename(String originalName) {
                        return filename;
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        onPhotoPickComplete(file);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 当压缩过程出现问题时调用
                    }
                }).launch();
    }

    public void onPhotoPickComplete(File photoFile) {
        if (null == mfilePathCallback) {
            return;
        }
        if (photoFile != null) {
            Uri result = Uri.fromFile(photoFile);
            if (result != null) {
                Uri[] uris = {result};
                mfilePathCallback.onReceiveValue(uris);
            } else {
                mfilePathCallback.onReceiveValue(null);
            }
        } else {
            mfilePathCallback.onReceiveValue(new Uri[]{null});
        }
        //清空
        mfilePathCallback = null;
    }

    //照片文件的获取方式
    private String getPhotoMy(Intent data, boolean isCamare) {
        String url = "";
        if (isCamare) {
            if (null != imageFile && imageFile.exists()) {
                url = imageFile.getAbsolutePath();
            } else {
                url = getPathByData(data);
            }
        } else {
            if (null != imageFile && imageFile.exists()) {
                url = imageFile.getAbsolutePath();
            } else {
                url = getPathByData(data);
            }
        }
        if (url.startsWith("/storage/emulated/0")) {
            url = url.replace("/storage/emulated/0", "/sdcard");
        }
        return url;
    }

    /**
     * A returned Uri is queried for the MediaStore DATA column of its first row, and the cursor is
     * closed after reading. Failing that, the "image_path" extra is used, and otherwise an empty
     * string is returned.
     */
    private String getPathByData(Intent data) {
        if (data != null && data.getData() != null) {
            Uri mImageCaptureUri = data.getData();
            String[] filePath = {MediaStore.Images.Media.DATA};
            Cursor c = getContentResolver().query(mImageCaptureUri, filePath, null, null, null);
            c.moveToFirst();
            int columnIndex = c.getColumnIndex(filePath[0]);
            String path = c.getString(columnIndex);
            c.close();
            return path;
        } else if (data != null && data.hasExtra("image_path")) {
            return data.getStringExtra("image_path");
        }
        return "";
    }

}
