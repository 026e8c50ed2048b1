package com.dalnoria.ArchitectCompany;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalnoria.ArchitectCompany.utils.UserUtil;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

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
    }

    /** Runs the main looper until the condition holds, letting replies arrive from the server. */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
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
