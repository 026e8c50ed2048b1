/*
 * Robolectric tests of the home screen for both kinds of user, with mas true meaning a worker and
 * false a company. They cover the profile, announcement and unread mark, tab switching and
 * recreation, paged lists of jobs, rankings and messages, and opening a push notification. home
 * signs a new user in with auto-login and launches, and postJobs puts jobs on the server through a
 * separate company. Many tests loop over both kinds of user and call resetApp at the start of each
 * pass.
 */
package com.dalnoria.ArchitectCompany;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dalnoria.ArchitectCompany.fragment.ApplyFragment;
import com.dalnoria.ArchitectCompany.fragment.ContactFrament;
import com.dalnoria.ArchitectCompany.fragment.EmployerProuductFragment;
import com.dalnoria.ArchitectCompany.fragment.JobFragment;
import com.dalnoria.ArchitectCompany.fragment.MainFrament;
import com.dalnoria.ArchitectCompany.fragment.MasProuductFragment;
import com.dalnoria.ArchitectCompany.fragment.MeFragment;
import com.dalnoria.ArchitectCompany.fragment.RecruitsFragment;
import com.dalnoria.ArchitectCompany.utils.UserUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.greenrobot.eventbus.EventBus;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import cn.jpush.android.api.JPushInterface;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeTest extends AppTest {
    /**
     * Order matters: it matches the columns of the expected fragment table in the tab-switch test.
     */
    private static final int[] TABS = {R.id.product_layout, R.id.word_layout, R.id.apply_layout, R.id.me_layout, R.id.main_layout};

    /** Signs up a worker or a company, saves it with auto-login and starts the app on its home. */
    static MainActivity home(boolean mas, String name) throws Exception {
        // A worker signs up with the trade 水喉; a company needs only its name.
        saveSignIn(mas, mas ? newWorker(name, "水喉") : newCompany(name));
        Activity home = launch();
        assertTrue(home instanceof MainActivity);
        return (MainActivity) home;
    }

    /** A new company posts a project of count 水喉 jobs in the given district; returns the company. */
    static JSONObject postJobs(String district, int count) throws Exception {
        JSONObject c = newCompany(unique("poster"));
        // Builds pro_data by hand: "[" before the first item, "," before each later one, and "]"
        // added in the call; count 2 gives [{...},{...}].
        StringBuilder items = new StringBuilder();
        for (int i = 0; i < count; i++) {
            items.append(i == 0 ? "[" : ",").append("{\"level_1\":\"水喉\",\"level_2\":\"師傅\",\"minsalary\":\"600\",\"maxsalary\":\"900\",\"totalperson\":\"1\"}");
        }
        call("company/comp_addproject.php", "comp_id", c.getString("comp_id"), "token", c.getString("token"), "district", district,
                "specie", "住宅", "duration", "10天以内", "startday", "2030-1-1", "endday", "2030-1-9", "remark", "", "pro_data", items + "]");
        return c;
    }

    /**
     * Returns the first fragment in the manager's list that is visible, or null when none is.
     */
    static Fragment shown(MainActivity home) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                return f;
            }
        }
        return null;
    }

    @Test
    public void homeShowsProfileAnnouncementUnreadMarkAndJobsAndItsTabsSwitch() throws Exception {
        postJobs("南區", 1);
        Class<?>[][] tabs = {{MasProuductFragment.class, JobFragment.class, ApplyFragment.class, MeFragment.class, MainFrament.class},
                {EmployerProuductFragment.class, RecruitsFragment.class, ContactFrament.class, MeFragment.class, MainFrament.class}};
        for (boolean mas : new boolean[]{true, false}) {
            resetApp();
            String name = unique(mas ? "worker" : "comp");
            MainActivity home = home(mas, name);
            View root = home.getWindow().getDecorView();
            String ann = mas ? "師傅公告：完善個人資料及工種，可更快獲得工作機會。" : "公司公告：發佈項目前請確認工期及人數，錄用後請按時評分。";
            // Waits for the kind's announcement, the posted 南區 job, and news_btn selected as the
            // unread mark.
            waitFor(() -> texts(root).contains(ann) && texts(root).contains("南區") && root.findViewById(R.id.news_btn).isSelected());
            List<String> shown = texts(root);
            assertTrue(shown.toString(), mas ? shown.contains(name) && shown.contains("待工中")
                    : shown.contains(name + "公司") && shown.contains("招聘方") && shown.contains("員工"));
            for (int i = 0; i < TABS.length; i++) {
                click(home.findViewById(TABS[i]));
                // Row 0 of the table holds the worker's fragments and row 1 the company's.
                assertEquals(tabs[mas ? 0 : 1][i], shown(home).getClass());
                assertTrue(home.findViewById(TABS[i]).isSelected());
            }
        }
    }

    @Test
    public void recreatedHomeGetsEachSavedTabBackAtItsPosition() throws Exception {
        saveSignIn(true, newWorker(unique("worker"), "水喉"));
        // Built through a controller rather than launch, so the activity can be recreated.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> shown(c.get()) instanceof MainFrament);
        click(c.get().findViewById(R.id.word_layout));
        MainActivity first = c.get();
        c.recreate();
        // The destroyed instance must have left EventBus.
        assertFalse(EventBus.getDefault().isRegistered(first));
        // The chosen job tab survives recreation, both as the fragment shown and as the selected
        // tab.
        assertTrue(shown(c.get()) instanceof JobFragment);
        assertTrue(c.get().findViewById(R.id.word_layout).isSelected());
        click(c.get().findViewById(R.id.me_layout));
        assertTrue(shown(c.get()) instanceof MeFragment);
        click(c.get().findViewById(R.id.main_layout));
        assertTrue(shown(c.get()) instanceof MainFrament);
    }

    @Test
    public void homeSaysSoWhenItsProfileCannotLoad() throws Exception {
        saveSignIn(true, newWorker(unique("worker"), "水喉"));
        offline();
        // Offline from the start, the profile load fails and its error text, "offline", appears as
        // a toast.
        Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> "offline".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void seeMoreListsJobsThirtyAPageAndLoadsTheNextPageAtTheEnd() throws Exception {
        // 31 jobs cannot fit on the first page of thirty, so paging is needed.
        postJobs("西貢區", 31);
        for (boolean mas : new boolean[]{true, false}) {
            resetApp();
            MainActivity home = home(mas, unique("user"));
            click(home.findViewById(R.id.see_more_text));
            Activity more = next(home);
            RecyclerView list = more.findViewById(R.id.data_recyclerView);
            waitFor(() -> list.getAdapter().getItemCount() == 30 + 1);
            assertTrue(texts(list).contains("西貢區"));
            // item_job_hunting_tmg is visible for workers only.
            assertEquals(mas, more.findViewById(R.id.item_job_hunting_tmg).getVisibility() == View.VISIBLE);
            // A fling while offline makes the next page fail; the online flings below must load it
            // again.
            offline();
            list.fling(0, 20000);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            waitFor(() -> "offline".equals(ShadowToast.getTextOfLatestToast()));
            online();
            // Asking for up to 100000 jobs gets every job in one reply; this is the count the list
            // must reach, plus its end row.
            int jobs = call("joblist.php", "tab", mas ? "M" : "C", "id", mas ? UserUtil.getUserForm().getMas_id() : UserUtil.getUserForm().getComp_id(),
                    "token", UserUtil.getUserForm().getToken(), "limit", "100000").getJSONArray("joblist").size();
            // Each poll flings and idles for a second, so pages keep loading until the "沒有更多了" end
            // row appears.
            waitFor(() -> {
                list.fling(0, 20000);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                return texts(list).contains("沒有更多了");
            });
            assertEquals(jobs + 1, list.getAdapter().getItemCount());
        }
    }

    @Test
    public void rankingsListAllWorkersAndCompaniesPageByPageInTheServersOrder() throws Exception {
        for (int i = 0; i < 30; i++) {
            newCompany(unique("comp"));
            newWorker(unique("worker"), "水喉");
        }
        // A network whose replies take 0 to 300 ms, so that a page asked for too early can overtake the one before.
        ScheduledExecutorService network = Executors.newScheduledThreadPool(4);
        Random random = new Random();
        // Every io-scheduler task is delayed by a random 0 to 299 ms across four threads, so
        // replies can arrive out of order.
        RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.from(task -> network.schedule(task, random.nextInt(300), TimeUnit.MILLISECONDS)));
        for (boolean mas : new boolean[]{true, false}) {
            resetApp();
            MainActivity home = home(mas, unique("user"));
            String id = mas ? UserUtil.getUserForm().getMas_id() : UserUtil.getUserForm().getComp_id();
            for (boolean workers : new boolean[]{true, false}) {
                click(home.findViewById(workers ? R.id.worder_text : R.id.emp_text));
                Activity ranking = next(home);
                RecyclerView list = ranking.findViewById(R.id.recyclerView);
                // One request with limit 1000 gives the full list in the server's order, used as
                // the reference.
                JSONArray all = call(workers ? "mas_list.php" : "comp_list.php", "tab", mas ? "M" : "C", "id", id,
                        "token", UserUtil.getUserForm().getToken(), "page", "0", "limit", "1000").getJSONArray(workers ? "maslist" : "complist");
                // Scrolling to the last item each poll triggers the next page until the end row
                // shows.
                waitFor(() -> {
                    list.scrollToPosition(list.getAdapter().getItemCount() - 1);
                    return texts(list).contains("沒有更多了");
                });
                assertEquals(all.size() + 1, list.getAdapter().getItemCount());
                for (int i = 0; i < all.size(); i++) {
                    // Scrolling and idling lay out the holder for position i; row i must read rank
                    // i + 1, "name(number)", then the average, so row 0 starts with "1".
                    list.scrollToPosition(i);
                    shadowOf(Looper.getMainLooper()).idle();
                    JSONObject row = all.getJSONObject(i);
                    assertEquals(Arrays.asList(String.valueOf(i + 1), row.getString("name") + "(" + row.getString(workers ? "masno" : "comp_no") + ")", row.getString("avg")),
                            texts(list.findViewHolderForAdapterPosition(i).itemView));
                }
                // Once loading is done the pull-to-refresh spinner must have stopped.
                assertFalse(((SwipeRefreshLayout) ranking.findViewById(R.id.swipeRefreshLayout)).isRefreshing());
                assertEquals(workers ? "師傅排行榜" : "僱主排行榜", ((TextView) ranking.findViewById(R.id.xframe_title_center)).getText().toString());
            }
        }
        // Restores the normal io scheduler and stops the delay threads so that later tests run at
        // normal speed.
        RxJavaPlugins.reset();
        network.shutdown();
    }

    @Test
    public void messagesListOpenMarkReadAndDeleteByLongPress() throws Exception {
        for (boolean mas : new boolean[]{true, false}) {
            resetApp();
            MainActivity home = home(mas, unique("user"));
            View mark = home.findViewById(R.id.news_btn);
            waitFor(mark::isSelected);
            click(mark);
            Activity news = next(home);
            RecyclerView list = news.findViewById(R.id.recyclerView);
            waitFor(() -> texts(list).contains("歡迎加入"));
            assertFalse(((SwipeRefreshLayout) news.findViewById(R.id.swipeRefreshLayout)).isRefreshing());
            // The first message is unread, so its red dot shows.
            assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.red_view).getVisibility());
            click(list.getChildAt(0));
            Activity detail = next(news);
            waitFor(() -> texts(detail.findViewById(R.id.title_text)).contains("歡迎加入"));
            // The body starts with two tabs and then "歡迎 ".
            assertTrue(texts(detail.findViewById(R.id.message_text)).get(0).startsWith("\t\t歡迎 "));
            click(detail.findViewById(R.id.xframe_title_left));
            assertTrue(detail.isFinishing());
            // Requests made after this wait until triggerActions, so the row can be clicked while
            // the reload after coming back is still pending.
            TestScheduler reload = holdRequests();
            comeBack(news);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Clicks only if a row with a title is laid out; either way the list must end with the
            // message marked read.
            if (list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.title_text) != null) {
                list.getChildAt(0).performClick();
            }
            reload.triggerActions();
            RxJavaPlugins.reset();
            waitFor(() -> texts(list).contains("歡迎加入") && list.getChildAt(0).findViewById(R.id.red_view).getVisibility() == View.INVISIBLE);
            comeBack(home);
            // With its only message read, the home's unread mark clears.
            waitFor(() -> !mark.isSelected());

            // The long press opens an alert; its positive button deletes the message, and the
            // empty-state text shows after coming back.
            assertTrue(list.getChildAt(0).performLongClick());
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            waitFor(() -> !texts(list).contains("歡迎加入"));
            comeBack(news);
            waitFor(() -> news.findViewById(R.id.on_data_text).getVisibility() == View.VISIBLE);
        }
    }

    @Test
    public void messagesPageTenAtATimeWithNoRowTwice() throws Exception {
        // The worker applies to all 24 jobs; 25 messages are expected, the 24 applications plus
        // one more.
        JSONObject c = postJobs("東區", 24);
        JSONObject w = newWorker(unique("worker"), "水喉");
        String[] comp = {"comp_id", c.getString("comp_id"), "token", c.getString("token")};
        // The poster has one project, and limit 30 returns all 24 of its jobs in one reply.
        String project = call("company/comp_projectlist.php", comp[0], comp[1], comp[2], comp[3]).getJSONArray("projectlist").getJSONObject(0).getString("projectid");
        for (Object job : call("company/comp_projoblist.php", comp[0], comp[1], comp[2], comp[3], "projectid", project, "limit", "30").getJSONArray("projoblist")) {
            call("master/mas_applyjob.php", "id", w.getString("mas_id"), "token", w.getString("token"), "project_id", project,
                    "job_id", ((JSONObject) job).getString("jobid"), "level_2", "師傅");
        }
        saveSignIn(false, c);
        MainActivity home = (MainActivity) launch();
        click(home.findViewById(R.id.news_btn));
        Activity news = next(home);
        RecyclerView list = news.findViewById(R.id.recyclerView);
        // Messages come ten to a page.
        waitFor(() -> list.getAdapter().getItemCount() == 10 + 1);
        offline();
        list.fling(0, 20000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor(() -> "offline".equals(ShadowToast.getTextOfLatestToast()));
        online();
        // Reaching exactly 25 messages with the end row shows that no page was added twice,
        // including the one that failed offline.
        waitFor(() -> {
            list.fling(0, 20000);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return list.getAdapter().getItemCount() == 25 + 1 && texts(list).contains("沒有更多了");
        });
    }

    /** Opens a push notification as the push client does, and returns the screen that it started. */
    static String openPush() {
        Application app = RuntimeEnvironment.getApplication();
        // Sends the notification-opened action with the app's package as its category and extras
        // with m_type "info", as the push client does.
        app.sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).addCategory(app.getPackageName())
                .putExtra(JPushInterface.EXTRA_EXTRA, "{\"m_type\":\"info\"}"));
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(app).getNextStartedActivity();
        // The screen is started from a broadcast, outside any activity, which needs
        // FLAG_ACTIVITY_NEW_TASK.
        assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        return opened.getComponent().getClassName();
    }

    @Test
    public void openedPushShowsMessagesWhileHomeIsAlive() throws Exception {
        home(false, unique("comp"));
        assertEquals(NewsListView.class.getName(), openPush());
    }

    @Test
    public void openedPushWithNoHomeShowsTheStartScreen() throws Exception {
        // With no MainActivity instance, the app counts as not running, so the push opens the
        // start screen instead of the messages.
        MainActivity.instance = null;
        assertEquals(UserTypeView.class.getName(), openPush());
    }
}
