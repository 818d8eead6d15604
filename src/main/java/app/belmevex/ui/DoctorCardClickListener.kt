package app.belmevex.ui

import android.os.Parcelable
import app.doctors3.CardCta
import app.doctors3.PrimaryCta

/** Taps on a doctor card: the card itself, its more-actions button and its primary CTA. */
interface DoctorCardClickListener {
    fun openProfile(cardCta: CardCta?)

    fun showMoreActionSheet(doctorOid: String?, actions: List<Parcelable>?)

    fun handleAction(actions: PrimaryCta?)
}
