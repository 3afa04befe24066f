package com.solvovan.grirms_autoparts.common.weight;

import android.content.Context;
import android.widget.PopupWindow;

/**
 * Base of the app's pop-up windows.
 */
public class BasePopWindow extends PopupWindow {

    public BasePopWindow(Context context) {
        super(context);
    }
}
