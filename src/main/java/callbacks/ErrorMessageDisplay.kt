package callbacks

/** Marks the image upload preview screen; it declares no members, and the screen overrides none. */
interface ErrorMessageDisplay
