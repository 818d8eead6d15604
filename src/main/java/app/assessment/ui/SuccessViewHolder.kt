package app.assessment.ui

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.GenericBinding

/** The chat row that closes a self-assessment; its heading carries the closing text. */
class SuccessViewHolder(val binding: GenericBinding) : RecyclerView.ViewHolder(binding.root)
