package events

import app.auth2.BaseSettings

/** Posted when a file's shared-with-doctors switch has been saved; its type is 8, [checked] the new state. */
class ToggleEvent : BaseSettings() {
    var checked = false

    init {
        level = 8
    }
}
