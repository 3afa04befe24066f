/*
 * Builds a focusable PopupWindow from a layout resource and the options gathered in a Builder. The
 * constructor inflates the layout and applies size, animation and background. It then hands the
 * popup and the inflated view to the ViewClickListener so the caller can wire up the children.
 * showAsBottom dims the activity window when darkening is on, and the dismiss listener restores
 * full opacity each time.
 */
package com.solvovan.grirms_autoparts.common.weight;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * A PopupWindow over a layout, set up through a Builder. The ViewClickListener gets the inflated
 * view to wire it up; with background dimming the activity is darkened while the window shows.
 */
public class CommonPopWindow {
    private final Activity mActivity;
    private final Builder mBuilder;
    private final PopupWindow mPopupWindow;

    public static Builder newBuilder() {
        return new Builder();
    }

    private CommonPopWindow(Activity activity, Builder builder) {
        mActivity = activity;
        mBuilder = builder;
        View view = LayoutInflater.from(activity).inflate(builder.layoutResId, null);
        // The true argument makes the window focusable, so it receives touches and keys ahead of
        // the activity while shown.
        mPopupWindow = new PopupWindow(view, builder.width, builder.height, true);
        // An animationStyle of 0 means none was set, so the popup keeps its default animation.
        if (builder.animationStyle != 0) {
            mPopupWindow.setAnimationStyle(builder.animationStyle);
        }
        mPopupWindow.setBackgroundDrawable(builder.background);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Resets the window to opaque on every dismiss, whether or not showAsBottom dimmed
                // it.
                setWindowAlpha(1f);
            }
        });
        if (builder.listener != null) {
            // Called once, right after inflation and before showing, so the listener can bind
            // views and keep the popup to dismiss it later.
            builder.listener.getChildView(mPopupWindow, view, builder.layoutResId);
        }
    }

    public void showAsBottom(View parent) {
        if (mBuilder.darkEnable) {
            // With darkEnable on but no setBackgroundAlpha call, alpha stays 1 and nothing
            // darkens; a value of 0.5 halves the window's opacity.
            setWindowAlpha(mBuilder.alpha);
        }
        mPopupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    private void setWindowAlpha(float alpha) {
        // Changes the alpha of the whole activity window, not of the popup.
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = alpha;
        mActivity.getWindow().setAttributes(lp);
    }

    public interface ViewClickListener {
        void getChildView(PopupWindow mPopupWindow, View view, int layoutResId);
    }

    public static class Builder {
        /**
         * Must be given through setView before build, because the constructor inflates it straight
         * away.
         */
        private int layoutResId;
        private int animationStyle;
        private Drawable background;
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private ViewClickListener listener;
        private boolean darkEnable;
        private float alpha = 1f;

        public Builder setView(int layoutResId) {
            this.layoutResId = layoutResId;
            return this;
        }

        public Builder setAnimationStyle(int animationStyle) {
            this.animationStyle = animationStyle;
            return this;
        }

        public Builder setBackgroundDrawable(Drawable background) {
            this.background = background;
            return this;
        }

        public Builder setSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder setViewOnClickListener(ViewClickListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setBackgroundDarkEnable(boolean darkEnable) {
            this.darkEnable = darkEnable;
            return this;
        }

        public Builder setBackgroundAlpha(float alpha) {
            this.alpha = alpha;
            return this;
        }

        public CommonPopWindow build(Activity activity) {
            return new CommonPopWindow(activity, this);
        }
    }
}
