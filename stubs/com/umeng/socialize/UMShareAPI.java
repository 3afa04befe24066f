// Stand-in for Umeng share (com.umeng.socialize.UMShareAPI): takes the activity results handed to the
// share SDK and records the last one.
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

public class UMShareAPI {

    private static UMShareAPI instance;

    public int lastRequestCode;
    public int lastResultCode;
    public Intent lastData;

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        lastRequestCode = requestCode;
        lastResultCode = resultCode;
        lastData = data;
    }
}
