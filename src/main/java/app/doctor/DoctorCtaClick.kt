/*
 * Click handler that passes the doctor's CTA to onClick, and does nothing when the doctor has no
 * CTA.
 */
package app.doctor

import com.cysalix.eka.base.model.CTA
import com.cysalix.eka.base.model.Doctor

class DoctorCtaClick(
    private val doctor: Doctor,
    private val onClick: (CTA) -> Unit
) : () -> Unit {
    override fun invoke() {
        val cta = doctor.cta
        if (cta != null) {
            onClick(cta)
        }
    }
}
