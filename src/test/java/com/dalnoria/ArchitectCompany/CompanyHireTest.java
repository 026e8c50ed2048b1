/*
 * Tests a company's side of hiring: reviewing applicants, accepting or refusing them, marking
 * hired workers unfit, finishing a job with a rating, and paging lists after failed loads. Setup
 * talks to the backend over HTTP. project() creates a signed-in company with a two-job project,
 * apply() signs up a worker who applies to the first job, and hire() employs that worker. The
 * screens are then driven from MainActivity, and the results are checked again on the server
 * through stateOf() and the profile and ranking endpoints. Every adapter count expected here is
 * the number of data rows plus one.
 */
package com.dalnoria.ArchitectCompany;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dalnoria.ArchitectCompany.fragment.ContactFrament;
import com.dalnoria.ArchitectCompany.fragment.EmployerProuductFragment;
import com.dalnoria.ArchitectCompany.lsyout.StarBar;
import com.dalnoria.ArchitectCompany.ui.emp.EmpContactDetailsView;
import com.dalnoria.ArchitectCompany.ui.emp.EmpMakingWorderView;
import com.dalnoria.ArchitectCompany.ui.emp.EmpProudWorkerView;
import com.dalnoria.ArchitectCompany.ui.emp.EmpProuductRecordView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.dalnoria.ArchitectCompany.CompanyProjectTest.drag;
import static com.dalnoria.ArchitectCompany.CompanyProjectTest.dragOffline;
import static com.dalnoria.ArchitectCompany.CompanyProjectTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CompanyHireTest extends AppTest {
    /**
     * The company's sign-up reply, holding comp_id and token; project() sets it and asComp() reads
     * it.
     */
    JSONObject comp;
    /**
     * Ids of the project made by project() and of its first job, the 水喉 one that apply() and
     * hire() use.
     */
    String projectId, jobId;
    /**
     * The home screen, kept so that openHired, openApplicant and receiveResult all work on the
     * same activity.
     */
    MainActivity home;

    /** Signs a company in with a project of a 水喉 job for people workers and a 電燈 job. */
    void project(int people) throws Exception {
        comp = newCompany(unique("comp"));
        // false marks the account as a company, and auto-login lets launch() land on MainActivity.
        saveSignIn(false, comp);
        // Creates two jobs: 水喉 for the given head count and 電燈 for one person. The 水喉 head count
        // decides when that job is full.
        asComp("company/comp_addproject.php", "district", "東區", "specie", "住宅", "duration", "10天以内",
                "startday", "2030-3-1", "endday", "2030-3-9", "remark", "", "pro_data",
                "[{\"level_1\":\"水喉\",\"level_2\":\"師傅\",\"totalperson\":\"" + people + "\"},"
                        + "{\"level_1\":\"電燈\",\"level_2\":\"中工\",\"totalperson\":\"1\"}]");
        // Reads only the first listed project; each test's new company owns just this one.
        projectId = asComp("company/comp_projectlist.php", "limit", "1", "page", "0")
                .getJSONArray("projectlist").getJSONObject(0).getString("projectid");
        // Takes the first job, expected to be 水喉; openHired confirms that 電燈 is the second trade
        // row.
        jobId = asComp("company/comp_projoblist.php", "projectid", projectId, "limit", "10", "page", "0")
                .getJSONArray("projoblist").getJSONObject(0).getString("jobid");
    }

    JSONObject asComp(String path, String... fields) throws Exception {
        // Puts the company's id and token in front of the caller's fields. For fields ("a", "1")
        // the form becomes comp_id, id, token, token value, a, 1.
        String[] all = new String[fields.length + 4];
        all[0] = "comp_id";
        all[1] = comp.getString("comp_id");
        all[2] = "token";
        all[3] = comp.getString("token");
        System.arraycopy(fields, 0, all, 4, fields.length);
        return call(path, all);
    }

    /** A new 水喉 worker who applies for the job; the sign-up reply with the worker's name. */
    JSONObject apply() throws Exception {
        String name = unique("mas");
        // fluentPut stores the login name in the reply so tests can look for it on screen.
        JSONObject w = newWorker(name, "水喉").fluentPut("name", name);
        // The worker applies as 師傅 to jobId with their own id and token.
        call("master/mas_applyjob.php", "id", w.getString("mas_id"), "token", w.getString("token"),
                "job_id", jobId, "project_id", projectId, "level_2", "師傅");
        return w;
    }

    /** The worker's application id (projobuserid). */
    String applicationOf(JSONObject w) throws Exception {
        // Scans up to 50 of the company's applications for this worker's userid and throws when
        // none matches.
        for (Object o : asComp("company/comp_confirmmaslist.php", "limit", "50", "page", "0").getJSONArray("userlist")) {
            if (((JSONObject) o).getString("userid").equals(w.getString("mas_id"))) {
                return ((JSONObject) o).getString("projobuserid");
            }
        }
        throw new AssertionError("no application");
    }

    void hire(JSONObject w) throws Exception {
        // Sets the application to employed directly on the server, skipping the applicant screens.
        asComp("company/comp_confirmmasstatus.php", "userid", w.getString("mas_id"), "projobuserid", applicationOf(w), "status", "employed");
    }

    /** The state the worker's application shows to the worker. */
    static String stateOf(JSONObject w) throws Exception {
        // Reads only the first application; each worker made by apply() has exactly one.
        return call("master/mas_applylist.php", "mas_id", w.getString("mas_id"), "token", w.getString("token"),
                "limit", "10", "page", "0").getJSONArray("applylist").getJSONObject(0).getString("status");
    }

    /** From the projects tab to the workers hired for the project's 水喉 job. */
    EmpProudWorkerView openHired() throws Exception {
        return openHired(1);
    }

    EmpProudWorkerView openHired(int rows) throws Exception {
        // Reuses a home screen built by applicants() or an earlier call instead of starting the
        // app again.
        if (home == null) {
            home = (MainActivity) launch();
        }
        RecyclerView list = tab(home, R.id.product_layout, EmployerProuductFragment.class).getView().findViewById(R.id.recyclerView);
        // One project row plus the extra item.
        waitFor(() -> list.getAdapter().getItemCount() == 1 + 1);
        click(row(list, 0).findViewById(R.id.right_btn));
        EmpProuductRecordView records = next(home);
        RecyclerView trades = records.findViewById(R.id.recyclerView);
        // Two trade rows, 水喉 and 電燈, plus the extra item.
        waitFor(() -> trades.getAdapter().getItemCount() == 2 + 1);
        assertTrue(texts(row(trades, 1)).contains("電燈"));
        // Row 0 is the 水喉 job that the hires were made on.
        click(row(trades, 0).findViewById(R.id.check_text));
        EmpProudWorkerView workers = next(records);
        // Waits for the caller's expected number of hired workers; the paging test passes 10 for a
        // first page.
        waitFor(() -> hired(workers).getAdapter().getItemCount() == rows + 1);
        return workers;
    }

    static RecyclerView hired(Activity workers) {
        return workers.findViewById(R.id.recyclerView);
    }

    /** Rates the hired worker of the first row through the tip dialog, star by star. */
    static EmpMakingWorderView rate(EmpProudWorkerView workers, float... marks) throws Exception {
        // The bottom button opens a tip dialog, and its finish button starts the rating screen.
        click(row(hired(workers), 0).findViewById(R.id.btn_bottom));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.finish_text));
        EmpMakingWorderView rating = next(workers);
        int[] bars = {R.id.starBar1, R.id.starBar2, R.id.starBar3, R.id.starBar4, R.id.starBar5};
        for (int i = 0; i < bars.length; i++) {
            StarBar bar = rating.findViewById(bars[i]);
            // Touches just inside the right edge of the wanted star. On a bar 500 px wide, a mark
            // of 4 gives x = 500 / 5 * 4 - 1 = 399. marks needs at least five values.
            float x = bar.getWidth() / 5f * marks[i] - 1;
            touch(bar, x, 1);
        }
        click(rating.findViewById(R.id.finish_btn));
        return rating;
    }

    /** Opens the applicant of the row from the applicants tab, as the tab starts it for a result. */
    ShadowActivity.IntentForResult openApplicant(RecyclerView list, int pos) throws Exception {
        while (shadowOf(home).getNextStartedActivityForResult() != null) ;
        // The loop above drains older for-result intents, so the one returned belongs to this
        // click.
        click(row(list, pos).findViewById(R.id.check_btn));
        return shadowOf(home).getNextStartedActivityForResult();
    }

    static EmpContactDetailsView details(ShadowActivity.IntentForResult request) {
        // Builds the details screen from the request's intent by hand, as the framework would for
        // a started-for-result screen.
        return Robolectric.buildActivity(EmpContactDetailsView.class, request.intent).setup().get();
    }

    RecyclerView applicants() throws Exception {
        // Always launches a new home and keeps it in home, so openApplicant and receiveResult act
        // on this activity.
        home = (MainActivity) launch();
        return tab(home, R.id.apply_layout, ContactFrament.class).getView().findViewById(R.id.recyclerView);
    }

    @Test
    public void companySeesTradeRecordsAndHiredWorkers() throws Exception {
        project(2);
        JSONObject w = apply();
        hire(w);
        View worker = row(hired(openHired()), 0);
        // The row must show the state, name, age, trade line and both action buttons of an
        // employed worker.
        assertTrue(texts(worker).containsAll(java.util.Arrays.asList("進行中", w.getString("name"), "26-35歲",
                "水喉師傅\t年資3-5年", "不合適", "完成並評分")));
    }

    @Test
    public void companyMarksHiredWorkerNotFit() throws Exception {
        project(2);
        JSONObject w = apply();
        hire(w);
        EmpProudWorkerView workers = openHired();
        click(row(hired(workers), 0).findViewById(R.id.btn_top));
        // The top button hiding shows that the update has been drawn, so the following checks see
        // the new row.
        waitFor(() -> row(hired(workers), 0).findViewById(R.id.btn_top).getVisibility() == View.GONE);
        assertEquals("不合適", texts(row(hired(workers), 0)).get(0));
        assertEquals(View.GONE, row(hired(workers), 0).findViewById(R.id.btn_bottom).getVisibility());
        assertEquals("不合適", stateOf(w));
    }

    @Test
    public void companyFinishesHiredWorkersJobWithRating() throws Exception {
        project(2);
        JSONObject w = apply();
        hire(w);
        EmpProudWorkerView workers = openHired();
        // The marks 4, 5, 3, 4 and 4 average to 20 / 5 = 4.0, which both the profile and the
        // ranking must report.
        EmpMakingWorderView rating = rate(workers, 4, 5, 3, 4, 4);
        assertTrue(texts(rating.getWindow().getDecorView()).contains(w.getString("name")));
        waitFor(rating::isFinishing);
        assertEquals("評分成功", ShadowToast.getTextOfLatestToast());
        assertEquals("4.0", call("master/mas_getinfo.php", "mas_id", w.getString("mas_id"), "token", w.getString("token"))
                .getString("average"));
        // Looks up this worker by name among up to 500 ranked workers. avg stays null if the
        // worker is absent, which fails the check.
        JSONArray ranking = call("mas_list.php", "tab", "C", "id", comp.getString("comp_id"), "token", comp.getString("token"),
                "page", "0", "limit", "500").getJSONArray("maslist");
        String avg = null;
        for (Object o : ranking) {
            if (((JSONObject) o).getString("name").equals(w.getString("name"))) {
                avg = ((JSONObject) o).getString("avg");
            }
        }
        assertEquals("4.0", avg);

        // Pausing and resuming makes the list reload, after which the row must show 已完成 with only
        // a 評分 button.
        comeBack(workers);
        waitFor(() -> "已完成".equals(texts(row(hired(workers), 0)).get(0)));
        assertEquals(View.GONE, row(hired(workers), 0).findViewById(R.id.btn_top).getVisibility());
        assertEquals("評分", ((android.widget.TextView) row(hired(workers), 0).findViewById(R.id.btn_bottom)).getText());
    }

    @Test
    public void companyReviewsApplicants() throws Exception {
        project(2);
        JSONObject w = apply();
        RecyclerView list = applicants();
        waitFor(() -> list.getAdapter().getItemCount() == 1 + 1);
        assertTrue(texts(row(list, 0)).contains(w.getString("name")));
        EmpContactDetailsView details = details(openApplicant(list, 0));
        View shown = details.getWindow().getDecorView();
        waitFor(() -> texts(shown).contains("水喉師傅\t年資3-5年"));
        assertTrue(texts(shown).containsAll(java.util.Arrays.asList("待確認", w.getString("name"), "26-35歲", "接受", "拒絕")));
    }

    @Test
    public void companyAcceptsAndRefusesApplicants() throws Exception {
        project(2);
        JSONObject first = apply();
        JSONObject second = apply();
        RecyclerView list = applicants();
        waitFor(() -> list.getAdapter().getItemCount() == 2 + 1);
        // The first pass presses btn_top on row 0 and the second presses btn_bottom on the new row
        // 0. The end states show that btn_top accepted the later applicant and btn_bottom refused
        // the earlier one.
        int[] answers = {R.id.btn_top, R.id.btn_bottom};
        for (int answer : answers) {
            // Counts the data rows expected after this answer, excluding the extra item and the
            // answered applicant. For 3 items, left = 1.
            int left = list.getAdapter().getItemCount() - 2;
            ShadowActivity.IntentForResult request = openApplicant(list, 0);
            EmpContactDetailsView details = details(request);
            waitFor(() -> texts(details.getWindow().getDecorView()).contains("待確認"));
            click(details.findViewById(answer));
            waitFor(details::isFinishing);
            assertEquals("已更新師傅狀態", ShadowToast.getTextOfLatestToast());
            // The result is delivered to home by hand, and the list must then drop the answered
            // row.
            shadowOf(home).receiveResult(request.intent, shadowOf(details).getResultCode(), shadowOf(details).getResultIntent());
            waitFor(() -> list.getAdapter().getItemCount() == left + 1);
        }
        assertEquals("進行中", stateOf(second));
        assertEquals("已拒絕", stateOf(first));
    }

    @Test
    public void fullJobTakesNoMoreWorkersAndClosedJobTakesNoRating() throws Exception {
        // A 水喉 job for one person is full once hiredOne is hired.
        project(1);
        JSONObject hiredOne = apply();
        JSONObject late = apply();
        hire(hiredOne);
        RecyclerView list = applicants();
        // Only late is still waiting, so the list shows one row plus the extra item.
        waitFor(() -> list.getAdapter().getItemCount() == 1 + 1);
        EmpContactDetailsView details = details(openApplicant(list, 0));
        waitFor(() -> texts(details.getWindow().getDecorView()).contains(late.getString("name")));
        click(details.findViewById(R.id.btn_top));
        waitFor(() -> "此工作已招滿".equals(ShadowToast.getTextOfLatestToast()));
        // A refused accept must leave the details screen open with no result set.
        assertFalse(details.isFinishing());
        assertNull(shadowOf(details).getResultIntent());
        assertEquals("待確認", stateOf(late));

        EmpProudWorkerView workers = openHired();
        // Denies the hired worker on the server before rating, so the rating sent next must be
        // refused.
        asComp("company/comp_editprouserstatus.php", "projobuserid", applicationOfHired(), "status", "denied", "score", "");
        EmpMakingWorderView rating = rate(workers, 5, 5, 5, 5, 5);
        waitFor(() -> "評分失敗".equals(ShadowToast.getTextOfLatestToast()));
        // A refused rating keeps the rating screen open, and the worker keeps the 不合適 state.
        assertFalse(rating.isFinishing());
        assertEquals("不合適", stateOf(hiredOne));
    }

    String applicationOfHired() throws Exception {
        // Returns the first entry of the job's worker list; in its test, only hiredOne was ever
        // hired on the job.
        return asComp("company/comp_projobuserlist.php", "projectid", projectId, "jobid", jobId, "limit", "10", "page", "0")
                .getJSONArray("projobuserlist").getJSONObject(0).getString("projobuserid");
    }

    @Test
    public void hiredWorkersPageOnAfterFailedLoads() throws Exception {
        // 30 places hold all 21 hires. 21 rows fill two pages of 10, with one left over for a
        // third page.
        project(30);
        for (int i = 0; i < 21; i++) {
            hire(apply());
        }
        // The first page shows 10 hired rows.
        EmpProudWorkerView workers = openHired(10);
        RecyclerView list = hired(workers);
        dragOffline(list);
        // After dragOffline, a normal drag must still load the second page, 20 rows in all.
        drag(list, -5000);
        waitFor(() -> list.getAdapter().getItemCount() == 20 + 1);
        ShadowToast.reset();
        // A reload on resume fails while offline. online() waits until that failure has been
        // handled, and the next drag must then fetch the 21st row.
        offline();
        comeBack(workers);
        waitFor(() -> "offline".equals(ShadowToast.getTextOfLatestToast()));
        online();
        drag(list, -5000);
        waitFor(() -> list.getAdapter().getItemCount() == 21 + 1);
    }

    @Test
    public void applicantsPageOnAfterAFailedLoad() throws Exception {
        project(2);
        for (int i = 0; i < 11; i++) {
            apply();
        }
        // 11 applicants: the first page shows 10, and the 11th must arrive after dragOffline and
        // one more drag.
        RecyclerView list = applicants();
        waitFor(() -> list.getAdapter().getItemCount() == 10 + 1);
        dragOffline(list);
        drag(list, -5000);
        waitFor(() -> list.getAdapter().getItemCount() == 11 + 1);
    }
}
