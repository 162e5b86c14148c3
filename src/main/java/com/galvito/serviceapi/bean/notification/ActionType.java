/*
 * Declares three constants, with ordinals 0 to 2, an empty private constructor and no fields.
 */
package com.galvito.serviceapi.bean.notification;

/**
 * Deeplink的点击行为（重要），有以下几种合法值
 */
public enum ActionType {
    /**
     * 跳转到指定链接
     */
    JUMP_TO_LINK,
    /**
     * 进入APP内指定页面
     */
    JUMP_TO_NATIVE_PAGE,
    /**
     * 关闭Bubble
     */
    CLOSE_PAGE;

    private ActionType() {

    }
}
