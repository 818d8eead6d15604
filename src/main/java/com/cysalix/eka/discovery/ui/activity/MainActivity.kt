/*
 * Routes entry into doctor discovery. It reads an optional JSON extra holding a city name and code
 * and saves both in the application-wide AppBridge when both are present. It then opens city
 * selection if no city is stored yet, or otherwise the doctor main screen. It finishes itself in
 * either case, so it does not stay on the back stack.
 */
package com.cysalix.eka.discovery.ui.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import app.base.AppBridge
import com.cysalix.eka.R
import logging.LogConfig
import org.json.JSONObject
import base.BaseActivity

class MainActivity : BaseActivity() {
    var cityName = ""
    @Suppress("PropertyName")
    var CITY_CODE = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        val cityJson = intent.getStringExtra("view_doctor_discovery")
        if (cityJson != null) {
            // A malformed extra makes the JSONObject constructor throw, and nothing here catches
            // it.
            val json = JSONObject(cityJson)
            if (json.has("city_name")) {
                cityName = json.optString("city_name")
            }
            if (json.has("city_code")) {
                CITY_CODE = json.optString("city_code")
            }
        }
        val DEFAULT_NAME = "$cityName ${CITY_CODE}"
        if (LogConfig.enabled) Log.d("DEFAULT_NAME", DEFAULT_NAME)

        val appBridge = this.application as AppBridge

        // Both values must be non-empty; a name without a code leaves any previously stored city
        // unchanged.
        if (cityName.isNotEmpty() && CITY_CODE.isNotEmpty()){
            appBridge.setValue("CITY", cityName)
            appBridge.setValue("CITY_CODE", CITY_CODE)
        }

        // The choice depends on the stored value, not the extra, so a city saved on an earlier
        // launch skips selection.
        if(appBridge.getValue("CITY", "").toString().isEmpty()){
            val searchCityMainIntent = Intent(this.application, CityMainActivity::class.java).apply {
                // CLEAR_TOP with SINGLE_TOP reuses an existing instance at the top instead of
                // creating a new one.
                flags= Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                putExtra("FIRST_CITY_SELECTION", true)
            }
            startActivity(searchCityMainIntent)

        }else{
            val doctorMainIntent = Intent(this.application, DoctorMainActivity::class.java).apply {
                flags= Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            }
            startActivity(doctorMainIntent)
        }
        finish()
    }
}
