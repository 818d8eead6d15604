/*
 * Wraps a medical condition row, keeping its context, binding and action listener.
 * ActionClickListener uses the context to build its popup and casts actionListener to
 * MedicalConditionsActivity for certificate downloads.
 */
package adapter

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.conditions.MedicalConditionItemBinding
import app.user.ui.HealthConditionActionListener

class HealthConditionViewHolder(
    val context: Context,
    val binding: MedicalConditionItemBinding,
    healthConditionActionListener: HealthConditionActionListener
) : RecyclerView.ViewHolder(binding.root as ConstraintLayout) {

    val actionListener: HealthConditionActionListener
    init {
        this.actionListener = healthConditionActionListener
    }
}
