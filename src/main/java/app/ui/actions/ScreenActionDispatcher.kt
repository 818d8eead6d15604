/*
 * Replays one of thirty composable branches whose only captured argument is target, giving Compose
 * one restartable Function2 type for many call sites. caseId picks the branch, and invoke casts
 * target to the type that branch expects. Every branch receives changedFlags with its lowest bit
 * set, after updateChangedFlags. The caller must pair caseId with a target of the matching type,
 * because a mismatch is detected only as a cast exception when the lambda runs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.actions

import abha.auth.AbhaJourneyViewModel
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.adapter.HipDataSummary
import app.bpm.premium.FeatureItem
import app.bpm.premium.SuggestionHeadingContent
import app.bpm.premium.VitalRow
import app.cart.ui.CartInvoiceSection
import app.cognito.serializers.AppUiUtils
import app.cognito.serializers.BalanceContent
import app.cognito.serializers.PackageContent
import app.cognito.serializers.PackageItem
import app.welvitix.WelviTixViewModel
import app.home.SectionCard
import app.home.VitalsSectionData
import app.policy.InfoCard
import app.screens.AbhaJourneyCardList
import app.screens.WelviTixEmptyState
import app.screens.WelviTixFieldItem
import app.sections.TitleAndBody
import app.ui.common.UiHelpers
import app.ui.location.BalanceUiState
import app.vitals.ColumnRangePlotData
import com.cysalix.bpm.model.PremiumSection
import com.cysalix.bpm.model.Suggestion
import com.cysalix.bpm.ui.activity.BpmStateActivityNew
import com.cysalix.eka.engagement.hxng.data.remote.dto.response.CartDto
import com.cysalix.eka.engagement.hxng.presntation.ui.activity.CartActivity
import com.cysalix.eka.engagement.hxng.presntation.ui.activity.LocationChooserActivity
import com.cysalix.eka.engagement.hxng.presntation.ui.activity.SearchPlaceActivity
import com.cysalix.eka.engagement.hxng.presntation.ui.activity.SlotsActivity
import com.cysalix.eka.engagement.hxng.presntation.ui.model.PackageModel
import com.cysalix.eka.notifications.ui.activity.NotificationSettingsActivity
import com.cysalix.eka.presentation.ui.activity.CoinsReferralActivity
import com.cysalix.eka.presentation.ui.activity.NotificationsActivity
import com.cysalix.eka.user.ui.activity.AuthActivity
import eka.care.records.client.model.RecordModel
import eka.care.records.data.remote.dto.response.SmartReportField
import eka.care.uhi.data.remote.model.response.ProfileInfoResp
import eka.care.uhi.domain.model.HipDataModel
import eka.care.uhi.presentation.ui.activity.AbhaCareContextActivity
import eka.care.uhi.presentation.ui.activity.AbhaJourneyPitchActivity
import eka.care.uhi.presentation.ui.activity.AbhaSettingsActivity
import editor.connection.EditorWebSocket
import insurance2.Policy

/**
 * Recomposes the composable selected by [caseId] with the single captured [target].
 */
@Suppress("UNCHECKED_CAST")
class ScreenActionDispatcher(
    private val target: Any?,
    private val changedFlags: Int,
    private val caseId: Int
) : Function2<Composer, Int, Unit> {
    /**
     * Builds its flags from the captured changedFlags, not from the changed argument; for example,
     * changedFlags 6 becomes 6 or 1 = 7 before updateChangedFlags adjusts it.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Any caseId outside 0 to 28, including negative values, falls through to the column range
        // plot in the else branch.
        when (caseId) {
            // For example, caseId 0 with a Policy target and changedFlags 0 calls InfoCard with
            // updateChangedFlags(1).
            0 -> InfoCard(target as Policy, composer, updateChangedFlags(changedFlags or 1))
            1 -> PackageContent(target as PaddingValues, composer, updateChangedFlags(changedFlags or 1))
            // Activity-bound cases run inside with on a constant from the activity's class, which
            // becomes the implicit receiver while the cast activity's function is called; cases 3,
            // 4, 5, 8, 12, 13, 14, 16, 19, 20 and 21 follow the same form.
            2 -> with(CartActivity.defaultCode) { (target as CartActivity).renderScaffold(composer, updateChangedFlags(changedFlags or 1)) }
            3 -> with(LocationChooserActivity.INITIAL_ZERO) { (target as LocationChooserActivity).renderChooser(composer, updateChangedFlags(changedFlags or 1)) }
            4 -> with(SearchPlaceActivity.ZERO_INDEX) { (target as SearchPlaceActivity).showSavedAddresses(composer, updateChangedFlags(changedFlags or 1)) }
            5 -> with(SlotsActivity.DEFAULT_VALUE) { (target as SlotsActivity).TopBar(composer, updateChangedFlags(changedFlags or 1)) }
            // The target must be the nested Section instance itself, not an enclosing Cart or
            // Invoice object.
            6 -> CartInvoiceSection.InvoiceSectionRow(target as CartDto.Data.Cart.Invoice.Section, composer, updateChangedFlags(changedFlags or 1))
            7 -> PackageItem(target as PackageModel, composer, updateChangedFlags(changedFlags or 1))
            8 -> with(NotificationSettingsActivity.initialIndex) { (target as NotificationSettingsActivity).settingsContent(composer, updateChangedFlags(changedFlags or 1)) }
            9 -> VitalRow(target as PremiumSection.Vital, composer, updateChangedFlags(changedFlags or 1))
            10 -> FeatureItem(target as PremiumSection.Feature, composer, updateChangedFlags(changedFlags or 1))
            11 -> SuggestionHeadingContent(target as Suggestion, composer, updateChangedFlags(changedFlags or 1))
            12 -> with(AuthActivity.DEFAULT_FLAGS) { (target as AuthActivity).renderContent(composer, updateChangedFlags(changedFlags or 1)) }
            13 -> with(CoinsReferralActivity.INITIAL_VALUE) { (target as CoinsReferralActivity).composeContent(composer, updateChangedFlags(changedFlags or 1)) }
            14 -> with(NotificationsActivity.DEFAULT_INDEX) { (target as NotificationsActivity).NotificationsScreen(composer, updateChangedFlags(changedFlags or 1)) }
            15 -> BalanceContent(target as BalanceUiState, composer, updateChangedFlags(changedFlags or 1))
            16 -> with(BpmStateActivityNew.DEFAULT_INDEX) { (target as BpmStateActivityNew).BpmContent(composer, updateChangedFlags(changedFlags or 1)) }
            // At run time this cast checks only that target is some Function2, because type
            // arguments are erased, which is why the class suppresses UNCHECKED_CAST.
            17 -> SectionCard(target as Function2<Composer, Int, Unit>, composer, updateChangedFlags(changedFlags or 1))
            18 -> TitleAndBody(target as VitalsSectionData, composer, updateChangedFlags(changedFlags or 1))
            19 -> with(AbhaCareContextActivity.RESULT_CODE_NONE) { (target as AbhaCareContextActivity).renderLoading(composer, updateChangedFlags(changedFlags or 1)) }
            20 -> with(AbhaJourneyPitchActivity.defaultCode) { (target as AbhaJourneyPitchActivity).renderSyncState(composer, updateChangedFlags(changedFlags or 1)) }
            21 -> with(AbhaSettingsActivity.defaultInt) { (target as AbhaSettingsActivity).renderContent(composer, updateChangedFlags(changedFlags or 1)) }
            // This is the only branch whose cast allows null, so a null target reaches
            // IntegerPickerSheet; every other branch throws on a null target.
            22 -> UiHelpers.IntegerPickerSheet(target as Int?, composer, updateChangedFlags(changedFlags or 1))
            23 -> AbhaJourneyCardList(target as AbhaJourneyViewModel, composer, updateChangedFlags(changedFlags or 1))
            24 -> HipDataSummary(target as HipDataModel, composer, updateChangedFlags(changedFlags or 1))
            // The target must be a ProfileInfoResp, and the called function is defined on
            // EditorWebSocket, so changes to this case start there.
            25 -> EditorWebSocket.profileInfoCard(target as ProfileInfoResp, composer, updateChangedFlags(changedFlags or 1))
            // Case 26 and the else branch both call into AppUiUtils, with a RecordModel target and
            // a ColumnRangePlotData target respectively.
            26 -> AppUiUtils.RecordUploadStatus(target as RecordModel, composer, updateChangedFlags(changedFlags or 1))
            27 -> WelviTixEmptyState(target as WelviTixViewModel, composer, updateChangedFlags(changedFlags or 1))
            28 -> WelviTixFieldItem(target as SmartReportField, composer, updateChangedFlags(changedFlags or 1))
            else -> AppUiUtils.ColumnRangePlot(target as ColumnRangePlotData, composer, updateChangedFlags(changedFlags or 1))
        }
    }
}
