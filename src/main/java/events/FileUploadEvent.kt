package events

import app.auth2.BaseSettings

/** Posted when a document has been uploaded; its type is 2. */
class FileUploadEvent(val documentId: String?) : BaseSettings() {
    init {
        level = 2
    }
}
