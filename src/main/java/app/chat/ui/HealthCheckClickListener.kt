package app.chat.ui

/** The host of an OptionListAdapter of health checks (RecommendationItem); the adapter calls nothing on it. */
interface HealthCheckClickListener
