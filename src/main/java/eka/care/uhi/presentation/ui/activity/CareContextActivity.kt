/*
 * Sets up a screen that fetches records for one care context. It takes the user's first health ID
 * from the session and reads the care context, HIP and care context ID from the launching intent.
 * A "params" JSON string can replace the last two. All four values are then passed as arguments to
 * a FetchRecordsFragment placed in the fragment container.
 */
package eka.care.uhi.presentation.ui.activity

import app.abha.ui2.FetchRecordsFragment
import android.os.Bundle
import androidx.fragment.app.commit
import base.BaseActivity
import viewbinding.ActivityBinding
import org.json.JSONObject
import com.cysalix.eka.R.id as IdRes
import app.res.strings.UserSession

class CareContextActivity : BaseActivity() {

    private var healthId: String? = null
    private var careContext: String? = null
    private var hip: String? = null
    private var careContextId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityBinding.inflate(layoutInflater).root)
        // If there is no current user, no health ID list or an empty list, healthId stays null.
        UserSession.getCurrentUser()?.healthIDs?.let {
            healthId = it.firstOrNull()
        }
        careContext = intent.getStringExtra("care_context")
        hip = intent.getStringExtra("hip")
        careContextId = intent.getStringExtra("care_context_id")
        // Values from the "params" JSON take precedence over the individual extras
        intent.getStringExtra("params")?.let { params ->
            if (params.isNotEmpty()) {
                val p = JSONObject(params)
                // The has() checks mean a key missing from params leaves the value read from the
                // individual extra in place.
                if (p.has("hip")) {
                    hip = p.optString("hip")
                }
                if (p.has("care_context_id")) {
                    careContextId = p.optString("care_context_id")
                }
            }
        }
        // This runs on every onCreate, including recreation, so a fresh fragment replaces any
        // restored one.
        supportFragmentManager.commit {
            val fragment = FetchRecordsFragment()
            fragment.arguments = Bundle().apply {
                // Null values are still written under these keys, so the fragment sees the key
                // with a null value.
                putString("healthId", healthId)
                putString("care_context", careContext)
                putString("hip", hip)
                putString("care_context_id", careContextId)
            }
            replace(IdRes.fragment_container, fragment)
        }
    }
}
