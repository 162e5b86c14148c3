/*
 * Contract for a pluggable network layer: init prepares it with a Context and a Cancelable, fetch
 * returns a response body as bytes, and close releases it.
 */
package app.core;

import android.content.Context;

import java.io.IOException;
import java.util.Map;

import javax.net.ssl.SSLSocketFactory;

public interface NetworkClient {

  byte[] fetch(
      String url, Map<String, Object> headers, SSLSocketFactory socketFactory) throws RetryAfterException, IOException;

  boolean init(Context context, Cancelable cancelable);

  void close();

  class RetryAfterException extends Exception {
    private final int mRetryAfter;

    public RetryAfterException(String message, String retryAfter) {
      super(message);
      // A non-numeric or null retryAfter falls back to 0, e.g. "30" gives 30 but "soon" gives 0.
      int parsedAfter = 0;
      try {
        parsedAfter = Integer.parseInt(retryAfter);
      } catch (NumberFormatException ignored) {
      }
      mRetryAfter = parsedAfter;
    }

    public int getRetryAfter() {
      return mRetryAfter;
    }
  }
}
