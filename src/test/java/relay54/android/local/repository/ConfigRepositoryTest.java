/*
 * Runs ConfigRepository against the Room database that LocalDatabaseProvider hands out for the
 * Robolectric application, and the After method closes that database. The tests cover reading
 * saved configurations back with their doors in save order, and the favourite following the latest
 * save. They also cover setFavorite, deleteOffice removing an office's door rows, and getFavorite
 * failing on an empty table.
 */
package relay54.android.local.repository;

import static org.junit.Assert.assertEquals;
import static relay54.android.AppTestSupport.favouriteId;
import static relay54.android.AppTestSupport.office;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import relay54.android.local.database.LocalDatabase;
import relay54.android.local.database.LocalDatabaseProvider;
import relay54.android.office.model.Configuration;
import relay54.android.office.model.Door;
import relay54.android.office.model.FavoriteId;

/** ConfigRepository over the app's Room database: offices with their doors, and the favourite office. */
@RunWith(RobolectricTestRunner.class)
public class ConfigRepositoryTest {

    /**
     * Field initialisers run for each test instance, so each test opens its own database handle.
     */
    private final LocalDatabase database = LocalDatabaseProvider.INSTANCE.getDatabase(RuntimeEnvironment.getApplication());
    private final ConfigRepository repository = RepositoryFactory.INSTANCE.createRepository(database);

    @After
    public void close() {
        database.close();
    }

    private static Configuration withDoors(int id) {
        // Each call builds a new, equal Configuration, so a later withDoors(1) can stand in for
        // the stored one in equality checks.
        return office(id, "Office " + id, false, Arrays.asList("http://127.0.0.1:1", "http://127.0.0.1:2"),
                new Door(1, 3, "Front", "1", id), new Door(2, 5, "Back", "2", id));
    }

    @Test
    public void aSavedConfigurationReadsBackWithItsDoorsAndBecomesTheFavourite() {
        repository.saveConfig(withDoors(1)).blockingAwait();
        Configuration second = withDoors(2);
        repository.saveConfig(second).blockingAwait();
        // getOffices returns the configurations in save order with their doors; the comparison
        // relies on Configuration's equals.
        assertEquals(Arrays.asList(withDoors(1), second), repository.getOffices().blockingGet());
        // After saving office 1 then office 2, the favourite is 2, the last one saved.
        assertEquals(2, favouriteId(repository));
    }

    @Test
    public void setFavoriteChangesTheFavourite() {
        repository.saveConfig(withDoors(2)).blockingAwait();
        repository.saveConfig(withDoors(1)).blockingAwait();
        // Saving 2 then 1 leaves 1 as the favourite, so this call must move it back to 2.
        repository.setFavorite(new FavoriteId(2)).blockingAwait();
        assertEquals(2, favouriteId(repository));
    }

    @Test
    public void deleteOfficeRemovesTheOfficeAndItsDoors() {
        Configuration kept = office(2, "Office 2", true, Collections.singletonList("http://127.0.0.1:3"), new Door(1, 3, "Gate", "1", 2));
        repository.saveConfig(withDoors(1)).blockingAwait();
        repository.saveConfig(kept).blockingAwait();
        // Deletes office 1 through a newly built, equal Office rather than one read back from the
        // database.
        repository.deleteOffice(withDoors(1).getOffice()).blockingAwait();
        assertEquals(Collections.singletonList(kept), repository.getOffices().blockingGet());
        // A raw count on the doors table checks that no row with officeId 1 survives the office's
        // deletion.
        int doorsLeft = Single.fromCallable(() -> {
            try (Cursor cursor = database.query("SELECT COUNT(*) FROM doors WHERE officeId = ?", new Object[]{1})) {
                cursor.moveToFirst();
                return cursor.getInt(0);
            }
        }).subscribeOn(Schedulers.io()).blockingGet();
        assertEquals(0, doorsLeft);
    }

    @Test
    public void getFavoriteOnAnEmptyTableFailsWithRoomsEmptyResultError() {
        // awaitDone bounds the wait to 5 seconds. The error must be Room's
        // EmptyResultSetException, which favouriteId maps to 0.
        repository.getFavorite().test().awaitDone(5, TimeUnit.SECONDS).assertError(EmptyResultSetException.class);
    }
}
