/*
 * Drives the player screen under Robolectric with start values of the form [address, origin] and
 * checks what it builds. The checks cover which view plays the address, the window settings,
 * blocking of fetched ad hosts, where the back key leads, the alert for a malformed start value
 * and the licence alert. Each test starts a fresh screen through start, which settles the main
 * looper. The helpers search the views under Horizontal_Arrangement1 for the player view.
 */
package com.cynetro.cynetro_a.Yacine_TV_30_8;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.VideoView;

import com.google.appinventor.components.runtime.Form;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import yt.deephost.advancedexoplayer.tools.Registered;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    private static player start(String json) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), player.class)
                .putExtra(Form.ARGUMENT_NAME, json);
        player screen = Robolectric.buildActivity(player.class, intent).setup().get();
        Launch.settle();
        return screen;
    }

    private static VideoView video(player screen) {
        return Launch.find(screen.Horizontal_Arrangement1.getView(), VideoView.class);
    }

    private static String playing(player screen) {
        // String.valueOf turns an unset URI into the text null.
        return String.valueOf((Uri) ReflectionHelpers.getField(video(screen), "mUri"));
    }

    private static WebView web(player screen) {
        return Launch.find(screen.Horizontal_Arrangement1.getView(), WebView.class);
    }

    /**
     * An address ending in .m3u8 or .mpd is expected as the VideoView's URI; any other address is
     * loaded in a WebView, and no VideoView exists.
     */
    @Test
    public void eventAddressPlaysHlsOrDashElseOpensWebView() throws Exception {
        assertEquals("https://media.example/live.m3u8",
                playing(start("[\"https://media.example/live.m3u8\",\"My_event\"]")));
        assertEquals("https://media.example/show.mpd",
                playing(start("[\"https://media.example/show.mpd\",\"My_event\"]")));
        player screen = start("[\"https://site.example/live\",\"My_event\"]");
        assertNull(video(screen));
        assertEquals("https://site.example/live", shadowOf(web(screen)).getLastLoadedUrl());
    }

    @Test
    public void otherStartValuePlaysFixedVideo() throws Exception {
        // A first element that is not an address, with channels as the origin, plays one fixed
        // video.
        assertEquals("https://1a-1791.com/video/s8/2/L/A/6/t/LA6tt.caa.mp4", playing(start("[\"sport\",\"channels\"]")));
    }

    @Test
    public void screenPropertiesAndKeepScreenOnTakeEffect() throws Exception {
        player screen = start("[\"sport\",\"channels\"]");
        assertEquals("player", screen.getTitle().toString());
        assertFalse(screen.getActionBar().isShowing());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR, screen.getRequestedOrientation());
        // Masks the window flags so that only the keep-screen-on bit is tested.
        assertTrue((screen.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        assertEquals(0xFFA30000, screen.getWindow().getNavigationBarColor());
        ViewGroup root = (ViewGroup) screen.Horizontal_Arrangement1.getView().getParent();
        // Alpha 0 in 0x00FFFFFF means the arrangement's parent background is fully transparent,
        // whatever its RGB part.
        assertEquals(0x00FFFFFF, ((ColorDrawable) root.getBackground()).getColor());
        assertNotNull(screen.Horizontal_Arrangement1.getView().getBackground());
    }

    @Test
    public void fetchedAdHostsAreBlocked() throws Exception {
        // Port 0 lets the system pick a free port, which is read back below for the URL; the list
        // is served as two host names, one per line.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/hosts", exchange -> {
            byte[] body = "ads.example\ntrack.example\n".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            player screen = start("[\"https://site.example/live\",\"My_event\"]");
            // Points WebTools1 at the local list and fetches it; settle gives the reply time to
            // arrive and be applied before the client is checked.
            screen.WebTools1.Url("http://127.0.0.1:" + server.getAddress().getPort() + "/hosts");
            screen.WebTools1.Get();
            Launch.settle();
            WebView web = web(screen);
            WebViewClient client = shadowOf(web).getWebViewClient();
            // A listed host gets a response with an empty body, 0 bytes available. An unlisted
            // host gets null, which tells the WebView to load it normally.
            assertEquals(0, client.shouldInterceptRequest(web, request("https://track.example/a.js")).getData().available());
            assertNull(client.shouldInterceptRequest(web, request("https://site.example/app.js")));
        } finally {
            server.stop(0);
        }
    }

    /**
     * A GET sub-resource request for url with no headers, enough to call shouldInterceptRequest
     * with.
     */
    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return false; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        };
    }

    /**
     * The origin, the second element, decides where back leads: My_event opens Events, channels
     * opens channels, and any other origin leaves the screen open. In every case the player view
     * is torn down first.
     */
    @Test
    public void backKeyTearsDownThenOpensEventsOrChannelsOrStays() throws Exception {
        player screen = start("[\"https://site.example/live\",\"My_event\"]");
        ViewGroup arrangement = (ViewGroup) screen.Horizontal_Arrangement1.getView();
        screen.onBackPressed();
        assertNull(web(screen));
        assertTrue(screen.isFinishing());
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(player.class.getPackage().getName() + ".Events", opened.getComponent().getClassName());

        screen = start("[\"sport\",\"channels\"]");
        screen.onBackPressed();
        assertNull(video(screen));
        assertTrue(screen.isFinishing());
        opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(player.class.getPackage().getName() + ".channels", opened.getComponent().getClassName());
        // The first element is passed on and the second is emptied.
        assertEquals("[\"sport\",\"\"]", opened.getStringExtra(Form.ARGUMENT_NAME));

        screen = start("[\"https://media.example/live.m3u8\",\"other\"]");
        screen.onBackPressed();
        assertNull(video(screen));
        // Form.onBackPressed falls back to the default back handling only when no BackPressed
        // handler ran, so not finishing shows the screen's handler took the key.
        assertFalse(screen.isFinishing());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void startValueThatIsNoListShowsRuntimeErrorAlert() throws Exception {
        // A JSON string rather than a list makes selecting a list item fail, which raises the
        // runtime error alert.
        player screen = start("\"My_event\"");
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Runtime Error", shadowOf(alert).getTitle().toString());
        assertEquals("Bad arguments to select list item", shadowOf(alert).getMessage().toString());
        assertEquals("End Application", alert.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
        alert.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        // Runs the work the button click posted to the main looper before isFinishing is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void licenceAlertShowsAtEveryStartAndItsOkEndsTheScreen() throws Exception {
        player screen = start("[\"sport\",\"channels\"]");
        // The licence alert must be the first dialog shown since this test began.
        AlertDialog alert = (AlertDialog) ShadowDialog.getShownDialogs().get(0);
        assertEquals("Extension Licence", shadowOf(alert).getTitle().toString());
        assertTrue(alert.isShowing());
        alert.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(alert.isShowing());
        assertTrue(screen.isFinishing());

        // Building Registered again with false as its last argument must show no new dialog, so
        // the count stays the same.
        int shown = ShadowDialog.getShownDialogs().size();
        new Registered("AdvancedExoplayer", screen, List.of("Cynetro_A@example.com"), false);
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }
}
