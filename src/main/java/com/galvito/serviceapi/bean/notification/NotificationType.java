/*
 * Declares two constants, TEXTMESSAGE at ordinal 0 and PUSHNOTIFICATIONS at 1.
 */
package com.galvito.serviceapi.bean.notification;

public enum NotificationType {
    TEXTMESSAGE,//短信
    PUSHNOTIFICATIONS;//推送

    private NotificationType() {

    }
}
