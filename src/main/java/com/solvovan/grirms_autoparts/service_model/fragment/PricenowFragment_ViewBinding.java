/*
 * Connects the views of a PricenowFragment layout to its annotated fields. Clicks from the two
 * date labels, their icons and the filter row are sent to its onViewClicked. Seven views are
 * looked up from the given root; tvv, the list and the refresh layout are not bound here because
 * the fragment finds them itself in onCreateView. unbind clears the fields and listeners and may
 * run only once.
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

public class PricenowFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private PricenowFragment target;

  /**
   * Kept so that unbind can detach the listeners. The matching fields on the fragment are cleared
   * separately.
   */
  private View starttimeClickView;
  private View imgclickoneClickView;
  private View endtimeClickView;
  private View imgclickClickView;
  private View clickpinClickView;

  public PricenowFragment_ViewBinding(final PricenowFragment target, View source) {
    this.target = target;

    View view;
    // A missing id throws at once with a message naming the field and the method.
    view = Utils.findRequiredView(source, R.id.starttime, "field 'starttime' and method 'onViewClicked'");
    target.starttime = Utils.castView(view, R.id.starttime, "field 'starttime'", TextView.class);
    starttimeClickView = view;
    // The start label and its icon get identical listeners, as do the end label and its icon. The
    // fragment's switch then gives each pair the same picker.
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
    // These are plain views with no click handling, so they are looked up and cast together.
    target.pinname = Utils.findRequiredViewAsType(source, R.id.pinname, "field 'pinname'", TextView.class);
    target.rootview = Utils.findRequiredViewAsType(source, R.id.rootview, "field 'rootview'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PricenowFragment target = this.target;
    // A second call throws, because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.starttime = null;
    target.imgclickone = null;
    target.endtime = null;
    target.imgclick = null;
    target.clickpin = null;
    target.pinname = null;
    target.rootview = null;

    // Detaching each listener ends the view's reference to the fragment through the anonymous
    // listener.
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
