package app.assessment2

import assessment.AssessmentApi
import com.cysalix.eka.base.model.CTA
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network2.ApiClientFactory as ApiFactory
import app.util2.CoreUtils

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
        CoreUtils.assertNullObject(result)
        // The handler runs only when the fetch and the assertion both return without throwing.
        withContext(Dispatchers.Main) {
            CtaFailureHandler(viewModel, cta, null).invoke(this, null)
        }
    } catch (e: Exception) {
        // Failures of the CTA request are passed to the failure handler.
        withContext(Dispatchers.Main) {
            CtaFailureHandler(viewModel, cta, null).invoke(this, null)
        }
    }
}
