/*
 * Robolectric tests that drive MainActivity's news tab and policy tab through the same three jobs.
 * The first is a category list with load-more, refresh and a tap that starts a detail screen. The
 * second is a search screen whose history is kept under the "SearchRecord" preference, and the
 * third a detail screen that loads its page in a WebView and shares it to QQ or WeChat. Each test
 * starts the app with AppRun.start(), shows its tab with tab(), then works through the step
 * helpers below, which wait on AppRun.waitFor and AppRun.settle for replies and layout. The search
 * history, ShareAction's last share and MyApplication.wxapi are static, so the first two are
 * cleared before each test and detailJob replaces the third.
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
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.solvovan.grirms_autoparts.home_model.activity.HomeDeatailActivity;
import com.solvovan.grirms_autoparts.home_model.activity.SearchHistoryActivity;
import com.solvovan.grirms_autoparts.home_model.fragment.ScrollHomeFragment;
import com.solvovan.grirms_autoparts.policy_model.activity.PolicyDetailActivity;
import com.solvovan.grirms_autoparts.policy_model.activity.SearchPolicyHistoryActivity;
import com.solvovan.grirms_autoparts.policy_model.fragment.ScrollPolicyFragment;
import com.solvovan.grirms_autoparts.util.SPUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** H1-H3 (news) and P1-P3 (policies). */
@RunWith(RobolectricTestRunner.class)
public class NewsPolicyJobsTest {
    /**
     * ViewPager indexes of MainActivity's pages, shown by tab() with setCurrentItem: the news
     * fragment sits at index 3 and the policy fragment at index 1.
     */
    private static final int NEWS = 3;
    private static final int POLICY = 1;

    @Before
    public void nothingLeftInMemory() {
        // The search screens' history and the share stand-in's record are static: they outlive one test.
        SearchHistoryActivity.SearchRecord = null;
        SearchPolicyHistoryActivity.SearchRecord = null;
        // Cleared so that detailJob's checks of lastWeb can only match a share made in the running
        // test.
        ShareAction.lastWeb = null;
    }

    @Test
    public void h1NewsTabsListRefreshLoadMoreAndOpenArticle() {
        // News pages by 20: the first reply gives 20 rows, the next load-more adds 5 for 25 in
        // all, and one more pull brings only the no-more toast.
        listJob(NEWS, ScrollHomeFragment.class, Arrays.asList("国际资讯", "国内资讯", "龙泉资讯"),
                "国际汽配资讯1", 25, "国际汽配资讯25", HomeDeatailActivity.class);
    }

    @Test
    public void p1PolicyTabsListRefreshLoadMoreAndOpenPolicy() {
        // The same job with 22 policies: the second page holds just 2 rows, so 22 is the total and
        // 产品标准解读22 the last title.
        listJob(POLICY, ScrollPolicyFragment.class, Arrays.asList("产品标准", "技术和创新", "检验检测"),
                "产品标准解读1", 22, "产品标准解读22", PolicyDetailActivity.class);
    }

    @Test
    public void h2NewsSearchByCategoryWithHistory() {
        // Searches 汽车; only the second category holds matches, and these two titles must be found,
        // in any order.
        searchJob(NEWS, ScrollHomeFragment.class, "汽车", "国内汽车零部件出口稳步增长", "新能源汽车配件需求旺盛");
    }

    @Test
    public void p2PolicySearchByCategoryWithHistory() {
        searchJob(POLICY, ScrollPolicyFragment.class, "技术", "制动系统轻量化技术进展", "汽配企业技术创新扶持政策");
    }

    @Test
    public void h2LoadMoreAfterASecondSearchBringsItsSecondPage() {
        Activity search = searchScreen(AppRun.start(), NEWS, ScrollHomeFragment.class);
        RecyclerView results = search.findViewById(R.id.recycleView_customer);
        View refresh = search.findViewById(R.id.refreshLayout);
        EditText field = search.findViewById(R.id.et_search);
        // Each pass searches 资讯 and gets its 20-row first page, then changes the field without
        // searching: once to empty with a pull-to-refresh in between, once to 汽车. The load-more
        // that follows must still bring 资讯's second page, 25 rows in all, so paging follows the
        // last word searched, not the field's text.
        for (String edited : new String[]{"", "汽车"}) {
            search(search, "资讯");
            waitRows(results, 20);
            field.setText(edited); // edited, not searched: the rows shown stay those of 资讯
            if (edited.isEmpty()) {
                AppRun.pull(refresh, true); // nothing to refresh: the pull ends
            }
            // Row 19 is the last of the first page; scrolling there makes the pull below act at
            // the list's end as a load-more.
            showRow(results, 19);
            AppRun.pull(refresh, false);
            waitRows(results, 25);
        }
    }

    @Test
    public void h3ArticleShowsItsPageAndSharesIt() {
        detailJob(NEWS, ScrollHomeFragment.class, "国际汽配资讯1");
    }

    @Test
    public void p3PolicyShowsItsPageAndSharesIt() {
        detailJob(POLICY, ScrollPolicyFragment.class, "产品标准解读1");
    }

    @Test
    public void historyKeepsFiveNewestDistinctWordsAndIgnoresBlank() {
        Activity search = searchScreen(AppRun.start(), NEWS, ScrollHomeFragment.class);
        // Worked through: a1..a5 are stored newest first as a5,a4,a3,a2,a1. Searching a3 again
        // keeps it in its place without adding a copy, and a6 then goes in front while a1 drops
        // out, giving the five checked below.
        for (String word : new String[]{"a1", "a2", "a3", "a4", "a5", "a3", "a6"}) {
            search(search, word);
        }
        // A blank word is refused with a toast and leaves the stored history as it was.
        search(search, "  ");
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        assertEquals("[\"a6\",\"a5\",\"a4\",\"a3\",\"a2\"]", SPUtils.getPrefString(search, "SearchRecord"));
        // The clear icon brings up the history panel, whose list must show the same five words,
        // newest first.
        AppRun.click(search.findViewById(R.id.iv_empty));
        View history = search.findViewById(R.id.ll_content);
        assertEquals(5, count(historyRows(history)));
        assertEquals("a6", AppRun.texts(history).get(0));
    }

    @Test
    public void backOnSearchScreenWithHistoryLeavesIt() {
        MainActivity main = AppRun.start();
        // Stored before the search screen opens, so the screen shows this word at start; the
        // policy search screen reads the same key as the news one.
        SPUtils.setPrefString(main, "SearchRecord", "[\"技术\"]");
        Activity search = searchScreen(main, POLICY, ScrollPolicyFragment.class);
        assertEquals(Arrays.asList("技术"), AppRun.texts(search.findViewById(R.id.ll_content)));
        // A full back press, down then up, must finish the search screen even while its history
        // panel shows.
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(search.isFinishing());
    }

    // ------------------------------------------------------------------ jobs

    private static void listJob(int tab, Class<? extends Fragment> type, List<String> categories, String first,
                                int total, String last, Class<? extends Activity> detail) {
        // Checks the tab's category titles and first page, loads to the end, refreshes back to one
        // page, then taps the first row and checks the started screen's class and "title" extra.
        MainActivity main = AppRun.start();
        Fragment tabs = tab(main, tab, type);
        // Titles are read from each tab's custom view and must match the categories in order.
        assertEquals(categories, tabTitles(tabs.getView().findViewById(R.id.top_nav2)));
        View page = page(tabs);
        RecyclerView list = page.findViewById(R.id.recycleView_customer);
        View refresh = page.findViewById(R.id.refreshLayout);
        waitRows(list, 20);
        assertEquals(first, AppRun.texts(list).get(0));

        showRow(list, 19);
        AppRun.pull(refresh, false);
        waitRows(list, total);
        showRow(list, total - 1);
        assertTrue(AppRun.texts(list).contains(last));
        // A load-more past the last page adds nothing: the row count stays at total and the only
        // sign is the toast.
        AppRun.pull(refresh, false);
        AppRun.waitFor(() -> "没有更多数据了".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(total, count(list));

        // Back at the top, a pull-down refresh must drop the extra rows and leave the first page
        // of 20 again.
        showRow(list, 0);
        AppRun.pull(refresh, true);
        waitRows(list, 20);

        AppRun.click(list.findViewHolderForAdapterPosition(0).itemView);
        // The started intent is read from the shadow and not launched, so only its target class
        // and title are checked.
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(detail.getName(), open.getComponent().getClassName());
        assertEquals(first, open.getStringExtra("title"));
    }

    private static void searchJob(int tab, Class<? extends Fragment> type, String word, String... found) {
        Activity search = searchScreen(AppRun.start(), tab, type);
        RecyclerView results = search.findViewById(R.id.recycleView_customer);
        // The first category holds no item with the word; the second holds both.
        search(search, word);
        // With no match in the first category the list ends with zero rows and the no-more toast.
        assertEquals("没有更多数据了", ShadowToast.getTextOfLatestToast());
        assertEquals(0, count(results));
        ((TabLayout) search.findViewById(R.id.top_nav2)).getTabAt(1).select();
        waitRows(results, 2);
        assertEquals(new HashSet<>(Arrays.asList(found)), new HashSet<>(titles(results)));

        // Clearing the field shows the history; a tap puts the word back, the search key runs it again.
        View history = search.findViewById(R.id.ll_content);
        View shown = search.findViewById(R.id.refreshLayout);
        AppRun.click(search.findViewById(R.id.iv_empty));
        // While the history panel shows, the results' refresh layout is hidden; the search key
        // must make it visible again.
        assertEquals(View.GONE, shown.getVisibility());
        assertEquals(Arrays.asList(word), AppRun.texts(history));
        AppRun.click(historyRows(history).getChildAt(0));
        EditText field = search.findViewById(R.id.et_search);
        assertEquals(word, field.getText().toString());
        AppRun.pressAction(field);
        AppRun.waitFor(() -> shown.getVisibility() == View.VISIBLE);
        waitRows(results, 2);

        // Delete removes the word from the list shown and from what is stored.
        AppRun.click(search.findViewById(R.id.iv_empty));
        // Each history row carries its own close button; after it the panel lists nothing and the
        // stored value is the empty JSON array.
        AppRun.click(historyRows(history).getChildAt(0).findViewById(R.id.close));
        assertEquals(new ArrayList<String>(), AppRun.texts(history));
        assertEquals("[]", SPUtils.getPrefString(search, "SearchRecord"));
    }

    private static void detailJob(int tab, Class<? extends Fragment> type, String title) {
        MainActivity main = AppRun.start();
        // The recording proxy goes in before the detail screen opens, so the WeChat share below
        // reaches it.
        List<SendMessageToWX.Req> wechat = recordWeChat();
        RecyclerView list = page(tab(main, tab, type)).findViewById(R.id.recycleView_customer);
        waitRows(list, 20);
        AppRun.click(list.findViewHolderForAdapterPosition(0).itemView);
        // AppRun.next launches the screen the tap started; its "url" extra must be the page the
        // WebView was last asked to load.
        Activity detail = AppRun.next(main);
        String url = detail.getIntent().getStringExtra("url");
        assertEquals(url, shadowOf((WebView) detail.findViewById(R.id.main_webciew)).getLastLoadedUrl());
        // The page is also fetched from that url over the network and must carry the row's title
        // as its heading.
        assertTrue(fetch(url).contains("<h1>" + title + "</h1>"));

        // The QQ entry shares through ShareAction, whose recorded platform and web object hold
        // what was passed.
        share(detail, R.id.btmBtnQQ);
        assertEquals(SHARE_MEDIA.QQ, ShareAction.lastPlatform);
        assertEquals(url, ShareAction.lastWeb.toUrl());
        assertEquals(title, ShareAction.lastWeb.getTitle());

        share(detail, R.id.btmBtnWeixin);
        // The WeChat request may be recorded after the click returns, so the test waits for it,
        // then checks it goes to a chat session with the same title and url.
        AppRun.waitFor(() -> !wechat.isEmpty());
        SendMessageToWX.Req req = wechat.get(0);
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
        assertEquals(title, req.message.title);
        assertEquals(url, ((WXWebpageObject) req.message.mediaObject).webpageUrl);
    }

    // ------------------------------------------------------------------ steps

    /** Shows a tab of MainActivity and returns its fragment once its categories are in. */
    private static Fragment tab(MainActivity main, int index, Class<? extends Fragment> type) {
        // Without the slide (Robolectric does not draw, so a sliding page would stay off screen).
        ((ViewPager) main.findViewById(R.id.vp_fragment)).setCurrentItem(index, false);
        // Lets the page change and fragment creation finish before the fragment manager is
        // searched.
        AppRun.settle();
        // The manager holds several fragments; the first of the requested class is taken, and its
        // category tabs fill only after a reply, so the wait below comes before any use of them.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                TabLayout categories = f.getView().findViewById(R.id.top_nav2);
                AppRun.waitFor(() -> categories.getTabCount() > 0);
                return f;
            }
        }
        // Reached when no attached fragment has that class, as when the index points at another
        // tab.
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The list page of the category tab shown. */
    private static View page(Fragment tabs) {
        ViewPager pager = tabs.getView().findViewById(R.id.view_pager);
        // Asks the category pager's adapter for the item at the current index and returns that
        // fragment's view, which holds refreshLayout and recycleView_customer.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
    }

    private static Activity searchScreen(MainActivity main, int index, Class<? extends Fragment> type) {
        // The tab's search icon starts the search screen; AppRun.next launches it and it is
        // returned.
        AppRun.click(tab(main, index, type).getView().findViewById(R.id.iv_select));
        return AppRun.next(main);
    }

    /** Types the word and presses the keyboard's search key. */
    private static void search(Activity screen, String word) {
        EditText field = screen.findViewById(R.id.et_search);
        field.setText(word);
        AppRun.pressAction(field);
    }

    /** The history list: the search screens put it in ll_content inside a panel. */
    private static RecyclerView historyRows(View history) {
        // Relies on the nesting ll_content, then a panel, then the RecyclerView; a change to that
        // layout makes these casts fail.
        return (RecyclerView) ((ViewGroup) ((ViewGroup) history).getChildAt(0)).getChildAt(0);
    }

    private static void share(Activity detail, int entry) {
        AppRun.click(detail.findViewById(R.id.iv_select));
        // The sheet is the newest popup window the application has seen; it must show after the
        // icon tap and be dismissed once an entry is tapped.
        PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(sheet.isShowing());
        AppRun.click(sheet.getContentView().findViewById(entry));
        assertTrue(!sheet.isShowing());
    }

    /** Stands in for WeChat: the app's IWXAPI records what it is asked to send. */
    private static List<SendMessageToWX.Req> recordWeChat() {
        // A copy-on-write list, so the test can read it while the proxy adds from whichever thread
        // sends.
        List<SendMessageToWX.Req> sent = new CopyOnWriteArrayList<>();
        // Replaces the app's IWXAPI for the rest of the run; only sendReq calls are recorded, with
        // their request.
        MyApplication.wxapi = (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("sendReq")) {
                        sent.add((SendMessageToWX.Req) args[0]);
                    }
                    // Methods returning boolean answer true, int methods 0, and all others null,
                    // so the app sees every boolean check pass.
                    return method.getReturnType() == boolean.class ? Boolean.TRUE
                            : method.getReturnType() == int.class ? 0 : null;
                });
        return sent;
    }

    /** Waits for the reply that gives the list n rows, then for the rows to be laid out. */
    private static void waitRows(RecyclerView list, int n) {
        AppRun.waitFor(() -> count(list) == n);
        // The settle after the count lets RecyclerView lay out the new rows, so view holders and
        // child views exist for the next step.
        AppRun.settle();
    }

    private static void showRow(RecyclerView list, int position) {
        // scrollToPosition only requests the scroll; the settle performs the layout.
        list.scrollToPosition(position);
        AppRun.settle();
    }

    private static int count(RecyclerView list) {
        // Before the first reply the list may have no adapter, which counts as zero rows.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private static List<String> titles(RecyclerView list) {
        List<String> out = new ArrayList<>();
        // Reads only the rows laid out as children, not every adapter item, taking the first text
        // of each.
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(AppRun.texts(list.getChildAt(i)).get(0));
        }
        return out;
    }

    private static List<String> tabTitles(TabLayout tabs) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // Each tab's title sits in its custom view, which must be a TextView.
            out.add(((TextView) tabs.getTabAt(i).getCustomView()).getText().toString());
        }
        return out;
    }

    private static String fetch(String url) {
        // Reads the whole body as UTF-8; any failure becomes an AssertionError, so the test fails
        // with the cause.
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
