package app.core3

/** The screen a Firestore read is made for; a retry after a token sync keeps it. */
enum class ServiceHolder { Home }
