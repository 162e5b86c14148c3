/*
 * A stateless Kotlin Function1 singleton that dismisses the dialog it receives. The Object bridge
 * casts its argument to DialogInterface and returns Unit.
 */
package app.notification2;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DismissSecond extends Lambda implements Function1 {
    public static final DismissSecond INSTANCE = new DismissSecond();

    public DismissSecond() {
        super(1);
    }

    public final void invoke(DialogInterface dialog) {
        dialog.dismiss();
    }

    @Override
    public Unit invoke(Object obj) {
        invoke((DialogInterface) obj);
        return Unit.INSTANCE;
    }
}
