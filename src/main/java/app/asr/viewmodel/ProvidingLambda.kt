/*
 * Lets one callable stand in for several unrelated lambdas. caseIndex chooses how target is cast
 * and what is done with it: pressing back, finishing an activity, building a helper or factory,
 * making sure a cache subfolder exists, reading a page count, or returning an iterator. Each cast
 * is unchecked, so a target of the wrong type throws ClassCastException when invoked. Branches
 * that only perform an action return Unit.
 */
package app.asr.viewmodel

import android.content.Context
import androidx.activity.OnBackPressedDispatcher
import app.analytics.AppUtils as AnalyticsTracker
import app.certificate.CacheViewModelFactory
import app.context.ContextHelper
import app.filter.UriFilterHelper
import app.support.CacheDirHolder
import app.ui.pager.PagerState
import com.android.pdfreader.PDFViewActivity
import com.quarilin.insurance.activity.SmartInsuranceActivity
import com.cysalix.belmevex.activity.SearchDoctorsActivity
import java.io.File

/**
 * Provides a value or performs an action on [target], selected by [caseIndex].
 */
class ProvidingLambda(@JvmField val target: Any?, @JvmField val caseIndex: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (caseIndex) {
            0 -> {
                val owner = target as OnBackPressedDispatcher
                owner.onBackPressed()
                return Unit
            }
            1 -> return AnalyticsTracker(target as SearchDoctorsActivity)
            2 -> {
                val helper = target as UriFilterHelper
                // A null primary is rejected here instead of being passed on to ContextHelper.
                val ownerCtx = helper.primary as Context?
                        ?: throw IllegalArgumentException("Please provide a valid Context.")
                return ContextHelper(ownerCtx)
            }
            3 -> return (target as PagerState).pageCount()
            4 -> { (target as SmartInsuranceActivity).finish(); return Unit }
            5 -> {
                val appCtx = (target as CacheDirHolder).context as Context
                val dir = File(appCtx.cacheDir, "medical_records")
                // The folder is created on first use, and the same File is returned on every call.
                if (!dir.exists()) dir.mkdirs()
                return dir
            }
            6 -> {
                val mediaService = (target as PDFViewActivity).applicationContext
                val factory = CacheViewModelFactory(mediaService, 3)
                return factory
            }
            // Index 7 expects an array, and any other unmatched index expects an Iterable.
            7 -> return (target as Array<*>).iterator()
            else -> return (target as Iterable<*>).iterator()
        }
    }
}
