/*
 * Hosts AbhaAddressFragment2 in fragment_container and forwards the launching intent's "sessionId"
 * and "params" string extras to it, unchanged, as the fragment's arguments.
 */
package eka.care.uhi.presentation.ui.activity

import app.abha.ui2.AbhaAddressFragment2
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.commit
import dagger.hilt.android.AndroidEntryPoint
import com.cysalix.eka.R
import uhi.databinding.ActivityAbhaCreationBinding

@AndroidEntryPoint
class ABHACreationActivity : HiltAbhaActivity(15) {

    private var sessionId: String? = null
    private var params: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityAbhaCreationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Either extra may be absent, and a null is then put into the bundle as is.
        sessionId = intent.getStringExtra("sessionId")
        params = intent.getStringExtra("params")

        // Load fragment with bundle arguments
        val bundle = Bundle().apply {
            putString("sessionId", sessionId)
            putString("params", params)
        }

        // replace swaps out any fragment the manager restored after recreation instead of stacking
        // a second one, and allowStateLoss lets the commit proceed even after state was saved.
        supportFragmentManager.commit(allowStateLoss = true) {
            replace(R.id.fragment_container, AbhaAddressFragment2().apply { arguments = bundle })
        }
    }
}
