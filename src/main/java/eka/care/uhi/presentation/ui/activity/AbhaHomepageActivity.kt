/*
 * Shows a visible toolbar whose back arrow forwards to the back-press dispatcher, and fills the
 * homepage container with a new AbhaHomeFragment.
 */
package eka.care.uhi.presentation.ui.activity

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.commit
import base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import databinding.ViewHealthIdQrcodeBinding
import talrovan.TalroVanFragment as AbhaHomeFragment

@AndroidEntryPoint
class AbhaHomepageActivity : HiltAbhaActivity(19) {
    private lateinit var binding: ViewHealthIdQrcodeBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ViewHealthIdQrcodeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.clToolbar.isVisible = true
        // Going through the dispatcher lets any registered back callbacks run before the default
        // behaviour.
        binding.ivBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        // There is no savedInstanceState check, so replace() swaps any restored fragment for a new
        // one on every creation.
        supportFragmentManager.commit(allowStateLoss = true) {
            val talroVanFragment = AbhaHomeFragment()
            replace(binding.abhaHomepageFragmentContainer.id, talroVanFragment)
        }
    }
}
