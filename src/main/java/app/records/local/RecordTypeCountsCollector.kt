/*
 * Sends counts of non-archived records per document type for one owner into a FlowCollector. It
 * builds a WHERE clause with "?" placeholders and a matching argument list, wraps them in a query
 * grouped by document_type, logs the SQL and arguments, and forwards the flow that the DAO
 * returns. If building the query or getting the flow throws, one empty list is emitted and nothing
 * else. Errors raised while that flow runs are logged and replaced by one empty list.
 */
package app.records.local

import eka.care.records.client.model.EventLog
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import org.json.JSONObject

class RecordTypeCountsCollector(
    private val ownerId: String,
    private val filterIds: List<String>?,
    private val services: RecordServices
) {
    suspend operator fun invoke(collector: FlowCollector<List<RecordTypeCount>>) {
        EventLog(
            JSONObject().apply {
                put("ownerId", ownerId)
                put("filterIds", filterIds)
            },
            "GetRecordTypeCounts with ownerId: $ownerId, filterIds: $filterIds"
        )
        val counts = try {
            // Build the query with proper filter handling
            val buildWhereClause = StringBuilder("IS_ARCHIVED = 0 AND OWNER_ID = ? ")

            val whereArgs = mutableListOf<String>()
            whereArgs.add(ownerId)

            // With filterIds ["a","b"] the clause gains "AND (FILTER_ID IN (?,?) OR FILTER_ID IS
            // NULL)" and the args become [ownerId,"a","b"]; a null or empty list matches only rows
            // whose FILTER_ID is null.
            if (!filterIds.isNullOrEmpty()) {
                val placeHolders = filterIds.joinToString(",") { "?" }
                buildWhereClause.append("AND (FILTER_ID IN ($placeHolders) OR FILTER_ID IS NULL) ")
                // The args are added in the same order as their placeholders, after ownerId,
                // because they are bound by position.
                whereArgs.addAll(filterIds)
            } else {
                buildWhereClause.append("AND FILTER_ID IS NULL ")
            }

            val whereClauseString = buildWhereClause.toString().trim()

            val query = QueryBuilder(
                selParam = arrayOf(
                    "document_type as documentType",
                    "COUNT(local_id) as count"
                ),
                clause = whereClauseString,
                args = whereArgs.toTypedArray(),
                groupBy = "document_type"
            ).build()

            EventLog(
                JSONObject().apply {
                    put("ownerId", ownerId)
                    put("filterIds", filterIds)
                },
                "Query: ${query.sql}"
            )
            EventLog(
                JSONObject().apply {
                    put("ownerId", ownerId)
                    put("filterIds", filterIds)
                },
                "Params: ${whereArgs.joinToString(",")}"
            )

            // This flow is the value of the try expression and becomes counts.
            services.recordDao.getRecordDocTypeCounts(query = query)

        } catch (e: Exception) {
            EventLog(
                JSONObject().apply {
                    put("ownerId", ownerId)
                    put("filterIds", filterIds)
                },
                "Error getting record type counts: ${e.localizedMessage}"
            )
            // The collector still gets a result on failure, and the return skips emitAll.
            collector.emit(emptyList())
            return
        }
        // catch sees only exceptions from the counts flow, so a failing query ends the collection
        // with one empty list after the log entry.
        collector.emitAll(counts.catch { e ->
            EventLog(
                JSONObject().apply {
                    put("ownerId", ownerId)
                    put("filterIds", filterIds)
                },
                "Error getting record type counts: ${e.localizedMessage}"
            )
            emit(emptyList())
        })
    }
}
