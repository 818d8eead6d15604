/*
 * Navigation action holding a private route that defaults to home, printed as ActionNavigateTo.
 */
package app.state

data class NavigateHomeAction(private val route: String = "home") {
    override fun toString(): String = "ActionNavigateTo(route=$route)"
}
