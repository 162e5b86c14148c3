/*
 * Callback receiving a header block as name and value lists plus an end-of-stream flag.
 */
package handshake;

import java.util.List;

public interface TrailerHeadersListener {

    void onHeaders(boolean endStream, List<String> names, List<String> values);
}
