/*
 * Keeps one random UUID in the app's "com.google.mlkit.internal" preferences and returns it from
 * getInstanceId. The static block declares that the component system must supply MlKitContext and
 * Context, and that InstanceFactory builds the provider.
 */
package mlkit.common;

import android.content.Context;

import component.Component;
import component.ComponentBuilder;
import component.Dependency;

import java.util.UUID;

public final class InstanceIdProvider {
    public static final Component component;
    public final Context context;

    static {
        ComponentBuilder builder =
                Component.builder(InstanceIdProvider.class);
        builder.add(Dependency.required(
                MlKitContext.class));
        builder.add(Dependency.required(
                Context.class));
        builder.factory = InstanceFactory.INSTANCE;
        component = builder.build();
    }

    public InstanceIdProvider(Context context) {
        this.context = context;
    }

    /**
     * The method is synchronized so that two first calls on the same provider cannot each create
     * and store a different UUID. apply writes to disk later but updates the in-memory preferences
     * at once, so the next read sees the new value.
     */
    public final synchronized String getInstanceId() {
        String string = this.context.getSharedPreferences("com.google.mlkit.internal", 0).getString("ml_sdk_instance_id", null);
        if (string == null) {
            String string2 = UUID.randomUUID().toString();
            this.context.getSharedPreferences("com.google.mlkit.internal", 0).edit().putString("ml_sdk_instance_id", string2).apply();
            return string2;
        }
        return string;
    }
}
