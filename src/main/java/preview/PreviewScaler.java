/*
 * Scores how well a preview size fits a wanted size and gives the rectangle to draw the preview
 * in, with mode choosing the fit. Mode 0 fits with scaleTo and centers the result, mode 1 uses
 * cropTo and centers it, and any other mode uses the wanted size unchanged. Higher scores are
 * better, and a preview with a non-positive side scores 0. Both methods branch on the same mode,
 * so a score describes the rectangle that cropRect returns for that mode.
 */
package preview;

import barcode.scanner.PreviewSize;

import android.graphics.Rect;
import android.util.Log;

public final class PreviewScaler extends ScaleStrategy {
    public final int mode;

    public PreviewScaler(int mode) {
        this.mode = mode;
    }

    @Override
    public final float scoreScale(PreviewSize previewSize, PreviewSize previewSize2) {
        float f;
        switch (mode) {
            case 0:
                if (previewSize.width <= 0 || previewSize.height <= 0) {
                    return 0.0f;
                } else {
                    // f2 is the scale factor from the preview to the fitted size; growth above 1
                    // is penalized by raising its inverse to 1.1, so a factor of 2 becomes about
                    // 0.47.
                    PreviewSize scaleTo = previewSize.scaleTo(previewSize2);
                    int i = scaleTo.width;
                    float f2 = (i * 1.0f) / previewSize.width;
                    if (f2 > 1.0f) {
                        f2 = (float) Math.pow(1.0f / f2, 1.1d);
                    }
                    float f3 = (i * 1.0f) / previewSize2.width;
                    // f4 sums the fitted-to-wanted ratio of each side; if the fitted size equals
                    // the wanted size, f4 is 2 and the score is 0.25 times f2, and a larger fit
                    // lowers the score quadratically.
                    float f4 = ((scaleTo.height * 1.0f) / previewSize2.height) + f3;
                    return 1.0f / f4 / f4 * f2;
                }
            case 1:
                if (previewSize.width <= 0 || previewSize.height <= 0) {
                    return 0.0f;
                } else {
                    PreviewSize cropTo = previewSize.cropTo(previewSize2);
                    int i2 = cropTo.width;
                    float f5 = (i2 * 1.0f) / previewSize.width;
                    if (f5 > 1.0f) {
                        f5 = (float) Math.pow(1.0f / f5, 1.1d);
                    }
                    // f11 multiplies the wanted-to-cropped ratio of each side; a crop equal to the
                    // wanted size gives 1, while one half as wide and half as tall gives 4 and
                    // cubes to a factor of 1/64.
                    float f6 = (previewSize2.width * 1.0f) / i2;
                    float f11 = ((previewSize2.height * 1.0f) / cropTo.height) * f6;
                    return 1.0f / f11 / f11 / f11 * f5;
                }
            default:
                int i3 = previewSize.width;
                if (i3 <= 0 || previewSize.height <= 0) {
                    return 0.0f;
                } else {
                    // Each side's ratio is folded to at least 1, so shrinking and growing by the
                    // same factor score alike. Example: preview 640x480 against wanted 1280x960
                    // gives f 2, f8 2 and f9 0.25.
                    float f7 = (i3 * 1.0f) / previewSize2.width;
                    if (f7 >= 1.0f) {
                        f = f7;
                    } else {
                        f = 1.0f / f7;
                    }
                    float f8 = (previewSize.height * 1.0f) / previewSize2.height;
                    if (f8 < 1.0f) {
                        f8 = 1.0f / f8;
                    }
                    float f9 = 1.0f / f / f8;
                    // f10 compares the two aspect ratios, also folded to at least 1, and is cubed,
                    // so an aspect mismatch lowers the score faster than a size mismatch; the
                    // 640x480 example has f10 1 and scores 0.25.
                    float f10 = ((previewSize.width * 1.0f) / previewSize.height) / ((previewSize2.width * 1.0f) / previewSize2.height);
                    if (f10 < 1.0f) {
                        f10 = 1.0f / f10;
                    }
                    return 1.0f / f10 / f10 / f10 * f9;
                }
        }
    }

    @Override
    public final Rect cropRect(PreviewSize previewSize, PreviewSize previewSize2) {
        switch (mode) {
            case 0:
                PreviewSize scaleTo = previewSize.scaleTo(previewSize2);
                Log.i("k", "Preview: " + previewSize + "; Scaled: " + scaleTo + "; Want: " + previewSize2);
                // Half of the overflow on each side centers the fitted image, with negative
                // offsets letting the excess extend past the view; fitted 1200x900 in wanted
                // 1000x900 gives Rect(-100, 0, 1100, 900), and an odd overflow rounds toward zero.
                int i = (scaleTo.width - previewSize2.width) / 2;
                int i2 = (scaleTo.height - previewSize2.height) / 2;
                return new Rect(-i, -i2, scaleTo.width - i, scaleTo.height - i2);
            case 1:
                PreviewSize cropTo = previewSize.cropTo(previewSize2);
                Log.i("k", "Preview: " + previewSize + "; Scaled: " + cropTo + "; Want: " + previewSize2);
                int i3 = (cropTo.width - previewSize2.width) / 2;
                int i4 = (cropTo.height - previewSize2.height) / 2;
                return new Rect(-i3, -i4, cropTo.width - i3, cropTo.height - i4);
            default:
                // The rectangle covers exactly the wanted area with no offset, whatever shape the
                // preview has.
                return new Rect(0, 0, previewSize2.width, previewSize2.height);
        }
    }
}
