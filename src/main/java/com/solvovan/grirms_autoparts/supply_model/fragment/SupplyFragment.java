/*
 * Shows a four-tab list screen for product sales, purchase requests, exhibitions and enterprise
 * showcases, each paged 20 items at a time into one shared RecyclerView. The active tab is tracked
 * only by which of view1..view4 is visible, and the refresh, load-more, filter and search handlers
 * all branch on that. Sales and purchase lists go through the CoreHttpHelper singleton, whose
 * replies come back to onHttpPost keyed by request id. The category reply (1001) is fetched when
 * the fragment first becomes visible; it sets catid1, catid2 and the model ids that every later
 * goods URL uses, and it loads the first sales page. Exhibitions and enterprises use RequestClient
 * observables with ProgressSubscriber instead. Filter results return through onActivityResult and
 * are remembered so that load-more keeps paging the filtered query.
 */
package com.solvovan.grirms_autoparts.supply_model.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.solvovan.grirms_autoparts.R;
import com.solvovan.grirms_autoparts.common.base.BaseFragment;
import com.solvovan.grirms_autoparts.home_model.view.RefreshLayoutView;
import com.solvovan.grirms_autoparts.network.ProgressSubscriber;
import com.solvovan.grirms_autoparts.network.RequestClient;
import com.solvovan.grirms_autoparts.network.URLs;
import com.solvovan.grirms_autoparts.network_core.CoreHttpHelper;
import com.solvovan.grirms_autoparts.service_model.adapter.ExhibitionAdapter;
import com.solvovan.grirms_autoparts.service_model.bean.ExhibiBean;
import com.solvovan.grirms_autoparts.supply_model.activity.SearchListActivity;
import com.solvovan.grirms_autoparts.supply_model.activity.SrceenZhanHuiActivity;
import com.solvovan.grirms_autoparts.supply_model.activity.SupplyScreenActivity;
import com.solvovan.grirms_autoparts.supply_model.activity.SupplySearchHistoryActivity;
import com.solvovan.grirms_autoparts.supply_model.adapter.EnterpriseShowAdapter;
import com.solvovan.grirms_autoparts.supply_model.adapter.ProjectAndChanAdapter;
import com.solvovan.grirms_autoparts.supply_model.bean.EnterpriseBean;
import com.solvovan.grirms_autoparts.supply_model.bean.SupplyBean;
import com.solvovan.grirms_autoparts.supply_model.bean.SupplyListBean;
import com.solvovan.grirms_autoparts.util.WeiboDialogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the CoreHttpHelper callback so category, sales and purchase replies arrive in
 * onHttpPost.
 */
public class SupplyFragment extends BaseFragment implements CoreHttpHelper.HttpCallbackListener {
    /**
     * Loading dialog for pending CoreHttpHelper requests; each new request overwrites the
     * reference, and onHttpPost closes whichever dialog it holds when the reply arrives.
     */
    private Dialog loadingDialog;
    private ImageView imageView1, imageView2;
    private RadioGroup radioGroup;
    private RadioButton radio1, radio2, radio3, radio4;
    /**
     * catid1 and catid2 are set to 43 and 44 by the category reply and select the sales and
     * purchase lists in every goods URL; they stay 0 until that reply is handled.
     */
    private int catid, catid1, catid2;
    /**
     * Model ids read from the second and third category entries; they are sent only with filtered
     * getgoodslist queries.
     */
    private int modelid1, modelid2;
    /**
     * Next page to request for the sales (page) and purchase (page2) lists; page 1 replaces the
     * adapter's list, and higher pages append to it.
     */
    private int page = 1, page2 = 1;
    /**
     * Becomes true once the category reply is handled, so setUserVisibleHint keeps requesting
     * categories on each visibility change until one reply has been processed.
     */
    private boolean flag = false;
    /**
     * Marks the pending sales or purchase request as a filtered search from setList. An empty
     * (code 50) reply then clears the list and reports "nothing found" instead of "no more data".
     * It is cleared by the first code-100 or code-50 reply that follows.
     */
    private boolean isflag = false;
    /**
     * True after a goods filter is applied, which makes sales and purchase load-more reuse the
     * filtered query; tab clicks and pull-to-refresh reset it to false.
     */
    private boolean goodsScreened = false;
    /**
     * Goods category and title from the last filter, read back by goodsScreenQuery when paging
     * filtered results.
     */
    private int screenGoodsCatId;
    private String screenTitle;
    private RecyclerView recycleView_customer;
    private RefreshLayout refreshLayout;
    private List<SupplyListBean.DataBean> datalist = new ArrayList<>();
    private ProjectAndChanAdapter xsAdapter;
    /**
     * Static handle to the most recently bound instance, set in bindID and handed to the
     * search-history screen before a search opens.
     */
    public static Fragment Supplyfragment;
    private ImageView iv_xuan, iv_select;
    /**
     * Tab indicators: view1 sales, view2 purchase, view3 enterprise showcase, view4 exhibitions.
     * Each tab click makes exactly one of them visible, and that visibility is the only record of
     * the active tab.
     */
    private View view1, view2, view3, view4;
    private ExhibitionAdapter adapter;
    private EnterpriseShowAdapter enterpriseShowAdapter;
    /**
     * Page counters for enterprise showcases (page3) and exhibitions (page4); each is reset to 1
     * on a tab click or refresh and incremented on load-more.
     */
    private int page3 = 1;
    private int page4 = 1;


    /**
     * Inflates the layout, binds views and listeners, then sets up adapters. No list is requested
     * here, because the first load follows the category request made in setUserVisibleHint.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_supply, container, false);
        bindID(view);
        initView();
        return view;
    }

    /**
     * Looks up the views, wires the filter and search buttons, and publishes this instance through
     * Supplyfragment.
     */
    private void bindID(View view) {
        Supplyfragment = this;
        refreshLayout = view.findViewById(R.id.refreshLayout);
        recycleView_customer = view.findViewById(R.id.recycleView_customer);
        iv_xuan = view.findViewById(R.id.iv_xuan);
        radioGroup = view.findViewById(R.id.radiogroup);
        iv_select = view.findViewById(R.id.iv_select);
        radio1 = view.findViewById(R.id.radio1);
        radio2 = view.findViewById(R.id.radio2);
        radio4 = view.findViewById(R.id.radio4);
        radio3 = view.findViewById(R.id.radio3);
        view1 = view.findViewById(R.id.view1);
        view2 = view.findViewById(R.id.view2);
        view4 = view.findViewById(R.id.view4);
        view3 = view.findViewById(R.id.view3);
        imageView1 = view.findViewById(R.id.image1);
        imageView2 = view.findViewById(R.id.image2);
        // Filter button: sales and purchase open the goods filter with request code 100, and
        // exhibitions open the exhibition filter with 999; onActivityResult matches those codes.
        // The enterprise tab hides this button, and a click while view3 is showing does nothing.
        iv_xuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (view1.getVisibility() == View.VISIBLE || view2.getVisibility() == View.VISIBLE) {
                    Intent intent = new Intent(getActivity(), SupplyScreenActivity.class);
                    startActivityForResult(intent, 100);
                } else if (view4.getVisibility() == View.VISIBLE) {
                    Intent intent = new Intent(getActivity(), SrceenZhanHuiActivity.class);
                    startActivityForResult(intent, 999);
                }
            }
        });

        //搜索按钮
        iv_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The search-history screen receives this fragment through a static field before
                // the search list opens.
                SupplySearchHistoryActivity.mFragmentHistory = Supplyfragment;
                // All three branches send the same extras: both tab titles, both category ids, the
                // other two tab names and a fixed catid4 of 42, which is the same category id
                // getData requests for exhibitions. Nothing starts if no indicator is visible.
                if (view1.getVisibility() == View.VISIBLE || view2.getVisibility() == View.VISIBLE) {
                    Intent intent = new Intent(getActivity(), SearchListActivity.class);
                    intent.putExtra("xs", radio1.getText().toString());
                    intent.putExtra("qg", radio2.getText().toString());
                    intent.putExtra("catid1", catid1);
                    intent.putExtra("catid2", catid2);
                    intent.putExtra("catid4", 42);
                    intent.putExtra("qyzsName",radio3.getText().toString());
                    intent.putExtra("hyzhName",radio4.getText().toString());
                    startActivity(intent);
                } else if (view4.getVisibility() == View.VISIBLE) {
                    Intent intent = new Intent(getContext(), SearchListActivity.class);
                    intent.putExtra("xs", radio1.getText().toString());
                    intent.putExtra("qg", radio2.getText().toString());
                    intent.putExtra("catid1", catid1);
                    intent.putExtra("catid2", catid2);
                    intent.putExtra("catid4", 42);
                    intent.putExtra("qyzsName",radio3.getText().toString());
                    intent.putExtra("hyzhName",radio4.getText().toString());
                    startActivity(intent);
                } else if (view3.getVisibility() == View.VISIBLE) {
                    Intent intent = new Intent(getContext(), SearchListActivity.class);
                    intent.putExtra("xs", radio1.getText().toString());
                    intent.putExtra("qg", radio2.getText().toString());
                    intent.putExtra("catid1", catid1);
                    intent.putExtra("catid2", catid2);
                    intent.putExtra("catid4", 42);
                    intent.putExtra("qyzsName",radio3.getText().toString());
                    intent.putExtra("hyzhName",radio4.getText().toString());
                    startActivity(intent);
                }
            }
        });
    }

    private void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycleView_customer.setLayoutManager(layoutManager);
        xsAdapter = new ProjectAndChanAdapter(getActivity());
        adapter = new ExhibitionAdapter(getActivity());
        enterpriseShowAdapter = new EnterpriseShowAdapter(getActivity());
        RefreshLayoutView.setRefreshHeaderFooter(getActivity(), refreshLayout);
        radio1.setTextSize(15);
        // radio1 starts checked and highlighted, but its list appears only after the category
        // reply triggers the first sales request.
        radio1.setChecked(true);
        radio1.setTextColor(getResources().getColor(R.color.color497CFB));
        //产品销售
        radio1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iv_xuan.setVisibility(View.VISIBLE);
                // Resetting page and goodsScreened leaves any goods filter, so load-more returns
                // to the unfiltered getgoods query.
                page = 1;
                goodsScreened = false;
                radio2.setTextSize(14);
                radio4.setTextSize(14);
                radio1.setTextSize(15);
                radio3.setTextSize(14);
                radio1.setTextColor(getResources().getColor(R.color.color497CFB));
                radio2.setTextColor(getResources().getColor(R.color.black));
                radio3.setTextColor(getResources().getColor(R.color.black));
                radio4.setTextColor(getResources().getColor(R.color.black));
                recycleView_customer.setBackgroundColor(getActivity().getResources().getColor(R.color.colorFFFFFF));
                view1.setVisibility(View.VISIBLE);
                view2.setVisibility(View.INVISIBLE);
                view4.setVisibility(View.INVISIBLE);
                view3.setVisibility(View.INVISIBLE);
                imageView2.setVisibility(View.VISIBLE);
                imageView1.setVisibility(View.GONE);
                // Sales and purchase share xsAdapter, so switching between them relies on the
                // coming reply to replace its list.
                recycleView_customer.setAdapter(xsAdapter);
                loadingDialog = WeiboDialogUtils.createLoadingDialog(getActivity());
                // Re-registers this fragment for onHttpPost before the request is issued, as every
                // CoreHttpHelper call in this class does.
                zhuce();
                // Example: with catid1 = 43 the path is
                // api.php?op=contentlist&act=getgoods&catid=43&page=1&num=20, and id 1002 routes
                // the reply to the sales branch of onHttpPost.
                CoreHttpHelper.getCoreHttpHelper().doGetTask(URLs.ServerUrl + "api.php?op=contentlist&act=getgoods&catid=" + catid1 + "&page=" + page + "&num=" + 20, 1002);
            }
        });

        //产品求购
        radio2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iv_xuan.setVisibility(View.VISIBLE);
                // Same flow as the sales tab, but it uses page2, catid2 and request id 1003, which
                // onHttpPost parses as purchase data.
                page2 = 1;
                goodsScreened = false;
                view2.setVisibility(View.VISIBLE);
                radio2.setTextSize(15);
                radio1.setTextSize(14);
                radio3.setTextSize(14);
                radio4.setTextSize(14);
                radio1.setTextColor(getResources().getColor(R.color.black));
                radio4.setTextColor(getResources().getColor(R.color.black));
                radio3.setTextColor(getResources().getColor(R.color.black));
                radio2.setTextColor(getResources().getColor(R.color.color497CFB));
                recycleView_customer.setBackgroundColor(getActivity().getResources().getColor(R.color.colorFFFFFF));
                view1.setVisibility(View.INVISIBLE);
                view4.setVisibility(View.INVISIBLE);
                view3.setVisibility(View.INVISIBLE);
                imageView2.setVisibility(View.GONE);
                imageView1.setVisibility(View.VISIBLE);
                recycleView_customer.setAdapter(xsAdapter);
                loadingDialog = WeiboDialogUtils.createLoadingDialog(getActivity());
                zhuce();
                CoreHttpHelper.getCoreHttpHelper().doGetTask(URLs.ServerUrl + "api.php?op=contentlist&act=getgoods&catid=" + catid2 + "&page=" + page2 + "&num=" + 20, 1003);
            }
        });

        //展会
        radio4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iv_xuan.setVisibility(View.VISIBLE);
                radio4.setTextSize(15);
                radio1.setTextSize(14);
                radio2.setTextSize(14);
                radio3.setTextSize(14);
                radio1.setTextColor(getResources().getColor(R.color.black));
                radio2.setTextColor(getResources().getColor(R.color.black));
                radio3.setTextColor(getResources().getColor(R.color.black));
                radio4.setTextColor(getResources().getColor(R.color.color497CFB));
                recycleView_customer.setBackgroundColor(getActivity().getResources().getColor(R.color.bg));
                imageView1.setVisibility(View.GONE);
                imageView2.setVisibility(View.GONE);
                view1.setVisibility(View.INVISIBLE);
                view2.setVisibility(View.INVISIBLE);
                view3.setVisibility(View.INVISIBLE);
                view4.setVisibility(View.VISIBLE);
                // Clearing screenArgs drops any exhibition filter, so load-more pages the plain
                // list with page4 again.
                page4 = 1;
                screenArgs = null;
                recycleView_customer.setAdapter(adapter);
                // getData(true) shows a progress indicator. Refresh and load-more pass false
                // because the refresh layout shows its own indicator.
                getData(true);
            }
        });

        //选择企业展播
        radio3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The enterprise list has no filter, so the filter button is hidden while this tab
                // is shown.
                iv_xuan.setVisibility(View.GONE);
                radio4.setTextSize(14);
                radio1.setTextSize(14);
                radio2.setTextSize(14);
                radio3.setTextSize(15);
                radio1.setTextColor(getResources().getColor(R.color.black));
                radio2.setTextColor(getResources().getColor(R.color.black));
                radio4.setTextColor(getResources().getColor(R.color.black));
                radio3.setTextColor(getResources().getColor(R.color.color497CFB));
                imageView1.setVisibility(View.GONE);
                imageView2.setVisibility(View.GONE);
                view1.setVisibility(View.INVISIBLE);
                view2.setVisibility(View.INVISIBLE);
                view4.setVisibility(View.INVISIBLE);
                view3.setVisibility(View.VISIBLE);
                recycleView_customer.setBackgroundColor(getActivity().getResources().getColor(R.color.colorFFFFFF));
                page3 = 1;
                recycleView_customer.setAdapter(enterpriseShowAdapter);
                getEnterpriseData(true);
            }
        });
        // Pull-to-refresh reloads page 1 of whichever tab's indicator is visible and drops any
        // goods or exhibition filter. It creates no loading dialog; the reply closes whatever
        // dialog reference is held.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if (view1.getVisibility() == View.VISIBLE) {
                    page = 1;
                    goodsScreened = false;
                    zhuce();
                    CoreHttpHelper.getCoreHttpHelper().doGetTask(URLs.ServerUrl + "api.php?op=contentlist&act=getgoods&catid=" + catid1 + "&page=" + page + "&num=" + 20, 1002);
                } else if (view2.getVisibility() == View.VISIBLE) {
                    page2 = 1;
                    goodsScreened = false;
                    zhuce();
                    CoreHttpHelper.getCoreHttpHelper().doGetTask(URLs.ServerUrl + "api.php?op=contentlist&act=getgoods&catid=" + catid2 + "&page=" + page2 + "&num=" + 20, 1003);
                } else if (view4.getVisibility() == View.VISIBLE) {
                    page4 = 1;
                    screenArgs = null;
                    getData(false);
                } else if (view3.getVisibility() == View.VISIBLE) {
                    page3 = 1;
                    getEnterpriseData(false);
                }
            }
        });
        // Load-more increments the active tab's page before requesting it. Example: after a sales
        // filter with goods category 7 and title "a b", page goes from 1 to 2 and the path becomes
        // getgoodslist&catid=43&goodscatid=7&modelid=<modelid1>&title=a%20b&page=2&num=20.
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                if (view1.getVisibility() == View.VISIBLE) {
                    page++;
                    zhuce();
                    CoreHttpHelper.getCoreHttpHelper().doGetTask(URLs.ServerUrl + (goodsScreened ? goodsScreenQuery(catid1, modelid1) : "api.php?op=contentlist&act=getgoods&catid=" + catid1) + "&page=" + page + "&num=" + 20, 1002);
                } else if (view2.getVisibility() == View.VISIBLE) {
                    page2++;
                    zhuce();
                    CoreHttpHelper.getCoreHttpHelper().doGetTask(URLs.ServerUrl + (goodsScreened ? goodsScreenQuery(catid2, modelid2) : "api.php?op=contentlist&act=getgoods&catid=" + catid2) + "&page=" + page2 + "&num=" + 20, 1003);
                } else if (view4.getVisibility() == View.VISIBLE) {
                    // While an exhibition filter is active, paging advances pagescreen and replays
                    // the stored arguments in screenData's parameter order; page4 is left
                    // untouched.
                    if (screenArgs != null) {
                        pagescreen++;
                        screenData(screenArgs[0], screenArgs[1], screenArgs[2], screenArgs[3], screenArgs[4]);
                    } else {
                        page4++;
                        getData(false);
                    }
                } else if (view3.getVisibility() == View.VISIBLE) {
                    page3++;
                    getEnterpriseData(false);
                }
            }
        });
    }

    /**
     * Registers this fragment as the listener on the shared CoreHttpHelper instance so that the
     * next reply reaches onHttpPost.
     */
    private void zhuce() {
        CoreHttpHelper.getCoreHttpHelper().setHttpPostListener(this);
    }

    /**
     * Loads page3 of the enterprise showcase, 20 items per page. A code 100 reply replaces the
     * adapter's list on page 1 and appends on later pages. Code 50 only shows a "no more data"
     * toast and leaves the list as it was. Both refresh indicators are stopped on every reply that
     * reaches onNext.
     */
    private void getEnterpriseData(boolean hasProgress) {
        RequestClient.getInstance().queryEnterpriseShow("companylist", "", page3, 20).subscribe(new ProgressSubscriber<EnterpriseBean>(mContext, hasProgress) {
            @Override
            public void onNext(EnterpriseBean enterpriseBean) {
                refreshLayout.finishLoadmore();
                refreshLayout.finishRefresh();
                if (enterpriseBean.getCode() == (100)) {
                    if (page3 == 1) {
                        enterpriseShowAdapter.setList(enterpriseBean.getData());
                    } else {
                        enterpriseShowAdapter.setAllList(enterpriseBean.getData());
                    }
                } else if (enterpriseBean.getCode() == (50)) {
                    Toast.makeText(getContext(), "没有更多数据了!", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Uses the same paging pattern as getEnterpriseData for the unfiltered exhibition list of
     * category 42, driven by page4.
     */
    private void getData(boolean hasProgress) {
        RequestClient.getInstance().queryAppHanglist("contentlist", "list", "42", page4, 20).subscribe(new ProgressSubscriber<ExhibiBean>(mContext, hasProgress) {
            @Override
            public void onNext(ExhibiBean exhibiBean) {
                refreshLayout.finishLoadmore();
                refreshLayout.finishRefresh();
                if (exhibiBean.code == (100)) {
                    if (page4 == 1) {
                        adapter.setDataRefresh(exhibiBean.data);
                    } else {
                        adapter.setAllDataRefresh(exhibiBean.data);
                    }
                } else if (exhibiBean.code == (50)) {
                    Toast.makeText(getContext(), "没有更多数据了!", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Requests the category list (id 1001) whenever the fragment becomes visible, until a reply
     * has set flag. That reply then loads the first sales page.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint() && !flag) {
            loadingDialog = WeiboDialogUtils.createLoadingDialog(getActivity());
            CoreHttpHelper.getCoreHttpHelper().setHttpPostListener(this);
            CoreHttpHelper.getCoreHttpHelper().doGetTask(URLs.ServerUrl + "api.php?op=categorylist&position=3", 1001);

        }
    }

    /**
     * The goods filter result (100/1014) carries goodscatid, defaulting to 0, and a title, and
     * starts a filtered search. The exhibition filter result (999/10999) stores its five values
     * for load-more and restarts pagescreen at 1. Both branches read data directly, so these
     * result codes need a result Intent.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == 1014) {
            int catid = data.getIntExtra("goodscatid", 0);
            String titile = data.getStringExtra("title");
            setList(catid, titile);

        } else if (requestCode == 999 && resultCode == 10999) {
            String title = data.getStringExtra("title");
            String endTime = data.getStringExtra("endtime");
            String startTime = data.getStringExtra("starttime");
            String province = data.getStringExtra("province");
            String industry = data.getStringExtra("industry");
            // The array order (title, start, end, province, industry) must match screenData's
            // parameters, because load-more passes screenArgs[0] to [4] by position.
            screenArgs = new String[]{title, startTime, endTime, province, industry};
            pagescreen = 1;
            screenData(title, startTime, endTime, province, industry);

        }
    }

    /**
     * Page for exhibition filter results. Only screenData reads it, and the load-more listener
     * advances it while screenArgs holds a filter.
     */
    private int pagescreen = 1;
    /**
     * Non-null while an exhibition filter is active; the exhibition tab click and the exhibition
     * refresh clear it.
     */
    private String[] screenArgs;

    /**
     * Queries filtered exhibitions, passing the dates ahead of the title as queryScreenData takes
     * them, and always shows a progress indicator. Only the load-more indicator is stopped,
     * because refresh never reaches this method. On code 50, the first page empties the list,
     * while later pages keep what is shown and only show a toast.
     */
    private void screenData(String title, String startTime, String endTime, String province, String industry) {
        RequestClient.getInstance().queryScreenData(startTime, endTime, title, province, industry, pagescreen, 20).subscribe(new ProgressSubscriber<ExhibiBean>(getContext(), true) {
            @Override
            public void onNext(ExhibiBean exhibiBean) {
                refreshLayout.finishLoadmore();
                if (exhibiBean.code == (100)) {
                    if (pagescreen == 1) {
                        adapter.setDataRefresh(exhibiBean.data);
                    } else {
                        adapter.setAllDataRefresh(exhibiBean.data);
                    }
                    // Sets the exhibition adapter on the RecyclerView after each update, whichever
                    // adapter was attached before.
                    recycleView_customer.setAdapter(adapter);
                } else if (exhibiBean.code == (50)) {
                    if (pagescreen == 1) {
                        adapter.setDataRefresh(null);
                        recycleView_customer.setAdapter(adapter);
                        Toast.makeText(getContext(), "没有更多数据了!", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(getContext(), "没有更多数据了!", Toast.LENGTH_SHORT).show();
                    }
                }

            }
        });
    }


    /**
     * 搜索
     */
    private void setList(int goodsCatId, String titile) {
        // Starts a filtered goods search on the checked tab: radio1 means sales (id 1002), and
        // anything else means purchase (id 1003). Both page counters return to 1, and
        // goodsScreened is set so load-more keeps the filter. The category and title are saved for
        // goodsScreenQuery, and the title is passed through Uri.encode so spaces and non-ASCII
        // text survive in the URL.
        loadingDialog = WeiboDialogUtils.createLoadingDialog(getActivity());
        isflag = true;
        goodsScreened = true;
        screenGoodsCatId = goodsCatId;
        screenTitle = titile;
        page = 1;
        page2 = 1;
        if (radio1.isChecked()) {
            CoreHttpHelper.getCoreHttpHelper().setHttpPostListener(this);
            CoreHttpHelper.getCoreHttpHelper().doGetTask(URLs.ServerUrl + "api.php?op=contentlist&act=getgoodslist&catid=" + catid1 + "&goodscatid=" + goodsCatId + "&modelid=" + modelid1 + "&title=" + Uri.encode(titile) + "&page=" + page + "&num=" + 20, 1002);
        } else {
            CoreHttpHelper.getCoreHttpHelper().setHttpPostListener(this);
            CoreHttpHelper.getCoreHttpHelper().doGetTask(URLs.ServerUrl + "api.php?op=contentlist&act=getgoodslist&catid=" + catid2 + "&goodscatid=" + goodsCatId + "&modelid=" + modelid2 + "&title=" + Uri.encode(titile) + "&page=" + page2 + "&num=" + 20, 1003);
        }
    }

    /**
     * Builds the filtered query path without page and num, which the caller appends. It relies on
     * screenGoodsCatId and screenTitle from the last setList.
     */
    private String goodsScreenQuery(int cat, int modelid) {
        return "api.php?op=contentlist&act=getgoodslist&catid=" + cat + "&goodscatid=" + screenGoodsCatId + "&modelid=" + modelid + "&title=" + Uri.encode(screenTitle);
    }

    @Override
    public void onCallBack(String result) {

    }

    /**
     * Routes CoreHttpHelper replies by request id. Replies that arrive after the fragment has lost
     * its activity are dropped, and UI changes run through runOnUiThread.
     */
    @Override
    public void onHttpPost(final String data, int requestId) {
        if (getActivity() == null) {
            return;
        }

        switch (requestId) {
            case 1001:
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        flag = true;
                        Gson gson = new Gson();
                        SupplyBean supplyBean = gson.fromJson(data, SupplyBean.class);
                        List<SupplyBean.DataBean> list1 = supplyBean.getData();
                        // The model ids come from the second and third category entries, so the
                        // reply must hold at least three. catid1 and catid2 are fixed at 43 and 44
                        // rather than read from the reply.
                        page = 1;
                        radio1.setText("产品销售");
                        radio2.setText("产品求购");
                        catid1 = 43;
                        modelid1 = Integer.parseInt(list1.get(1).getModelid());
                        catid2 = 44;
                        modelid2 = Integer.parseInt(list1.get(2).getModelid());
                        recycleView_customer.setAdapter(xsAdapter);
                        // No listener is registered here because setUserVisibleHint already did
                        // so. The loading dialog from that method stays open until this sales
                        // reply closes it.
                        CoreHttpHelper.getCoreHttpHelper().doGetTask(URLs.ServerUrl + "api.php?op=contentlist&act=getgoods&catid=" + catid1 + "&page=" + page + "&num=" + 20, 1002);
                    }
                });
                break;

            //产品销售
            case 1002:
                // Both refresh indicators are stopped for every sales reply, whatever its code.
                refreshLayout.finishLoadmore();
                refreshLayout.finishRefresh();
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        WeiboDialogUtils.closeDialog(loadingDialog);
                        Gson gson = new Gson();
                        SupplyListBean bean = gson.fromJson(data, SupplyListBean.class);
                        List<SupplyListBean.DataBean> list = bean.getData();
                        // setFlag receives 1 for sales and 2 for purchase, since both tabs share
                        // xsAdapter. A code 100 reply with a null list matches neither branch, so
                        // only the dialog closes.
                        if (bean.getCode() == 100 && list != null) {
                            isflag = false;
                            if (page == 1) {
                                xsAdapter.setList(list);
                            } else {
                                xsAdapter.setAllList(list);
                            }
                            xsAdapter.setFlag(1);
                        } else if (bean.getCode() == 50) {

                            if (isflag) {
                                isflag = false;
                                WeiboDialogUtils.closeDialog(loadingDialog);
                                xsAdapter.setList(null);
                                Toast.makeText(getContext(), "没有搜索到数据!", Toast.LENGTH_SHORT).show();
                            } else {
                                WeiboDialogUtils.closeDialog(loadingDialog);
                                // An empty first page clears the list; an empty later page keeps
                                // what is shown and re-enables load-more.
                                if (page == 1) {
                                    xsAdapter.setList(null);
                                }
                                refreshLayout.setEnableLoadmore(true);//使能上拉加载
                                Toast.makeText(getContext(), "没有更多数据了!", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
                break;

            // Request id 50 empties the goods list, reattaches xsAdapter and reports that the
            // search found nothing.
            case 50:
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        WeiboDialogUtils.closeDialog(loadingDialog);
                        xsAdapter.setList(null);
                        recycleView_customer.setAdapter(xsAdapter);
                        Toast.makeText(getContext(), "没有搜索到数据!", Toast.LENGTH_SHORT).show();
                    }
                });
                break;

            //产品求购
            case 1003:
                // Purchase replies are parsed on the calling thread before any posting to the UI
                // thread, whereas sales replies are parsed inside the Runnable.
                final SupplyListBean bean = new Gson().fromJson(data, SupplyListBean.class);
                final List<SupplyListBean.DataBean> list = bean.getData();
                refreshLayout.finishLoadmore();
                refreshLayout.finishRefresh();
                // Handles purchase replies like sales replies, but keys on page2 and calls
                // setFlag(2). An empty reply here does not touch setEnableLoadmore.
                if (bean.getCode() == 100 && list != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            WeiboDialogUtils.closeDialog(loadingDialog);
                            isflag = false;
                            if (page2 == 1) {
                                xsAdapter.setList(list);
                            } else {
                                xsAdapter.setAllList(list);
                            }
                            xsAdapter.setFlag(2);
                        }
                    });
                } else if (bean.getCode() == 50) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (isflag) {
                                isflag = false;
                                WeiboDialogUtils.closeDialog(loadingDialog);
                                xsAdapter.setList(null);
                                recycleView_customer.setAdapter(xsAdapter);
                                Toast.makeText(getContext(), "没有搜索到数据!", Toast.LENGTH_SHORT).show();
                            } else {
                                WeiboDialogUtils.closeDialog(loadingDialog);
                                if (page2 == 1) {
                                    xsAdapter.setList(null);
                                }
                                Toast.makeText(getContext(), "没有更多数据了!", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                } else {
                    // Any other code, or code 100 with a null list, only closes the loading
                    // dialog.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            WeiboDialogUtils.closeDialog(loadingDialog);
                        }
                    });
                }
                break;
        }

    }

}
