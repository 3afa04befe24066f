/*
 * Draws a wheel of strings around curIndex and shifts all rows by offsetY while a finger drags. A
 * drag past half a row moves curIndex and calls onScrollChanged. Release snaps the rows back and
 * calls onScrollFinished, as moveTo also does, while setDataList resets to row 0 without calling
 * the listener.
 */
package com.solvovan.grirms_autoparts.network.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical wheel of text rows; the row in the middle is the selected one. Dragging moves the rows,
 * and on release the wheel settles on the middle row and reports it through onScrollFinished.
 */
public class EasyPickerView extends View {
    /**
     * Five rows fit the default height, and onDraw paints one more above and below so that rows
     * sliding in during a drag are already drawn.
     */
    private static final int VISIBLE_COUNT = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int itemHeight;
    private List<String> dataList = new ArrayList<>();
    private int curIndex;
    /**
     * How far the rows are dragged from their resting place, in pixels; less than half a row.
     */
    private float offsetY;
    private float lastY;
    private OnScrollChangedListener listener;

    public EasyPickerView(Context context) {
        this(context, null);
    }

    public EasyPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Converts 18sp to pixels. With scaledDensity 2 the text is 36px and a row 72px, so the
        // wished size is 144px wide by 360px tall.
        float textSize = 18 * getResources().getDisplayMetrics().scaledDensity;
        itemHeight = (int) (textSize * 2);
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setDataList(List<String> dataList) {
        this.dataList = dataList;
        curIndex = 0;
        offsetY = 0;
        invalidate();
    }

    /**
     * Selects the row at index at once, as if the user had scrolled to it.
     */
    public void moveTo(int index) {
        // Out-of-range indexes are ignored, and no listener call is made.
        if (index < 0 || index >= dataList.size()) {
            return;
        }
        curIndex = index;
        offsetY = 0;
        invalidate();
        if (listener != null) {
            listener.onScrollFinished(curIndex);
        }
    }

    public void setOnScrollChangedListener(OnScrollChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(itemHeight * 2, widthMeasureSpec),
                resolveSize(itemHeight * VISIBLE_COUNT, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        Paint.FontMetrics fm = paint.getFontMetrics();
        for (int i = -VISIBLE_COUNT / 2 - 1; i <= VISIBLE_COUNT / 2 + 1; i++) {
            int index = curIndex + i;
            if (index < 0 || index >= dataList.size()) {
                continue;
            }
            float y = centerY + i * itemHeight + offsetY;
            paint.setColor(i == 0 ? 0xff333333 : 0xffaaaaaa);
            // Subtracting (ascent + descent) / 2 puts the text's visual centre on y instead of its
            // baseline.
            canvas.drawText(dataList.get(index), getWidth() / 2f, y - (fm.ascent + fm.descent) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no rows the view declines the touch, so the parent gets it.
        if (dataList.isEmpty()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                // Stops a scrolling parent from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                offsetY += event.getY() - lastY;
                lastY = event.getY();
                int oldIndex = curIndex;
                // Example with 72px rows: a drag of +40 passes +36, so curIndex drops by one and
                // offsetY becomes -32. The loops repeat for fast moves that span several rows.
                while (offsetY > itemHeight / 2f && curIndex > 0) {
                    curIndex--;
                    offsetY -= itemHeight;
                }
                while (offsetY < -itemHeight / 2f && curIndex < dataList.size() - 1) {
                    curIndex++;
                    offsetY += itemHeight;
                }
                // At the first or last row the loops stop, so this clamp keeps the rows from being
                // dragged more than half a row past the end.
                offsetY = Math.max(-itemHeight / 2f, Math.min(itemHeight / 2f, offsetY));
                if (oldIndex != curIndex && listener != null) {
                    listener.onScrollChanged(curIndex);
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Snaps straight back to rest, with no animation, on the row chosen during the
                // drag.
                offsetY = 0;
                invalidate();
                if (listener != null) {
                    listener.onScrollFinished(curIndex);
                }
                break;
        }
        return true;
    }

    public interface OnScrollChangedListener {
        void onScrollChanged(int curIndex);

        void onScrollFinished(int curIndex);
    }
}
