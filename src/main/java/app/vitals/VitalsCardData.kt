/*
 * Groups streak metadata, latest reading, plot data and banner; only the plot data is non-null.
 */
package app.vitals

data class VitalsCardData(
    val streaksMeta: StreaksMeta?,
    val latestReading: LatestReading?,
    val columnRangePlotData: ColumnRangePlotData,
    val bannerData: BannerData2?,
)
