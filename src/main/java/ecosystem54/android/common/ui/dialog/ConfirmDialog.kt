/*
 * Shows a confirmation dialog with an image, a message and two styled buttons, all read from the
 * fragment's arguments, and reports how it closed to the target fragment. The companion's create
 * packs the four parcelable arguments into a Bundle and sets the caller as target fragment under
 * the callback's request code; createPermissionDialog is one preset built on it. Each button click
 * or cancellation goes through deliverResult, which calls the target's onActivityResult with that
 * request code.
 */
package ecosystem54.android.common.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import ecosystem54.android.common.ui.R
import ecosystem54.android.common.ui.dialog.BaseResultFragment.ButtonConfig
import ecosystem54.android.common.ui.dialog.BaseResultFragment.CallbackResult
import ecosystem54.android.common.ui.dialog.BaseResultFragment.Message

class ConfirmDialog : BaseResultFragment() {

    /**
     * Throws if the fragment was built without arguments, so instances must come from create.
     */
    private val args by lazy { requireArguments() }

    /**
     * Each argument is read lazily on first use and asserted non-null, so a Bundle missing any key
     * fails with an exception at that point.
     */
    private val info: Message.ImagedMessage by lazy {
        args.getParcelable(EXTRA_INFO)!!
    }

    private val cancelButton: ButtonConfig by lazy {
        args.getParcelable(EXTRA_BUTTON_CANCEL)!!
    }

    private val confirmButton: ButtonConfig by lazy {
        args.getParcelable(EXTRA_BUTTON_CONFIRM)!!
    }

    private val callback: CallbackResult by lazy {
        args.getParcelable(EXTRA_CALLBACK)!!
    }

    companion object {
        private const val EXTRA_INFO = "EXTRA_INFO"
        private const val EXTRA_BUTTON_CANCEL = "EXTRA_BUTTON_CANCEL"
        private const val EXTRA_BUTTON_CONFIRM = "EXTRA_BUTTON_CONFIRM"
        private const val EXTRA_CALLBACK = "EXTRA_CALLBACK"

        fun getClassName(): String = ConfirmDialog::class.java.name

        fun create(
            info: Message.ImagedMessage,
            cancelButton: ButtonConfig,
            confirmButton: ButtonConfig,
            callback: CallbackResult,
            from: Fragment
        ) = ConfirmDialog().apply {
            arguments = Bundle().apply {
                putParcelable(EXTRA_INFO, info)
                putParcelable(EXTRA_BUTTON_CANCEL, cancelButton)
                putParcelable(EXTRA_BUTTON_CONFIRM, confirmButton)
                putParcelable(EXTRA_CALLBACK, callback)
            }
            // Registers the caller as the fragment that deliverResult later notifies.
            setTargetFragment(from, callback.requestCode)
        }

        /**
         * Preset with the camera-permission image and message, a gray cancel button, a brand-blue
         * settings button and an empty data Bundle under the given request code.
         */
        fun createPermissionDialog(
            requestCode: Int,
            from: Fragment
        ) = create(
            info = Message.ImagedMessage(
                R.drawable.common_ui_ic_camera_permission,
                from.getString(R.string.common_ui_permission_camera_message)
            ),
            cancelButton = ButtonConfig(
                from.getString(R.string.common_ui_permission_cancel),
                R.color.common_ui_gray
            ),
            confirmButton = ButtonConfig(
                from.getString(R.string.common_ui_permission_settings),
                R.color.common_ui_brand_blue
            ),
            callback = CallbackResult(
                requestCode,
                Bundle(),
            ),
            from = from
        )
    }

    // result: 0 = cancel button, 1 = confirm button, 2 = dialog cancelled
    private fun deliverResult(result: Int) {
        val code = callback.requestCode
        val data = BaseResultFragment.Companion.toIntent(callback.data)
        // With no target fragment set, the result is dropped.
        targetFragment?.onActivityResult(code, result, data)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireActivity()
        val root = context.layoutInflater.inflate(
            R.layout.dialog_confirm,
            view?.findViewById<LinearLayout>(R.id.container)
        ) as ViewGroup
        root.findViewById<ImageView>(R.id.image).setImageResource(info.image)
        root.findViewById<TextView>(R.id.messageText).text = info.message
        root.findViewById<MaterialButton>(R.id.cancelButton).apply {
            text = cancelButton.text
            setBackgroundColor(ContextCompat.getColor(context, cancelButton.backgroundColor))
            setOnClickListener {
                deliverResult(Activity.RESULT_CANCELED)
                // Dismissing after delivering does not trigger onCancel, so a click reports
                // exactly one result.
                dialog?.dismiss()
            }
        }
        root.findViewById<MaterialButton>(R.id.confirmButton).apply {
            text = confirmButton.text
            setBackgroundColor(ContextCompat.getColor(context, confirmButton.backgroundColor))
            setOnClickListener {
                // Reports 1 rather than Activity.RESULT_OK, so the target must check for the value
                // 1.
                deliverResult(1)
                dialog?.dismiss()
            }
        }
        return MaterialAlertDialogBuilder(context, R.style.AlertDialogTheme)
            .setView(root)
            .create()
    }

    override fun onCancel(dialog: DialogInterface) {
        // Reached when the dialog is cancelled, for example by the back key or a touch outside,
        // rather than by either button.
        deliverResult(2)
    }

}
