package trends

/** The trend screen that the trend cards and their related vitals report to. */
interface TrendActionsListener
