/*
 * Stand-in for the start-up of the maker's PDF library (not served). The library would call
 * onFailure when its set-up fails; the stand-in viewer needs no set-up, so there is nothing to
 * fail and it keeps the callback uncalled.
 */
package initializer

import android.app.Application

class LibraryInitializer(val application: Application, val onFailure: () -> Unit)
