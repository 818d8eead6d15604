package app.insurance2

import com.cysalix.eka.R

/** The "see all vitals" button of the insights list: the string resource of its label. */
data class ButtonWidget(val textRes: Int = R.string.see_all_vitals)
