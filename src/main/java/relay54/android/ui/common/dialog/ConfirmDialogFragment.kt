/*
 * Builds a two-button Material confirm dialog and reports the choice to a target fragment.
 * newInstance stores the title and message in the arguments bundle, which survives recreation, and
 * records the target and request code. onCreateDialog reads both texts back and wires each button
 * to answer, and answer hands the matching result code to the target.
 */
package relay54.android.ui.common.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.android.support.DaggerDialogFragment

/**
 * Asks to confirm; the answer goes to the target fragment's onActivityResult with the request
 * code, as Activity.RESULT_OK for confirm and Activity.RESULT_CANCELED for cancel.
 */
class ConfirmDialogFragment : DaggerDialogFragment() {
    companion object {
        fun newInstance(title: String, message: String, target: Fragment, requestCode: Int) =
            ConfirmDialogFragment().apply {
                // onCreateDialog reads these two keys back; a missing key yields a null title or
                // message.
                arguments = bundleOf("title" to title, "message" to message)
                setTargetFragment(target, requestCode)
            }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(requireArguments().getString("title"))
            .setMessage(requireArguments().getString("message"))
            .setPositiveButton(android.R.string.ok) { _, _ -> answer(Activity.RESULT_OK) }
            .setNegativeButton(android.R.string.cancel) { _, _ -> answer(Activity.RESULT_CANCELED) }
            .create()

    private fun answer(resultCode: Int) {
        // With no target fragment set, the answer is dropped and the dialog simply closes; the
        // data passed is always null.
        targetFragment?.onActivityResult(targetRequestCode, resultCode, null)
    }
}
