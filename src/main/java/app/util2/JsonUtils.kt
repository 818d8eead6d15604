package app.util2

import com.google.gson.Gson

/** Maps a value read from the realtime database (nested maps, lists and plain values) onto a model class. */
object JsonUtils {
    private val gson = Gson()

    @JvmStatic
    fun <T> fromJson(value: Any?, type: Class<T>): T? = value?.let { gson.fromJson(gson.toJsonTree(it), type) }
}
