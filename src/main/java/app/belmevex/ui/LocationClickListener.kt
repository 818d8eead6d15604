package app.belmevex.ui

/** The screen that hosts the location results list (LocationSearchActivity); the adapter's rows hand it to their click. */
interface LocationClickListener
