/*
 * Adapts one untyped (Any?) -> Unit slot into one of many typed callbacks, with caseIndex fixed at
 * construction choosing the branch. Most cases cast the argument to the type the wrapped callback
 * expects and pass it straight through. A few cases ignore the argument and send a fixed CTA
 * instead. Case 20 turns a Firestore QuerySnapshot into a filtered list of ActionCardModel, and
 * case 27 rewrites one CTA action into another. OptionChipsContent builds it with index 1 and
 * keeps it as a remembered click handler.
 */
package app.sync.ui

import android.location.Location
import androidx.navigation.NavOptionsBuilder
import chat.session.CtaAction
import com.google.firebase.firestore.QuerySnapshot
import com.google.firebase.Timestamp
import com.cysalix.eka.base.model.CTA
import eka.care.common.localization.LanguageData
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.CarouselDynamicModel
import com.cysalix.eka.presentation.ui.model.ActionCardModel
import com.cysalix.eka.user.model.LoginMethods
import eka.care.uhi.data.remote.model.request.AbhaSettingsAutoLinkPref
import java.util.Date

/**
 * Only cases 2, 28 and the else branch use a safe call on callback. Every other branch casts
 * callback to a non-null function type, so a null callback throws there. An argument of the wrong
 * type fails at its `arg as` cast.
 */
class ArgForwardingAction(val caseIndex: Int, val callback: ((Any?) -> Unit)?) : ((Any?) -> Unit) {
    override fun invoke(arg: Any?) {
        when (caseIndex) {
            0 -> (callback as ((CTA) -> Unit))(arg as CTA)
            1 -> (callback as ((CTA) -> Unit))(arg as CTA)
            2 -> (callback as ((CarouselDynamicModel.DynamicCardModel) -> Unit)?)?.invoke(arg as CarouselDynamicModel.DynamicCardModel)
            3 -> (callback as ((LoginMethods.WorkspaceMethod) -> Unit))(arg as LoginMethods.WorkspaceMethod)
            4 -> (callback as ((LoginMethods.WorkspaceMethod) -> Unit))(arg as LoginMethods.WorkspaceMethod)
            5 -> (callback as ((Location) -> Unit))(arg as Location)
            6 -> (callback as ((CTA) -> Unit))(arg as CTA)
            7 -> (callback as ((CTA) -> Unit))(arg as CTA)
            8 -> (callback as ((CTA) -> Unit))(arg as CTA)
            9 -> (callback as ((CTA) -> Unit))(arg as CTA)
            10 -> (callback as ((CTA) -> Unit))(arg as CTA)
            // Cases 11, 12 and 23 discard arg and send a new CTA built only from a fixed action
            // string, so they accept any argument, including null.
            11 -> (callback as ((CTA) -> Unit))(CTA("bottom_sheet_learn_more"))
            12 -> (callback as ((CTA) -> Unit))(CTA("bottom_sheet_try_again"))
            13 -> (callback as ((LanguageData) -> Unit))(arg as LanguageData)
            14 -> (callback as ((CTA) -> Unit))(arg as CTA)
            15 -> (callback as ((AbhaSettingsAutoLinkPref) -> Unit))(arg as AbhaSettingsAutoLinkPref)
            16 -> (callback as ((AbhaSettingsAutoLinkPref) -> Unit))(arg as AbhaSettingsAutoLinkPref)
            17 -> (callback as ((CTA) -> Unit))(arg as CTA)
            18 -> (callback as ((QuerySnapshot) -> Unit))(arg as QuerySnapshot)
            19 -> (callback as ((Exception) -> Unit))(arg as Exception)
            20 -> {
                // A non-QuerySnapshot argument throws here, outside the per-document try, so the
                // callback is not called at all.
                val querySnapshot = arg as QuerySnapshot
                // When there are no documents the callback gets an empty list.
                val cards = if (querySnapshot.documents.isEmpty()) emptyList<ActionCardModel>() else run {
                    val list = ArrayList<ActionCardModel>()
                    // now is taken once before the loop, so every document is compared with the
                    // same instant.
                    val now = Timestamp(Date())
                    for (document in querySnapshot.documents) {
                        // Each document is converted on its own. An exception while mapping or
                        // comparing drops only that document, and the loop goes on with the next
                        // one.
                        try {
                            val model = document.toObject(ActionCardModel::class.java)
                            // The Firestore document id is written onto the model after mapping,
                            // replacing whatever toObject put in id. A null model is skipped by
                            // the safe call and the check below.
                            model?.id = document.id
                            // Example: a card whose expireAt is one hour after now gives compareTo
                            // > 0 and is added. A card whose expireAt equals now, or is earlier,
                            // gives compareTo <= 0 and is left out.
                            if (model != null) {
                                // a card without a timestamp is always kept, otherwise only while it lies after now
                                val begin = model.expireAt ?: Timestamp(Long.MAX_VALUE, 0)
                                // Only cards whose begin compares after now are kept.
                                if (begin.compareTo(now) > 0) list.add(model)
                            }
                        } catch (_: Exception) {
                        }
                    }
                    // Kept cards stay in the order the snapshot returned its documents.
                    list
                }
                (callback as ((List<ActionCardModel>) -> Unit))(cards)
            }
            21 -> (callback as ((Exception) -> Unit))(arg as Exception)
            23 -> (callback as ((CTA) -> Unit))(CTA("open_options"))
            24 -> (callback as ((CTA) -> Unit))(arg as CTA)
            25 -> (callback as ((NavOptionsBuilder) -> Unit))(arg as NavOptionsBuilder)
            26 -> (callback as ((NavOptionsBuilder) -> Unit))(arg as NavOptionsBuilder)
            // Only OPEN_INPUT_BOTTOM_SHEET reaches the callback, rewritten as a new CTA carrying
            // SHOW_INPUT_BOTTOM_SHEET. ON_GALLERY_CLICK and every other action end without calling
            // it, and the when's null result is discarded.
            27 -> {
                val cta = arg as CTA
                val action = cta.action
                when (action) {
                    CtaAction.ON_GALLERY_CLICK.stringValue -> null
                    CtaAction.OPEN_INPUT_BOTTOM_SHEET.stringValue ->
                        (callback as ((CTA) -> Unit))(CTA(CtaAction.SHOW_INPUT_BOTTOM_SHEET.stringValue))
                    else -> null
                }
            }
            // Any index without its own branch falls to else and is handled like case 28. It
            // forwards the argument as a CTA and does nothing when callback is null.
            28 -> (callback as ((CTA) -> Unit)?)?.invoke(arg as CTA)
            else -> (callback as ((CTA) -> Unit)?)?.invoke(arg as CTA)
        }
    }
}
