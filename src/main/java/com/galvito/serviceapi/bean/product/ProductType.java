/*
 * Declares two constants, COWORKING at ordinal 0 and POD at 1.
 */
package com.galvito.serviceapi.bean.product;

public enum ProductType {
    COWORKING,
    POD;

    private ProductType() {

    }
}
