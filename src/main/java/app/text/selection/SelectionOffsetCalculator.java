/*
 * Computes a placement position by adding the current offset from its source and an alignment
 * offset for the content size to a point built from the anchor bounds. It remembers the last
 * offset, so an unspecified reading reuses it.
 */
package app.text.selection;

import shared.AbhaScreensKt;
import app.sdk.UiHelpers;

public final class SelectionOffsetCalculator
        implements R1.B_2 {
    public final androidx.compose.ui.Alignment density;
    public final AadhaarViewModel2 offsetSource;
    public long lastValue;

    public SelectionOffsetCalculator(androidx.compose.ui.Alignment density, AadhaarViewModel2 offsetSource) {
        this.density = density;
        this.offsetSource = offsetSource;
        this.lastValue = 0L;
    }

    @Override
    public final long a(N1.i_2 anchorBounds, long size, N1.k_2 layoutDirection, long contentSize) {
        long offset = this.offsetSource.currentPosition();
        // fall back to the last known position while the source has none
        if (!UiHelpers.isSpecified(offset)) {
            offset = this.lastValue;
        }
        // lastValue always holds the most recent specified offset. It starts at 0, so a source
        // that has never reported a position yields 0.
        this.lastValue = offset;
        long alignment = this.density.a(contentSize, 0L, layoutDirection);
        long anchor = AbhaScreensKt.packIntPair(anchorBounds.a, anchorBounds.b);
        return N1.h_2.d(N1.h_2.d(anchor, AbhaScreensKt.roundToIntOffset(offset)), alignment);
    }
}
