/*
 * Reads the platform scroll friction once, when the class loads. rememberFlingSpec builds a
 * DecayAnimationSpec around a DelegatingHandler for the current LocalDensity. The spec is
 * remembered in composition and rebuilt only when the density value changes or nothing has been
 * remembered yet.
 */
package animation;

import android.view.ViewConfiguration;

import animationcore.DecayAnimationSpec;

import app.delegate.DelegatingHandler;


import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocal;

import unit.Density;

public abstract class ScrollDefaultsKt {
    public static final float scrollFriction = ViewConfiguration.getScrollFriction();

    public static final DecayAnimationSpec rememberFlingSpec(Composer composer) {
        CompositionLocal densityLocal = androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        Density density = (Density) composerImpl.consume(densityLocal);
        // The key is the density's float value rather than the Density object, so a new object
        // with the same value reuses the remembered spec.
        boolean changed = composerImpl.changed(density.getDensity());
        Object remembered = composerImpl.rememberedValue();
        if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            remembered = new DecayAnimationSpec(new DelegatingHandler(density));
            composerImpl.updateRememberedValue(remembered);
        }
        return (DecayAnimationSpec) remembered;
    }
}
