/*
 * Hosts the app's five-page tab screen: a ViewPager that cannot be swiped, paired with a
 * TabLayout, where tabs carry icon-and-text views. The fifth page depends on the stored user type,
 * and selecting it first checks the login with the server. Showing the start page or selecting
 * page 0 to 3 can run one of five near-identical update checks. Each check posts a request, may
 * show an update dialog, and then leads to checkPermissionForUpdate and downloadAPK. When storage
 * permission is missing, pendingUpdateUrl carries the download URL from the permission request to
 * onRequestPermissionsResult. A network broadcast receiver is registered in onCreate and
 * unregistered in onDestroy.
 */
package com.solvovan.grirms_autoparts;

import android.Manifest;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.solvovan.grirms_autoparts.common.base.BaseMainActivity;
import com.solvovan.grirms_autoparts.home_model.adapter.MainPageAdapter;
import com.solvovan.grirms_autoparts.home_model.fragment.ScrollHomeFragment;
import com.solvovan.grirms_autoparts.my_model.activity.LoginActivity;
import com.solvovan.grirms_autoparts.my_model.bean.TextSevenBean;
import com.solvovan.grirms_autoparts.my_model.bean.UpdateBean;
import com.solvovan.grirms_autoparts.my_model.bean.UserBean;
import com.solvovan.grirms_autoparts.my_model.fragment.MyFragment;
import com.solvovan.grirms_autoparts.my_model.fragment.PersonageFragment;
import com.solvovan.grirms_autoparts.network.DownLoadDialog;
import com.solvovan.grirms_autoparts.network.ProgressSubscriber;
import com.solvovan.grirms_autoparts.network.RequestClientBodyRaw;
import com.solvovan.grirms_autoparts.network.sign.SignCore;
import com.solvovan.grirms_autoparts.policy_model.fragment.ScrollPolicyFragment;
import com.solvovan.grirms_autoparts.service_model.fragment.ServiceFragment;
import com.solvovan.grirms_autoparts.supply_model.fragment.ScrollSupplyFragment;
import com.solvovan.grirms_autoparts.util.ActivityCollector;
import com.solvovan.grirms_autoparts.util.AppData;
import com.solvovan.grirms_autoparts.util.ApplicationHelper;
import com.solvovan.grirms_autoparts.util.NetBroadCastReciver;
import com.solvovan.grirms_autoparts.util.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements OnPageChangeListener so page selection can trigger the login check and the update
 * prompts. Implements OTnclick only as a no-op callback.
 */
public class MainActivity extends BaseMainActivity implements
        ViewPager.OnPageChangeListener,DownLoadDialog.OTnclick {
    private TabLayout tl_tab;
    private NoScrollViewPager vp_fragment;
    /**
     * Tab titles by page index, filled in initView; index 0 to 4 match mFragments and
     * mIconSelectorIds.
     */
    private String[] mTitles = new String[5];
    /**
     * Page fragments in tab order; initView replaces this list, so the initial instance is never
     * handed to the adapter.
     */
    private List<Fragment> mFragments = new ArrayList<Fragment>();
    private MainPageAdapter adapter;
    /**
     * Icon selectors parallel to mTitles, so mIconSelectorIds[i] decorates the tab at index i.
     */
    private int[] mIconSelectorIds = {R.drawable.selector_icon_service, R.drawable.selector_icon_policy,
            R.drawable.selector_icon_supply,
            R.drawable.selector_icon_home,R.drawable.selector_icon_my};
    private TextView tvName;
    /**
     * Request code for the storage request made before an update download; onCreate's startup
     * request uses 101, which onRequestPermissionsResult ignores.
     */
    private static int REQUEST_PERMISSION = 110;
    /**
     * URL waiting for a storage-permission answer; set only when permission is missing and cleared
     * once the answer arrives.
     */
    private String pendingUpdateUrl;
    /**
     * User type read from AppData; stays "" when AppData has none, so the equals checks in
     * initView never see null.
     */
    private String Flag = "";
    /**
     * One-shot guards, one per IsShowPopwindow method: each method sets its flag before sending,
     * so a tab's update check runs at most once per activity instance.
     */
    private boolean homeflag = false;
    private boolean policyflag = false;
    private boolean supplyflag = false;
    private boolean serviceflag = false;
    private boolean myflag = false;


    /**
     * Created in setBreoadcast during onCreate and unregistered in onDestroy, so the two calls
     * must stay paired.
     */
    private BroadcastReceiver receiver;
    private boolean flag =false;
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityCollector.removeActivity(this);
        // Unregisters the receiver registered in onCreate, so that the receiver does not outlive
        // the activity.
        unregisterReceiver(receiver);

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registers the activity with ActivityCollector; onDestroy removes it again.
        ActivityCollector.addActivity(this);
        // Runtime permissions exist only from API 23 (M), so older devices skip the request. The
        // loop asks once for each permission that is not granted.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            String[] mPermissionList = new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE};
            for (String permission : mPermissionList) {
                if (mContext.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    mContext.requestPermissions(mPermissionList, 101);
                }
            }
        }

        // The layout must be set before findId, and findId must run before initView, because
        // initView uses vp_fragment and tl_tab straight away.
        setContentView(R.layout.activity_main);
        findId();
        initView();
        /**监听网络开关*/
        setBreoadcast();


    }
    /**
     * Listens for three actions: Wi-Fi being switched on or off, Wi-Fi connection state, and
     * general connectivity changes. What happens on each event is left to NetBroadCastReciver.
     */
    private void setBreoadcast() {
        receiver = new NetBroadCastReciver();
        IntentFilter filter = new IntentFilter();
        // 监听wifi的打开与关闭，与wifi的连接无关
        filter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
        // 监听wifi的连接状态即是否连上了一个有效无线路由
        filter.addAction("android.net.wifi.STATE_CHANGE");
        // 监听网络连接，包括wifi和手机数据
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(receiver, filter);
    }

    /**
     * Builds the pages, binds them to the ViewPager and TabLayout, jumps to the page named by the
     * launch intent, and puts a custom icon-and-text view on each tab.
     */
    private void initView() {
        mTitles[0] = getString(R.string.service);
        mTitles[1] = getString(R.string.policy);
        mTitles[2] = getString(R.string.supply);
        mTitles[3] = getString(R.string.home);
        mTitles[4] = getString(R.string.my);
        // Turns off swiping, so pages change only through tab taps or setCurrentItem.
        vp_fragment.setScroll(false);
        // Registered before any setCurrentItem call below, so programmatic jumps also reach
        // onPageSelected.
        vp_fragment.setOnPageChangeListener(this);

        //初始化MainActivity中ViewPager+TebLayout
        ScrollHomeFragment scrollHomeFrag = new ScrollHomeFragment();
        MyFragment myFragment = new MyFragment();
        PersonageFragment personageFragment = new PersonageFragment();
        ScrollPolicyFragment scrollGongxuFrag = new ScrollPolicyFragment();
        ServiceFragment scrollServiceFrag = new ServiceFragment();
        ScrollSupplyFragment  scrollSupplyFrag= new ScrollSupplyFragment();

        //将要显示的Fragment添加进列表


        mFragments = new ArrayList<>();
        // The first four pages are fixed; the fifth is chosen from the user type below.
        mFragments.add(scrollServiceFrag);
        mFragments.add(scrollGongxuFrag);
        mFragments.add(scrollSupplyFrag);
        mFragments.add(scrollHomeFrag);
        // A null user type from AppData keeps Flag at "", which counts as logged out.
        if (AppData.getInstance().getUsertype() != null) {
            Flag = AppData.getInstance().getUsertype();
        }
        // "" and "1" both get PersonageFragment, and "2" gets MyFragment. Any other value adds no
        // fifth fragment, which leaves four pages.
        if (Flag.equals("")) {
            mFragments.add(personageFragment);
        } else if (Flag.equals("1")) {
            mFragments.add(personageFragment);
        } else if (Flag.equals("2")) {
            mFragments.add(myFragment);

        }

        for (int i = 0; i < mTitles.length; i++) {
            tl_tab.addTab(tl_tab.newTab());
        }
        // The adapter receives the same titles and fragment list, so page order, titles and icons
        // stay aligned by index.
        adapter = new MainPageAdapter(getSupportFragmentManager(), this,
                mTitles, mFragments);
        vp_fragment.setAdapter(adapter);
        // A limit of 5 keeps every page next to the current one alive, so switching tabs does not
        // rebuild the fragments.
        vp_fragment.setOffscreenPageLimit(5);//设置viewpager预加载数
        // setupWithViewPager rebuilds the tabs from the adapter. The custom tab views are
        // therefore attached afterwards, so they are not lost.
        tl_tab.setupWithViewPager(vp_fragment);
        // The optional "flag" extra picks the start page. "gongxu" gives 2, "fuwu" gives 3, "my"
        // gives 4 and "ss" gives 0. Any other value stays on page 0 with no prompt.
        String ss=getIntent().getStringExtra("flag");
        if (ss!=null){
            if (ss.equals("gongxu")){
                // Moving to a different page calls onPageSelected. For example, "gongxu" selects
                // page 2 and so runs IsShowPopwindow3 if supplyflag is false.
                vp_fragment.setCurrentItem(2, true);
            }else if (ss.equals("fuwu")){
                vp_fragment.setCurrentItem(3, true);
            }else if (ss.equals("my")){
                // IsShowPopwindow5 sets myflag first. The jump to page 4 then runs only the login
                // check in onPageSelected, and the update prompt is not sent twice.
                IsShowPopwindow5();
                vp_fragment.setCurrentItem(4, true);
            }else if (ss.equals("ss")){
                // Page 0 is already current, so this jump reports no selection and no update check
                // runs.
                vp_fragment.setCurrentItem(0, true);
            }
        }else {
            // Without an extra, the start page gets its update check here. homeflag is still false
            // on a fresh instance, so the check always runs.
            if (!homeflag){
                IsShowPopwindow1();
            }
        }


        //自定义tabLayout + tab（图标 + 文字）
        for (int i = 0; i < mTitles.length; i++) {
            // Reads the tab rebuilt by setupWithViewPager at index i and replaces its default look
            // with the inflated custom_tab layout.
            TabLayout.Tab tab = tl_tab.getTabAt(i);
            //设置自定义view（布局文件）
            View view = LayoutInflater.from(this).inflate(R.layout.custom_tab,
                    tl_tab, false);
            // tvName is overwritten on each pass and ends up holding the last tab's title view.
            tvName = view.findViewById(R.id.tv_name);
            tvName.setText(mTitles[i]);
            ImageView ivIcon = view.findViewById(R.id.iv_icon);
            ivIcon.setImageResource(mIconSelectorIds[i]);
            tab.setCustomView(view);
        }

    }


    /**
     * Looks up the two views that initView needs. It must run after setContentView, or both
     * lookups return null.
     */
    private void findId() {
        vp_fragment = findViewById(R.id.vp_fragment);
        tl_tab = findViewById(R.id.tl_tab);
    }



    /**
     * VP滑动事件
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * VP切换事件
     */
    @Override
    public void onPageSelected(int position) {

        // Pages 0 to 3 each have their own one-shot update check. Once that page's flag is set,
        // returning to the page sends no new request.
        if (position == 0) {

            if (!homeflag){
                IsShowPopwindow1();
            }

        } else if (position == 1) {
            if (!policyflag){
                IsShowPopwindow2();
            }
        } else if (position == 2) {
            if (!supplyflag){
                IsShowPopwindow3();
            }

        } else if (position == 3) {

            if (!serviceflag){
                IsShowPopwindow4();
            }

        }
        // Page 4 needs a login. A missing or empty user type sends the user to LoginActivity, and
        // a known user is checked with the server first.
        if (position == 4) {
            // The null test comes first, so equals is never called on a null user type.
            if ((AppData.getInstance().getUsertype()==null)||(AppData.getInstance().getUsertype().equals(""))){
                Intent mIntent = new Intent(this, LoginActivity.class);
                // The "isMain" extra set to "main" tells LoginActivity that it was opened from
                // here.
                mIntent.putExtra("isMain", "main");
                startActivityForResult(mIntent, 1069);
                showToast("请先登录");
                // Finishes this activity, so the login screen takes its place in the task.
                MainActivity.this.finish();
            }else {
                // The request body is Gson JSON holding the stored login key and a sign. The sign
                // is SignCore.getSignString applied to the key with a fixed suffix appended.
                TextSevenBean bean=new TextSevenBean() ;
                bean.loginKey = AppData.getInstance().getUserLoginKey();
                bean.sign = SignCore.getSignString(AppData.getInstance().getUserLoginKey()+ "YOUR_SIGN_SALT") ;
                String s=new Gson().toJson(bean);

                RequestBody requestBody = RequestBody.create(MediaType.parse("text/plain"), s);

                RequestClientBodyRaw.getInstance().queryAppUser(requestBody)
                        .subscribe(new ProgressSubscriber<UserBean>(mContext) {
                            @Override
                            public void onNext(UserBean bean) {

                                // Code 100 means the login is still valid, and the page-4 update
                                // check runs once. Code 401 forces a new login. Any other code
                                // leaves the page as it is.
                                if (bean.code == 100) {
                                    if (!myflag){
                                        IsShowPopwindow5();
                                    }

                                }else if (bean.code == 401){// 重新登录
                                    showToast("参数过期，请重新登录");
                                    Intent mIntent = new Intent(MainActivity.this, LoginActivity.class);
                                    mIntent.putExtra("isMain", "main");
                                    startActivityForResult(mIntent, 1069);

                                    // Finishes this activity after launching login, the same as in
                                    // the logged-out branch above.
                                    finish();
                                }
                            }
                        });
            }

        }


    }

    /**
     * VP滑动状态改变
     */
    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Sets homeflag before the request goes out. A second call made before the response arrives is
     * therefore already blocked by the caller's check.
     */
    private void IsShowPopwindow1() {
        homeflag = true;
        // Sends {app_type: 1} as the query for the update check.
        UpdateBean bean1=new UpdateBean();
        bean1.setApp_type(1);
        String ss=new Gson().toJson(bean1);
        RequestBody requestBody = RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), ss);
        RequestClientBodyRaw.getInstance().IsUpdateApp(requestBody)
                .subscribe(new ProgressSubscriber<ResponseBody>(this,
                        false) {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {

                            String ss;
                            // Reads the raw body as text and parses it as JSON. A missing key or a
                            // bad body throws, and the catch below swallows it, so no dialog
                            // appears.
                            ss = responseBody.string();
                            JSONObject object = new JSONObject(ss);

                            // Only code 100 leads to a dialog; any other code ends the check
                            // silently.
                            if (object.getInt("code") == 100){
                                Dialog picChooseDialog = new Dialog(MainActivity.this,
                                        R.style.CustomDialog);
                                // The dialog cannot be dismissed with back or by touching outside.
                                // The close icon, when visible, and the update text are the only
                                // ways out.
                                picChooseDialog.setCancelable(false);
                                View customView = LayoutInflater.from(MainActivity.this).inflate(R.layout.update_pop, null);

                                TextView textView = customView.findViewById(R.id.uptate_tv_version);
                                TextView textView1 = customView.findViewById(R.id.text1);
                                ImageView close =customView.findViewById(R.id.close);

                                JSONObject object1= object.getJSONObject("data");
                                textView1.setText(object1.getString("app_up_msg"));
                                ApplicationHelper.AppInfo info = ApplicationHelper.getApplicationName(MainActivity.this);
                                // Versions are compared as "v_" plus the installed versionName.
                                // For example, versionName 2.3 matches a server value of "v_2.3",
                                // and the method returns before the dialog is shown.
                                if (object1.getString("app_version").equals("v_" + info.appVersionName)) {
                                    return;
                                }
                                // app_is_up 1 hides the close icon, so updating is the only
                                // choice; 2 lets the user close the dialog. Other values leave the
                                // layout's own visibility.
                                if (object1.getInt("app_is_up") == 1) {
                                    close.setVisibility(View.GONE);

                                } else if (object1.getInt("app_is_up") == 2) {
                                    close.setVisibility(View.VISIBLE);
                                }

                                close.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        picChooseDialog.dismiss();
                                    }
                                });
                                // Tapping the version text closes the dialog and starts the
                                // download path with the server's app_url. A missing app_url is
                                // caught here and nothing is downloaded.
                                textView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        picChooseDialog.dismiss();
                                        try {
                                            checkPermissionForUpdate(object1.getString("app_url"));
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }


                                    }
                                });

                                // The custom view is put into the dialog's window and centered at
                                // wrap-content size before show.
                                Window dialogWindow = picChooseDialog.getWindow();
                                dialogWindow.setContentView(customView);
                                dialogWindow.setGravity(Gravity.CENTER);
                                dialogWindow.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
                                picChooseDialog.setCanceledOnTouchOutside(false);
                                picChooseDialog.show();
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                });
    }
    /**
     * Same update check as IsShowPopwindow1 but guarded by policyflag, for page 1. Here the
     * listeners are attached after show, which works the same because they go on views of the
     * dialog that is already showing.
     */
    private void IsShowPopwindow2() {
        policyflag = true;
        UpdateBean bean1=new UpdateBean();
        bean1.setApp_type(1);
        String ss=new Gson().toJson(bean1);
        RequestBody requestBody = RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), ss);
        RequestClientBodyRaw.getInstance().IsUpdateApp(requestBody)
                .subscribe(new ProgressSubscriber<ResponseBody>(this,
                        false) {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {

                            String ss;
                            ss = responseBody.string();
                            JSONObject object = new JSONObject(ss);

                            if (object.getInt("code") == 100){
                                Dialog picChooseDialog = new Dialog(MainActivity.this,
                                        R.style.CustomDialog);
                                picChooseDialog.setCancelable(false);
                                View customView = LayoutInflater.from(MainActivity.this).inflate(R.layout.update_pop, null);

                                TextView textView = customView.findViewById(R.id.uptate_tv_version);
                                TextView textView1 = customView.findViewById(R.id.text1);
                                ImageView close =customView.findViewById(R.id.close);

                                JSONObject object1= object.getJSONObject("data");
                                textView1.setText(object1.getString("app_up_msg"));
                                ApplicationHelper.AppInfo info = ApplicationHelper.getApplicationName(MainActivity.this);
                                if (object1.getString("app_version").equals("v_" + info.appVersionName)) {
                                    return;
                                }
                                if (object1.getInt("app_is_up") == 1) {
                                    close.setVisibility(View.GONE);

                                } else if (object1.getInt("app_is_up") == 2) {
                                    close.setVisibility(View.VISIBLE);
                                }
                                Window dialogWindow = picChooseDialog.getWindow();
                                dialogWindow.setContentView(customView);
                                dialogWindow.setGravity(Gravity.CENTER);
                                dialogWindow.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
                                picChooseDialog.setCanceledOnTouchOutside(false);
                                picChooseDialog.show();

                                close.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        picChooseDialog.dismiss();
                                    }
                                });
                                textView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        picChooseDialog.dismiss();
                                        try {
                                            checkPermissionForUpdate(object1.getString("app_url"));
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }


                                    }
                                });

                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                });
    }
    /**
     * Same update check as IsShowPopwindow2, guarded by supplyflag, for page 2 and for the
     * "gongxu" start page.
     */
    private void IsShowPopwindow3() {
        supplyflag = true;
        UpdateBean bean1=new UpdateBean();
        bean1.setApp_type(1);
        String ss=new Gson().toJson(bean1);
        RequestBody requestBody = RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), ss);
        RequestClientBodyRaw.getInstance().IsUpdateApp(requestBody)
                .subscribe(new ProgressSubscriber<ResponseBody>(this,
                        false) {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {

                            String ss;
                            ss = responseBody.string();
                            JSONObject object = new JSONObject(ss);

                            if (object.getInt("code") == 100){
                                Dialog picChooseDialog = new Dialog(MainActivity.this,
                                        R.style.CustomDialog);
                                picChooseDialog.setCancelable(false);
                                View customView = LayoutInflater.from(MainActivity.this).inflate(R.layout.update_pop, null);

                                TextView textView = customView.findViewById(R.id.uptate_tv_version);
                                TextView textView1 = customView.findViewById(R.id.text1);
                                ImageView close =customView.findViewById(R.id.close);

                                JSONObject object1= object.getJSONObject("data");
                                textView1.setText(object1.getString("app_up_msg"));
                                ApplicationHelper.AppInfo info = ApplicationHelper.getApplicationName(MainActivity.this);
                                if (object1.getString("app_version").equals("v_" + info.appVersionName)) {
                                    return;
                                }
                                if (object1.getInt("app_is_up") == 1) {
                                    close.setVisibility(View.GONE);

                                } else if (object1.getInt("app_is_up") == 2) {
                                    close.setVisibility(View.VISIBLE);
                                }
                                Window dialogWindow = picChooseDialog.getWindow();
                                dialogWindow.setContentView(customView);
                                dialogWindow.setGravity(Gravity.CENTER);
                                dialogWindow.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
                                picChooseDialog.setCanceledOnTouchOutside(false);
                                picChooseDialog.show();

                                close.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        picChooseDialog.dismiss();
                                    }
                                });
                                textView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        picChooseDialog.dismiss();
                                        try {
                                            checkPermissionForUpdate(object1.getString("app_url"));
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }


                                    }
                                });

                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                });
    }
    /**
     * Same update check as IsShowPopwindow2, guarded by serviceflag, for page 3 and for the "fuwu"
     * start page.
     */
    private void IsShowPopwindow4() {
        serviceflag = true;
        UpdateBean bean1=new UpdateBean();
        bean1.setApp_type(1);
        String ss=new Gson().toJson(bean1);
        RequestBody requestBody = RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), ss);
        RequestClientBodyRaw.getInstance().IsUpdateApp(requestBody)
                .subscribe(new ProgressSubscriber<ResponseBody>(this,
                        false) {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {

                            String ss;
                            ss = responseBody.string();
                            JSONObject object = new JSONObject(ss);

                            if (object.getInt("code") == 100){
                                Dialog picChooseDialog = new Dialog(MainActivity.this,
                                        R.style.CustomDialog);
                                picChooseDialog.setCancelable(false);
                                View customView = LayoutInflater.from(MainActivity.this).inflate(R.layout.update_pop, null);

                                TextView textView = customView.findViewById(R.id.uptate_tv_version);
                                TextView textView1 = customView.findViewById(R.id.text1);
                                ImageView close =customView.findViewById(R.id.close);

                                JSONObject object1= object.getJSONObject("data");
                                textView1.setText(object1.getString("app_up_msg"));
                                ApplicationHelper.AppInfo info = ApplicationHelper.getApplicationName(MainActivity.this);
                                if (object1.getString("app_version").equals("v_" + info.appVersionName)) {
                                    return;
                                }
                                if (object1.getInt("app_is_up") == 1) {
                                    close.setVisibility(View.GONE);

                                } else if (object1.getInt("app_is_up") == 2) {
                                    close.setVisibility(View.VISIBLE);
                                }
                                Window dialogWindow = picChooseDialog.getWindow();
                                dialogWindow.setContentView(customView);
                                dialogWindow.setGravity(Gravity.CENTER);
                                dialogWindow.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
                                picChooseDialog.setCanceledOnTouchOutside(false);
                                picChooseDialog.show();

                                close.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        picChooseDialog.dismiss();
                                    }
                                });
                                textView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        picChooseDialog.dismiss();
                                        try {
                                            checkPermissionForUpdate(object1.getString("app_url"));
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }


                                    }
                                });

                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                });
    }
    /**
     * Same update check as IsShowPopwindow2, guarded by myflag. It runs after a successful page-4
     * login check or for the "my" start page.
     */
    private void IsShowPopwindow5() {

        myflag = true;
        UpdateBean bean1=new UpdateBean();
        bean1.setApp_type(1);
        String ss=new Gson().toJson(bean1);
        RequestBody requestBody = RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), ss);
        RequestClientBodyRaw.getInstance().IsUpdateApp(requestBody)
                .subscribe(new ProgressSubscriber<ResponseBody>(this,
                        false) {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {

                            String ss;
                            ss = responseBody.string();
                            JSONObject object = new JSONObject(ss);

                            if (object.getInt("code") == 100){
                                Dialog picChooseDialog = new Dialog(MainActivity.this,
                                        R.style.CustomDialog);
                                picChooseDialog.setCancelable(false);
                                View customView = LayoutInflater.from(MainActivity.this).inflate(R.layout.update_pop, null);

                                TextView textView = customView.findViewById(R.id.uptate_tv_version);
                                TextView textView1 = customView.findViewById(R.id.text1);
                                ImageView close =customView.findViewById(R.id.close);

                                JSONObject object1= object.getJSONObject("data");
                                textView1.setText(object1.getString("app_up_msg"));
                                ApplicationHelper.AppInfo info = ApplicationHelper.getApplicationName(MainActivity.this);
                                if (object1.getString("app_version").equals("v_" + info.appVersionName)) {
                                    return;
                                }
                                if (object1.getInt("app_is_up") == 1) {
                                    close.setVisibility(View.GONE);

                                } else if (object1.getInt("app_is_up") == 2) {
                                    close.setVisibility(View.VISIBLE);
                                }
                                Window dialogWindow = picChooseDialog.getWindow();
                                dialogWindow.setContentView(customView);
                                dialogWindow.setGravity(Gravity.CENTER);
                                dialogWindow.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
                                picChooseDialog.setCanceledOnTouchOutside(false);
                                picChooseDialog.show();

                                close.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        picChooseDialog.dismiss();
                                    }
                                });
                                textView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        picChooseDialog.dismiss();
                                        try {
                                            checkPermissionForUpdate(object1.getString("app_url"));
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }


                                    }
                                });

                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Downloads at once if storage writing is allowed. Otherwise it saves the URL and asks for
     * permission, and the download resumes in onRequestPermissionsResult.
     */
    private void checkPermissionForUpdate(String url) {

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            //校验是否已具有存储写入权限

            pendingUpdateUrl = url;
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    REQUEST_PERMISSION);
        } else {

            downloadAPK(url);
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Responds only to its own request code and only while a URL is waiting. The startup
        // request (101) and repeated answers are ignored.
        if (requestCode == REQUEST_PERMISSION && pendingUpdateUrl != null) {
            String url = pendingUpdateUrl;
            // The pending URL is cleared before the result is checked, so a denial drops it and a
            // later tap must begin the flow again.
            pendingUpdateUrl = null;
            // An empty grantResults, which happens when the request is interrupted, counts as a
            // denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                downloadAPK(url);
            }
        }
    }
    //下载APK方法
    private void downloadAPK(String url) {


        //弹出下载对话框下载APK
        final DownLoadDialog dialog = new DownLoadDialog(this, url, "qipeiyun.apk");

        // The download dialog gets its own empty callback instead of this activity's setstr.
        dialog.setOnclick(new DownLoadDialog.OTnclick() {
            @Override
            public void setstr(int str) {

            }
        });
        // Asks the dialog to install the downloaded file, using the app's FileProvider authority,
        // which must match the provider declared for this package.
        dialog.setInstallApp(true);
        dialog.setAuthority("com.solvovan.grirms_autoparts.fileprovider");
        dialog.create();
        dialog.setConfirmBtn("安装");
        dialog.show();

    }

    /**
     * Required by DownLoadDialog.OTnclick; it does nothing.
     */
    @Override
    public void setstr(int str) {

    }
}
