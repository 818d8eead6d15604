package app.findings

import androidx.recyclerview.widget.RecyclerView
import binding.ViewBindingPair

/** A row of MultiModeAdapter's options shown as radio lines; binding.child is the RadioButton. */
class RadioLineHolder(val binding: ViewBindingPair) : RecyclerView.ViewHolder(binding.root)
