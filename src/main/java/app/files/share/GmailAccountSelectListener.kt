package app.files.share

/** The screen that a list of linked Gmail accounts belongs to (the same role as DataCacheStore). */
typealias GmailAccountSelectListener = app.cache.DataCacheStore
