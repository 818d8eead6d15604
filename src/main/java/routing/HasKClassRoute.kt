package routing

import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hasRoute
import kotlin.reflect.KClass

/** True when this destination was registered for the type-safe route class [route]. */
fun NavDestination.hasKClassRoute(route: KClass<*>): Boolean = hasRoute(route)
