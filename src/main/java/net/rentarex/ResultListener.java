package net.rentarex;

import lock.AuditResult;

public interface ResultListener extends ErrorListener {
    void onResult(AuditResult result);
}
