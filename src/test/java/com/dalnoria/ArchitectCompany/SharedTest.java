/*
 * Exercises the screens on the "me" tab that workers and companies share: the material-shop list,
 * VIP discounts and a discount's detail, the four info articles and contact-us. It also covers the
 * terms article reached while signed out and the in-app web page. Most tests loop over mas = true,
 * then false, and each pass calls me, which runs resetApp and signs in a newly named account of
 * that kind before tapping the "me" tab. open then taps a row and returns the screen it started
 * through next. Assertions wait on texts read from the view tree before they check toasts and
 * finishing state.
 */
package com.dalnoria.ArchitectCompany;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SharedTest extends AppTest {

    /** Signs in a worker or a company and opens its "me" tab. */
    MainActivity me(boolean mas) throws Exception {
        // Called first so each pass of a test's mas loop starts over before another account is
        // signed in.
        resetApp();
        // unique gives a new name on each call, and its prefix follows the account kind.
        MainActivity home = HomeTest.home(mas, unique(mas ? "worker" : "comp"));
        click(home.findViewById(R.id.me_layout));
        return home;
    }

    /** Taps the row of the given id on the "me" tab and returns the screen it opens. */
    static Activity open(MainActivity home, int row) throws Exception {
        click(home.findViewById(row));
        // next hands back the activity that the tap started from home, so callers can read its
        // views directly.
        return next(home);
    }

    @Test
    public void materialShopsList() throws Exception {
        // Runs once as a worker (true) and once as a company (false), and both must see the same
        // shop list.
        for (boolean mas : new boolean[]{true, false}) {
            Activity shops = open(me(mas), R.id.shop_layout);
            RecyclerView list = shops.findViewById(R.id.recyclerView);
            // Four rows are expected, and the count is awaited because the rows are filled in
            // after the screen opens.
            waitFor(() -> list.getAdapter().getItemCount() == 4);
            List<String> shown = texts(list);
            assertTrue(shown.toString(), shown.contains("永興建材") && shown.contains("九龍城區馬頭圍道12號"));
            // After loading, the pull-to-refresh spinner must be stopped and not left running.
            assertFalse(((SwipeRefreshLayout) shops.findViewById(R.id.swipeRefreshLayout)).isRefreshing());
        }
    }

    @Test
    public void vipDiscountsListAndOneOpens() throws Exception {
        for (boolean mas : new boolean[]{true, false}) {
            Activity vip = open(me(mas), R.id.vip_layout);
            RecyclerView list = vip.findViewById(R.id.recyclerView);
            waitFor(() -> texts(list).contains("油漆滿千減百"));
            // The loading-finished toast is read only after the discount row has appeared.
            assertEquals(vip.getString(R.string.vipZone_loadingFinish), ShadowToast.getTextOfLatestToast());
            // Child 1 is the second laid-out row. The detail counts as loaded once its phone text
            // shows, and only then are the whole window's texts read.
            click(list.getChildAt(1));
            Activity detail = next(vip);
            waitFor(() -> texts(detail.findViewById(R.id.phone_text)).contains("23456702"));
            List<String> shown = texts(detail.getWindow().getDecorView());
            assertTrue(shown.toString(), shown.contains("荃灣區沙咀道8號") && shown.contains("單次購買油漆滿$1000減$100。"));
        }
    }

    @Test
    public void infoArticlesShow() throws Exception {
        // rows and heads are parallel arrays: row i must open an article whose text starts with
        // "[" followed by heads[i].
        int[] rows = {R.id.ka_layout, R.id.help_layout, R.id.statemnt_layout, R.id.about_layout};
        String[] heads = {"申請會員卡", "使用幫助", "條款及細則", "關於我們"};
        for (boolean mas : new boolean[]{true, false}) {
            MainActivity home = me(mas);
            for (int i = 0; i < rows.length; i++) {
                Activity article = open(home, rows[i]);
                // Copied into a local so the lambda captures an effectively final value, which the
                // loop counter i is not.
                String head = heads[i];
                waitFor(() -> texts(article.findViewById(R.id.message_text)).toString().startsWith("[" + head));
            }
        }
    }

    @Test
    public void signedOutOnlyTheTermsArticleShows() throws Exception {
        // Launched with no sign-in. The register screen's statement hint is the signed-out path to
        // the terms article.
        Activity start = launch();
        click(start.findViewById(R.id.register_img));
        Activity register = next(start);
        click(register.findViewById(R.id.statementhint_text));
        Activity article = next(register);
        waitFor(() -> texts(article.findViewById(R.id.message_text)).toString().startsWith("[條款及細則"));
        // Builds StatementView directly with KEY set to 4 in the DATA bundle. Signed out, the
        // screen must finish at once and hand over to UserTypeView.
        Bundle help = new Bundle();
        help.putInt("KEY", 4);
        Activity other = Robolectric.buildActivity(StatementView.class,
                new Intent().putExtra("DATA", help)).setup().get();
        assertTrue(other.isFinishing());
        assertTrue(next(other) instanceof UserTypeView);
    }

    @Test
    public void contactUsShowsItsArticleAndSendsAMessage() throws Exception {
        for (boolean mas : new boolean[]{true, false}) {
            Activity contact = open(me(mas), R.id.liaison_layout);
            // The article must load before the first send, so the taps below act on a loaded
            // screen.
            waitFor(() -> texts(contact.findViewById(R.id.context_view)).toString().contains("客服電話：2345 6789"));
            // Sending with the message box empty shows the "更新失败" toast, and the screen stays
            // open.
            click(contact.findViewById(R.id.send_out_text));
            waitFor(() -> "更新失败".equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(contact.isFinishing());
            // With text typed, the send finishes the screen and shows the call_finish toast.
            type(contact, R.id.contect_edit, "請問如何申請會員卡？");
            click(contact.findViewById(R.id.send_out_text));
            waitFor(contact::isFinishing);
            assertEquals(contact.getString(R.string.call_finish), ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void webPageLoadsAndBackStepsBackThenCloses() throws Exception {
        // Built directly without sign-in. The shadow WebView records loads, history and goBack
        // calls and renders nothing.
        Activity web = Robolectric.buildActivity(BrowseWebView.class).setup().get();
        WebView page = web.findViewById(R.id.main_web);
        ShadowWebView shadow = shadowOf(page);
        assertEquals("http://www.app-portal.example", shadow.getLastLoadedUrl());
        // Simulates a finished load and 100% progress, after which the progress bar must be GONE.
        shadow.performSuccessfulPageLoadClientCallbacks();
        shadow.getWebChromeClient().onProgressChanged(page, 100);
        assertEquals(View.GONE, web.findViewById(R.id.progress_Bar).getVisibility());
        // With two history entries the first back key goes back one page, is consumed and leaves
        // the screen open. The second back key closes it.
        shadow.pushEntryToHistory("http://www.app-portal.example");
        shadow.pushEntryToHistory("http://www.app-portal.example/news");
        assertTrue(web.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(1, shadow.getGoBackInvocations());
        assertFalse(web.isFinishing());
        web.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(web.isFinishing());
    }
}
