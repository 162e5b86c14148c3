/*
 * Empty subclass of JPush's JCommonService that adds no behavior.
 */
package com.galvito.app.receive;

import cn.jpush.android.service.JCommonService;

public final class PushService extends JCommonService {
}
