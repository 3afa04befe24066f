/*
 * Robolectric tests of what the user meets on starting the app: MainActivity with five labelled
 * bottom tabs and the service hub, an update dialog offered unless the installed version name is
 * set to "2.1.0", a "flag" extra that picks the first tab shown, an update download that waits for
 * storage permission, the "我的" tab handing over to LoginActivity when no one is logged in, and
 * Back pressed twice exiting. The update dialog is found by its release-note text among the shown
 * dialogs, and permission requests are answered through the activity-result path Robolectric
 * records them on.
 */
package com.solvovan.grirms_autoparts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.solvovan.grirms_autoparts.my_model.activity.LoginActivity;
import com.solvovan.grirms_autoparts.network.DownLoadDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** S1: the start. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {

    @Test
    public void startOpensMainWithFiveTabsServiceHubAndUpdateOffer() {
        MainActivity main = AppRun.start();
        TabLayout tabs = main.findViewById(R.id.tl_tab);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // Each label is read from the tv_name TextView inside the tab's custom view, so the
            // order of the list is the tab order.
            names.add(((TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.tv_name)).getText().toString());
        }
        assertEquals(Arrays.asList("服务", "政策", "供需", "资讯", "我的"), names);
        // The service hub counts as shown once the text "中介服务" appears anywhere in the window.
        AppRun.waitFor(() -> AppRun.texts(main.getWindow().getDecorView()).contains("中介服务"));

        // The offer arrives some time after the start, so it is polled for rather than checked at
        // once.
        AppRun.waitFor(StartJobsTest::updateOffered);
    }

    @Test
    public void flagPicksTheTabAndStillOffersTheUpdate() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("flag", "gongxu");
        MainActivity main = (MainActivity) AppRun.open(intent);
        // The "gongxu" flag must land on page 2, the third tab ("供需") in the order checked by the
        // first test.
        assertEquals(2, ((ViewPager) main.findViewById(R.id.vp_fragment)).getCurrentItem());
        AppRun.waitFor(StartJobsTest::updateOffered);
    }

    @Test
    public void noUpdateOfferWhenTheAppIsCurrent() {
        Application app = RuntimeEnvironment.getApplication();
        // The test changes Robolectric's mutable package info for the app, so MainActivity sees an
        // installed version name of "2.1.0"; with it, no offer is expected.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "2.1.0";
        MainActivity main = AppRun.start();
        AppRun.waitFor(() -> AppRun.texts(main.getWindow().getDecorView()).contains("中介服务"));
        // Lets pending work run out first, so a late offer would already be showing before the
        // negative check.
        AppRun.settle();
        assertFalse(updateOffered());
    }

    @Test
    public void updateDownloadsOnceStorageIsAllowed() {
        MainActivity main = AppRun.start();
        AppRun.waitFor(StartJobsTest::updateOffered);
        // The start itself asks for storage; refusing it here means the update click must ask a
        // second time.
        answer(main, PackageManager.PERMISSION_DENIED); // storage refused at the start
        AppRun.click(updateOffer().findViewById(R.id.uptate_tv_version));
        answer(main, PackageManager.PERMISSION_GRANTED); // asked again by the update, allowed
        assertTrue(ShadowDialog.getLatestDialog() instanceof DownLoadDialog);
    }

    /** Answers the permission request the screen made last, as the system's permission screen does. */
    private static void answer(Activity screen, int result) {
        // Robolectric records requestPermissions as a started-for-result activity whose intent
        // carries the requested names.
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        String[] names = request.intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, names[0]);
        // Every requested name gets the same answer; only the first is checked to be the storage
        // permission.
        int[] results = new int[names.length];
        Arrays.fill(results, result);
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
    }

    private static boolean updateOffered() {
        return updateOffer() != null;
    }

    private static Dialog updateOffer() {
        // The list also holds dialogs already closed, hence the isShowing check before matching
        // the release-note text.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && AppRun.texts(dialog.getWindow().getDecorView())
                    .contains("1. 新增协同创新中心\n2. 优化金属价格查询")) {
                return dialog;
            }
        }
        return null;
    }

    @Test
    public void myTabWithoutLoginOpensLogin() {
        MainActivity main = AppRun.start();
        ((ViewPager) main.findViewById(R.id.vp_fragment)).setCurrentItem(4);
        // Moving the pager to page 4 without a login must start LoginActivity, tagged isMain
        // "main", and finish MainActivity.
        Intent login = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("main", login.getStringExtra("isMain"));
        assertTrue(main.isFinishing());
    }

    @Test
    public void backTwiceExits() {
        MainActivity main = AppRun.start();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first Back only warns with a toast and keeps the screen open.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());

        SecurityManager before = System.getSecurityManager();
        // System.exit goes through checkExit, which here throws with the status, so the exit
        // becomes a catchable exception; checkPermission is emptied so other checks, including
        // putting the old manager back, are not refused.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            // A second Back must end in System.exit(0); reaching the next line means no exit was
            // tried.
            main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
            fail("the app did not exit");
        } catch (SecurityException exit) {
            assertEquals("exit 0", exit.getMessage());
        } finally {
            // Puts the earlier manager back even on failure so later tests run without the
            // throwing one.
            System.setSecurityManager(before);
        }
        // The screen is finished as well as the exit being tried.
        assertTrue(main.isFinishing());
    }
}
