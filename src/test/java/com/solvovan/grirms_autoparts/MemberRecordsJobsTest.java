/*
 * Exercises the member record screens by starting the app as a seeded person or company, tapping a
 * row on the My tab and working the list that opens. Lists sit in a refreshLayout. rows waits for
 * the first reply, loadMore pulls up at the end for the next page, and a pull down starts over.
 * Deleting goes through edit mode: iv_set shows the row checkboxes, cb_check or cb_all_check ticks
 * them, and tv_choose_operation sends the delete. The screen is then reopened to see what the
 * server kept. Rows are compared by the dataid of the bean behind each adapter item, and their
 * texts come from adapter views whether shown or not.
 */
package com.solvovan.grirms_autoparts;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Member record jobs M6-M11 (points, sign-ups, quotes, job applications, resumes), each run as a
 * logged-in member from the My tab's row that opens its screen, against the api.php stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MemberRecordsJobsTest {
    /**
     * fromMyTab uses user type "1" for PERSON and "2" for any other key.
     */
    private static final String PERSON = AppRun.PERSON_KEY;
    private static final String COMPANY = AppRun.COMPANY_KEY;

    @Test
    public void m6_pointsBalanceAndLog() {
        Activity points = fromMyTab(PERSON, R.id.jifenjilu);
        is(points, "IntegralActivity");
        // shown waits for the balance to be filled, because the reply arrives after the screen
        // opens.
        assertEquals("120", shown(points, R.id.jifen));
        ListView log = rows(points, R.id.integrallist);
        // The log holds exactly three entries, and the first includes a description and a -10
        // change.
        assertEquals(3, log.getAdapter().getCount());
        assertTrue(rowTexts(log, 0).containsAll(asList("兑换资料", "-10")));
        // A company reaches the same points screen through a different row of its page.
        is(fromMyTab(COMPANY, R.id.layout_order_not_backup), "IntegralActivity");
    }

    @Test
    public void m7_signUpsReceivedPageDetailDeleteSearch() {
        Activity list = fromMyTab(COMPANY, R.id.baomingqingkuang);
        is(list, "BaocaseActivity");
        // 20 rows is one full page. firstPageThenMore also loads the second page and checks that
        // no row repeats.
        ListView rows = firstPageThenMore(list, R.id.shjenbaolist, 20);
        Activity detail = clickRow(list, rows, 0, R.id.shenbao_ln);
        is(detail, "BaocaseDetailActivity");
        assertEquals("数控车床操作培训班", shown(detail, R.id.fuwumingc));
        assertEquals("龙泉汽配制造有限公司", text(detail, R.id.qiyemingc));

        String gone = deleteLastRow(list, rows);
        // The delete reply and reload come later, so the test waits until the removed dataid
        // leaves the list before reopening.
        AppRun.waitFor(() -> !dataids(rows).contains(gone));
        Activity again = fromMyTab(COMPANY, R.id.baomingqingkuang);
        assertFalse(dataids(firstPageThenMore(again, R.id.shjenbaolist, 20)).contains(gone));
        ListView found = search(again, "李四");
        assertEquals(1, found.getAdapter().getCount());
        assertTrue(rowTexts(found, 0).contains("李四"));
    }

    @Test
    public void m8_companySignUpRecordsPageDetailSearchSelectAllDelete() {
        Activity list = fromMyTab(COMPANY, R.id.baomingjilu);
        is(list, "BaomingActivity");
        ListView rows = firstPageThenMore(list, R.id.shjenbaolist, 20);
        int loaded = rows.getAdapter().getCount();
        // The last loaded row is on the second page. It is scrolled into view first so the item
        // click lands on a shown row.
        shownRow(rows, loaded - 1);
        shadowOf(rows).performItemClick(loaded - 1);
        Activity detail = AppRun.next(list);
        is(detail, "BaorecodeDetailActivity");
        assertEquals("焊接技能竞赛", shown(detail, R.id.fuwu_name));
        assertEquals("李经理", text(detail, R.id.contacts_people));
        assertEquals(10, search(list, "焊接").getAdapter().getCount());

        // select all and delete: the rows on the screen (checked by the list as it shows them) go
        click(list, R.id.iv_set);
        click(list, R.id.cb_all_check);
        // The checked rows' dataids are read before the delete: one per child, starting at the
        // first visible position.
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            shown.add(dataid(rows, rows.getFirstVisiblePosition() + i));
        }
        click(list, R.id.tv_choose_operation);
        assertTrue(ShadowToast.showedToast("删除成功"));
        Activity again = fromMyTab(COMPANY, R.id.baomingjilu);
        ListView left = rows(again, R.id.shjenbaolist);
        loadMore(again, false);
        // The reopened list, with one more page pulled, holds the loaded count less the deleted
        // rows. For example, 25 loaded with 9 on screen leaves 16.
        assertEquals(loaded - shown.size(), left.getAdapter().getCount());
        for (String id : shown) {
            assertFalse(dataids(left).contains(id));
        }
    }

    @Test
    public void m8_personTrainingRecordsPageDetailDelete() {
        Activity list = fromMyTab(PERSON, R.id.jinengpeixun);
        is(list, "JiNengPeiXunActivity");
        ListView rows = firstPageThenMore(list, R.id.shjenbaolist, 20);
        // a row of the second page opens its own record
        int last = rows.getAdapter().getCount() - 1;
        shownRow(rows, last);
        shadowOf(rows).performItemClick(last);
        Activity detail = AppRun.next(list);
        is(detail, "JiNengDetailActivity");
        // texts keeps layout order, so the detail title must equal the row's first visible text.
        assertEquals(rowTexts(rows, last).get(0), shown(detail, R.id.fuwu_name));

        String gone = deleteLastRow(list, rows);
        AppRun.waitFor(() -> rows.getAdapter().getCount() == 20); // page 1 again
        Activity again = fromMyTab(PERSON, R.id.jinengpeixun);
        assertFalse(dataids(firstPageThenMore(again, R.id.shjenbaolist, 20)).contains(gone));
    }

    @Test
    public void m9_quotesSentAndReceivedPageDetailSearch() {
        Activity sent = fromMyTab(PERSON, R.id.baojiajilu);
        is(sent, "BaojiaActivity");
        ListView rows = firstPageThenMore(sent, R.id.shjenbaolist, 20);
        Activity detail = clickRow(sent, rows, 0, R.id.shenbao_ln);
        is(detail, "BaojiaCaseDetailActivity");
        assertEquals(rowTexts(rows, 0).get(0), shown(detail, R.id.zhuti));
        ListView found = search(sent, "第7批");
        assertEquals(1, found.getAdapter().getCount());
        assertEquals("刹车片第7批询价", rowTexts(found, 0).get(0));

        Activity received = fromMyTab(COMPANY, R.id.baojiachuli);
        is(received, "BaojiaCaseActivity");
        // Received quotes use managementlist with pages of 10, and their rows open through
        // baojialn rather than shenbao_ln.
        ListView quotes = firstPageThenMore(received, R.id.managementlist, 10);
        Activity handle = clickRow(received, quotes, 0, R.id.baojialn);
        is(handle, "BaoJiaChuDetailActivity");
        assertEquals(rowTexts(quotes, 0).get(0), shown(handle, R.id.zhuti));
        assertEquals("张三", text(handle, R.id.lianxiren_name));
        ListView kept = search(received, "通风");
        assertEquals(1, kept.getAdapter().getCount());
        assertEquals("通风刹车盘询价", rowTexts(kept, 0).get(0));
    }

    @Test
    public void m10_jobApplicationsDetailDeleteUntilEmpty() {
        Activity list = fromMyTab(PERSON, R.id.qiuzhijilu);
        is(list, "QiuzhiActivity");
        ListView rows = rows(list, R.id.shjenbaolist);
        // The row with that job title may come first or second, so its index is found before the
        // salary is checked and the row opened.
        int i = rowTexts(rows, 0).contains("质检工程师") ? 0 : 1;
        assertTrue(rowTexts(rows, i).contains("8000-10000元/月"));
        shadowOf(rows).performItemClick(i);
        Activity detail = AppRun.next(list);
        is(detail, "ManageDetailActivity");
        assertEquals("质检工程师", shown(detail, R.id.position));
        assertEquals("龙泉汽配制造有限公司", text(detail, R.id.companyname));

        // after a load-more, deleting a row lists the one left
        loadMore(list, false);
        click(list, R.id.iv_set);
        // Only the first row is ticked, leaving one of the two records.
        AppRun.click(shownRow(rows, 0).findViewById(R.id.cb_check));
        click(list, R.id.tv_choose_operation);
        assertTrue(ShadowToast.showedToast("删除成功"));
        assertEquals(1, rows.getAdapter().getCount());

        // tick every row and delete: the empty list shows as empty
        click(list, R.id.iv_set);
        // Every remaining row is scrolled into view and ticked. The delete then empties the list
        // and the latest toast reports no more data.
        for (int r = 0; r < rows.getAdapter().getCount(); r++) {
            AppRun.click(shownRow(rows, r).findViewById(R.id.cb_check));
        }
        click(list, R.id.tv_choose_operation);
        assertEquals("没有更多数据了", ShadowToast.getTextOfLatestToast());
        assertEquals(0, rows.getAdapter().getCount());
        Activity again = fromMyTab(PERSON, R.id.qiuzhijilu);
        // rows would wait for a count above zero, so the empty list is read from the view
        // directly.
        assertEquals(0, ((ListView) again.findViewById(R.id.shjenbaolist)).getAdapter().getCount());
    }

    @Test
    public void m11_resumesByStateSearchAndDetail() {
        Activity list = fromMyTab(COMPANY, R.id.layout_order_not_comment);
        is(list, "ResumeActivity");
        ListView rows = rows(list, R.id.managementlist);
        assertTrue(rowTexts(rows, 0).containsAll(asList("张三", "质检工程师", "待审核")));
        // yichakan switches to the other state, which lists one resume.
        click(list, R.id.yichakan);
        assertEquals(1, rows.getAdapter().getCount());
        assertTrue(rowTexts(rows, 0).containsAll(asList("李四", "数控车工", "已完成")));

        click(list, R.id.weichakan);
        loadMore(list, false); // a search after a load-more shows its own first page
        click(list, R.id.iv_select);
        ((TextView) list.findViewById(R.id.search_btn)).setText("数控"); // none in this state
        click(list, R.id.tv_right);
        assertEquals(0, rows.getAdapter().getCount());
        ((TextView) list.findViewById(R.id.search_btn)).setText("质检");
        click(list, R.id.tv_right);
        assertTrue(rows.getAdapter().getCount() > 0);
        // Every result row must contain the searched job title.
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            assertTrue(rowTexts(rows, i).contains("质检工程师"));
        }
        Activity detail = clickRow(list, rows, 0, R.id.toolmanage);
        is(detail, "JlDetailActivity");
        assertEquals("张三", shown(detail, R.id.name));
        assertEquals("质检工程师", text(detail, R.id.yingpin));
        assertEquals("13800000001", text(detail, R.id.ziliao1));
        // ziliao begins with the sex followed by a dot.
        assertTrue(text(detail, R.id.ziliao).startsWith("男."));
    }

    /** Load-more past the last page keeps the rows and says so; refresh starts again at page 1. */
    @Test
    public void pagingStopsAtTheEndAndRefreshStartsOver() {
        Activity sent = fromMyTab(PERSON, R.id.baojiajilu);
        // After two pages no more are due. A third pull keeps the count, and the test waits for
        // the screen's toast.
        ListView rows = firstPageThenMore(sent, R.id.shjenbaolist, 20);
        int all = rows.getAdapter().getCount();
        loadMore(sent, false);
        AppRun.waitFor(() -> "无数据".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(all, rows.getAdapter().getCount());
        rows.setSelection(0);
        // The main looper clock moves 2.1 s so the last pull has closed before the pull-down
        // starts, which must bring back one page of 20 rows.
        ShadowLooper.idleMainLooper(2100, TimeUnit.MILLISECONDS);
        AppRun.pull(sent.findViewById(R.id.refreshLayout), true);
        AppRun.waitFor(() -> rows.getAdapter().getCount() == 20);
    }

    /** Delete sends the ticked rows only: none ticked fails; a row unticked after select-all stays. */
    @Test
    public void deleteTakesOnlyTheTickedRows() {
        Activity list = fromMyTab(PERSON, R.id.jinengpeixun);
        ListView rows = rows(list, R.id.shjenbaolist);
        click(list, R.id.iv_set);
        // With edit mode on and no row ticked, the delete reports failure.
        click(list, R.id.tv_choose_operation);
        assertEquals("删除失败", ShadowToast.getTextOfLatestToast());

        click(list, R.id.cb_all_check);
        // After select all, the first shown row is unticked through its checkbox. It is kept,
        // while the next row stays ticked and goes.
        String kept = dataid(rows, rows.getFirstVisiblePosition());
        AppRun.click(rows.getChildAt(0).findViewById(R.id.cb_check));
        String gone = dataid(rows, rows.getFirstVisiblePosition() + 1);
        click(list, R.id.tv_choose_operation);
        assertTrue(ShadowToast.showedToast("删除成功"));
        Activity again = fromMyTab(PERSON, R.id.jinengpeixun);
        List<String> left = dataids(firstPageThenMore(again, R.id.shjenbaolist, 20));
        assertTrue(left.contains(kept));
        assertFalse(left.contains(gone));
    }

    // ------------------------------------------------------------------ helpers

    /** Starts the app as a seeded member ("2" for the company key), opens the My tab, taps a row. */
    static Activity fromMyTab(String key, int row) {
        // startAs logs in with the key directly, and index 4 of tl_tab is the My tab.
        MainActivity main = AppRun.startAs(key, key.equals(PERSON) ? "1" : "2");
        AppRun.click(((TabLayout) main.findViewById(R.id.tl_tab)).getTabAt(4).view);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // The row is clicked only in a visible fragment whose view holds it.
            if (f.isVisible() && f.getView() != null && f.getView().findViewById(row) != null) {
                AppRun.scrollTo(f.getView().findViewById(row));
                AppRun.click(f.getView().findViewById(row));
            }
        }
        return AppRun.next(main);
    }

    /** A list holding one full page, then more rows (each once) after load-more. */
    private static ListView firstPageThenMore(Activity list, int id, int page) {
        ListView rows = rows(list, id);
        // The first reply must fill exactly one page before loadMore waits for the list to grow.
        assertEquals(page, rows.getAdapter().getCount());
        loadMore(list, true);
        List<String> ids = dataids(rows);
        // A HashSet of the dataids has the list's size only if no row was loaded twice across
        // pages.
        assertEquals(ids.size(), new HashSet<>(ids).size());
        return rows;
    }

    /** Pulls up at the list's end once the last pull has closed; waits for the next page if one is due. */
    private static void loadMore(Activity list, boolean more) {
        ViewGroup layout = list.findViewById(R.id.refreshLayout);
        ListView rows = null;
        // The loop keeps the last ListView child of the layout. If there is none, rows stays null
        // and the count below throws.
        for (int i = 0; i < layout.getChildCount(); i++) {
            rows = layout.getChildAt(i) instanceof ListView ? (ListView) layout.getChildAt(i) : rows;
        }
        // scrolled is an effectively final copy for the lambda below.
        ListView scrolled = rows;
        int before = rows.getAdapter().getCount();
        // Selecting the last row scrolls the list to its end, so the pull-up happens there.
        rows.setSelection(before - 1);
        ShadowLooper.idleMainLooper(2100, TimeUnit.MILLISECONDS);
        AppRun.pull(layout, false);
        // With more false the pull is sent but nothing is awaited. That suits calls where no page
        // is due or the caller waits on its own condition.
        if (more) {
            AppRun.waitFor(() -> scrolled.getAdapter().getCount() > before);
        }
    }

    /** Ticks the list's last row in edit mode and deletes it; returns its dataid. */
    private static String deleteLastRow(Activity list, ListView rows) {
        int last = rows.getAdapter().getCount() - 1;
        String id = dataid(rows, last);
        click(list, R.id.iv_set);
        // row builds a fresh view from the adapter, so this checks that the adapter now draws
        // checkboxes, not just the rows already on screen.
        assertEquals(View.VISIBLE, row(rows, 0).findViewById(R.id.cb_check).getVisibility()); // every page's rows
        // The last row is scrolled into view before its checkbox is clicked.
        AppRun.click(shownRow(rows, last).findViewById(R.id.cb_check));
        click(list, R.id.tv_choose_operation);
        assertTrue(ShadowToast.showedToast("删除成功"));
        return id;
    }

    /** Opens the screen's search (AllSearchActivity), searches for the text and returns the results. */
    private static ListView search(Activity list, String text) {
        click(list, R.id.iv_select);
        Activity search = AppRun.next(list);
        is(search, "AllSearchActivity");
        ((TextView) search.findViewById(R.id.et_search)).setText(text);
        click(search, R.id.searchBtn);
        // Results come from the search screen's recycleView_customer, taken as a ListView and
        // awaited like any list.
        return rows(search, R.id.recycleView_customer);
    }

    static Activity clickRow(Activity list, ListView rows, int position, int part) {
        AppRun.click(shownRow(rows, position).findViewById(part));
        return AppRun.next(list);
    }

    /** The row at this position as the list shows it, scrolled onto the screen as a person would. */
    static View shownRow(ListView rows, int position) {
        rows.setSelection(position);
        AppRun.settle();
        // Subtracting the first visible position turns the adapter position into a child index.
        // For example, position 22 with 15 first visible gives child 7.
        return rows.getChildAt(position - rows.getFirstVisiblePosition());
    }

    /** The row view the list's adapter makes for this position. */
    static View row(ListView rows, int position) {
        // A null convertView makes the adapter build a new view that is not attached to the
        // screen.
        return rows.getAdapter().getView(position, null, rows);
    }

    static List<String> rowTexts(ListView rows, int position) {
        return texts(row(rows, position));
    }

    /** The texts under a view (on the screen or not). */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // Hidden views and their children are skipped, and nonempty TextViews are added depth
        // first, so get(0) is the first text in layout order.
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                out.add(((TextView) view).getText().toString());
            }
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    private static List<String> dataids(ListView rows) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            out.add(dataid(rows, i));
        }
        return out;
    }

    /** The dataid of the bean behind a row (a field or a getter of that name). */
    private static String dataid(ListView rows, int position) {
        Object bean = rows.getAdapter().getItem(position);
        try {
            try {
                // getField finds public fields only. Without one, the getDataid getter is called,
                // and any other reflective failure fails the test. String.valueOf turns a null id
                // into "null".
                return String.valueOf(bean.getClass().getField("dataid").get(bean));
            } catch (NoSuchFieldException e) {
                return String.valueOf(bean.getClass().getMethod("getDataid").invoke(bean));
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The screen is the named activity. */
    static void is(Activity activity, String name) {
        assertEquals(name, activity.getClass().getSimpleName());
    }

    static void click(Activity activity, int id) {
        AppRun.click(activity.findViewById(id));
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The text of a view once the screen's reply has filled it. */
    static String shown(Activity activity, int id) {
        // Waits until the field has any text before reading it.
        AppRun.waitFor(() -> text(activity, id).length() > 0);
        return text(activity, id);
    }

    /** The list of a screen once its first reply has filled it. */
    static ListView rows(Activity activity, int id) {
        ListView rows = activity.findViewById(id);
        // Waits for an adapter with at least one row, so this cannot be used on a list that stays
        // empty.
        AppRun.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() > 0);
        return rows;
    }
}
