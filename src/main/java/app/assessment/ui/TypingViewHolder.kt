package app.assessment.ui

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

/** The chat row shown while the next question is on its way; it has no views to fill. */
class TypingViewHolder(view: ConstraintLayout) : RecyclerView.ViewHolder(view)
