package app.insurance2

/**
 * A chart colour as its red, green and blue channels, each 0-255.
 */
data class ChartColor(val red: Int, val green: Int, val blue: Int)
