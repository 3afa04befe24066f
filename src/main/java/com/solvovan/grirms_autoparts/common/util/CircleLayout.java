/*
 * Lays out child views evenly spaced around a circle centred in the padded area. The radius and a
 * starting angle in degrees come from styled attributes. Measurement takes the size the parent
 * offers, and layout derives each child's position from its index times an equal angle step.
 */
package com.solvovan.grirms_autoparts.common.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.solvovan.grirms_autoparts.R;

public class CircleLayout extends ViewGroup {

    private float radius = 0;
    private int offset = 0;

    private int mDegreeDelta;

    public CircleLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    public CircleLayout(Context context, AttributeSet attrs){
        super(context, attrs);
        setWillNotDraw(false);
        // Only this constructor reads the attributes. The other two leave radius at 0, so their
        // children all land on the centre.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleLayout);

        // index 1: radius
        radius = a.getDimension(1, 20);

        // index 0: first child position
        offset = a.getInteger(0, 0);
        System.out.println("radius:" + radius);

        a.recycle();
    }
    public CircleLayout(Context context){
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        final int childCount = getChildCount();

        if(childCount<1)
            return;

        // Integer division: 7 children give 51 degrees each, so the last one ends 357 degrees
        // around and leaves a slightly wider gap. GONE children still count here and leave empty
        // slots.
        mDegreeDelta = 360 / childCount;

        int left = 0;
        int top = 0;
        int childTop = 0;

        // Layout each child.
        left = getPaddingLeft();
        int right = r - l - getPaddingRight();
        top = getPaddingTop();
        int bottom = b - t - getPaddingBottom();

        System.out.println(Math.cos(0));

        // Place the child.
        for(int i=0; i<childCount; i++){
            View child = getChildAt(i);
            if (child.getVisibility() != View.GONE) {
                final int childWidth = child.getMeasuredWidth();
                final int childHeight = child.getMeasuredHeight();

                // A single child is simply centred, and radius and offset are ignored.
                if(childCount == 1){
                    int childLeft = left + (right - left - childWidth) / 2;
                    childTop = top + (bottom - top - childHeight)/2;

                    child.layout(childLeft, childTop, childLeft + childWidth, childTop + childHeight);
                    continue;
                }
                // 按角度把子view排布在圆上
                int childLeft = (int) ((right - left - childWidth) / 2 + left - radius * Math.sin(Math.PI * (mDegreeDelta * i + offset) / 180));
                childTop = (int) ((bottom - top - childHeight) / 2 + top - radius * Math.cos(Math.PI * (mDegreeDelta * i + offset) / 180));
                child.layout(childLeft, childTop, childLeft + childWidth, childTop + childHeight);
            }


        }
    }

    /**
     * Measure the view and its content to determine the measured width and the
     * measured height.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Uses the spec sizes as they are, so wrap_content takes all the space the parent allows.
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        measureChildren(widthMeasureSpec, heightMeasureSpec);

        setMeasuredDimension(widthSize, heightSize);
    }
}
