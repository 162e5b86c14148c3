/*
 * Carries on/off switches for system feature modules, each null when unset; the fixed
 * serialVersionUID keeps Java-serialized forms compatible.
 */
package com.galvito.serviceapi.bean.config

import java.io.Serializable

/**
 * 系统功能模块开关
 */
data class ConfigBean(
        /*打开和关闭check In*/
        val checkIn: Boolean? = null,
        /*打开和关闭POD*/
        val pod: Boolean? = null,
        /*打开和关闭sixSense*/
        val sixSense: Boolean? = null
) : Serializable {
    companion object {
        private const val serialVersionUID = -129295307061808732L
    }
}
