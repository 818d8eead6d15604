/*
 * Composable function object that stores its arguments at construction and, when invoked with a
 * Composer, passes all of them to CommonUtils.actionButton in the same order, with the changed
 * flags adjusted first.
 */
package login.ui;


import androidx.compose.runtime.Composer;

import app.health.support.CommonUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AbhaScreenLambda implements Function2 {
    public final String text;
    public final int textStyle;
    public final long offsetX;
    public final long offsetY;
    public final long width;
    public final Function0 shape;
    /**
     * Stored as given and changed only inside invoke; for example 4 becomes 5 before
     * updateChangedFlags sees it.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public AbhaScreenLambda(String text, int textStyle, long offsetX, long offsetY, long width, Function0 shape, int changedFlags, int defaultFlags) {
        this.text = text;
        this.textStyle = textStyle;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.width = width;
        this.shape = shape;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be an Integer; it is unboxed and discarded, so only the stored
        // changedFlags reach actionButton.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // changedFlags is passed on with bit 0 set, through updateChangedFlags.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);

        CommonUtils.actionButton(this.text, this.textStyle, this.offsetX, this.offsetY, this.width, this.shape, composer, changedFlags, this.defaultFlags);

        return Unit.INSTANCE;
    }
}
