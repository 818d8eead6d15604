/*
 * Holds the context and the AdCaches binding for one RecyclerView row whose root view is cast to
 * CardView.
 */
package app.records.ui

import android.content.Context
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.util3.AdCaches

class CardViewHolder2(context: Context, binding: AdCaches) :
    RecyclerView.ViewHolder(binding.root as CardView) {
    val binding: AdCaches
    val context: Context

    init {
        this.context = context
        this.binding = binding
    }
}
