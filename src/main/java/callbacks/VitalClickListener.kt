package callbacks

import com.cysalix.eka.files.model.ParcelableCTAData

/** Told when a CTA of a vital's readings is tapped. */
interface VitalClickListener {
    fun handleCtaAction(ctaData: ParcelableCTAData)
}
