package com.galvito.serviceapi.bean.login;

/**
 * intent_type 操作场景
 */
public enum IntentType {
    //换手机验证旧手机号，Query 验证码
    OLD_PHONE,
    //换手机绑定新手机号，Body 验证码
    NEW_PHONE;

    private IntentType() {

    }
}
