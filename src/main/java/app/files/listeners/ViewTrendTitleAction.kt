/*
 * Every case records an analytics event named after the CTA title, or with an empty name when the
 * title is null, and then passes the CTA to the activity's handleCta.
 */
package app.files.listeners

import app.analytics.AppUtils as AnalyticsTracker
import eka.care.documents.data.db.model.CTAData
import com.cysalix.eka.files.ui.activity.ViewTrendActivity

class ViewTrendTitleAction(
    private val trendsActivity: ViewTrendActivity,
    private val ctaData: CTAData?,
    val case: Int,
) : ( ) -> Unit {

    override fun invoke() {
        when( case ) {
            0 -> {
                // Here a null ctaData still sends the event before the !! on the next line throws;
                // cases 1 and up throw before any tracking.
                AnalyticsTracker.trackEvent( trendsActivity, ctaData?.title?:String() , null)
                trendsActivity.handleCta(ctaData!!)
            }
            1-> {
                AnalyticsTracker.trackEvent( trendsActivity, ctaData!!.title?:String() , null)
                trendsActivity.handleCta(ctaData)
            }

            2-> {
                AnalyticsTracker.trackEvent( trendsActivity, ctaData!!.title?:String() , null)
                trendsActivity.handleCta(ctaData)
            }

            else -> {
                AnalyticsTracker.trackEvent( trendsActivity, ctaData!!.title?:String() , null)
                trendsActivity.handleCta(ctaData)
            }
        }
    }
}
