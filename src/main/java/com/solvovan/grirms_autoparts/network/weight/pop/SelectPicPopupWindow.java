/*
 * Inflates the camera_dialog layout into a full-width, content-high popup with take-photo,
 * pick-photo, file and cancel buttons. The caller's one click listener is shared by the first
 * three buttons, so it has to tell them apart by view id. Cancel only dismisses the window. The
 * window takes focus, closes on an outside touch and draws on a transparent background.
 */
package com.solvovan.grirms_autoparts.network.weight.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.solvovan.grirms_autoparts.R;
import com.solvovan.grirms_autoparts.common.weight.BasePopWindow;

/**
 * 自定义的弹出窗口
 */
public class SelectPicPopupWindow extends BasePopWindow {

	private Button btn_take_photo, btn_pick_photo,btn_file, btn_cancel;
	private View mMenuView;

	public SelectPicPopupWindow(Activity context, View.OnClickListener itemsOnClick) {
		super(context);
	
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflated with no parent, so the layout's root size is not applied; the window size comes
		// from setWidth and setHeight below.
		mMenuView = inflater.inflate(R.layout.camera_dialog, null);
		btn_take_photo = (Button) mMenuView.findViewById(R.id.btn_take_photo);
		btn_pick_photo = (Button) mMenuView.findViewById(R.id.btn_pick_photo);
		btn_file= (Button) mMenuView.findViewById(R.id.btn_file);
		
		btn_cancel = (Button) mMenuView.findViewById(R.id.btn_cancel);
		//取消按钮
		btn_cancel.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				//销毁弹出框
				dismiss();
			}
		});
		//设置按钮监听
		btn_pick_photo.setOnClickListener(itemsOnClick);
		btn_take_photo.setOnClickListener(itemsOnClick);
		btn_file.setOnClickListener(itemsOnClick);
		//设置SelectPicPopupWindow的View
		this.setContentView(mMenuView);
		//设置SelectPicPopupWindow弹出窗体的宽
		this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		//设置SelectPicPopupWindow弹出窗体的高
		this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		//设置SelectPicPopupWindow弹出窗体可点击
		this.setFocusable(true);
		//设置SelectPicPopupWindow弹出窗体动画效果
		this.setAnimationStyle(R.style.PopupwindowAnimation);

		//实例化一个ColorDrawable颜色为透明
		ColorDrawable dw = new ColorDrawable(0);
		//设置SelectPicPopupWindow弹出窗体的背景
		this.setBackgroundDrawable(dw);

		// Outside touches close the window; this works together with the background drawable set
		// just above.
		setOutsideTouchable(true);
		// Pushes the changed settings to the window in case it is already showing.
		this. update();

	}

}
