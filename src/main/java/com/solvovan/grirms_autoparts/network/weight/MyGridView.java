package com.solvovan.grirms_autoparts.network.weight;

import android.content.Context;
import android.util.AttributeSet;

import com.solvovan.grirms_autoparts.service_model.weight.LabelGridView;

/**
 * The full-height grid of service_model.weight.LabelGridView, under the name most screens use.
 */
public class MyGridView extends LabelGridView {

    public MyGridView(Context context) {
        super(context);
    }

    public MyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
