/*
 * Router.navigateWithCallback calls this on arrival with the postcard's options bundle, possibly
 * null.
 */
package router;

import android.os.Bundle;

import org.jetbrains.annotations.Nullable;

public interface BundleCallback {
    void onOptionsReady(@Nullable Bundle optionsBundle);
}
