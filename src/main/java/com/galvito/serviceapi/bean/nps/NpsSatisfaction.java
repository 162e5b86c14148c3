/*
 * Declaration order gives DISSATISFACTION ordinal 0 and SATISFACTION ordinal 1, matching the
 * numbers noted beside them.
 */
package com.galvito.serviceapi.bean.nps;

/**
 *
 * 用户的满意度，1为满意，0为不满意
 */
public enum NpsSatisfaction {
    DISSATISFACTION,//0
    SATISFACTION;//1
}
