/*
 * Drives worker and company sign-up, login, password reset and logout through the app's real
 * screens against the backend that AppTest starts. Each test makes fresh accounts with unique()
 * names, starts at the splash screen with launch(), and follows each started intent with next().
 * Checks that need a server reply loop in waitFor on the latest toast or a started activity.
 * Checks on local form validation are asserted right after the click. UserUtil's static tab and
 * saved user carry state between screens.
 */
package com.dalnoria.ArchitectCompany;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.dalnoria.ArchitectCompany.employer.EmployerLoginView;
import com.dalnoria.ArchitectCompany.employer.EmployerRegisterView;
import com.dalnoria.ArchitectCompany.lsyout.WorkingYearsView;
import com.dalnoria.ArchitectCompany.utils.UserUtil;
import com.dalnoria.ArchitectCompany.worker.IntroduceMyselfView;
import com.dalnoria.ArchitectCompany.worker.RegisterProfessionView;
import com.dalnoria.ArchitectCompany.worker.WorkerLoginView;
import com.dalnoria.ArchitectCompany.worker.WorkerRegisterView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AccountTest extends AppTest {

    @Test
    public void startScreenOpensEachRolesSignUpAndLogin() throws Exception {
        Activity start = launch();
        // Each row holds a button id, the screen that button must open, and the role UserUtil.tab
        // must hold afterwards. The company buttons expect CMP and the worker buttons expect MAS.
        Object[][] entries = {{R.id.register_img, EmployerRegisterView.class, UserUtil.CMP}, {R.id.login_img, EmployerLoginView.class, UserUtil.CMP},
                {R.id.mas_register_img, WorkerRegisterView.class, UserUtil.MAS}, {R.id.mas_login_img, WorkerLoginView.class, UserUtil.MAS}};
        for (Object[] e : entries) {
            // The same start screen is tapped four times. next() takes each started intent off the
            // queue, so every pass checks only its own tap.
            click(start.findViewById((Integer) e[0]));
            assertEquals(e[1], next(start).getClass());
            assertEquals(e[2], UserUtil.tab);
        }
    }

    @Test
    public void companySignsUpAndLandsInMainActivity() throws Exception {
        String name = unique("comp");
        // Registers this name on the server first, so the form's first complete submit with it
        // runs into the duplicate-name reply.
        newCompany(name);
        Activity start = launch();
        click(start.findViewById(R.id.register_img));
        final EmployerRegisterView reg = next(start);
        click(reg.findViewById(R.id.statementhint_text));
        final Activity terms = next(reg);
        // The register screen stays the one being filled in; this only checks that the terms
        // screen receives its message text.
        waitFor(() -> texts(terms.findViewById(R.id.message_text)).size() > 0);

        reg.findViewById(R.id.radioButton2).performClick();
        type(reg, R.id.address_edit, "大安工程");
        type(reg, R.id.user_name_edit, name);
        type(reg, R.id.passwork_edit, "pass123");
        // The confirmation differs by one character, so the check fails before any request is
        // sent. That is why the toast is asserted without waiting.
        type(reg, R.id.passwork2_edit, "pass124");
        type(reg, R.id.phone_ed, unique("9"));
        click(reg.findViewById(R.id.checkbox_img));
        click(reg.findViewById(R.id.next_btn));
        assertEquals("兩次輸入的密碼不一致", ShadowToast.getTextOfLatestToast());
        type(reg, R.id.passwork2_edit, "pass123");
        click(reg.findViewById(R.id.next_btn));
        // The taken name is refused by the server, so this toast arrives only after a reply and
        // must be waited for.
        waitFor(() -> "用戶名已存在".equals(ShadowToast.getTextOfLatestToast()));

        String mine = unique("comp");
        type(reg, R.id.user_name_edit, mine);
        click(reg.findViewById(R.id.next_btn));
        // peek leaves the intent queued, so next(reg) below can still build the home screen from
        // it.
        waitFor(() -> shadowOf(reg).peekNextStartedActivity() != null);
        assertEquals("註冊成功", ShadowToast.getTextOfLatestToast());
        final Activity home = next(reg);
        assertTrue(home instanceof MainActivity);
        waitFor(() -> texts(home.getWindow().getDecorView()).contains("大安工程"));
        // The stored company type is checked against the choice made with radioButton2 at the
        // start of the form.
        assertEquals("包工頭", UserUtil.getUserForm().getCompBean().getType());
    }

    @Test
    public void companyLogsInWithoutAutoLogin() throws Exception {
        String name = unique("comp");
        newCompany(name);
        Activity start = launch();
        click(start.findViewById(R.id.login_img));
        final EmployerLoginView login = next(start);
        type(login, R.id.editText, name);
        type(login, R.id.editText2, "wrong");
        click(login.findViewById(R.id.login_btn));
        // A wrong password is refused by the server, so the toast must be waited for.
        waitFor(() -> "用戶名或密碼錯誤".equals(ShadowToast.getTextOfLatestToast()));
        type(login, R.id.editText2, "pass123");
        click(login.findViewById(R.id.login_btn));
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        final Activity home = next(login);
        waitFor(() -> texts(home.getWindow().getDecorView()).contains(name + "公司"));
        assertFalse(UserUtil.getUserForm().isAuto());

        // With auto-login off, a fresh start must stop at UserTypeView instead of reaching the
        // home screen.
        assertTrue(launch() instanceof UserTypeView);
    }

    @Test
    public void workerSignsUpInThreeSteps() throws Exception {
        String name = unique("mas");
        // The name already belongs to a 清拆 worker, so the first full submit gets 用戶名已存在.
        newWorker(name, "清拆");
        Activity start = launch();
        click(start.findViewById(R.id.mas_register_img));
        final WorkerRegisterView reg = next(start);
        type(reg, R.id.address_edit, "陳大文");
        type(reg, R.id.username_edit, name);
        type(reg, R.id.passwork_edit, "pass123");
        type(reg, R.id.passwork2_edit, "pass123");
        type(reg, R.id.phonenum_edit, unique("6"));
        // Only the lower wage is filled in, so the form fails its completeness check before any
        // request.
        type(reg, R.id.dailywage_edit1, "600");
        click(reg.findViewById(R.id.next_btn));
        assertEquals("請填寫完整資料", ShadowToast.getTextOfLatestToast());
        type(reg, R.id.dailywage_edit2, "900");
        click(reg.findViewById(R.id.checkbox_img));
        click(reg.findViewById(R.id.next_btn));
        waitFor(() -> "用戶名已存在".equals(ShadowToast.getTextOfLatestToast()));
        String mine = unique("mas");
        type(reg, R.id.username_edit, mine);
        click(reg.findViewById(R.id.next_btn));
        waitFor(() -> shadowOf(reg).peekNextStartedActivity() != null);

        // The scheduler is held before RegisterProfessionView is built. Its trade list therefore
        // stays empty while next_btn is tried with nothing to choose.
        TestScheduler held = holdRequests();
        final RegisterProfessionView pro = next(reg);
        click(pro.findViewById(R.id.next_btn));
        assertEquals("請選擇工種", ShadowToast.getTextOfLatestToast());
        // Clearing the toast makes the later 請選擇工種 check refer to the new click. Resetting the
        // plugins restores the real io scheduler before the held work runs.
        ShadowToast.reset();
        RxJavaPlugins.reset();
        held.triggerActions();
        final RecyclerView types = pro.findViewById(R.id.recyclerView);
        // More than one row must be laid out, so that row 1 exists for the radio tap below.
        waitFor(() -> laidOut(types) > 1);
        click(pro.findViewById(R.id.next_btn));
        assertEquals("請選擇工種", ShadowToast.getTextOfLatestToast());
        // The trade in row 1 is the one the server must later report as 水喉 for this worker.
        click(types.getChildAt(1).findViewById(R.id.left_RadioButton));
        click(pro.findViewById(R.id.next_btn));

        final IntroduceMyselfView intro = next(pro);
        type(intro, R.id.edit_introduce, "做事認真");
        click(intro.findViewById(R.id.finish_btn));
        assertEquals("請填寫完整資料", ShadowToast.getTextOfLatestToast());
        click(intro.findViewById(R.id.age_text));
        // Accepts the picker's default age, which the profile check at the end expects to be
        // 26-35歲.
        pick(intro);
        final RecyclerView trades = intro.findViewById(R.id.recyclerView);
        // Exactly one trade row appears: the single trade chosen on the previous screen.
        waitFor(() -> laidOut(trades) == 1);
        click(trades.getChildAt(0).findViewById(R.id.seniority_text));
        pick(intro);
        // The next submit fails with a ConnectException whose message the screen must show as the
        // toast "offline".
        offline();
        click(intro.findViewById(R.id.finish_btn));
        waitFor(() -> "offline".equals(ShadowToast.getTextOfLatestToast()));
        // The failure toast has already appeared, so no offline request is still pending when the
        // network comes back.
        RxJavaPlugins.reset();
        click(intro.findViewById(R.id.finish_btn));
        waitFor(() -> shadowOf(intro).peekNextStartedActivity() != null);

        final Activity home = next(intro);
        assertTrue(home instanceof MainActivity);
        waitFor(() -> texts(home.getWindow().getDecorView()).contains("陳大文"));
        assertTrue(texts(home.getWindow().getDecorView()).contains(home.getString(R.string.job)));
        // Logs in over HTTP to get a fresh token, then reads the stored profile to check what the
        // three screens sent.
        JSONObject info = call("master/mas_login.php", "loginname", mine, "password", "pass123");
        info = call("master/mas_getinfo.php", "mas_id", info.getString("mas_id"), "token", info.getString("token"));
        assertEquals("26-35歲", info.getString("age"));
        // The whole JSON text is the failure message, so a mismatch shows the full stored record.
        assertTrue(info.toJSONString(), info.toJSONString().contains("水喉") && info.toJSONString().contains("1-3年"));
    }

    @Test
    public void workerLogsIn() throws Exception {
        String name = unique("mas");
        newWorker(name, "水喉");
        Activity start = launch();
        click(start.findViewById(R.id.mas_login_img));
        final WorkerLoginView login = next(start);
        type(login, R.id.editText, name);
        click(login.findViewById(R.id.login_btn));
        // An empty password is refused locally, so the toast is checked at once.
        assertEquals("請輸入完整資料", ShadowToast.getTextOfLatestToast());
        type(login, R.id.editText2, "wrong");
        click(login.findViewById(R.id.login_btn));
        waitFor(() -> "此賬號尚未註冊".equals(ShadowToast.getTextOfLatestToast()));
        type(login, R.id.editText2, "pass123");
        click(login.findViewById(R.id.login_btn));
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        // This is checked before the home screen is built, so the flag comes from the login
        // itself.
        assertTrue(UserUtil.getUserForm().isMas());
        final Activity home = next(login);
        waitFor(() -> texts(home.getWindow().getDecorView()).contains(name));
        assertTrue(texts(home.getWindow().getDecorView()).contains(home.getString(R.string.job)));
    }

    @Test
    public void workerResetsPasswordAndLogsInWithIt() throws Exception {
        String name = unique("mas");
        JSONObject reply = newWorker(name, "水喉");
        // The profile supplies the member number and phone that the reset form must match.
        JSONObject info = call("master/mas_getinfo.php", "mas_id", reply.getString("mas_id"), "token", reply.getString("token"));
        Activity start = launch();
        click(start.findViewById(R.id.mas_login_img));
        WorkerLoginView login = next(start);
        click(login.findViewById(R.id.forgot_password_text));
        final ForgetPasswordView forget = next(login);
        type(forget, R.id.user_num_et, info.getString("mas_no"));
        // A wrong phone paired with the right member number must be refused by the server.
        type(forget, R.id.phone_et, "0000");
        click(forget.findViewById(R.id.next_btn));
        waitFor(() -> "會員編號或手機號碼不正確".equals(ShadowToast.getTextOfLatestToast()));
        type(forget, R.id.phone_et, info.getString("phone"));
        click(forget.findViewById(R.id.next_btn));
        waitFor(() -> shadowOf(forget).peekNextStartedActivity() != null);

        final ChangeView change = next(forget);
        type(change, R.id.new_password1_et, "new456");
        type(change, R.id.new_password2_et, "new457");
        click(change.findViewById(R.id.finish_text));
        assertEquals("兩次輸入的密碼不一致", ShadowToast.getTextOfLatestToast());
        type(change, R.id.new_password2_et, "new456");
        click(change.findViewById(R.id.finish_text));
        waitFor(() -> shadowOf(change).peekNextStartedActivity() != null);

        // After the change, the app returns to worker login, and that screen is built from the
        // intent ChangeView started.
        final WorkerLoginView again = next(change);
        type(again, R.id.editText, name);
        type(again, R.id.editText2, "new456");
        click(again.findViewById(R.id.login_btn));
        waitFor(() -> shadowOf(again).peekNextStartedActivity() != null);
        assertTrue(next(again) instanceof MainActivity);
        assertEquals("0", call("master/mas_login.php", "loginname", name, "password", "pass123").getString("status"));
    }

    @Test
    public void logOutFromMeShowsUserTypeAndNextStartDoesNotLogIn() throws Exception {
        // A saved worker with auto-login makes launch() go straight to MainActivity.
        saveSignIn(true, newWorker(unique("mas"), "水喉"));
        final Activity home = launch();
        assertTrue(home instanceof MainActivity);
        // The home tabs and the "me" page appear only after the looper runs, so each view is
        // waited for before it is tapped.
        waitFor(() -> home.findViewById(R.id.me_layout) != null);
        click(home.findViewById(R.id.me_layout));
        waitFor(() -> home.findViewById(R.id.signOut_btn) != null);
        click(home.findViewById(R.id.signOut_btn));
        assertEquals("已登出", ShadowToast.getTextOfLatestToast());
        assertTrue(next(home) instanceof UserTypeView);
        // Logging out must finish the home screen and drop the saved user, not just open
        // UserTypeView on top.
        assertTrue(home.isFinishing());
        assertNull(UserUtil.getUserForm());

        assertTrue(launch() instanceof UserTypeView);
    }

    /** Lets the list lay out its rows and returns how many it shows. */
    private static int laidOut(RecyclerView list) {
        // idleFor advances the looper clock by 20 ms, which also runs layout and adapter work
        // posted with a short delay. waitFor calls this repeatedly until the count matches.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        return list.getChildCount();
    }

    /** Takes the WorkingYearsView picker that the screen started, accepts its wheel's choice and hands it back. */
    private static void pick(Activity from) throws Exception {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        // get rather than peek removes the intent, so a later pick() or next() on the same screen
        // sees only newer starts.
        Intent started = shadowOf(from).getNextStartedActivity();
        WorkingYearsView picker = Robolectric.buildActivity(WorkingYearsView.class, started).setup().get();
        click(picker.findViewById(R.id.finish_btn));
        // Hands the picker's result code and data to the screen under the same intent it started,
        // as onActivityResult would.
        shadowOf(from).receiveResult(started, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }
}
