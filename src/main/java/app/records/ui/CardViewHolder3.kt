/*
 * RecyclerView row holder keeping a Context and the thank-you card binding, whose cardRoot serves
 * as the row view.
 */
package app.records.ui

import android.content.Context
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import records.store.ActivityInviteDoctorThankYouBinding

class CardViewHolder3(
    val context: Context,
    val binding : ActivityInviteDoctorThankYouBinding
) : RecyclerView.ViewHolder(binding.cardRoot) {

}
