package app.user.ui

/** The screen that hosts RecordsAdapter's medical-condition rows (their CTA casts it back to that screen). */
interface HealthConditionActionListener
