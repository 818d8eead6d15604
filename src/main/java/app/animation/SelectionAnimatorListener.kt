package app.animation

import android.animation.Animator
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cysalix.eka.R.id as ViewIds

/**
 * Runs with the fade-in of a selected row's highlight (its radio_main view): the highlight is
 * shown as the fade starts. kind is the merged listener's selector (2 for an option row, 1 for a
 * finding card).
 */
class SelectionAnimatorListener(val kind: Int, val holder: RecyclerView.ViewHolder, val adapter: RecyclerView.Adapter<*>) :
    Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        holder.itemView.findViewById<View>(ViewIds.radio_main).visibility = View.VISIBLE
    }

    override fun onAnimationEnd(animation: Animator) {}

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
