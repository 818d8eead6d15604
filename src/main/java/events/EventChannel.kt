package events

/** The channel of events that a search view model may hold; nothing in the app sets or reads it yet. */
class EventChannel
