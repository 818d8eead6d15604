package app.cache

/** The records screen that the upload and account sheets hand their choice back to. */
interface DataCacheStore
