package deeplink

/**
 * Why a deep link could not be resolved. SplashActivity reports UNKNOWN when a link's payload
 * cannot be decoded or parsed.
 */
enum class LinkError {
    UNKNOWN,
}
