/*
 * Implements ViewBinding with three untyped view slots, and kind decides which concrete layout
 * type getRoot casts primary to. The companion factory looks up three children of a card by id
 * and, only when all are present, wraps them with kind 16; otherwise it throws and names the first
 * id it could not find.
 */
package app.parser

import androidx.viewbinding.ViewBindings

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.cysalix.eka.R.id as LocationIds

class TypedHolder(
    @JvmField var primary: Any?,
    @JvmField var secondary: Any?,
    @JvmField var tertiary: Any?,
    @JvmField val kind: Int,
) : ViewBinding {
    /**
     * Kinds 2, 3, 20 and any unlisted kind expect a ConstraintLayout; a primary of another type
     * fails the cast with ClassCastException.
     */
    override fun getRoot(): View = when (kind) {
        2, 3, 20 -> primary as ConstraintLayout

        4 -> primary as LinearLayoutCompat

        16 -> primary as CardView

        else -> primary as ConstraintLayout
    }

    companion object {
        @JvmStatic
        fun bindLocationCard(titleView: View): TypedHolder {
            // id is reassigned before each lookup, so after a miss it still holds the missing
            // view's id for the error message.
            var id = LocationIds.icLocation
            val ivLocation = ViewBindings.findChildViewById<android.view.View>(titleView, id) as ImageView?
            if (ivLocation != null) {
                id = LocationIds.tvLocationHeader
                val tvLocationHeader = ViewBindings.findChildViewById<android.view.View>(titleView, id) as TextView?
                if (tvLocationHeader != null) {
                    id = LocationIds.tvSecondaryLocation
                    val tvSecondaryLocation = ViewBindings.findChildViewById<android.view.View>(titleView, id) as TextView?
                    if (tvSecondaryLocation != null) {
                        // titleView must be a CardView, which matches kind 16 in getRoot; the
                        // header and secondary text views go into secondary and tertiary.
                        return TypedHolder(titleView as CardView, tvLocationHeader, tvSecondaryLocation, 16)
                    }
                }
            }

            val resourceName = titleView.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
    }
}
