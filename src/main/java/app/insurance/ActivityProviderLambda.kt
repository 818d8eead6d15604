/*
 * Maps an integer variant to one action on the given activity, so one class can serve as many
 * different no-argument lambdas. Variants 0 to 11 cycle through the default view-model factory,
 * the view-model store and the default creation extras in that order. Variants 16 to 28 return the
 * same three kinds without a fixed cycle, and any unlisted variant falls back to the factory. The
 * remaining variants build objects: 12 passes the application, the activity and the intent extras
 * to h0_2, 13 and 14 deal with reporting the activity as fully drawn, and 15 creates and returns a
 * dispatcher.
 */
package app.insurance

import android.os.Build
import android.os.Handler
import android.os.Looper

import androidx.lifecycle.h0_2

import com.applovin.impl.sdk.utils.I_2

import e.u_2
import e.D_2
import e.d_2

import kotlin.jvm.internal.m_2

class ActivityProviderLambda(val activity: e.m_2, val variant: Int) : m_2(0), Function0<Any?> {
    override fun invoke(): Any? {

        // Example: variant 4 gives 4 mod 3 = 1 within the 0 to 11 range, so the store is returned,
        // while variant 29 or -1 matches no branch and gets the factory from the else branch.
        when(variant){
            0->{
                return activity.getDefaultViewModelProviderFactory()

            }
            1->{
                return activity.getViewModelStore()

            }
            2->{
                return activity.getDefaultViewModelCreationExtras()
            }
            3->{
                return activity.getDefaultViewModelProviderFactory()

            }
            4->{
                return activity.getViewModelStore()

            }
            5->{
                return activity.getDefaultViewModelCreationExtras()
            }
            6->{
                return activity.getDefaultViewModelProviderFactory()

            }
            7->{
                return activity.getViewModelStore()

            }
            8->{
                return activity.getDefaultViewModelCreationExtras()
            }
            9->{
                return activity.getDefaultViewModelProviderFactory()

            }
            10->{
                return activity.getViewModelStore()

            }
            11->{
                return activity.getDefaultViewModelCreationExtras()
            }
            12->{
                val application = activity.getApplication()
                // Both the intent and its extras may be absent; the safe calls pass null to h0_2
                // instead of throwing in either case.
                val extras = activity.getIntent()?.getExtras()
                return h0_2(application, activity, extras)
            }
            13 -> {
                activity.reportFullyDrawn()
                return Unit
            }
            14 -> {
                // The wrapped callback is a fresh instance with variant 13, so running it calls
                // reportFullyDrawn on the same activity and returns Unit.
                return u_2(activity.reportFullyDrawnExecutor, ActivityProviderLambda(activity, 13))

            }
            15 -> {
                val fallback = d_2(activity, 1)
                val dispatcher = D_2(fallback)
                // Below API 33 neither registration path runs, and the dispatcher is returned
                // without being handed to the activity.
                if (Build.VERSION.SDK_INT >= 33) {
                    // Off the main thread, the registration is posted to the main looper, so it
                    // runs later and the dispatcher is returned before it happens; on the main
                    // thread, the access method runs directly before the return.
                    if (Looper.myLooper() != Looper.getMainLooper()) {
                        val handler = Handler(Looper.getMainLooper())
                        handler.post(I_2(12, activity, dispatcher))
                    } else {
                        e.m_2.`_access$addObserverForBackInvoker`(activity, dispatcher)
                    }
                }
                return dispatcher
            }
            16 ->{
                return activity.viewModelStore

            }
            17 ->{
                return activity.defaultViewModelCreationExtras
            }

            18 ->{
                return activity.getDefaultViewModelProviderFactory()
            }

            19 ->{
                return activity.viewModelStore

            }
            20 ->{
                return activity.defaultViewModelCreationExtras
            }
            21 ->{
                return activity.defaultViewModelProviderFactory

            }

            22 ->{
                return activity.viewModelStore

            }
            23 ->{
                return activity.defaultViewModelCreationExtras
            }
            24 ->{

                return activity.viewModelStore

            }
            25 ->{

                return activity.defaultViewModelCreationExtras
            }
            26 ->{
                return activity.getDefaultViewModelProviderFactory()

            }
            27 ->{
                return activity.viewModelStore

            }
            28 ->{
                return activity.defaultViewModelCreationExtras
            }
            else->{
                // Covers every variant outside 0 to 28, including negative ones.
                return activity.defaultViewModelProviderFactory
            }
        }
    }
}
