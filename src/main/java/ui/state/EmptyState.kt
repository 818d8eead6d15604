package ui.state

/** The state before any load has started; it carries no result. */
object EmptyState : Result<Nothing>
