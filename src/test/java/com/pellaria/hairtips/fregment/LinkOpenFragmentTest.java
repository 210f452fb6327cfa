/*
 * Opens the privacy policy from SplashActivity's menu and checks LinkOpenFragment's reachability
 * check. A local HTTP server set as the JVM's HTTP proxy answers the check, so the request stays
 * on this machine. The status it answers decides the outcome. With 200 the fragment's link loads
 * into its WebView. With 503 a toast appears and nothing loads. A latch can hold the answer back,
 * which lets the third test leave the fragment before the check ends. tearDown clears the proxy
 * properties and stops the server after each test.
 */
package com.pellaria.hairtips.fregment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;

import com.pellaria.hairtips.R;
import com.pellaria.hairtips.SplashActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.util.concurrent.CountDownLatch;

@RunWith(RobolectricTestRunner.class)
public class LinkOpenFragmentTest {
    private HttpServer server;
    private SplashActivity activity;

    /**
     * Answers the reachability request, sent through this machine's server as a proxy, with status
     * once answer is counted down.
     */
    private LinkOpenFragment openPolicyFromMenu(final int status, final CountDownLatch answer) throws Exception {
        // Port 0 lets the system pick a free port, read back when the proxy port is set.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            try {
                // Blocks this request until the test counts the latch down; a latch of 0 answers
                // at once.
                answer.await();
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            // A length of -1 sends the status with no body.
            exchange.sendResponseHeaders(status, -1);
            exchange.close();
        });
        server.start();
        // Standard java.net properties: plain-http requests made through HttpURLConnection then go
        // to this server, whatever host they name.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));

        activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Menu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        MenuItem item = menu.getItem(0);
        // The single item comes from R.string.privacy_policy.
        assertEquals("Privacy Policy", item.getTitle().toString());
        activity.onOptionsItemSelected(item);
        shadowOf(Looper.getMainLooper()).idle();

        // onOptionsItemSelected replaced the container's content with the fragment, so it is found
        // there.
        return (LinkOpenFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** Waits for the reachability check to finish; its end dismisses the connecting dialog. */
    private void awaitCheck(LinkOpenFragment fragment) throws Exception {
        // Polls up to 5 seconds, idling the main looper each turn so the check's result can run
        // there and dismiss the dialog.
        for (int i = 0; i < 200 && fragment.pDialog.isShowing(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @After
    public void tearDown() {
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        // A delay of 0 stops the server without waiting for open exchanges.
        server.stop(0);
    }

    @Test
    public void menuOpensPolicyWhenNetworkAnswersAndBackReturnsToList() throws Exception {
        LinkOpenFragment fragment = openPolicyFromMenu(HttpURLConnection.HTTP_OK, new CountDownLatch(0));
        awaitCheck(fragment);

        // With a 200 answer, the fragment's own link is the last address the WebView loaded.
        assertEquals(fragment.dLink, shadowOf(fragment.webview).getLastLoadedUrl());
        assertNull(ShadowToast.getLatestToast());

        // Back pops the transaction added with addToBackStack, which brings back the MathPaheli
        // list.
        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof MathPaheli);
    }

    @Test
    public void policyShowsToastAndLoadsNothingWhenNetworkFails() throws Exception {
        LinkOpenFragment fragment = openPolicyFromMenu(HttpURLConnection.HTTP_UNAVAILABLE, new CountDownLatch(0));
        awaitCheck(fragment);

        assertEquals("No internet connection...", ShadowToast.getTextOfLatestToast());
        // Null means the WebView was never asked to load anything.
        assertNull(shadowOf(fragment.webview).getLastLoadedUrl());
    }

    @Test
    public void leavingBeforeTheCheckEndsShowsNothingAndDoesNotCrash() throws Exception {
        CountDownLatch answer = new CountDownLatch(1);
        LinkOpenFragment fragment = openPolicyFromMenu(HttpURLConnection.HTTP_UNAVAILABLE, answer);
        // The fragment is left while the server still holds the answer.
        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // Releasing the answer now ends the check after the fragment is gone. That late end must
        // show no toast and throw nothing.
        answer.countDown();
        awaitCheck(fragment);

        assertNull(ShadowToast.getLatestToast());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof MathPaheli);
    }
}
