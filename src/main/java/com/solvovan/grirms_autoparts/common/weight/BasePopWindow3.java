package com.solvovan.grirms_autoparts.common.weight;

import android.content.Context;

/**
 * Same base as BasePopWindow, under the name the menu pop-ups use.
 */
public class BasePopWindow3 extends BasePopWindow {

    public BasePopWindow3(Context context) {
        super(context);
    }
}
