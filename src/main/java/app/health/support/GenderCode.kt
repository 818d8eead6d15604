package app.health.support

import android.content.Context
import com.cysalix.eka.R

/**
 * The gender code ("M", "F" or "O") of a gender label as the app shows it (the male, female and
 * other strings); the reverse of RecordsAdapter.getGenderLabel. Any other text counts as "O".
 */
fun getGenderCode(context: Context, label: String): String =
    when (label) {
        context.getString(R.string.male) -> "M"
        context.getString(R.string.female) -> "F"
        else -> "O"
    }
