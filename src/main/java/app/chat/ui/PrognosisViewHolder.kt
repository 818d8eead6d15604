package app.chat.ui

import androidx.recyclerview.widget.RecyclerView
import app.assessment.view.LikelihoodView

/** One likelihood row of the results: the whole row is the LikelihoodView that draws it. */
class PrognosisViewHolder(val likelihoodView: LikelihoodView) : RecyclerView.ViewHolder(likelihoodView)
