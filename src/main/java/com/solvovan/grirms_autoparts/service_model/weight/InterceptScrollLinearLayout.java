/*
 * A LinearLayout that takes every touch stream away from its children, so the children never
 * receive touch events and the layout handles them itself.
 */
package com.solvovan.grirms_autoparts.service_model.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class InterceptScrollLinearLayout extends LinearLayout {
    public InterceptScrollLinearLayout(Context context) {
        super(context);
    }

    public InterceptScrollLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public InterceptScrollLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true from the first ACTION_DOWN on sends the whole gesture to this layout's
        // onTouchEvent.
        return true;
    }
}
