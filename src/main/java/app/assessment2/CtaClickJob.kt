package app.assessment2

import assessment.AssessmentApi
import com.cysalix.eka.base.model.CTA
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network2.ApiClientFactory as ApiFactory

internal suspend fun ctaClickJob(
    viewModel: AssessmentViewModel,
    fallbackPageId: String?,
    cta: CTA
) {
    try {
        // A new AssessmentApi is created on every CTA click.
        val api = ApiFactory.create(
            null,
            6,
            AssessmentApi::class.java
        ) as AssessmentApi
        // A CTA without a pageId is sent with an empty string, not null.
        val pageId = cta.pageId ?: ""
        val result = withContext(Dispatchers.IO) {
            api.getRedirectUrl(fallbackPageId ?: "", pageId)
        }
        // A successful answer confirms the sync message: the CTA goes to ctaLiveData, whose
        // observer opens its page. Any other answer is handed to the failure handler.
        withContext(Dispatchers.Main) {
            if (result?.isSuccessful == true) viewModel.ctaLiveData.value = cta
            else CtaFailureHandler(viewModel, cta, null).invoke(this, null)
        }
    } catch (e: Exception) {
        // Failures of the CTA request are passed to the failure handler.
        withContext(Dispatchers.Main) {
            CtaFailureHandler(viewModel, cta, null).invoke(this, null)
        }
    }
}
