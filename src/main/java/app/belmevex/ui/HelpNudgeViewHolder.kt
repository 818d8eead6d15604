package app.belmevex.ui

import androidx.recyclerview.widget.RecyclerView
import app.help.HelpNudgeBinding

/**
 * Row of MultiTypeAdapter; the binding's root becomes itemView.
 */
class HelpNudgeViewHolder(val binding: HelpNudgeBinding) : RecyclerView.ViewHolder(binding.root)
