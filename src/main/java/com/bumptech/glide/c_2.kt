package com.bumptech.glide

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.base.AppBridge
import com.cysalix.eka.R
import app.resources6.AppointmentStore
import com.google.android.material.snackbar.Snackbar
import eka.care.cowin.model.response.VaccineBeneficiary
import org.json.JSONObject
import com.google.gson.Gson
import eka.care.cowin.ui.model.AppointmentModel

/**
 * The vaccination screens' small UI helpers, which R8 merged into this class: a yes/no confirmation (G), the
 * snackbar with one action (H), opening a member's slot booking (J, or I for a group's members) and a profile's
 * "age, gender" line (t).
 */
object c_2 {
    /** Asks [message]; only the positive answer runs [onConfirm]. */
    @JvmStatic
    fun G(context: Context, message: String, onConfirm: () -> Any?) {
        AlertDialog.Builder(context)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok) { _, _ -> onConfirm() }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    /** Shows [text] on [view] with an [actionText] button that runs [action]; returns the shown snackbar. */
    @JvmStatic
    fun H(view: View, activity: Activity, text: String, actionText: String, action: () -> Any?): Snackbar =
        Snackbar.make(view, text, Snackbar.LENGTH_LONG)
            .setAction(actionText) { action() }
            .also { it.show() }

    /**
     * Opens the booking page of [beneficiary]'s primary call to action (its page and params, the screen it came from
     * as "source") for the members in AppointmentStore.bookedSlots; an appointment's details become the selected one.
     */
    @JvmStatic
    fun J(context: Context, beneficiary: VaccineBeneficiary, source: String?) {
        val params = JSONObject()
        beneficiary.primaryCta?.params?.forEach { (key, value) -> params.put(key, value) }
        params.put("source", source)
        // A booked appointment's details are what its page (vax_manage) shows, as after a booking.
        params.optString("cowinAppointmentDetails").takeIf { it.isNotEmpty() }?.let {
            AppointmentStore.selectedAppointment = Gson().fromJson(it, AppointmentModel::class.java)
        }
        (context.applicationContext as AppBridge).navigateTo(context as Activity, beneficiary.primaryCta?.pageId ?: "tab_2", params)
    }

    /** Asks which of [beneficiary]'s group members to book (the selected ones come checked), keeps them, then books as [J]. */
    @JvmStatic
    fun I(context: Context, beneficiary: VaccineBeneficiary, source: String?) {
        val members = beneficiary.beneficiaryGroupMembers?.beneficiaries.orEmpty()
        val checked = BooleanArray(members.size) { members[it].isSelected }
        AlertDialog.Builder(context)
            .setMultiChoiceItems(members.map { it.name }.toTypedArray(), checked) { _, i, on -> checked[i] = on }
            .setPositiveButton(android.R.string.ok) { _, _ ->
                AppointmentStore.bookedSlots.clear()
                members.filterIndexed { i, _ -> checked[i] }.forEach { AppointmentStore.bookedSlots.add(it) }
                J(context, beneficiary, source)
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    /** A profile's age and gender as one line, worded as ProfileText does; null when neither is known. */
    @JvmStatic
    fun t(context: Context, age: Int?, gender: String?): String? {
        val genderLabel = when (gender) {
            null, "" -> null
            "m", "M" -> context.getString(R.string.male)
            "f", "F" -> context.getString(R.string.female)
            else -> context.getString(R.string.other)
        }
        return when {
            genderLabel != null && age != null && age != 0 -> context.getString(R.string.age_in_profile, genderLabel, age.toString())
            genderLabel != null -> genderLabel
            else -> age?.takeIf { it != 0 }?.toString()
        }
    }
}
