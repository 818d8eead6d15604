/*
 * Animates a color as composition state. It fills in the default spring spec and label from the
 * defaults bit mask. It then remembers a VectorConverter built for the color's color space,
 * rebuilding it only when that space changes, and passes everything to
 * AnimationStates.animateColorCore.
 */
package animation;

import animationcore.AnimationSpecFactory;
import animationcore.AnimationStates;
import animationcore.FiniteAnimationSpec;
import animationcore.SpringSpec;
import animationcore.VectorConverter;
import animationcore.VectorConverters;

import colorspace.ColorSpace;

import common.IndexedLambda;

import graphics.Color2;

import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public abstract class ColorAnimationKt {
    /**
     * A float spring built by the factory's default overload; it is used whenever the caller omits
     * a spec.
     */
    public static final SpringSpec defaultSpec = AnimationSpecFactory.defaultFloatSpring$default(0.0f, null, 7);

    public static final State animateColorAsState(long color, FiniteAnimationSpec spec, String label, Composer composer, int changedFlags, int defaults) {
        // Bit 2 of defaults marks an omitted spec, which becomes defaultSpec; bit 4 marks an
        // omitted label, which becomes "ColorAnimation".
        if ((defaults & 2) != 0) {
            spec = defaultSpec;
        }
        FiniteAnimationSpec resolvedSpec = spec;
        if ((defaults & 4) != 0) {
            label = "ColorAnimation";
        }
        String resolvedLabel = label;
        ColorSpace colorSpace = Color2.colorSpace(color);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        boolean changed = composerImpl.changed(colorSpace);
        Object remembered = composerImpl.rememberedValue();
        // The converter is keyed on the color space. A new target color in the same space reuses
        // it, while a color in another space, or the first composition, builds a new one. The
        // reverse conversion captures that space.
        if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            ColorSpace targetSpace = Color2.colorSpace(color);
            SharedLambdas toVector = SharedLambdas.colorToVector;
            IndexedLambda fromVector = new IndexedLambda(targetSpace, 24);
            VectorConverter defaultConverter = VectorConverters.defaultConverter;
            remembered = new VectorConverter(toVector, fromVector);
            composerImpl.updateRememberedValue(remembered);
        }
        // The caller's changed flags are shifted into the positions animateColorCore expects:
        // (changedFlags << 3) & 896 and (changedFlags << 6) & 57344.
        return AnimationStates.animateColorCore(new Color2(color), (VectorConverter) remembered, resolvedSpec, null, resolvedLabel, null, composerImpl, ((changedFlags << 3) & 896) | ((changedFlags << 6) & 57344), 8);
    }
}
