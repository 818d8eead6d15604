/*
 * Runnable that carries an integer kind and two untyped references, which run() casts to concrete
 * types according to the kind. Depending on the kind, it selects a tab by a stored index, detaches
 * an overlay from the activity's decor view, or slides a card upward. Each branch assumes target
 * and argument have exactly the types it casts to.
 */
package app.dispatch6

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import com.cysalix.eka.R.id as IdRes
import app.ui3.GenericBottomSheetFragment
import databinding.ActivityCompareRecordsBinding
import databinding.AbhaSessionBinding
import com.google.android.material.tabs.TabLayout
import com.cysalix.eka.files.ui.activity.CompareRecordsActivity
import com.cysalix.eka.files.ui.activity.FilesSearchActivity
import java.util.concurrent.Future

// Runs one of several deferred actions, selected by kind, on the given target and argument.
class DispatchRunnable(val kind: Int, val target: Any?, val argument: Any?) : Runnable {

    override fun run() {

        // Any kind other than 5, 6, 10 or 12 falls through and does nothing.
        when (kind) {




            // getTabAt returns null for an out-of-range index, so select() is then skipped.
            5 -> {
                (target as ActivityCompareRecordsBinding).tabLayout.getTabAt((argument as CompareRecordsActivity).tabPos)?.select()
            }

            6 -> {
                ((target as AbhaSessionBinding).tabLayout as TabLayout).getTabAt((argument as FilesSearchActivity).scrollPos)?.select()
            }



            10 -> {
                val context = target as Context
                ((context as Activity).window.decorView as ViewGroup).removeView(argument as FrameLayout)
            }


            12 -> {
                // The fragment has no view before it is created or after it is destroyed, so the
                // animation is skipped then.
                val view = (target as Fragment).view
                if (view != null) {
                    val cardView = view.findViewById<CardView>(IdRes.view_option)
                    if (cardView != null) {
                        val animate = cardView.animate()
                        // The card moves up by a quarter of the decor view height: with a height
                        // of 2000 px, translationY becomes -500.
                        val translateY = animate?.translationY(-((argument as GenericBottomSheetFragment).requireActivity().window.decorView.height * 0.25).toFloat())
                        translateY?.start()
                    }
                }
            }






        }

    }

}
