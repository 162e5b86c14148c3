/*
 * Writes a byte array or copies an input stream into a file at a path, creating the file or
 * overwriting its contents. Both paths go through 8192-byte buffers. Kotlin's closeFinally closes
 * the streams, adding any close failure to the original exception as suppressed, and the original
 * exception is then rethrown.
 */
package app.util;

import androidx.annotation.NonNull;

import kotlin.io.CloseableKt;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class FileUtil {
    public static final FileUtil INSTANCE = new FileUtil();
    public static final String separator = File.separator;

    public final void writeBytes(@NonNull String path, @NonNull byte[] byteArray) throws IOException {
        // Opening the stream creates or truncates the file; if it cannot be opened, this throws
        // before anything is buffered.
        FileOutputStream fileStream = new FileOutputStream(path);
        BufferedOutputStream bos;

        if ((Object) fileStream instanceof BufferedOutputStream) {
            bos = (BufferedOutputStream) (Object) fileStream;
        } else {
            bos = new BufferedOutputStream(fileStream, 8192);
        }
        try {
            bos.write(byteArray);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(bos, e);
            }
        }
        // Closing the buffered stream on success flushes the buffered bytes and closes the file.
        CloseableKt.closeFinally(bos, null);
    }

    /**
     * This method takes ownership of inputStream and closes it once the copy ends, whether or not
     * it succeeds.
     */
    public final void writeStream(@NonNull String path, @NonNull InputStream inputStream) throws IOException {
        BufferedInputStream bis;

        if (inputStream instanceof BufferedInputStream) {
            bis = (BufferedInputStream) inputStream;
        } else {
            bis = new BufferedInputStream(inputStream, 8192);
        }
        try {
            FileOutputStream fileStream = new FileOutputStream(path);
            BufferedOutputStream bos = (Object) fileStream instanceof BufferedOutputStream ? (BufferedOutputStream) (Object) fileStream : new BufferedOutputStream(fileStream, 8192);
            try {
                byte[] buffer = new byte[8192];
                while (true) {
                    // Reads up to 8192 bytes at a time until the end of the stream (-1), writing
                    // only the count actually read.
                    int read = bis.read(buffer);
                    if (read == -1) {
                        break;
                    }

                    bos.write(buffer, 0, read);
                }
            } finally {
                // flushes the buffered tail to the file
                bos.close();
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(bis, e);
            }
        }
        CloseableKt.closeFinally(bis, null);
    }

}
