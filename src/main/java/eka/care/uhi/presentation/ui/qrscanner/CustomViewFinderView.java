/*
 * A viewfinder overlay that draws white corner brackets around a framing rect, plus dots for
 * result points, and then requests a repaint of that area 80 ms later. b() copies the framing and
 * preview rects from the object given to setCameraPreview, and onDraw draws nothing until both
 * rects are set. Points arrive through a() into possibleResultPoints. Each draw paints them at
 * alpha 160, then moves them to lastPossibleResultPoints, where the next draw paints them smaller
 * at alpha 80 before they are dropped.
 */
package eka.care.uhi.presentation.ui.qrscanner;

import Wf.e_2;
import Wf.f_2;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import com.journeyapps.barcodescanner.ViewfinderView;

import java.util.ArrayList;
import java.util.List;

import lf.n_2;

import pf.k_2;

public class CustomViewFinderView extends ViewfinderView {

    public final int possibleResultColor;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * This is a raw list filled by a(). onDraw swaps it for a new list, so it only ever holds
     * points added since the last draw.
     */
    public ArrayList possibleResultPoints;
    public List lastPossibleResultPoints;

    public f_2 cameraPreview;

    public Rect framingRect;
    /**
     * Points are scaled from this rect's size to framingRect's size when drawn.
     */
    public Rect previewFramingRect;

    public CustomViewFinderView(Context context, AttributeSet attrs) {
        super(context, attrs);

        paint.setColor(getResources().getColor(android.R.color.white));

        Resources resources = getResources();
        TypedArray attributes = getContext().obtainStyledAttributes(attrs, k_2.zxing_finder);
        attributes.getColor(k_2.zxing_finder_zxing_viewfinder_mask,
                resources.getColor(pf.f_2.zxing_viewfinder_mask));
        attributes.getColor(k_2.zxing_finder_zxing_result_view,
                resources.getColor(pf.f_2.zxing_result_view));
        attributes.getColor(k_2.zxing_finder_zxing_viewfinder_laser,
                resources.getColor(pf.f_2.zxing_transparent));
        // Falls back to the zxing_possible_result_points color resource when the layout sets no
        // such attribute.
        possibleResultColor = attributes.getColor(k_2.zxing_finder_zxing_possible_result_points,
                resources.getColor(pf.f_2.zxing_possible_result_points));

        // Recycling returns the TypedArray to the framework, so no attribute may be read after
        // this line.
        attributes.recycle();

        // Starts empty with no previous batch, so the first draw paints no faded points.
        possibleResultPoints = new ArrayList<>(5);
        lastPossibleResultPoints = null;
    }

    @Override
    public void setCameraPreview(f_2 view) {
        // Kept for b(), which reads both framing rects from it on every draw.
        this.cameraPreview = view;
        e_2 listener = new e_2(this, 4);
        view.m.add(listener);
    }

    // Copies the preview's framing rects once both are available.
    @Override
    public final void b() {
        // Before setCameraPreview is called there is nothing to read, so onDraw stops at its null
        // framingRect check.
        if (cameraPreview == null) {
            return;
        }
        Rect framingRect = cameraPreview.getFramingRect();
        Rect previewFramingRect = cameraPreview.getPreviewFramingRect();
        // Returning here keeps the rects from the last time both were present, rather than
        // clearing them.
        if (framingRect == null || previewFramingRect == null) {
            return;
        }

        this.framingRect = framingRect;
        this.previewFramingRect = previewFramingRect;
    }

    @Override
    public final void a(n_2 point) {
        ArrayList points = this.possibleResultPoints;

        // Once the list passes 20 entries it is cut to its 10 newest: at 21 points, subList(0, 11)
        // is cleared, which leaves the last 10.
        points.add(point);
        int size = points.size();
        if (size > 20) {
            // trim it
            points.subList(0, size - 10).clear();
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Refreshes the rects on every frame, so a changed framing area is picked up before
        // drawing.
        b();

        Rect framingRect = this.framingRect;
        if (framingRect == null) {
            return;
        }

        Rect previewFramingRect = this.previewFramingRect;
        if (previewFramingRect == null) {
            return;
        }

        int left = framingRect.left;
        int top = framingRect.top;
        int right = framingRect.right;
        int bottom = framingRect.bottom;

        // The arm length is a quarter of the frame height and is used for both arms of each
        // corner; for example, a 400 px tall frame gives 100 px arms.
        int cornerLength = (bottom - top) / 4;
        // Corner brackets around the framing rect
        paint.setColor(getResources().getColor(android.R.color.white));

        // Top Left Corner
        canvas.drawRect(left - 15, top - 15, left + cornerLength, top, paint);
        // Each corner is an L of two 15 px bars lying just outside the frame, one along the
        // horizontal edge and one along the vertical edge.
        canvas.drawRect(left - 15, top, left, top + cornerLength, paint);

        // Top Right Corner
        canvas.drawRect(right - cornerLength, top - 15, right + 15, top, paint);
        canvas.drawRect(right, top, right + 15, top + cornerLength, paint);

        // Bottom Left Corner
        canvas.drawRect(left - 15, bottom, left + cornerLength, bottom + 15, paint);
        canvas.drawRect(left - 15, bottom - cornerLength, left, bottom, paint);

        // Bottom Right Corner
        canvas.drawRect(right - cornerLength, bottom, right + 15, bottom + 15, paint);
        canvas.drawRect(right, bottom - cornerLength, right + 15, bottom, paint);


        // Points are in preview-rect coordinates. A 600 px wide frame over a 300 px wide preview
        // gives scaleX 2, so a point with a = 50 is drawn 100 px right of frameLeft.
        float scaleX = framingRect.width() / (float) previewFramingRect.width();
        float scaleY = framingRect.height() / (float) previewFramingRect.height();

        List currentPossible = possibleResultPoints;
        List currentLast = lastPossibleResultPoints;
        int frameLeft = framingRect.left;
        int frameTop = framingRect.top;
        // With no new points, the faded batch is dropped, so old dots last at most one frame after
        // points stop arriving.
        if (currentPossible.isEmpty()) {
            lastPossibleResultPoints = null;
        } else {
            // A fresh list is swapped in before drawing, so points added by a() from now on belong
            // to the next frame. This batch becomes that frame's faded set.
            possibleResultPoints = new ArrayList<>(5);
            lastPossibleResultPoints = currentPossible;
            paint.setColor(possibleResultColor);
            paint.setAlpha(160);
            for (n_2 point : (ArrayList<n_2>) currentPossible) {
                canvas.drawCircle(frameLeft + (int) (point.a * scaleX),
                        frameTop + (int) (point.b * scaleY),
                        6.0F, paint);
            }
        }
        // currentLast was read before the swap, so this loop draws the previous frame's batch and
        // not the one just drawn.
        if (currentLast != null) {
            paint.setColor(possibleResultColor);
            paint.setAlpha(80);
            float radius = 3.0F;
            for (n_2 point : (List<n_2>) currentLast) {
                canvas.drawCircle(frameLeft + (int) (point.a * scaleX),
                        frameTop + (int) (point.b * scaleY),
                        radius, paint);
            }
        }

        // Request another update, repainting only the framing area.
        postInvalidateDelayed(80L,
                framingRect.left - 6,
                framingRect.top - 6,
                framingRect.right + 6,
                framingRect.bottom + 6);
    }
}
