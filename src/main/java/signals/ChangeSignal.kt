package signals

/** Tells a listener that what it watches has changed. */
class ChangeSignal
