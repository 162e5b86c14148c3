package model;

/**
 * What a lock answered to an opening: its status code and its audit trail (Base64 JSON), if it sent one.
 */
public class AuditResult {

    public final byte code;

    public final String auditData;

    public AuditResult(byte code, String auditData) {
        this.code = code;
        this.auditData = auditData;
    }
}
