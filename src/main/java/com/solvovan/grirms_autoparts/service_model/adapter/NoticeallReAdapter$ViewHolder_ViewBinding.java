/*
 * Ties the five view fields of NoticeallReAdapter.ViewHolder to views in one row and frees them in
 * unbind, which must stay in step with the constructor when fields change.
 */
package com.solvovan.grirms_autoparts.service_model.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvovan.grirms_autoparts.R;

/**
 * Fills the fields of NoticeallReAdapter.ViewHolder from the item view; each lookup throws if the id
 * is absent or the view is of another type.
 */
public class NoticeallReAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind.
   */
  private NoticeallReAdapter.ViewHolder target;

  public NoticeallReAdapter$ViewHolder_ViewBinding(NoticeallReAdapter.ViewHolder target, View source) {
    this.target = target;

    target.noticeImg = Utils.findRequiredViewAsType(source, R.id.notice_img, "field 'noticeImg'", ImageView.class);
    target.noticeTitle = Utils.findRequiredViewAsType(source, R.id.notice_title, "field 'noticeTitle'", TextView.class);
    target.noticeCreattime = Utils.findRequiredViewAsType(source, R.id.notice_creattime, "field 'noticeCreattime'", TextView.class);
    target.shoufei = Utils.findRequiredViewAsType(source, R.id.shoufei, "field 'shoufei'", TextView.class);
    target.noticeRootview = Utils.findRequiredViewAsType(source, R.id.notice_rootview, "field 'noticeRootview'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NoticeallReAdapter.ViewHolder target = this.target;
    // Nulling target first means any later unbind call throws, so a holder is released at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the holder's references to the row's views.
    target.noticeImg = null;
    target.noticeTitle = null;
    target.noticeCreattime = null;
    target.shoufei = null;
    target.noticeRootview = null;
  }
}
