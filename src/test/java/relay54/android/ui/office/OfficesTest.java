/*
 * Exercises the offices tab against door controllers played by loopback MockWebServers. Each test
 * saves offices and starts on the main screen. It answers the app's request to the ecosystem app
 * (an apartment id, tokens or a session) through the activity-result path. Then it clicks door
 * cards and checks what the server received and what the screen or a dialog shows. The two servers
 * are fields, so address() can start them on free ports and stopServers can shut them after every
 * test. nextRequest, card and dialogShows poll through waitUntil because requests, views and
 * dialogs appear asynchronously.
 */
package relay54.android.ui.office;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static relay54.android.AppTestSupport.answer;
import static relay54.android.AppTestSupport.answerValue;
import static relay54.android.AppTestSupport.clearFavourite;
import static relay54.android.AppTestSupport.find;
import static relay54.android.AppTestSupport.office;
import static relay54.android.AppTestSupport.save;
import static relay54.android.AppTestSupport.shows;
import static relay54.android.AppTestSupport.startAs;
import static relay54.android.AppTestSupport.waitUntil;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import relay54.android.R;
import relay54.android.office.model.Door;
import relay54.android.ui.MainActivity;

/** The offices tab: one tab per office, its doors, unlocking them through the door controller. */
@RunWith(RobolectricTestRunner.class)
public class OfficesTest {

    /**
     * Each server is started by address(). The second is used only where an office needs two
     * answering addresses.
     */
    private final MockWebServer server = new MockWebServer();
    private final MockWebServer second = new MockWebServer();

    /**
     * Runs after each test, so no server keeps its port into the next test.
     */
    @After
    public void stopServers() throws Exception {
        server.shutdown();
        second.shutdown();
    }

    private String address(MockWebServer controller) throws Exception {
        // Port 0 lets the system pick a free port, which getPort reads back to build the address.
        controller.start(InetAddress.getByName("127.0.0.1"), 0);
        return "http://127.0.0.1:" + controller.getPort();
    }

    /** Waits for the app's next request to the ecosystem app and checks its step and request code. */
    private static ShadowActivity.IntentForResult nextRequest(MainActivity activity, String step, int code) {
        ShadowActivity shadow = shadowOf(activity);
        // Peeks rather than takes, so the request stays in the shadow's queue after this check.
        waitUntil(step + " request", () -> shadow.peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult request = shadow.peekNextStartedActivityForResult();
        assertEquals(step, request.intent.getStringExtra("ecosystem54.account.extra.STEP"));
        // Masking keeps the low 16 bits, which drops any fragment index the framework packs above
        // the request code. callOnActivityResult is still given the full code.
        assertEquals(code, request.requestCode & 0xffff);
        return request;
    }

    /** The card (MaterialCardView) that shows the door's description. */
    private static View card(MainActivity activity, String description) {
        waitUntil(description + " shown", () -> shows(activity, description));
        // Two levels up from the text view found by its text is the card that takes the click.
        return (View) find(activity.getWindow().getDecorView(), description).getParent().getParent();
    }

    /** Waits until the latest dialog shows the title and the message. */
    private static void dialogShows(String title, String message) {
        // The title is polled for; the message must then already be in the same dialog.
        waitUntil("dialog " + title, () -> ShadowDialog.getLatestDialog() != null
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), title) != null);
        assertNotNull(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), message));
    }

    @Test
    public void everyOfficeIsATabWithTheFavouriteFirstAndKeepsItsOwnFailure() {
        save(office(1, "Office A", false, Collections.singletonList("http://127.0.0.1:1"), new Door(1, 3, "Door A", "u-1", 1)),
                office(2, "Office B", false, Collections.singletonList("http://127.0.0.1:1")));
        MainActivity activity = startAs("Office A", R.id.mainFragment);
        // Each save marks its office as the favourite, so Office B, saved last, comes first.
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        // Tabs fill in asynchronously, so the count is polled.
        waitUntil("two tabs", () -> tabs.getTabCount() == 2);
        assertEquals("Office B", tabs.getTabAt(0).getText());
        assertEquals("Office A", tabs.getTabAt(1).getText());
        // The first request belongs to the first tab. It is held here and answered only after the
        // other tab is shown.
        ShadowActivity.IntentForResult request = nextRequest(activity, "APARTMENT", 0);
        tabs.getTabAt(1).select();
        waitUntil("Office A's doors", () -> shows(activity, "Door A"));
        // Office B's request is refused while Office A's tab shows: the reason stays on Office B's tab.
        shadowOf(activity).callOnActivityResult(request.requestCode, Activity.RESULT_CANCELED,
                new Intent().putExtra("ecosystem54.account.extra.ERROR", "No apartment"));
        // The ecosystem app's error text is used as both the title and the message of the dialog.
        dialogShows("No apartment", "No apartment");
        tabs.getTabAt(0).select();
        waitUntil("Office B's reason", () -> shows(activity, "Failed to get apt54"));
    }

    @Test
    public void withNoFavouriteStoredEveryOfficeIsATabInStoredOrder() {
        save(office(1, "Office A", false, Collections.singletonList("http://127.0.0.1:1")),
                office(2, "Office B", false, Collections.singletonList("http://127.0.0.1:1")));
        // With the favourite cleared, order falls back to storage order, so Office A, saved first,
        // comes first.
        clearFavourite();
        MainActivity activity = startAs("Office A", R.id.mainFragment);
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        waitUntil("two tabs", () -> tabs.getTabCount() == 2);
        assertEquals("Office A", tabs.getTabAt(0).getText());
    }

    @Test
    public void theApartmentIdShowsTheDoorsAndATapOpensOneForItsInterrupt() throws Exception {
        String address = address(server);
        save(office(1, "Office A", false, Collections.singletonList(address),
                new Door(4, 3, "Main gate", "u-4", 1), new Door(5, 3, "Garage", "u-5", 1)));
        MainActivity activity = startAs("Office A", R.id.mainFragment);
        nextRequest(activity, "APARTMENT", 0);
        // This apartment id becomes the apt54 field of the door request checked below.
        answerValue(activity, "apt-7");
        View gate = card(activity, "Main gate");
        assertTrue(shows(activity, "Garage"));

        server.enqueue(new MockResponse().setBody("{}"));
        gate.performClick();
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        // The door's 4 is the last segment of the path, and the body carries only the apartment
        // id.
        assertEquals("/send_signal/4", request.getPath());
        assertEquals("{\"apt54\":\"apt-7\"}", request.getBody().readUtf8());
        String open = activity.getString(R.string.common_ui_action_door_open);
        String closed = activity.getString(R.string.common_ui_action_door_close);
        waitUntil("door open", () -> shows(activity, open));
        // While the door shows as open, its card ignores clicks.
        assertFalse(gate.isClickable());
        // The open state holds through 2900 ms and is gone by 3000 ms, when the closed label
        // returns and the card is clickable again.
        shadowOf(Looper.getMainLooper()).idleFor(2900, TimeUnit.MILLISECONDS);
        assertTrue(shows(activity, open));
        shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
        assertFalse(shows(activity, open));
        assertTrue(shows(activity, closed));
        assertTrue(gate.isClickable());
    }

    @Test
    public void errorAnswersShowTheirDialogsAnd454FetchesFreshTokens() throws Exception {
        String address = address(server);
        save(office(1, "Office A", false, Collections.singletonList(address), new Door(4, 3, "Main gate", "u-4", 1)));
        MainActivity activity = startAs("Office A", R.id.mainFragment);
        nextRequest(activity, "APARTMENT", 0);
        answerValue(activity, "apt-7");
        View gate = card(activity, "Main gate");

        // A 403 answer leads to the permission dialog.
        server.enqueue(new MockResponse().setResponseCode(403));
        gate.performClick();
        dialogShows(activity.getString(R.string.common_ui_action_door_error_perm_title),
                activity.getString(R.string.common_ui_action_door_error_perm_message));

        server.enqueue(new MockResponse().setResponseCode(454));
        gate.performClick();
        dialogShows("Token expired", "Wait a little while the token is updated. If it doesn't work, go to the ecosystem app and update manually.");
        // The 454 answer also makes the app ask the ecosystem app for tokens, under request code
        // 3.
        nextRequest(activity, "TOKENS", 3);
        // The first token, apt-8, becomes the new apartment id.
        answer(activity, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra("ecosystem54.account.extra.TOKENS", new ArrayList<>(Arrays.asList("apt-8", "x")))
                .putStringArrayListExtra("ecosystem54.account.extra.DOMAINS", new ArrayList<>(Arrays.asList("d"))));
        server.enqueue(new MockResponse().setResponseCode(401));
        gate.performClick();
        // The server keeps earlier requests in order, so the 403 and 454 requests are taken first.
        // The third request is the one sent after the token refresh.
        server.takeRequest(5, TimeUnit.SECONDS);
        server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("{\"apt54\":\"apt-8\"}", server.takeRequest(5, TimeUnit.SECONDS).getBody().readUtf8());
        dialogShows(activity.getString(R.string.common_ui_action_door_error_auth_title),
                activity.getString(R.string.common_ui_action_door_error_auth_message));
        // After the 401 dialog, the tab swaps to its failure layout.
        waitUntil("failure layout", () -> shows(activity, activity.getString(R.string.doors_failed)));
    }

    @Test
    public void aStandaloneOfficeSendsItsSessionAndRefreshKeepsTheAddressThatSaysSuccess() throws Exception {
        String first = address(server);
        String chosen = address(second);
        save(office(1, "Office A", true, Arrays.asList(first, chosen), new Door(4, 3, "Main gate", "u-4", 1)));
        MainActivity activity = startAs("Office A", R.id.mainFragment);
        // A standalone office asks for a session instead of an apartment id, under request code 2,
        // and names the first stored address.
        assertEquals(first, nextRequest(activity, "SESSION", 2).intent.getStringExtra("ecosystem54.account.extra.ADDRESS"));
        answerValue(activity, "sess-1");
        // The 418 answer leads to the generic failure reason, trailing space included.
        server.enqueue(new MockResponse().setResponseCode(418));
        card(activity, "Main gate").performClick();
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/send_signal/4", request.getPath());
        assertEquals("{\"session\":\"sess-1\"}", request.getBody().readUtf8());
        waitUntil("failure reason", () -> shows(activity, "An unknown error has occurred "));

        // The first address answers with a success value other than "success", so refresh settles
        // on the second address.
        server.enqueue(new MockResponse().setBody("{\"success\":\"no\"}"));
        second.enqueue(new MockResponse().setBody("{\"success\":\"success\"}"));
        activity.findViewById(R.id.refresh_button).performClick();
        waitUntil("chosen address", () -> shows(activity, activity.getString(R.string.common_ui_choos_addres) + chosen));
        request = second.takeRequest();
        // Refresh probes with /test_connection, sending the same session body that a door request
        // carries.
        assertEquals("/test_connection", request.getPath());
        assertEquals("{\"session\":\"sess-1\"}", request.getBody().readUtf8());
        waitUntil("doors shown again", () -> shows(activity, "Main gate"));
    }

    @Test
    public void anUnknownHostShowsItsFailureAndRefreshPicksTheAddressThatAnswers() throws Exception {
        String chosen = address(server);
        // The .invalid domain never resolves, so the first address fails to connect and the error
        // reason shows.
        save(office(1, "Office A", false, Arrays.asList("http://door.invalid", chosen), new Door(4, 3, "Main gate", "u-4", 1)));
        MainActivity activity = startAs("Office A", R.id.mainFragment);
        nextRequest(activity, "APARTMENT", 0);
        answerValue(activity, "apt-7");
        card(activity, "Main gate").performClick();
        waitUntil("failure reason", () -> shows(activity, "Failed to connect"));

        // Only the loopback server gets a queued answer, and refresh shows it as the chosen
        // address.
        server.enqueue(new MockResponse().setBody("{\"success\":\"success\"}"));
        activity.findViewById(R.id.refresh_button).performClick();
        waitUntil("chosen address", () -> shows(activity, activity.getString(R.string.common_ui_choos_addres) + chosen));
        RecordedRequest request = server.takeRequest();
        assertEquals("/test_connection", request.getPath());
        // Here the probe body carries the apartment id, as the door requests of a non-standalone
        // office do.
        assertEquals("{\"apt54\":\"apt-7\"}", request.getBody().readUtf8());
    }
}
