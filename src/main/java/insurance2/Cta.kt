/*
 * Describes an action with an optional title, JSON params and pid.
 */
package insurance2

import org.json.JSONObject

data class Cta(
	val title: String? = null,
	val params: JSONObject? = null,
	val pid: String? = null,
)
