package com.dalnoria.ArchitectCompany;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dalnoria.ArchitectCompany.bean.UserBean;
import com.dalnoria.ArchitectCompany.utils.CommonUtils;
import com.dalnoria.ArchitectCompany.utils.UserUtil;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.ConnectException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Observable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import server.BackendServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: starts the backend replacement once on a free loopback port, points the
 * app at it, and drives screens the way a phone joins them.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    static String url;

    static synchronized String startServer() {
        if (url == null) {
            url = BackendServer.start(0).url();
            System.setProperty("server.url", url);
        }
        return url;
    }

    @Before
    public void resetApp() {
        startServer();
        UserUtil.clearUserForm();
        UserUtil.tab = UserUtil.MAS;
        RxJavaPlugins.reset();
        failing.set(0);
    }

    /** Requests that offline() fails whose failure is not yet on its way to the main looper. */
    private static final AtomicInteger failing = new AtomicInteger();

    /** Cuts the network: from now on every request the app sends fails as with no connection. */
    public static void offline() {
        RxJavaPlugins.setOnObservableAssembly(o -> {
            if (!o.getClass().getName().startsWith("retrofit2")) {
                return o;
            }
            failing.incrementAndGet();
            return Observable.error(new ConnectException("offline")).doFinally(failing::decrementAndGet);
        });
    }

    /**
     * Comes back online once every request sent offline has failed and its failure has reached the screen,
     * so that no late failure lands after a request sent online.
     */
    public static void online() throws Exception {
        waitFor(() -> failing.get() == 0 && shadowOf(Looper.getMainLooper()).isIdle());
        RxJavaPlugins.reset();
    }

    /** Holds every request the app sends from now on until the returned scheduler's triggerActions(). */
    public static TestScheduler holdRequests() {
        TestScheduler held = new TestScheduler();
        RxJavaPlugins.setIoSchedulerHandler(io -> held);
        return held;
    }

    private static int serial;

    /** Posts a signed form (name, value, ...) to the backend replacement, as the app does, and returns the reply. */
    public static JSONObject call(String path, String... fields) throws Exception {
        String t = CommonUtils.getDateTime(CommonUtils.DEFAULT_DATE_FORMAT);
        StringBuilder form = new StringBuilder("key=test&t=" + URLEncoder.encode(t, "UTF-8")
                + "&s=" + CommonUtils.SHA1("test" + t + "test"));
        for (int i = 0; i < fields.length; i += 2) {
            form.append('&').append(fields[i]).append('=').append(URLEncoder.encode(fields[i + 1], "UTF-8"));
        }
        HttpURLConnection http = (HttpURLConnection) new URL(startServer() + path).openConnection();
        http.setDoOutput(true);
        try (OutputStream out = http.getOutputStream()) {
            out.write(form.toString().getBytes("UTF-8"));
        }
        try (InputStream in = http.getInputStream()) {
            java.util.Scanner scanner = new java.util.Scanner(in, "UTF-8").useDelimiter("\\A");
            return JSON.parseObject(scanner.next());
        }
    }

    /** A login name and phone that no account has yet. */
    public static String unique(String prefix) {
        serial++;
        return prefix + System.nanoTime() % 100000 + serial;
    }

    /** Signs up a company on the server (password "pass123"); the reply holds comp_id and token. */
    public static JSONObject newCompany(String loginname) throws Exception {
        return call("company/comp_sign.php", "type", "1", "loginname", loginname, "nickname", loginname + "公司",
                "loginpsd", "pass123", "phone", unique("9"));
    }

    /** Signs up a worker of one trade on the server (password "pass123"); the reply holds mas_id and token. */
    public static JSONObject newWorker(String loginname, String trade) throws Exception {
        return call("master/mas_sign.php", "loginname", loginname, "nickname", loginname, "loginpsd", "pass123",
                "phone", unique("6"), "age", "26-35歲", "daily_from", "500", "daily_to", "800", "remark", "",
                "mas_data", "[{\"level_1\":\"" + trade + "\",\"level_2\":\"師傅\",\"seniority\":\"3-5年\"}]");
    }

    /** Saves the account as the app's signed-in user with auto-login, as a login with auto-login does. */
    public static void saveSignIn(boolean mas, JSONObject reply) {
        UserBean user = new UserBean();
        user.setMas_id(reply.getString("mas_id"));
        user.setComp_id(reply.getString("comp_id"));
        user.setToken(reply.getString("token"));
        user.setMas(mas);
        user.setAuto(true);
        UserUtil.saveUserForm(user);
    }

    /** Taps a view and lets the main looper run, so that ButterKnife takes the next tap too. */
    public static void click(View view) {
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a tab of the home screen and returns the fragment that it shows. */
    public static <T> T tab(MainActivity home, int id, Class<T> type) {
        click(home.findViewById(id));
        for (Object f : home.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** A finger's tap at (x, y) of the view. */
    public static void touch(View view, float x, float y) {
        long t = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The user leaves the screen and comes back to it. */
    public static void comeBack(Activity activity) {
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity);
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(activity);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types into the EditText of the given id. */
    public static void type(Activity activity, int id, String text) {
        ((android.widget.EditText) activity.findViewById(id)).setText(text);
    }

    /** Runs the main looper until the condition holds, letting replies arrive from the server. */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            assertTrue("timed out, last toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast(), System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    /** Starts and shows the activity that the given one started last, as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("no activity started by " + from.getClass().getSimpleName(), intent != null);
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The shown texts of a view tree, in order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /** Starts the app as a phone does and returns the screen it reaches after the splash. */
    public static Activity launch() throws Exception {
        final BootPageView boot = Robolectric.buildActivity(BootPageView.class).setup().get();
        waitFor(() -> shadowOf(boot).peekNextStartedActivity() != null);
        return next(boot);
    }
}
