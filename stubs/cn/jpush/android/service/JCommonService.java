// Stand-in for JPush's JCommonService (cn.jiguang.sdk:jpush, not served here): the service that the app declares for
// JPush to run its connection in; here it runs nothing.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
