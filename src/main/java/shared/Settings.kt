package shared

/** The settings a screen starts with; the lab-parameter screens name only the default. */
enum class Settings { DEFAULT }
