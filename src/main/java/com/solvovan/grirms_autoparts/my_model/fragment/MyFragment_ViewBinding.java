/*
 * Connects MyFragment to its inflated layout. The constructor finds each required view in the
 * source hierarchy, casts it, stores it in the fragment's field and, where a click is handled,
 * attaches a listener that forwards to the fragment's single onViewClicked. Views that receive a
 * listener are also kept in this object's own fields so that unbind can detach them later. unbind
 * undoes the constructor by clearing the stored target, nulling every fragment field the
 * constructor set and removing every listener it installed. The source view must contain every
 * listed id, and unbind may run only once per instance.
 */
package com.solvovan.grirms_autoparts.my_model.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvovan.grirms_autoparts.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind sets it to null, which is also how a second
   * unbind call is detected.
   */
  private MyFragment target;

  private View viewUserIcon;
  private View viewLayoutOrderNotPay;
  private View viewLayoutOrderNotPublish;
  private View viewLayoutOrderNotReceive;
  private View viewLayoutOrderNotComment;
  private View viewLayoutOrderNotBackup;
  private View viewMyPeopleln;
  private View viewIvSet;
  private View viewRuanjian;
  private View viewNanti;
  private View viewZhuanjia;
  private View viewAbout;
  private View viewBaomingqingkuang;
  private View viewBaomingjilu;
  private View viewBaojiachuli;
  private View viewBaojiajilu;
  private View viewShengchanguanli;
  private View viewShenbao;

  /**
   * Binds everything in one pass. Any id missing from source makes findRequiredView throw, so a
   * layout without even one of these ids fails here instead of leaving a null field. The quoted
   * description strings only name the field and method in that failure message.
   */
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener, and copied into its view* field
    // before the next lookup overwrites it.
    View view;
    view = Utils.findRequiredView(source, R.id.user_icon, "field 'userIcon' and method 'onViewClicked'");
    // castView checks that the found view has the declared class, so changing this widget's type
    // in the layout fails at bind time with this field name.
    target.userIcon = Utils.castView(view, R.id.user_icon, "field 'userIcon'", CircleImageView.class);
    viewUserIcon = view;
    // The listener debounces rapid repeat clicks before calling doClick. Because it captures the
    // final target parameter, the view keeps the fragment reachable until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor passes its own view to the same handler, which picks
        // the action by view id.
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType combines lookup and cast without installing a listener, so
    // display-only views like these need no view* field.
    target.tvBeans = Utils.findRequiredViewAsType(source, R.id.tv_beans, "field 'tvBeans'", TextView.class);
    target.llUserLayout = Utils.findRequiredViewAsType(source, R.id.llUserLayout, "field 'llUserLayout'", LinearLayout.class);
    // The five order-row layouts follow the same pattern: the field is stored, the view is kept
    // and the click is forwarded; onViewClicked then tells them apart by id.
    view = Utils.findRequiredView(source, R.id.layout_order_not_pay, "field 'layoutOrderNotPay' and method 'onViewClicked'");
    target.layoutOrderNotPay = Utils.castView(view, R.id.layout_order_not_pay, "field 'layoutOrderNotPay'", RelativeLayout.class);
    viewLayoutOrderNotPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_order_not_publish, "field 'layoutOrderNotPublish' and method 'onViewClicked'");
    target.layoutOrderNotPublish = Utils.castView(view, R.id.layout_order_not_publish, "field 'layoutOrderNotPublish'", RelativeLayout.class);
    viewLayoutOrderNotPublish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_order_not_receive, "field 'layoutOrderNotReceive' and method 'onViewClicked'");
    target.layoutOrderNotReceive = Utils.castView(view, R.id.layout_order_not_receive, "field 'layoutOrderNotReceive'", RelativeLayout.class);
    viewLayoutOrderNotReceive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_order_not_comment, "field 'layoutOrderNotComment' and method 'onViewClicked'");
    target.layoutOrderNotComment = Utils.castView(view, R.id.layout_order_not_comment, "field 'layoutOrderNotComment'", RelativeLayout.class);
    viewLayoutOrderNotComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_order_not_backup, "field 'layoutOrderNotBackup' and method 'onViewClicked'");
    target.layoutOrderNotBackup = Utils.castView(view, R.id.layout_order_not_backup, "field 'layoutOrderNotBackup'", RelativeLayout.class);
    viewLayoutOrderNotBackup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_Peopleln, "field 'myPeopleln' and method 'onViewClicked'");
    target.myPeopleln = Utils.castView(view, R.id.my_Peopleln, "field 'myPeopleln'", LinearLayout.class);
    viewMyPeopleln = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These header views are bound only as fields. initData changes the text of tvTitle and the
    // visibility of ivBack.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.lnTitle = Utils.findRequiredViewAsType(source, R.id.ln_title, "field 'lnTitle'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.iconBottom = Utils.findRequiredViewAsType(source, R.id.icon_bottom, "field 'iconBottom'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.searchBtn = Utils.findRequiredViewAsType(source, R.id.search_btn, "field 'searchBtn'", EditText.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    // ivSet is both a header field that initData makes visible and a click target that opens the
    // settings screen.
    view = Utils.findRequiredView(source, R.id.iv_set, "field 'ivSet' and method 'onViewClicked'");
    target.ivSet = Utils.castView(view, R.id.iv_set, "field 'ivSet'", ImageView.class);
    viewIvSet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewToolbar = Utils.findRequiredViewAsType(source, R.id.view_toolbar, "field 'viewToolbar'", RelativeLayout.class);
    target.openVip = Utils.findRequiredViewAsType(source, R.id.open_Vip, "field 'openVip'", TextView.class);
    // vislin is looked up only so initData can hide it, and no listener is attached.
    target.vislin = Utils.findRequiredViewAsType(source, R.id.vislin, "field 'vislin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ruanjian, "field 'ruanjian' and method 'onViewClicked'");
    target.ruanjian = Utils.castView(view, R.id.ruanjian, "field 'ruanjian'", LinearLayout.class);
    viewRuanjian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // fanhui is bound only as a field, and initData hides it every time it runs.
    target.fanhui = Utils.findRequiredViewAsType(source, R.id.fanhui, "field 'fanhui'", ImageView.class);
    // The layout id nanting fills the field nanti. onViewClicked switches on the id, not the field
    // name, so renaming either one leaves the other unchanged.
    view = Utils.findRequiredView(source, R.id.nanting, "field 'nanti' and method 'onViewClicked'");
    target.nanti = Utils.castView(view, R.id.nanting, "field 'nanti'", LinearLayout.class);
    viewNanti = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhuanjia, "field 'zhuanjia' and method 'onViewClicked'");
    target.zhuanjia = Utils.castView(view, R.id.zhuanjia, "field 'zhuanjia'", LinearLayout.class);
    viewZhuanjia = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // about is the last view that gets both a fragment field and a listener.
    view = Utils.findRequiredView(source, R.id.about, "field 'about' and method 'onViewClicked'");
    target.about = Utils.castView(view, R.id.about, "field 'about'", LinearLayout.class);
    viewAbout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining six ids are handled on click but have no fragment field. Each is only looked
    // up and kept for listener removal, and its description names just the method.
    view = Utils.findRequiredView(source, R.id.baomingqingkuang, "method 'onViewClicked'");
    viewBaomingqingkuang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.baomingjilu, "method 'onViewClicked'");
    viewBaomingjilu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.baojiachuli, "method 'onViewClicked'");
    viewBaojiachuli = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.baojiajilu, "method 'onViewClicked'");
    viewBaojiajilu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shengchanguanli, "method 'onViewClicked'");
    viewShengchanguanli = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // shenbao is the last listener installed, and the constructor returns with all eighteen
    // listeners attached.
    view = Utils.findRequiredView(source, R.id.shenbao, "method 'onViewClicked'");
    viewShenbao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Copies target into a local before clearing this.target, so a second call sees null and throws
   * instead of working on already cleared state.
   */
  @Override
  public void unbind() {
    MyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each of the twenty-five fields the constructor assigned on the fragment, so it holds
    // no views from a released layout. The fragment's own dingdan field is not among them.
    target.userIcon = null;
    target.tvBeans = null;
    target.llUserLayout = null;
    target.layoutOrderNotPay = null;
    target.layoutOrderNotPublish = null;
    target.layoutOrderNotReceive = null;
    target.layoutOrderNotComment = null;
    target.layoutOrderNotBackup = null;
    target.myPeopleln = null;
    target.ivBack = null;
    target.lnTitle = null;
    target.tvTitle = null;
    target.iconBottom = null;
    target.tvRight = null;
    target.searchBtn = null;
    target.ivSelect = null;
    target.ivSet = null;
    target.viewToolbar = null;
    target.openVip = null;
    target.vislin = null;
    target.ruanjian = null;
    target.fanhui = null;
    target.nanti = null;
    target.zhuanjia = null;
    target.about = null;

    // Removes each installed listener and drops the stored view. The listeners capture the
    // fragment, so leaving them in place would keep it reachable from any view that outlives the
    // binding.
    viewUserIcon.setOnClickListener(null);
    viewUserIcon = null;
    viewLayoutOrderNotPay.setOnClickListener(null);
    viewLayoutOrderNotPay = null;
    viewLayoutOrderNotPublish.setOnClickListener(null);
    viewLayoutOrderNotPublish = null;
    viewLayoutOrderNotReceive.setOnClickListener(null);
    viewLayoutOrderNotReceive = null;
    viewLayoutOrderNotComment.setOnClickListener(null);
    viewLayoutOrderNotComment = null;
    viewLayoutOrderNotBackup.setOnClickListener(null);
    viewLayoutOrderNotBackup = null;
    viewMyPeopleln.setOnClickListener(null);
    viewMyPeopleln = null;
    viewIvSet.setOnClickListener(null);
    viewIvSet = null;
    viewRuanjian.setOnClickListener(null);
    viewRuanjian = null;
    viewNanti.setOnClickListener(null);
    viewNanti = null;
    viewZhuanjia.setOnClickListener(null);
    viewZhuanjia = null;
    viewAbout.setOnClickListener(null);
    viewAbout = null;
    viewBaomingqingkuang.setOnClickListener(null);
    viewBaomingqingkuang = null;
    viewBaomingjilu.setOnClickListener(null);
    viewBaomingjilu = null;
    viewBaojiachuli.setOnClickListener(null);
    viewBaojiachuli = null;
    viewBaojiajilu.setOnClickListener(null);
    viewBaojiajilu = null;
    viewShengchanguanli.setOnClickListener(null);
    viewShengchanguanli = null;
    // The final pair matches the last listener set in the constructor, so every view* field ends
    // up null.
    viewShenbao.setOnClickListener(null);
    viewShenbao = null;
  }
}
