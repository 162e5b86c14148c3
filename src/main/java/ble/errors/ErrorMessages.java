package ble.errors;

import android.util.SparseArray;

/**
 * Envoltura de los mensajes de error.
 */
public final class ErrorMessages {
    /**
     * Colección de mensajes de la librería.
     */
    public final static SparseArray<String> errorMessages;

    /**
     * Inicializa la colección con todos los mensajes de error.
     */
    static {
        errorMessages = new SparseArray<>();
        errorMessages.put(400, "A general error has occurred");
        errorMessages.put(401, "Process already running");
        errorMessages.put(402, "Provided binary information for the Mobile Key is not valid");
        errorMessages.put(403, "Bluetooth is not supported by the device");
        errorMessages.put(404, "Bluetooth feature is not enabled");
        errorMessages.put(405, "Bluetooth is not activated or is not ready yet");
        errorMessages.put(406, "GATT (Generic Attribute Profile) server disconnected");
        errorMessages.put(407, "The operation has been cancelled");
        errorMessages.put(409, "The search of services has returned zero results");
        errorMessages.put(410, "Timeout has been reached");
        errorMessages.put(411, "Invalid characteristics found in the service");
        errorMessages.put(412, "The lock has returned a protocol version that the current SDK version is not compatible with");
        errorMessages.put(413, "Invalid data received in the secure protocol process");
        errorMessages.put(414, "An authentication error has occurred between the mobile phone and the lock");
        errorMessages.put(416, "There has been an error starting the Bluetooth scanning process.");
        errorMessages.put(500, "Bluetooth service cannot be loaded or found. Check it is properly declared in the AndroidManifest.xml file");
        errorMessages.put(501, "Coarse permission not granted when it is required since Android 6.0 (target SDK 23)");
        errorMessages.put(502, "Coarse location not enabled when it is necessary since Android 6.0 (target SDK 23)");
        errorMessages.put(503, "No NFC Host Card Emulation available in host");
        errorMessages.put(504, "Fine permission not granted when it is required since Android 10.0 (target SDK 29)");
        errorMessages.put(505, "Fine location not enabled when it is necessary since Android 10.0 (target SDK 29)");
        errorMessages.put(506, "Bluetooth scan not enabled when it is necessary since Android 12.0 (target SDK 31)");
        errorMessages.put(507, "Bluetooth connect not enabled when it is necessary since Android 12.0 (target SDK 31)");
    }

    /**
     * Devuelve el mensaje de error de la librería relacionado con el código de error proporcionado.
     * Si el código de error no está soportado por la librería se devolverá un mensaje de error genérico.
     *
     * @param errorCode Código del error a revisar.
     * @return Mensaje de error.
     */
    public static String getErrorMessage(int errorCode) {
        if (errorMessages.indexOfKey(errorCode) < 0)
            return errorMessages.get(400);

        return errorMessages.get(errorCode);
    }
}
