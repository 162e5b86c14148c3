/*
 * Factory contract for BaseJsHandler instances, one method per kind of service, each built from
 * the caller's Context; implementations choose the concrete handler.
 */
package app.callback2;

import android.content.Context;

import jsbridge.BaseJsHandler;

public interface ServiceFactory {

    BaseJsHandler<?> createAmenityService(Context context);

    BaseJsHandler<?> createSupportService(Context context);

    BaseJsHandler<?> createSpaceService(Context context);

    BaseJsHandler<?> createHoursService(Context context);

    BaseJsHandler<?> createInfoService(Context context);

    BaseJsHandler<?> createTagService(Context context);

    BaseJsHandler<?> createCustomService(Context context);
}
