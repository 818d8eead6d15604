package events

import signals.ChangeSignal

/** Receives change signals. */
interface EventSink {
    fun send(signal: ChangeSignal)
}
