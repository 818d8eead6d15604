/*
 * Runs one of several click, share and dismiss actions chosen by caseIndex, using first and second
 * as that action's two inputs. Each branch casts first and second to the types it needs, so an
 * instance built with the wrong pair for its index fails with ClassCastException only when it is
 * invoked. Most branches do their work at once and return Unit. Index 0 returns the Job from
 * launch, while indexes 3 and 4 start coroutines but still return Unit. Several branches hand a
 * CTA to a callback the caller supplies, and others navigate, show a snackbar or open a share
 * chooser.
 */
package app.ui6

import app.analytics.AppUtils
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import app.base.AppBridge
import com.cysalix.eka.R.string as BaseStringResources
import app.ui4.FooterClickListener
import com.zalnerix.asr_data_collection.ui.presentation.activities.ASRDataCollectionActivity
import com.zalnerix.chat.presentation.activities.BrimeVioActivity
import com.cysalix.eka.base.model.CTA
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.FileItem
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.GridCardsModel
import com.cysalix.eka.engagement.hxng.data.remote.dto.response.CartDto
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import app.certificate.deleteAppointmentCoroutine
import androidx.lifecycle.viewModelScope
import cowin.ui.CowinAppointmentConfirmationFragment
import app.ui.compose.handleCtaClick
import kotlinx.coroutines.Dispatchers
import app.belmevex.ui.DoctorCardClickListener
import app.insurance2.InsuranceSummary
import androidx.compose.material3.SheetState
import app.doctors3.BelmeVex
import androidx.navigation.NavController
import org.json.JSONObject
import androidx.compose.runtime.MutableState
import com.google.android.material.snackbar.Snackbar
import app.vitals.BannerData2
import app.vitals.VitalsCardData
import java.io.File
import java.time.LocalDate

/** Click and share actions, selected by case index. */
@Suppress("UNCHECKED_CAST")
class ActionRunnables(
    @JvmField val caseIndex: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : () -> Any? {

    override fun invoke(): Any? {
        when (caseIndex) {
            0 -> {
                // Returns the Job from launch rather than Unit, so a caller can cancel or join the
                // sheet expansion; first must be a CoroutineScope and second a SheetState.
                return (first as CoroutineScope).launch(
                    block = { ExpandSheetCoroutine(second as SheetState).expand() },
                )
            }
            2 -> {
                val context = first as Context
                val insuranceData = second as InsuranceSummary
                // The click is logged before the application check, so the event is recorded even
                // when navigation is skipped.
                AppUtils.logEvent(context, "super_top_up_card_click", JSONObject().put("source", "insurance_centre_bottom_cta"))
                // Navigation happens only when the context is an Activity whose applicationContext
                // implements AppBridge; any other context yields null here and the branch just
                // returns Unit.
                val application = (context as? Activity)?.applicationContext as? AppBridge
                if (application != null) {
                    application.navigateTo(
                        context as Activity,
                        insuranceData.superCardPid,
                        insuranceData.superCardCta,
                    )
                }
                return Unit
            }
            3 -> {
                (first as CoroutineScope).launch(
                    block = DelegatingSuspendLambda(second as () -> Unit, null) as suspend CoroutineScope.() -> Unit,
                )
                // Unlike index 0, the launched Job is dropped and Unit is returned, so the caller
                // has no handle to cancel this coroutine.
                return Unit
            }
            4 -> {
                val fragment = first as CowinAppointmentConfirmationFragment
                val xToken = second as String
                val cowinViewModel = fragment.cowinViewModel
                val member = fragment.beneficiary
                val beneficiaryIds = mutableListOf(member?.beneficiaryRefId) as MutableList<String>
                val slotId = fragment.appointmentModel?.appointment_id
                // A missing appointment id is passed to the delete coroutine as the empty string
                // instead of null.
                val slotIdOrEmpty = slotId ?: ""
                // Loading is switched on synchronously, before the coroutine is scheduled, so
                // progress can show at once; this branch never switches it off itself.
                cowinViewModel.mutableLoading.value = true
                // Launched in the view model's scope, so the delete is cancelled when the view
                // model is cleared, not when the fragment goes away.
                cowinViewModel.viewModelScope.launch {
                    deleteAppointmentCoroutine(slotIdOrEmpty, beneficiaryIds, cowinViewModel, xToken)
                }
                return Unit
            }
            5 -> {
                val asrDataCollectionActivity = first as ASRDataCollectionActivity
                val rootView = second as View
                // LENGTH_INDEFINITE keeps the message up until it is dismissed or its Settings
                // action is tapped.
                val snackbar = Snackbar.make(rootView, "Please enable permissions.", Snackbar.LENGTH_INDEFINITE)
                snackbar.setAction("Settings", FooterClickListener(asrDataCollectionActivity, 0))
                snackbar.show()
                return Unit
            }
            7 -> {
                val onClick = first as (Any?) -> Any?
                val vitalsData = second as VitalsCardData
                val card = vitalsData.streaksMeta
                // When the card data has no streaksMeta, the callback still runs and receives
                // null.
                onClick.invoke(card?.addCta)
                return Unit
            }
            8 -> {
                val onClick = first as (Any?) -> Any?
                val bannerData = second as BannerData2
                val bannerCta = bannerData.cta
                val action = bannerCta?.pid
                // Only the pid of the banner's CTA is carried into a new CTA tagged with the
                // string banner; with no banner CTA the callback still fires, with a null action.
                onClick.invoke(CTA("banner", null, action, null, null))
                return Unit
            }
            9 -> {
                val clickListener = first as DoctorCardClickListener
                // A null BelmeVex is allowed and makes handleAction receive null.
                val belmeVex = second as BelmeVex?
                clickListener.handleAction(belmeVex?.primaryCta)
                return Unit
            }
            10 -> {
                val navController = first as NavController
                val brimeVioActivity = second as BrimeVioActivity
                // popBackStack returns false when there is no entry left to pop, so a back press
                // on the first destination closes the whole activity instead.
                if (!navController.popBackStack()) {
                    brimeVioActivity.finish()
                }
                return Unit
            }
            11 -> {
                val fileItem = first as FileItem
                val callback = second as (Any?) -> Any?
                val cta = fileItem.cta
                // With no CTA on the file item the callback is not called at all, unlike the
                // vitals and banner branches, which call it with null.
                if (cta != null) {
                    callback.invoke(cta)
                }
                return Unit
            }
            12 -> {
                val callback = second as (Any?) -> Any?
                val card = first as GridCardsModel.Card?
                if (card != null) {
                    // A null card and a card without a CTA are both skipped without calling the
                    // callback.
                    val cta = card.cta
                    if (cta != null) {
                        callback.invoke(cta)
                    }
                }
                return Unit
            }
            // The date is cast to LocalDate before the callback sees it, so a value of any other
            // type fails here rather than inside the callback.
            13 -> {
                (first as (Any?) -> Any?).invoke(second as LocalDate)
                return Unit
            }
            14 -> {
                val bitmaps = first as List<*>
                val context = second as Context
                val uris = ArrayList<Uri>()
                val iterator = bitmaps.listIterator()
                while (iterator.hasNext()) {
                    val bitmap = iterator.next() as Bitmap
                    // File names come from the bitmap's generationId: a bitmap with id 42 is saved
                    // as Image - 42.jpg, and two bitmaps with the same id get the same name.
                    val file = app.records.ui.saveBitmap(bitmap, context, "Image - " + bitmap.generationId + ".jpg")
                    // The URI authority is read from the file_provider string resource, so it must
                    // match the FileProvider the app declares, or getUriForFile throws.
                    uris.add(FileProvider.getUriForFile(context, context.getString(BaseStringResources.file_provider), file))
                }
                val sendIntent = Intent()
                sendIntent.action = "android.intent.action.SEND_MULTIPLE"
                sendIntent.putParcelableArrayListExtra("android.intent.extra.STREAM", ArrayList(uris))
                sendIntent.type = "image/*"
                // An empty bitmap list still opens the chooser, with an empty stream list; passing
                // null gives the chooser no title.
                context.startActivity(Intent.createChooser(sendIntent, null))
                val eventProperties = JSONObject()
                eventProperties.put("type", "share_image")
                // The share event is logged after the chooser has been requested, whatever the
                // user then picks.
                AppUtils.logEvent(context, "zaldelin_page_event", eventProperties)
                return Unit
            }
            15 -> {
                val context = second as Context
                val cta = (first as CartDto.Data.Cart.AlertBanner).cta
                if (cta != null) {
                    // handleCtaClick runs only for alert banners that carry a CTA; otherwise the
                    // click does nothing.
                    handleCtaClick(context, cta)
                }
                return Unit
            }
            else -> {
                val onDismiss = first as () -> Any?
                val inputSheetVisible = second as MutableState<Boolean>
                // The sheet flag is cleared before onDismiss runs, so onDismiss already sees the
                // sheet as hidden.
                inputSheetVisible.value = false
                onDismiss.invoke()
                return Unit
            }
        }
    }
}
