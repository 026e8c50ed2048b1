/*
 * Drives a signed-in worker through the job screens against the backend. project builds a company
 * project of n identical 水喉 jobs, and signIn saves a new worker with auto-login. apply and hire
 * create application and employment records through direct server calls before the app is
 * launched. The tests then open tabs of MainActivity and check that lists, toasts and server state
 * agree. compCall prefixes every company request with the company's id and token, page 0 and limit
 * 10, so project must run before it. str and startedForResult are also used by WorkerProfileTest.
 */
package com.dalnoria.ArchitectCompany;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dalnoria.ArchitectCompany.fragment.ApplyFragment;
import com.dalnoria.ArchitectCompany.fragment.JobFragment;
import com.dalnoria.ArchitectCompany.fragment.MasProuductFragment;
import com.dalnoria.ArchitectCompany.lsyout.StarBar;
import com.dalnoria.ArchitectCompany.ui.worker.WorkerMakingView;
import com.dalnoria.ArchitectCompany.utils.UserUtil;
import com.dalnoria.ArchitectCompany.worker.MasJobDetailView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A signed-in worker's jobs: a job's detail and applying, availability, work records, rating an employer,
 * application records.
 */
public class WorkerJobsTest extends AppTest {
    /**
     * Set by project and signIn. compCall and hire read comp, while apply and workerInfo read mas,
     * so a test sets them before calling those helpers.
     */
    JSONObject comp, mas;
    /**
     * compName and remark are unique per project, so the UI checks find this test's own company
     * and job. masName is the signed-in worker's name.
     */
    String compName, masName, remark;

    /** A company's project of n jobs of trade 水喉; returns the job ids, then the project id. */
    List<String> project(int n) throws Exception {
        compName = unique("comp");
        comp = newCompany(compName);
        remark = unique("備註");
        JSONArray jobs = new JSONArray();
        // Each job asks for one person at 700 to 900, which the detail screen later shows as
        // "700\t~\t900".
        for (int i = 0; i < n; i++) {
            jobs.add(JSONObject.parseObject("{level_1:'水喉',level_2:'師傅',starttime:'08:00',endtime:'18:00',"
                    + "minsalary:'700',maxsalary:'900',totalperson:'1'}"));
        }
        // Status "1" is the success value that each server call checked in these tests must
        // return.
        assertEquals("1", compCall("company/comp_addproject.php", "district", "灣仔區", "specie", "住宅", "duration", "一個月",
                "startday", "2030-1-1", "endday", "2030-2-1", "remark", remark, "pro_data", jobs.toJSONString())
                .getString("status"));
        // Takes the first project in the list. The company was just created, so this is the new
        // project.
        String projectId = compCall("company/comp_projectlist.php").getJSONArray("projectlist").getJSONObject(0).getString("projectid");
        List<String> ids = new ArrayList<>();
        // Limit 50 follows compCall's default limit 10 in the field list, and project(11) depends
        // on it to get all eleven job ids back.
        for (Object o : compCall("company/comp_projoblist.php", "projectid", projectId, "limit", "50").getJSONArray("projoblist")) {
            ids.add(((JSONObject) o).getString("jobid"));
        }
        // The project id goes last. For n jobs, ids holds n + 1 entries and ids.get(n) is the
        // project: project(11) gives job ids at 0 to 10 and the project at 11.
        ids.add(projectId);
        return ids;
    }

    /** A worker of the trade, signed in on the phone with auto-login. */
    void signIn(String trade) throws Exception {
        masName = unique("mas");
        mas = newWorker(masName, trade);
        saveSignIn(true, mas);
    }

    JSONObject compCall(String path, String... fields) throws Exception {
        // Fields are name, value pairs: the fixed company fields come first and the caller's
        // fields follow.
        List<String> all = new ArrayList<>(Arrays.asList("comp_id", comp.getString("comp_id"), "token", comp.getString("token"),
                "page", "0", "limit", "10"));
        all.addAll(Arrays.asList(fields));
        return call(path, all.toArray(new String[0]));
    }

    void apply(String jobId, String projectId) throws Exception {
        // Sends 水喉 and 師傅 whatever trade signIn used, matching the jobs that project creates.
        assertEquals("1", call("master/mas_applyjob.php", "job_id", jobId, "project_id", projectId, "id",
                mas.getString("mas_id"), "token", mas.getString("token"), "level_1", "水喉", "level_2", "師傅").getString("status"));
    }

    /** The worker applies for the job through the server, and the company employs him. */
    void hire(String jobId, String projectId) throws Exception {
        apply(jobId, projectId);
        // Takes the first entry of the company's applicant list and sets it to employed.
        JSONObject a = compCall("company/comp_confirmmaslist.php").getJSONArray("userlist").getJSONObject(0);
        assertEquals("1", compCall("company/comp_confirmmasstatus.php", "projobuserid", a.getString("projobuserid"),
                "userid", a.getString("userid"), "status", "employed").getString("status"));
    }

    /** Lays the list out and returns its rows (the footer of a paged list included). */
    static RecyclerView list(View root, int id) {
        // Idles the main looper for 50 ms first so that pending layout and adapter updates run
        // before the list is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return root.findViewById(id);
    }

    @Test
    public void workerOpensJobFromHomeAndApplies() throws Exception {
        // One job and one worker of the same trade. launch reaches MainActivity because signIn
        // saved an auto-login.
        project(1);
        signIn("水喉");
        final MainActivity home = (MainActivity) launch();
        final MasJobDetailView detail = openNewestJob(home);
        // The salary range is shown with a tab on each side of the tilde.
        assertTrue(texts(detail.getWindow().getDecorView()).contains("700\t~\t900"));
        click(detail.findViewById(R.id.confirm_text));
        waitFor(detail::isFinishing);
        // Applying finishes the detail screen and shows the applyTips toast.
        assertEquals(str(R.string.jobNeeds_applyTips), ShadowToast.getTextOfLatestToast());

        // The application tab must name the employer as employer_ + company name + 公司. On the
        // server, the company must see this worker's nickname as its applicant.
        final View records = tab(home, R.id.apply_layout, ApplyFragment.class).getView();
        waitFor(() -> texts(records).contains(str(R.string.employer_) + compName + "公司"));
        assertEquals(masName, compCall("company/comp_confirmmaslist.php").getJSONArray("userlist").getJSONObject(0)
                .getString("nickname"));
    }

    @Test
    public void jobOfAnotherTradeShowsWhyAndOffersNoApply() throws Exception {
        project(1);
        // A 電燈 worker opens a 水喉 job: the detail explains the mismatch and hides bottom_layout.
        signIn("電燈");
        MasJobDetailView detail = openNewestJob((MainActivity) launch());
        assertTrue(texts(detail.getWindow().getDecorView()).contains("你的工種與此工作不符"));
        assertEquals(View.GONE, detail.findViewById(R.id.bottom_layout).getVisibility());
    }

    /** Taps the newest job of the home list and returns its detail once loaded. */
    MasJobDetailView openNewestJob(final MainActivity home) throws Exception {
        // Waits for the project's district to appear in the home list, then taps row 0, the newest
        // job.
        waitFor(() -> texts(home.getWindow().getDecorView()).contains("灣仔區"));
        click(list(home.getWindow().getDecorView(), R.id.data_recyclerView).getChildAt(0).findViewById(R.id.item_job_hunting_tmg));
        final MasJobDetailView detail = next(home);
        // The unique remark proves that the detail has loaded this test's project.
        waitFor(() -> texts(detail.getWindow().getDecorView()).contains(remark));
        return detail;
    }

    @Test
    public void workerSwitchesAvailability() throws Exception {
        signIn("水喉");
        final MainActivity home = (MainActivity) launch();
        final View job = tab(home, R.id.word_layout, JobFragment.class).getView();
        final TextView label = job.findViewById(R.id.working_text);
        // A new worker starts idle (待工中). Each tap on the label toggles the state, and the header
        // text and the server's work_status follow.
        waitFor(() -> texts(job).contains("你正在待工，符合工種的新工作會通知你。"));
        assertEquals("待工中", label.getText().toString());
        click(label);
        waitFor(() -> label.getText().toString().equals("開工中"));
        assertTrue(texts(job).contains(str(R.string.working_title)));
        assertEquals("開工中", ((TextView) home.findViewById(R.id.working_state_text)).getText().toString());
        assertEquals("開工中", workerInfo().getString("work_status"));
        click(label);
        waitFor(() -> label.getText().toString().equals("待工中"));
        assertEquals("待工中", workerInfo().getString("work_status"));
    }

    JSONObject workerInfo() throws Exception {
        // Reads the token held in UserUtil, the one the app currently has.
        return call("master/mas_getinfo.php", "mas_id", mas.getString("mas_id"), "token", UserUtil.getUserForm().getToken());
    }

    @Test
    public void workRecordsArePagedAndRefreshed() throws Exception {
        // Eleven jobs, one more than a page of 10, all hired so that they appear as work records
        // and need a load-more.
        List<String> ids = project(11);
        signIn("水喉");
        for (int i = 0; i < 11; i++) {
            hire(ids.get(i), ids.get(11));
        }
        final MainActivity home = (MainActivity) launch();
        final View page = tab(home, R.id.product_layout, MasProuductFragment.class).getView();
        final RecyclerView rows = page.findViewById(R.id.recyclerView);
        // Each count is the rows plus one footer: 10 + 1 for the first page, 11 + 1 after the rest
        // loads.
        waitFor(() -> rows.getAdapter().getItemCount() == 10 + 1);
        // An offline refresh and load-more fail first, and the real load-more below must still
        // bring the eleventh row.
        failRefreshAndLoadMore(page);
        scrollToEnd(rows);
        waitFor(() -> rows.getAdapter().getItemCount() == 11 + 1);

        // Fetches the worker's first work record from the server so that the company can deny it.
        String newest = call("master/mas_joblist.php", "mas_id", mas.getString("mas_id"), "token", mas.getString("token"))
                .getJSONArray("joblist").getJSONObject(0).getString("jobuserid");
        assertEquals("1", compCall("company/comp_editprouserstatus.php", "projobuserid", newest, "status", "denied").getString("status"));
        rows.scrollToPosition(0);
        // A refresh from the top reloads only the first page, 10 + 1 rows, and the denied record
        // now shows 不合適.
        refresh(page);
        waitFor(() -> str(R.string.update_data).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(10 + 1, rows.getAdapter().getItemCount());
        assertTrue(texts(list(page, R.id.recyclerView)).contains("不合適"));
    }

    @Test
    public void workerRatesEmployerFromWorkRecord() throws Exception {
        // One hired job gives one work record, which offers a rating entry.
        List<String> ids = project(1);
        signIn("水喉");
        hire(ids.get(0), ids.get(1));
        final MainActivity home = (MainActivity) launch();
        final View page = tab(home, R.id.product_layout, MasProuductFragment.class).getView();
        waitFor(() -> texts(page).contains(str(R.string.rating)));
        click(list(page, R.id.recyclerView).getChildAt(0).findViewById(R.id.score_text));
        // The rating screen is started for a result, so it is built from the recorded intent and
        // its result is passed back to home by hand.
        ShadowActivity.IntentForResult started = startedForResult(home, WorkerMakingView.class);
        final WorkerMakingView making = Robolectric.buildActivity(WorkerMakingView.class, started.intent).setup().get();
        assertTrue(texts(making.getWindow().getDecorView()).contains(compName + "公司"));
        StarBar stars = making.findViewById(R.id.starBar);
        // A touch three quarters of the way across the star bar must give the company an average
        // of 4.0 on the server.
        touch(stars, stars.getWidth() * 0.75f, stars.getHeight() / 2f);
        click(making.findViewById(R.id.finish_btn));
        waitFor(making::isFinishing);
        shadowOf(home).receiveResult(started.intent, shadowOf(making).getResultCode(), shadowOf(making).getResultIntent());
        List<String> shown = texts(list(page, R.id.recyclerView));
        // Once the result is delivered, the rated string must appear exactly twice among the
        // list's texts.
        assertEquals(2, Collections.frequency(shown, str(R.string.rated)));
        assertEquals("4.0", compCall("company/comp_getinfo.php").getString("average"));
    }

    @Test
    public void applicationRecordsArePaged() throws Exception {
        // Same paging check as for work records, but with applications that are not employed.
        List<String> ids = project(11);
        signIn("水喉");
        for (int i = 0; i < 11; i++) {
            apply(ids.get(i), ids.get(11));
        }
        final MainActivity home = (MainActivity) launch();
        final View page = tab(home, R.id.apply_layout, ApplyFragment.class).getView();
        final RecyclerView rows = page.findViewById(R.id.recyclerView);
        waitFor(() -> rows.getAdapter().getItemCount() == 10 + 1);
        failRefreshAndLoadMore(page);
        scrollToEnd(rows);
        waitFor(() -> rows.getAdapter().getItemCount() == 11 + 1);
    }

    static String str(int id) {
        // Reads a string resource from the application so it can be compared with toasts and view
        // texts.
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** The last start of the given screen for a result, as the system records it. */
    static ShadowActivity.IntentForResult startedForResult(Activity from, Class<?> type) throws Exception {
        // A one-slot array lets the lambda keep the start it found so that it can be returned.
        final ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        // Each poll takes the next recorded start-for-result. A start of another screen fails the
        // check, and polling goes on until one for type arrives.
        waitFor(() -> (started[0] = shadowOf(from).getNextStartedActivityForResult()) != null
                && started[0].intent.getComponent().getClassName().equals(type.getName()));
        return started[0];
    }

    /** Flings the list to its end, as a finger does. */
    static void scrollToEnd(RecyclerView rows) {
        // Lays the list out first so that the fling acts on a measured RecyclerView.
        list(rows, rows.getId());
        // Flings down at 20000 px/s, then idles 3 s so the scroll settles and any end-of-list load
        // runs.
        rows.fling(0, 20000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    /** Offline, a pulled refresh and then a load-more fail, and the spinner stops; back online, the list is at its top. */
    static void failRefreshAndLoadMore(View page) throws Exception {
        final android.support.v4.widget.SwipeRefreshLayout spinner = page.findViewById(R.id.swipeRefreshLayout);
        RecyclerView rows = page.findViewById(R.id.recyclerView);
        // The spinner is set on before the refresh so the wait below proves that the failed
        // refresh turns it off.
        offline();
        spinner.setRefreshing(true);
        refresh(page);
        waitFor(() -> !spinner.isRefreshing());
        scrollToEnd(rows);
        // Back online and at the top, so the caller's next scrollToEnd starts a real load.
        online();
        rows.scrollToPosition(0);
    }

    /** Pulls the list down to refresh: the refresh layout calls its listener, as at the end of the gesture. */
    static void refresh(View page) throws Exception {
        android.support.v4.widget.SwipeRefreshLayout layout = page.findViewById(R.id.swipeRefreshLayout);
        // Reads the private mListener field by reflection and calls onRefresh directly, as a
        // finished pull would.
        java.lang.reflect.Field listener = layout.getClass().getDeclaredField("mListener");
        listener.setAccessible(true);
        ((android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

}
