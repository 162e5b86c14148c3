/*
 * Renders a string as a QR code into an ARGB bitmap of the requested size: ZXing computes the
 * module matrix, and each pixel is then painted black or white. Empty content and encoder failures
 * return null instead of a bitmap.
 */
package qrcode;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public final class QrCodeHelper {

    /**
     * Shared instance; the class keeps no state, so callers can share it.
     */
    public static final QrCodeHelper INSTANCE = new QrCodeHelper();



    /**
     * Returns null for null or empty content and when encoding throws WriterException; other
     * runtime exceptions propagate to the caller.
     */
    public final Bitmap createQrBitmap(String content, int widthPix, int heightPix) {
        try {
            // never runs; lets the IOException handler below compile
            if (false) {
                throw (IOException) null;
            }
            Bitmap bitmap = null;
            if (TextUtils.isEmpty(content)) {
                return null;
            }
            Map hints = new HashMap();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            // Margin 0 leaves no quiet zone around the code, and level H is the highest error
            // correction ZXing offers.
            hints.put(EncodeHintType.MARGIN, 0);
            // BitMatrix.get takes the column first and then the row, matching j and i below.
            BitMatrix BitMatrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, widthPix, heightPix, hints);
            // Row-major layout: pixel (x, y) sits at x + y * widthPix. With a width of 200, column
            // 5 of row 2 is index 405.
            int[] pixels = new int[widthPix * heightPix];
            for (int i = 0; i < heightPix; i++) {
                for (int j = 0; j < widthPix; j++) {
                    if (BitMatrix.get(j, i)) {
                        // Set modules become opaque black (0xFF000000 read as a signed int), and
                        // clear ones become opaque white.
                        pixels[j + i * widthPix] = -16777216;
                    } else {
                        pixels[j + i * widthPix] = -1;
                    }
                }
            }
            bitmap = Bitmap.createBitmap(widthPix, heightPix, Bitmap.Config.ARGB_8888);
            // The stride equals widthPix because each row of the array is exactly one bitmap row.
            bitmap.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix);
            return bitmap;
        } catch (WriterException writerException) {
            writerException.printStackTrace();
        } catch (IOException iOException) {
            iOException.printStackTrace();
        }
        return null;
    }

}
