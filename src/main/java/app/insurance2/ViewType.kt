package app.insurance2

/** What an entry of the insights list draws: an insight chart, the section header, an ad or the "see all vitals" button. */
enum class ViewType {
    INSIGHTS,
    HEADER,
    AD,
    SEE_ALL_VITALS,
}
