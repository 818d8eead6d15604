package analytics

import com.google.gson.Gson
import com.cysalix.eka.base.model.NotificationModel
import org.json.JSONObject

/** A notification's fields (navigation data, tracking and content) as the properties of an analytics event. */
fun toEventJson(model: NotificationModel): JSONObject = JSONObject(Gson().toJson(model))
