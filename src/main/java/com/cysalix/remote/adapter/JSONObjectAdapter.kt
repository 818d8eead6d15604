/*
 * Mirrors the JSONArray adapter for JSONObject, casting the reader's value to a Map; unlike that
 * adapter, a failure is reported and yields null rather than an empty object.
 */
package com.cysalix.remote.adapter

import jc0.e_2
import org.json.JSONObject
import q40.f0_2
import q40.l0_2
import q40.p_2
import q40.z_2
import reporting.ErrorReporter

object JSONObjectAdapter {

    @p_2
    fun fromJson(reader: z_2): JSONObject? {
        return runCatching {
            JSONObject(reader.T() as Map<*, *>)
        }.onFailure {
            ErrorReporter.report(it)
        }.getOrNull()
    }

    @l0_2
    fun toJson(writer: f0_2, jsonObject: JSONObject?) {
        // A null object writes nothing to the writer.
        jsonObject?.let {
            val buffer = e_2()
            buffer.M0(it.toString())
            writer.S(buffer)
        }
    }
}
