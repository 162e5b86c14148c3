package ble.errors;

/**
 * Envoltura de las excepciones que se pueden presentar en el proceso
 * de interacción con la cerradura.
 */
public class LockException extends Exception {
    /**
     * Constructor de la clase.
     *
     * @param errorCode Código de error de la excepción.
     */
    public LockException(int errorCode) {
        super(ErrorMessages.getErrorMessage(errorCode));
        this.errorCode = errorCode;
    }

    /**
     * Devuelve el código de error de la excepción.
     *
     * @return Código de error.
     */
    public int getErrorCode() {
        return errorCode;
    }

    /**
     * Código de error de esta excepción.
     */
    public int errorCode;
}
