package insights

/** The insights screen that the insight cards report their chart and share taps to. */
interface InsightsClickListener
