/*
 * Robolectric tests of the channels screen. Each test starts a local HTTP server answering from
 * files under stubs/live-api and points the live.api system property at it, so category data loads
 * without a real network. Screens start with a JSON start value; the tests idle the main looper
 * until loading ends, then lay out the channel ListView to read and click its rows and check
 * dialogs, toasts and started intents. The last test covers the way back from the player to the
 * channels screen.
 */
package com.cynetro.cynetro_a.Yacine_TV_30_8;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.Form;
import com.sun.net.httpserver.HttpServer;

import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import yt.DeepHost.Custom_ListView.libs.volley.toolbox.CircleImageView;

@RunWith(RobolectricTestRunner.class)
public class ChannelsTest {
    private HttpServer server;

    /** Serves stubs/live-api's categories, "empty" as no channels, anything else as 404. */
    @Before
    public void serveApi() throws Exception {
        // Port 0 lets the system pick a free port; the chosen one is read back below for live.api.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // The path without its leading slash names the file, e.g. /sport reads
            // stubs/live-api/sport.
            String name = exchange.getRequestURI().getPath().substring(1);
            Path file = Path.of("stubs/live-api", name);
            boolean found = name.equals("empty") || Files.isRegularFile(file);
            byte[] body = name.equals("empty") ? "[]".getBytes() : found ? Files.readAllBytes(file) : new byte[0];
            // A length of -1 tells HttpServer there is no body, as for a 404; writing the empty
            // array then adds nothing.
            exchange.sendResponseHeaders(found ? 200 : 404, body.length == 0 ? -1 : body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        // Tests may override this, as the failure test does; stopApi clears it so no value leaks
        // into the next test.
        System.setProperty("live.api", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @After
    public void stopApi() {
        server.stop(0);
        System.clearProperty("live.api");
    }

    /**
     * The JSON string goes in as the App Inventor start value; setup runs create, start and
     * resume.
     */
    private static channels start(String json) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), channels.class)
                .putExtra(Form.ARGUMENT_NAME, json);
        return Robolectric.buildActivity(channels.class, intent).setup().get();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 100 rounds of 50 ms, about 5 s; each round idles the main looper so work the
        // screen posted there gets handled. On timeout it returns quietly and the caller's
        // assertions report the failure.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static String text(AndroidViewComponent label) {
        return ((TextView) label.getView()).getText().toString();
    }

    /** The rows of the channel list, laid out as shown. */
    private static List<View> rows(channels screen) {
        ListView list = Launch.find(screen.Vertical_Arrangement2.getView(), ListView.class);
        List<View> rows = new ArrayList<>();
        if (list != null) {
            // A ListView creates its rows only during layout, so an explicit 480×800 measure and
            // layout make them exist; rows below that area are not returned.
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 480, 800);
            for (int i = 0; i < list.getChildCount(); i++) {
                rows.add(list.getChildAt(i));
            }
        }
        return rows;
    }

    private static List<String> names(channels screen) {
        List<String> names = new ArrayList<>();
        for (View row : rows(screen)) {
            // The first TextView found in a row is taken as its channel name.
            names.add(Launch.find(row, TextView.class).getText().toString());
        }
        return names;
    }

    /** Starts on a category and waits for its list. */
    private static channels loaded(String json) throws InterruptedException {
        channels screen = start(json);
        // Status shows "Loading..." while the request runs; any other text marks the end, whether
        // success or failure.
        waitFor(() -> !text(screen.Status).equals("Loading..."));
        return screen;
    }

    @Test
    public void startValueListsCategoryChannelsWithCircleLogos() throws Exception {
        channels screen = loaded("[\"sport\"]");
        assertEquals("sport", text(screen.Category));
        // An empty status means channels were found.
        assertEquals("", text(screen.Status));
        assertEquals(List.of("Sport One", "Sport Two", "Sport Three"), names(screen));
        for (View row : rows(screen)) {
            View logo = row.findViewWithTag("LeftIcon");
            // Each left icon is a circle view and holds a drawable, so the logos were set.
            assertTrue(logo instanceof CircleImageView);
            assertNotNull(((ImageView) logo).getDrawable());
        }

        // The server answers "empty" with [], which must show "No channels" and no rows.
        screen = loaded("[\"empty\"]");
        assertEquals("No channels", text(screen.Status));
        assertEquals(List.of(), names(screen));
    }

    @Test
    public void rowClickAsksThenWatchOpensPlayerAndCancelOpensNothing() throws Exception {
        channels screen = loaded("[\"sport\"]");
        // Row index 1 is the second channel, Sport Two; the click goes to the view tagged Item
        // inside it.
        rows(screen).get(1).findViewWithTag("Item").performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Sport Two", shadowOf(dialog).getMessage().toString());
        assertEquals("sport", shadowOf(dialog).getTitle().toString());
        assertEquals("Cancel", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Cancel only closes the dialog: no activity is started.
        assertNull(shadowOf(screen).getNextStartedActivity());

        rows(screen).get(1).findViewWithTag("Item").performClick();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Watch", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(player.class.getName(), opened.getComponent().getClassName());
        // The player's start value lists the category, the channel and the screen to return to.
        assertEquals("[\"sport\",\"Sport Two\",\"channels\"]", opened.getStringExtra(Form.ARGUMENT_NAME));
    }

    @Test
    public void backButtonAndBackKeyCloseTheScreen() throws Exception {
        channels screen = loaded("[\"sport\"]");
        // Both the Back component and the system back key must finish the screen.
        screen.Back.getView().performClick();
        assertTrue(screen.isFinishing());

        screen = loaded("[\"sport\"]");
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void failingApiShowsTheMessageInStatusAndAsAlert() throws Exception {
        channels screen = loaded("[\"missing\"]");
        // A 404 is reported with the category name and status, and the same text is shown as a
        // toast.
        assertTrue(text(screen.Status).contains("missing: status 404"));
        assertEquals(text(screen.Status), ShadowToast.getTextOfLatestToast());

        int closed;
        // Binding port 0 and closing the socket yields a port with nothing listening, so the
        // request fails to connect.
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        System.setProperty("live.api", "http://127.0.0.1:" + closed + "/");
        screen = loaded("[\"sport\"]");
        assertTrue(text(screen.Status).startsWith("Unable to get channels from http://127.0.0.1:" + closed + "/sport"));
        assertEquals(text(screen.Status), ShadowToast.getTextOfLatestToast());
        // A failed request leaves the list with no rows.
        assertEquals(List.of(), names(screen));
    }

    @Test
    public void categoryPageChoosingNewsLoadsIt() throws Exception {
        channels screen = loaded("[\"sport\"]");
        // The category picker is a WebView page in Horizontal_Arrangement2, loaded from the app's
        // assets.
        WebView page = Launch.find(screen.Horizontal_Arrangement2.getView(), WebView.class);
        assertEquals("file:///android_asset/categories.html", shadowOf(page).getLastLoadedUrl());
        // The page talks to the app through the JavaScript interface named AppInventor; calling
        // setWebViewString as the page would chooses the news category.
        Object appInventor = shadowOf(page).getJavascriptInterface("AppInventor");
        Method setWebViewString = appInventor.getClass().getMethod("setWebViewString", String.class);
        // The interface object's class may not be public, so the method is made accessible before
        // invoking it.
        setWebViewString.setAccessible(true);
        setWebViewString.invoke(appInventor, "news");
        // Waits on the four news rows rather than on the status, which is already empty from the
        // sport load.
        waitFor(() -> names(screen).size() == 4);
        assertEquals("news", text(screen.Category));
        assertEquals(List.of("News One", "News Two", "News World", "News Local"), names(screen));
    }

    @Test
    public void playerBackKeyReopensChannelsOnItsCategory() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), player.class)
                .putExtra(Form.ARGUMENT_NAME, "[\"sport\",\"channels\"]");
        player playing = Robolectric.buildActivity(player.class, intent).setup().get();
        playing.onBackPressed();
        Intent opened = shadowOf(playing).getNextStartedActivity();
        // The intent the player started is used as is, so this checks that it carries the category
        // back to the channels screen.
        channels screen = Robolectric.buildActivity(channels.class, opened).setup().get();
        waitFor(() -> !text(screen.Status).equals("Loading..."));
        assertEquals("sport", text(screen.Category));
        assertEquals(List.of("Sport One", "Sport Two", "Sport Three"), names(screen));
    }
}
