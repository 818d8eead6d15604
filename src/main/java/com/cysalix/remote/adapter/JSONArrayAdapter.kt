/*
 * Converts org.json JSONArray values in both directions: reading casts the reader's value to a
 * List, and writing passes the array's string form through a buffer to the writer.
 */
package com.cysalix.remote.adapter

import jc0.e_2
import org.json.JSONArray
import q40.f0_2
import q40.l0_2
import q40.p_2
import q40.z_2
import reporting.ErrorReporter

object JSONArrayAdapter {

    @p_2
    fun fromJson(reader: z_2): JSONArray {
        return runCatching {
            // A value that is not a List throws ClassCastException here, and that failure is
            // reported before the fallback applies.
            JSONArray(reader.T() as List<*>)
        }.onFailure {
            ErrorReporter.report(it)
        }.getOrElse {
            // Malformed input yields an empty array instead of failing
            JSONArray()
        }
    }

    @l0_2
    fun toJson(writer: f0_2, array: JSONArray?) {
        // A null array writes nothing.
        array?.let {
            val buffer = e_2()
            buffer.M0(it.toString())
            writer.S(buffer)
        }
    }
}
