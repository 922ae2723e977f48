package relay54.android;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.navigation.Navigation;
import androidx.room.EmptyResultSetException;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import io.reactivex.schedulers.Schedulers;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPackageManager;

import relay54.android.local.database.LocalDatabase;
import relay54.android.local.database.LocalDatabaseProvider;
import relay54.android.local.repository.ConfigRepository;
import relay54.android.local.repository.RepositoryFactory;
import relay54.android.office.model.Configuration;
import relay54.android.office.model.Door;
import relay54.android.office.model.Office;
import relay54.android.ui.MainActivity;

/**
 * Shared test steps: plays the ecosystem account app (an activity that answers its request intent,
 * and its answers), stores configurations through the app's repository, starts MainActivity and
 * waits for the app's background work.
 */
public final class AppTestSupport {

    private AppTestSupport() {
    }

    /** Makes an activity on the device answer the ecosystem's request intent. */
    public static void installEcosystem() {
        ShadowPackageManager packageManager = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        ComponentName component = new ComponentName("ecosystem54.account", "ecosystem54.account.RequestActivity");
        // Adds the activity only once, however often this is called.
        packageManager.addActivityIfNotPresent(component);
        packageManager.addIntentFilterForActivity(component, new IntentFilter(h.a.a.a.b.b.ACTION_REQUEST));
    }

    public static ActivityController<MainActivity> launch() {
        // setup() takes the activity through create, start and resume; idle then runs what those
        // steps posted.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return controller;
    }

    /** Starts the app, answers the ecosystem's current-biome request with the biome and waits for the screen it routes to. */
    public static MainActivity startAs(String biome, int screen) {
        installEcosystem();
        MainActivity activity = launch().get();
        // Answers with Activity.RESULT_OK and the biome as the value extra.
        answerValue(activity, biome);
        // Routing waits for background work, so one idle is not enough here.
        waitUntil("destination " + screen, () -> destination(activity) == screen);
        return activity;
    }

    /** The id of the destination that MainActivity's nav host shows. */
    public static int destination(Activity activity) {
        // Throws a NullPointerException while the graph has no current destination.
        return Navigation.findNavController(activity, R.id.activity_nav_host_fragment).getCurrentDestination().getId();
    }

    /** Takes the last request the app sent to the ecosystem app and answers it; returns the request. */
    public static Intent answer(Activity activity, int resultCode, Intent data) {
        // The request is taken off the queue, so each one can be answered once; with none left the
        // assert fails.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertTrue("no request was sent to the ecosystem app", request != null);
        // Delivered to onActivityResult as if the ecosystem app had finished.
        shadowOf(activity).receiveResult(request.intent, resultCode, data);
        idle();
        return request.intent;
    }

    public static Intent answerValue(Activity activity, String value) {
        return answer(activity, Activity.RESULT_OK, new Intent().putExtra("ecosystem54.account.extra.VALUE", value));
    }

    public static Intent refuse(Activity activity, String message) {
        // Activity.RESULT_CANCELED with an error extra, as a refusal comes back.
        return answer(activity, Activity.RESULT_CANCELED, new Intent().putExtra("ecosystem54.account.extra.ERROR", message));
    }

    public static Configuration office(int id, String name, boolean standalone, List<String> addresses, Door... doors) {
        // The id fills three fields: office(3, "A", ...) gives biome "b-3", description "Floor 3"
        // and id 3.
        return new Configuration(new Office(addresses, "b-" + id, name, "Floor " + id, id, standalone), Arrays.asList(doors));
    }

    public static ConfigRepository repository() {
        return RepositoryFactory.INSTANCE.createRepository(
                LocalDatabaseProvider.INSTANCE.getDatabase(RuntimeEnvironment.getApplication()));
    }

    /**
     * The stored favourite's id, or 0 while the favourite table is empty: the app clears it before it
     * inserts the new favourite, and a read between the two means "not yet".
     */
    public static int favouriteId(ConfigRepository repository) {
        try {
            // blockingGet throws the Room error as it is, so the catch below sees it unwrapped.
            return repository.getFavorite().blockingGet().getId();
        } catch (EmptyResultSetException e) {
            return 0;
        }
    }

    /** Stores the configurations one after the other, as the scanner does. */
    public static void save(Configuration... configurations) {
        LocalDatabase database = LocalDatabaseProvider.INSTANCE.getDatabase(RuntimeEnvironment.getApplication());
        ConfigRepository repository = RepositoryFactory.INSTANCE.createRepository(database);
        for (Configuration configuration : configurations) {
            // Each save finishes before the next starts, so the last configuration given is the
            // last one stored.
            repository.saveConfig(configuration).blockingAwait();
        }
        database.close();
    }

    /** Empties the favourite table, as before any favourite was chosen. */
    public static void clearFavourite() {
        LocalDatabase database = LocalDatabaseProvider.INSTANCE.getDatabase(RuntimeEnvironment.getApplication());
        // Subscribed on an io thread, away from the test's main thread; blockingAwait waits until
        // the table is empty.
        database.favoriteDao().clearFavorites().subscribeOn(Schedulers.io()).blockingAwait();
        database.close();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper, and lets the app's worker threads run, until the condition holds (5 s at most). */
    public static void waitUntil(String what, BooleanSupplier condition) {
        // A 5000 ms deadline; each round sleeps 20 ms, so the condition is checked about 250 times
        // at most.
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            // Fails with the given description once the deadline has passed.
            assertTrue("timed out waiting for: " + what, System.currentTimeMillis() < end);
            try {
                // The sleep lets worker threads make progress; idleFor then moves the looper clock
                // 20 ms so delayed posts run.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt ends the test as a failure rather than being swallowed.
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(20, TimeUnit.MILLISECONDS);
        }
    }

    public static boolean shows(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text) != null;
    }

    /** The visible text view (buttons included) under the view that shows the text, or null. */
    public static TextView find(View view, String text) {
        // A hidden view hides its children, so none of them can match.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Exact and case-sensitive: "Door" does not match "Door opened". A null text throws.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                // Depth-first, so the first match in child order wins.
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
