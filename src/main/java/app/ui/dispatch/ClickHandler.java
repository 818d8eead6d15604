package app.ui.dispatch;

import app.nav.DetailRouteSerializer;
import app.nav.ListRouteSerializer;
import app.nav.StartRouteSerializer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ObjectSerializer;

/**
 * No-argument lambdas of the app that R8 merged into one class, picked by kind: 24 does nothing
 * (an empty click or ad-closed callback); 25, 26 and 27 build the serializers of the home, profile
 * and records navigation routes.
 */
public final class ClickHandler implements Function0 {
    private final int kind;

    public ClickHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 25:
                return new ObjectSerializer<>("app.nav.StartRouteSerializer", StartRouteSerializer.INSTANCE);
            case 26:
                return new ObjectSerializer<>("app.nav.ListRouteSerializer", ListRouteSerializer.INSTANCE);
            case 27:
                return new ObjectSerializer<>("app.nav.DetailRouteSerializer", DetailRouteSerializer.INSTANCE);
            default:
                return Unit.INSTANCE;
        }
    }
}
