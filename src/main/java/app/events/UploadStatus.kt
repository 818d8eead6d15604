package app.events

/** The outcome of a file upload; the details screen's upload callback reads SUCCESS. */
enum class UploadStatus { SUCCESS }
