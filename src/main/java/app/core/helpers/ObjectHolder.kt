/*
 * Holds up to seven views (or nested bindings) of one layout in generic slots, with kind recording
 * which constructor shape filled them. Each typed constructor either fixes a kind number or takes
 * it from the caller, and maps its parameters into the slots in its own order, so what a slot
 * holds depends on kind. getRoot, the ViewBinding entry point, reads only primary and casts it by
 * kind. The slots are var, so they can be reassigned after construction.
 */
package app.core.helpers

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.camera.view.PreviewView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textview.MaterialTextView
import com.cysalix.eka.widgets.view.EkaSecondaryButton
import com.cysalix.eka.widgets.view.OtpTextView
import com.cysalix.eka.widgets.view.SixDigitOtpTextView
import com.cysalix.eka.widgets.view.button.EkaButtonMedium
import support.NestedBinding

/**
 * Multi-purpose holder whose fields mean different things depending on [kind].
 */
class ObjectHolder private constructor(
    val kind: Int,
    var primary: Any?,
    var secondary: Any?,
    var tertiary: Any?,
    var quaternary: Any?,
    var quinary: Any?,
    var senary: Any?,
    var septenary: Any?
) : ViewBinding {

    /**
     * Leaves every slot null, so primary must be assigned before getRoot is called.
     */
    constructor(kind: Int) : this(kind, null, null, null, null, null, null, null)

    /**
     * Kind comes from the caller and slots are reordered: view6 goes to tertiary and view3 to
     * quaternary. With kind 7, view1 must be a ScrollView.
     */
    constructor(
        view1: ViewGroup,
        view2: View,
        view3: ConstraintLayout,
        view4: ImageView,
        view5: View,
        view6: TextView,
        view7: TextView,
        kind: Int
    ) : this(kind, view1, view2, view6, view3, view4, view5, view7)

    /**
     * Fixes kind 16; view5 lands in tertiary and view3 in quaternary.
     */
    constructor(
        view1: ConstraintLayout,
        view2: EkaButtonMedium,
        view3: ImageView,
        view4: TabLayout,
        view5: TextView,
        view6: TextView,
        view7: ViewPager2
    ) : this(16, view1, view2, view5, view3, view4, view6, view7)

    /**
     * Fixes kind 9; septenary holds a NestedBinding rather than a View.
     */
    constructor(
        view1: ConstraintLayout,
        view2: AppCompatEditText,
        view3: ConstraintLayout,
        view4: TextView,
        view5: TextView,
        view6: TextView,
        view7: NestedBinding
    ) : this(9, view1, view2, view4, view3, view5, view6, view7)

    /**
     * Fixes kind 5; view5 goes to secondary and view2 to quaternary.
     */
    constructor(
        view1: ConstraintLayout,
        view2: EkaButtonMedium,
        view3: EkaSecondaryButton,
        view4: FrameLayout,
        view5: View,
        view6: TextView,
        view7: ViewPager2
    ) : this(5, view1, view5, view6, view2, view3, view4, view7)

    constructor(
        view1: ConstraintLayout,
        view2: ImageView,
        view3: ImageView,
        view4: ImageView,
        view5: View,
        view6: View,
        view7: PreviewView
    ) : this(3, view1, view5, view2, view3, view4, view6, view7)

    /**
     * Fixes kind 15; quaternary holds a layout binding, not a view.
     */
    constructor(
        view1: ConstraintLayout,
        view2: EkaButtonMedium,
        view3: databinding.LayoutAadhaarResultBinding,
        view4: ConstraintLayout,
        view5: SixDigitOtpTextView,
        view6: ImageView,
        view7: TextView
    ) : this(15, view1, view2, view7, view3, view4, view5, view6)

    /**
     * Fixes kind 14, the only constructor that keeps the argument order.
     */
    constructor(
        view1: ConstraintLayout,
        view2: ConstraintLayout,
        view3: ConstraintLayout,
        view4: ImageView,
        view5: MaterialTextView,
        view6: MaterialTextView,
        view7: OtpTextView
    ) : this(14, view1, view2, view3, view4, view5, view6, view7)

    constructor(
        view1: ConstraintLayout,
        view2: TextView,
        view3: EkaButtonMedium,
        view4: ImageView,
        view5: RecyclerView,
        view6: TextView,
        view7: TextView
    ) : this(4, view1, view3, view2, view4, view5, view6, view7)

    override fun getRoot(): View {
        // Kind 7 expects a ScrollView root and every other kind a ConstraintLayout; a mismatched
        // primary makes the cast throw.
        return when (kind) {
            7 -> primary as ScrollView
            else -> primary as ConstraintLayout
        }
    }
}
