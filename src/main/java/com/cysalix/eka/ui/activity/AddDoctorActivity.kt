/*
 * Builds the add-doctor screen in code rather than from a layout file: a header row (back arrow
 * and title) sits above a container that takes the rest of the height, and OtpFragment goes into
 * that container once. The page params arrive as a JSON string in the "params" extra, and a
 * missing extra counts as an empty object. The Hilt component is handed out by a lazily created
 * ActivityComponentManager.
 */
package com.cysalix.eka.ui.activity

import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.cysalix.eka.R
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import org.json.JSONObject
import ui.listener.FinishOnClickListener
import ui.otp.OtpFragment

/**
 * The "doctor_add" page: adds a doctor by the doctor's code in OtpFragment, which is prefilled with
 * the "code" of the page params when they carry one. The back arrow closes the screen.
 */
class AddDoctorActivity : AppCompatActivity(), GeneratedComponentManager<Any> {

    // Hilt's generated base is not built here: the component that OtpFragment's view models come from.
    private val components by lazy { ActivityComponentManager(this) }

    /**
     * Delegates to the lazy manager, so the manager is only created on the first call.
     */
    override fun generatedComponent(): Any = components.generatedComponent()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no extra, "{}" parses to an empty object, and optString("code") further down then
        // returns "".
        val params = JSONObject(intent.getStringExtra("params") ?: "{}")
        // 16dp converted to pixels, with toInt dropping any fraction; for example, a density of
        // 2.75 gives 16 × 2.75 = 44 px.
        val pad = (16 * resources.displayMetrics.density).toInt()

        val header = LinearLayout(this).apply {
            orientation = LinearLayout.HORIZONTAL
            setPadding(pad, pad, pad, pad)
            addView(
                ImageView(this@AddDoctorActivity).apply {
                    setImageResource(R.drawable.ic_back_arrow)
                    contentDescription = getString(R.string.back)
                    setOnClickListener(FinishOnClickListener(this@AddDoctorActivity, 0))
                },
            )
            addView(
                TextView(this@AddDoctorActivity).apply {
                    setText(R.string.add_doctor)
                    setPadding(pad, 0, 0, 0)
                },
            )
        }
        // The id comes from resources so the fragment transaction can target this view, and the
        // fragment manager can find it again after recreation.
        val container = FrameLayout(this).apply { id = R.id.fragment_container }
        setContentView(
            LinearLayout(this).apply {
                orientation = LinearLayout.VERTICAL
                addView(header)
                // A height of 0 with weight 1f gives the container all the vertical space left
                // under the header.
                addView(container, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            },
        )

        // After recreation the fragment manager restores the fragment it already has, so adding it
        // again would stack a second OtpFragment.
        if (savedInstanceState == null) {
            // optString gives "" for a missing key, and ifEmpty turns that into null, so the
            // fragment gets a null "code" rather than an empty one.
            val code = params.optString("code")
            supportFragmentManager.beginTransaction()
                .add(
                    container.id,
                    OtpFragment().apply { arguments = bundleOf("code" to code.ifEmpty { null }) },
                )
                .commit()
        }
    }
}
