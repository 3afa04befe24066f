/*
 * Robolectric UI tests that drive the app from its start screen through the service hub list into
 * six service areas. They check list contents, tab and chip switching, pull-to-refresh, detail
 * screens, keyword search with history, a question submitted with a picture, popup filters, date
 * wheels and the web pages, plus the access rules for uncertified, logged-out and expired-key
 * users. Each test gets a MainActivity from AppRun.start or startAs, finds a hub row by its
 * catname through tapService, and follows each started screen with AppRun.next. The helpers below
 * tap views by id or by shown text, feed activity results back by hand and drag picker wheels with
 * synthetic touch events.
 */
package com.solvovan.grirms_autoparts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.solvovan.grirms_autoparts.my_model.activity.LoginActivity;
import com.solvovan.grirms_autoparts.service_model.activity.ExpertDetailActivity;
import com.solvovan.grirms_autoparts.service_model.activity.MetalpricesActivity;
import com.solvovan.grirms_autoparts.service_model.activity.SubmitExpertDataActivity;
import com.solvovan.grirms_autoparts.service_model.bean.ServiceBean;
import com.solvovan.grirms_autoparts.util.AppData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;
import java.util.List;

/**
 * Services part 2 (V8-V13): expert consultation, collaborative innovation, technology
 * commissioners, metal prices, skill training and the web pages, each entered from the service
 * hub of the app's start against the api.php stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w900dp-h1600dp")
public class ServicesTwoJobsTest {

    @Before
    public void server() {
        // Fails every test early unless AppRun.SERVER is set to an http or https address, because
        // all list data comes from that server.
        assertTrue(AppRun.SERVER.startsWith("http"));
    }

    // ------------------------------------------------------------------ jobs

    @Test
    public void v8_bothTabsListTheirOwnDetailAndSearchWithHistory() {
        // The first tab loads asynchronously, so the test polls until a known row appears. It then
        // checks that a second-tab row is absent, which shows each tab lists only its own data.
        Activity expert = service(AppRun.start(), "专家咨询");
        AppRun.waitFor(() -> shows(expert, "刹车盘热处理变形如何控制？"));
        assertTrue(shows(expert, "铸件气孔缺陷分析"));
        assertFalse(shows(expert, "检测设备共享需求"));

        // Switching to the second tab must both add its rows and drop the first tab's rows, so the
        // list is replaced rather than appended to.
        AppRun.click(expert.findViewById(R.id.radio2));
        assertTrue(shows(expert, "检测设备共享需求"));
        assertFalse(shows(expert, "铸件气孔缺陷分析"));
        // a pull on the second tab reloads the second tab's form
        AppRun.pull(expert.findViewById(R.id.refreshLayout), true);
        // These are the same checks as before the pull, now proving the refresh did not fall back
        // to the first tab.
        assertTrue(shows(expert, "检测设备共享需求"));
        assertFalse(shows(expert, "铸件气孔缺陷分析"));

        // tap climbs from the matching text to the nearest clickable ancestor, which is the row.
        // The detail screen must then show the title, question text and reply of that entry.
        tap(expert, "缺少高级数控编程人才");
        Activity detail = AppRun.next(expert);
        assertTrue(detail instanceof ExpertDetailActivity);
        assertEquals("难题解答", text(detail, R.id.tv_title));
        assertEquals("希望对接高校联合培养。", text(detail, R.id.neirong));
        assertEquals("已推荐合作院校。", text(detail, R.id.huifuxiangqing));

        // Taps still go to the list screen, since the detail activity is only recorded by
        // Robolectric and does not cover it.
        tap(expert, R.id.iv_select);
        Activity search = AppRun.next(expert);
        search(search, R.id.et_search, "铸件");
        assertTrue(shows(search, "铸件气孔缺陷分析"));
        assertFalse(shows(search, "涂装线节能改造咨询"));
        // A second search screen opened afterwards must show the earlier keyword, so the search
        // history outlives the first search activity.
        tap(expert, R.id.iv_select);
        Activity again = AppRun.next(expert);
        assertTrue(shows(again, "铸件"));
    }

    @Test
    public void v8_certifiedCompanySubmitsAQuestionWithAPictureAndFindsIt() throws Exception {
        // COMPANY_KEY with "2" is the certified company login. The access-rule test below uses "2"
        // with UNCERTIFIED_KEY instead.
        Activity expert = service(AppRun.startAs(AppRun.COMPANY_KEY, "2"), "专家咨询");
        tap(expert, R.id.iv_xuan);
        Activity form = AppRun.next(expert);
        assertTrue(form instanceof SubmitExpertDataActivity);
        assertEquals("专家咨询", text(form, R.id.tv_title));
        ((EditText) form.findViewById(R.id.et_title)).setText("模具寿命偏短怎么办");
        ((EditText) form.findViewById(R.id.et_content)).setText("压铸模具五千模次即开裂。");
        // pickPicture itself asserts that the grid grew to two cells, an add cell plus the
        // picture.
        pickPicture(form);
        tap(form, R.id.tv_submit);
        // The form finishes itself after a successful upload. Waiting on isFinishing therefore
        // means the toast checked next belongs to the submit.
        AppRun.waitFor(form::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        // The new question only appears after a reload of the list.
        AppRun.pull(expert.findViewById(R.id.refreshLayout), true);
        tap(expert, "模具寿命偏短怎么办");
        Activity detail = AppRun.next(expert);
        assertEquals("企业名称:  龙泉汽配制造有限公司", text(detail, R.id.chuangname));
        // The creation time depends on the clock, so only its yyyy-MM-dd HH:mm shape is checked.
        assertTrue(text(detail, R.id.chuangjianshijian).matches("时间:  \\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));
        // An unanswered question shows the reply-time label and its trailing spaces with no time
        // after them.
        assertEquals("回复时间   ", text(detail, R.id.huifushijian));
        assertEquals("压铸模具五千模次即开裂。", text(detail, R.id.neirong));
        // The one picture added by pickPicture must come back with the saved question.
        assertEquals(1, ((android.widget.GridView) detail.findViewById(R.id.upload_gridview)).getCount());
    }

    @Test
    public void v9_collaborationTabsEngineerSubTabsAndChipsAndSearch() {
        Activity xietong = service(AppRun.start(), "协同创新");
        AppRun.waitFor(() -> shows(xietong, "新能源汽车电驱系统揭榜公示"));
        tap(xietong, "课题发布");
        assertTrue(shows(xietong, "智能制造课题发布"));
        assertFalse(shows(xietong, "新能源汽车电驱系统揭榜公示"));

        tap(xietong, "培训计划");
        assertTrue(shows(xietong, "精益生产专题培训"));

        // The engineer tab loads its own data on first show, hence the wait before reading it.
        tap(xietong, "工程师资料库");
        AppRun.waitFor(() -> shows(xietong, "王教授（机械工程）"));
        assertTrue(shows(xietong, "刘博士（材料学）"));
        tap(xietong, "领衔专家");
        assertTrue(shows(xietong, "赵工（电子电气）"));
        assertFalse(shows(xietong, "王教授（机械工程）"));
        // The two chip picks combine, so only entries matching both remain. The next two lines
        // check this.
        tap(xietong, "首席专家");
        tap(xietong, "材料科学");
        assertTrue(shows(xietong, "刘博士（材料学）"));
        assertFalse(shows(xietong, "王教授（机械工程）"));
        // Several tabs hold a refreshLayout, and findViewById could return a hidden one, so
        // shownView picks the visible one.
        AppRun.pull(shownView(xietong.getWindow().getDecorView(), R.id.refreshLayout), true); // refresh keeps the pick
        assertTrue(shows(xietong, "刘博士（材料学）"));
        assertFalse(shows(xietong, "王教授（机械工程）"));

        tap(xietong, "机构设置");
        WebView page = xietong.findViewById(R.id.noticedtl_content);
        // This tab renders HTML through loadDataWithBaseURL rather than a URL. The shadow's last
        // recorded data is therefore searched for the expected heading.
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("协同创新中心服务机构"));
        tap(xietong, "企业难题解答");
        assertTrue(shows(xietong, "检测设备共享需求"));

        tap(xietong, R.id.iv_select);
        Activity search = AppRun.next(xietong);
        // On the search screen the chosen tab decides which category the keyword searches.
        tap(search, "工程师资料库");
        search(search, R.id.et_search, "赵工");
        assertTrue(shows(search, "赵工（电子电气）"));
        assertFalse(shows(search, "王教授（机械工程）"));
    }

    @Test
    public void v10_commissionersByTypeDetailAndSearch() {
        Activity keji = service(AppRun.start(), "科技特派员");
        AppRun.waitFor(() -> shows(keji, "农机零部件技术指导"));
        assertFalse(shows(keji, "工业自动化改造指导"));
        tap(keji, "工业技术");
        assertTrue(shows(keji, "工业自动化改造指导"));
        assertFalse(shows(keji, "农机零部件技术指导"));

        tap(keji, "工业自动化改造指导");
        Activity detail = AppRun.next(keji);
        assertEquals("工程师详情", text(detail, R.id.tv_title));

        tap(keji, R.id.iv_select);
        Activity search = AppRun.next(keji);
        search(search, R.id.et_search, "设施");
        assertTrue(shows(search, "设施农业装备服务"));
        assertFalse(shows(search, "农机零部件技术指导"));
    }

    @Test
    public void v11_certifiedCompanySeesNewsSpotPricesByVarietyAndDateAndLondon() {
        Activity metal = service(AppRun.startAs(AppRun.COMPANY_KEY, "2"), "金属价格");
        assertTrue(metal instanceof MetalpricesActivity);
        AppRun.waitFor(() -> shows(metal, "铜价本周小幅上涨"));

        tap(metal, R.id.radio2);
        ListView spot = metal.findViewById(R.id.changjianlist);
        // The spot list holds ten rows before any filter, which is the baseline for the filtered
        // counts below.
        AppRun.waitFor(() -> spot.getCount() == 10);
        // The list's grandparent is the spot tab's root. Lookups scoped to it find that tab's
        // clickpin and date fields rather than same-id views elsewhere.
        View spotTab = (View) spot.getParent().getParent();
        tap(spotTab, R.id.clickpin);
        // The variety menu is a PopupWindow outside the activity's views, so it is fetched from
        // the shadow application's latest popup.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tap(menu.getContentView(), "铝");
        tap(menu.getContentView(), R.id.fuwu_confirm);
        // Only the two rows of the picked variety remain, and no row of the other variety.
        assertEquals(2, spot.getCount());
        assertTrue(shows(spot, "铝"));
        assertFalse(shows(spot, "铜"));

        tap(spotTab, R.id.clickpin);
        menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tap(menu.getContentView(), "铜");
        tap(menu.getContentView(), R.id.fuwu_confirm);
        // With the other variety picked, a start date leaves three rows. Setting the end date to
        // the same day narrows them to one, so both bounds are applied together with the variety.
        pickDate(spotTab, R.id.starttime, 2024, 4, 29);
        assertEquals("2024-04-29", text(spotTab, R.id.starttime));
        assertEquals(3, spot.getCount());
        pickDate(spotTab, R.id.endtime, 2024, 4, 29);
        assertEquals(1, spot.getCount());

        // The third tab loads its own list, so the test waits for its first known row.
        tap(metal, R.id.radio3);
        AppRun.waitFor(() -> shows(metal, "LME锌"));
        assertTrue(shows(metal, "LME铝"));
    }

    @Test
    public void v12_trainingListFilterAndSearch() {
        Activity training = service(AppRun.start(), "技能培训");
        AppRun.waitFor(() -> shows(training, "焊接技能竞赛"));
        assertTrue(shows(training, "数控车床操作培训班"));

        // The filter screen is started for a result and returns its choices to the training list.
        tap(training, R.id.iv_set);
        Activity filter = AppRun.next(training);
        AppRun.waitFor(() -> shows(filter, "技能竞赛"));
        tap(filter, "技能培训");
        ((EditText) filter.findViewById(R.id.et_search)).setText("质检");
        tap(filter, R.id.tv_ok);
        // Robolectric does not pass results between activities by itself. The request intent
        // recorded by the training screen and the filter's result code and intent are handed back
        // through receiveResult.
        shadowOf(training).receiveResult(shadowOf(training).getNextStartedActivityForResult().intent,
                shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        // Lets the reload triggered by the result finish before the list is read.
        AppRun.settle();
        assertTrue(shows(training, "汽车零部件质检员培训"));
        assertFalse(shows(training, "数控车床操作培训班"));
        assertFalse(shows(training, "焊接技能竞赛"));

        tap(training, R.id.iv_select);
        Activity search = AppRun.next(training);
        search(search, R.id.et_search, "焊接");
        AppRun.waitFor(() -> shows(search, "焊接技能竞赛"));
        assertFalse(shows(search, "数控车床操作培训班"));
    }

    @Test
    public void v13_webPagesOpenWithTheirTitles() {
        MainActivity main = AppRun.start();
        // Each row holds the hub name, the expected screen title and the page file the web view
        // must load. The third row's title differs from its hub name.
        String[][] pages = {{"免费软件", "免费软件", "list-138-1.html"}, {"解决方案", "解决方案", "list-136-1.html"},
                {"一站式服务", "一网通办", "list-116-1.html"}};
        for (String[] page : pages) {
            assertWebPage(service(main, page[0]), page[1], page[2]);
        }
        // the download link of a person's My tab, and the agreement link of the register form
        MainActivity person = AppRun.startAs(AppRun.PERSON_KEY, "1");
        AppRun.click(((TabLayout) person.findViewById(R.id.tl_tab)).getTabAt(4).view);
        assertWebPage(AppRun.next(clickTo(person, R.id.ruanjian)), "下载", "list-93-1.html");
        // Clears the stored login so the next start runs logged out, and the My tab then leads to
        // the login screen.
        AppData.getInstance().logoutClearData();
        MainActivity main2 = AppRun.start();
        AppRun.click(((TabLayout) main2.findViewById(R.id.tl_tab)).getTabAt(4).view);
        // The first next call returns the login screen started from the My tab. Its register link
        // then opens the register form holding the agreement link.
        Activity register = AppRun.next(clickTo(AppRun.next(main2), R.id.login_register));
        assertWebPage(AppRun.next(clickTo(register, R.id.xieyi_id)), "协议", "list-135-1.html");
    }

    // ------------------------------------------------------------------ rules and error paths

    @Test
    public void submittingAndPricesAreForCertifiedCompaniesOnly() {
        MainActivity uncertified = AppRun.startAs(AppRun.UNCERTIFIED_KEY, "2");
        Activity expert = service(uncertified, "专家咨询");
        tap(expert, R.id.iv_xuan);
        assertEquals("此模块内容仅向已认证企业用户开放！", ShadowToast.getTextOfLatestToast());
        // null means the tap started no screen apart from implicit intents such as permission
        // requests.
        assertNull(nextScreen(expert));

        // Clears the recorded toast so the next check cannot pass on the first module's message.
        ShadowToast.reset();
        tapService(uncertified, "金属价格");
        assertEquals("此模块内容仅向已认证企业用户开放！", ShadowToast.getTextOfLatestToast());
        assertNull(nextScreen(uncertified));
    }

    @Test
    public void metalPricesAskALoggedOutUserToLogIn() {
        MainActivity main = AppRun.start();
        tapService(main, "金属价格");
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        Intent login = nextScreen(main);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The login screen is told it was opened from the service part through the isMain extra.
        assertEquals("service", login.getStringExtra("isMain"));
    }

    @Test
    public void submittingWithAnExpiredLoginAsksToLogInAgain() {
        // A key the server does not accept, used to reach the expired-login path on submit.
        Activity expert = service(AppRun.startAs("expiredkey99", "2"), "专家咨询");
        tap(expert, R.id.iv_xuan);
        assertEquals("请先登录！", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), nextScreen(expert).getComponent().getClassName());
    }

    // ------------------------------------------------------------------ helpers

    /** Opens a row of the service hub (tab 0) and returns the screen it starts. */
    private static Activity service(MainActivity main, String name) {
        tapService(main, name);
        return AppRun.next(main);
    }

    private static void tapService(MainActivity main, String name) {
        ListView hub = main.findViewById(R.id.guanlist);
        // The hub fills asynchronously, so the search waits for a non-empty adapter.
        AppRun.waitFor(() -> hub.getAdapter() != null && hub.getAdapter().getCount() > 0);
        for (int i = 0; i < hub.getAdapter().getCount(); i++) {
            // Rows are matched on the bean's catname, not on the text shown in the row.
            if (name.equals(((ServiceBean.DataBean) hub.getAdapter().getItem(i)).catname)) {
                // setSelection scrolls the row into view. settle and an explicit layout then make
                // the ListView create child views for it.
                hub.setSelection(i);
                AppRun.settle();
                hub.layout(hub.getLeft(), hub.getTop(), hub.getRight(), hub.getBottom());
                // A ListView only holds its visible rows, so the child index is the adapter index
                // minus the first visible position. For example, item 12 with first visible
                // position 10 is child 2.
                AppRun.click(hub.getChildAt(i - hub.getFirstVisiblePosition()).findViewById(R.id.lin_law));
                return;
            }
        }
        throw new AssertionError("no service " + name);
    }

    private static void assertWebPage(Activity web, String title, String page) {
        assertEquals(title, text(web, R.id.tv_title));
        // Only the end of the loaded URL is checked, so the server's host and path prefix may
        // vary.
        assertTrue(shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl().endsWith(page));
    }

    /**
     * Returns the same activity so a call can be nested inside AppRun.next.
     */
    private static Activity clickTo(Activity activity, int id) {
        tap(activity, id);
        return activity;
    }

    /** The next screen this activity started (the system's permission requests left aside). */
    private static Intent nextScreen(Activity activity) {
        Intent started;
        do {
            // Each call removes one intent from the shadow's started queue. Intents without a
            // component, such as implicit permission requests, are skipped, and null comes back
            // once the queue is empty.
            started = shadowOf(activity).getNextStartedActivity();
        } while (started != null && started.getComponent() == null);
        return started;
    }

    private static boolean shows(Activity activity, String text) {
        return shows(activity.getWindow().getDecorView(), text);
    }

    private static boolean shows(View root, String text) {
        return AppRun.texts(root).contains(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void tap(Activity activity, int id) {
        AppRun.click(activity.findViewById(id));
    }

    private static void tap(View root, int id) {
        AppRun.click(root.findViewById(id));
    }

    /** Taps the shown text (the nearest clickable view holding it). */
    private static void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }

    private static void tap(View root, String text) {
        // The first search covers the current layout only. A miss triggers one horizontal scroll
        // pass and a second search.
        View view = find(root, text);
        if (view == null) {
            // as a user swipes a strip to its end to reach a name past the screen's edge
            scrollToEnd(root);
            view = find(root, text);
        }
        assertNotNull("not shown: " + text, view);
        // Climbs until a clickable view is found. If none is found, it stops at the topmost View,
        // whose parent is no longer a View, and clicks that.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        AppRun.click(view);
    }

    private static void scrollToEnd(View view) {
        // Only visible RecyclerViews are scrolled, and only by one width, so an item further than
        // one screen width along is still not reached.
        if (view instanceof RecyclerView && view.getVisibility() == View.VISIBLE) {
            RecyclerView strip = (RecyclerView) view;
            strip.scrollBy(strip.getWidth(), 0);
            AppRun.settle();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                scrollToEnd(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** The shown view with this id (hidden tabs hold views with the same id). */
    private static View shownView(View view, int id) {
        // isShown also requires every ancestor to be visible, which rules out views inside hidden
        // tabs. The walk is depth-first and returns the first match.
        if (view.getId() == id && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shownView(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View find(View view, String text) {
        // Skips any subtree that is not VISIBLE and compares the full text exactly. The first
        // depth-first match wins.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Types a keyword and presses the keyboard's search key. */
    private static void search(Activity activity, int id, String keyword) {
        EditText box = activity.findViewById(id);
        box.setText(keyword);
        // pressAction presumably fires the field's editor action, the search key this screen
        // listens to.
        AppRun.pressAction(box);
    }

    /** Adds a picture from the gallery through the form's "add" cell. */
    private static void pickPicture(Activity form) throws Exception {
        RecyclerView grid = form.findViewById(R.id.recyclerView);
        // Adapter position 0 is the add cell that opens the photo source popup.
        AppRun.click(grid.findViewHolderForAdapterPosition(0).itemView);
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        AppRun.click(pop.getContentView().findViewById(R.id.btn_pick_photo));
        // The gallery pick is an activity started for result, which Robolectric records instead of
        // running.
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        // nanoTime keeps file names distinct across runs in the same cache directory.
        File png = new File(form.getCacheDir(), "question" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // An 8x8 ARGB bitmap is written as a small valid PNG for the form to load.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Answers the pick request with RESULT_OK and a file Uri, as a gallery app would.
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        AppRun.settle();
        // Two cells means the add cell plus the one picked picture.
        assertEquals(2, grid.getAdapter().getItemCount());
    }

    /** Opens the date popup of a date field and turns its wheels to the given day. */
    private static void pickDate(View tab, int field, int year, int month, int day) {
        tap(tab, field);
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View content = pop.getContentView();
        Calendar now = Calendar.getInstance();
        // The code assumes the year wheel starts at row 5 on the current year, with earlier years
        // above it. A target two years before now is row 3.
        turn(content.findViewById(R.id.year_picker), 5, 5 - (now.get(Calendar.YEAR) - year));
        // Calendar.MONTH is zero-based and the wheel starts on the current month, while the test's
        // month is one-based. April is therefore row 3.
        turn(content.findViewById(R.id.money_picker), now.get(Calendar.MONTH), month - 1);
        // The day wheel starts on today's row, date minus one, and the target day maps the same
        // way.
        turn(content.findViewById(R.id.day_picker), now.get(Calendar.DATE) - 1, day - 1);
        tap(content, R.id.tv_ok);
    }

    /** Drags a picker wheel from one row to another (also when they are the same, so it reports). */
    private static void turn(View picker, int from, int to) {
        // A wheel that is not moved would not report a pick. When the target is the start row, the
        // wheel is first dragged one row away and from is set to that neighbour, so the second
        // drag returns to the target. For to=3 this is drag(1), then from=2 and drag(-1).
        if (from == to) {
            drag(picker, to == 0 ? -1 : 1);
            from = to == 0 ? 1 : to - 1;
        }
        drag(picker, from - to);
    }

    private static void drag(View picker, int rows) {
        // The code assumes each wheel row is 36 scaled-density units tall. A positive row count
        // moves the finger down.
        float step = rows * 36 * picker.getResources().getDisplayMetrics().scaledDensity;
        long t = SystemClock.uptimeMillis();
        // Down, move and up at fixed x=10, from y=100 to 100+step over 60 ms, form one vertical
        // drag.
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 100, 0));
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10, 100 + step, 0));
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 10, 100 + step, 0));
        // Lets the wheel finish scrolling and report its new row before the next step reads it.
        AppRun.settle();
    }
}
