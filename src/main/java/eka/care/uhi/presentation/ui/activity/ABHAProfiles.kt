package eka.care.uhi.presentation.ui.activity

import android.os.Bundle

/**
 * The ABHA profiles that the ABHA deep link's login found, which the deep link opens after that login: the
 * login host's profile step (AbhaLoginProfileFragment, as UHILoginActivity hosts it for "isProfileFlow") for
 * the "sessionId" and "params" extras. Logging in to one returns RESULT_OK with its "healthId"; leaving
 * returns RESULT_CANCELED.
 */
class ABHAProfiles : UHILoginActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        intent.putExtra("isProfileFlow", true)
        super.onCreate(savedInstanceState)
    }
}
