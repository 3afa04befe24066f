/*
 * Sets the status bar colour, darkened toward black by an amount from 0 to 255, on API 21 and
 * above.
 */
package com.solvovan.grirms_autoparts.home_model.view;

import android.app.Activity;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

/**
 * Colours the status bar (API 21 and above).
 */
public class StatusBarUtil {

    /**
     * statusBarAlpha 0 keeps the colour as given; 255 makes it black.
     */
    public static void setColor(Activity activity, int color, int statusBarAlpha) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // The translucent flag is cleared because a translucent status bar ignores
        // setStatusBarColor.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(calculateStatusColor(color, statusBarAlpha));
    }

    private static int calculateStatusColor(int color, int alpha) {
        // Each channel is scaled by 1 - alpha/255 and rounded; for example, red 0x4E (78) with
        // alpha 128 gives 78 * 0.498 + 0.5, which is 39.
        float a = 1 - alpha / 255f;
        int red = (int) (((color >> 16) & 0xff) * a + 0.5);
        int green = (int) (((color >> 8) & 0xff) * a + 0.5);
        int blue = (int) ((color & 0xff) * a + 0.5);
        // The result is always fully opaque, because the alpha byte of color is dropped.
        return 0xff << 24 | red << 16 | green << 8 | blue;
    }
}
