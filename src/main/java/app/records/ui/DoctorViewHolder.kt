package app.records.ui

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import databinding.RvShareWithDoctorsItemLayoutBinding

/**
 * Doctor row.
 */
class DoctorViewHolder(
    val adapter: DoctorAdapter,
    val context: Context,
    val binding: RvShareWithDoctorsItemLayoutBinding
) : RecyclerView.ViewHolder(binding.root)
