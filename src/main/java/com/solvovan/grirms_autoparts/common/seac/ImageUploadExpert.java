/*
 * Sends each path in a list of image files to the upload endpoint in order and gathers the
 * returned URLs for one listener. The upload at the current index starts on startLoad or reLoad.
 * Its success callback stores the URL and then either starts the next file or, after the last one,
 * logs the list size and hands over the whole list. Failure stops the chain with a toast and a
 * failure callback. The index is not moved back, so reLoad can resume from the file that failed.
 */
package com.solvovan.grirms_autoparts.common.seac;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.solvovan.grirms_autoparts.my_model.bean.ImageBean;
import com.solvovan.grirms_autoparts.network.RequestClientBodyRaw;

import java.io.File;
import java.util.ArrayList;
import java.util.Random;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Subscriber;

public class ImageUploadExpert {
    private Context mContext;
    private ArrayList<String> localImgFileList = null;
    private ArrayList<String> remoteImgUrlList = null;
    private ArrayList<String> brandId = null;
    private UpLoadImageListener mUpLoadImageListener;
    /**
     * Position in localImgFileList of the file now in flight. It is shared by reLoad and the
     * success callback, and only the callback increments it.
     */
    private int curUploadImgIndex = 0;

    public ImageUploadExpert(Context context, ArrayList<String> localImgFileList,UpLoadImageListener upLoadImageListener) {
        mContext = context;
        this.localImgFileList = localImgFileList;
        this.mUpLoadImageListener = upLoadImageListener;
        remoteImgUrlList = new ArrayList<>();
        brandId = new ArrayList<>();

    }

    /**
     * Starts or resumes at curUploadImgIndex. A null or empty list goes straight to UpLoadFail.
     */
    public void reLoad() {
        if (localImgFileList != null && localImgFileList.size() > 0) {
            imageup(localImgFileList.get(curUploadImgIndex));
        } else {
            if (mUpLoadImageListener != null) {
                mUpLoadImageListener.UpLoadFail();
            }
        }
    }

    /**
     * 开始上传动作
     */
    public void startLoad() {
        reLoad();
    }

    private void imageup(final String filePath) {
        File file = new File(filePath);
        // create RequestBody instance from file
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("*/*"), file);

        // MultipartBody.Part is used to send also the actual file name
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", file.getName(), requestFile);

        Log.e("ERE",testRandom1().toString());
        RequestClientBodyRaw.getInstance()
                .upLoad(body)
                .subscribe(new Subscriber<ImageBean>() {
                    @Override
                    public void onCompleted() {


                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(mContext, "图片上传失败" + e.toString(), Toast.LENGTH_SHORT).show();
                        if (mUpLoadImageListener != null) {
                            mUpLoadImageListener.UpLoadFail();
                        }
                    }

                    @Override
                    public void onNext(ImageBean imageBean) {
                        Log.e("ImageUpload", "图片地址：" + imageBean.data.url);
                        Log.e("ImageUpload", "32位随机数：" + Constains.getRandomString(32));
                        remoteImgUrlList.add(imageBean.data.url);

                        // 还有未上传的图片时继续上传下一张
                        if ((localImgFileList.size() - 1) > curUploadImgIndex) {
                            // With two files, the first success sees 1 > 0 and moves to index 1.
                            // The second success sees 1 > 1 as false and reports both URLs.
                            curUploadImgIndex++;
                            imageup(localImgFileList.get(curUploadImgIndex));
                        } else {
                            if (mUpLoadImageListener != null) {
                                // Logs how many URLs were collected just before they are
                                // delivered.
                                Log.d("size",""+remoteImgUrlList.size());
                                mUpLoadImageListener.UpLoadSuccess(remoteImgUrlList);
                            }
                        }
                    }
                });

    }
    private String randomString; //最终生成的随机串
    private int randomDigit; //临时存放每一位数字
    /**
     * Returns 32 random digits between 0 and 7, used only in a log line. On the first call the
     * field is null, so concatenation leaves "null" at the end. Because each digit is prepended,
     * substring(0, 32) takes only the newest 32.
     */
    private String testRandom1(){
        //创建一个Random类对象
        Random random = new Random();
        for (int i = 0; i < 32; i++) {
            //随机产生每一位数字
            randomDigit = random.nextInt(8);
            //将生成的数字拼接到randomString前面
            randomString = randomDigit+randomString;
        }
        return randomString.substring(0, 32);
    }

    public interface UpLoadImageListener {
       void UpLoadSuccess(ArrayList<String> remoteImgUrlListSuccess);
        void UpLoadFail();
    }
}
