package databinding

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.cysalix.eka.widgets.view.button.EkaButtonMedium

/**
 * View binding of layout/generic_error_fragment.xml with the views NoInternetFragment keeps, written
 * out because this build runs no view-binding generator.
 */
class GenericErrorFragmentBinding(
    private val rootView: ConstraintLayout,
    @JvmField val nextButton: EkaButtonMedium,
    @JvmField val retryText: TextView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
