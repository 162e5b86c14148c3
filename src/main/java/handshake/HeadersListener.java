package handshake;

import message.Request;

import java.util.List;

/**
 * Listener invoked with a request and its headers.
 */
public interface HeadersListener {
    void onHeaders(Request request, List<String> headers);
}
