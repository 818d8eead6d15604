package mapper

import com.cysalix.eka.base.model.NotificationModel
import com.google.gson.Gson
import org.json.JSONObject

/** The notification model as a JSON object (its serialized names as keys), as the click event carries it. */
fun NotificationModel.toJson(): JSONObject = JSONObject(Gson().toJson(this))
