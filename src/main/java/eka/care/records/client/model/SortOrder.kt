package eka.care.records.client.model

/** The orders in which the records list can be sorted, in the order the sort sheet lists them. */
enum class SortOrder {
    CREATED_AT_ASC,
    CREATED_AT_DSC,
    UPDATED_AT_ASC,
    UPDATED_AT_DSC,
    DOC_DATE_ASC,
    DOC_DATE_DSC,
}
