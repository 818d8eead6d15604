/*
 * Part of the API replacement (stubs/server): the self-assessment service's symptom-checker landing
 * (assessment.AssessmentApi.getSymcheckLanding, GET /assess/intro-assessment/symcheck/ on
 * assessment.example). The server holds the health checks it offers, each under a tag; the landing
 * lists them grouped by tag, in the order they were added, each with the CTA that starts its
 * workflow.
 */
package server

import java.util.concurrent.CopyOnWriteArrayList

class Assessments(server: ApiServer) {
    /** One health check that the service offers: its tag, id, name and workflow. */
    class Check(val tag: String, val id: String, val name: String, val workflowId: String)

    val checks: MutableList<Check> = CopyOnWriteArrayList()

    init {
        server.route("GET", "/assess/intro-assessment/symcheck/", "assessment.example") {
            val tags = checks.groupBy { it.tag }.map { (tag, items) ->
                mapOf("name" to tag, "items" to items.map {
                    mapOf("id" to it.id, "name" to it.name, "common_name" to it.name,
                        "cta" to mapOf("pid" to "self_assessment", "params" to mapOf("wflow_id" to it.workflowId)))
                })
            }
            Reply.ok(mapOf("success" to true, "data" to mapOf("explore" to mapOf("tags" to tags))))
        }
    }
}
