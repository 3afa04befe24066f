/*
 * Binds the four views of one PeixunAdapter row to its holder's fields, and clears them again on
 * unbind.
 */
package com.solvovan.grirms_autoparts.service_model.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvovan.grirms_autoparts.R;

public class PeixunAdapter$ViewHolder_ViewBinding implements Unbinder {
    private PeixunAdapter.ViewHolder target;

    public PeixunAdapter$ViewHolder_ViewBinding(PeixunAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each view is found by id under source and cast to the requested class. The quoted field
        // description is used in the error when a required view cannot be found.
        target.shenbaoname = Utils.findRequiredViewAsType(source, R.id.shenbaoname, "field 'shenbaoname'", TextView.class);
        target.shenbaodanwei = Utils.findRequiredViewAsType(source, R.id.shenbaodanwei, "field 'shenbaodanwei'", TextView.class);
        target.shenbaotime = Utils.findRequiredViewAsType(source, R.id.shenbaotime, "field 'shenbaotime'", TextView.class);
        target.shenbao_ln = Utils.findRequiredViewAsType(source, R.id.shenbao_ln, "field 'shenbao_ln'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        PeixunAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first means a second unbind throws IllegalStateException; the holder's
        // view fields are then released.
        this.target = null;

        target.shenbaoname = null;
        target.shenbaodanwei = null;
        target.shenbaotime = null;
        target.shenbao_ln = null;
    }
}
