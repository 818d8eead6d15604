/*
 * Hosts LinkedRecordsTabsFragment as the whole content of this screen. It inflates the layout by
 * hand and checks that the fragment container exists. It then hands the fragment the user's first
 * health ID, plus the provider name and ID taken from the launching intent, as arguments.
 */
package eka.care.uhi.presentation.ui.activity

import android.os.Bundle
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import base.BaseActivity
import androidx.viewbinding.ViewBindings
import app.abha.ui2.LinkedRecordsTabsFragment
import app.res.strings.UserSession
import com.cysalix.eka.R

class LinkedCareContextsActivity : BaseActivity() {

    private var healthId: String? = null
    private var providerName: String? = null
    private var providerId: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent, so the root view's layout parameters come from the window once
        // it is set as content.
        val view = layoutInflater.inflate(R.layout.activity_linked_records, null, false)
        // the layout must contain the container that hosts the fragment
        if (ViewBindings.findChildViewById<android.view.View>(view, R.id.fragment_container) as FrameLayout? == null) {
            val resourceName = view.resources.getResourceName(R.id.fragment_container)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        // The cast requires the layout's root to be a ConstraintLayout; any other root throws
        // ClassCastException.
        setContentView(view as ConstraintLayout)

        val userModel = UserSession.getCurrentUser()
        healthId = userModel?.healthIDs?.firstOrNull()
        providerName = intent.extras?.getString("ProviderName")
        providerId = intent.extras?.getString("ProviderID")

        // The provider extras are passed on under the same keys they arrived with; a missing extra
        // is stored as null.
        val bundle = Bundle().apply {
            putString("healthId", healthId)
            putString("ProviderName", providerName)
            putString("ProviderID", providerId)
        }


        // No back-stack entry is added and savedInstanceState is not checked, so every creation of
        // the activity puts a fresh fragment in the container.
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.fragment_container,
                LinkedRecordsTabsFragment().apply {
                    arguments = bundle
                })
            commit()
        }
    }
}
