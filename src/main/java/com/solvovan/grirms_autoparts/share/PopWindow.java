/*
 * Bottom-anchored popup listing one text row per string in data, plus a back row, that reports the
 * tapped string to a PopWindowClickListener. getPopWindow stores the activity and data in static
 * fields and returns one shared instance, so each call changes what the next pop_Up_Window_add
 * builds. pop_Up_Window_add creates a fresh PopupWindow every time, dims the activity window to
 * 0.7 alpha, and restores 1.0 on dismissal.
 */
package com.solvovan.grirms_autoparts.share;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.solvovan.grirms_autoparts.R;

public class PopWindow implements View.OnClickListener{
    public  static Activity activity;
    private static String[] data;
    private PopupWindow window;
    private LinearLayout ll_add_textview;
    public  static PopWindow mPopWindow;

    public static PopWindow getPopWindow(Activity activity, String[] data) {
        PopWindow.activity = activity;
        PopWindow.data = data;
        if (mPopWindow == null) {
            mPopWindow = new PopWindow();
        }
        return mPopWindow;
    }

    public void   pop_Up_Window_add( ) {
        window = new PopupWindow(activity.getApplicationContext());
        window.setBackgroundDrawable(new BitmapDrawable());
        View contentView = View.inflate(activity.getApplicationContext(), R.layout.pop_add_customer_management, null);
        ll_add_textview = contentView.findViewById(R.id.ll_add_textview);

        // Rows are added in data order; onClick depends on this to turn a row back into its
        // string.
        for (int i = 0; i <data.length; i++) {
            View view = View.inflate(activity.getApplicationContext(), R.layout.ppwd_add_textview, null);
            TextView tv_item = view.findViewById(R.id.tv_item);
            tv_item.setText( data[i]);
            // Only the two listed labels are drawn in red; every other row keeps the layout's text
            // colour.
            if(  "作废".equals( data[i])||"删除".equals( data[i])  ){
                tv_item.setTextColor(Color.RED);
            }
            view.setOnClickListener(this);
            ll_add_textview.addView(view);
        }
        window.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        window.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        TextView tv_back = contentView.findViewById(R.id.tv_back);
        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                window.dismiss();
            }
        });
        // Alpha is lowered on the activity's own window attributes, which the dismiss listener
        // resets, so the dimming lasts exactly while the popup is open.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.7f;
        activity.getWindow().setAttributes(lp);
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                lp.alpha = 1f;
                activity.getWindow().setAttributes(lp);
            }
        });
        window.setContentView(contentView);
        window.setOutsideTouchable(true);
        window.setFocusable(true);

        window.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Valid only after pop_Up_Window_add has created window.
     */
    public void dismissWindow() {
        window.dismiss();
    }

    @Override
    public void onClick(View view) {
        // Compares the clicked view with each child of the container and reports data at the
        // matching index. The listener must be set first, since it is called without a check.
        for (int i = 0; i < ll_add_textview.getChildCount(); i++) {
            if (view == ll_add_textview.getChildAt(i)) {
                popWindowClickListener.onPopWindow(data[i]);
            }
        }

    }

    public PopWindowClickListener popWindowClickListener;
    public interface PopWindowClickListener{
        void onPopWindow(String item);
    }
    public void setPopWindowClickListener(PopWindowClickListener popWindowClickListener) {
        this.popWindowClickListener = popWindowClickListener;
    }
}
