package enterprise;

import android.content.Context;

import router.Router;

/** Where joining a company ends: the payment methods, whose Business group shows the company. */
public final class Navigator {
    public static void goHome(Context context) {
        Router.INSTANCE.navigate(context, null, null, "/payment/cardList");
    }
}
