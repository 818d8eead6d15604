package ui.location

/**
 * The contentType of each row of the search list (LazyListScope.items over [items]): the rows
 * name no content type, so every row's type is null. [kind] tells the place list (1) from the
 * saved-address list (2); both give null.
 */
class ListItemContentType(private val items: List<Any?>, private val kind: Int) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
