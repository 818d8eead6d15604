/*
 * Parcelable Gson model of a streaks response that bundles meta data, a StreaksPlot, banner data
 * and the latest reading, each nullable.
 */
package app.sync2

import android.os.Parcelable
import app.vitals.BannerData2
import app.vitals.LatestReading
import app.vitals.StreaksMeta
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class VitalStreaksDto(
        @SerializedName("meta")
        val meta: StreaksMeta?,

        @SerializedName("plot")
        val plot: StreaksPlot?,

        @SerializedName("banner")
        val banner: BannerData2?,

        @SerializedName("latest_reading")
        val latestReading: LatestReading?
) : Parcelable {

    /**
     * Labels differ from the property names, and nested objects print through their own toString
     * methods.
     */
    override fun toString(): String =
            "VitalStreaksDto(streaksMeta=$meta, streaksPlot=$plot, bannerData=$banner, latestReading=$latestReading)"
}
