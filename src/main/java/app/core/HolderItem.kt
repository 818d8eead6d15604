package app.core

import android.view.ViewGroup

/**
 * The views of one of the layouts this merged binding serves, by variant: 16 a popular-city row
 * (layout popular_city_item: its root, the city's image as firstView and the city's name as
 * secondView); 20 the locker's learn-more screen (its root, the got-it button and the close text).
 */
class HolderItem(val root: ViewGroup, val firstView: Any, val secondView: Any, val variant: Int) {
    val btnGotIt: Any get() = firstView
    val tvClose: Any get() = secondView
}
