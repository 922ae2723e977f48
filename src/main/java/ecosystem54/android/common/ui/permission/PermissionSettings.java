package ecosystem54.android.common.ui.permission;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.fragment.app.FragmentActivity;

// Opens the system settings page of this app, where the user can grant a denied permission.
public final class PermissionSettings {

    public static void open(FragmentActivity activity) {
        // The package URI selects this app's details page. startActivity throws if no activity
        // handles the intent.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}
