/*
 * NavState variant holding a private route that defaults to home, printed as StateNavigate.
 */
package app.state

data class NavigateHomeState(private val route: String = "home") : NavState() {
    override fun toString(): String = "StateNavigate(route=$route)"
}
