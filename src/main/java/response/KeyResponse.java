package response;

/**
 * The status a lock answers to a key: the door opened, or the key was refused.
 */
public final class KeyResponse {

    private KeyResponse() {
    }

    public enum ResponseStatus {
        ACCEPTED((byte) 0x02),
        REJECTED((byte) 0x03);

        public final byte code;

        ResponseStatus(byte code) {
            this.code = code;
        }
    }

    /** The status of the code, or null for another answer. */
    public static ResponseStatus fromCode(byte code) {
        for (ResponseStatus status : ResponseStatus.values()) {
            if (status.code == code) {
                return status;
            }
        }
        return null;
    }
}
