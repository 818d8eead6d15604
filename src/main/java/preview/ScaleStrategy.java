/*
 * Defines what a preview fitting strategy provides: a fit score for a preview size against a
 * wanted size, and the rectangle to draw it in.
 */
package preview;

import barcode.scanner.PreviewSize;

import android.graphics.Rect;

public abstract class ScaleStrategy {
    public abstract float scoreScale(PreviewSize previewSize, PreviewSize previewSize2);

    public abstract Rect cropRect(PreviewSize previewSize, PreviewSize previewSize2);
}
