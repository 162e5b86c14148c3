/*
 * Copies an image behind a content Uri into a timestamp-named JPEG in the app cache directory,
 * then rewrites that file as an upright, recompressed JPEG. The raw bytes must be written first,
 * because the rotation is read from that file's EXIF data. The image is then decoded, rotated if
 * needed and re-encoded over the same path. All work goes through the shared INSTANCE, and
 * copyUriToCacheFile is synchronized on it.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;

import androidx.exifinterface.media.ExifInterface;

import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import logging.Logger;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public final class ImageUtils {
  public static final ImageUtils INSTANCE = new ImageUtils();

  // Picks a JPEG quality from the uncompressed size, then lowers it until the output is at most 600 KB.
  public final void saveCompressedBitmap(Bitmap bitmap, String str) throws IOException {
    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
    // Size in KB of a quality-100 encode. For example, 3500 KB falls in the above-3072 branch, so
    // the image is re-encoded at quality 60.
    int length = byteArrayOutputStream.toByteArray().length / 1024;
    int quality = 80;
    if (length > 5120) {
      byteArrayOutputStream.reset();
      quality = 40;
      bitmap.compress(Bitmap.CompressFormat.JPEG, 40, byteArrayOutputStream);
    } else if (length > 4096) {
      byteArrayOutputStream.reset();
      quality = 50;
      bitmap.compress(Bitmap.CompressFormat.JPEG, 50, byteArrayOutputStream);
    } else if (length > 3072) {
      byteArrayOutputStream.reset();
      quality = 60;
      bitmap.compress(Bitmap.CompressFormat.JPEG, 60, byteArrayOutputStream);
    } else if (length > 2048) {
      byteArrayOutputStream.reset();
      quality = 70;
      bitmap.compress(Bitmap.CompressFormat.JPEG, 70, byteArrayOutputStream);
    } else if (length > 1024) {
      byteArrayOutputStream.reset();
      bitmap.compress(Bitmap.CompressFormat.JPEG, 80, byteArrayOutputStream);
    }
    // Every starting quality is a multiple of 10, so the loop ends at 0 at the latest. At that
    // point the output may still be above 600 KB.
    while (byteArrayOutputStream.toByteArray().length / 1024 > 600 && quality != 0) {
      quality -= 10;
      byteArrayOutputStream.reset();
      bitmap.compress(Bitmap.CompressFormat.JPEG, quality, byteArrayOutputStream);
    }
    FileUtil fileUtil = FileUtil.INSTANCE;
    byte[] byteArrayOs = byteArrayOutputStream.toByteArray();
    Intrinsics.checkNotNullExpressionValue(byteArrayOs, "os.toByteArray()");
    fileUtil.writeBytes(str, byteArrayOs);
  }

  /**
   * Maps EXIF orientation 3, 6 and 8 to 180, 90 and 270 degrees. Any other value, a missing tag
   * (default 0) or a read error yields 0, and errors are logged rather than thrown.
   */
  public final int readPictureDegree(String str) {
    int degree = 0;
    try {
      int orientation = new ExifInterface(str).getAttributeInt("Orientation", 0);
      if (orientation != 3) {
        if (orientation == 6) {
          degree = 90;
        } else if (orientation == 8) {
          degree = 270;
        }
      } else {
        degree = 180;
      }
    } catch (Exception e) {
      Logger.error("getPictureDegree " + e.getMessage());
    }
    return degree;
  }

  public final synchronized File copyUriToCacheFile(Context context, Uri uri) {
    try {
      Bitmap bitmapDecodeFile;
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(uri, "uri");
      // The millisecond timestamp names the file, and an existing file with that name is removed
      // first.
      File file = new File(context.getCacheDir(), System.currentTimeMillis() + ".jpeg");
      if (file.exists()) {
        file.delete();
      }
      InputStream inputStreamOpenInputStream = context.getContentResolver().openInputStream(uri);
      if (inputStreamOpenInputStream != null) {
        try {
          ByteArrayOutputStream buffer = new ByteArrayOutputStream();
          byte[] chunk = new byte[8192];
          int count;
          // The whole stream is buffered in memory before anything is written.
          while ((count = inputStreamOpenInputStream.read(chunk)) != -1) {
            buffer.write(chunk, 0, count);
          }
          byte[] bytes = buffer.toByteArray();
          FileUtil fileUtil = FileUtil.INSTANCE;
          String path = file.getPath();
          Intrinsics.checkNotNullExpressionValue(path, "outFile.path");
          fileUtil.writeStream(path, new ByteArrayInputStream(bytes));
          Unit unit = Unit.INSTANCE;
        } catch (Throwable th2) {
          try {
            throw th2;
          } finally {
            CloseableKt.closeFinally(inputStreamOpenInputStream, th2);
          }
        }
        CloseableKt.closeFinally(inputStreamOpenInputStream, null);
      }
      // If openInputStream returned null, nothing was written and decoding yields null. An
      // undecodable file is likewise kept as the raw copy.
      bitmapDecodeFile = BitmapFactory.decodeFile(file.getPath());
      if (bitmapDecodeFile != null) {
        String path2 = file.getPath();
        Intrinsics.checkNotNullExpressionValue(path2, "outFile.path");
        // The orientation must be read from the raw copy before saveCompressedBitmap overwrites
        // it.
        int pictureDegree = readPictureDegree(path2);
        if (pictureDegree != 0) {
          bitmapDecodeFile = rotateBitmap(bitmapDecodeFile, pictureDegree);
        }
        Intrinsics.checkNotNullExpressionValue(bitmapDecodeFile, "bitmap");
        String path3 = file.getPath();
        Intrinsics.checkNotNullExpressionValue(path3, "outFile.path");
        saveCompressedBitmap(bitmapDecodeFile, path3);
      }
      return file;
    } catch (Throwable error) {
      // Any failure, checked or not, propagates unchanged to the caller.
      throw sneakyThrow(error);
    }
  }

  public final Bitmap rotateBitmap(Bitmap origin, int degree) {
    int width = origin.getWidth();
    int height = origin.getHeight();
    Matrix matrix = new Matrix();
    matrix.postRotate(degree);
    Bitmap newBM = Bitmap.createBitmap(origin, 0, 0, width, height, matrix, false);
    // createBitmap can return the source itself. Recycling it then would invalidate the returned
    // bitmap, so origin is recycled only when a new one was made.
    if (Intrinsics.areEqual(newBM, origin)) {
      return newBM;
    }
    origin.recycle();
    return newBM;
  }

  // Rethrows any throwable, checked or not, without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
