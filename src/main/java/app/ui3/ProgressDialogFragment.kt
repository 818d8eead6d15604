/*
 * Modal progress dialog that shows a single message passed in the arguments under the key message.
 * The text is read in onCreate, the view and its holder are built in onCreateView, and
 * onViewCreated copies the text into the TextView.
 */
package app.ui3

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import app.common2.MultiTypeHolder
import com.cysalix.eka.R.id as IdRes
import com.cysalix.eka.R.layout as LayoutRes

class ProgressDialogFragment : DialogFragment() {
    private var binding: MultiTypeHolder? = null
    /**
     * Stays null if there are no arguments or no message key, which leaves the TextView empty.
     */
    private var message: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            message = it.getString("message")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = object : Dialog(requireActivity(), theme) {

        }

        // Taps outside the dialog do not close it, and the transparent window background lets the
        // layout's own shape show.
        dialog.setCanceledOnTouchOutside(false)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(LayoutRes.fragment_custom_progress_dialog, container, false)
        val tvMessage = view.findViewById<TextView>(IdRes.tv_message)
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(IdRes.tv_message)}"
            )
        val layout = view as ConstraintLayout
        binding = MultiTypeHolder(layout, tvMessage)
        return layout
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The holder is set in onCreateView, which runs before onViewCreated, so it is non-null
        // here.
        binding!!.apply {
            (secondary as TextView).text = message
        }

    }


}
