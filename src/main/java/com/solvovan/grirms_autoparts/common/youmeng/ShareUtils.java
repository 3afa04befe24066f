/*
 * Builds a web card from a link, a title, a text and a thumbnail, and hands it to ShareAction for
 * one platform. The callback only reports the outcome, with a short toast for success, failure or
 * cancel.
 */
package com.solvovan.grirms_autoparts.common.youmeng;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * Shares a web link through the Umeng share API.
 */
public class ShareUtils {

    /**
     * The thumbnail is imageUrl, or the iconRes drawable when there is no image.
     */
    public static void shareWeb(final Activity activity, String url, String title, String text, String imageUrl, int iconRes, SHARE_MEDIA platform) {
        // url is the page the card opens; title and text become its heading and description.
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        web.setDescription(text);
        // An empty or null imageUrl falls back to the bundled icon, so the card always has a
        // thumbnail.
        if (TextUtils.isEmpty(imageUrl)) {
            web.setThumb(new UMImage(activity, iconRes));
        } else {
            web.setThumb(new UMImage(activity, imageUrl));
        }
        // activity is final because the anonymous listener uses it for its toasts; onStart does
        // nothing.
        new ShareAction(activity).setPlatform(platform).withMedia(web).setCallback(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                Toast.makeText(activity, "分享成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                Toast.makeText(activity, "分享失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
                Toast.makeText(activity, "分享已取消", Toast.LENGTH_SHORT).show();
            }
        }).share();
    }
}
