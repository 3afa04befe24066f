/*
 * Passes each scroll change of this horizontal scroll view to the added listeners, in the order
 * they were added. The superclass handles the scroll first.
 */
package com.solvovan.grirms_autoparts.service_model.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * HorizontalScrollView that tells every added listener when it scrolls, so other views can follow.
 */
public class CustomHScrollView extends HorizontalScrollView {
    /**
     * Nothing ever removes listeners from this list. Adding the same listener twice makes it run
     * twice per scroll.
     */
    private final List<OnScrollChangedListener> mListeners = new ArrayList<>();

    public CustomHScrollView(Context context) {
        super(context);
    }

    public CustomHScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Each listener gets the same four values: the new and old horizontal and vertical
        // offsets.
        for (OnScrollChangedListener listener : mListeners) {
            listener.onScrollChanged(l, t, oldl, oldt);
        }
    }

    public void AddOnScrollChangedListener(OnScrollChangedListener listener) {
        mListeners.add(listener);
    }

    public interface OnScrollChangedListener {
        void onScrollChanged(int l, int t, int oldl, int oldt);
    }
}
