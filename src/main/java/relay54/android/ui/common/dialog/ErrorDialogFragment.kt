/*
 * Shows a Material alert whose title and message come from the arguments that newInstance packs
 * under "title" and "message". The OK button gets a null listener, so pressing it only dismisses
 * the dialog. No target fragment or result code is involved, so nothing is reported back.
 */
package relay54.android.ui.common.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.core.os.bundleOf
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.android.support.DaggerDialogFragment

/**
 * Shows a title and a message with an OK button that closes the dialog.
 */
class ErrorDialogFragment : DaggerDialogFragment() {
    companion object {
        fun newInstance(title: String, message: String) = ErrorDialogFragment().apply {
            arguments = bundleOf("title" to title, "message" to message)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(requireArguments().getString("title"))
            .setMessage(requireArguments().getString("message"))
            .setPositiveButton(android.R.string.ok, null)
            .create()
}
