package app.records.ui

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.messaging.n_2

/**
 * Doctor row; binding.e must be a ConstraintLayout or construction throws.
 */
class DoctorViewHolder(
    val adapter: DoctorAdapter,
    val context: Context,
    val binding: n_2
) : RecyclerView.ViewHolder(binding.e as ConstraintLayout)
