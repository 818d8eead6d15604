package app.dispatch

import api2.StreakApi
import app.sync2.VitalStreaksDto

/** A repository over one Retrofit service ([api]); the callers cast it to the service they need. */
class ClickActionHandler(val api: Any) {

    /** The vital's streaks for this id; null when the request does not succeed. */
    suspend fun fetch(ekaId: String): VitalStreaksDto? = (api as StreakApi).getStreak(ekaId).body()
}
