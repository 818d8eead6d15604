package app.user.api

/** The server refused to delete a profile (the primary profile); message is its reason. */
class ProfileDeletionException(message: String) : Exception(message)
