package app.home.actioncard

/** Whom a claim belongs to: one of the user's profiles, a family member, or nobody here. */
enum class UserType { SELF, FAMILY, NONE }
