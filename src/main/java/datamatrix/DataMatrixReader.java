/*
 * Reads a Data Matrix symbol from a binarized image through the Reader interface and returns it as
 * a Result tagged BarcodeFormat.DATA_MATRIX. With the PURE_BARCODE hint it assumes an unrotated
 * symbol and samples a module grid straight from the bounding on bits. Otherwise it uses e_2 to
 * find four corners, orders and corrects them, and derives even grid dimensions. It then builds a
 * perspective transform and passes it, with the black matrix and dimensions, to A_2.K. Either grid
 * goes to the shared decoder's b, whose result fields become the Result text, raw bytes and
 * optional metadata.
 */
package datamatrix;

import Ca.K_2;

import G6.A_2;

import bitmap.BinaryBitmap;

import common.BitMatrix;
import common.PerspectiveTransform;

import app.ui5.e_2;

import java.util.List;
import java.util.Map;

import lf.b_2;
import lf.d_2;
import lf.h_2;

import zxing.BarcodeFormat;
import zxing.DecodeHintType;
import zxing.Reader;
import zxing.Result;
import zxing.ResultMetadataType;
import zxing.ResultPoint;

public final class DataMatrixReader implements Reader {
    /**
     * Shared zero-length array reported as the result points on the pure-barcode path.
     */
    public static final ResultPoint[] NO_POINTS = new ResultPoint[0];
    /**
     * One decoder instance per reader, reused by both paths and across calls.
     */
    public final vf.d_2 decoder = new vf.d_2(0);

    @Override
    public final Result decode(BinaryBitmap image) throws b_2, d_2, h_2 {
        // Null hints never select the pure path, so this overload always runs corner detection.
        return decode(image, null);
    }

    @Override
    public final Result decode(BinaryBitmap image, Map hints) throws b_2, d_2, h_2 {
        Vc.a_2 decoderResult;
        ResultPoint[] points;
        // Only the key's presence matters; the hint's value is never read.
        if (hints != null && hints.containsKey(DecodeHintType.PURE_BARCODE)) {
            BitMatrix bits = image.getBlackMatrix();
            int[] leftTopOnBit = bits.getTopLeftOnBit();
            int[] rightBottomOnBit = bits.getBottomRightOnBit();
            // An image with no on bit throws h_2.f before any scanning.
            if (leftTopOnBit == null || rightBottomOnBit == null) {
                throw h_2.f;
            }
            // The module size is the length of the first black run along the top row
            int x = leftTopOnBit[0];
            int y = leftTopOnBit[1];
            // Scans the top row of the first on bit rightwards while pixels stay on. A run that
            // reaches the image width has no end and throws below.
            while (x < bits.width && bits.get(x, y)) {
                x++;
            }
            if (x == bits.width) {
                throw h_2.f;
            }
            int left = leftTopOnBit[0];
            int moduleSize = x - left;
            // A zero-length run would make every division below by zero, so it throws first.
            if (moduleSize == 0) {
                throw h_2.f;
            }
            int top = leftTopOnBit[1];
            int bottom = rightBottomOnBit[1];
            // Example: top-left on bit at (10, 20), run ending at x = 14, bottom-right on bit at
            // (89, 99). This gives moduleSize 4, width (89 − 10 + 1) / 4 = 20, and height (99 − 20
            // + 1) / 4 = 20.
            int matrixWidth = (rightBottomOnBit[0] - left + 1) / moduleSize;
            int matrixHeight = (bottom - top + 1) / moduleSize;
            // A bounding box smaller than one module, or an inverted one, truncates to zero or
            // less and throws h_2.f.
            if (matrixWidth <= 0 || matrixHeight <= 0) {
                throw h_2.f;
            }
            // Sample each module at its centre
            int nudge = moduleSize / 2;
            int top2 = top + nudge;
            int left2 = left + nudge;
            BitMatrix matrix = new BitMatrix(matrixWidth, matrixHeight);
            // With moduleSize 4 and left 10, nudge is 2, so samples fall at x = 12, 16, 20 and so
            // on. Each on sample is passed to matrix.f with its module column and row.
            for (int iy = 0; iy < matrixHeight; iy++) {
                int jy = iy * moduleSize + top2;
                for (int ix = 0; ix < matrixWidth; ix++) {
                    if (bits.get(ix * moduleSize + left2, jy)) {
                        matrix.f(ix, iy);
                    }
                }
            }
            // The pure path skips any geometry correction and reports no points.
            decoderResult = this.decoder.b(matrix);
            points = NO_POINTS;
        } else {
            BitMatrix bits2 = image.getBlackMatrix();
            // Corner detection works on the same black matrix that is later sampled by A_2.K.
            e_2 detector = new e_2(bits2);
            ResultPoint[] corners = ((K_2) detector.f).b();
            // The corners array is read as indexes 0, 1, 3, 2, so array slots 2 and 3 swap. The
            // four tr values are detector.q over the loop A–B, B–C, C–D, D–A.
            ResultPoint pointA = corners[0];
            ResultPoint pointB = corners[1];
            ResultPoint pointC = corners[3];
            ResultPoint pointD = corners[2];
            int tr = detector.q(pointA, pointB);
            int tr2 = detector.q(pointB, pointC);
            int tr3 = detector.q(pointC, pointD);
            int tr4 = detector.q(pointD, pointA);
            // Rotate the corners so that the side with the fewest transitions comes first
            ResultPoint[] points2 = {pointD, pointA, pointB, pointC};
            // tr keeps the running minimum, and the else branch below copies it into tr3, so tr3
            // holds the smallest of the first three before the test against tr4. Example: values
            // 5, 3, 4, 2 end in the rotation starting at pointC.
            if (tr > tr2) {
                points2[0] = pointA;
                points2[1] = pointB;
                points2[2] = pointC;
                points2[3] = pointD;
                tr = tr2;
            }
            if (tr > tr3) {
                points2[0] = pointB;
                points2[1] = pointC;
                points2[2] = pointD;
                points2[3] = pointA;
            } else {
                tr3 = tr;
            }
            if (tr3 > tr4) {
                points2[0] = pointC;
                points2[1] = pointD;
                points2[2] = pointA;
                points2[3] = pointB;
            }
            ResultPoint pointA2 = points2[0];
            ResultPoint pointB2 = points2[1];
            ResultPoint pointC2 = points2[2];
            ResultPoint pointD2 = points2[3];
            // Chooses between the current order and a one-step rotation. The order kept is the one
            // whose e_2.p point, built with (tr6 + 1) × 4, gives the smaller q against its
            // neighbour; a tie takes the rotation starting at pointB2.
            int tr6 = detector.q(pointA2, pointD2);
            ResultPoint shiftedB2 = e_2.p(pointB2, pointC2, (tr6 + 1) << 2);
            ResultPoint shiftedC2 = e_2.p(pointC2, pointB2, (tr6 + 1) << 2);
            if (detector.q(shiftedB2, pointA2) < detector.q(shiftedC2, pointD2)) {
                points2[0] = pointA2;
                points2[1] = pointB2;
                points2[2] = pointC2;
                points2[3] = pointD2;
            } else {
                points2[0] = pointB2;
                points2[1] = pointC2;
                points2[2] = pointD2;
                points2[3] = pointA2;
            }
            ResultPoint pointA3 = points2[0];
            ResultPoint pointB3 = points2[1];
            ResultPoint pointC3 = points2[2];
            ResultPoint pointD3 = points2[3];
            // dimH and dimV are q values from pointD3 to e_2.p points built on pointA3 and
            // pointC3. The +1 in the divisors below keeps them nonzero when either value is 0.
            int tr7 = detector.q(pointA3, pointD3);
            ResultPoint shiftedA3 = e_2.p(pointA3, pointB3, (detector.q(pointB3, pointD3) + 1) << 2);
            ResultPoint shiftedC3 = e_2.p(pointC3, pointB3, (tr7 + 1) << 2);
            int dimH = detector.q(shiftedA3, pointD3);
            int dimV = detector.q(shiftedC3, pointD3);
            // Two candidates for the fourth corner, extrapolated from the other three
            ResultPoint correctedD = new ResultPoint(pointD3.x + ((pointC3.x - pointB3.x) / (dimH + 1)), pointD3.y + ((pointC3.y - pointB3.y) / (dimH + 1)));
            ResultPoint correctedAll = new ResultPoint(pointD3.x + ((pointA3.x - pointB3.x) / (dimV + 1)), pointD3.y + ((pointA3.y - pointB3.y) / (dimV + 1)));
            // If only one candidate passes detector.k, it is used; if neither passes, null is
            // used. If both pass, the one with the smaller summed q to the two shifted points
            // wins, with ties going to correctedAll.
            if (!detector.k(correctedD)) {
                correctedD = detector.k(correctedAll) ? correctedAll : null;
            } else if (detector.k(correctedAll)) {
                dimV = detector.q(shiftedA3, correctedD) + detector.q(shiftedC3, correctedD);
                if (dimV <= detector.q(shiftedA3, correctedAll) + detector.q(shiftedC3, correctedAll)) {
                    correctedD = correctedAll;
                }
            }
            // No usable fourth corner ends detection with h_2.f.
            points2[3] = correctedD;
            if (correctedD == null) {
                throw h_2.f;
            }
            // The final corner feeds one more pair of e_2.p points; their q values to correctedD
            // give the two dimensions.
            int tr8 = detector.q(pointA3, correctedD);
            ResultPoint edgeA = e_2.p(pointA3, pointB3, (detector.q(pointC3, correctedD) + 1) << 2);
            ResultPoint edgeC = e_2.p(pointC3, pointB3, (tr8 + 1) << 2);
            // Both dimensions are rounded up to an even number
            int edgeTransitionsA = detector.q(edgeA, correctedD);
            // Example: a q value of 13 gives 14, which is kept; 14 gives 15, bumped to 16.
            int dimensionA = edgeTransitionsA + 1;
            if ((dimensionA & 1) == 1) {
                dimensionA++;
            }
            int edgeTransitionsC = detector.q(edgeC, correctedD);
            int dimensionC = edgeTransitionsC + 1;
            if ((dimensionC & 1) == 1) {
                dimensionC++;
            }
            ResultPoint[] result = new ResultPoint[4];
            // The centre is the plain mean of the four corners, and each corner is passed with it
            // to e_2.l.
            float centerX = (pointA3.x + pointB3.x + pointC3.x + correctedD.x) / 4.0f;
            float centerY = (pointA3.y + pointB3.y + pointC3.y + correctedD.y) / 4.0f;
            ResultPoint pointA4 = e_2.l(pointA3, centerX, centerY);
            ResultPoint pointB4 = e_2.l(pointB3, centerX, centerY);
            ResultPoint pointC4 = e_2.l(pointC3, centerX, centerY);
            ResultPoint pointD4 = e_2.l(correctedD, centerX, centerY);
            // Both dimensions are multiplied by four. Each result corner is two chained e_2.p
            // calls: first with its neighbour on one side and shiftC, then with its neighbour on
            // the other side and shiftA.
            int shiftC = dimensionC << 2;
            int shiftA = dimensionA << 2;
            result[0] = e_2.p(e_2.p(pointA4, pointB4, shiftC), pointD4, shiftA);
            result[1] = e_2.p(e_2.p(pointB4, pointA4, shiftC), pointC4, shiftA);
            result[2] = e_2.p(e_2.p(pointC4, pointD4, shiftC), pointB4, shiftA);
            result[3] = e_2.p(e_2.p(pointD4, pointC4, shiftC), pointA4, shiftA);
            ResultPoint tl = result[0];
            ResultPoint tr5 = result[1];
            ResultPoint bl = result[2];
            ResultPoint br = result[3];
            // The grid sizes are recomputed from the adjusted corners, q(result[0], result[3]) and
            // q(result[2], result[3]), and rounded up to even as before.
            int x = detector.q(tl, br);
            int dimensionTop = x + 1;
            if ((dimensionTop & 1) == 1) {
                dimensionTop++;
            }
            int x2 = detector.q(bl, br);
            int dimensionRight = x2 + 1;
            if ((dimensionRight & 1) == 1) {
                dimensionRight++;
            }
            // Nearly square symbols are treated as square
            if ((dimensionTop << 2) < (dimensionRight * 7) && (dimensionRight << 2) < (7 * dimensionTop)) {
                // The test keeps the two sizes within a 7:4 ratio. Example: 18 and 20 pass (72 <
                // 140, 80 < 126) and both become 20; 10 and 24 fail (96 is not below 70) and stay
                // rectangular.
                dimensionTop = Math.max(dimensionTop, dimensionRight);
                dimensionRight = dimensionTop;
            }
            // Module centres sit at half-integer grid positions. Grid corners (0.5, 0.5), (W −
            // 0.5, 0.5), (W − 0.5, H − 0.5) and (0.5, H − 0.5) map to result[0], result[3],
            // result[2] and result[1].
            PerspectiveTransform transform = PerspectiveTransform.quadrilateralToQuadrilateral(0.5f, 0.5f, dimensionTop - 0.5f, 0.5f, dimensionTop - 0.5f, dimensionRight - 0.5f, 0.5f, dimensionRight - 0.5f, tl.x, tl.y, br.x, br.y, bl.x, bl.y, tr5.x, tr5.y);
            // A_2.K takes the original black matrix, the two grid sizes and the transform. Its
            // BitMatrix is what the decoder receives, and the four adjusted corners become the
            // reported points.
            BitMatrix bits3 = A_2.K(bits2, dimensionTop, dimensionRight, transform);
            points = result;
            decoderResult = this.decoder.b(bits3);
        }
        // Following zxing's Result constructor, the String in c becomes the text and the byte
        // array in d the raw bytes.
        Result result2 = new Result((String) decoderResult.c, (byte[]) decoderResult.d, points, BarcodeFormat.DATA_MATRIX);
        List byteSegments = (List) decoderResult.e;
        // Byte segments and the error-correction level are added as metadata only when the decoder
        // result holds them.
        if (byteSegments != null) {
            result2.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
        }
        String ecLevel = (String) decoderResult.f;
        if (ecLevel != null) {
            result2.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
        }
        return result2;
    }

    @Override
    public final void reset() {
    }
}
