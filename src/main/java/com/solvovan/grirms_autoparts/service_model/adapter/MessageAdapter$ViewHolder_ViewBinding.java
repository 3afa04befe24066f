/*
 * Connects the views of one MessageAdapter row to its holder's fields, and disconnects them later.
 */
package com.solvovan.grirms_autoparts.service_model.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvovan.grirms_autoparts.R;

public class MessageAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MessageAdapter.ViewHolder target;

    public MessageAdapter$ViewHolder_ViewBinding(MessageAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup finds the view by id inside source and casts it to the given class. The
        // quoted field text names the field in the error raised when a required view is missing.
        target.govername = Utils.findRequiredViewAsType(source, R.id.govername, "field 'govername'", TextView.class);
        target.goverPrice = Utils.findRequiredViewAsType(source, R.id.gover_price, "field 'goverPrice'", TextView.class);
        target.goverCompanyname = Utils.findRequiredViewAsType(source, R.id.gover_companyname, "field 'goverCompanyname'", TextView.class);
        target.xinxi = Utils.findRequiredViewAsType(source, R.id.xinxi, "field 'xinxi'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MessageAdapter.ViewHolder target = this.target;
        // target is cleared before the fields, so a second unbind throws instead of running twice;
        // nulling the fields stops the holder from referencing the row's views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.govername = null;
        target.goverPrice = null;
        target.goverCompanyname = null;
        target.xinxi = null;
    }
}
