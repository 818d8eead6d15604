// Library internals that R8 merged into EventBuilder (an event-transport library's event builder: build and
// setEncodedPayload), moved here unchanged: nothing in the app calls them. Like the other library copies, this file
// stays out of the build (README, "Parts out of the build").
package app.ui.binding;

import java.util.Map;

abstract class EventBuilderLibraryCopies {
    /**
     * Required properties are only checked for null. code, extraCode, extraName, dataBytes and
     * extraBytes may stay null.
     */
    public pa.h_2 build() {
        // Each missing name is added with a leading space. For example, missing transportName and
        // encodedPayload gives "Missing required properties: transportName encodedPayload".
        String str = this.transportName == null ? " transportName" : "";
        if (this.encodedPayload == null) {
            str = str.concat(" encodedPayload");
        }
        if (this.eventMillis == null) {
            str = android.support.v4.media.session.a_2.m(str, " eventMillis");
        }
        if (this.uptimeMillis == null) {
            str = android.support.v4.media.session.a_2.m(str, " uptimeMillis");
        }
        if (this.autoMetadata == null) {
            str = android.support.v4.media.session.a_2.m(str, " autoMetadata");
        }
        // An empty list means all required fields are set. The casts below still throw
        // ClassCastException if a field holds another type, as on an instance from a view
        // constructor.
        if (str.isEmpty()) {
            return new pa.h_2((String) this.transportName, (Integer) this.code, (pa.l) this.encodedPayload, (Long) this.eventMillis, (Long) this.uptimeMillis, (Map) this.autoMetadata, (Integer) this.extraCode, (String) this.extraName, (byte[]) this.dataBytes, (byte[]) this.extraBytes);
        }
        throw new IllegalStateException("Missing required properties:".concat(str));
    }

    /**
     * Null is rejected here, so the encodedPayload check in build fails only if this was never
     * called and the field was never set.
     */
    public void setEncodedPayload(pa.l payload) {
        if (payload != null) {
            this.encodedPayload = payload;
            return;
        }
        throw new NullPointerException("Null encodedPayload");
    }
}
