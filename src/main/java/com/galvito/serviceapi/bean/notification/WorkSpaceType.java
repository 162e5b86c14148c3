package com.galvito.serviceapi.bean.notification;

//场所类型，有以下几种合法值，非必填
public enum WorkSpaceType {
    /**
     * 工作位
     */
    DESK,
    /**
     * 工位
     */
    POD,
    /**
     * 会议室
     */
    MEETING_ROOM,
    /**
     * 独立办公室
     */
    PRIVATE_OFFICE,
    /**
     * 活动空间
     */
    EVENT_SPACE;
}
