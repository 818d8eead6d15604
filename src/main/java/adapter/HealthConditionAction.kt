package adapter

/** The actions a health condition's CTA can carry, by the action name the server sends. */
enum class HealthConditionAction(val action: String) {
    DELETE("delete"),
    DOWNLOAD_CERTIFICATE("download_certificate"),
}
