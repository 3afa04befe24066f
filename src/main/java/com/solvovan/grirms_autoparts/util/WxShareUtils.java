package com.solvovan.grirms_autoparts.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.solvovan.grirms_autoparts.MyApplication;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

/**
 * Shares a web page to WeChat through MyApplication.wxapi.
 */
public class WxShareUtils {

    /**
     * scene 0 sends to a friend, 1 to Moments. The thumbnail is fetched from imageUrl on a
     * background thread, so the request is sent from there; without an image it goes without one.
     */
    public static void shareWeb(Context context, final String url, final String title, final String text, final String imageUrl, final int scene) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                WXWebpageObject webpage = new WXWebpageObject();
                webpage.webpageUrl = url;
                WXMediaMessage msg = new WXMediaMessage(webpage);
                msg.title = title;
                msg.description = text;
                if (!TextUtils.isEmpty(imageUrl)) {
                    try {
                        InputStream in = new URL(imageUrl).openStream();
                        Bitmap bmp = BitmapFactory.decodeStream(in);
                        in.close();
                        if (bmp != null) {
                            // WeChat takes thumbnails up to 32 KB.
                            Bitmap thumb = Bitmap.createScaledBitmap(bmp, 120, 120, true);
                            ByteArrayOutputStream out = new ByteArrayOutputStream();
                            thumb.compress(Bitmap.CompressFormat.JPEG, 80, out);
                            msg.thumbData = out.toByteArray();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = "webpage" + System.currentTimeMillis();
                req.message = msg;
                req.scene = scene == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
                MyApplication.wxapi.sendReq(req);
            }
        }).start();
    }
}
