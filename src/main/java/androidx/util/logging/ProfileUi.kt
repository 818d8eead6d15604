package androidx.util.logging

/** A button's icon: a drawable resource (ui.image.VectorIcon) or an image at a URL (ui.image.AsyncImage). */
abstract class ProfileUi
