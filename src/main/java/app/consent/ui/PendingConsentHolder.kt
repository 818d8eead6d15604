package app.consent.ui

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.AbhaDetailsBinding

/**
 * One pending consent row of ConsentRecordsAdapter (any viewType but 0). AbhaDetailsBinding keeps its views untyped, so
 * [binding] gives the adapter the row's views typed, under the names it binds.
 */
class PendingConsentHolder(binding: AbhaDetailsBinding, val adapter: ConsentRecordsAdapter) :
    RecyclerView.ViewHolder(binding.root) {
    val binding = Views(binding)

    /** The views of AbhaDetailsBinding's pending-consent variant (11). */
    class Views(b: AbhaDetailsBinding) {
        val qrImage = b.qrImage as TextView
        val errorImage = b.errorImage as TextView
        val shimmerLayout = b.shimmerLayout as TextView
        val viewCardText = b.viewCardText as TextView
        val addressText = b.addressText as TextView
        val numberText = b.numberText as TextView
        val dobGenderText = b.dobGenderText as TextView
        val nameText = b.nameText as TextView
        val dataLayout = b.detailsDataLayout as View
        val footerLayout = b.footerKycLayout as View
    }
}
