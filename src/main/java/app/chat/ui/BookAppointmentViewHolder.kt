/*
 * Keeps a bound card row together with the Context and CtaHandler that its click listeners read.
 */
package app.chat.ui

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.base.CtaHandler
import app.ui.binding.CardRowBinding

class BookAppointmentViewHolder(
    val context: Context,
    val data: CardRowBinding,
    val listener: CtaHandler
) : RecyclerView.ViewHolder(data.root)
