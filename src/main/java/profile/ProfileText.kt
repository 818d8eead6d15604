package profile

import android.content.Context
import android.widget.ImageView
import app.res.strings.UserSession
import com.bumptech.glide.Glide
import com.cysalix.eka.R
import java.time.LocalDate
import java.time.Period
import java.time.format.DateTimeFormatter

/**
 * The session user's name, picture and age and gender line, as the assessment headers show them.
 */
object ProfileText {
    /** The user's full name; the mobile number when there is no name, and "Anonymous" without either. */
    fun getUserFullName(): String {
        val user = UserSession.getCurrentUser()
        val name = listOfNotNull(user?.fn, user?.mn, user?.ln).filter { it.isNotBlank() }.joinToString(" ")
        return name.ifBlank { user?.mobile ?: "Anonymous" }
    }

    /** Loads the picture of the profile [oid] when it is the session's user, else [fallback]. */
    fun loadProfileImage(context: Context, oid: String, view: ImageView, fallback: String) {
        val user = UserSession.getCurrentUser()?.takeIf { it.oid == oid }
        Glide.with(context).load(user?.picture ?: fallback).into(view)
    }

    /**
     * Whole years since [dob] (an ISO date) with the gender's label; an age of zero gives the label
     * alone, and no gender the age alone.
     */
    fun formatDobAndGender(context: Context, dob: String, gender: String): String {
        val years = Period.between(LocalDate.parse(dob, DateTimeFormatter.ISO_DATE), LocalDate.now()).years
        val genderLabel = when (gender) {
            "m", "M" -> context.getString(R.string.male)
            "f", "F" -> context.getString(R.string.female)
            else -> context.getString(R.string.other)
        }
        return if (gender.isNotEmpty() && years != 0) {
            context.getString(R.string.age_in_profile, genderLabel, years.toString())
        } else if (years == 0) {
            genderLabel
        } else {
            years.toString()
        }
    }

    /** The session user's line; empty when the user's date of birth is unknown. */
    fun getAgeAndGenderText(context: Context): String {
        val user = UserSession.getCurrentUser()
        val dob = user?.dob ?: return ""
        return formatDobAndGender(context, dob, user.gen ?: "")
    }
}
