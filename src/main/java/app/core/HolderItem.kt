package app.core

import androidx.constraintlayout.widget.ConstraintLayout

/**
 * The views of one popular-city row (layout popular_city_item): its root, the city's image
 * (firstView) and the city's name (secondView). variant is the merged binding's selector (16).
 */
class HolderItem(val root: ConstraintLayout, val firstView: Any, val secondView: Any, val variant: Int)
