package events

import app.auth2.BaseSettings

/** Posted to ask the screens that receive it to act; [code] is its type. */
class ActionEvent(code: Int) : BaseSettings() {
    /** The beneficiary the event is about, and its flag, for the events that carry them. */
    var referenceId: String? = null
    var enabled = false

    init {
        level = code
    }

    constructor(code: Int, referenceId: String?, enabled: Boolean) : this(code) {
        this.referenceId = referenceId
        this.enabled = enabled
    }

    companion object {
        /** The account's mobile number changed; referenceId names the beneficiary picked before. */
        const val ACTION_CHANGE_MOBILE_NUMBER = 17
    }
}
