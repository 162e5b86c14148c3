/*
 * Supplies the AccessKey a request starts with; doRequest wraps one here.
 */
package net.rentarex;

import model.AccessKey;

public interface ResultSource {
    AccessKey getSource();
}
