package eka.care.uhi.presentation.ui.activity

import app.abha.ui2.ConsentPreferencesFragment
import android.os.Bundle
import androidx.fragment.app.commit
import base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivityConsentSettingsBinding
import com.cysalix.eka.R.id as IdRes

@AndroidEntryPoint
class ConsentSettingsActivity : HiltAbhaActivity(25) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityConsentSettingsBinding.inflate(layoutInflater).root)
        // No arguments are passed. The fragment is added only on first creation; one restored on
        // recreation is kept.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                replace(IdRes.fragment_container, ConsentPreferencesFragment())
            }
        }
    }
}
