/*
 * Pairs a hospital with a distance and a booking-enabled flag.
 */
package app.home.actioncard

import com.cysalix.eka.user.ui.state.Hospital

data class HospitalWithDistance(val hospital: Hospital, val distance: Float, val enabledBooking: Boolean)
