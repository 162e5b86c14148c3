/*
 * A final concrete subclass that adds nothing and inherits all of WXPayActivity's handling.
 */
package com.galvito.switch_.wxapi;

import com.galvito.switch_.WXPayActivity;

public final class WXPayEntryActivity extends WXPayActivity {
}
