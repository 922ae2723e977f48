/*
 * Shows a Material dialog with an image, a message and one configured button, all read from the
 * fragment arguments. The button only dismisses the dialog, and no result is sent to a target
 * fragment.
 */
package ecosystem54.android.common.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import ecosystem54.android.common.ui.R

class InfoDialog : BaseResultFragment() {
  private val args by lazy { requireArguments() }

  private val info: Message.ImagedMessage
          by lazy { args.getParcelable<Message.ImagedMessage>("EXTRA_INFO")!! }
  private val button: ButtonConfig by lazy { args.getParcelable<ButtonConfig>("EXTRA_BUTTON")!! }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val activity = requireActivity()
    // Inflated again on each onCreateDialog call; with no parent view, the inflater returns the
    // layout root itself.
    val layout = activity.layoutInflater
      .inflate(R.layout.dialog_info, view?.findViewById<LinearLayout>(R.id.root))
      as ViewGroup

    // info.image is a drawable resource id passed directly to setImageResource.
    layout.findViewById<ImageView>(R.id.image).setImageResource(info.image)
    layout.findViewById<TextView>(R.id.messageText).text = info.message

    // This local shadows the property, so this.button is the ButtonConfig, and its backgroundColor
    // is a color resource id.
    val button = layout.findViewById<MaterialButton>(R.id.button)
    button.text = this.button.text
    button.setBackgroundColor(ContextCompat.getColor(activity, this.button.backgroundColor))
    button.setOnClickListener { dialog?.dismiss() }

    return MaterialAlertDialogBuilder(activity, R.style.AlertDialogTheme).setView(layout).create()
  }

  companion object {
    private val TAG: String = InfoDialog::class.java.name
  }
}
