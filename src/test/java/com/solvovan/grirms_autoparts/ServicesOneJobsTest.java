/*
 * Robolectric tests of MainActivity's service hub list and the screens its rows open: two service
 * lists with filter popups, exhibitions, the government channel, recruitment with its filter
 * screen and applications, and job fairs. Further tests cover last pages, failed option loads,
 * empty searches and filter resets. Most start with fromHub, which starts the app, finds a hub row
 * by name and clicks it, and open clicks a view and launches the screen it started. pick, confirm
 * and reset act on the newest popup window, and date, wheel and drag move date wheels with
 * synthetic touches. login, newPerson and call reach the server at AppRun.SERVER directly through
 * OkHttp.
 */
package com.solvovan.grirms_autoparts;

import static com.solvovan.grirms_autoparts.MemberRecordsJobsTest.shownRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvovan.grirms_autoparts.my_model.bean.LoginBean;
import com.solvovan.grirms_autoparts.service_model.activity.AllSearchActivity;
import com.solvovan.grirms_autoparts.service_model.activity.ExhibitionActivity;
import com.solvovan.grirms_autoparts.service_model.activity.FalvActivity;
import com.solvovan.grirms_autoparts.service_model.activity.GoverDetailActivity;
import com.solvovan.grirms_autoparts.service_model.activity.GovernmentActivity;
import com.solvovan.grirms_autoparts.service_model.activity.HeadlineDetailActivity;
import com.solvovan.grirms_autoparts.service_model.activity.InviteJobActivity;
import com.solvovan.grirms_autoparts.service_model.activity.InviteScreenActivity;
import com.solvovan.grirms_autoparts.service_model.activity.LawActivity;
import com.solvovan.grirms_autoparts.service_model.activity.MessageActivity;
import com.solvovan.grirms_autoparts.stub_server.StubServer;
import com.solvovan.grirms_autoparts.supply_model.activity.SupplySearchHistoryActivity;
import com.solvovan.grirms_autoparts.util.AppData;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Services part 1, jobs V1-V7: the service hub and its content screens, against the api.php stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ServicesOneJobsTest {

    // ------------------------------------------------------------------ jobs

    @Test
    public void v1_hubListsTheServiceCategoriesAndEachRowOpensItsScreen() {
        MainActivity main = AppRun.start();
        ListView hub = hub(main);
        List<String> names = new ArrayList<>();
        List<String> opened = new ArrayList<>();
        // For each hub row, shownRow brings it on screen, its name is read, and the intent its
        // click target starts is read from the shadow without launching it.
        for (int i = 0; i < hub.getAdapter().getCount(); i++) {
            View row = shownRow(hub, i);
            names.add(text(row, R.id.name));
            AppRun.click(row.findViewById(R.id.lin_law));
            Intent started = shadowOf(main).getNextStartedActivity();
            // The regex keeps what follows the last dot, so a short class name such as
            // ".service_model.activity.FalvActivity" becomes "FalvActivity".
            opened.add(started.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        }
        // Fourteen categories in this order; the list below pairs each with the screen it opens,
        // index by index, e.g. 中介服务 at index 1 with FalvActivity and 金属价格 at index 5 with
        // LoginActivity.
        assertEquals(Arrays.asList("行业展会", "中介服务", "商务服务", "技能培训", "政企通道", "金属价格", "协同创新", "人才招聘",
                "招聘会信息", "科技特派员", "专家咨询", "一站式服务", "解决方案", "免费软件"), names);
        assertEquals(Arrays.asList("ExhibitionActivity", "FalvActivity", "LawActivity", "SkilltrainingActivity",
                "GovernmentActivity", "LoginActivity", "XietongActivity", "InviteJobActivity", "MessageActivity",
                "KeJiTePaiActivity", "ExpertConsultationActivity", "OneWorkActivity", "SolutionActivity", "UpdateWebActivity"), opened);
    }

    @Test
    public void v2_intermediaryServicesFilterPageOpenAndSearch() {
        FalvActivity falv = (FalvActivity) fromHub("中介服务");
        ListView list = falv.findViewById(R.id.hotStoreGridView);
        // With no name, pick only opens the menu and returns the checked entries: the category
        // this screen starts with is already ticked.
        assertEquals("综合服务", pick(falv, R.id.classify_lin, null)); // the preset category's menu entry is checked
        // The first page holds 10 services; the load-more adds a second page of one, 11 in all.
        AppRun.waitFor(() -> list.getAdapter().getCount() == 10);
        assertEquals("企业综合服务1", text(shownRow(list, 0), R.id.servicename));
        more(falv, list);
        AppRun.waitFor(() -> list.getAdapter().getCount() == 11);

        // Category 法律服务 leaves one service; adding the charging mode 免费 on top leaves none.
        pick(falv, R.id.classify_lin, "法律服务");
        confirm();
        assertEquals("法律服务", text(falv, R.id.service_sort));
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("企业法律顾问服务", text(shownRow(list, 0), R.id.servicename));
        pick(falv, R.id.pattern_lin, "免费");
        confirm();
        assertEquals(0, list.getAdapter().getCount());

        // Reset in the charging-mode menu puts its label back to 收费模式 and drops only that filter:
        // the category still holds the list at one row.
        pick(falv, R.id.pattern_lin, null);
        reset();
        confirm();
        assertEquals("收费模式", text(falv, R.id.charging_mode));
        assertEquals(1, list.getAdapter().getCount());

        Activity detail = open(falv, shownRow(list, 0).findViewById(R.id.falvview));
        assertEquals("中介服务详情", text(detail, R.id.tv_title));
        assertSearchFinds(falv, "代理", "商标注册代理");
    }

    @Test
    public void v3_businessServicesPageFilterOpenAndSearch() {
        LawActivity law = (LawActivity) fromHub("商务服务");
        ListView list = law.findViewById(R.id.hotStoreGridView);
        // The adapter may be missing until the first reply, so the wait checks for it first; pages
        // then run 10, plus 2 for 12, with the first row unchanged.
        AppRun.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 10);
        more(law, list);
        AppRun.waitFor(() -> list.getAdapter().getCount() == 12);
        assertEquals("合同审查服务", text(shownRow(list, 0), R.id.servicename));

        // Type 线上服务 leaves two services, the second being 专利申请辅导.
        pick(law, R.id.type_lin, "线上服务");
        confirm();
        AppRun.waitFor(() -> list.getAdapter().getCount() == 2);
        assertEquals("专利申请辅导", text(shownRow(list, 1), R.id.servicename));
        pick(law, R.id.classify_lin, "检验检测");
        reset();
        confirm(); // nothing picked any more: the menu stays and the list keeps its rows
        // The newest popup is still the filter menu, and it must still be showing.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        assertEquals(2, list.getAdapter().getCount());

        Activity detail = open(law, shownRow(list, 0).findViewById(R.id.falvview));
        assertEquals("商务服务", text(detail, R.id.tv_title));
        assertSearchFinds(law, "税务", "税务筹划咨询");
    }

    @Test
    public void v4_exhibitionsListOpenAndSearch() {
        ExhibitionActivity fairs = (ExhibitionActivity) fromHub("行业展会");
        RecyclerView list = fairs.findViewById(R.id.goverlist);
        // Four exhibitions come in one reply; the second row's hangyeview opens the detail screen.
        AppRun.waitFor(() -> list.getAdapter().getItemCount() == 4);
        assertEquals("2024杭州汽配博览会", text(list.getChildAt(0), R.id.govername));
        Activity detail = open(fairs, list.getChildAt(1).findViewById(R.id.hangyeview));
        assertEquals("行业展会详情", text(detail, R.id.tv_title));
        assertSearchFinds(fairs, "广州", "广州新能源汽车展");
    }

    @Test
    public void v5_governmentChannelListDetailAndSearch() {
        GovernmentActivity channel = (GovernmentActivity) fromHub("政企通道");
        ViewGroup list = channel.findViewById(R.id.goverlist);
        // goverlist is read as a plain ViewGroup and must get two child rows; the second row's
        // toolview opens GoverDetailActivity with its title and reply.
        AppRun.waitFor(() -> list.getChildCount() == 2);
        assertEquals("用电报装审批时间过长", text(list.getChildAt(0), R.id.govername));
        Activity detail = open(channel, list.getChildAt(1).findViewById(R.id.toolview));
        assertTrue(detail instanceof GoverDetailActivity);
        assertEquals("厂区道路维修诉求", text(detail, R.id.title));
        assertEquals("已安排施工队本月内修复。", text(detail, R.id.huifuxiangqing));

        // The channel's search icon opens AllSearchActivity, which searches from searchBtn rather
        // than the keyboard key; 道路 matches one row, whose detail shows the replying office with
        // its label.
        Activity search = open(channel, channel.findViewById(R.id.iv_select));
        assertTrue(search instanceof AllSearchActivity);
        ((TextView) search.findViewById(R.id.et_search)).setText("道路");
        AppRun.click(search.findViewById(R.id.searchBtn));
        ListView found = search.findViewById(R.id.recycleView_customer);
        assertEquals(1, found.getAdapter().getCount());
        Activity again = open(search, shownRow(found, 0).findViewById(R.id.toolview));
        assertEquals("回复单位：市住建局", text(again, R.id.danwei));
    }

    @Test
    public void v6_recruitmentFilterAndApplication() throws Exception {
        // login asks the server for this member's loginKey, and startAs starts the app with it and
        // registration type "1".
        MainActivity main = AppRun.startAs(login("lisi0002", "password05"), "1"); // a person with a resume
        InviteJobActivity jobs = (InviteJobActivity) open(main, hubRow(main, "人才招聘"));
        RecyclerView list = jobs.findViewById(R.id.goverlist);
        // Four jobs fit one page, so scrolling to the last and pulling up brings only the no-more
        // toast.
        AppRun.waitFor(() -> list.getAdapter().getItemCount() == 4);
        list.scrollToPosition(3);
        AppRun.settle();
        AppRun.pull(jobs.findViewById(R.id.refreshLayout), false); // all shown already
        AppRun.waitFor(() -> "没有更多数据了".equals(ShadowToast.getTextOfLatestToast()));

        AppRun.click(jobs.findViewById(R.id.iv_set)); // a new filter starts at its first page
        // The filter screen is started for a result; its intent is taken from the shadow and
        // launched with AppRun.open.
        Intent filter = shadowOf(jobs).getNextStartedActivityForResult().intent;
        InviteScreenActivity screen = (InviteScreenActivity) AppRun.open(filter);
        tick(screen, R.id.jinyangrid, "5年以上");
        tick(screen, R.id.xueligrid, "大专");
        tick(screen, R.id.xinchougrid, "10000以上");
        tick(screen, R.id.fuligrid, "带薪年假");
        // Tapping the start date and OK without turning a wheel must set today's date, in the
        // yyyy-MM-dd form that %tF gives.
        View start = screen.findViewById(R.id.starttime);
        AppRun.scrollTo(start);
        AppRun.click(start); // OK on the date shown, no wheel turned
        AppRun.click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_ok));
        assertEquals(String.format("%tF", System.currentTimeMillis()), text(screen, R.id.starttime));
        // Dates then picked by wheel: 2024-04-27 to 2024-04-29.
        date(screen, R.id.starttime, 2024, 4, 27);
        date(screen, R.id.endtime, 2024, 4, 29);
        assertEquals("2024-04-27", text(screen, R.id.starttime));
        // OK sets the filter screen's result, which receiveResult hands to the job list with the
        // same intent; only 铸造技术员 then matches every tick and date.
        AppRun.click(screen.findViewById(R.id.tv_ok));
        ShadowActivity result = shadowOf(screen);
        shadowOf(jobs).receiveResult(filter, result.getResultCode(), result.getResultIntent());
        AppRun.settle();
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("铸造技术员", text(list.getChildAt(0), R.id.govername));

        HeadlineDetailActivity detail = (HeadlineDetailActivity) open(jobs, list.getChildAt(0).findViewById(R.id.qiyeview));
        assertEquals("人才招聘详情", text(detail, R.id.tv_title));
        // Applying works once: success toast, button disabled, and the same detail opened again
        // shows 已申请 and stays disabled.
        View apply = detail.findViewById(R.id.shen_btn);
        assertTrue(apply.isEnabled());
        AppRun.click(apply);
        assertEquals("投递成功", ShadowToast.getTextOfLatestToast());
        assertFalse(apply.isEnabled());
        HeadlineDetailActivity reopened = (HeadlineDetailActivity) AppRun.open(detail.getIntent());
        assertEquals("已申请", text(reopened, R.id.shen_btn));
        assertFalse(reopened.findViewById(R.id.shen_btn).isEnabled());

        // logIn swaps the app's user for a newly registered person; on the same detail the
        // application is refused for lack of a resume and the button stays enabled.
        logIn(newPerson()); // a person without a resume
        HeadlineDetailActivity other = (HeadlineDetailActivity) AppRun.open(detail.getIntent());
        AppRun.click(other.findViewById(R.id.shen_btn));
        assertEquals("请完善简历再申请投递", ShadowToast.getTextOfLatestToast());
        assertTrue(other.findViewById(R.id.shen_btn).isEnabled());
    }

    @Test
    public void v7_jobFairsListOpenAndSearch() {
        MessageActivity fairs = (MessageActivity) fromHub("招聘会信息");
        ViewGroup list = fairs.findViewById(R.id.goverlist);
        // Three fairs; gover_price carries the venue with its label, and the third row's xinxi
        // opens the detail screen.
        AppRun.waitFor(() -> list.getChildCount() == 3);
        assertEquals("举办地点：龙泉市人才市场", text(list.getChildAt(0), R.id.gover_price));
        Activity detail = open(fairs, list.getChildAt(2).findViewById(R.id.xinxi));
        assertEquals("招聘会信息", text(detail, R.id.tv_title));
        assertSearchFinds(fairs, "高校", "高校毕业生专场招聘会");
    }

    // ------------------------------------------------------------------ rules the jobs rest on

    @Test
    public void listsStopAtTheirLastPage() {
        FalvActivity falv = (FalvActivity) fromHub("中介服务");
        ListView services = falv.findViewById(R.id.hotStoreGridView);
        AppRun.waitFor(() -> services.getAdapter().getCount() == 10);
        // FalvActivity's second page holds one row, so a further load-more gives the no-more toast
        // and the list stays at 11.
        more(falv, services);
        AppRun.waitFor(() -> services.getAdapter().getCount() == 11);
        more(falv, services);
        assertEquals("没有更多数据了", ShadowToast.getTextOfLatestToast());
        assertEquals(11, services.getAdapter().getCount());

        LawActivity law = (LawActivity) fromHub("商务服务");
        ListView business = law.findViewById(R.id.hotStoreGridView);
        AppRun.waitFor(() -> business.getAdapter() != null && business.getAdapter().getCount() == 10);
        // LawActivity loads 10, then 2 for 12; the next pull adds nothing and the first row stays,
        // so the list was not refilled from page one.
        more(law, business);
        AppRun.waitFor(() -> business.getAdapter().getCount() == 12);
        more(law, business); // a short page turned load-more off
        assertEquals(12, business.getAdapter().getCount());
        assertEquals("合同审查服务", text(shownRow(business, 0), R.id.servicename));
    }

    @Test
    public void filterMenusOpenAfterTheirOptionsFailedToLoad() {
        MainActivity main = AppRun.start();
        // The row is found while the server still runs, so the hub is loaded; stopping it then
        // makes the new screen's option requests fail.
        View row = hubRow(main, "中介服务");
        StubServer.stop();
        try {
            FalvActivity falv = (FalvActivity) open(main, row);
            // The charging-mode menu must still open although its options never loaded.
            AppRun.click(falv.findViewById(R.id.pattern_lin));
            assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        } finally {
            // Restarted at the port taken from AppRun.SERVER even when the check fails, so later
            // tests reach the server again.
            StubServer.start(URI.create(AppRun.SERVER).getPort());
        }
    }

    @Test
    public void searchesWithoutAMatchShowNoRows() {
        MessageActivity fairs = (MessageActivity) fromHub("招聘会信息");
        Activity search = open(fairs, fairs.findViewById(R.id.iv_select));
        // No fair matches: the no-more toast and an adapter with zero items.
        search(search, "不存在的招聘会");
        assertEquals("没有更多数据了", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((RecyclerView) search.findViewById(R.id.recycleView_customer)).getAdapter().getItemCount());

        GovernmentActivity channel = (GovernmentActivity) fromHub("政企通道");
        Activity all = open(channel, channel.findViewById(R.id.iv_select));
        ((TextView) all.findViewById(R.id.et_search)).setText("人才公寓"); // not made public
        AppRun.click(all.findViewById(R.id.searchBtn));
        assertEquals(0, ((ListView) all.findViewById(R.id.recycleView_customer)).getAdapter().getCount());
    }

    @Test
    public void recruitmentFilterOutsideTheDatesResetAndApplyingWithoutLogin() {
        InviteJobActivity jobs = (InviteJobActivity) fromHub("人才招聘");
        RecyclerView list = jobs.findViewById(R.id.goverlist);
        AppRun.waitFor(() -> list.getAdapter().getItemCount() == 4);
        AppRun.click(jobs.findViewById(R.id.iv_set));
        Intent filter = shadowOf(jobs).getNextStartedActivityForResult().intent;
        InviteScreenActivity screen = (InviteScreenActivity) AppRun.open(filter);
        // A date range in 2023 matches no job: the 无数据 toast and an empty list.
        date(screen, R.id.starttime, 2023, 1, 1);
        date(screen, R.id.endtime, 2023, 12, 31);
        AppRun.click(screen.findViewById(R.id.tv_ok));
        shadowOf(jobs).receiveResult(filter, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        AppRun.settle();
        assertEquals("无数据", ShadowToast.getTextOfLatestToast());
        assertEquals(0, list.getAdapter().getItemCount());

        AppRun.click(jobs.findViewById(R.id.iv_set)); // a degree and a date, reset: all jobs again
        filter = shadowOf(jobs).getNextStartedActivityForResult().intent;
        screen = (InviteScreenActivity) AppRun.open(filter);
        tick(screen, R.id.xueligrid, "硕士及以上");
        date(screen, R.id.starttime, 2023, 1, 1);
        // Reset clears the degree and the date before OK, so the result brings back all four jobs.
        AppRun.click(screen.findViewById(R.id.tv_reset));
        AppRun.click(screen.findViewById(R.id.tv_ok));
        shadowOf(jobs).receiveResult(filter, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        AppRun.settle();
        assertEquals(4, list.getAdapter().getItemCount());
        HeadlineDetailActivity detail = (HeadlineDetailActivity) open(jobs, list.getChildAt(0).findViewById(R.id.qiyeview));
        // The toast count is taken before the tap; the tap must add none and leave the button
        // enabled.
        int toasts = ShadowToast.shownToastCount();
        AppRun.click(detail.findViewById(R.id.shen_btn)); // judgeresume answers 401: nothing is sent
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertTrue(detail.findViewById(R.id.shen_btn).isEnabled());
    }

    // ------------------------------------------------------------------ helpers

    private static ListView hub(MainActivity main) {
        ListView hub = main.findViewById(R.id.guanlist);
        // Waits until the hub list has an adapter with at least one row.
        AppRun.waitFor(() -> hub.getAdapter() != null && hub.getAdapter().getCount() > 0);
        return hub;
    }

    /** The hub row (its click target) of the category with this name. */
    private static View hubRow(MainActivity main, String name) {
        ListView hub = hub(main);
        // Linear scan by name text; the returned view is lin_law, the part of the row the tests
        // click.
        for (int i = 0; i < hub.getAdapter().getCount(); i++) {
            View row = shownRow(hub, i);
            if (name.equals(text(row, R.id.name))) {
                return row.findViewById(R.id.lin_law);
            }
        }
        throw new AssertionError("no hub row " + name);
    }

    private static Activity fromHub(String name) {
        // Each call starts the app anew, then opens the named hub row's screen.
        MainActivity main = AppRun.start();
        return open(main, hubRow(main, name));
    }

    /** Clicks the view and returns the screen it opens. */
    private static Activity open(Activity from, View view) {
        AppRun.click(view);
        // AppRun.next launches the activity the click started and returns it.
        return AppRun.next(from);
    }

    /** Scrolls the list to its end and pulls up there for the next page. */
    private static void more(Activity screen, ListView list) {
        // setSelection on the last index brings the list's end into view, and after the settle the
        // pull-up on refreshLayout acts as a load-more.
        list.setSelection(list.getAdapter().getCount() - 1);
        AppRun.settle();
        AppRun.pull(screen.findViewById(R.id.refreshLayout), false);
    }

    /**
     * Opens a filter menu and ticks the entry with this name (none: only opens it); returns the
     * entries shown checked.
     */
    private static String pick(Activity screen, int strip, String name) {
        // The menu is the newest popup window; it must be showing before its grid is read.
        AppRun.click(screen.findViewById(strip));
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        AppRun.settle();
        List<String> checked = new ArrayList<>();
        ViewGroup grid = pop.getContentView().findViewById(R.id.listview);
        // Every entry whose text equals name is scrolled to and clicked; with a null name none is.
        for (int i = 0; i < grid.getChildCount(); i++) {
            TextView entry = grid.getChildAt(i).findViewById(R.id.tv_menu_title);
            if (entry.getText().toString().equals(name)) {
                AppRun.scrollTo(entry);
                AppRun.click(entry);
            }
        }
        for (int i = 0; i < grid.getChildCount(); i++) {
            // The same id is read as a CheckBox here, so entries must be CheckBoxes; ticked texts
            // are joined with commas, giving an empty string when none is ticked.
            android.widget.CheckBox entry = grid.getChildAt(i).findViewById(R.id.tv_menu_title);
            if (entry.isChecked()) {
                checked.add(entry.getText().toString());
            }
        }
        return String.join(",", checked);
    }

    private static void confirm() {
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Taps the confirm button of the newest popup, which must be an open filter menu.
        AppRun.click(pop.getContentView().findViewById(R.id.fuwu_confirm));
    }

    private static void reset() {
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        AppRun.click(pop.getContentView().findViewById(R.id.fuwu_reset));
    }

    /** Searches from the list's search icon and checks the first result. */
    private static void assertSearchFinds(Activity list, String word, String title) {
        // Only SupplySearchHistoryActivity is accepted as the screen that the list's search icon
        // opens.
        Activity search = open(list, list.findViewById(R.id.iv_select));
        assertTrue(search instanceof SupplySearchHistoryActivity);
        search(search, word);
        ViewGroup results = search.findViewById(R.id.recycleView_customer);
        // Waits for the first result row, then compares its first text with the expected title.
        AppRun.waitFor(() -> results.getChildCount() > 0);
        assertEquals(title, AppRun.texts(results.getChildAt(0)).get(0));
    }

    /** Types the word and presses the keyboard's search key. */
    private static void search(Activity search, String word) {
        TextView box = search.findViewById(R.id.et_search);
        box.setText(word);
        AppRun.pressAction(box);
    }

    /** Makes this session the app's logged-in person. */
    private static void logIn(String loginKey) {
        // Sets AppData's user directly with this loginKey and type "1", without the login screen.
        LoginBean.DataBean member = new LoginBean.DataBean();
        member.loginKey = loginKey;
        member.registertype = "1";
        AppData.getInstance().setUser(member);
    }

    /** Ticks the entry with this name in one of the filter screen's grids. */
    private static void tick(Activity screen, int grid, String name) {
        ViewGroup g = screen.findViewById(grid);
        // Waits for the grid's entries, which may arrive after the screen opens; only the first
        // match is clicked.
        AppRun.waitFor(() -> g.getChildCount() > 0);
        for (int i = 0; i < g.getChildCount(); i++) {
            TextView entry = g.getChildAt(i).findViewById(R.id.tv_menu_title);
            if (entry.getText().toString().equals(name)) {
                AppRun.scrollTo(entry);
                AppRun.click(entry);
                return;
            }
        }
        throw new AssertionError("no entry " + name);
    }

    /** Picks a date in the date popup of this field: each wheel dragged to its top, then down to the row. */
    private static void date(Activity screen, int field, int year, int month, int day) {
        AppRun.scrollTo(screen.findViewById(field));
        AppRun.click(screen.findViewById(field));
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The year wheel is taken to start five years before the current year. Worked: in 2025 the
        // first year is 2020, so 2024 is row 4, month 4 is row 3 and day 27 is row 26.
        int first = Calendar.getInstance().get(Calendar.YEAR) - 5;
        wheel(pop.findViewById(R.id.year_picker), year - first);
        wheel(pop.findViewById(R.id.money_picker), month - 1);
        wheel(pop.findViewById(R.id.day_picker), day - 1);
        AppRun.click(pop.findViewById(R.id.tv_ok));
    }

    private static void wheel(View picker, int row) {
        // First 60 rows toward earlier values to bring the wheel to its first row, then row rows
        // forward from there.
        drag(picker, 60);
        drag(picker, -row);
    }

    /** Drags a wheel by whole rows (negative: up, to later rows). */
    private static void drag(View picker, int rows) {
        // One row is taken as 36 scaled pixels. Worked: rows = -3 at scaledDensity 2 gives a step
        // of -216, a finger moving up 216 px.
        float step = rows * 36 * picker.getResources().getDisplayMetrics().scaledDensity;
        long t = SystemClock.uptimeMillis();
        // Down at (10, 100), a move 50 ms later and the lift 60 ms later, both at y = 100 + step.
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 100, 0));
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10, 100 + step, 0));
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 10, 100 + step, 0));
    }

    /** Logs a member in at the stand-in (member/login) and returns the loginKey. */
    private static String login(String name, String password) throws Exception {
        // The JSON body is built by concatenation, so name and password must hold no quotes; the
        // loginKey is read from the reply's data.
        return call("api.php?op=member&act=login", "{\"username\":\"" + name + "\",\"password\":\"" + password + "\"}")
                .getJSONObject("data").getString("loginKey");
    }

    /** Registers a new person at the stand-in (SMS code, member/register) and returns the loginKey. */
    private static String newPerson() throws Exception {
        // A nanoTime remainder of 3321, for instance, gives 13700004321, so repeated runs seldom
        // reuse a number.
        String mobile = "1370000" + (1000 + (int) (System.nanoTime() % 9000));
        // Asks for an SMS code first; the register call then sends the code the server recorded
        // for this number, read back through StubServer.lastCode.
        call("api.php?op=forgersmsnew&mobile=" + mobile, null);
        JSONObject reply = call("api.php?op=member&act=register", "{\"username\":\"p" + mobile + "\",\"password\":\"secret2024\","
                + "\"mobile\":\"" + mobile + "\",\"code\":\"" + StubServer.lastCode(mobile) + "\",\"registertype\":\"1\"}");
        return reply.getJSONObject("data").getString("loginKey");
    }

    private static JSONObject call(String path, String json) throws Exception {
        AppRun.freshData();
        // With json the request is a POST with a text/plain body, without it a GET.
        Request.Builder request = new Request.Builder().url(AppRun.SERVER + path);
        if (json != null) {
            request.post(RequestBody.create(MediaType.parse("text/plain"), json));
        }
        // The response is closed after its body is parsed as a JSON object.
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return new JSONObject(response.body().string());
        }
    }

    private static String text(Activity activity, int id) {
        // Both overloads read a TextView's text by id, from an activity or from inside a row view.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
