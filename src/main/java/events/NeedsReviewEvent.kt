package events

import app.auth2.BaseSettings

/** Posted when the count of readings that need review changes; its type is 4. */
class NeedsReviewEvent(val count: Int) : BaseSettings() {
    init {
        level = 4
    }
}
