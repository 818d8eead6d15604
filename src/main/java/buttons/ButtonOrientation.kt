package buttons

/** How a pair of CTA buttons is laid out: stacked (VERTICAL) or side by side (HORIZONTAL). */
enum class ButtonOrientation {
    VERTICAL,
    HORIZONTAL
}
