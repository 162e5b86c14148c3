/*
 * Registers the home module provider with ARouter under "/home/provider"; its init does nothing.
 */
package app.home2;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvito.router.provider.IHomeModuleProvider;

@Route(path = "/home/provider")
public final class HomeModuleProvider implements IHomeModuleProvider {

    @Override
    public void init(Context context) {
        // no-op
    }
}
