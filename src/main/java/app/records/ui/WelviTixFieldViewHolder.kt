package app.records.ui

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.drarevo.WelviTixFragment
import bindings.SaListBinding
import com.cysalix.eka.files.model.response.WelviTixField

/**
 * The binding root must be a ConstraintLayout, or the cast throws when the holder is created.
 */
class WelviTixFieldViewHolder(
    @JvmField val context: Context,
    @JvmField val binding: SaListBinding,
    @JvmField val welviTixFieldClickListener: WelviTixFragment
) : RecyclerView.ViewHolder(binding.rootView as ConstraintLayout) {
    /** A tap on the row opens the field's options on the report screen. */
    fun onFieldClicked(field: WelviTixField) = welviTixFieldClickListener.showFieldOptions(field)
}
