/*
 * Looks up the views of InviteScreenActivity's layout, stores them in the activity's fields, and
 * sends clicks on five of them to the activity's onViewClicked. The two constructors do all the
 * binding, and unbind later undoes it. The clickable views are also kept in this object's own
 * fields, so unbind can still detach their listeners after it has cleared the activity's fields.
 * Binding must happen after the activity has its content view. unbind may be called only once.
 */
package com.solvovan.grirms_autoparts.service_model.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvovan.grirms_autoparts.R;
import com.solvovan.grirms_autoparts.network.weight.MyGridView;

public class InviteScreenActivity_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound flag: unbind sets it to null, and a second unbind then fails on the null
   * check.
   */
  private InviteScreenActivity target;

  /**
   * Holds the clickable view on its own so unbind can remove its listener after target.view has
   * been cleared.
   */
  private View viewView;

  private View starttimeView;

  private View endtimeView;

  private View tvResetView;

  private View tvOkView;

  public InviteScreenActivity_ViewBinding(InviteScreenActivity target) {
    // Searches the whole window's decor view, so setContentView must already have run or the
    // required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public InviteScreenActivity_ViewBinding(final InviteScreenActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout; the quoted text names the field and method in
    // that error message.
    view = Utils.findRequiredView(source, R.id.view, "field 'view' and method 'onViewClicked'");
    target.view = view;
    viewView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before passing the click on to
    // the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Finds the view and checks its type in one call, and throws on a missing id or the wrong
    // class.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.starttime, "field 'starttime' and method 'onViewClicked'");
    // The view was already found untyped for the listener; castView only checks and casts it for
    // the typed field.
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
    // The four grids get no click listener, so no separate View field is kept for them.
    target.jinyangrid = Utils.findRequiredViewAsType(source, R.id.jinyangrid, "field 'jinyangrid'", MyGridView.class);
    target.xueligrid = Utils.findRequiredViewAsType(source, R.id.xueligrid, "field 'xueligrid'", MyGridView.class);
    target.xinchougrid = Utils.findRequiredViewAsType(source, R.id.xinchougrid, "field 'xinchougrid'", MyGridView.class);
    target.fuligrid = Utils.findRequiredViewAsType(source, R.id.fuligrid, "field 'fuligrid'", MyGridView.class);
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
    target.scheRootview = Utils.findRequiredViewAsType(source, R.id.sche_rootview, "field 'scheRootview'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    InviteScreenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field this binding set on the activity so it stops holding references to the
    // views.
    target.view = null;
    target.etSearch = null;
    target.ivEmpty = null;
    target.starttime = null;
    target.endtime = null;
    target.jinyangrid = null;
    target.xueligrid = null;
    target.xinchougrid = null;
    target.fuligrid = null;
    target.tvReset = null;
    target.tvOk = null;
    target.scheRootview = null;

    // The anonymous listeners capture the activity, so they are removed before the view references
    // are dropped.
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
