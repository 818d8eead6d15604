package com.quarilin.insurance.activity

import app.abha.callbacks.ActivityInjector
import dagger.hilt.android.internal.managers.ActivityComponentManager
import android.os.Bundle
import androidx.activity.compose.setContent
import dagger.hilt.android.AndroidEntryPoint
import androidx.appcompat.app.AppCompatActivity
import org.json.JSONObject
import app.ui.widget.SmartInsuranceScreen

/**
 * Smart Insurance Activity
 */
@AndroidEntryPoint
class SmartInsuranceActivity : AppCompatActivity() {

    // Hilt's generated base is not built here: the glue that ActivityInjector (case 25) reads.
    @JvmField var injected = false

    init {
        addOnContextAvailableListener(ActivityInjector(this, 25))
    }

    fun generatedComponent(): Any = ActivityComponentManager(this).generatedComponent()


    var docId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Get params from intent
        val paramsString = intent.getStringExtra("params")

        // Extract the document id from the params JSON string
        if (paramsString != null) {
            // The params must be valid JSON with a doc_id string, otherwise JSONObject or
            // getString throws and onCreate fails.
            val json = JSONObject(paramsString)
            docId = json.getString("doc_id")
        }
        setContent {
            // The screen gets the raw params string, which is null when the extra is absent.
            SmartInsuranceScreen(paramsString, this@SmartInsuranceActivity)
        }
    }
}
