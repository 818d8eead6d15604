package app.consent.ui

import androidx.recyclerview.widget.RecyclerView
import app.binding.CardScreenBinding

/** One granted consent row of ConsentRecordsAdapter (viewType 0). */
class ClickListener3(val binding: CardScreenBinding, val adapter: ConsentRecordsAdapter) :
    RecyclerView.ViewHolder(binding.root)
