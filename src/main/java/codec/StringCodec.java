/*
 * Converts between strings and ASCII or UTF-8 bytes. The encoders wrap the unsupported-charset
 * error in RuntimeException. decodeUtf8 uses a decoder whose handling of bad input is set by the
 * shared errorAction field, and it reports failures as CodecException code 1007.
 */
package codec;

import java.io.UnsupportedEncodingException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;

import exceptions.CodecException;

/**
 * For charset convert.
 */
public class StringCodec {

    /**
     * Shared by every decodeUtf8 call; REPORT makes bad input throw, so setting it to REPLACE or
     * IGNORE changes all later decodes.
     */
    public static CodingErrorAction errorAction = CodingErrorAction.REPORT;

    public static byte[] toAsciiBytes(String asciiString) {
        try {
            // Characters outside ASCII are replaced with '?' rather than causing an error.
            return asciiString.getBytes("ASCII");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }

    public static String fromAsciiBytes(byte[] asciiBytes, int off, int len) {
        try {
            return new String(asciiBytes, off, len, "ASCII");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 将 {@link ByteBuffer} 转化为 String ，并且保留原始的 ByteBuffer 的读写指针
     *
     * @param buf 给定的 ByteBuffer
     * @return 得到的 String
     * @throws CodecException Detailed coding exception info.
     */
    public static String decodeUtf8(ByteBuffer buf) throws CodecException {
        CharsetDecoder decoder = Charset.forName("UTF8").newDecoder();
        decoder.onMalformedInput(errorAction);
        decoder.onUnmappableCharacter(errorAction);
        try {
            ((Buffer) buf).mark();
            // Decodes only the bytes from position to limit; for example, position 2 of a 5-byte
            // buffer decodes the last three bytes.
            String ret = decoder.decode(buf).toString();
            // the decoder advances the position, so restore it
            ((Buffer) buf).reset();
            return ret;
        } catch (CharacterCodingException e) {
            throw new CodecException(1007, e);
        }
    }

    public static byte[] toUtf8Bytes(String str) {
        try {
            return str.getBytes("UTF8");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }

}
