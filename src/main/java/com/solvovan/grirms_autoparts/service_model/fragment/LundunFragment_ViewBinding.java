/*
 * Binds the views of a LundunFragment layout to that fragment's fields and sends clicks to its
 * onViewClicked, following ButterKnife's Unbinder contract. The constructor looks up eight views
 * in the given root. It keeps the five clickable ones so their listeners can be removed later.
 * unbind reverses all of this and may run only once per binding, because a second call throws.
 */
package com.solvovan.grirms_autoparts.service_model.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvovan.grirms_autoparts.R;

public class LundunFragment_ViewBinding implements Unbinder {
  /**
   * The fragment that receives the views. The constructor sets it and unbind clears it, and unbind
   * treats null as proof that it has already run.
   */
  private LundunFragment target;

  /**
   * Each clickable view is held here only so that unbind can remove its listener.
   */
  private View starttimeClickView;
  private View imgclickoneClickView;
  private View endtimeClickView;
  private View imgclickClickView;
  private View clickpinClickView;

  public LundunFragment_ViewBinding(final LundunFragment target, View source) {
    this.target = target;

    View view;
    // If the layout lacks this id, this throws at once with a message naming the field and the
    // method, so a layout change fails at bind time instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.starttime, "field 'starttime' and method 'onViewClicked'");
    target.starttime = Utils.castView(view, R.id.starttime, "field 'starttime'", TextView.class);
    starttimeClickView = view;
    // The debouncing listener drops a second click that arrives before the first is handled. The
    // clicked view is passed on, so one handler can tell all five sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgclickone, "field 'imgclickone' and method 'onViewClicked'");
    target.imgclickone = Utils.castView(view, R.id.imgclickone, "field 'imgclickone'", ImageView.class);
    imgclickoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.endtime, "field 'endtime' and method 'onViewClicked'");
    target.endtime = Utils.castView(view, R.id.endtime, "field 'endtime'", TextView.class);
    endtimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgclick, "field 'imgclick' and method 'onViewClicked'");
    target.imgclick = Utils.castView(view, R.id.imgclick, "field 'imgclick'", ImageView.class);
    imgclickClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clickpin, "field 'clickpin' and method 'onViewClicked'");
    target.clickpin = Utils.castView(view, R.id.clickpin, "field 'clickpin'", LinearLayout.class);
    clickpinClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views have no click handler, so they are looked up and cast in one call.
    target.tvv = Utils.findRequiredViewAsType(source, R.id.tvv, "field 'tvv'", LinearLayout.class);
    target.pinname = Utils.findRequiredViewAsType(source, R.id.pinname, "field 'pinname'", TextView.class);
    target.rootview = Utils.findRequiredViewAsType(source, R.id.rootview, "field 'rootview'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LundunFragment target = this.target;
    // A repeated unbind is rejected because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.starttime = null;
    target.imgclickone = null;
    target.endtime = null;
    target.imgclick = null;
    target.clickpin = null;
    target.tvv = null;
    target.pinname = null;
    target.rootview = null;

    // Removing each listener drops the anonymous class that refers to the fragment, so the views
    // no longer reach the fragment through it.
    starttimeClickView.setOnClickListener(null);
    starttimeClickView = null;
    imgclickoneClickView.setOnClickListener(null);
    imgclickoneClickView = null;
    endtimeClickView.setOnClickListener(null);
    endtimeClickView = null;
    imgclickClickView.setOnClickListener(null);
    imgclickClickView = null;
    clickpinClickView.setOnClickListener(null);
    clickpinClickView = null;
  }
}
