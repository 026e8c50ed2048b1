/*
 * Robolectric tests that drive a company through posting projects, editing and deleting trades,
 * paging and refreshing its project list, and completing or cancelling projects. signIn must run
 * first in any test that uses the fields or instance helpers, because it sets comp and home.
 * fillProject fills the post tab and leads to the trade grid. addTrade runs each trade through the
 * workload and preview screens, and post submits from the confirm screen. Each outcome is checked
 * twice: on screen, and on the server through projects().
 */
package com.dalnoria.ArchitectCompany;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dalnoria.ArchitectCompany.fragment.EmployerProuductFragment;
import com.dalnoria.ArchitectCompany.fragment.RecruitsFragment;
import com.dalnoria.ArchitectCompany.lsyout.RecruitsListView;
import com.dalnoria.ArchitectCompany.lsyout.wheelview.WheelView;
import com.dalnoria.ArchitectCompany.ui.emp.EditWorkloadView;
import com.dalnoria.ArchitectCompany.ui.emp.EmpUpdateProjectView;
import com.dalnoria.ArchitectCompany.ui.emp.EmpWorkerMajorView;
import com.dalnoria.ArchitectCompany.ui.emp.PreviewActivity;
import com.dalnoria.ArchitectCompany.ui.emp.UpdateEditProjectView;


import com.dalnoria.ArchitectCompany.bean.AddProjectBean;
import com.dalnoria.ArchitectCompany.bean.AddProjectInfo;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CompanyProjectTest extends AppTest {
    /**
     * Server reply for the signed-in company; its comp_id and token sign every direct server call
     * in projects and addProject, so both need signIn to have run.
     */
    JSONObject comp;
    MainActivity home;

    /** Signs a new company in and starts the app on its home. */
    void signIn() throws Exception {
        // Passing false to saveSignIn selects a company rather than a worker, as HomeTest.home
        // also shows.
        comp = newCompany(unique("comp"));
        saveSignIn(false, comp);
        home = (MainActivity) launch();
    }

    /** The row at pos of a list, once it is laid out. */
    static View row(RecyclerView list, int pos) throws Exception {
        // A RecyclerView only binds holders for rows it has laid out, and
        // findViewHolderForAdapterPosition returns null for the others, so the row is scrolled
        // into view and the wait lasts until layout has run.
        list.scrollToPosition(pos);
        waitFor(() -> list.findViewHolderForAdapterPosition(pos) != null);
        return list.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** The dialog of the picker fragment shown under tag. */
    static android.app.Dialog picker(AppCompatActivity on, String tag) throws Exception {
        // The picker fragment is added to the fragment manager after the click, not during it, so
        // its dialog can only be read once the tag is found.
        waitFor(() -> on.getSupportFragmentManager().findFragmentByTag(tag) != null);
        return ((DialogFragment) on.getSupportFragmentManager().findFragmentByTag(tag)).getDialog();
    }

    /**
     * Opens the date picker from the field id, sets year 2030, month index 0 and the given day,
     * and confirms; day 5 shows as "2030-1-5" in the field.
     */
    static void pickDate(MainActivity home, int id, int day) throws Exception {
        click(home.findViewById(id));
        DatePickerDialog date = (DatePickerDialog) picker(home, "date_picker");
        date.updateDate(2030, 0, day);
        click(date.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /**
     * Sets the given hour with minute 5 and confirms, so hour 8 gives 8:05 and hour 17 gives
     * 17:05.
     */
    static void pickTime(AppCompatActivity on, int id, int hour) throws Exception {
        click(on.findViewById(id));
        TimePickerDialog time = (TimePickerDialog) picker(on, "time_picker");
        time.updateTime(hour, 5);
        click(time.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** Fills the post-a-project tab (商業, 20 days, 2030-1-5 to 2030-1-25, 九龍城區) and goes on to the trade grid. */
    EmpWorkerMajorView fillProject() throws Exception {
        View form = tab(home, R.id.word_layout, RecruitsFragment.class).getView();
        RecyclerView species = form.findViewById(R.id.species_recycler);
        // The species list is filled from a server reply, so row 1 can only be clicked once the
        // adapter exists.
        waitFor(() -> species.getAdapter() != null);
        click(row(species, 1).findViewById(R.id.message_text));
        click(form.findViewById(R.id.date_centre_text));
        pickDate(home, R.id.time_start_text, 5);
        pickDate(home, R.id.time_end_text, 25);
        while (shadowOf(home).getNextStartedActivityForResult() != null) ;
        click(form.findViewById(R.id.region_text));
        waitFor(() -> shadowOf(home).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult request = shadowOf(home).getNextStartedActivityForResult();
        // Robolectric does not run started activities, so the region screen is built by hand from
        // the recorded intent.
        RecruitsListView regions = Robolectric.buildActivity(RecruitsListView.class, request.intent).setup().get();
        click(regions.findViewById(R.id.text3));
        ((WheelView) regions.findViewById(R.id.wheel_view_wv)).setSelectedPosition(2);
        click(regions.findViewById(R.id.finish_btn));
        // Hands the region screen's result code and intent back to home, as the system would when
        // that screen closes.
        shadowOf(home).receiveResult(request.intent, shadowOf(regions).getResultCode(), shadowOf(regions).getResultIntent());
        click(form.findViewById(R.id.next_btn));
        return next(home);
    }

    /** Adds the trade at pos of the grid with a grade option (0: the trade has none), 8:05 to 17:05, 600 to 900 a day. */
    static void addTrade(EmpWorkerMajorView major, int pos, int grade, int people) throws Exception {
        // Grade is the id of the option to tap in the dialog that the row opens; with 0 the row is
        // expected to open the workload screen without a dialog.
        click(row(major.findViewById(R.id.recyclerView), pos));
        if (grade != 0) {
            click(ShadowDialog.getLatestDialog().findViewById(grade));
        }
        EditWorkloadView work = next(major);
        pickTime(work, R.id.startTime, 8);
        pickTime(work, R.id.endTime, 17);
        // The head count starts at 1, so people - 1 taps reach people; for example, 3 takes two
        // taps.
        for (int i = 1; i < people; i++) {
            click(work.findViewById(R.id.add_btn));
        }
        type(work, R.id.min_money, "600");
        type(work, R.id.max_money, "900");
        click(work.findViewById(R.id.next_text));
        PreviewActivity preview = next(work);
        click(preview.findViewById(R.id.next_btn));
    }

    /** Confirms the trades with a remark and posts the project. */
    static EmpUpdateProjectView post(EmpWorkerMajorView major, String remark) throws Exception {
        // Returns the confirm screen so that callers can wait for it to finish, or check that it
        // did not.
        click(major.findViewById(R.id.next_btn));
        EmpUpdateProjectView confirm = next(major);
        type(confirm, R.id.other_edit, remark);
        click(confirm.findViewById(R.id.finish_text));
        return confirm;
    }

    /** The company's projects as the server lists them. */
    JSONArray projects() throws Exception {
        // Page 0 with limit 20 is enough for these tests; the server puts the newest project
        // first, so index 0 is the project added last.
        return call("company/comp_projectlist.php", "comp_id", comp.getString("comp_id"), "token", comp.getString("token"),
                "limit", "20", "page", "0").getJSONArray("projectlist");
    }

    /** Presses the positive button of the alert shown last. */
    static void confirmDialog() {
        click(((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** Adds a project with one trade on the server. */
    void addProject(String district) throws Exception {
        // Adds a project without going through the UI; pro_data is a JSON array of trades, here
        // one trade for a single person.
        call("company/comp_addproject.php", "comp_id", comp.getString("comp_id"), "token", comp.getString("token"),
                "district", district, "specie", "住宅", "duration", "10天以内", "startday", "2030-2-1", "endday", "2030-2-9",
                "remark", "", "pro_data", "[{\"level_1\":\"水喉\",\"level_2\":\"師傅\",\"totalperson\":\"1\"}]");
    }

    /** Drags the list to its end with no network, waits for the failures to show, and comes back online. */
    static void dragOffline(RecyclerView list) throws Exception {
        // After this, the test can check that the failed page load is asked for again once the
        // network is back.
        offline();
        drag(list, -5000);
        waitFor(() -> "offline".equals(ShadowToast.getTextOfLatestToast()));
        online();
    }

    /** Drags a finger over the view by dy pixels and lifts it without a fling. */
    static void drag(View v, float dy) {
        // The finger moves in ten equal steps 10 ms apart and lifts a full second after going
        // down, so the release speed is near zero and no fling starts; dy -5000 moves 500 px per
        // step and scrolls the list toward its end.
        long t = SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f, y = v.getHeight() / 2f;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + dy * i / 10, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, x, y + dy, 0));
        // Idling the main looper for two seconds lets the scroll finish and any load-more callback
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void companyPostsProjectWithTrade() throws Exception {
        signIn();
        EmpWorkerMajorView major = fillProject();
        // Both trades are on grid row 1: three people with the secondary_text grade and one with
        // max_text, which the row sums up as "中工：3\n師傅：1".
        addTrade(major, 1, R.id.secondary_text, 3);
        addTrade(major, 1, R.id.max_text, 1);
        RecyclerView grid = major.findViewById(R.id.recyclerView);
        assertEquals("中工：3\n師傅：1", ((android.widget.TextView) row(grid, 1).findViewById(R.id.worker_message_text)).getText().toString());
        // Of the 13 grid rows, only row 1 has a trade, so only its summary is visible.
        for (int i = 0; i < 13; i++) {
            assertEquals(i == 1, row(grid, i).findViewById(R.id.worker_message_text).getVisibility() == View.VISIBLE);
        }
        EmpUpdateProjectView confirm = post(major, "需自備工具");
        waitFor(() -> confirm.isFinishing() && major.isFinishing());
        boolean posted = false;
        // The success message is searched for in each shown toast's view, since the toast has its
        // own view.
        for (android.widget.Toast shown : shadowOf(home.getApplication()).getShownToasts()) {
            posted |= shown.getView() != null && texts(shown.getView()).contains("發佈成功");
        }
        assertTrue(posted);

        // After posting, home must have switched to the projects tab, with the new project shown
        // as "九龍城區——招聘中".
        comeBack(home);
        View list = home.findViewById(R.id.frameLayout);
        waitFor(() -> texts(list).contains("九龍城區——招聘中"));
        assertTrue(home.findViewById(R.id.product_layout).isSelected());
        assertTrue(texts(list).contains("水喉"));
        // The first trade saved is the first one added: grade 中工 with three people.
        JSONObject job = projects().getJSONObject(0).getJSONArray("profection").getJSONObject(0);
        assertEquals("中工", job.getString("level_2"));
        assertEquals(3, job.getIntValue("totalperson"));
    }

    @Test
    public void companyEditsAndDeletesTradesBeforePosting() throws Exception {
        signIn();
        EmpWorkerMajorView major = fillProject();
        addTrade(major, 1, R.id.max_text, 1);
        // Row 12 opens no grade dialog; this trade has two people.
        addTrade(major, 12, 0, 2);
        click(major.findViewById(R.id.update_worker_btn));
        // the system hands a copy of the extras to the new screen
        Intent intent = shadowOf(major).getNextStartedActivity();
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        intent = Intent.CREATOR.createFromParcel(parcel);
        // Without this class loader the serialized trade data in the copied extras could not be
        // read back.
        intent.setExtrasClassLoader(getClass().getClassLoader());
        EmpUpdateProjectView edit = Robolectric.buildActivity(EmpUpdateProjectView.class, intent).setup().get();
        RecyclerView rows = edit.findViewById(R.id.recyclerView);

        // Row 1 is the row 12 trade with two people; add_btn raises it to 3 and its minimum pay
        // becomes 700.
        click(row(rows, 1).findViewById(R.id.update_btn));
        ShadowActivity.IntentForResult request = shadowOf(edit).getNextStartedActivityForResult();
        UpdateEditProjectView editRow = Robolectric.buildActivity(UpdateEditProjectView.class, request.intent).setup().get();
        click(editRow.findViewById(R.id.add_btn));
        type(editRow, R.id.min_money, "700");
        click(editRow.findViewById(R.id.next_text));
        shadowOf(edit).receiveResult(request.intent, shadowOf(editRow).getResultCode(), shadowOf(editRow).getResultIntent());
        // Deletes row 0, the 師傅 trade from grid row 1, leaving one row.
        click(row(rows, 0).findViewById(R.id.cancel_btn));
        confirmDialog();
        assertEquals(1, rows.getAdapter().getItemCount());
        // The post goes through major, yet the server ends with only the edited trade, so the
        // edits made here must reach the grid's data.
        edit.finish();

        EmpUpdateProjectView confirm = post(major, "只要清潔");
        waitFor(confirm::isFinishing);
        // the home list reloads after a post: its reply comes before the test ends
        waitFor(() -> "資料已更新".equals(ShadowToast.getTextOfLatestToast()));
        JSONArray jobs = projects().getJSONObject(0).getJSONArray("profection");
        assertEquals(1, jobs.size());
        assertEquals("清潔", jobs.getJSONObject(0).getString("level_1"));
        // The remaining trade is the grid row 12 trade, now with three people.
        assertEquals(3, jobs.getJSONObject(0).getIntValue("totalperson"));
    }

    @Test
    public void companyPagesAndRefreshesItsProjects() throws Exception {
        signIn();
        // Eleven projects fill one ten-item page with one left over; each expected count adds one
        // item that is not a project.
        for (int i = 1; i <= 11; i++) {
            addProject("第" + i + "區");
        }
        View view = tab(home, R.id.product_layout, EmployerProuductFragment.class).getView();
        RecyclerView list = view.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 10 + 1);
        // The first drag to the end fails offline; the second, online, must still load the
        // eleventh project.
        dragOffline(list);
        drag(list, -5000);
        waitFor(() -> list.getAdapter().getItemCount() == 11 + 1);
        // The oldest project, 第1區, comes last at position 10.
        assertTrue(texts(row(list, 10)).contains("第1區——招聘中"));

        addProject("新區");
        comeBack(home);
        // Coming back reloads from the first page, so the new project is on top and only ten
        // projects plus the extra item remain.
        waitFor(() -> texts(row(list, 0)).contains("新區——招聘中"));
        assertEquals(10 + 1, list.getAdapter().getItemCount());
        assertEquals("資料已更新", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void companyCompletesAndCancelsProjects() throws Exception {
        signIn();
        addProject("甲區");
        addProject("乙區");
        View view = tab(home, R.id.product_layout, EmployerProuductFragment.class).getView();
        RecyclerView list = view.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 2 + 1);
        // left_btn completes a project and centre_btn cancels one; row 0 holds 乙區, the project
        // added last.
        click(row(list, 0).findViewById(R.id.left_btn));
        confirmDialog();
        waitFor(() -> texts(row(list, 0)).contains("乙區——已完成"));
        click(row(list, 1).findViewById(R.id.centre_btn));
        confirmDialog();
        waitFor(() -> texts(row(list, 1)).contains("甲區——已取消"));
        // Server order matches list order: 乙區 first as completed, 甲區 second as cancelled.
        assertEquals("completed", projects().getJSONObject(0).getString("status_code"));
        assertEquals("cancelled", projects().getJSONObject(1).getString("status_code"));
    }

    @Test
    public void closedProjectTakesNoOtherChangeAndLosesItsButtons() throws Exception {
        signIn();
        View view = tab(home, R.id.product_layout, EmployerProuductFragment.class).getView();
        // The empty-state text shows while the company has no project and must be hidden once one
        // loads.
        waitFor(() -> view.findViewById(R.id.on_data_text).getVisibility() == View.VISIBLE);
        addProject("丙區");
        comeBack(home);
        RecyclerView list = view.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 1 + 1);
        assertEquals(View.GONE, view.findViewById(R.id.on_data_text).getVisibility());
        click(row(list, 0).findViewById(R.id.left_btn));
        confirmDialog();
        waitFor(() -> texts(row(list, 0)).contains("丙區——已完成"));
        // Trying to cancel a project that is already completed must be refused with a toast and
        // leave its status unchanged.
        click(row(list, 0).findViewById(R.id.centre_btn));
        confirmDialog();
        waitFor(() -> "此項目不能更改狀態".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(texts(row(list, 0)).contains("丙區——已完成"));
        comeBack(home);
        // After a reload, the closed project's row hides both action buttons.
        waitFor(() -> row(list, 0).findViewById(R.id.left_btn).getVisibility() == View.INVISIBLE);
        assertEquals(View.INVISIBLE, row(list, 0).findViewById(R.id.centre_btn).getVisibility());
    }

    @Test
    public void postingStepsCheckTheirInput() throws Exception {
        signIn();
        View form = tab(home, R.id.word_layout, RecruitsFragment.class).getView();
        waitFor(() -> ((RecyclerView) form.findViewById(R.id.species_recycler)).getAdapter() != null);
        // With nothing filled in, next must show the missing-data toast and start no screen.
        click(form.findViewById(R.id.next_btn));
        assertEquals("請填寫完整資料", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());

        EmpWorkerMajorView major = fillProject();
        RecyclerView grid = major.findViewById(R.id.recyclerView);
        click(row(grid, 1));
        // Row 1 opens the grade dialog; cancelling it adds no trade.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.cancel_text));
        // Row 11 has no grade step and opens the workload screen for 雜工 directly.
        click(row(grid, 11));
        EditWorkloadView work = next(major);
        assertTrue(texts(work.getWindow().getDecorView()).contains("雜工"));
        // At a count of 1, minus leaves the count at 1.
        click(work.findViewById(R.id.minus_btn));
        assertEquals("1", ((android.widget.TextView) work.findViewById(R.id.num_edit)).getText().toString());
        type(work, R.id.min_money, "600");
        type(work, R.id.max_money, "900");
        while (shadowOf(work).getNextStartedActivity() != null) ;
        click(work.findViewById(R.id.next_text));
        assertEquals("請填寫完整資料", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(work).getNextStartedActivity());

        pickTime(work, R.id.startTime, 8);
        pickTime(work, R.id.endTime, 17);
        click(work.findViewById(R.id.next_text));
        PreviewActivity preview = next(work);
        // The preview of this trade without a grade shows "不限".
        assertTrue(texts(preview.getWindow().getDecorView()).contains("不限"));
        click(preview.findViewById(R.id.next_btn));
        // An empty remark is refused: the toast shows, the confirm screen stays open after a
        // second, and the server has no project.
        EmpUpdateProjectView confirm = post(major, "");
        assertEquals("請填寫完整資料", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(confirm.isFinishing());
        assertEquals(0, projects().size());
    }

    @Test
    public void nextBeforeTheTradesArriveAsksForTheMissingData() throws Exception {
        signIn();
        // Offline before the tab opens, the trade list never arrives; next must still answer with
        // the missing-data toast.
        offline();
        View form = tab(home, R.id.word_layout, RecruitsFragment.class).getView();
        waitFor(() -> "offline".equals(ShadowToast.getTextOfLatestToast()));
        click(form.findViewById(R.id.next_btn));
        assertEquals("請填寫完整資料", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void datePickedAfterTheScreenIsRecreatedIsShown() throws Exception {
        saveSignIn(false, newCompany(unique("comp")));
        // The app is built directly rather than through launch, so the company tab is selected
        // here, and the tab is only opened once the company's data has loaded.
        com.dalnoria.ArchitectCompany.utils.UserUtil.tab = com.dalnoria.ArchitectCompany.utils.UserUtil.CMP;
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> com.dalnoria.ArchitectCompany.utils.UserUtil.getUserForm().getCompBean() != null);
        tab(c.get(), R.id.word_layout, RecruitsFragment.class);
        click(c.get().findViewById(R.id.time_start_text));
        // Recreating while the picker is open tests that the restored picker writes into the new
        // activity's field, not the destroyed one's.
        c.recreate();
        DatePickerDialog date = (DatePickerDialog) picker(c.get(), "date_picker");
        date.updateDate(2030, 0, 5);
        click(date.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("2030-1-5", ((android.widget.TextView) c.get().findViewById(R.id.time_start_text)).getText().toString());
    }

    @Test
    public void clearedCountStartsFromNothing() throws Exception {
        // A trade with four people is opened in the edit screen; an emptied count field followed
        // by add must give 1, so the empty field counts as 0.
        AddProjectInfo info = new AddProjectInfo();
        info.setLevel_1("水喉");
        info.setTotalperson("4");
        Bundle b = new Bundle();
        b.putSerializable("DATA", info);
        UpdateEditProjectView edit = Robolectric.buildActivity(UpdateEditProjectView.class,
                new Intent().putExtra("bundle", b)).setup().get();
        type(edit, R.id.num_edit, "");
        click(edit.findViewById(R.id.add_btn));
        assertEquals("1", ((android.widget.TextView) edit.findViewById(R.id.num_edit)).getText().toString());
    }

    @Test
    public void failedPostIsShown() throws Exception {
        signIn();
        EmpWorkerMajorView major = fillProject();
        addTrade(major, 11, 0, 1);
        // The network goes down only after the trade is added, so just the post request fails; the
        // toast carries the error text and the confirm screen stays open.
        offline();
        EmpUpdateProjectView confirm = post(major, "需自備工具");
        waitFor(() -> shadowOf(home.getApplication()).getShownToasts().stream().anyMatch(shown -> shown.getView() != null
                && texts(shown.getView()).contains("發佈失敗：offline")));
        assertFalse(confirm.isFinishing());
    }

    @Test
    public void closedPostingScreensLeaveTheEventBus() throws Exception {
        // A bean with an empty trade list is enough to start each screen; every screen is created
        // and destroyed and must then be gone from the default EventBus.
        AddProjectBean bean = new AddProjectBean();
        bean.setPro_data(new ArrayList<>());
        Bundle b = new Bundle();
        b.putSerializable("DATA", bean);
        Bundle preview = new Bundle();
        preview.putSerializable("bean", bean);
        preview.putSerializable("DATA", new AddProjectInfo());
        java.util.List<Class<? extends android.app.Activity>> screens = java.util.Arrays.asList(
                EmpWorkerMajorView.class, EmpUpdateProjectView.class, PreviewActivity.class);
        // The first two screens read the bean under "DATA"; the preview also needs it under "bean"
        // along with a trade under "DATA".
        Bundle[] bundles = {b, b, preview};
        for (int i = 0; i < bundles.length; i++) {
            ActivityController<?> c = Robolectric.buildActivity(screens.get(i), new Intent().putExtra("bundle", bundles[i]))
                    .setup().destroy();
            assertFalse(screens.get(i).getSimpleName(), EventBus.getDefault().isRegistered(c.get()));
        }
    }
}
