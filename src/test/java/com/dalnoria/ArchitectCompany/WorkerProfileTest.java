/*
 * Tests the account screens a signed-in worker reaches from the "me" tab. open reaches each one:
 * it creates a 水喉 worker, saves an auto-login sign-in, launches MainActivity, then taps the "me"
 * tab and the given row. Checks run on the screen, through typed fields, taps, toasts and
 * finishing. They also run on the server, through info, which reads the worker back with the token
 * the app now holds. Trade edits pass from MasUpdateFressionView to MasUpdateFressFinshView, where
 * each seniority comes from WorkingYearsView as a result. pickSeniority and row carry that flow.
 */
package com.dalnoria.ArchitectCompany;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dalnoria.ArchitectCompany.adapter.WorkerMajorAdapter;
import com.dalnoria.ArchitectCompany.bean.WorkerTypeBean;
import com.dalnoria.ArchitectCompany.lsyout.WorkingYearsView;
import com.dalnoria.ArchitectCompany.ui.worker.MasUpdateFressFinshView;
import com.dalnoria.ArchitectCompany.ui.worker.MasUpdateFressionView;
import com.dalnoria.ArchitectCompany.ui.worker.MasUpdatePwdView;
import com.dalnoria.ArchitectCompany.ui.worker.WorkerUpateDataView;
import com.dalnoria.ArchitectCompany.utils.UserUtil;
import com.youth.xframe.adapter.BaseRHolder;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static com.dalnoria.ArchitectCompany.WorkerJobsTest.str;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static java.util.Arrays.asList;
import static org.robolectric.Shadows.shadowOf;

/**
 * A signed-in worker's own account, from the "me" tab: password, profile, trades and seniority.
 */
public class WorkerProfileTest extends AppTest {
    /**
     * Set by open: name is the worker's login and nickname, and mas is its server record with id
     * and token.
     */
    String name;
    JSONObject mas;

    /** Signs a worker of trade 水喉 in and opens the screen that the row of the "me" tab starts. */
    <T extends Activity> T open(int row) throws Exception {
        name = unique("mas");
        mas = newWorker(name, "水喉");
        saveSignIn(true, mas);
        MainActivity home = (MainActivity) launch();
        click(home.findViewById(R.id.me_layout));
        click(home.findViewById(row));
        // The return type is chosen by the caller's variable, so the cast to the expected screen
        // happens here.
        return next(home);
    }

    JSONObject info() throws Exception {
        // The token comes from UserUtil, so it follows the new token the app stores after a
        // password change.
        return call("master/mas_getinfo.php", "mas_id", mas.getString("mas_id"), "token", UserUtil.getUserForm().getToken());
    }

    @Test
    public void workerChangesPassword() throws Exception {
        final MasUpdatePwdView pwd = open(R.id.passwork_title_layout);
        // pass123 is the old password, and both new-password fields match.
        type(pwd, R.id.user_num_et, "pass123");
        type(pwd, R.id.user_pwd_et, "new456");
        type(pwd, R.id.user_cpwd_et, "new456");
        click(pwd.findViewById(R.id.finish_btn));
        waitFor(pwd::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // A successful change gives a new token, yet the app stays signed in: a new launch still
        // reaches MainActivity, and the new password logs in on the server.
        assertNotEquals(mas.getString("token"), UserUtil.getUserForm().getToken());
        assertTrue(launch() instanceof MainActivity);
        assertEquals("1", call("master/mas_login.php", "loginname", name, "password", "new456").getString("status"));
    }

    @Test
    public void passwordChangeRefusesMismatchAndWrongOldPassword() throws Exception {
        final MasUpdatePwdView pwd = open(R.id.passwork_title_layout);
        type(pwd, R.id.user_num_et, "pass123");
        type(pwd, R.id.user_pwd_et, "new456");
        // With the confirm field empty the editTips toast shows, and a differing confirm then
        // gives pwdDisagree. Both toasts are read right after the tap, with no wait.
        click(pwd.findViewById(R.id.finish_btn));
        assertEquals(str(R.string.modifyPwd_editTips), ShadowToast.getTextOfLatestToast());
        type(pwd, R.id.user_cpwd_et, "new457");
        click(pwd.findViewById(R.id.finish_btn));
        assertEquals(str(R.string.modifyPwd_pwdDisagree), ShadowToast.getTextOfLatestToast());
        // A wrong old password with matching new ones is refused by the server: the screen stays
        // open and the token is unchanged.
        type(pwd, R.id.user_num_et, "wrong");
        type(pwd, R.id.user_cpwd_et, "new456");
        click(pwd.findViewById(R.id.finish_btn));
        waitFor(() -> "舊密碼不正確".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(pwd.isFinishing());
        assertEquals(mas.getString("token"), UserUtil.getUserForm().getToken());
    }

    @Test
    public void workerEditsProfile() throws Exception {
        final WorkerUpateDataView edit = open(R.id.message_title_layout);
        // The form starts from the worker's current data, where daily_to is 800 for a new worker.
        assertEquals(name, ((TextView) edit.findViewById(R.id.user_name_edit)).getText().toString());
        assertEquals("800", ((TextView) edit.findViewById(R.id.daily_to_edit)).getText().toString());
        // A unique phone number with the prefix 5.
        String phone = unique("5");
        type(edit, R.id.user_name_edit, name + "師傅");
        type(edit, R.id.user_phone_edit, phone);
        type(edit, R.id.daily_from_edit, "600");
        type(edit, R.id.daily_to_edit, "900");
        type(edit, R.id.remark_edit, "做事認真");
        click(edit.findViewById(R.id.ok_confirm));
        waitFor(edit::isFinishing);
        assertEquals(str(R.string.modifyMasData_finishTips), ShadowToast.getTextOfLatestToast());
        JSONObject info = info();
        assertEquals(name + "師傅", info.getString("nickname"));
        assertEquals(phone, info.getString("phone"));
        assertEquals("600", info.getString("daily_from"));
        assertEquals("900", info.getString("daily_to"));
        assertEquals("做事認真", info.getString("remark"));
        // The home header must show the new name, read through MainActivity.instance.
        assertEquals(name + "師傅", ((TextView) MainActivity.instance.findViewById(R.id.user_name_text)).getText().toString());
        // Destroying the screen must unregister it from the default EventBus.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(edit);
        assertFalse(EventBus.getDefault().isRegistered(edit));
    }

    @Test
    public void profileEditWithEmptyWageIsSentAndItsFailureShown() throws Exception {
        final WorkerUpateDataView edit = open(R.id.message_title_layout);
        // An empty lower wage passes the screen's checks and is sent. Offline, the failure toast
        // reads "offline" and the screen stays open.
        type(edit, R.id.daily_from_edit, "");
        offline();
        click(edit.findViewById(R.id.ok_confirm));
        waitFor(() -> "offline".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(edit.isFinishing());
    }

    @Test
    public void profileEditRefusesBackwardWageRange() throws Exception {
        final WorkerUpateDataView edit = open(R.id.message_title_layout);
        // A lower wage of 900 against the upper 800 is a backward range: the screen refuses it,
        // and the server keeps daily_from at 500.
        type(edit, R.id.daily_from_edit, "900");
        click(edit.findViewById(R.id.ok_confirm));
        assertEquals(str(R.string.modifyMasData_moneyScopeErrTips), ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());
        assertEquals("500", info().getString("daily_from"));
    }

    @Test
    public void workerEditsTradesAndSeniority() throws Exception {
        final MasUpdateFressionView trades = open(R.id.major_title_layout);
        final View root = trades.getWindow().getDecorView();
        waitFor(() -> texts(root).contains("電燈"));
        RecyclerView rows = root.findViewById(R.id.recyclerView);
        // The current trade 水喉 shows as checked on its left grade. Tapping the centre grade of 電燈
        // adds a second trade.
        assertTrue(((android.widget.RadioButton) row(rows, "水喉").findViewById(R.id.left_RadioButton)).isChecked());
        click(row(rows, "電燈").findViewById(R.id.center_RadioButton));
        click(trades.findViewById(R.id.next_btn));
        MasUpdateFressFinshView finish = next(trades);
        RecyclerView picked = finish.findViewById(R.id.recyclerView);
        // Both chosen trades reach the finish screen as two rows.
        assertEquals(2, picked.getChildCount());
        // Row 0 keeps the wheel's first choice and row 1 takes the one below it, which the server
        // stores as 1-3年 and 3-5年.
        pickSeniority(finish, picked, 0, false);
        pickSeniority(finish, picked, 1, true);
        click(finish.findViewById(R.id.finish_btn));
        waitFor(finish::isFinishing);
        assertEquals(str(R.string.modifyMasMajor_winTips), ShadowToast.getTextOfLatestToast());
        // Finishing the second screen also closes the first one.
        assertTrue(trades.isFinishing());
        StringBuilder stored = new StringBuilder();
        for (Object o : info().getJSONArray("profession")) {
            JSONObject p = (JSONObject) o;
            stored.append(p.getString("level_1")).append(p.getString("level_2")).append(p.getString("seniority")).append(' ');
        }
        // Each profession is joined as level_1, level_2, seniority and a space, in the order the
        // server returns.
        assertEquals("水喉師傅1-3年 電燈中工3-5年 ", stored.toString());
    }

    @Test
    public void tradeEditNeedsOneToThreeTradesEachWithSeniority() throws Exception {
        final MasUpdateFressionView trades = open(R.id.major_title_layout);
        final View root = trades.getWindow().getDecorView();
        waitFor(() -> texts(root).contains("電燈"));
        RecyclerView rows = root.findViewById(R.id.recyclerView);
        // Tapping the checked 水喉 grade clears it and leaves no trade, so next shows dataNullTips.
        click(row(rows, "水喉").findViewById(R.id.left_RadioButton));
        click(trades.findViewById(R.id.next_btn));
        assertEquals(str(R.string.modifyMasMajor_dataNullTips), ShadowToast.getTextOfLatestToast());
        // Four trades is one too many and gives dataTips. Clearing 泥水 leaves three, which passes.
        for (String trade : new String[]{"清拆", "水喉", "電燈", "泥水"}) {
            click(row(rows, trade).findViewById(R.id.right_RadioButton));
        }
        click(trades.findViewById(R.id.next_btn));
        assertEquals(str(R.string.modifyMasMajor_dataTips), ShadowToast.getTextOfLatestToast());
        click(row(rows, "泥水").findViewById(R.id.right_RadioButton));
        click(trades.findViewById(R.id.next_btn));
        MasUpdateFressFinshView finish = next(trades);
        RecyclerView picked = finish.findViewById(R.id.recyclerView);
        // Row 0's wheel is cancelled, so only row 1 gets a seniority. Finish refuses with
        // editTips, and the server's first profession still reads 3-5年.
        click(picked.getChildAt(0).findViewById(R.id.seniority_text));
        shadowOf(finish).receiveResult(WorkerJobsTest.startedForResult(finish, WorkingYearsView.class).intent, Activity.RESULT_CANCELED, null);
        pickSeniority(finish, picked, 1, false);
        click(finish.findViewById(R.id.finish_btn));
        assertEquals(str(R.string.modifyMasMajor_editTips), ShadowToast.getTextOfLatestToast());
        assertFalse(finish.isFinishing());
        assertEquals("3-5年", info().getJSONArray("profession").getJSONObject(0).getString("seniority"));
    }

    @Test
    public void tradeEditAsksForATradeBeforeTradesArrive() throws Exception {
        saveSignIn(true, newWorker(unique("mas"), "水喉"));
        MainActivity home = (MainActivity) launch();
        click(home.findViewById(R.id.me_layout));
        // Requests are held before the row is tapped, so no trade list arrives and next finds no
        // trade chosen.
        holdRequests();
        click(home.findViewById(R.id.major_title_layout));
        MasUpdateFressionView trades = next(home);
        click(trades.findViewById(R.id.next_btn));
        assertEquals(str(R.string.modifyMasMajor_dataNullTips), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tradeRowReusedForFewerGradesShowsOnlyItsOwn() {
        // Two trades, with three grades and then one, to bind into a single reused holder.
        WorkerTypeBean types = JSON.parseObject("{masTypeList:[{top_type:'水喉',sec_type:[{sec_type:'師傅'},{sec_type:'中工'},"
                + "{sec_type:'學徒'}]},{top_type:'雜工',sec_type:[{sec_type:'散工'}]}]}", WorkerTypeBean.class);
        WorkerMajorAdapter adapter = new WorkerMajorAdapter(RuntimeEnvironment.getApplication(), types);
        BaseRHolder holder = adapter.onCreateViewHolder(new android.widget.FrameLayout(RuntimeEnvironment.getApplication()), 0);
        // Binding row 0 and then row 1 to the same holder must leave only 雜工 and 散工, with no grade
        // left over from 水喉.
        adapter.onBindViewHolder(holder, 0);
        adapter.onBindViewHolder(holder, 1);
        assertEquals(asList("雜工", "散工"), texts(holder.itemView));
    }

    /** Taps a row's seniority, then on the wheel keeps the first choice shown or taps the one below it. */
    static void pickSeniority(MasUpdateFressFinshView finish, RecyclerView picked, int row, boolean next) throws Exception {
        click(picked.getChildAt(row).findViewById(R.id.seniority_text));
        ShadowActivity.IntentForResult started = WorkerJobsTest.startedForResult(finish, WorkingYearsView.class);
        // The wheel screen is built from the recorded intent. Its result goes back to finish by
        // hand, and the main looper then idles so the result is applied.
        WorkingYearsView years = Robolectric.buildActivity(WorkingYearsView.class, started.intent).setup().get();
        if (next) {
            View wheel = years.findViewById(R.id.wheel_view_wv);
            // A touch at 70% of the wheel's height picks the choice below the one shown first.
            touch(wheel, 10, wheel.getHeight() * 0.7f);
        }
        click(years.findViewById(R.id.finish_btn));
        shadowOf(finish).receiveResult(started.intent, shadowOf(years).getResultCode(), shadowOf(years).getResultIntent());
        ShadowLooper.idleMainLooper();
    }

    static View row(RecyclerView rows, String trade) {
        // Searches only the laid-out children. A trade with no such row fails the test with an
        // AssertionError.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (texts(rows.getChildAt(i)).contains(trade)) {
                return rows.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + trade);
    }
}
