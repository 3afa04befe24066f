/*
 * Makes a view blink by animating its alpha between opaque and transparent until stopped. A single
 * lazily created instance is shared through the holder class. Null views are ignored.
 */
package com.solvovan.grirms_autoparts.common.util;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;

public class FlashHelper {

    private static class Holder {
        private static FlashHelper instance = new FlashHelper();
    }

    private FlashHelper() {
    }

    public static FlashHelper getInstance() {
        return Holder.instance;
    }

    public void startFlick(View view) {
        if (null == view) {
            return;
        }
        // Fades from 1 to 0 in 500 ms, then back again because of REVERSE mode. One full blink
        // therefore takes one second, repeated indefinitely until stopFlick clears it.
        Animation alphaAnimation = new AlphaAnimation(1, 0);
        alphaAnimation.setDuration(500);
        alphaAnimation.setInterpolator(new LinearInterpolator());
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        view.startAnimation(alphaAnimation);
    }

    public void stopFlick(View view) {
        if (null == view) {
            return;
        }
        view.clearAnimation();
    }


}
