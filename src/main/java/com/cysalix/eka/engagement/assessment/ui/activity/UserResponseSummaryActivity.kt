/*
 * Shows a read-only summary of one answered item. The ItemsItem passed in the "properties" extra
 * supplies the heading and a list of properties. onCreate turns each property into its own
 * PropertyItemView, stacked in the binding's container in one pass, with a FindingsSection
 * separator between neighbouring rows but not after the last. The back icon closes the screen.
 */
package com.cysalix.eka.engagement.assessment.ui.activity

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import app.assessment.view.PropertyItemView
import base.BaseActivity
import com.google.firebase.messaging.AbhaResultBinding
import com.cysalix.eka.engagement.assessment.model.response.ItemsItem
import app.findings.FindingsSection
import layoutparams.FullWidthLayoutParams
import com.cysalix.eka.R.layout as LayoutIds

class UserResponseSummaryActivity : BaseActivity() {
    /**
     * Assigned in onCreate before any other use; as a lateinit, reading it earlier throws.
     */
    lateinit var binding : AbhaResultBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is inflated without a parent and then bound, so binding.root is this inflated
        // view, which becomes the content view.
        val root = layoutInflater.inflate(LayoutIds.activity_user_response_summary, null, false)
        binding = AbhaResultBinding.bind(root)
        setContentView(binding.root)
        // A missing extra gives null, which leaves the heading empty and skips every row.
        val data = intent.getParcelableExtra<ItemsItem?>("properties")
        binding.tvHeading.text = data?.name
        data?.let {
            it.properties?.forEachIndexed { index, property ->
                val view = PropertyItemView(this, null, 0)
                // attachToRoot is true, so the detail layout's children go straight into the
                // PropertyItemView before setData fills them.
                LayoutInflater.from(this).inflate(LayoutIds.view_user_response_details,view ,true)
                view.layoutParams = FullWidthLayoutParams(-1)
                view.setData(property)
                binding.container.addView(view)
                // With 3 properties only indexes 0 and 1 pass this check, giving 3 rows and 2
                // separators.
                if(index < it.properties.size -1) {
                    // Separator between consecutive property entries
                    val view1 = FindingsSection(this, 0)
                    val layoutParams = FullWidthLayoutParams(-1)
                    // 16dp above and below is turned into pixels for the current screen density,
                    // so the gap keeps the same physical size on every screen.
                    layoutParams.setMargins(
                        0,
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, resources.displayMetrics).toInt(),
                        0,
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, resources.displayMetrics).toInt()
                    )
                    view1.layoutParams = layoutParams
                    binding.container.addView(view1)
                }

            }
        }
        binding.ivBack.setOnClickListener { finish() }
    }
}
