/*
 * Wires the four views of one PeixunReAdapter row into its holder and detaches them on unbind.
 */
package com.solvovan.grirms_autoparts.service_model.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvovan.grirms_autoparts.R;

public class PeixunReAdapter$ViewHolder_ViewBinding implements Unbinder {
    private PeixunReAdapter.ViewHolder target;

    public PeixunReAdapter$ViewHolder_ViewBinding(PeixunReAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each required view is looked up by id in source and cast to the given type. The quoted
        // field text identifies the field in the exception thrown when a view is missing.
        target.shenbaoname = Utils.findRequiredViewAsType(source, R.id.shenbaoname, "field 'shenbaoname'", TextView.class);
        target.shenbaodanwei = Utils.findRequiredViewAsType(source, R.id.shenbaodanwei, "field 'shenbaodanwei'", TextView.class);
        target.shenbaotime = Utils.findRequiredViewAsType(source, R.id.shenbaotime, "field 'shenbaotime'", TextView.class);
        target.shenbao_ln = Utils.findRequiredViewAsType(source, R.id.shenbao_ln, "field 'shenbao_ln'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        PeixunReAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is set to null before the fields are cleared, so calling unbind a second time
        // throws IllegalStateException instead of repeating the work.
        this.target = null;

        target.shenbaoname = null;
        target.shenbaodanwei = null;
        target.shenbaotime = null;
        target.shenbao_ln = null;
    }
}
