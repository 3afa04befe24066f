/*
 * Binds ShengMangerScreenActivity's annotated fields and its click handler to the views of a
 * layout, and undoes that binding on request. The constructor looks up each id under the source
 * view and assigns the view, cast where needed, to the activity's field. For the five clickable
 * ids it also keeps its own reference to the view and installs a listener that forwards the tap to
 * onViewClicked. unbind nulls the activity's fields and removes those listeners; it works once and
 * throws on a second call.
 */
package com.solvovan.grirms_autoparts.my_model.activity.screen;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvovan.grirms_autoparts.R;

public class ShengMangerScreenActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and used as the marker that the bindings are already cleared.
   */
  private ShengMangerScreenActivity target;

  /**
   * Held separately from the activity's fields so that unbind can still detach listeners after
   * those fields are nulled.
   */
  private View viewView;
  private View starttimeView;
  private View endtimeView;
  private View tvResetView;
  private View tvOkView;

  public ShengMangerScreenActivity_ViewBinding(ShengMangerScreenActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public ShengMangerScreenActivity_ViewBinding(final ShengMangerScreenActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, with a message naming both the field and the
    // click method.
    view = Utils.findRequiredView(source, R.id.view, "field 'view' and method 'onViewClicked'");
    target.view = view;
    viewView = view;
    // ButterKnife's debouncing listener filters rapid repeated taps before forwarding the view to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The search box and empty-state image are bound as fields only and get no click listener.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.starttime, "field 'starttime' and method 'onViewClicked'");
    // castView throws if the view found under starttime is not a TextView.
    target.starttime = Utils.castView(view, R.id.starttime, "field 'starttime'", TextView.class);
    starttimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.endtime, "field 'endtime' and method 'onViewClicked'");
    target.endtime = Utils.castView(view, R.id.endtime, "field 'endtime'", TextView.class);
    endtimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onViewClicked'");
    target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
    tvResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound last; the activity uses this layout as the anchor for its time popups.
    target.scheRootview = Utils.findRequiredViewAsType(source, R.id.sche_rootview, "field 'scheRootview'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShengMangerScreenActivity target = this.target;
    // A second unbind fails fast instead of dereferencing already-cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding view references once it is unbound.
    target.view = null;
    target.etSearch = null;
    target.ivEmpty = null;
    target.starttime = null;
    target.endtime = null;
    target.tvReset = null;
    target.tvOk = null;
    target.scheRootview = null;

    // Each saved view has its listener removed before the reference is dropped, so no listener
    // keeps calling into the activity.
    viewView.setOnClickListener(null);
    viewView = null;
    starttimeView.setOnClickListener(null);
    starttimeView = null;
    endtimeView.setOnClickListener(null);
    endtimeView = null;
    tvResetView.setOnClickListener(null);
    tvResetView = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;
  }
}
