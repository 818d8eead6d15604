/*
 * Parcelable Gson model of a plot that holds its data points, a range and an integer type, each
 * nullable.
 */
package app.sync2

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class StreaksPlot(
        @SerializedName("plot_data")
        val plotData: List<PlotValues>?,

        @SerializedName("plot_range")
        val plotRange: PlotRange2?,

        @SerializedName("type")
        val type: Int?
) : Parcelable {

    /**
     * The type field is printed under the label plotType.
     */
    override fun toString(): String =
            "StreaksPlot(plotData=$plotData, plotRange=$plotRange, plotType=$type)"
}
