package tracking

/** The user activities reported to the referral service; activity is the name sent. */
enum class ActivityType(val activity: String) {
    ABHA_REFERRAL("abha_referral"),
    CREATE_ABHA("create_abha")
}
