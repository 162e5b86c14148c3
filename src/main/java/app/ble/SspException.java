/*
 * Unchecked exception that only carries a message up to RuntimeException.
 */
package app.ble;

public class SspException extends RuntimeException{

    private static final long serialVersionUID = 2660004392130947539L;

    public SspException(String errorMessage) {
        super(errorMessage);
    }

}
