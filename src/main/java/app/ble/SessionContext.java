package app.ble;

/**
 * The state of one key transmission ({@link SessionController}): the lock's nonce and its response.
 */
public class SessionContext extends ErrorAwareState {

    public String nonce;

    public AuditResponse response;

    @Override
    public void reset() {
        nonce = null;
        response = null;
        error = null;
    }
}
