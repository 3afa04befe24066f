/*
 * Binds JigouFragment's single WebView field to the view with id noticedtl_content and nulls it on
 * unbind. The lookup is required, so a missing id or a different view type fails at bind time;
 * unbind works once and then throws.
 */
package com.solvovan.grirms_autoparts.service_model.fragment.xietong;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvovan.grirms_autoparts.R;

public class JigouFragment_ViewBinding implements Unbinder {
  private JigouFragment target;

  public JigouFragment_ViewBinding(JigouFragment target, View source) {
    this.target = target;

    target.noticedtlContent = Utils.findRequiredViewAsType(source, R.id.noticedtl_content, "field 'noticedtlContent'", WebView.class);
  }

  @Override
  public void unbind() {
    JigouFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noticedtlContent = null;
  }
}
