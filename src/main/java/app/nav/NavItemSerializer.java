/*
 * Returns the shared AbhaNavModelSerializer instance rather than building a serializer.
 */
package app.nav;

import kotlinx.serialization.KSerializer;

public final class NavItemSerializer {
    public final KSerializer serializer() {
        return AbhaNavModelSerializer.instance;
    }
}
