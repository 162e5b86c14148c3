package app.ble;

import android.util.Base64;

import org.json.JSONObject;

import java.util.List;

import model.AuditResult;

/**
 * Status and audit trail data parsed from a lock response.
 */
public class AuditResponse {

    public final Logger log = LoggerFactory.getLogger(AuditResponse.class);
    public Byte status;
    public byte[] rawData;
    public byte[] auditKey;
    public byte[] auditTrail;

    /**
     * Null or empty input leaves every field null, so toAuditResult returns null and getAuditData
     * returns null.
     */
    public AuditResponse(byte[] data) {
        if (data == null || data.length == 0) {
            return;
        }
        // Responses under 4 bytes carry only the status and are not parsed as records. rawData is
        // padded to two bytes, e.g. {0x05} becomes {0x05, 0x00}.
        if (data.length < 4) {
            status = data[0];
            rawData = new byte[]{data[0], 0};
            return;
        }
        this.rawData = data;
        this.status = data[0];

        // Byte 0 is the status; the records start at byte 1.
        byte[] payload = new byte[data.length - 1];

        System.arraycopy(data, 1, payload, 0, payload.length);
        List<Record> recordList = new TlvCodec().decodeAll(payload);

        // Only tags 0x01 (key) and 0x02 (trail) are kept and other tags are skipped. If a tag
        // repeats, the last record wins.
        for (Record r : recordList) {
            if (r.getTag() == 0x01) {
                auditKey = r.getPayload();
            } else if (r.getTag() == 0x02) {
                auditTrail = r.getPayload();
            }
        }
    }


    /**
     * Gets the overall status.
     *
     * @return the status byte, or null.
     */
    public Byte getStatus() {
        return status;
    }

    /**
     * Builds the AuditResult, with the decoded audit trail data (see {@link #getAuditData()})
     * wrapped in a Base64 encoded JSON object.
     * @return an AuditResult instance, or null if no status is available.
     */
    public AuditResult toAuditResult() {
        if (status == null) {
            return null;
        }
        String auditData = null;
        // Any failure while decoding or building the JSON drops only the audit data. The status is
        // still returned.
        try {
            byte[] data = getAuditData();
            if (data != null) {
                JSONObject obj = new JSONObject();

                obj.put("data", Base64.encodeToString(data, Base64.NO_WRAP));
                obj.put("version", "v1");

                // The trail is Base64-encoded inside the JSON, and then the whole JSON text is
                // Base64-encoded again.
                byte[] bytes = obj.toString().getBytes("UTF-8");
                auditData = Base64.encodeToString(bytes, Base64.NO_WRAP);
            }
        } catch (Exception e) {
            log.warn("Error parsing audit trail information");
            auditData = null;
        }
        return new AuditResult(status.byteValue(), auditData);
    }

    /**
     * Returns the decoded audit trail data (if present) or null instead.
     * @return byte array or null.
     */
    public byte[] getAuditData() {
        // Both the key and the trail records must be present, or nothing is decoded.
        if (auditTrail != null && auditKey != null) {
            return ByteUtils.decode(auditTrail, auditKey);
        }
        return null;
    }

    /**
     * Returns the raw bytes.
     * @return the byte array or null.
     */
    public byte[] getRawData() {
        return rawData;
    }

}
