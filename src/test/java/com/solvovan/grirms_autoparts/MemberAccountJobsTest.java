/*
 * Drives the app's member account screens through Robolectric the way a user would. Each test
 * starts MainActivity and clicks its way to the login, registration, password reset, settings or
 * profile screens, fills fields, then checks toasts, the next started activity and values read
 * back. Screens are chained through AppRun.next, which takes the activity the current one started.
 * The helpers at the end wrap the repeated steps: logging in, opening the My tab and settings, and
 * picking pictures. Verification codes are read with StubServer.lastCode for the phone or email
 * the screen sent, and profile pictures are checked by asking the server directly over OkHttp.
 */
package com.solvovan.grirms_autoparts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.solvovan.grirms_autoparts.my_model.activity.LoginActivity;
import com.solvovan.grirms_autoparts.my_model.activity.MyMessageActivity;
import com.solvovan.grirms_autoparts.my_model.activity.RegisterActivity;
import com.solvovan.grirms_autoparts.my_model.activity.SeetingPeopleActivity;
import com.solvovan.grirms_autoparts.my_model.activity.forget.ForgetPsdActivity;
import com.solvovan.grirms_autoparts.my_model.activity.setting.SettingActivity;
import com.solvovan.grirms_autoparts.my_model.fragment.MyFragment;
import com.solvovan.grirms_autoparts.my_model.fragment.PersonageFragment;
import com.solvovan.grirms_autoparts.stub_server.StubServer;
import com.solvovan.grirms_autoparts.util.AppData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

/**
 * Member account jobs M1-M5 (register, login/logout, forgotten password, account security,
 * profile), run from the app's start against the api.php stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MemberAccountJobsTest {

    @Before
    public void server() {
        // Every test here talks to AppRun.SERVER over HTTP, so a value that does not start with
        // http fails each test before any screen opens.
        assertTrue(AppRun.SERVER.startsWith("http"));
    }

    // ------------------------------------------------------------------ jobs

    @Test
    public void m1_registerPersonAndCompanyWithSmsCode() {
        // Register on the login screen opens the person form first. The company form is reached
        // later through the second item of the tab RecyclerView.
        Activity register = AppRun.next(clickTo(myTabLogin(), R.id.login_register));
        assertTrue(register instanceof RegisterActivity);
        fillPerson(register, "person2024a", "13811112222");
        // A code can be read only after one was asked for, so lastCode comes after clickyan has
        // sent the request for this number.
        click(register, R.id.clickyan);
        type(register, R.id.authcode, StubServer.lastCode("13811112222"));
        AppRun.scrollTo(register.findViewById(R.id.login_btn));
        click(register, R.id.login_btn);
        // Success shows only in the latest toast. The next asserts check that the register screen
        // opened login and finished itself.
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        Activity login = AppRun.next(register);
        assertTrue(login instanceof LoginActivity);
        assertTrue(register.isFinishing());

        // A fresh pass through the My tab is needed because the first register screen has
        // finished. Position 1 of TargetDetail_recycle switches to the company form.
        Activity register2 = AppRun.next(clickTo(myTabLogin(), R.id.login_register));
        RecyclerView tabs = register2.findViewById(R.id.TargetDetail_recycle);
        AppRun.click(tabs.findViewHolderForAdapterPosition(1).itemView);
        // The company form is the second fragment in the register screen's FragmentManager, so its
        // fields are looked up in that fragment's view, not in the activity.
        Fragment company = ((RegisterActivity) register2).getSupportFragmentManager().getFragments().get(1);
        View form = company.getView();
        type(form, R.id.sche_tasktitle, "company2024a");
        type(form, R.id.sche_psd, "secret2024");
        type(form, R.id.sche_confirmpsd, "secret2024");
        type(form, R.id.sche_comname, "新注册配件有限公司");
        type(form, R.id.sche_nasui, "91330000MA0000999X");
        type(form, R.id.sche_faren, "赵六");
        type(form, R.id.sche_youxiang, "company2024a@example.com");
        type(form, R.id.sche_lianxi, "赵六");
        type(form, R.id.sche_phonenumber, "13922223333");
        // The code and submit buttons sit lower in the scrolled form, so each is scrolled to
        // before it is clicked.
        AppRun.scrollTo(form.findViewById(R.id.clickyan));
        AppRun.click(form.findViewById(R.id.clickyan));
        type(form, R.id.authcode, StubServer.lastCode("13922223333"));
        AppRun.scrollTo(form.findViewById(R.id.login_btn));
        AppRun.click(form.findViewById(R.id.login_btn));
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        Activity login2 = AppRun.next(register2);
        assertTrue(login2 instanceof LoginActivity);

        // the new company logs in; the app's My tab then shows its company name
        logIn(login2, "company2024a", "secret2024");
        // The MainActivity from logIn is not used. A fresh start shows the login was kept and that
        // MyFragment, the company page, shows the registered company name.
        MainActivity main = AppRun.start();
        selectMyTab(main);
        assertEquals("新注册配件有限公司", header(main, MyFragment.class));
    }

    @Test
    public void m2_loginEachKindSurvivesRestartAndLogout() {
        // A person account gives the PersonageFragment page and stored user type "1". The company
        // account below gives MyFragment and "2".
        MainActivity person = logIn(myTabLogin(), "zhangsan01", "password01");
        assertEquals("zhangsan01", header(person, PersonageFragment.class));
        assertEquals("1", AppData.getInstance().getUsertype());

        // a restart keeps the login: the My tab opens without asking again
        MainActivity again = AppRun.start();
        selectMyTab(again);
        assertEquals("zhangsan01", header(again, PersonageFragment.class));
        // The My tab did not hand off to login here, unlike the logged-out case that myTabLogin
        // asserts.
        assertFalse(again.isFinishing());

        // logout from the settings page forgets it
        Activity settings = openSettings(again, PersonageFragment.class);
        // updatebtn on settings starts logout, which only goes ahead after the btn_ok click in the
        // latest dialog.
        click(settings, R.id.updatebtn);
        AppRun.click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
        Activity login = AppRun.next(settings);
        assertTrue(login instanceof LoginActivity);
        // The login screen opened by logout carries isMain "noMain". The one opened from the My
        // tab carries "main".
        assertEquals("noMain", login.getIntent().getStringExtra("isMain"));
        assertEquals("", AppData.getInstance().getUserLoginKey());
        // A fresh start now goes to login again.
        assertTrue(myTabLogin() instanceof LoginActivity);

        MainActivity company = logIn(login, "qiche2020", "password02");
        assertEquals("龙泉汽配制造有限公司", header(company, MyFragment.class));
        assertEquals("2", AppData.getInstance().getUsertype());
    }

    @Test
    public void m3_resetPasswordByPhoneAndByEmail() {
        // Phone route: send_btn asks for a code for phoneed, the code goes into phoneyes, and
        // next_btn opens the screen where the new password is set.
        Activity forget = AppRun.next(clickTo(myTabLogin(), R.id.login_forget));
        type(forget, R.id.phoneed, "13900000003");
        click(forget, R.id.send_btn);
        type(forget, R.id.phoneyes, StubServer.lastCode("13900000003"));
        click(forget, R.id.next_btn);
        Activity login = confirm(AppRun.next(forget), "newpass0003");
        // The old password must fail before the new one succeeds. Both attempts happen on the same
        // screen because logInFails leaves it open.
        logInFails(login, "jingmi2021", "password03");
        logIn(login, "jingmi2021", "newpass0003");

        Activity forget2 = AppRun.next(clickTo(myTabLogin(), R.id.login_forget));
        // email_ln opens the email variant. It reuses phoneed for the address but takes the code
        // in emailyes.
        Activity byEmail = AppRun.next(clickTo(forget2, R.id.email_ln));
        type(byEmail, R.id.phoneed, "sales@bearing-c.example");
        click(byEmail, R.id.send_btn);
        type(byEmail, R.id.emailyes, StubServer.lastCode("sales@bearing-c.example"));
        click(byEmail, R.id.next_btn);
        Activity login2 = confirm(AppRun.next(byEmail), "newpass0006");
        logInFails(login2, "longquan88", "password06");
        logIn(login2, "longquan88", "newpass0006");
    }

    @Test
    public void m4_changePasswordEmailAndPhone() {
        MainActivity main = logIn(myTabLogin(), "lisi0002", "password05");
        Activity settings = openSettings(main, PersonageFragment.class);
        // These are the values the steps below change and later read back on a fresh settings
        // page.
        assertEquals("lisi@example.com", text(settings, R.id.email));
        assertEquals("13800000005", text(settings, R.id.phone));

        Activity psd = AppRun.next(clickTo(settings, R.id.mine_psd));
        type(psd, R.id.password, "changed0005");
        type(psd, R.id.password2, "changed0005");
        click(psd, R.id.updatebtn);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // A successful password change closes its own screen, so the email and phone rows are
        // still opened from the same settings screen.
        assertTrue(psd.isFinishing());

        // Email change is two rounds of one form. First the current address, prefilled by the
        // screen, is confirmed with a code, then next_btn opens a form where the new address needs
        // its own code.
        Activity email = AppRun.next(clickTo(settings, R.id.mine_email));
        assertEquals("lisi@example.com", text(email, R.id.phoneed));
        click(email, R.id.send_btn);
        type(email, R.id.phoneyes, StubServer.lastCode("lisi@example.com"));
        click(email, R.id.next_btn);
        Activity newEmail = AppRun.next(email);
        type(newEmail, R.id.phoneed, "lisi.new@example.com");
        click(newEmail, R.id.send_btn);
        type(newEmail, R.id.phoneyes, StubServer.lastCode("lisi.new@example.com"));
        click(newEmail, R.id.next_btn);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

        Activity phone = AppRun.next(clickTo(settings, R.id.mine_phone));
        assertEquals("13800000005", text(phone, R.id.phoneed));
        click(phone, R.id.send_btn);
        type(phone, R.id.phoneyes, StubServer.lastCode("13800000005"));
        click(phone, R.id.next_btn);
        Activity newPhone = AppRun.next(phone);
        type(newPhone, R.id.phoneed, "13800009999");
        click(newPhone, R.id.send_btn);
        type(newPhone, R.id.phoneyes, StubServer.lastCode("13800009999"));
        click(newPhone, R.id.next_btn);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

        // the phone change returns to the main screen; its settings page shows the new values
        MainActivity main2 = (MainActivity) AppRun.next(newPhone);
        selectMyTab(main2);
        Activity settings2 = openSettings(main2, PersonageFragment.class);
        assertEquals("lisi.new@example.com", text(settings2, R.id.email));
        assertEquals("13800009999", text(settings2, R.id.phone));

        // the new password logs in, the old one does not
        click(settings2, R.id.updatebtn);
        // Logging out lets one login screen try both passwords. The failing one goes first, since
        // a successful login finishes the screen.
        AppRun.click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
        Activity login = AppRun.next(settings2);
        logInFails(login, "lisi0002", "password05");
        logIn(login, "lisi0002", "changed0005");
    }

    @Test
    public void m5_personAndCompanyEditTheirProfiles() throws Exception {
        // startAs begins already logged in with the given key and user type, so no login screen is
        // involved.
        MainActivity main = AppRun.startAs(AppRun.PERSON_KEY, "1");
        selectMyTab(main);
        // user_icon lives in the fragment's view, so the clickTo overload taking a root view and
        // its owning activity is used, handing main to AppRun.next.
        Activity people = AppRun.next(clickTo(fragmentView(main, PersonageFragment.class), R.id.user_icon, main));
        // mine_psd is the avatar row on this screen. pickAvatar returns the file name that the
        // server's thumb must end with.
        String avatar = pickAvatar(people, R.id.mine_psd, false);
        click(people, R.id.sex);
        PopupWindow sexPop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // One row up moves the wheel from the first shown choice to the next before closing. The
        // reopened screen later shows that choice.
        drag(sexPop.getContentView().findViewById(R.id.address), -1);
        AppRun.click(sexPop.getContentView().findViewById(R.id.img_guanbi));
        click(people, R.id.birtday); // OK on the date shown, no wheel turned
        AppRun.click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_ok));
        // "%tF" formats the current time as year-month-day joined by dashes, so confirming the
        // unturned picker must give today's date in that form.
        assertEquals(String.format("%tF", System.currentTimeMillis()), text(people, R.id.birtday));
        click(people, R.id.birtday);
        PopupWindow datePop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Each wheel goes up two rows. The resulting date is not predicted but read from birtday
        // and compared after reopening.
        for (int picker : new int[]{R.id.year_picker, R.id.money_picker, R.id.day_picker}) {
            drag(datePop.getContentView().findViewById(picker), -2);
        }
        AppRun.click(datePop.getContentView().findViewById(R.id.tv_ok));
        String birthday = text(people, R.id.birtday);
        type(people, R.id.firend, "张三丰");
        click(people, R.id.updatebtn);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

        // A new Intent opens a new screen, so these asserts see what was saved rather than what
        // the old screen still holds.
        Activity reopened = AppRun.open(new Intent(main, SeetingPeopleActivity.class));
        assertEquals("女", text(reopened, R.id.sex));
        assertEquals(birthday, text(reopened, R.id.birtday));
        assertEquals("张三丰", text(reopened, R.id.firend));
        // thumbOf asks the server itself, so this confirms the picture reached it. The stored name
        // ends with an underscore and the picked file's name.
        assertTrue(thumbOf(AppRun.PERSON_KEY).endsWith("_" + avatar));

        MainActivity company = AppRun.startAs(AppRun.COMPANY_KEY, "2");
        selectMyTab(company);
        // For a company, my_Peopleln in MyFragment opens the details screen, whose company name
        // and tax number come filled.
        Activity details = AppRun.next(clickTo(fragmentView(company, MyFragment.class), R.id.my_Peopleln, company));
        assertTrue(details instanceof MyMessageActivity);
        assertEquals("龙泉汽配制造有限公司", text(details, R.id.qiye));
        assertEquals("91330000MA0000001X", text(details, R.id.nashui));
        String logo = pickAvatar(details, R.id.clickicon, true); // from a provider that gives no file path
        type(details, R.id.firend, "钱经理");
        click(details, R.id.updatebtn);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        Activity detailsAgain = AppRun.open(new Intent(company, MyMessageActivity.class));
        assertEquals("钱经理", text(detailsAgain, R.id.firend));
        assertTrue(thumbOf(AppRun.COMPANY_KEY).endsWith("_" + logo));
    }

    // ------------------------------------------------------------------ rules and error paths

    @Test
    public void aPhotoTakenWhileTheScreenWasRebuiltStillBecomesTheAvatar() throws Exception {
        MainActivity main = AppRun.startAs(AppRun.PERSON_KEY, "1");
        selectMyTab(main);
        clickTo(fragmentView(main, PersonageFragment.class), R.id.user_icon, main);
        // The started intent is built by hand with buildActivity instead of AppRun, so the test
        // holds an ActivityController it can recreate.
        ActivityController<SeetingPeopleActivity> screen =
                Robolectric.buildActivity(SeetingPeopleActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        AppRun.settle();
        click(screen.get(), R.id.mine_psd);
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        AppRun.click(pop.getContentView().findViewById(R.id.btn_take_photo));
        // No camera runs. The test reads the file path from the intent's EXTRA_OUTPUT Uri and
        // writes an 8x8 JPEG there itself.
        Intent camera = shadowOf(screen.get()).getNextStartedActivityForResult().intent;
        File photo = new File(((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Activity rebuilt = screen.recreate().get(); // the system let the screen go while the camera was in front
        // The result reaches the rebuilt instance with null data, so the photo can only be found
        // through the output path that screen still knows after recreate.
        shadowOf(rebuilt).receiveResult(camera, Activity.RESULT_OK, null);
        AppRun.settle();
        click(rebuilt, R.id.updatebtn);
        // The thumb ending in the photo's file name shows the picture taken before the rebuild is
        // the one saved.
        assertTrue(thumbOf(AppRun.PERSON_KEY).endsWith("_" + photo.getName()));
    }

    @Test
    public void registerRefusesBadPhoneMismatchedPasswordsAndTakenName() {
        Activity register = AppRun.next(clickTo(myTabLogin(), R.id.login_register));
        // "12345" fails the phone check. The first submit stops there, as its toast shows, without
        // any code being requested.
        fillPerson(register, "person2024b", "12345");
        type(register, R.id.authcode, "000000");
        AppRun.scrollTo(register.findViewById(R.id.login_btn));
        click(register, R.id.login_btn);
        assertEquals("输入电话号有误，请重新输入", ShadowToast.getTextOfLatestToast());

        // Each later submit fixes one field. A valid phone with a mismatched confirmation stops at
        // the password check.
        type(register, R.id.sche_phonenumber, "13833334444");
        type(register, R.id.sche_confirmpsd, "other2024x");
        click(register, R.id.login_btn);
        assertEquals("两次密码不一致！", ShadowToast.getTextOfLatestToast());

        type(register, R.id.sche_confirmpsd, "secret2024");
        // With every field valid and a real code for the new phone, a name already used by a
        // seeded account is refused, and the screen stays open.
        type(register, R.id.sche_tasktitle, "zhangsan01");
        click(register, R.id.clickyan);
        type(register, R.id.authcode, StubServer.lastCode("13833334444"));
        click(register, R.id.login_btn);
        assertEquals("用户名已存在", ShadowToast.getTextOfLatestToast());
        assertFalse(register.isFinishing());
    }

    @Test
    public void wrongPasswordShowsServerMessageAndKeepsNobodyLoggedIn() {
        Activity login = myTabLogin();
        logInFails(login, "zhangsan01", "wrongpass");
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        // The user type stays null because myTabLogin cleared the stored data and the failed login
        // set nothing.
        assertNull(AppData.getInstance().getUsertype());
    }

    @Test
    public void forgottenPasswordOfUnknownAccountShowsMessage() {
        Activity forget = AppRun.next(clickTo(myTabLogin(), R.id.login_forget));
        assertTrue(forget instanceof ForgetPsdActivity);
        type(forget, R.id.phoneed, "13700000000");
        click(forget, R.id.send_btn);
        // The same toast appears for an unknown phone and an unknown email. lastCode returning
        // null below shows no code was kept for the address.
        assertEquals("该账号不存在", ShadowToast.getTextOfLatestToast());

        Activity byEmail = AppRun.next(clickTo(forget, R.id.email_ln));
        type(byEmail, R.id.phoneed, "nobody@example.com");
        click(byEmail, R.id.send_btn);
        assertEquals("该账号不存在", ShadowToast.getTextOfLatestToast());
        assertNull(StubServer.lastCode("nobody@example.com"));
    }

    @Test
    public void sexPickerConfirmedUnscrolledKeepsTheShownChoice() {
        MainActivity main = AppRun.startAs(AppRun.PERSON_KEY, "1");
        Activity people = AppRun.open(new Intent(main, SeetingPeopleActivity.class));
        click(people, R.id.sex);
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        AppRun.click(pop.getContentView().findViewById(R.id.img_guanbi));
        // Closing the picker without turning it keeps the first choice, the one m5 moves away from
        // with its one-row drag.
        assertEquals("男", text(people, R.id.sex));
    }

    // ------------------------------------------------------------------ helpers

    /** Starts the app without a login and taps the My tab, which opens the login screen. */
    private static Activity myTabLogin() {
        // The stored login is cleared first, so the app starts logged out and the My tab sends the
        // user to login.
        AppData.getInstance().logoutClearData();
        MainActivity main = AppRun.start();
        // drain drops intents left over from the start, so AppRun.next below picks up the login
        // screen the tab click opens.
        drain(main);
        selectMyTab(main);
        Activity login = AppRun.next(main);
        assertTrue(login instanceof LoginActivity);
        assertEquals("main", login.getIntent().getStringExtra("isMain"));
        // MainActivity finishes when it hands off to login.
        assertTrue(main.isFinishing());
        return login;
    }

    /** Forgets the Activities started so far (started Intents are kept in one queue for the app). */
    private static void drain(Activity activity) {
        // Each call removes one queued intent, so the empty loop stops at the first null.
        while (shadowOf(activity).getNextStartedActivity() != null) {
        }
    }

    private static void selectMyTab(MainActivity main) {
        TabLayout tabs = main.findViewById(R.id.tl_tab);
        // Index 4 is the fifth tab, the My tab.
        AppRun.click(tabs.getTabAt(4).view);
    }

    /** Logs in on the login screen and returns the MainActivity it opens on the My tab. */
    private static MainActivity logIn(Activity login, String name, String password) {
        type(login, R.id.login_username, name);
        type(login, R.id.login_password, password);
        click(login, R.id.login_btn);
        // Success is checked by toast and by the screen finishing. The started intent is then
        // opened as MainActivity, or null is returned when none was started.
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertTrue(login.isFinishing());
        Intent next = shadowOf(login).getNextStartedActivity();
        return next == null ? null : (MainActivity) AppRun.open(next);
    }

    private static void logInFails(Activity login, String name, String password) {
        type(login, R.id.login_username, name);
        type(login, R.id.login_password, password);
        click(login, R.id.login_btn);
        // The error toast plus the open screen let the caller type again on the same login screen.
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
    }

    /** Sets the new password twice on the reset screen and returns the login screen it opens. */
    private static Activity confirm(Activity reset, String password) {
        type(reset, R.id.password, password);
        type(reset, R.id.password2, password);
        // Both fields hold the same value, so updatebtn passes the match check, saves the password
        // and goes on to login.
        click(reset, R.id.updatebtn);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        Activity login = AppRun.next(reset);
        assertTrue(login instanceof LoginActivity);
        // logout1 starts the login screen a second time
        assertEquals(LoginActivity.class.getName(), shadowOf(reset).getNextStartedActivity().getComponent().getClassName());
        return login;
    }

    private static void fillPerson(Activity register, String name, String mobile) {
        type(register, R.id.sche_tasktitle, name);
        type(register, R.id.sche_psd, "secret2024");
        type(register, R.id.sche_confirmpsd, "secret2024");
        type(register, R.id.sche_youxiang, name + "@example.com");
        type(register, R.id.sche_lianxi, "王五");
        type(register, R.id.sche_phonenumber, mobile);
    }

    private static String header(MainActivity main, Class<? extends Fragment> page) {
        // tv_beans is the header of the My page fragment. The tests expect the user name there for
        // a person and the company name for a company.
        return ((TextView) fragmentView(main, page).findViewById(R.id.tv_beans)).getText().toString();
    }

    private static View fragmentView(MainActivity main, Class<? extends Fragment> page) {
        // Returns the view of the first attached fragment of that class, and fails the test when
        // there is none.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no " + page.getSimpleName());
    }

    private static Activity openSettings(MainActivity main, Class<? extends Fragment> page) {
        Activity settings = AppRun.next(clickTo(fragmentView(main, page), R.id.iv_set, main));
        assertTrue(settings instanceof SettingActivity);
        return settings;
    }

    /** Picks a picture from the gallery (as a file, or from a provider) for the avatar row and returns its file name. */
    private static String pickAvatar(Activity screen, int row, boolean fromProvider) throws Exception {
        click(screen, row);
        // The chooser is the application's latest PopupWindow. btn_pick_photo starts the gallery
        // intent for a result.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        AppRun.click(pop.getContentView().findViewById(R.id.btn_pick_photo));
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        // System.nanoTime makes each picked file name distinct, so the thumb check matches this
        // pick and not an earlier one.
        File png = new File(screen.getCacheDir(), "avatar" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Uri picked = Uri.fromFile(png);
        if (fromProvider) {
            // A provider pick returns a content Uri with no file path behind it, so the shadow
            // ContentResolver is given the PNG's bytes to serve for that Uri.
            picked = Uri.parse("content://com.example.photos/picture/" + png.getName());
            shadowOf(screen.getContentResolver()).registerInputStream(picked, new FileInputStream(png));
        }
        // The result goes straight to the screen as if the gallery had returned it. settle lets
        // the work it starts run before the name is returned.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        AppRun.settle();
        return png.getName();
    }

    /** The avatar address the server holds for a member (member/userinfo). */
    private static String thumbOf(String loginKey) throws Exception {
        // The loginKey is placed into the JSON by string concatenation, and the body is posted as
        // text/plain.
        RequestBody body = RequestBody.create(MediaType.parse("text/plain"), "{\"loginKey\":\"" + loginKey + "\"}");
        Request request = new Request.Builder().url(AppRun.SERVER + "api.php?op=member&act=userinfo").post(body).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // try-with-resources closes the response. The value comes from data.thumb of the
            // reply, and a missing key throws JSONException.
            return new JSONObject(response.body().string()).getJSONObject("data").getString("thumb");
        }
    }

    /** Drags a picker wheel by whole rows (negative: up, to the next rows). */
    private static void drag(View picker, int rows) {
        // One row is taken as 36 scaled pixels. With scaledDensity 1.0, rows -2 gives a step of
        // -72, so the finger moves from y 100 to 28.
        float step = rows * 36 * picker.getResources().getDisplayMetrics().scaledDensity;
        long t = SystemClock.uptimeMillis();
        // Down, move and up at t, t+50 and t+60 ms form one drag, ending where the up event is
        // sent.
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 100, 0));
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10, 100 + step, 0));
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 10, 100 + step, 0));
    }

    private static Activity clickTo(Activity activity, int id) {
        // Returns the same activity so the click can be passed straight to AppRun.next.
        click(activity, id);
        return activity;
    }

    private static Activity clickTo(View root, int id, Activity owner) {
        AppRun.click(root.findViewById(id));
        // Returns the activity owning the clicked view, since a fragment's view cannot be handed
        // to AppRun.next.
        return owner;
    }

    private static void click(Activity activity, int id) {
        AppRun.click(activity.findViewById(id));
    }

    /**
     * Sets the text directly, without key events, on the field found in the activity.
     */
    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
