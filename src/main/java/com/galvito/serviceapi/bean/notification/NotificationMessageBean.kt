package com.galvito.serviceapi.bean.notification

data class NotificationMessageBean(
    val category: String? = null,//消息种类
    val labelParam: String? = null,//标签参数
    val content: String? = null,//内容
    val createdTime: String? = null,//创建时间
    val extras: PushNotificationBean? = null,//自定义参数
    val messageId: String? = null,//消息id
    val messageStatus: Boolean? = false,//消息状态
    val title: String? = null,//消息标题
    val showView: Boolean? = false//是否展示消息结构view
)
