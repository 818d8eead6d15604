package eka.care.uhi.presentation.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.commit
import app.home.newHealthIdHomeFragment

/**
 * The user's ABHA profiles, which the ABHA deep link opens after login: the ABHA home
 * (HealthIdHomeFragment, the app's "abha" tab) on its own, built from the "params" extra.
 * Leaving it returns RESULT_CANCELED.
 */
class ABHAProfiles : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                replace(android.R.id.content, newHealthIdHomeFragment(intent.getStringExtra("params")))
            }
        }
    }
}
