package permission;

import androidx.fragment.app.FragmentActivity;

/**
 * Told when the user refused permissions that a {@link PermissionRequest} asked for.
 */
public interface RationaleHandler {
    void onDenied(FragmentActivity activity);
}
