// Stand-in for androidx.databinding.DataBindingUtil (the data-binding runtime is not served here).
package androidx.databinding;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Inflates or binds data-binding layouts through the app's mappers. The mappers are found as the generated runtime
 * finds them: the class androidx.databinding.DataBinderMapperImpl if the app has one, else the mapper of the app's
 * package (<packageName>.DataBinderMapperImpl); the dependencies each mapper lists come along.
 */
public final class DataBindingUtil {
    private static final MergedDataBinderMapper sMapper = new MergedDataBinderMapper();
    private static boolean sMapperLoaded;

    private DataBindingUtil() {
    }

    /** No default component is set in this app. */
    public static DataBindingComponent getDefaultComponent() {
        return null;
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, getDefaultComponent());
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, DataBindingComponent bindingComponent) {
        boolean intoParent = parent != null && attachToParent;
        int start = intoParent ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (intoParent) {
            return bindToAddedViews(bindingComponent, parent, start, layoutId);
        }
        return bind(bindingComponent, view, layoutId);
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        return bindToAddedViews(getDefaultComponent(), content, 0, layoutId);
    }

    /** The binding of an inflated layout root (tagged "layout/name_0"), made once and then kept with the view. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(View root) {
        ViewDataBinding existing = ViewDataBinding.bindingOf(root);
        if (existing != null) {
            return (T) existing;
        }
        Object tag = root.getTag();
        if (!(tag instanceof String) || ((String) tag).indexOf('/') < 0 || ((String) tag).lastIndexOf('_') < 0) {
            throw new IllegalArgumentException("View is not a binding layout. Tag: " + tag);
        }
        String text = (String) tag;
        String name = text.substring(text.indexOf('/') + 1, text.lastIndexOf('_'));
        Context context = root.getContext();
        int layoutId = context.getResources().getIdentifier(name, "layout", context.getPackageName());
        if (layoutId == 0) {
            throw new IllegalArgumentException("View is not a binding layout. Tag: " + tag);
        }
        return bind(getDefaultComponent(), root, layoutId);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root, int layoutId) {
        return (T) mapper(root.getContext()).getDataBinder(bindingComponent, root, layoutId);
    }

    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T bindToAddedViews(DataBindingComponent component, ViewGroup parent,
            int start, int layoutId) {
        int added = parent.getChildCount() - start;
        if (added == 1) {
            return bind(component, parent.getChildAt(start), layoutId);
        }
        View[] views = new View[added];
        for (int i = 0; i < added; i++) {
            views[i] = parent.getChildAt(start + i);
        }
        return (T) mapper(parent.getContext()).getDataBinder(component, views, layoutId);
    }

    private static synchronized DataBinderMapper mapper(Context context) {
        if (!sMapperLoaded) {
            sMapperLoaded = true;
            DataBinderMapper app = load("androidx.databinding.DataBinderMapperImpl");
            if (app == null) {
                app = load(context.getPackageName() + ".DataBinderMapperImpl");
            }
            if (app != null) {
                sMapper.addMapper(app);
            }
        }
        return sMapper;
    }

    private static DataBinderMapper load(String className) {
        try {
            return (DataBinderMapper) Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException | ClassCastException e) {
            return null;
        }
    }
}
