package eka.care.uhi.presentation.ui.activity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** What ResultNavigator shows: a title block, a bottom block and the button's text. */
@Parcelize
data class ResultModel(
    val topSubTitle: String?,
    val topTitle: String?,
    val bottomTitle: String?,
    val bottomSubTitle: String?,
    val buttonText: String?,
    val isSuccess: Boolean
) : Parcelable
