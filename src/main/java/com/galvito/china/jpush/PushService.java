/*
 * Empty JCommonService subclass; all service behavior comes from the JPush base class.
 */
package com.galvito.china.jpush;

import cn.jpush.android.service.JCommonService;

public final class PushService extends JCommonService {
}
