package app.config2

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.json.JSONArray
import org.json.JSONObject

/** The remote config value under key, read as a JSON object; a value that is not one throws JSONException. */
fun getFirebaseConfig(key: String): JSONObject = JSONObject(FirebaseRemoteConfig.getInstance().getString(key))

/** The remote config value under key, read as a JSON array; a value that is not one throws JSONException. */
fun getFirebaseConfigArray(key: String): JSONArray = JSONArray(FirebaseRemoteConfig.getInstance().getString(key))
