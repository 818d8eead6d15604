/*
 * Gives the optional-module API the feature array supplied at construction. getOptionalFeatures
 * returns that same array, not a copy, so later changes to it are visible.
 */
package mlkit.common;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.OptionalModuleApi;

public final class OptionalModuleApiImpl implements OptionalModuleApi {
    public final Feature[] features;

    public OptionalModuleApiImpl(Feature[] features) {
        this.features = features;
    }

    @Override
    public final Feature[] getOptionalFeatures() {
        Feature feature = ItemHolder.feature;
        return this.features;
    }
}
