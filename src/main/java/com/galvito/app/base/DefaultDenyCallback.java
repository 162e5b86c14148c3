/*
 * A log filter that rejects every message, whatever its level or tag.
 */
package com.galvito.app.base;

import logging.LogFilter;

public final class DefaultDenyCallback extends LogFilter {
    @Override
    public boolean shouldLog(int level, String tag) {
        return false;
    }
}
