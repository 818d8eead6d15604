/*
 * Describes one navigation destination by its route class, a label and two icon lambdas;
 * subclasses supply the values.
 */
package app.nav;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function2;

import kotlin.reflect.KClass;

public abstract class NavItem {
    public final KClass route;
    public final String label;
    public final Function2 selectedIcon;
    public final Function2 unselectedIcon;

    /**
     * The icons arrive as ComposableLambdaImpl but are stored as plain Function2, the interface
     * NavIconContent implements.
     */
    public NavItem(KClass route, String label, ComposableLambdaImpl selectedIcon, ComposableLambdaImpl unselectedIcon) {
        this.route = route;
        this.label = label;
        this.selectedIcon = selectedIcon;
        this.unselectedIcon = unselectedIcon;
    }
}
