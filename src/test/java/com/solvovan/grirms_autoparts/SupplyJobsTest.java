/*
 * Robolectric tests of the supply tab (page 2 of MainActivity's pager): its four inner pages of
 * sales, purchase, companies and fairs, their refresh and load-more pulls, the filter and search
 * screens, and the goods detail with sharing and buying. Each test starts MainActivity through
 * AppRun, reaches the inner pager through supply(), which reselects the tab and waits for four
 * pages, and then list() shows one page and waits for its expected row count. Rows are read by
 * binding a fresh view holder per position, so rows not laid out still count, and texts are taken
 * only from visible, non-empty TextViews. Filter chips and history items are found by their exact
 * text, scrolling the filter list until the chip is on screen.
 */
package com.solvovan.grirms_autoparts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.solvovan.grirms_autoparts.network.weight.EasyPickerView;
import com.solvovan.grirms_autoparts.supply_model.fragment.ScrollSupplyFragment;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/** Supply, jobs U1-U6: the supply tab's lists, filters, search, goods detail and buying. */
@RunWith(RobolectricTestRunner.class)
public class SupplyJobsTest {

    @Test
    public void u1_salesAndPurchaseListsRefreshLoadMoreAndOpenDetail() {
        MainActivity main = AppRun.start();
        ViewPager tabs = supplyTabs(main);
        assertEquals(Arrays.asList("产品销售", "产品求购", "企业展示", "行业展会"), tabTitles(main));

        RecyclerView sales = list(tabs, 0, 20);
        assertEquals(Arrays.asList("高性能陶瓷刹车片", "¥280/套", "龙泉汽配制造有限公司"),
                row(sales, 0).subList(0, 3));
        // Load more: the first page holds 20 sales rows and the next 4, giving 24; the refresh
        // after it drops back to the first 20.
        pull(sales, false);
        AppRun.waitFor(() -> sales.getAdapter().getItemCount() == 24);
        pull(sales, true);
        AppRun.waitFor(() -> sales.getAdapter().getItemCount() == 20);

        RecyclerView purchase = list(tabs, 1, 3);
        // A purchase row draws no price, so the company name is its second text, where a sales row
        // has the price.
        assertEquals(Arrays.asList("求购电动后视镜总成", "精密铸件有限公司"), row(purchase, 0).subList(0, 2)); // no price

        // The sales page is shown again before its row is clicked.
        tabs.setCurrentItem(0);
        AppRun.click(sales.getChildAt(0));
        Intent detail = shadowOf(main).getNextStartedActivity();
        // The package part of the class name is stripped to compare the simple name only.
        assertEquals("SupplyDetailActivity", detail.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        assertEquals("4301", detail.getStringExtra("goodid"));
        assertEquals("高性能陶瓷刹车片", detail.getStringExtra("title"));
        // The detail page's address is built from the goods id, so id 4301 gives an address ending
        // in "content/4301.html".
        assertTrue(detail.getStringExtra("url").endsWith("content/4301.html"));
        tabs.setCurrentItem(1);
        AppRun.click(purchase.getChildAt(0));
        // A purchase row passes the string "false" as its goods id.
        assertEquals("false", shadowOf(main).getNextStartedActivity().getStringExtra("goodid"));
    }

    @Test
    public void u2_goodsFilterByCategoryAndKeywordThenReset() {
        MainActivity main = AppRun.start();
        RecyclerView sales = list(supplyTabs(main), 0, 20);

        Activity filter = openFilter(main);
        // Category chip "刹车片" with keyword "系列"; OK must close the filter screen and reload the
        // list with only matching goods.
        AppRun.click(option(filter, "刹车片"));
        ((EditText) filter.findViewById(R.id.et_search)).setText("系列");
        AppRun.click(filter.findViewById(R.id.tv_ok));
        assertTrue(filter.isFinishing());
        AppRun.waitFor(() -> titles(sales).size() == 20 && titles(sales).get(0).equals("1号系列刹车片"));
        pull(sales, false);          // load more keeps the filter
        // The filtered results run to 21: 20 on the first page and 1 more, and every title still
        // holds the keyword.
        AppRun.waitFor(() -> sales.getAdapter().getItemCount() == 21);
        for (String title : titles(sales)) {
            assertTrue(title, title.contains("系列"));
        }

        filter = openFilter(main);
        // Reset clears the keyword and leaves the three category groups listed.
        AppRun.click(filter.findViewById(R.id.tv_reset));
        assertEquals("", ((EditText) filter.findViewById(R.id.et_search)).getText().toString());
        assertEquals(Arrays.asList("发动机系统", "制动系统", "车身附件"), groupNames(filter));
        AppRun.click(filter.findViewById(R.id.tv_ok));
        // OK after a reset loads the unfiltered first page again, including goods the earlier
        // filter left out.
        AppRun.waitFor(() -> titles(sales).get(0).equals("高性能陶瓷刹车片"));
        assertEquals(20, sales.getAdapter().getItemCount());
        assertTrue(titles(sales).contains("锻钢发动机曲轴"));
    }

    @Test
    public void u3_enterprisesListAndCompanyPage() {
        MainActivity main = AppRun.start();
        RecyclerView companies = list(supplyTabs(main), 2, 3);
        // Company rows show labelled fields, each label and value in one text.
        assertEquals(Arrays.asList("龙泉汽配制造有限公司", "法人代表:王建国", "联系电话:0578-7000001", "经营地址:浙江省龙泉市工业园区1号"),
                row(companies, 0));
        ImageView logo = companies.getChildAt(0).findViewById(R.id.supply_image);
        // The logo loads later than the row, so it is waited for.
        AppRun.waitFor(() -> logo.getDrawable() != null);
        Activity page = open(main, companies.getChildAt(0));
        assertEquals("企业展示", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        // The company page is a web view whose address ends in "id=2" for the first company.
        assertTrue(shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl().endsWith("id=2"));
    }

    @Test
    public void u4_exhibitionsListFilterAndDetail() {
        MainActivity main = AppRun.start();
        RecyclerView fairs = list(supplyTabs(main), 3, 4);
        // All four fairs fit on the first page, so load more only gives the "没有更多数据了!" toast; note
        // the "!" that the purchase page's toast lacks.
        pull(fairs, false);                                 // all shown already
        AppRun.waitFor(() -> "没有更多数据了!".equals(ShadowToast.getTextOfLatestToast()));
        Activity filter = openFilter(main);
        // City "上海", type "汽车零部件" and June start and end dates together leave one fair.
        AppRun.click(option(filter, "上海"));
        AppRun.click(option(filter, "汽车零部件"));
        pickDate(filter, R.id.starttime, 2024, 6, 1);
        pickDate(filter, R.id.endtime, 2024, 6, 30);
        AppRun.click(filter.findViewById(R.id.tv_ok));
        AppRun.waitFor(() -> titles(fairs).equals(Arrays.asList("上海国际汽车零部件展")));

        Activity detail = open(main, fairs.getChildAt(0));
        assertEquals("行业展会详情", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void u5_searchAcrossTheFourTabsWithHistory() {
        MainActivity main = AppRun.start();
        Activity search = openSearch(main);
        // The search screen has its own four tabs; from the results expected below they run fairs,
        // sales, purchase, companies, with the first selected on opening.
        TabLayout tabs = search.findViewById(R.id.top_nav2);
        RecyclerView results = search.findViewById(R.id.recycleView_customer);
        search(search, "上海");
        AppRun.waitFor(() -> titles(results).equals(Arrays.asList("上海国际汽车零部件展")));
        assertEquals("行业展会详情", ((TextView) open(search, results.getChildAt(0)).findViewById(R.id.tv_title)).getText().toString());
        tabs.getTabAt(1).select();
        search(search, "陶瓷");
        AppRun.waitFor(() -> titles(results).equals(Arrays.asList("高性能陶瓷刹车片")));
        tabs.getTabAt(2).select();
        search(search, "雨刮");
        AppRun.waitFor(() -> titles(results).equals(Arrays.asList("求购雨刮电机")));
        tabs.getTabAt(3).select();
        search(search, "龙泉");
        AppRun.waitFor(() -> titles(results).equals(Arrays.asList("龙泉汽配制造有限公司", "龙泉轴承有限公司")));
        // Back is sent as a down and an up event, as a key press arrives.
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(search.isFinishing());                   // Back leaves the results

        search = openSearch(main);
        ViewGroup history = search.findViewById(R.id.ll_content);
        // History lists the newest word first: "龙泉" was searched last, "上海" first.
        assertEquals(Arrays.asList("龙泉", "雨刮", "陶瓷", "上海"), AppRun.texts(history).subList(0, 4));
        // The clickable history item sits two levels above the text; clicking it puts the word
        // back in the search box.
        AppRun.click((View) find(history, "雨刮").getParent().getParent());
        assertEquals("雨刮", ((EditText) search.findViewById(R.id.et_search)).getText().toString());
    }

    @Test
    public void u6_detailShareAndBuyAsMember() {
        // Starts logged in with the company key, which the mall address must carry.
        MainActivity main = AppRun.startAs(AppRun.COMPANY_KEY, "2");
        RecyclerView sales = list(supplyTabs(main), 0, 20);
        Activity detail = open(main, sales.getChildAt(0));
        assertTrue(shadowOf((WebView) detail.findViewById(R.id.main_webciew)).getLastLoadedUrl().endsWith("content/4301.html"));

        // On the detail screen iv_select opens the share popup; the QQ button must share the goods
        // title.
        AppRun.click(detail.findViewById(R.id.iv_select));
        PopupWindow share = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        AppRun.click(share.getContentView().findViewById(R.id.btmBtnQQ));
        assertEquals(SHARE_MEDIA.QQ, ShareAction.lastPlatform);
        assertEquals("高性能陶瓷刹车片", ShareAction.lastWeb.getTitle());

        Activity mall = open(detail, detail.findViewById(R.id.buy_id));
        String page = shadowOf((WebView) mall.findViewById(R.id.web_view_bug)).getLastLoadedUrl();
        // The mall address is "/memb/market/init/" plus the goods id plus the login key, e.g.
        // "/memb/market/init/4301?loginKey=" followed by COMPANY_KEY.
        assertTrue(page, page.endsWith("/memb/market/init/4301?loginKey=" + AppRun.COMPANY_KEY));
    }

    @Test
    public void u6_buyWithoutLoginOrWithAnExpiredKeyOpensLogin() {
        Activity detail = null;
        Intent next = null;
        // Run once with no login and once with an expired key; both must prompt for login with a
        // toast. detail and next outlive the loop, so the login below answers the expired-key
        // run's prompt.
        for (String key : new String[]{null, "expiredkey"}) {
            MainActivity main = key == null ? AppRun.start() : AppRun.startAs(key, "2");
            RecyclerView sales = list(supplyTabs(main), 0, 20);
            detail = open(main, sales.getChildAt(0));
            AppRun.click(detail.findViewById(R.id.buy_id));
            next = shadowOf(detail).getNextStartedActivity();
            assertEquals("LoginActivity", next.getComponent().getShortClassName().replaceAll(".*\\.", ""));
            assertEquals("请先登录！", ShadowToast.getTextOfLatestToast());
        }
        // logging in from the prompt, Buy then opens the mall
        Activity login = AppRun.open(next);
        ((TextView) login.findViewById(R.id.login_username)).setText("zhangsan01");
        ((TextView) login.findViewById(R.id.login_password)).setText("password01");
        AppRun.click(login.findViewById(R.id.login_btn));
        // After logging in from that prompt, Buy on the same detail screen opens the mall screen
        // instead.
        assertEquals("WebBugGoodsActivity", open(detail, detail.findViewById(R.id.buy_id)).getClass().getSimpleName());
    }

    // ------------------------------------------------------------------ rules and error paths

    @Test
    public void loadMorePastTheEndKeepsTheRowsAndAFilterWithoutMatchesEmptiesTheList() {
        MainActivity main = AppRun.start();
        RecyclerView purchase = list(supplyTabs(main), 1, 3);
        // The purchase page's 3 rows are all there is, so load more toasts and keeps them.
        pull(purchase, false);
        AppRun.waitFor(() -> "没有更多数据了".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(3, purchase.getAdapter().getItemCount());

        // Clears the earlier toast so the check after the filtered reload sees a new one.
        ShadowToast.reset();
        Activity filter = openFilter(main);
        // The purchase page's filter screen is SupplyChanScreenActivity.
        assertEquals("SupplyChanScreenActivity", filter.getLocalClassName().replaceAll(".*\\.", ""));
        ((EditText) filter.findViewById(R.id.et_search)).setText("没有这种货");
        AppRun.click(filter.findViewById(R.id.tv_ok));
        // A keyword nothing matches empties the list and toasts as load more past the end does.
        AppRun.waitFor(() -> purchase.getAdapter().getItemCount() == 0);
        assertEquals("没有更多数据了", ShadowToast.getTextOfLatestToast());
    }

    /** A filter sends only the choices it shows: not a chip tapped off, a reset, or a choice of an earlier opening. */
    @Test
    public void filtersSendOnlyTheChoicesTheyShow() {
        MainActivity main = AppRun.start();
        RecyclerView sales = list(supplyTabs(main), 0, 20);
        Activity filter = openFilter(main);
        AppRun.click(option(filter, "活塞"));
        AppRun.click(filter.findViewById(R.id.tv_ok));
        // Chip "活塞" alone matches no goods, so the list empties.
        AppRun.waitFor(() -> sales.getAdapter().getItemCount() == 0);
        filter = openFilter(main);
        ((EditText) filter.findViewById(R.id.et_search)).setText("曲轴");
        AppRun.click(filter.findViewById(R.id.tv_ok));
        // The next opening sends only "曲轴"; one result shows "活塞" from the earlier opening is not
        // sent again.
        AppRun.waitFor(() -> titles(sales).equals(Arrays.asList("锻钢发动机曲轴")));
        filter = openFilter(main);
        AppRun.click(option(filter, "刹车盘"));
        // Tapping "刹车盘" twice turns it off, so only "陶瓷" is sent and one sales row comes back.
        AppRun.click(option(filter, "刹车盘"));
        ((EditText) filter.findViewById(R.id.et_search)).setText("陶瓷");
        AppRun.click(filter.findViewById(R.id.tv_ok));
        AppRun.waitFor(() -> titles(sales).equals(Arrays.asList("高性能陶瓷刹车片")));

        RecyclerView fairs = list(supplyTabs(main), 3, 4);
        filter = openFilter(main);
        AppRun.click(option(filter, "汽车零部件"));
        AppRun.click(option(filter, "杭州"));
        // "杭州" tapped on and off leaves only the type, which two fairs match.
        AppRun.click(option(filter, "杭州"));
        AppRun.click(filter.findViewById(R.id.tv_ok));
        AppRun.waitFor(() -> titles(fairs).equals(Arrays.asList("2024杭州汽配博览会", "上海国际汽车零部件展")));
        filter = openFilter(main);
        AppRun.click(option(filter, "北京"));
        pickDate(filter, R.id.starttime, 2024, 7, 1);
        // Reset after picking "北京" and a start date must clear both, bringing back all four fairs.
        AppRun.click(filter.findViewById(R.id.tv_reset));
        AppRun.click(filter.findViewById(R.id.tv_ok));
        AppRun.waitFor(() -> titles(fairs).size() == 4);
    }

    @Test
    public void emptySearchAsksForAWord() {
        MainActivity main = AppRun.start();
        Activity search = openSearch(main);
        // An empty word only toasts; no search runs and the results stay empty.
        search(search, "");
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((RecyclerView) search.findViewById(R.id.recycleView_customer)).getAdapter().getItemCount());
    }

    // ------------------------------------------------------------------ helpers

    /** The supply tab of MainActivity (ScrollSupplyFragment's view), once its four tabs are there. */
    private static View supply(MainActivity main) {
        ((ViewPager) main.findViewById(R.id.vp_fragment)).setCurrentItem(2);
        // Lets the tab switch and fragment creation finish before the fragments are listed.
        AppRun.settle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ScrollSupplyFragment) {
                ViewPager pager = f.getView().findViewById(R.id.view_pager);
                // The inner pager's adapter is set later than the fragment view, so its four pages
                // are waited for.
                AppRun.waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 4);
                return f.getView();
            }
        }
        // Reached when MainActivity holds no ScrollSupplyFragment after the switch.
        throw new AssertionError("no supply tab");
    }

    private static ViewPager supplyTabs(MainActivity main) {
        return supply(main).findViewById(R.id.view_pager);
    }

    private static List<String> tabTitles(MainActivity main) {
        TabLayout tabs = supply(main).findViewById(R.id.top_nav2);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // Here the custom view itself is the TextView, unlike the bottom tabs, whose label
            // sits in tv_name.
            out.add(((TextView) tabs.getTabAt(i).getCustomView()).getText().toString());
        }
        return out;
    }

    /** The list of the supply tab at index, once it holds that many rows. */
    private static RecyclerView list(ViewPager tabs, int index, int rows) {
        tabs.setCurrentItem(index);
        AppRun.settle();
        // instantiateItem hands back the fragment the adapter already made for that page, whose
        // view holds the list.
        RecyclerView list = ((Fragment) tabs.getAdapter().instantiateItem(tabs, index)).getView().findViewById(R.id.recycleView_customer);
        // Waits for both the exact row count and at least one laid-out child, so callers can click
        // getChildAt(0).
        AppRun.waitFor(() -> list.getAdapter().getItemCount() == rows && list.getChildCount() > 0);
        return list;
    }

    private static Activity openFilter(MainActivity main) {
        AppRun.click(supply(main).findViewById(R.id.iv_xuan));
        // iv_xuan opens the filter screen; its groups fill in later, hence the wait.
        Activity filter = AppRun.next(main);
        AppRun.waitFor(() -> !groupNames(filter).isEmpty());
        return filter;
    }

    private static Activity openSearch(MainActivity main) {
        // On the supply tab iv_select opens the search screen.
        AppRun.click(supply(main).findViewById(R.id.iv_select));
        return AppRun.next(main);
    }

    private static void search(Activity search, String word) {
        EditText box = search.findViewById(R.id.et_search);
        box.setText(word);
        AppRun.pressAction(box);
    }

    /** The groups of the filter screen's list. */
    private static List<String> groupNames(Activity filter) {
        List<String> out = new ArrayList<>();
        ExpandableListView list = filter.findViewById(R.id.expandableListView);
        // The adapter is checked each round, so the list is empty until it is set; openFilter
        // polls on that.
        for (int i = 0; list.getExpandableListAdapter() != null && i < list.getExpandableListAdapter().getGroupCount(); i++) {
            // A null convertView makes the adapter build a fresh group view, so groups off screen
            // are read too.
            View group = list.getExpandableListAdapter().getGroupView(i, true, null, list);
            out.add(((TextView) group.findViewById(R.id.tv_group_name)).getText().toString());
        }
        return out;
    }

    /** The option chip of a filter screen with this name. */
    private static View option(Activity filter, String name) {
        ExpandableListView options = filter.findViewById(R.id.expandableListView);
        View chip = find(options, name);
        // The list holds views only for rows on screen, so it moves one row at a time until the
        // chip's text shows up; a name never found leaves chip null and fails at the return.
        for (int i = 0; chip == null && i < options.getCount(); i++) {
            options.setSelection(i);
            AppRun.settle();
            chip = find(options, name);
        }
        // The chip is the text's parent; that is the view clicked.
        return (View) chip.getParent();
    }

    private static void pickDate(Activity filter, int field, int year, int month, int day) {
        AppRun.click(filter.findViewById(field));
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        ((EasyPickerView) popup.findViewById(R.id.year_picker)).moveTo(year - thisYear + 5);
        ((EasyPickerView) popup.findViewById(R.id.money_picker)).moveTo(month - 1);
        ((EasyPickerView) popup.findViewById(R.id.day_picker)).moveTo(day - 1);
        AppRun.click(popup.findViewById(R.id.tv_ok));
    }

    /** Scrolls the list to its end (load more) or top (refresh) and pulls. */
    private static void pull(RecyclerView list, boolean down) {
        // Refresh needs the list at its top and load more at its last row before the pull.
        list.scrollToPosition(down ? 0 : list.getAdapter().getItemCount() - 1);
        AppRun.settle();
        // The drag goes to the list's parent.
        AppRun.pull((View) list.getParent(), down);
    }

    private static Activity open(Activity from, View view) {
        AppRun.click(view);
        return AppRun.next(from);
    }

    /** Titles (first text) of all rows of the list. */
    private static List<String> titles(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            out.add(row(list, i).get(0));
        }
        return out;
    }

    /** The texts of row i, drawn as the list draws it. */
    @SuppressWarnings("unchecked")
    private static List<String> row(RecyclerView list, int i) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        // A fresh holder of the row's view type is bound at that position, so it works for rows
        // off screen and leaves the shown rows alone.
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(i));
        adapter.bindViewHolder(row, i);
        List<String> out = new ArrayList<>();
        collect(row.itemView, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // Walks the views depth-first; a hidden view drops its whole subtree and an empty TextView
        // is skipped, so indexes in the result shift when a field is blank.
        if (view.getVisibility() == View.VISIBLE && view instanceof TextView && ((TextView) view).length() > 0) {
            out.add(((TextView) view).getText().toString());
        } else if (view.getVisibility() == View.VISIBLE && view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static View find(View root, String text) {
        // Matches the whole text exactly; only the TextView's own visibility is checked, and
        // groups are searched whatever theirs.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString()) && root.getVisibility() == View.VISIBLE) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
