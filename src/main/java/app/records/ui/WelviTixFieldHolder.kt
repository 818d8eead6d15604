package app.records.ui

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.common.ButtonBinding
import app.drarevo.WelviTixFragment
import com.cysalix.eka.files.model.response.WelviTixField

/** A row of WelviTixFieldAdapter's type 0 (name, value and unit of a report field); a tap opens the field's options. */
class WelviTixFieldHolder(
    @JvmField val context: Context,
    @JvmField val binding: ButtonBinding,
    @JvmField val welviTixFieldClickListener: WelviTixFragment
) : RecyclerView.ViewHolder(binding.root) {
    // The row shows the field alone: the shared layout's buttons stay out of it.
    init { listOf(binding.leftText, binding.nextButton, binding.primaryButton, binding.secondaryAction).forEach { it.visibility = android.view.View.GONE } }

    fun onFieldClicked(field: WelviTixField) = welviTixFieldClickListener.showFieldOptions(field)
}
