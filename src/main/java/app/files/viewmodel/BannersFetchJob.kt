/*
 * Loads one page of banners through the API client, maps each item to a BannerModel2, adds the
 * cards to the view model's requestedIds and publishes them in cardsState. If the response carries
 * a next page token, it asks loadPlanCards for that page. A null response, a non-empty error
 * message or an exception each set an ErrorResult instead.
 */
package app.files.viewmodel

import com.cysalix.eka.R
import app.banner.BannerModel2
import app.files.api.getRecordsCall
import com.cysalix.eka.base.model.CTA
import app.insurance2.ErrorResult
import app.insurance2.SuccessResult

internal class BannersFetchJob(
    private val viewModel: RecordsViewModel,
    private val pageToken: String?,
) {
    suspend fun run() {

        try {
            val bannersResponse = viewModel.apiClient.getRecordsCall(pageToken)
            if (bannersResponse == null) {
                viewModel.cardsState.value =
                    ErrorResult(viewModel.application.getString(R.string.common_error_msg))
                return
            }
            // A null or empty error message does not stop the job; only a non-empty message
            // becomes an ErrorResult.
            if (!bannersResponse.error?.message.isNullOrEmpty()) {
                viewModel.cardsState.value = ErrorResult(bannersResponse.error?.message)
                return
            }
            // a first request clears the existing list
            if (pageToken == null) {
                // A later page has a non-null token, so it keeps earlier entries and requestedIds
                // keeps growing across pages.
                viewModel.requestedIds.clear()
            }

            val plans = bannersResponse.response.bannersList

            // map the response to our local model
            val planCards =
                plans.map {
                    BannerModel2(
                        title = it.item.content.title,
                        cta = CTA(it.item.cta.action, it.item.cta.title, it.item.cta.pid),
                        icon =
                            it.item.content.assets.bgAsset
                                .image,
                    )
                }

            // keep the loaded banners
            viewModel.requestedIds.addAll(planCards)

            // cardsState gets only this page's cards, while requestedIds holds every page loaded
            // since the last first request.
            viewModel.cardsState.value = SuccessResult(planCards)

            // after the list of plans, if the page token is present, request the next page
            val nextPageToken = bannersResponse.response?.nextPageToken
            // An empty token counts as missing, so it ends the chain of page requests.
            if (!nextPageToken.isNullOrEmpty()) {
                viewModel.loadPlanCards(nextPageToken)
            }
        } catch (e: Exception) {
            // This also catches failures in the mapping and in the next-page request, so an
            // ErrorResult can replace a SuccessResult that was already set.
            viewModel.cardsState.value = ErrorResult(e.localizedMessage)
        }
    }
}
