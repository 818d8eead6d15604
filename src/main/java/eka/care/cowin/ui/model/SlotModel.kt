package eka.care.cowin.ui.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** One time slot of a session, and whether the user picked it. */
@Parcelize
data class SlotModel(val slot: String?, var isSelected: Boolean) : Parcelable
