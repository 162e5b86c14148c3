/*
 * Adapts the one-argument support-selection listener to a callback that also receives the position
 * fixed at construction, so one callback can serve many items and tell them apart.
 */
package app.ui.events;

import com.galvito.appkit.component.support.Support;
import com.galvito.appkit.component.support.SupportView;

public final class SupportCallback implements SupportView.OnSupportSelectedListener
{
    public final SupportSelectedCallback callback;

    public final int position;

    public SupportCallback( SupportSelectedCallback callback, int position )
    {
        this.callback = callback;
        this.position = position;
    }

    public interface SupportSelectedCallback
    {
        void onSupportSelected(int position, Support support);
    }

    @Override
    public void onSupportSelected(Support support)
    {
        callback.onSupportSelected( position, support );
    }
}
