/*
 * Application entry point that sets up global services in onCreate. It starts the router and
 * analytics, runs first-launch setup of the channel and main modules, then configures WeChat pay,
 * the network client, AppsFlyer, the log filter, the event bus and toasts. The network client
 * takes its base URL and transition event from the debug-settings provider, falling back when that
 * provider is absent. AppsFlyer starts on first launch, or later only if the channel provider is
 * enabled. It also supplies WorkManager's configuration.
 */
package com.galvito.app.base;

import androidx.work.Configuration;

import com.appsflyer.AppsFlyerLib;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.galvito.router.provider.IChannelModuleProvider;
import com.galvito.router.provider.IDebugSettingModuleProvider;
import com.galvito.router.provider.IMainModuleProvider;

import app.analytics.Analytics;
import analytics.AnalyticsTracker;

import app.deeplink.WeChatPayHelper;

import app.modules.ChannelModuleRouter;
import app.modules.DebugSettingModuleRouter;
import app.modules.MainModuleRouter;

import app.network.EnvironmentUrls;
import app.network.RetrofitClient;

import app.base.MainApplication;

import logging.Logger;

import toast.ToastUtil;

import startup.StartupTracker;

import events.TransitionEvent;

import router.Router;

public final class MyApplication extends MainApplication implements Configuration.Provider {

    /** WorkManager starts on first use with this configuration (the background uploads of the push token and language). */
    @Override
    public Configuration getWorkManagerConfiguration() {
        // Setting the default process name to the package name makes WorkManager treat the main
        // process as its default.
        return new Configuration.Builder().setDefaultProcessName(getPackageName()).build();
    }

    public final void initDebugTools() {
        DebugSettingModuleRouter debugSettingModuleRouter = DebugSettingModuleRouter.instance;
        IDebugSettingModuleProvider debugSettingProvider = debugSettingModuleRouter.getDebugSettingProvider();
        // env stays null when no debug-settings provider exists, and that null is passed to
        // apiUrlByEnv.
        String env = debugSettingProvider != null ? debugSettingProvider.getEnv() : null;
        IDebugSettingModuleProvider debugSettingProvider2 = debugSettingModuleRouter.getDebugSettingProvider();
        TransitionEvent transitionEvent = debugSettingProvider2 != null ? debugSettingProvider2.getTransitionEvent() : null;
        EnvironmentUrls environmentUrls = EnvironmentUrls.INSTANCE;
        String apiUrl = environmentUrls.apiUrlByEnv(env);
        // Falls back to the default base URL when the environment maps to none
        String baseUrl = apiUrl == null ? environmentUrls.apiBaseUrl(false) : apiUrl;
        RetrofitClient retrofitClient = RetrofitClient.INSTANCE;
        retrofitClient.init(this, baseUrl, transitionEvent);
        IChannelModuleProvider channelProvider = ChannelModuleRouter.instance.getChannelProvider();
        // Passes null rather than false when no channel provider exists, so RetrofitClient decides
        // what an unknown setting means.
        retrofitClient.setLoggingEnabled(channelProvider != null ? Boolean.valueOf(channelProvider.isEnabled()) : null);
        IDebugSettingModuleProvider debugSettingProvider3 = debugSettingModuleRouter.getDebugSettingProvider();
        // The debug provider's own init runs only after the network client has been configured.
        if (debugSettingProvider3 != null) {
            debugSettingProvider3.init(this);
        }
    }

    public final void initAppsFlyer() {
        AttributionListener conversionListener = new AttributionListener();
        AppsFlyerLib.getInstance().init("YOUR_APPSFLYER_DEV_KEY", conversionListener, getApplicationContext());
        AppsFlyerLib.getInstance().setDebugLog(false);
        // Otherwise tracking only starts when the channel provider allows it
        if (!StartupTracker.INSTANCE.isFirstLaunch()) {
            IChannelModuleProvider channelProvider = ChannelModuleRouter.instance.getChannelProvider();
            // On a later launch with a missing or disabled channel provider, the method returns
            // and start is never called. On first launch, start always runs.
            if (channelProvider == null || !channelProvider.isEnabled()) {
                return;
            }
        }
        AppsFlyerLib.getInstance().start(getApplicationContext());
    }

    @Override
    public void onCreate() {
        // super.onCreate runs first so MainApplication's setup precedes everything below.
        super.onCreate();
        Router.INSTANCE.initRouter(this, false);
        Analytics.instance.setProvider(new AnalyticsTracker(this, "YOUR_ANALYTICS_APP_KEY"));
        // Channel debug mode and main-module init run only on first launch.
        if (StartupTracker.INSTANCE.isFirstLaunch()) {
            IChannelModuleProvider channelProvider = ChannelModuleRouter.instance.getChannelProvider();
            if (channelProvider != null) {
                channelProvider.setDebugMode(this, false);
            }
            IMainModuleProvider mainProvider = MainModuleRouter.instance.getMainProvider();
            if (mainProvider != null) {
                mainProvider.init(this);
            }
        }
        WeChatPayHelper.INSTANCE.init(this, "YOUR_WECHAT_APP_ID");
        // initDebugTools runs before initAppsFlyer; both read the same channel provider.
        initDebugTools();
        initAppsFlyer();
        // The filter installed here answers false for every level and tag.
        Logger.setFilter(new DefaultDenyCallback());
        LiveEventBus.config().autoClear(true);
        ToastUtil.INSTANCE.init(this);
    }
}
