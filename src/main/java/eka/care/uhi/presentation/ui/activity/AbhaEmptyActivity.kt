/*
 * Hosts an AbhaCreateFragment in the layout's fragment container and passes the launching intent's
 * refreshUi flag on to it as a fragment argument.
 */
package eka.care.uhi.presentation.ui.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivityAbhaEmptyBinding
import app.abha.ui2.AbhaCreateFragment
import com.cysalix.eka.R

@AndroidEntryPoint
class AbhaEmptyActivity: HiltAbhaActivity(18) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityAbhaEmptyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing refreshUi extra defaults to true, so the fragment gets false only when the
        // caller sends false.
        val openPage = intent.getBooleanExtra("refreshUi", true)
        val bundle = Bundle()
        val fragment: Fragment = AbhaCreateFragment()
        bundle.putBoolean("refreshUi", openPage)
        fragment.arguments = bundle
        // On recreation the fragment manager restores the fragment it added before, so adding
        // again would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.commit(allowStateLoss = true) {
                add(R.id.fragment_container, fragment)
            }
        }

    }

}
