package events

import app.auth2.BaseSettings

/** Posted to ask the screens that receive it to act; [code] is its type. */
class ActionEvent(code: Int) : BaseSettings() {
    init {
        level = code
    }
}
