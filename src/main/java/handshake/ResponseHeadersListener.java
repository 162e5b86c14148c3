package handshake;

import message.Response;

import java.util.List;

/**
 * Listener invoked with a response and its headers.
 */
public interface ResponseHeadersListener {
    void onHeaders(Response response, List<String> headers);
}
