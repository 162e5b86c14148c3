/*
 * Error listener that also receives the AuditResult of a finished request.
 */
package net.rentarex;

import model.AuditResult;

public interface ResultListener extends ErrorListener {
    void onResult(AuditResult result);
}
