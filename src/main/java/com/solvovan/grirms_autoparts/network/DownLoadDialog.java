/*
 * Shows a dialog that downloads one URL into the app's external files directory on a background
 * AsyncTask, moving a progress bar as bytes arrive. onCreate resolves the save directory and
 * starts the task, so the URL, the file name and the authority must be set before the dialog is
 * shown. The task returns the saved file's absolute path, or an empty string on failure.
 * onPostExecute then shows either a cancel-only failure state or open and cancel buttons. Open
 * builds a view intent for the file, and both buttons report through the optional OTnclick
 * callback before dismissing.
 */
package com.solvovan.grirms_autoparts.network;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.FileProvider;

import com.solvovan.grirms_autoparts.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.FileNameMap;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLDecoder;

/*
 * @describe 下载一个新文件提示的diaog
 */
public class DownLoadDialog extends AlertDialog {
    private static final String TAG ="DownLoadDialog" ;
    //服务器的下载地址
    private String loadUrl;
    //文件保存的本地地址
    private String filePath;
    //文件下载下来的命名
    private String fileName;

    private ProgressBar mProgressbar;

    private Button btnCancle,btnOpen;
    private LinearLayoutCompat btnContainer;
    private TextView title;

    private Context context;
    //文件提供者的app的信息
    private String AUTHORITY ="com.solvovan.grirms_autoparts.fileprovider";

    /**
     * When true, the open button uses the APK package MIME type instead of the type guessed from
     * the file name.
     */
    private boolean isInstallApp =false;
    protected DownLoadDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context =context;
    }

    /**
     * fileName may be empty, in which case the download task takes it from the Content-Disposition
     * header.
     */
    public DownLoadDialog(Context context, String netUrl,String fileName) {
        this(context, R.style.DownLoadDialogStyle);
        this.loadUrl=netUrl;
        this.fileName=fileName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_download_file);
        Log.d(TAG, "下载创建=====");
        // Runs first, so an empty authority throws before any view is bound or any download
        // starts.
        checkUri();
        mProgressbar = findViewById(R.id.mprogressBar);
        btnCancle = findViewById(R.id.download_cancle);
        btnOpen = findViewById(R.id.download_open);
        btnContainer =findViewById(R.id.download_btn_container);
        title =findViewById(R.id.title);
        // App-specific external directory, created if absent; its path becomes the parent of the
        // downloaded file.
        File file = context.getExternalFilesDir(null);
        if (!file.exists()) {
            file.mkdirs();
        }
        filePath =file.getAbsolutePath();
        Log.d(TAG, "保存路径-->"+filePath);
        // With outside touches and back disabled, the dialog closes only through the buttons wired
        // in onPostExecute.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        // Started last because the task's callbacks write to the views looked up above.
        beginDown();
    }

    /**
     * 设置FileProvider的authority
     * @param AUTHORITY
     */
    public void setAuthority(String AUTHORITY){
        this.AUTHORITY =AUTHORITY;
    }

    /**
     * Throws IllegalArgumentException when AUTHORITY is null or empty, so setAuthority must not
     * clear it before the dialog is shown.
     */
    private void checkUri() {
        if(TextUtils.isEmpty(AUTHORITY)){
            throw new IllegalArgumentException("请设置DownLoadDialog中的uri路径值AUTHORITY属性");
        }
    }

    /**
     * 安装app时候确认安装的按钮的文字
     * @param confirmsText
     */
    public void setConfirmBtn(String confirmsText){
        // btnOpen is assigned only in onCreate, so this needs the dialog to have been created
        // first.
        btnOpen.setText(confirmsText);
    }

    public void setInstallApp(boolean installApp) {
        isInstallApp = installApp;
    }

    /**
     * 开始网路加载
     */
    private void beginDown(){
        new MyDownLoadTask().execute(loadUrl);
    }

    /**
     * Takes a URL, publishes integer percentages, and returns the saved path or an empty string.
     */
    class MyDownLoadTask extends AsyncTask<String,Integer,String>{
        /**
         * Running total of bytes read, used as the progress numerator; each new task starts from
         * zero.
         */
        private int currentLength=0;
        public  MyDownLoadTask(){

        }

        @Override
        protected void onPostExecute(final String filePath) {
            // An empty path means doInBackground caught an exception and deleted any partial file.
            if(TextUtils.isEmpty(filePath)){
                title.setText("下载失败,请检查网络!");
                btnCancle.setVisibility(View.VISIBLE);
                btnOpen.setVisibility(View.INVISIBLE);
                btnCancle.setOnClickListener(v -> {
                    if (onclick != null) onclick.setstr(2);
                    dismiss();
                });
                return ;
            }
            title.setText("下载完成");
            // Fills the bar when the last published percentage was not 100.
            if(mProgressbar.getProgress()!=100){
                mProgressbar.setProgress(100);
            }
            btnContainer.setVisibility(View.VISIBLE);
            btnCancle.setOnClickListener(v -> {
                if (onclick != null) onclick.setstr(2);
                dismiss();
            });
            btnOpen.setVisibility(View.VISIBLE);
            btnOpen.setOnClickListener(v -> {
                if (onclick != null) onclick.setstr(1);
                File file =new File(filePath);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                //在新的任务栈中启动
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                //授予目标应用对此uri的临时读取权限
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                Uri fileUri =null;
                // From API 24 a content Uri is built through FileProvider; older versions get a
                // plain file Uri.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    //通过FileProvider创建一个content类型的Uri
                    fileUri = FileProvider.getUriForFile(context, AUTHORITY, file);
                } else {
                    fileUri = Uri.fromFile(file);
                }
                FileNameMap fileNameMap = URLConnection.getFileNameMap();
                Log.d(TAG, "filePath-->"+filePath);
                Log.d(TAG, "fileUri-->"+fileUri);
                // Guesses the MIME type from the file extension through the JDK file name map,
                // which returns null for unknown extensions.
                String contentTypeFor =fileNameMap.getContentTypeFor(file.getName());
                Log.d(TAG, "contentTypeFor-->"+contentTypeFor);
                if(isInstallApp){
                    //如果是安装apk，那么需要类型指定apk的
                    intent.setDataAndType(fileUri, "application/vnd.android.package-archive");
                }else{
                    intent.setDataAndType(fileUri, contentTypeFor);
                }
                // Any failure to start an activity, such as no app handling the type, shows a
                // toast, and the dialog still closes.
                try {
                    context.startActivity(intent);
                }catch ( Exception e){
                    Toast.makeText(context, "未能找到打开此文件的应用", Toast.LENGTH_SHORT).show();
                }
                dismiss();

            });
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            mProgressbar.setProgress(values[0]);
        }

        @Override
        protected void onCancelled(String s) {
            super.onCancelled(s);
        }

        @Override
        protected String doInBackground(String... loadUrl) {
            // 定义输入流从服务器将字节读取到内存中
            InputStream in = null;
            // 定义文件输出流
            FileOutputStream out = null;
            File pdfTmpFile = null;
            try {
                // Reads the dialog's loadUrl field, not the varargs argument; beginDown passes
                // that same field, so both hold the same value.
                URL url = new URL(DownLoadDialog.this.loadUrl);
                // 打开连接
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                conn.setRequestMethod("GET");
                // 20 s to connect and 30 s per read; a timeout lands in the catch block and gives
                // an empty result.
                conn.setConnectTimeout(20000);
                conn.setReadTimeout(30000);
                conn.connect();
                // Total bytes from the response headers, used as the progress denominator.
                int contentLength = conn.getContentLength();
                Log.d(TAG, "contentLength:"+contentLength);
                if(TextUtils.isEmpty(fileName)){
                    //需要通过Content-Disposition解析出文件名
                    String attachFileName =conn.getHeaderField("Content-Disposition");
                    Log.d(TAG, "attachFileName:"+attachFileName);
                    if (!TextUtils.isEmpty(attachFileName)) {
                        if (attachFileName.contains("attachment") &&
                                attachFileName.contains("fileName")) {
                            // Takes the text after the last '=' of the decoded header, and getName
                            // drops any directory part, so "attachment; fileName=docs/report.pdf"
                            // yields "report.pdf".
                            String headerFilename = URLDecoder.decode(attachFileName, "UTF-8");
                            int index = headerFilename.lastIndexOf("=");
                            if (index != -1) {
                                fileName = new File(headerFilename.substring(index + 1)).getName();
                            }
                        }
                        Log.d(TAG, "headerFilename:"+fileName);
                    }
                }
                // 创建输入流
                in = conn.getInputStream();
                // 创建文件
                File targetFile = new File(filePath, fileName);
                // Rejects a name that resolves outside filePath, such as one with ".." segments,
                // before anything is written.
                if (!isInsideDir(new File(filePath), targetFile)) {
                    throw new IOException("Invalid file name: " + fileName);
                }
                pdfTmpFile = targetFile;
                // An existing file with the same name is replaced, not appended to.
                if(pdfTmpFile.exists()){
                    //如果文件存在，删除重来
                    pdfTmpFile.delete();
                }
                boolean falg = pdfTmpFile.createNewFile();
                Log.d(TAG, "创建文件-->"+falg);
                out = new FileOutputStream(pdfTmpFile);
                // 200-byte buffer; each chunk is written and flushed right after its percentage is
                // published.
                byte[] buffer = new byte[5*40];
                int len = 0;
                // 将读取的输入流写入到文件中
                while ((len = in.read(buffer)) != -1) {
                    currentLength+=len;
                    // Example: 400 of 1600 bytes read gives 0.25 * 100, published as 25.
                    int percent = (int) (currentLength *1f / contentLength * 100f);
                    Log.d(TAG, "当前进度->"+percent);
                    publishProgress(percent);
                    out.write(buffer, 0, len);
                    out.flush();
                }
            } catch (Exception e) {
                e.printStackTrace();
                Log.d(TAG, "抛出异常-->"+e.getMessage());
                // A partly written file is removed, so the empty return value is the only trace of
                // the failure.
                if (pdfTmpFile != null) {
                    pdfTmpFile.delete();
                    pdfTmpFile = null;
                }
            } finally {
                if (out != null) {
                    try {
                        out.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

            }
            return pdfTmpFile != null ? pdfTmpFile.getAbsolutePath() : "";
        }
    }

    /**
     * Compares canonical paths, which resolve ".." and symbolic links; the trailing separator
     * keeps a sibling such as /files2 from matching the base /files.
     */
    private static boolean isInsideDir(File dir, File file) throws IOException {
        String base = dir.getCanonicalPath();
        String path = file.getCanonicalPath();
        return path.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
    }

    /**
     * Optional; every button handler checks it for null before calling it.
     */
    OTnclick onclick;

    public OTnclick getOnclick() {
        return onclick;
    }

    /**
     * 点击回调 1打开/2取消
     * @param onclick
     */
    public void setOnclick(OTnclick onclick) {
        this.onclick = onclick;
    }

    public interface OTnclick {
        void setstr(int index); // 参数为 1打开/2取消
    }
}
