package app.eka.bot

/** Which sheet the launchpad's bottom sheet shows (HomeViewModel's bottomSheet; none when null). */
enum class ActionState { PROFILES, ACTION_CARD, FAV_SECTION, ANNOUNCEMENT }
