package com.solvovan.grirms_autoparts;

import static com.solvovan.grirms_autoparts.MemberRecordsJobsTest.click;
import static com.solvovan.grirms_autoparts.MemberRecordsJobsTest.clickRow;
import static com.solvovan.grirms_autoparts.MemberRecordsJobsTest.fromMyTab;
import static com.solvovan.grirms_autoparts.MemberRecordsJobsTest.is;
import static com.solvovan.grirms_autoparts.MemberRecordsJobsTest.rowTexts;
import static com.solvovan.grirms_autoparts.MemberRecordsJobsTest.rows;
import static com.solvovan.grirms_autoparts.MemberRecordsJobsTest.shown;
import static com.solvovan.grirms_autoparts.MemberRecordsJobsTest.shownRow;
import static com.solvovan.grirms_autoparts.MemberRecordsJobsTest.text;
import static com.solvovan.grirms_autoparts.MemberRecordsJobsTest.texts;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.solvovan.grirms_autoparts.network.URLs;
import com.solvovan.grirms_autoparts.util.TbsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Company tool jobs M12-M17 (production, problems, appeals, job postings, orders and about, project
 * declarations), run as the seeded certified company from the My tab's row that opens each screen,
 * against the api.php stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class CompanyToolsJobsTest {
    private static final String COMPANY = AppRun.COMPANY_KEY;

    @Test
    public void m12_addTwoProductionRecordsFilterByTitleAndDatesDeleteOne() {
        Activity list = fromMyTab(COMPANY, R.id.shengchanguanli);
        is(list, "ShengMangerActivity");
        int before = rows(list, R.id.shenglistview).getAdapter().getCount();
        assertTrue(addProduction(list, "制动钳甲型", "2024-05-06").isFinishing());
        assertTrue(addProduction(list, "制动钳乙型", "2024-05-20").isFinishing());

        list = fromMyTab(COMPANY, R.id.shengchanguanli);
        ListView rows = rows(list, R.id.shenglistview);
        assertEquals(before + 2, rows.getAdapter().getCount());
        filter(list, "制动钳", true);
        assertEquals(1, rows.getAdapter().getCount());
        assertTrue(rowTexts(rows, 0).containsAll(asList("制动钳甲型", "三车间", "2024-05-06")));

        click(list, R.id.iv_set);
        AppRun.click(shownRow(rows, 0).findViewById(R.id.cb_check));
        click(list, R.id.tv_choose_operation);
        assertTrue(ShadowToast.showedToast("删除成功"));
        assertEquals(0, rows.getAdapter().getCount());
        Activity again = fromMyTab(COMPANY, R.id.shengchanguanli);
        assertEquals(before + 1, rows(again, R.id.shenglistview).getAdapter().getCount());
    }

    @Test
    public void m13_problemsByStatusDetailAndSubmit() {
        Activity list = fromMyTab(COMPANY, R.id.nanting);
        is(list, "NanTiActivity");
        assertEquals("企业难题解答", text(list, R.id.tv_title));
        RecyclerView rows = list.findViewById(R.id.recycleView_customer);
        List<String> passed = recyclerTexts(rows);
        assertTrue(passed.containsAll(asList("缺少高级数控编程人才", "已通过")));
        assertFalse(passed.contains("检测设备共享需求"));
        AppRun.click(rows.findViewHolderForAdapterPosition(0).itemView);
        Activity detail = AppRun.next(list);
        is(detail, "NanTiDetailActivity");
        assertEquals("缺少高级数控编程人才", shown(detail, R.id.title));
        assertEquals("已推荐合作院校。", text(detail, R.id.huifuxiangqing));
        click(list, R.id.radio2);
        assertTrue(recyclerTexts(rows).contains("检测设备共享需求"));

        click(list, R.id.submit_data);
        Activity submit = AppRun.next(list);
        is(submit, "SubmitExpertDataActivity");
        ((TextView) submit.findViewById(R.id.et_title)).setText("压铸模具寿命短");
        ((TextView) submit.findViewById(R.id.et_content)).setText("模具每三万模需要修复。");
        click(submit, R.id.tv_submit);
        AppRun.waitFor(submit::isFinishing);
        Activity again = fromMyTab(COMPANY, R.id.nanting);
        click(again, R.id.radio2);
        assertTrue(recyclerTexts(again.findViewById(R.id.recycleView_customer)).contains("压铸模具寿命短"));
    }

    @Test
    public void m14_appealsPendingAndCompletedDetailDelete() {
        Activity appeals = fromMyTab(COMPANY, R.id.layout_order_not_publish);
        is(appeals, "AppealrecodeActivity");
        ListView pending = appealList(appeals, 0, true);
        assertEquals(2, pending.getAdapter().getCount());
        assertTrue(rowTexts(pending, 0).containsAll(asList("人才公寓申请咨询", "咨询")));
        ListView done = appealList(appeals, 1, true);
        assertEquals(1, done.getAdapter().getCount());
        Activity detail = clickRow(appeals, done, 0, R.id.shenbao_ln);
        is(detail, "AppealDetailActivity");
        assertEquals("厂区道路维修诉求", shown(detail, R.id.title));
        assertEquals("已安排施工队本月内修复。", text(detail, R.id.replycontent));
        assertEquals("已完成", text(detail, R.id.state));

        click(appeals, R.id.iv_set);
        AppRun.click(shownRow(done, 0).findViewById(R.id.cb_check));
        AppRun.click(page(appeals, 1).findViewById(R.id.tv_choose_operation));
        assertTrue(ShadowToast.showedToast("删除成功"));
        assertEquals(0, done.getAdapter().getCount());
        Activity again = fromMyTab(COMPANY, R.id.layout_order_not_publish);
        assertEquals(0, appealList(again, 1, false).getAdapter().getCount());

        // turned on its side, the screen holds one list, not a new one over the restored one
        FragmentActivity turned = (FragmentActivity) Robolectric.buildActivity(again.getClass(), again.getIntent())
                .setup().recreate().get();
        AppRun.settle();
        int lists = 0;
        for (Fragment f : turned.getSupportFragmentManager().getFragments()) {
            lists += f.getId() == R.id.flContent ? 1 : 0;
        }
        assertEquals(1, lists);
    }

    @Test
    public void m15_jobPostingsOpenTheirDetail() {
        Activity list = fromMyTab(COMPANY, R.id.layout_order_not_receive);
        is(list, "ManagementActivity");
        ListView rows = rows(list, R.id.managementlist);
        assertEquals(3, rows.getAdapter().getCount());
        assertTrue(rowTexts(rows, 0).containsAll(asList("质检工程师", "3人|    8000-10000元/月")));
        Activity detail = clickRow(list, rows, 0, R.id.toolmanage);
        is(detail, "HeadlineDetailActivity");
        assertEquals("职位管理详情", text(detail, R.id.tv_title));
        assertEquals("质检工程师", detail.getIntent().getStringExtra("title"));
    }

    @Test
    public void m16_ordersAboutAndViewers() {
        Activity orders = fromMyTab(COMPANY, R.id.layout_order_not_pay);
        is(orders, "DingDanActivity");
        WebView page = orders.findViewById(R.id.web_view);
        assertEquals(URLs.DingDan + COMPANY, shadowOf(page).getLastLoadedUrl());
        Activity about = fromMyTab(AppRun.PERSON_KEY, R.id.about);
        is(about, "AboutWeActivity");
        assertEquals("grirms_autoparts", text(about, R.id.app_name));

        // an appeal's picture opens the picture viewer, a declaration's invoice the document viewer
        Activity appeals = fromMyTab(COMPANY, R.id.layout_order_not_publish);
        Activity appeal = clickRow(appeals, appealList(appeals, 0, true), 1, R.id.shenbao_ln);
        shown(appeal, R.id.title);
        AppRun.click(gridItem(appeal.findViewById(R.id.upload_gridview), 0));
        Activity picture = AppRun.next(appeal);
        is(picture, "photoViewActivity");
        assertTrue(picture.getIntent().getStringExtra("photoview_url").endsWith("uploads/p1.png"));

        Activity project = projectDetail("智能制造示范项目申报", 2);
        AppRun.click(gridItem(shownRow(rows(project, R.id.uselist), 0).findViewById(R.id.upload_gridview), 1));
        // (the Tencent document core behind TbsActivity does not run under Robolectric: its Intent is read)
        Intent document = shadowOf(project).getNextStartedActivity();
        assertEquals(TbsActivity.class.getName(), document.getComponent().getClassName());
        assertTrue(document.getStringExtra("fileUrl").endsWith("uploads/data-invoice.pdf"));
    }

    @Test
    public void m17_projectDeclarationsDetailThreeTabsDelete() {
        Activity project = projectDetail("智能制造示范项目申报", 1);
        assertEquals("已通过", shown(project, R.id.status));
        assertEquals(3, tabs(project).getAdapter().getItemCount());
        assertTrue(rowTexts(rows(project, R.id.daoweilist), 0).containsAll(asList("专项资金", "800000", "全额拨付")));
        selectTab(project, 2);
        assertTrue(rowTexts(rows(project, R.id.uselist), 0).containsAll(asList("600000", "50000", "机器人工作站")));
        selectTab(project, 0);
        assertEquals("龙泉汽配制造有限公司", shown(project, R.id.qiyename));

        Activity list = declarations();
        ListView rows = rows(list, R.id.shjenbaolist);
        assertEquals(2, rows.getAdapter().getCount());
        click(list, R.id.iv_set);
        AppRun.click(shownRow(rows, rowTexts(rows, 0).contains("待审核") ? 0 : 1).findViewById(R.id.cb_check));
        click(list, R.id.tv_choose_operation);
        assertTrue(ShadowToast.showedToast("删除成功"));
        assertEquals(1, rows(declarations(), R.id.shjenbaolist).getAdapter().getCount());
    }

    /** Production form and filter edge cases: nameless records are refused; reset shows all again. */
    @Test
    public void productionWithoutNamesIsRefusedAndResetFilterShowsAll() {
        Activity list = fromMyTab(COMPANY, R.id.shengchanguanli);
        ListView rows = rows(list, R.id.shenglistview);
        int all = rows.getAdapter().getCount();
        Activity add = addProduction(list, "", "2024-05-08");
        assertEquals("请填写车间和产品名称", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());

        filter(list, "曲轴", false);
        assertEquals(1, rows.getAdapter().getCount());
        filter(list, null, false);
        assertEquals(all, rows.getAdapter().getCount());
    }

    /** Only certified companies may submit a problem; a pending declaration has only its detail tab. */
    @Test
    public void uncertifiedCannotSubmitAndPendingDeclarationHasOneTab() {
        Activity list = fromMyTab(AppRun.UNCERTIFIED_KEY, R.id.nanting);
        click(list, R.id.submit_data);
        assertEquals("此模块内容仅向已认证企业用户开放！", ShadowToast.getTextOfLatestToast());
        for (Intent next; (next = shadowOf(list).getNextStartedActivity()) != null; ) {
            assertFalse(String.valueOf(next.getComponent()).contains("SubmitExpertDataActivity"));
        }

        Activity project = projectDetail("2024年技术改造项目申报", -1);
        assertEquals("待审核", shown(project, R.id.status));
        assertEquals(1, tabs(project).getAdapter().getItemCount());
    }

    // ------------------------------------------------------------------ helpers

    /** Adds a production record of the third workshop; returns the add screen. */
    private static Activity addProduction(Activity list, String product, String date) {
        click(list, R.id.addSheng);
        Activity add = AppRun.next(list);
        is(add, "AddShengActivity");
        ((TextView) add.findViewById(R.id.workshopname)).setText(product.isEmpty() ? "" : "三车间");
        ((TextView) add.findViewById(R.id.productionname)).setText(product);
        ((TextView) add.findViewById(R.id.outputvalue)).setText("60000");
        ((TextView) add.findViewById(R.id.date)).setText(date);
        click(add, R.id.tv_submit);
        return add;
    }

    /** Runs the filter screen: a title (and May 1-10, 2024), or reset when title is null. */
    private static void filter(Activity list, String title, boolean dates) {
        click(list, R.id.iv_select);
        Intent request = shadowOf(list).peekNextStartedActivityForResult().intent;
        Activity screen = AppRun.next(list);
        is(screen, "ShengScreenActivity");
        if (title == null) {
            click(screen, R.id.tv_reset);
        } else {
            ((TextView) screen.findViewById(R.id.et_search)).setText(title);
        }
        if (dates) {
            pickDate(screen, R.id.starttime, 2024, 5, 1);
            pickDate(screen, R.id.endtime, 2024, 5, 10);
            assertEquals("2024-05-10", text(screen, R.id.endtime));
        }
        click(screen, R.id.tv_ok);
        Intent result = shadowOf(screen).getResultIntent();
        shadowOf(list).receiveResult(request, shadowOf(screen).getResultCode(), result);
        AppRun.settle();
    }

    /** Taps a date field of the filter screen and turns the popup's wheels to the date. */
    private static void pickDate(Activity screen, int field, int year, int month, int day) {
        click(screen, field);
        View wheels = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        Calendar now = Calendar.getInstance();
        drag(wheels.findViewById(R.id.year_picker), now.get(Calendar.YEAR) - year);
        drag(wheels.findViewById(R.id.money_picker), now.get(Calendar.MONTH) - (month - 1));
        drag(wheels.findViewById(R.id.day_picker), now.get(Calendar.DATE) - day);
        AppRun.click(wheels.findViewById(R.id.tv_ok));
    }

    /** Drags a picker wheel by whole rows (positive: down, to the earlier rows). */
    private static void drag(View picker, int rows) {
        float step = rows * 36 * picker.getResources().getDisplayMetrics().scaledDensity;
        long t = SystemClock.uptimeMillis();
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 100, 0));
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10, 100 + step, 0));
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 10, 100 + step, 0));
    }

    /** The texts of a RecyclerView's rows (as its adapter binds them) once its reply has filled it. */
    @SuppressWarnings("unchecked")
    private static List<String> recyclerTexts(RecyclerView rows) {
        AppRun.waitFor(() -> rows.getAdapter().getItemCount() > 0 && rows.getChildCount() > 0);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = rows.getAdapter();
        List<String> out = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(rows, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            out.addAll(texts(holder.itemView));
        }
        return out;
    }

    /** The list of a tab of the appeals screen (0 pending, 1 completed), filled unless none is due. */
    private static ListView appealList(Activity appeals, int tab, boolean filled) {
        if (tab == 1) {
            selectTab(appeals, 1);
        }
        AppRun.waitFor(() -> page(appeals, tab) != null);
        ListView rows = page(appeals, tab).findViewById(R.id.shjenbaolist);
        AppRun.waitFor(() -> rows.getAdapter() != null && (!filled || rows.getAdapter().getCount() > 0));
        return rows;
    }

    private static View page(Activity appeals, int tab) {
        String name = tab == 0 ? "PendingFragment" : "OnconfirmFragment";
        for (Fragment f : ((FragmentActivity) appeals).getSupportFragmentManager().getFragments()) {
            if (f.getClass().getSimpleName().equals(name) && f.isVisible()) {
                return f.getView();
            }
        }
        return null;
    }

    /** The project declaration list, from the company's 项目申报 row. */
    private static Activity declarations() {
        return fromMyTab(COMPANY, R.id.shenbao);
    }

    /** Opens a declaration's detail from the list and, unless tab is -1, shows that tab. */
    private static Activity projectDetail(String title, int tab) {
        Activity list = declarations();
        ListView rows = rows(list, R.id.shjenbaolist);
        Activity project = clickRow(list, rows, rowTexts(rows, 0).contains(title) ? 0 : 1, R.id.shenbao_ln);
        is(project, "ProjectDetailActivity");
        AppRun.waitFor(() -> tabs(project).getChildCount() > 0);
        if (tab >= 0) {
            selectTab(project, tab);
        }
        return project;
    }

    /** The tab strip of the appeals and project screens. */
    private static RecyclerView tabs(Activity screen) {
        return screen.findViewById(R.id.TargetDetail_recycle);
    }

    private static void selectTab(Activity screen, int tab) {
        AppRun.click(tabs(screen).findViewHolderForAdapterPosition(tab).itemView);
    }

    /** The picture of an image grid's item, as the grid shows it, scrolled onto the screen. */
    private static View gridItem(GridView grid, int position) {
        AppRun.waitFor(() -> grid.getAdapter() != null && grid.getChildCount() > position);
        View picture = grid.getChildAt(position).findViewById(R.id.gridview_pic);
        AppRun.scrollTo(picture);
        return picture;
    }
}
