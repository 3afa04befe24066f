// Stand-in for Umeng share (com.umeng.socialize.ShareAction): sends nothing; share() records the link
// and platform in static fields and reports start and success to the listener.
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {

    public static SHARE_MEDIA lastPlatform;
    public static UMWeb lastWeb;

    private SHARE_MEDIA platform;
    private UMWeb web;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        if (listener != null) {
            listener.onStart(platform);
        }
        lastPlatform = platform;
        lastWeb = web;
        if (listener != null) {
            listener.onResult(platform);
        }
    }
}
