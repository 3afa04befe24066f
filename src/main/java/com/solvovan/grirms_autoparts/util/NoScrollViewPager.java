/*
 * A ViewPager whose paging can be switched off: while isScroll is false it neither intercepts
 * touches nor handles them itself, so child views still get events but a swipe never changes the
 * page.
 */
package com.solvovan.grirms_autoparts.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

//可以设置ViewPager是否可以滑动
public class NoScrollViewPager extends ViewPager {
    public NoScrollViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NoScrollViewPager(@NonNull Context context) {
        super(context);
    }

    //事件拦截
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {     //是否拦截
        if (isScroll) {
            return super.onInterceptTouchEvent(ev);
        } else {
            // Returning false lets touches pass through to child views.
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (isScroll) {  //false 说明我不希望你滑
            return super.onTouchEvent(ev);
        } else {
            // Consuming the event without calling super keeps the pager from moving.
            return true;   //事件在这里消费,禁止ViewPager左右滑动
        }
    }

    /**
     * Defaults to false, so swiping stays off until setScroll(true) is called.
     */
    private boolean isScroll;

    public void setScroll(boolean scroll) {
        isScroll = scroll;
    }
}
