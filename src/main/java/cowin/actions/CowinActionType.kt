package cowin.actions

/** The kinds of action the certificate server offers for a beneficiary, by their type value. */
enum class CowinActionType(val value: String) {
    BOOK_SLOT("book_slot"),
    LINK_ABHA("link_abha"),
    LINK_PASSPORT("link_passport"),
    CHANGE_MOBILE("change_mobile"),
}
