/*
 * Robolectric tests that show InfoDialog, EditDialog and ConfirmDialog's permission dialog over a
 * launched MainActivity and check what reaches a recording target fragment. Before each test the
 * activity is launched and a view-less TargetFragment is added. show idles the main looper so the
 * dialog exists before its views are read. press clicks a view by id and idles again, so dismissal
 * and result delivery finish before the asserts. Each test builds its arguments bundle by hand
 * under the EXTRA_ keys.
 */
package ecosystem54.android.common.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static relay54.android.AppTestSupport.idle;
import static relay54.android.AppTestSupport.launch;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ecosystem54.android.common.ui.R;
import ecosystem54.android.common.ui.dialog.BaseResultFragment.ButtonConfig;
import ecosystem54.android.common.ui.dialog.BaseResultFragment.CallbackResult;
import ecosystem54.android.common.ui.dialog.BaseResultFragment.Message;

/** The common result dialogs, shown over MainActivity (injected by the app) for a fragment that records results. */
@RunWith(RobolectricTestRunner.class)
public class ResultDialogsTest {

    /** Records what the dialogs deliver to their target. */
    public static class TargetFragment extends Fragment {
        /**
         * Each delivery adds one entry here and one in data, so a test can check both the number
         * of results and their order.
         */
        final List<Integer> resultCodes = new ArrayList<>();
        final List<Intent> data = new ArrayList<>();
        /**
         * Only the last request code is kept; each delivery overwrites it.
         */
        int requestCode;

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            this.requestCode = requestCode;
            resultCodes.add(resultCode);
            this.data.add(data);
        }
    }

    private FragmentManager fragmentManager;
    private TargetFragment target;

    @Before
    public void addTarget() {
        // launch runs the activity through setup and idles the looper, so the fragment manager is
        // ready to use.
        fragmentManager = launch().get().getSupportFragmentManager();
        target = new TargetFragment();
        // commitNow adds the fragment synchronously, without a container, so it is already in the
        // manager when a dialog targets it.
        fragmentManager.beginTransaction().add(target, "target").commitNow();
    }

    @Test
    public void infoDialogShowsItsMessageAndClosesOnItsButton() {
        Bundle arguments = new Bundle();
        arguments.putParcelable("EXTRA_INFO", new Message.ImagedMessage(R.drawable.common_ui_ic_camera_permission, "Door opened"));
        arguments.putParcelable("EXTRA_BUTTON", new ButtonConfig("Close", R.color.common_ui_brand_blue));
        InfoDialog dialog = new InfoDialog();
        dialog.setArguments(arguments);
        Dialog shown = show(dialog);
        assertEquals("Door opened", ((TextView) shown.findViewById(R.id.messageText)).getText().toString());
        press(shown, R.id.button);
        // Both checks are needed: a hidden window alone would still leave the fragment added.
        assertFalse(shown.isShowing());
        assertFalse(dialog.isAdded());
    }

    @Test
    public void editDialogDeliversTheTypedTextOnItsButton() {
        Bundle arguments = new Bundle();
        arguments.putParcelable("EXTRA_INFO", new Message.TitledMessage("Name", "Rename the office"));
        arguments.putParcelable("EXTRA_BUTTON", new ButtonConfig("Save", R.color.common_ui_brand_blue));
        arguments.putParcelable("EXTRA_CALLBACK", new CallbackResult(7, new Bundle()));
        EditDialog dialog = new EditDialog();
        dialog.setArguments(arguments);
        // The target and the callback both carry 7, and the test expects 7 back as the request
        // code.
        dialog.setTargetFragment(target, 7);
        Dialog shown = show(dialog);
        ((TextView) shown.findViewById(R.id.editText)).setText("Front desk");
        press(shown, R.id.button);
        assertEquals(7, target.requestCode);
        // Exactly one delivery, with code 1, which is Activity.RESULT_FIRST_USER's value, not
        // RESULT_OK's -1.
        assertEquals(Arrays.asList(1), target.resultCodes);
        // The typed text comes back inside a bundle under EXTRA_DATA, read through
        // BaseResultFragment's getInputString.
        Bundle data = target.data.get(0).getBundleExtra("EXTRA_DATA");
        assertEquals("Front desk", BaseResultFragment.Companion.getInputString(data));
        assertFalse(shown.isShowing());
    }

    @Test
    public void permissionDialogDeliversZeroOnCancelAndOneOnConfirm() {
        // These are two separate dialogs with request code 5: cancel on the first, then confirm on
        // the second. The results therefore arrive in the order 0 then 1, and 0 is
        // Activity.RESULT_CANCELED's value.
        press(show(ConfirmDialog.Companion.createPermissionDialog(5, target)), R.id.cancelButton);
        press(show(ConfirmDialog.Companion.createPermissionDialog(5, target)), R.id.confirmButton);
        assertEquals(5, target.requestCode);
        assertEquals(Arrays.asList(0, 1), target.resultCodes);
    }

    /**
     * Idling after show runs the pending fragment transaction; without it, requireDialog would
     * throw because onCreateDialog has not built the dialog yet.
     */
    private Dialog show(DialogFragment dialog) {
        dialog.show(fragmentManager, "dialog");
        idle();
        return dialog.requireDialog();
    }

    /**
     * Idling after the click lets the dismiss transaction and the result callback run on the main
     * looper before the caller asserts.
     */
    private static void press(Dialog dialog, int buttonId) {
        dialog.findViewById(buttonId).performClick();
        idle();
    }
}
