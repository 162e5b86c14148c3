package handshake;

import message.Request;

import java.util.List;

/**
 * Listener invoked with a request, its headers and a flag.
 */
public interface FlaggedHeadersListener {
    void onHeaders(Request request, List<String> headers, boolean consumed);
}
