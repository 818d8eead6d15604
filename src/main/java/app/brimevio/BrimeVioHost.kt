package app.brimevio

/** The screen that hosts a chat session; BrimeVioContext keeps it as the session's config. */
interface BrimeVioHost
