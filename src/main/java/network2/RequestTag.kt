package network2

/**
 * The retry strategy that a request carries as its tag (Request.tag(RequestTag::class.java)); a
 * request without one counts as ACCESS_TOKEN, which TokenAuthenticator retries after a 401.
 */
enum class RequestTag {
    ACCESS_TOKEN
}
