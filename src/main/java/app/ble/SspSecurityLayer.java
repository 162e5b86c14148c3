/*
 * Implements a session layer between a packet source and an SspTransport: processPacket reads the
 * header byte, decrypts AES-CBC packets and checks their CRC, then sends control packets to
 * handleControl and others to handleDataPacket. Control opcodes run a two-step session opening
 * that combines random values from both sides into a new session key, plus a key-replacement
 * command; data packets go to the transport and its reply is wrapped the way the request arrived.
 * Key, IV and state machine are shared by all calls, and each encryption or decryption sets the IV
 * to its last ciphertext block, so packets must be processed in exchange order.
 */
package app.ble;

import java.security.SecureRandom;
import java.util.Arrays;

import static app.ble.StateMachineBuilder.transition;

public class SspSecurityLayer {
    private final Logger log = LoggerFactory.getLogger(SspSecurityLayer.class);

    private StateMachine<SspStateContext> stateMachine;
    /**
     * The context the machine runs with; handleControl and handleDataPacket read the current state
     * through its getParent().
     */
    private SspStateContext currentState;

    private SecureRandom random;

    /**
     * Generated in step 1 and checked in step 2 against a right-rotated copy sent back by the
     * peer; randomB and randomA together feed the derived session key.
     */
    private byte[] randomB;
    private byte[] randomA;
    /**
     * Taken from the transport in step 1, replaced by the key derived at the end of step 2, and
     * replaced again by any SetKeyValue; used for both decryption and encryption.
     */
    private byte[] sessionKey;
    /**
     * Each encrypt or decrypt overwrites this with the last 16 ciphertext bytes, chaining CBC
     * across packets in both directions.
     */
    private byte[] iv;

    private SspTransport transport;

    private enum SspEvent implements Encodable {
        openSessStep1,
        openSessCompleted,
        openSessError
    }

    private enum SspSessionState implements Named {
        READY,
        AUTH_STEP_1,
        IN_SESSION
    }

    private class SspStateContext extends Job {
    }

    /**
     * The machine starts in READY with an all-zero IV; sessionKey stays unset until a step 1
     * control packet takes it from the transport.
     */
    public SspSecurityLayer(SspTransport transport) {
        log.info("Initializing Acme Security Protocol layer");

        initStateMachine();
        this.transport = transport;

        iv = new byte[16];
        Arrays.fill(iv, (byte) 0);

        random = new SecureRandom();

        log.info("Acme Security Protocol layer initialized");
    }

    private void initStateMachine() {
        StateMachineBuilder<SspStateContext> b =
                StateMachineBuilder.create(SspSessionState.READY);

        // READY moves to AUTH_STEP_1 on openSessStep1; from there openSessError returns to READY
        // and openSessCompleted reaches IN_SESSION.
        stateMachine = b.build(
                transition(SspEvent.openSessStep1).thenTo(SspSessionState.AUTH_STEP_1).withNext(
                        transition(SspEvent.openSessError).thenTo(SspSessionState.READY).withNext(),
                        transition(SspEvent.openSessCompleted).thenSticky(SspSessionState.IN_SESSION)
                )
        ).setExecutor(new SerialExecutor());

        currentState = new SspStateContext();
        stateMachine.setContext(currentState);
    }

    /**
     * Bit 0 of the header marks control, so headers 0x01 and 0x03 are control and 0x00 and 0x02
     * are data.
     */
    private boolean isControlPacket(byte[] packet) {
        // True if first bit is 1
        return (packet[0]& 0x1) == 0x1;
    }

    /**
     * packet is the plain packet, or the decrypted one with padding and CRC removed: byte 0 is the
     * header, byte 1 the opcode. Each opcode checks the required state and whether it arrived
     * encrypted, then builds a response; opcodes 1 and 2 also advance the machine. Header 0x03 on
     * replies marks them as encrypted control.
     */
    private byte[] handleControl(byte[] packet, boolean encrypted) {
        byte[] responsePacket;

        switch (packet[1]){
            case 0: // Error
                throw new CoordinatorException("SSP Error - Received SSPError Control packet");
            // Step 1 must arrive plain in READY. Loading the transport key here means this reply
            // and the step 2 request are encrypted with it.
            case 1: // OpenSessionStep1
                if (currentState.getParent() != SspSessionState.READY) {
                    throw new CoordinatorException("SSP Error - Inconsistent machine state");
                }

                if (encrypted) {
                    throw new CoordinatorException("SSP Error - SSPOpenSessionStep1 shouldn't have been encrypted");
                }

                // Set Key
                sessionKey = transport.getKey();

                // Generate RandomB
                randomB = new byte[16];
                random.nextBytes(randomB);
                log.info("SSP layer, Step 1, RandomB generated");

                // Build Control and add RandomB
                byte[] step1Response = new byte[17];
                step1Response[0] = (byte) 0x01;
                System.arraycopy(randomB, 0, step1Response, 1, randomB.length);

                // Example sizes: opcode plus randomB is 17 bytes, the CRC makes 19, padToBlock
                // makes 32, so the reply is 33 bytes with its header.
                byte[] crc = computeCrc(step1Response);
                log.info("SSP layer, Step 1, crc: " + ByteUtils.toHexString(crc));

                // Build full packet Control+CRC
                byte[] step1ResponseCrc = new byte[step1Response.length+2];
                System.arraycopy(step1Response, 0, step1ResponseCrc, 0, step1Response.length);
                System.arraycopy(crc, 0, step1ResponseCrc, step1Response.length, crc.length);

                // Encrypt packet
                byte[] encrypted1 = encrypt(padToBlock(step1ResponseCrc));

                //Prepare new IV
                System.arraycopy(encrypted1, encrypted1.length - 16, iv, 0, 16);
                log.info("SSP layer, Step 1, IV is now: " + ByteUtils.toHexString(iv));

                // Prepare response value
                responsePacket = new byte[1+encrypted1.length];
                responsePacket[0] = (byte) 0x03;
                System.arraycopy(encrypted1, 0, responsePacket, 1, encrypted1.length);

                // The machine advances only after the reply is built; a failed trigger throws and
                // discards the reply, though the IV has already moved on.
                try {
                    stateMachine.trigger(SspEvent.openSessStep1, currentState);
                } catch (Exception e) {
                    throw new CoordinatorException("SSP Error - SSPSetKeyValue shouldn't have been encrypted");
                }

                break;
            case 2: // OpenSessionStep2
                // Step 2 must arrive encrypted in AUTH_STEP_1. Its decrypted layout is header,
                // opcode, randomA at bytes 2 to 17 and randomB' at bytes 18 to 33.
                if (currentState.getParent() != SspSessionState.AUTH_STEP_1) {
                    throw new CoordinatorException("SSP Error - Inconsistent machine state");
                }

                if (!encrypted) {
                    throw new CoordinatorException("SSP Error - SSPOpenSessionStep2 should've been encrypted");
                }

                // Save RandomA
                randomA = new byte[16];
                System.arraycopy(packet, 2, randomA, 0, randomA.length);
                log.info("SSP layer, Step 2, RandomA received");

                // Get received RandomB' = RightRotate(RandomB)
                byte[] randomBPrime = new byte[16];
                System.arraycopy(packet, 18, randomBPrime, 0, randomBPrime.length);
                log.info("SSP layer, Step 2, RandomB' received");

                // Rotate stored Random B
                byte[] randomBPrimeCheck = ByteUtils.rotate(randomB, Side.RIGHT);

                // Compare them
                for (int i = 0; i < randomBPrime.length; i++) {
                    // On any differing byte the machine returns to READY before throwing, so a new
                    // step 1 can restart the opening; a failure to reset is only logged.
                    if (randomBPrimeCheck[i] != randomBPrime[i]) {
                        try {
                            stateMachine.trigger(SspEvent.openSessError, currentState);
                        } catch (Exception e) {
                            log.info("SSP layer, Step 2, could not reset session state");
                        }
                        throw new CoordinatorException("SSP Error - RandomB' mismatch");
                    }
                }

                // Build RandomA' = RightRotate(RandomA)
                byte[] randomAPrime = ByteUtils.rotate(randomA, Side.RIGHT);
                log.info("SSP layer, Step 2, built RandomA'");

                // Add RandomA'
                byte[] step2Response = new byte[17];
                // The reply carries randomA rotated the same way, 19 bytes with CRC padded to 32,
                // and is encrypted under the transport key because the derived key is only set
                // below.
                step2Response[0] = (byte) 0x02;
                System.arraycopy(randomAPrime, 0, step2Response, 1, randomAPrime.length);

                // Crc of Control + RandomA'
                byte[] crc2 = computeCrc(step2Response);
                log.info("SSP layer, Step 2, crc: " + ByteUtils.toHexString(crc2));

                // Control + RandomA' + CRC
                byte[] step2ResponseCrc = new byte[19];
                System.arraycopy(step2Response, 0, step2ResponseCrc, 0, step2Response.length);
                System.arraycopy(crc2, 0, step2ResponseCrc, step2Response.length, crc2.length);

                // Encrypt packet
                byte[] encrypted2 = encrypt(padToBlock(step2ResponseCrc));

                //Prepare new IV
                System.arraycopy(encrypted2, encrypted2.length - 16, iv, 0, 16);
                log.info("SSP layer, Step 2, IV is now: " + ByteUtils.toHexString(iv));

                // Prepare response value
                responsePacket = new byte[1+encrypted2.length];
                responsePacket[0] = (byte) 0x03;
                System.arraycopy(encrypted2, 0, responsePacket, 1, encrypted2.length);

                try {
                    // After this, encrypted data packets and SetKeyValue are accepted.
                    stateMachine.trigger(SspEvent.openSessCompleted, currentState);
                } catch (Exception e) {
                    throw new CoordinatorException("SSP Error - SSPSetKeyValue shouldn't have been encrypted");
                }

                // Generate sessionKey from the first and last 32 bits of each random
                sessionKey = new byte[16];
                // Example: bytes 0-3 of randomA, 0-3 of randomB, 12-15 of randomA and 12-15 of
                // randomB, in that order, form the 16-byte key. Only packets after the step 2
                // reply use it.
                System.arraycopy(randomA,  0, sessionKey, 0, 4);
                System.arraycopy(randomB,  0, sessionKey, 4, 4);
                System.arraycopy(randomA, 12, sessionKey, 8, 4);
                System.arraycopy(randomB, 12, sessionKey,12, 4);
                log.info("SSP layer, Step 2, SessionKey generated");


                break;
            case 3: // SetKeyValue
                // SetKeyValue needs IN_SESSION and encryption; bytes 3 to 18 become the new key,
                // with byte 2 skipped.
                if (currentState.getParent() != SspSessionState.IN_SESSION) {
                    throw new CoordinatorException("SSP Error - Inconsistent machine state");
                }

                if (!encrypted) {
                    throw new CoordinatorException("SSP Error - SSPSetKeyValue should've been encrypted");
                }

                // Set decrypted content as session key
                byte[] key = new byte[16];
                System.arraycopy(packet, 3, key, 0, key.length);
                sessionKey = key;

                log.info("SSP layer, SetKeyValue, key updated");

                // The acknowledgement is opcode 0x03 plus its CRC, 3 bytes padded to one 16-byte
                // block and encrypted with the key just set, giving a 17-byte reply.
                byte[] keyToEncrypt = new byte[3];

                // Add Control + crc
                byte[] keyControl = new byte[1];
                keyControl[0] = 0x03;

                byte[] crc3 = computeCrc(keyControl);

                // Control + CRC
                System.arraycopy(keyControl, 0, keyToEncrypt, 0, keyControl.length);
                System.arraycopy(crc3, 0, keyToEncrypt, keyControl.length, crc3.length);

                // Encrypt packet
                byte[] encrypted3 = encrypt(padToBlock(keyToEncrypt));

                //Prepare new IV
                System.arraycopy(encrypted3, encrypted3.length - 16, iv, 0, 16);
                log.info("SSP layer, SetKeyValue, IV is now: " + ByteUtils.toHexString(iv));

                // Prepare response value
                responsePacket = new byte[1+encrypted3.length];
                responsePacket[0] = (byte) 0x03;
                System.arraycopy(encrypted3, 0, responsePacket, 1, encrypted3.length);

                break;
            case 4:
                // Opcode 4 must be plain and is answered in any state with fixed bytes, header
                // 0x01 (plain control) then 0x04, 0x01, 0x02; the machine is not touched.
                if (encrypted) {
                    throw new CoordinatorException("SSP Error - SSPSetKeyValue shouldn't have been encrypted");
                }

                responsePacket = new byte[4];
                responsePacket[0] = (byte) 0x01;
                responsePacket[1] = (byte) 0x04;
                responsePacket[2] = (byte) 0x01;
                responsePacket[3] = (byte) 0x02;
                break;
            default:
                throw new CoordinatorException("SSP Error - Unknown Control OpCode 0x" + ByteUtils.toHex(packet[1]));
        }

        return responsePacket;
    }

    /**
     * Bit 1 of the header clear means plain; set means everything after the header byte is AES-CBC
     * ciphertext.
     */
    private boolean isPlainPacket(byte[] packet) {
        // True if second bit is 0
        return (packet[0]&0x2) != 0x2;
    }

    /**
     * Takes one request and returns one response, throwing CoordinatorException on any protocol,
     * CRC or cipher failure. Packets shorter than two bytes are rejected since control handling
     * reads byte 1.
     */
    public byte[] processPacket(byte[] packet) {
        log.info("SSP layer, treating packet: " + ByteUtils.toHexString(packet));

        if (packet.length < 2) {
            throw new CoordinatorException("SSP Error - Invalid SSP packet size");
        }

        boolean encrypted = !isPlainPacket(packet);
        byte[] decryptedWithCrc;

        // Encrypted packets are decrypted, unpadded, CRC-checked and stripped of the CRC; plain
        // packets are used as received with no CRC check.
        if (encrypted) {
            // Decrypt packet
            byte[] decrypted = decryptPacket(packet);
            // Remove padding
            decrypted = removePadding(decrypted);
            // check crc
            if (!isValidCrc(decrypted))
            {
                throw new CoordinatorException("SSP Error - Invalid CRC");
            }

            // Remove Crc bytes (last 2)
            decrypted = stripCrc(decrypted);

            decryptedWithCrc = decrypted;
        } else {
            decryptedWithCrc = packet;
        }

        byte[] response;

        // decryptPacket keeps the original header byte, so routing sees the same control bit as
        // the received packet.
        if (isControlPacket(decryptedWithCrc)) {
            response = handleControl(decryptedWithCrc, encrypted);
        } else {
            response = handleDataPacket(decryptedWithCrc, encrypted);
        }

        log.info("SSP layer, responding packet: " + ByteUtils.toHexString(response));
        return response;
    }

    /**
     * Encrypted data requires IN_SESSION; plain data is accepted in any state. The header is
     * removed, the body goes to transport.process with the encrypted flag, and the reply is
     * prefixed with the request's header byte.
     */
    private byte[] handleDataPacket(byte[] packet, boolean encrypted) {
        if (encrypted && currentState.getParent() != SspSessionState.IN_SESSION) {
            throw new CoordinatorException("SSP Error - Encrypted data received without a session in progress");
        }
        byte[] response;
        if (encrypted) {
            byte ssPId = packet[0];
            byte[] pureData = new byte[packet.length - 1];

            System.arraycopy(packet, 1, pureData, 0, packet.length - 1);

            byte[] iAmPayload = this.transport.process(pureData, true);

            // Add crc bytes at the end
            byte[] iAmPayloadCrc = new byte[iAmPayload.length + 2];
            // The transport reply gets a CRC, 0x80 padding, encryption under the session key and
            // the IV update, as control replies do.
            System.arraycopy(iAmPayload, 0, iAmPayloadCrc, 0, iAmPayload.length);

            byte[] crcBytes = computeCrc(iAmPayload);
            System.arraycopy(crcBytes, 0, iAmPayloadCrc, iAmPayload.length, crcBytes.length);

            // Encrypt using session key
            byte[] encryptedPayload = this.encrypt(this.padToBlock(iAmPayloadCrc));

            //Prepare new IV
            System.arraycopy(encryptedPayload, encryptedPayload.length - 16, this.iv, 0, 16);
            log.info("SSP layer, encrypted data processing, IV is now: " + ByteUtils.toHexString(this.iv));

            response = new byte[1 + encryptedPayload.length];
            response[0] = ssPId;
            System.arraycopy(encryptedPayload, 0, response, 1, encryptedPayload.length);

        } else {
            byte ssPId = packet[0];
            byte[] iAmPayload = new byte[packet.length - 1];

            System.arraycopy(packet, 1, iAmPayload, 0, packet.length - 1);

            // Plain replies are returned without CRC or encryption.
            byte[] iAmResponse = this.transport.process(iAmPayload, false);

            response = new byte[1 + iAmResponse.length];
            response[0] = ssPId;
            System.arraycopy(iAmResponse, 0, response, 1, iAmResponse.length);
        }
        return response;
    }

    /**
     * Expects the unpadded decrypted packet: header, content, 2 CRC bytes, so at least 3 bytes.
     * The CRC is recomputed over bytes 1 to length-3, skipping the header. Example: length 19
     * gives content at indices 1 to 16 and CRC at 17 and 18.
     */
    private boolean isValidCrc(byte[] packet) {
        byte[] crc = new byte[2];
        System.arraycopy(packet , packet.length - 2, crc, 0, 2);

        log.info("SSP layer, isValidCRC - receivedCRC': " + ByteUtils.toHexString(crc));

        byte[] contentWithoutCrc = new byte[packet.length - 3];
        System.arraycopy(packet, 1, contentWithoutCrc,  0, packet.length - 3);

        log.info("SSP layer, isValidCRC - receivedContent length: " + contentWithoutCrc.length);

        byte[] calculatedCrc = computeCrc(contentWithoutCrc);

        log.info("SSP layer, isValidCRC - calculatedCRC': " + ByteUtils.toHexString(calculatedCrc));

        for (int i = 0; i < 2; i++) {
            if (crc[i] != calculatedCrc[i]) {
                return false;
            }
        }

        return true;
    }

    /**
     * Folds each byte in as two 4-bit steps, low nibble then high, each multiplying the nibble by
     * 0x1081. Starting from 0x6363, empty input yields 0x63, 0x63. The 16-bit result is returned
     * low byte first.
     */
    private byte[] computeCrc(byte[] bytes) {
        int crc = 0x6363 ; // Initial value

        for(int i = 0; i < bytes.length ; i++) {
            byte current = bytes[i];

            // Process the low nibble, then the high nibble
            int next = crc >> 4 ^ ((crc ^ current) & 0xf) * 0x1081;
            crc = next >> 4 ^ ((current >> 4 ^ next) & 0xf) * 0x1081;
        }

        crc = crc & 0xffff;

        byte[] responseCrc = new byte[2];
        responseCrc[0] = (byte) (crc & 0xFF);
        responseCrc[1] = (byte) ((crc >> 8) & 0xFF);

        return responseCrc;
    }

    /**
     * NoPadding means the caller must supply whole 16-byte blocks; padding is handled by
     * padToBlock and removePadding. Any cipher error becomes CoordinatorException.
     */
    private byte[] decrypt(byte[] encrypted) {

        try {
            return AesCipher.decrypt(
                    encrypted,
                    sessionKey,
                    iv,
                    AesCipher.Mode.CBC,
                    AesCipher.Padding.NoPadding);

        } catch (Exception e) {
            throw new CoordinatorException("SSP Error - decrypt error");
        }

    }

    /**
     * The header byte stays in clear and is put back in front of the plaintext, so the result
     * matches the input length. The IV is then set to the last 16 bytes of received ciphertext, so
     * the reply encrypted afterwards chains from it.
     */
    private byte[] decryptPacket(byte[] packet) {
        // First byte identifies encrypted packet

        byte[] toDecrypt = new byte[packet.length-1];
        System.arraycopy(packet, 1, toDecrypt, 0, packet.length-1);

        byte[] decryptedPacket;

        try {
            byte[] decrypted = decrypt(toDecrypt);

            // Re-add ssp id
            decryptedPacket = new byte[packet.length];
            decryptedPacket[0] = packet[0];

            System.arraycopy(decrypted, 0, decryptedPacket, 1, decrypted.length);
        } catch (Exception e) {
            throw new CoordinatorException("SSP Error - Cannot decrypt package");
        }

        // Update IV to last 128bits of encrypted packet
        System.arraycopy(packet, packet.length-16, iv, 0, 16);

        return decryptedPacket;
    }

    private byte[] encrypt(byte[] toEncrypt) {

        try {
            return AesCipher.encrypt(
                    toEncrypt,
                    sessionKey,
                    iv,
                    AesCipher.Mode.CBC,
                    AesCipher.Padding.NoPadding);

        } catch (Exception e) {
            throw new CoordinatorException("SSP Error - encrypt error");
        }
    }


    /**
     * Appends 0x80 then zeros to the next multiple of 16; aligned input gains a full block
     * starting with 0x80, so the marker is always present for removePadding. Examples: 3 becomes
     * 16, 19 becomes 32, 16 becomes 32.
     */
    private byte[] padToBlock(byte[] bytes) {

        if (bytes.length%16 != 0) {
            byte[] padded = new byte[bytes.length+(16-bytes.length%16)];
            Arrays.fill(padded, (byte) 0);

            System.arraycopy(bytes, 0, padded, 0, bytes.length);

            padded[bytes.length] = (byte) 0x80;

            bytes = padded;
        } else {
            // In this case we create additional 16 bytes padded
            byte[] padded = new byte[16];
            Arrays.fill(padded, (byte) 0);

            padded[0] = (byte) 0x80;

            bytes = ByteUtils.append(bytes, padded);
        }

        return bytes;
    }

    /**
     * Drops the two trailing CRC bytes after isValidCrc has checked them.
     */
    private byte[] stripCrc(byte[] deciphered) {
        byte[] crcStripped = new byte[deciphered.length - 2];

        System.arraycopy(deciphered, 0, crcStripped, 0, deciphered.length - 2);

        return crcStripped;
    }

    /**
     * Reverses padToBlock by skipping trailing zero bytes and then one 0x80 if present; expects at
     * least one nonzero byte. Example: 19 data bytes, 0x80 and 12 zeros give back the 19 data
     * bytes.
     */
    private byte[] removePadding(byte[] bytes) {
        int lastIndex = bytes.length - 1;

        // Remove zeroes
        while (lastIndex >= 0 && bytes[lastIndex] == 0) lastIndex--;

        if (bytes[lastIndex] == (byte) 0x80) {
            // Remove packet padding symbol
            lastIndex--;
        }

        // Trim bytes to delete padding
        return Arrays.copyOf(bytes, lastIndex+1);
    }
}
