/*
 * Stateless factory that builds an InstanceIdProvider from the Context held in the given binding.
 * InstanceIdProvider's component registers INSTANCE as its factory.
 */
package mlkit.common;

import android.content.Context;

import bindings.SaListBinding;
import component.ComponentFactory;

public final class InstanceFactory implements ComponentFactory {
    public static final InstanceFactory INSTANCE = new InstanceFactory();

    @Override
    public final Object create(SaListBinding aListBinding) {
        return new InstanceIdProvider((Context) aListBinding.get(Context.class));
    }
}
