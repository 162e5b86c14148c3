package com.galvito.router.provider;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/** The app module's services (`/main/provider`): the first screen, links, the privacy policy and the session. */
public interface IMainModuleProvider extends IProvider {
    void openMain(Activity activity);

    void openLink(Context context, String url);

    /** Opens a link from the server: an app route (starting with "/") or a web address. */
    void jumpTo(Activity activity, String url);

    boolean shouldShowPolicy(Context context);

    /** Records that the policy has been shown. */
    void showPolicy(Context context, boolean force);

    void acceptPolicy(Context context);

    void initAfterPolicy(Context context);

    /** After a log-in: tells the services that report per user who the user is. */
    void onLogin(Context context, String accountId);

    /** Binds the push channel to the account, so that pushes for the account reach this device. */
    void bindAccount(String accountId);

    /** Uploads a file (the profile photo) to storage and gives its download address (a suspend function). */
    Object uploadFile(java.io.File file, kotlin.coroutines.Continuation<? super String> continuation);

    /** Asks for count signed upload addresses at once (a suspend function). */
    Object requestUploadUrls(int count, kotlin.coroutines.Continuation<? super java.util.List<com.galvito.serviceapi.bean.UploadUrlBean>> continuation);

    /** Uploads a file to a signed address from requestUploadUrls and gives its download address (a suspend function). */
    Object uploadFile(java.io.File file, com.galvito.serviceapi.bean.UploadUrlBean sign, kotlin.coroutines.Continuation<? super String> continuation);

    /** Logs the user out: forgets the session and opens the landing screen. */
    void logout(Activity activity);

    /** Whether WeChat is installed, to pay with WeChat Pay. */
    boolean isWXAppInstalled();

    /** Opens WeChat to pay the prepaid order. */
    void startWeChatPay(com.galvito.serviceapi.bean.wechat.WeChatBean bean);

    /** The launcher activity, which a tapped push notification opens. */
    Class<? extends Activity> getMainActivity();

    /** Keeps the push service's new token and has it and the device's language reported to the server. */
    void updateToken(Context context, String token);

    final class DefaultImpls {
        private DefaultImpls() {
        }

        // Default-arguments bridge: bit 2 of the mask gives force its default, false
        public static void showPolicy$default(IMainModuleProvider provider, Context context, boolean force, int mask, Object marker) {
            provider.showPolicy(context, (mask & 2) == 0 && force);
        }
    }
}
