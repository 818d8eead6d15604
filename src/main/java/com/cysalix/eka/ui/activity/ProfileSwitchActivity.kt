/*
 * Builds the profile-select screen in code: a header row with a close arrow and a title sits above
 * a container filling the rest, and ProfileSwitchFragment is added to it once, taking the intent's
 * extras as its arguments. The ActivityInjector listener is registered at construction, and the
 * Hilt component comes from a lazily created ActivityComponentManager, so both are ready before
 * the fragment needs them.
 */
package com.cysalix.eka.ui.activity

import app.abha.callbacks.ActivityInjector
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.assessment.ui2.ClickHandler
import app.profile3.ProfileSwitchFragment
import com.cysalix.eka.R

/**
 * The "profile_select" page: ProfileSwitchFragment lists the profiles and switches between them. It
 * gets this screen's extras (refreshUi, pageTitle, isProfileSwitch, healthIdView, records_view,
 * params) as its arguments. The close arrow tracks the exit and finishes (ClickHandler's last branch).
 */
class ProfileSwitchActivity : AppCompatActivity(), GeneratedComponentManager<Any> {

    // Hilt's generated base is not built here: the glue that ActivityInjector (case 26) reads.
    @JvmField var injected = false

    /**
     * Registered in the initializer so the listener is already in place when the context becomes
     * available, which happens during super.onCreate.
     */
    init {
        addOnContextAvailableListener(ActivityInjector(this, 26))
    }

    /**
     * Created on first use, not at construction.
     */
    private val components by lazy { ActivityComponentManager(this) }

    /**
     * Each call returns the component from the same lazily created manager.
     */
    override fun generatedComponent(): Any = components.generatedComponent()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 16dp in pixels, truncated; for example, a density of 3 gives 48 px.
        val pad = (16 * resources.displayMetrics.density).toInt()
        val pageTitle = intent.getStringExtra("pageTitle")

        val header = LinearLayout(this).apply {
            orientation = LinearLayout.HORIZONTAL
            setPadding(pad, pad, pad, pad)
            addView(
                ImageView(this@ProfileSwitchActivity).apply {
                    setImageResource(R.drawable.ic_back_arrow)
                    contentDescription = getString(R.string.back)
                    setOnClickListener(ClickHandler(this@ProfileSwitchActivity, 9))
                },
            )
            addView(
                TextView(this@ProfileSwitchActivity).apply {
                    // A null or empty pageTitle falls back to the select_profile string, so the
                    // header never shows a blank title.
                    text = if (pageTitle.isNullOrEmpty()) getString(R.string.select_profile) else pageTitle
                    setPadding(pad, 0, 0, 0)
                },
            )
        }
        val container = FrameLayout(this).apply { id = R.id.fragment_container }
        setContentView(
            LinearLayout(this).apply {
                orientation = LinearLayout.VERTICAL
                addView(header)
                addView(container, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            },
        )

        // Only on a fresh start; after recreation the restored fragment is reused. The arguments
        // are the intent's whole extras bundle, which is null when the intent carried no extras.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(container.id, ProfileSwitchFragment().apply { arguments = intent.extras })
                .commit()
        }
    }
}
