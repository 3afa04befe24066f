/*
 * Attaches the five views of one NoticeallAdapter row to its holder and releases them on unbind.
 */
package com.solvovan.grirms_autoparts.service_model.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvovan.grirms_autoparts.R;

public class NoticeallAdapter$ViewHolder_ViewBinding implements Unbinder {
    private NoticeallAdapter.ViewHolder target;

    public NoticeallAdapter$ViewHolder_ViewBinding(NoticeallAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType searches source for the id and casts the view to the class given.
        // The quoted text names the field in the exception thrown when the view is absent.
        target.noticeImg = Utils.findRequiredViewAsType(source, R.id.notice_img, "field 'noticeImg'", ImageView.class);
        target.noticeTitle = Utils.findRequiredViewAsType(source, R.id.notice_title, "field 'noticeTitle'", TextView.class);
        target.noticeCreattime = Utils.findRequiredViewAsType(source, R.id.notice_creattime, "field 'noticeCreattime'", TextView.class);
        target.shoufei = Utils.findRequiredViewAsType(source, R.id.shoufei, "field 'shoufei'", TextView.class);
        target.noticeRootview = Utils.findRequiredViewAsType(source, R.id.notice_rootview, "field 'noticeRootview'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        NoticeallAdapter.ViewHolder target = this.target;
        // Clearing target first makes a repeated unbind fail with IllegalStateException. The
        // fields are then nulled so the holder no longer references the row's views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.noticeImg = null;
        target.noticeTitle = null;
        target.noticeCreattime = null;
        target.shoufei = null;
        target.noticeRootview = null;
    }
}
