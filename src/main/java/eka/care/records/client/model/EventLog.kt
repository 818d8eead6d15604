package eka.care.records.client.model

import android.util.Log
import logging.LogConfig
import org.json.JSONObject

/**
 * One event of the records store (a save, a sync step, a query): built where it happens, with its
 * details in [obj], and written to the debug log.
 */
class EventLog(val obj: JSONObject? = null, val eventType: String? = null, val message: String? = null) {

    init {
        if (LogConfig.debugLogEnabled) Log.d("records", "${eventType ?: message} $obj")
    }
}
