/*
 * Click handlers for list rows, each written as a `() -> Unit` object that captures its row's
 * position and data, so the adapter can attach it as a listener. Two of them log an analytics
 * event through `AppUtils` first. One then opens the file viewer. One hands work to the hosting
 * activity's view model. One passes the clicked banner's CTA back through a callback.
 */
package app.records.ui

import android.content.Context
import android.content.Intent
import adapter.HealthConditionViewHolder
import app.account.HealthConditionDeleter
import app.account.ScreenStateViewModel
import app.analytics.AppUtils
import androidx.lifecycle.viewModelScope
import com.cysalix.eka.base.model.CTA
import com.cysalix.eka.files.model.EncryptedRecordInfo
import com.cysalix.eka.files.ui.activity.FileViewerActivity
import com.cysalix.eka.user.model.response.FeaturedCards
import com.cysalix.eka.user.model.response.HealthCondition
import com.cysalix.eka.user.ui.activity.MedicalConditionsActivity
import kotlinx.coroutines.launch
import org.json.JSONObject

class CardClickAction(
    val index: Int,
    val recordInfo: EncryptedRecordInfo,
    val holder: FileCardViewHolder
) : () -> Unit {
    override fun invoke() {
        val data =
            JSONObject().apply {
                // The position is logged together with the file type, so clicks can be grouped by
                // where the card sat in the list.
                put("file_card_position", index)
                put("type", recordInfo.fileType)
            }
        val context = holder.context
        AppUtils.trackEvent(context, "enc_file_card_click", data)
        Intent(context, FileViewerActivity::class.java).apply {
            putExtra("viewerFromFiles", true)
            // `FileViewerActivity` receives only the document id, plus a flag saying it was opened
            // from the files list.
            putExtra("doc_id", recordInfo.documentId)
            context.startActivity(this)
        }
    }
}

class HealthConditionClickAction(
    val index: Int,
    val healthCondition: HealthCondition,
    val holder: HealthConditionViewHolder
) : () -> Unit {
    override fun invoke() {
        // Nothing happens unless both the CTA params and their `url` entry are non-null.
        val params = healthCondition.cta?.params
        if (params != null) {
            val url = params["url"]
            if (url != null) {
                // This cast requires the holder's context to be a `MedicalConditionsActivity`; any
                // other context throws `ClassCastException`.
                val activity = holder.context as MedicalConditionsActivity
                activity.selectedIndex = index
                val viewModel: ScreenStateViewModel = activity.medicalProfileViewModel
                // The state flag is set to true before the coroutine starts, so observers see it
                // before `HealthConditionDeleter` runs.
                viewModel.mutableLoginState.value = true
                // Mask 3: default context and start mode for the launched coroutine
                viewModel.viewModelScope.launch {
                    // `url` may not be a String, so it is converted with `toString()`.
                    HealthConditionDeleter(url.toString(), viewModel)
                }
            }
        }
    }
}

class FeaturedBannerClickAction(
    val index: Int,
    val onClick: (CTA?) -> Unit,
    val featuredCards: FeaturedCards?
) : () -> Unit {
    override fun invoke() {
        // If `featuredCards`, its banners or that banner's CTA is null, `onClick` receives null.
        onClick(featuredCards?.banners?.get(index)?.cta)
    }
}
