/*
 * Decodes an Aztec symbol from a binary bitmap using ZXing's detector and decoder. It first tries
 * to detect the symbol as read, then tries the mirrored form if that fails. The corner points from
 * the successful attempt are reported to a point callback when the hints supply one. Text, raw
 * bytes, points and any decoder metadata go into the returned Result.
 */
package app.scan.aztec;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import app.insurance2.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;
import com.google.zxing.aztec.AztecDetectorResult;
import com.google.zxing.aztec.decoder.Decoder;
import com.google.zxing.aztec.detector.Detector;
import com.google.zxing.common.DecoderResult;

import java.util.List;
import java.util.Map;

public final class AztecReader implements Reader {
    @Override
    public final void reset() {
    }

    @Override
    public final Result decode(BinaryBitmap image) throws NotFoundException, FormatException {
        // With null hints, no result-point callback is invoked.
        return decode(image, null);
    }

    @Override
    public final Result decode(BinaryBitmap image, Map hints) throws NotFoundException, FormatException {
        // getBlackMatrix can throw NotFoundException, which propagates before either detection
        // attempt.
        Detector detector = new Detector(image.getBlackMatrix());
        DecoderResult decoderResult = null;
        ResultPoint[] points = null;
        NotFoundException notFoundException;
        FormatException formatException;
        try {
            // false asks for the unmirrored symbol. If detect or decode fails, the exception is
            // stored instead of thrown, so the mirrored pass can still run.
            AztecDetectorResult detectorResult = detector.detect(false);
            points = detectorResult.getPoints();
            decoderResult = new Decoder().decode(detectorResult);
            notFoundException = null;
            formatException = null;
        } catch (NotFoundException e) {
            notFoundException = e;
            formatException = null;
        } catch (FormatException e) {
            formatException = e;
            notFoundException = null;
        }
        // second attempt with the mirrored symbol; the first failure wins if both fail
        if (decoderResult == null) {
            try {
                AztecDetectorResult detectorResult = detector.detect(true);
                points = detectorResult.getPoints();
                decoderResult = new Decoder().decode(detectorResult);
            } catch (NotFoundException | FormatException e) {
                if (notFoundException != null) {
                    throw notFoundException;
                }
                if (formatException != null) {
                    throw formatException;
                }
                throw e;
            }
        }
        if (hints != null) {
            ResultPointCallback pointCallback = (ResultPointCallback) hints.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK);
            if (pointCallback != null) {
                // points always comes from the attempt that produced decoderResult, so the
                // callback sees the corners of the symbol that was decoded.
                for (ResultPoint point : points) {
                    pointCallback.foundPossibleResultPoint(point);
                }
            }
        }
        BarcodeFormat format = BarcodeFormat.AZTEC;
        System.currentTimeMillis();
        Result result = new Result(decoderResult.getText(), decoderResult.getRawBytes(), points, format, 0);
        List<byte[]> list = decoderResult.getByteSegments();
        // Byte segments and the error-correction level are attached only when the decoder supplied
        // them, so callers must handle either metadata key being absent.
        if (list != null) {
            result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, list);
        }
        String str = decoderResult.getECLevel();
        if (str != null) {
            result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, str);
        }
        return result;
    }
}
