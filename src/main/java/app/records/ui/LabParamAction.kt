/*
 * When invoked, passes a lab parameter's name and one of its identifiers to the owner's
 * navigateToVitalsTrend, choosing the identifier by mode.
 */
package app.records.ui

import com.cysalix.eka.files.model.response.LabParameter

class LabParamAction(
    private val owner: LabParameterViewHolder,
    private val labParam: LabParameter,
    private val mode: Int
) : Function0<Unit> {

    override fun invoke() {
        when (mode) {
            0 -> {
                owner.navigateToVitalsTrend(labParam.name, labParam.id)
            }
            else -> {
                owner.navigateToVitalsTrend(labParam.name, labParam.ekaId)
            }
        }
    }

}
