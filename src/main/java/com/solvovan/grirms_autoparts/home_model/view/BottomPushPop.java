package com.solvovan.grirms_autoparts.home_model.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * Pop-up that rises from the bottom of the screen. Subclasses build its content from data in
 * generateCustomView; a tap outside or Back closes it.
 */
public abstract class BottomPushPop<T> extends PopupWindow {
    protected Context context;
    protected T data;

    public BottomPushPop(Context context, T data) {
        super(context);
        this.context = context;
        this.data = data;
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0));
    }

    protected abstract View generateCustomView(T data);

    public void show(Activity activity) {
        setContentView(generateCustomView(data));
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }
}
