package login.ui;


import androidx.compose.runtime.Composer;

import app.health.support.CommonUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Forwards the captured arguments, with the given Composer, to CommonUtils.actionButton.
 */
public final class AbhaScreenLambda implements Function2 {
    public final String text;
    public final int textStyle;
    public final long offsetX;
    public final long offsetY;
    public final long width;
    public final Function0 shape;
    public final int changedFlags;
    public final int defaultFlags;

    public AbhaScreenLambda(String str, int i, long j, long j2, long j3, Function0 function0, int i2, int i3) {
        this.text = str;
        this.textStyle = i;
        this.offsetX = j;
        this.offsetY = j2;
        this.width = j3;
        this.shape = function0;
        this.changedFlags = i2;
        this.defaultFlags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int i = this.changedFlags;
        // changedFlags is passed on with bit 0 set, after going through e_2.h0.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i | 1);

        CommonUtils.actionButton(this.text, this.textStyle, this.offsetX, this.offsetY, this.width, this.shape, composer, changedFlags, this.defaultFlags);

        return Unit.INSTANCE;
    }
}
