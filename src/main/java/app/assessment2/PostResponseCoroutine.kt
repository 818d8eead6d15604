/*
 * Routes a submission reply into AssessmentViewModel's LiveData: it clears loading, then picks
 * handleError, an error message or navigation from the reply's success flag.
 */
package app.assessment2

import com.cysalix.eka.engagement.assessment.model.response.SAResponse

internal suspend fun AssessmentViewModel.postResponseCoroutine(response: SAResponse?) {
    loadingLiveData.value = false
    if (response != null) {
        val success = response.success
        if (success == null) {
            AssessmentViewModel.handleError(this, response.responseType)
        } else if (success == false) {
            errorLiveData.value = response.message ?: "Something went wrong!"
        } else {
            navigationLiveData.value = response
        }
        // Returning here keeps the null-reply fallback below from overwriting the value just
        // posted.
        return
    }
    errorLiveData.value = "Something went wrong!"
}
