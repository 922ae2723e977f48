/*
 * Shows a Material dialog with a title, a message and a prefilled text field, built from a titled
 * message, a button config and a callback read from the fragment arguments. Pressing the button or
 * cancelling the dialog writes the field's current text into the callback data and passes it to
 * the target fragment's onActivityResult, with a different result code for each path.
 */
package ecosystem54.android.common.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import ecosystem54.android.common.ui.R

class EditDialog : BaseResultFragment() {
  private val hostActivity: Activity by lazy { requireActivity() }
  private val args by lazy { requireArguments() }

  private val info: Message.TitledMessage by lazy { args.getParcelable<Message.TitledMessage>("EXTRA_INFO")!! }
  private val button by lazy { args.getParcelable<ButtonConfig>("EXTRA_BUTTON")!! }
  private val callback by lazy { args.getParcelable<CallbackResult>("EXTRA_CALLBACK")!! }
  /**
   * Prefill text for the field, read from the same callback data that later receives the edited
   * text.
   */
  private val initialText by lazy { BaseResultFragment.Companion.getInputString(callback.data) }
  /**
   * Lazy so that onCreateDialog and onCancel work on the same inflated view; when view is null, no
   * parent is passed and inflate returns the new layout itself.
   */
  private val layout by lazy {
    hostActivity.layoutInflater
      .inflate(R.layout.dialog_edit, view?.findViewById<LinearLayout>(R.id.root))
      as ViewGroup
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    layout.findViewById<TextView>(R.id.titleText).text = info.title
    layout.findViewById<TextView>(R.id.messageText).text = info.message

    val textLayout = layout.findViewById<TextInputLayout>(R.id.editLayout)
    textLayout.hint = info.title

    layout.findViewById<TextInputEditText>(R.id.editText).setText(initialText)

    // This local shadows the button property, so this.button below means the ButtonConfig from the
    // arguments.
    val button = layout.findViewById<MaterialButton>(R.id.button)
    button.text = this.button.text
    // backgroundColor is a color resource id and is resolved against the activity before it is
    // applied.
    button.setBackgroundColor(ContextCompat.getColor(hostActivity, this.button.backgroundColor))
    button.setOnClickListener {
      val editText = layout.findViewById<TextInputEditText>(R.id.editText)
      // A button press reports result code 1 and onCancel reports 2 for the same text, so the
      // target can tell the two paths apart.
      sendResult(1, editText.text?.toString())
      // Dismissing, unlike cancelling, does not call onCancel, so only one result is sent.
      dialog?.dismiss()
    }

    return MaterialAlertDialogBuilder(hostActivity, R.style.AlertDialogTheme).setView(layout).create()
  }

  override fun onCancel(dialog: DialogInterface) {
    val editText = layout.findViewById<TextInputEditText>(R.id.editText)
    sendResult(2, editText.text?.toString())
  }

  // Stores the entered text in the callback data and reports it to the target fragment.
  private fun sendResult(resultCode: Int, text: String?) {
    val targetRequestCode = callback.requestCode
    val data = callback.data
    // A null text is stored as an empty string.
    BaseResultFragment.Companion.putInputString(data, text ?: "")
    // With no target fragment set, the safe call skips delivery and no result is reported.
    targetFragment?.onActivityResult(targetRequestCode, resultCode, BaseResultFragment.Companion.toIntent(data))
  }

  companion object {
    private val TAG: String = EditDialog::class.java.name
  }
}
