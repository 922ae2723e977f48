/*
 * Drives the configuration scanner end to end in Robolectric. Helpers grant the camera permission,
 * open the scanner and feed its camera a synthetic NV21 preview frame holding a QR code. The
 * camera is reached through the private-looking field of the ScannerFragmentImpl child. Tests then
 * check the offices stored in the repository, the messages and snackbar shown, and where
 * navigation goes. Two tests stand apart: one checks the display-orientation helper for a front
 * camera, the other runs without the permission and follows the dialog to the app settings.
 */
package relay54.android.ui.scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static relay54.android.AppTestSupport.answerValue;
import static relay54.android.AppTestSupport.destination;
import static relay54.android.AppTestSupport.favouriteId;
import static relay54.android.AppTestSupport.installEcosystem;
import static relay54.android.AppTestSupport.launch;
import static relay54.android.AppTestSupport.repository;
import static relay54.android.AppTestSupport.shows;
import static relay54.android.AppTestSupport.waitUntil;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Camera;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.Navigation;

import com.google.android.material.snackbar.Snackbar;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import core.tech.android.scanner.camera.CameraOrientationKt;
import core.tech.android.scanner.ui.ScannerFragmentImpl;
import ecosystem54.android.common.ui.dialog.ConfirmDialog;
import relay54.android.R;
import relay54.android.office.model.Configuration;
import relay54.android.office.model.Door;
import relay54.android.office.model.Office;
import relay54.android.ui.MainActivity;
import relay54.android.ui.scanner.message.ScanMessage;

/** The scanner reads an office configuration from a camera frame holding a QR code (issue 7). */
@RunWith(RobolectricTestRunner.class)
public class ScannerFragmentTest {

    /**
     * A complete configuration: one address, a biome id, a name, a description, one pin and
     * standalone false. Tests strip fields from it to make it unsupported.
     */
    private static final String CONFIG = "{\"address\":[\"http://127.0.0.1:8080\"],\"biom_uuid\":\"b-1\",\"name\":\"Office A\","
            + "\"description\":\"Floor 2\",\"pins\":[{\"number\":1,\"interrupt\":3,\"description\":\"Front\"}],\"standalone\":false}";

    private static void allowCamera() {
        // Granted before the scanner opens; without it the permission dialog appears instead, as
        // the last test shows.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    private static String text(MainActivity activity, int id) {
        return activity.getString(id);
    }

    private static Fragment scanner(MainActivity activity) {
        // The fragment the activity's nav host currently shows, which is the scanner once the app
        // has navigated to it.
        return activity.getSupportFragmentManager().findFragmentById(R.id.activity_nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Opens the scanner from the screen the app starts on (no ecosystem app) and waits for its instruction. */
    private static MainActivity openScanner() {
        MainActivity activity = launch().get();
        // Navigates straight to the scanner rather than through the no-account screen.
        Navigation.findNavController(activity, R.id.activity_nav_host_fragment).navigate(R.id.scannerFragment);
        waitUntil("instruction", () -> shows(activity, text(activity, R.string.common_ui_action_config_instruction_title)));
        return activity;
    }

    /** Feeds the scanner's camera one preview frame holding a QR code of the text. */
    private static void scan(MainActivity activity, String qrText) throws WriterException {
        // The camera view is a child fragment tagged with its class name.
        Fragment impl = scanner(activity).getChildFragmentManager().findFragmentByTag(ScannerFragmentImpl.class.getName());
        // Read by reflection from the field named camera. Robolectric's shadow then invokes the
        // preview callback registered on that camera with the frame, as a real camera would.
        Camera camera = ReflectionHelpers.getField(impl, "camera");
        shadowOf(camera).invokePreviewCallback(frame(qrText, 640, 480));
    }

    /** An NV21 frame, white but for the QR code centred in its Y plane; neutral chroma. */
    private static byte[] frame(String qrText, int width, int height) throws WriterException {
        // A size of 240 keeps the code well inside a 640x480 frame.
        BitMatrix qr = new QRCodeWriter().encode(qrText, BarcodeFormat.QR_CODE, 240, 240);
        // NV21 is a full-resolution Y plane followed by interleaved chroma half its size, so
        // 640x480 needs 307200 + 153600 = 460800 bytes.
        byte[] nv21 = new byte[width * height * 3 / 2];
        // Y at 255 is white, and chroma at 128 is the neutral midpoint, which leaves the frame
        // colourless.
        Arrays.fill(nv21, 0, width * height, (byte) 255);
        Arrays.fill(nv21, width * height, nv21.length, (byte) 128);
        // For a 240-wide matrix this gives left (640 - 240) / 2 = 200 and top (480 - 240) / 2 =
        // 120, which centres the code.
        int left = (width - qr.getWidth()) / 2;
        int top = (height - qr.getHeight()) / 2;
        for (int y = 0; y < qr.getHeight(); y++) {
            for (int x = 0; x < qr.getWidth(); x++) {
                if (qr.get(x, y)) {
                    // Only the Y plane is written: each dark module becomes black luma at row top
                    // + y, column left + x.
                    nv21[(top + y) * width + left + x] = 0;
                }
            }
        }
        return nv21;
    }

    private static List<Configuration> offices() {
        // Blocks on the repository's single result, so assertions see what the scan stored.
        return repository().getOffices().blockingGet();
    }

    @Test
    public void aConfigurationQrFromTheNoAccountScreenStoresTheOfficeShowsSuccessAndRoutesAgain() throws WriterException {
        allowCamera();
        installEcosystem();
        MainActivity activity = launch().get();
        // Office A is not stored yet, so this answer leads to the no-account screen, whose
        // continue button opens the scanner.
        answerValue(activity, "Office A");
        waitUntil("no-account screen", () -> activity.findViewById(R.id.button3) != null);
        activity.findViewById(R.id.button3).performClick();
        waitUntil("instruction", () -> shows(activity, text(activity, R.string.common_ui_action_config_instruction_title)));
        List<String> messages = new ArrayList<>();
        // Recursive callbacks record the title and message of every scan message as its view is
        // built. This is needed because the success message may be gone before it could be polled.
        activity.getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(FragmentManager manager, Fragment fragment, View view, Bundle state) {
                if (fragment instanceof ScanMessage) {
                    messages.add(((TextView) view.findViewById(R.id.titleText)).getText() + " / "
                            + ((TextView) view.findViewById(R.id.messageText)).getText());
                }
            }
        }, true);

        scan(activity, CONFIG);

        // The success message is the last one shown; the scanner then at once hands over to the splash screen.
        waitUntil("splash screen", () -> destination(activity) == R.id.splashFragment);
        assertEquals(text(activity, R.string.common_ui_action_config_success_title) + " / "
                + text(activity, R.string.common_ui_action_config_success_message), messages.get(messages.size() - 1));
        List<Configuration> offices = offices();
        assertEquals(1, offices.size());
        Office office = offices.get(0).getOffice();
        assertEquals(Arrays.asList("Office A", "Floor 2", "b-1", Collections.singletonList("http://127.0.0.1:8080"), false),
                Arrays.asList(office.getName(), office.getDescription(), office.getBiomUUID(), office.getAddress(), office.getStandalone()));
        Door door = offices.get(0).getDoors().get(0);
        assertEquals(Arrays.asList(1, 3, "Front"), Arrays.asList(door.getNumber(), door.getInterrupt(), door.getDescription()));
        // The newly stored office also becomes the favourite.
        assertEquals(office.getId(), favouriteId(repository()));
        // Now that Office A is stored, the same answer routes on to the main screen.
        answerValue(activity, "Office A");
        waitUntil("main screen", () -> destination(activity) == R.id.mainFragment);
    }

    @Test
    public void aQrWithoutNameShowsTheUnsupportedScanMessageAndStoresNothing() throws WriterException {
        allowCamera();
        MainActivity activity = openScanner();

        // Removing the name field alone makes the configuration unsupported.
        scan(activity, CONFIG.replace("\"name\":\"Office A\",", ""));

        waitUntil("unsupported", () -> shows(activity, text(activity, R.string.common_ui_action_unsupported_scan_title)));
        assertTrue(offices().isEmpty());
    }

    @Test
    public void aWebLinkQrShowsTheUnsupportedScanMessage() throws WriterException {
        allowCamera();
        MainActivity activity = openScanner();

        scan(activity, "https://example.com/office");

        waitUntil("unsupported", () -> shows(activity, text(activity, R.string.common_ui_action_unsupported_scan_title)));
    }

    @Test
    public void withoutTheNetworkARedSnackbarShowsAndNothingIsStored() throws WriterException {
        allowCamera();
        MainActivity activity = openScanner();
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Turns the default network off before the scan, after which the scanner must store
        // nothing.
        shadowOf(connectivity).setDefaultNetworkActive(false);

        scan(activity, CONFIG);

        String noInternet = text(activity, R.string.common_ui_action_error_internet_title);
        waitUntil("snackbar", () -> shows(activity, noInternet));
        // The grandparent of the snackbar text is the SnackbarLayout, whose ColorDrawable
        // background must carry the brand red.
        Snackbar.SnackbarLayout snackbar = (Snackbar.SnackbarLayout) ((TextView) activity.findViewById(
                com.google.android.material.R.id.snackbar_text)).getParent().getParent();
        assertEquals(ContextCompat.getColor(activity, R.color.common_ui_brand_red),
                ((ColorDrawable) snackbar.getBackground()).getColor());
        assertTrue(offices().isEmpty());
    }

    @Test
    public void aFrontCameraPreviewIsTurnedBackForItsMirror() {
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        front.orientation = 0;
        Context context = RuntimeEnvironment.getApplication();
        // A display turned 270 degrees, with a front sensor at orientation 0, must give 90: the
        // front preview is mirrored, so the turn runs the other way.
        shadowOf(((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay()).setRotation(Surface.ROTATION_270);
        assertEquals(90, CameraOrientationKt.getDisplayOrientation(context, front));
    }

    @Test
    public void withoutTheCameraPermissionTheDialogLeadsToTheAppSettings() {
        // No permission is granted here, so the scanner shows its confirm dialog instead of the
        // camera.
        MainActivity activity = launch().get();
        Navigation.findNavController(activity, R.id.activity_nav_host_fragment).navigate(R.id.scannerFragment);
        String tag = ConfirmDialog.Companion.getClassName();
        // The dialog is added to the scanner's parent manager under ConfirmDialog's class-name
        // tag.
        waitUntil("permission dialog", () -> scanner(activity).getParentFragmentManager().findFragmentByTag(tag) != null);
        DialogFragment dialog = (DialogFragment) scanner(activity).getParentFragmentManager().findFragmentByTag(tag);
        assertEquals(text(activity, R.string.common_ui_permission_camera_message),
                ((TextView) dialog.getDialog().findViewById(R.id.messageText)).getText().toString());

        dialog.getDialog().findViewById(R.id.confirmButton).performClick();
        // Confirming leaves the scanner for the no-ecosystem start screen and starts the system's
        // app-details settings for this package.
        waitUntil("scanner left", () -> destination(activity) == R.id.noEcosystem54Fragment);

        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals(Uri.fromParts("package", activity.getPackageName(), null), settings.getData());
    }
}
