/*
 * Passes incoming APDU data to a ProtocolStack and later reports the opening outcome to the
 * telemetry listener. The constructor creates the stack and fetches the session resolver only for
 * STACK_0100. For STACK_UNKNOWN both stay null, so processData throws. lookupSession records the
 * lock id, the key and its id in shared fields, and deliverResult reads them afterwards.
 * deliverResult, also reached through complete, only notifies the listener once a key with result
 * data, a listener and a lock id are all present; otherwise it logs and returns silently.
 */
package app.ble;

import android.util.Pair;

import ble.errors.LockException;
import events.BaseDispatcher;
import model.AccessKey;
import results.OpeningResult;

/**
 * Coordinator of the HCE protocol stack.
 */
public class HceStackCoordinator implements SessionProvider, Marker {

    public final Logger log = LoggerFactory.getLogger(HceStackCoordinator.class);
    public ProtocolStack stack;
    public String lockId;
    public AccessKey currentKey;
    /**
     * Error code reported when the result data is empty or the status byte has no specific
     * mapping; setDefaultErrorCode replaces it.
     */
    public int defaultErrorCode = 400;
    public SessionResolver keyRetriever;
    public String keyId;

    /**
     * Instantiates the ProtocolStack based on the supplied StackVersion and
     * retrieves the KeyRetriever.
     *
     * @param version based on this stack version the algorithm will differ internally
     * @throws CoordinatorException thrown when no KeyRetriever is defined.
     */
    public HceStackCoordinator(HceStack.StackVersion version) {
        log.info("Initializing HceStackCoordinator layer");
        switch (version) {
            case STACK_0100:
                stack = new ProtocolStack(this, this);
                keyRetriever = BaseDispatcher.getResolverProvider();
                if (keyRetriever == null) {
                    throw new CoordinatorException("Cannot retrieve Key: No KeyRetriever defined");
                }
                log.info("HceStackCoordinator booting JustIN Mobile Protocol v1");
                break;
            case STACK_UNKNOWN:
                log.warn("HceStackCoordinator error: Unknown stack version");
                break;
        }
        log.info("HceStackCoordinator layer initialized");


    }

    @Override
    public AccessKey getSession() {
        throw new UnsupportedOperationException("This version only supports rw keys");
    }

    @Override
    public Pair<AccessKey, Boolean> lookupSession(String lockId) {
        // The lock id is stored before the lookup, so it stays set even when no key is found and
        // the method throws.
        this.lockId = lockId;
        this.currentKey = keyRetriever.findSession(lockId);
        // The debug flag is returned with the key as the telemetry switch.
        Boolean telemetry = BaseDispatcher.isDebug();
        if (currentKey == null) {
            throw new CoordinatorException("Cannot retrieve Key: KeyRetriever returned null");
        }
        // The key id snapshot is compared with the current key's id in deliverResult to detect a
        // key change.
        keyId = currentKey.getId();
        return new Pair<>(currentKey, telemetry);
    }

    public void complete() {
        deliverResult();
    }

    public void setDefaultErrorCode(int code) {
        this.defaultErrorCode = code;
    }

    /**
     * Signal the StackCoordinator an incoming array of data.
     *
     * @param apdu the incoming data.
     * @return the response of the stack.
     */
    public byte[] processData(byte[] apdu) {

        // The stack is assigned only in the constructor and cleared by resetStack, so after either
        // an unknown version or a reset every call throws.
        if (stack == null)
            throw new CoordinatorException("HceStackCoordinator error: NO stack initialized");

        return stack.process(apdu);

    }


    /**
     * Resets the internal ProtocolStack to null.
     */
    public void resetStack() {
        stack = null;
    }


    public final void deliverResult() {

        // The guards run in a fixed order: key, result entry, listener, lock id; each failure ends
        // delivery without any callback.
        if (currentKey == null) {
            log.info("HceStackCoordinator error: Process completed prior to obtaining a key");
            return;
        }
        byte[] resultTag = ByteValue.RESULT_TAG;
        if (!currentKey.hasEntry(new ByteValue(resultTag))) {
            log.warn("HceStackCoordinator error: Key doesn't contain no result nor audit data!");
            return;
        }

        SessionListener keyListener = BaseDispatcher.getTelemetry();
        if (keyListener == null) {
            log.warn("HceStackCoordinator error: No user callback defined!");
            return;
        }

        if (lockId == null) {
            log.warn("HceStackCoordinator error: Opening failed prior to selecting a key!");
            return;
        }
        KeyResponse keyResponse = currentKey.getEntry(new ByteValue(resultTag));
        // The change notice goes only to listeners that are EventListener instances, and delivery
        // continues afterwards either way.
        if (!keyId.equalsIgnoreCase(this.currentKey.getId())) {
            // The key changed while opening
            if (keyListener instanceof EventListener) {
                ((EventListener) keyListener).onKeyChanged(this.currentKey, lockId);
            }
        }
        // Missing or zero-length result data is reported as the default error code, not parsed.
        if (keyResponse.getData() == null || keyResponse.getData().length <= 0) {
            keyListener.onError(new LockException(defaultErrorCode), lockId);
            return;
        }

        AuditResponse auditResponse = new AuditResponse(keyResponse.getData());

        Byte statusCode = auditResponse.getStatus();
        OpeningResult.Status status = OpeningResult.fromCode(statusCode.byteValue());
        // ACCEPTED and REJECTED both go to onSuccess; the audit result itself tells which one.
        if (status == OpeningResult.Status.ACCEPTED || status == OpeningResult.Status.REJECTED) {
            keyListener.onSuccess(auditResponse.toAuditResult(), lockId);
        } else {
            // Any other status is matched on the raw byte. For example, a byte of 0x05 that
            // fromCode maps to neither accepted nor rejected gives LockException(402), 0x01 gives
            // 414, and anything else gives defaultErrorCode.
            switch (statusCode) {
                case 0x05:
                    keyListener.onError(new LockException(402), lockId);
                    break;
                case 0x01:
                    keyListener.onError(new LockException(414), lockId);
                    break;
                default:
                    keyListener.onError(new LockException(defaultErrorCode), lockId);
                    break;
            }
        }

    }

}
