package com.solvovan.grirms_autoparts.home_model.view;

import android.view.View;

/**
 * Turns an expand arrow: startAnimation points it the other way, endAnimation turns it back.
 */
public class ExpndAnimation {

    public static void startAnimation(View view) {
        view.animate().rotation(180f).setDuration(200).start();
    }

    public static void endAnimation(View view) {
        view.animate().rotation(0f).setDuration(200).start();
    }
}
