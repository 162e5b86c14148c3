package defaults;

import android.content.Context;

import app.callback2.ServiceFactory;
import jsbridge.BaseJsHandler;
import jsbridge.NetworkChannel;
import jsbridge.NoOpGetHandler;
import jsbridge.OpenRouteHandler;
import jsbridge.ReferFriendHandler;
import jsbridge.ShareHandler;
import jsbridge.StartActivityHandler;
import jsbridge.TrackHandler;

/**
 * The H5 bridge's handlers when the app sets no other (ConfigHolder.config): GET answers the refer-a-friend
 * parameters, BACK leaves the page (a navigation without a path finishes it), FETCH calls the API, GET_PARAMS
 * answers nothing, SHARE opens the share sheet, NAVIGATION opens a route and TRACK reports an event.
 */
public final class DefaultJsBridge implements ServiceFactory {
    @Override
    public BaseJsHandler<?> createAmenityService(Context context) {
        return new ReferFriendHandler(context);
    }

    @Override
    public BaseJsHandler<?> createSupportService(Context context) {
        return new StartActivityHandler(context);
    }

    @Override
    public BaseJsHandler<?> createSpaceService(Context context) {
        return new NetworkChannel(context);
    }

    @Override
    public BaseJsHandler<?> createHoursService(Context context) {
        return new NoOpGetHandler(context);
    }

    @Override
    public BaseJsHandler<?> createInfoService(Context context) {
        return new ShareHandler(context);
    }

    @Override
    public BaseJsHandler<?> createTagService(Context context) {
        return new OpenRouteHandler(context);
    }

    @Override
    public BaseJsHandler<?> createCustomService(Context context) {
        return new TrackHandler();
    }
}
