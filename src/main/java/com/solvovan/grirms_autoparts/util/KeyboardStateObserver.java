/*
 * Registers a global layout listener on the first child of the activity's content frame. On each
 * layout pass it compares the visible window height with the root view height. It reports only
 * when the visible height changes: more than a quarter hidden means the keyboard is shown,
 * otherwise hidden. Build it after setContentView, because the content frame must already have a
 * child.
 */
package com.solvovan.grirms_autoparts.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * Tells when the soft keyboard opens or closes, judged from how much of the activity's content
 * stays visible.
 */
public class KeyboardStateObserver {

    private View mChildOfContent;
    /**
     * Starts at 0, so the first layout pass always counts as a change.
     */
    private int usableHeightPrevious;
    private OnKeyboardVisibilityListener listener;

    public static KeyboardStateObserver getKeyboardStateObserver(Activity activity) {
        return new KeyboardStateObserver(activity);
    }

    private KeyboardStateObserver(Activity activity) {
        // The cast relies on the activity's content view being a FrameLayout.
        FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
        mChildOfContent = content.getChildAt(0);
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                possiblyResizeChildOfContent();
            }
        });
    }

    private void possiblyResizeChildOfContent() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        int usableHeightNow = r.bottom - r.top;
        if (usableHeightNow != usableHeightPrevious) {
            int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
            // With a root height of 2000 and a visible height of 1100, the difference of 900
            // exceeds 500, so the keyboard counts as shown; a visible height of 1950 leaves 50, so
            // it counts as hidden.
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            // More than a quarter of the screen hidden means the keyboard is up.
            if (listener != null) {
                if (heightDifference > (usableHeightSansKeyboard / 4)) {
                    listener.onKeyboardShow();
                } else {
                    listener.onKeyboardHide();
                }
            }
            // Updated even when no listener is set, so a state missed this way is not reported
            // until the height changes again.
            usableHeightPrevious = usableHeightNow;
        }
    }

    /**
     * A listener set after a change has happened hears nothing until the next height change.
     */
    public void setKeyboardVisibilityListener(OnKeyboardVisibilityListener listener) {
        this.listener = listener;
    }

    public interface OnKeyboardVisibilityListener {
        void onKeyboardShow();

        void onKeyboardHide();
    }
}
