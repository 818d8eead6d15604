package app.chat.patients

import androidx.compose.ui.graphics.Color as w_2

/**
 * Every field defaults to null except spaceBetweenSubHeadlineAndTime, which defaults to true.
 */
data class EkaChatPatientsRowData(
    val nameTag: String? = null,
    val headlineText: String? = null,
    val subHeadline: String? = null,
    val draftNumber: Int? = null,
    val draftNumberColor: w_2? = null,
    val spaceBetweenSubHeadlineAndTime: Boolean = true,
    val time: String? = null,
    val icon: Int? = null,
    val iconSize: Int? = null,
    val iconColor: w_2? = null,
    val backgroundColor: w_2? = null,
)
