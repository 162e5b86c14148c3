/*
 * Wraps an Android dialog in chainable setters that each return the same dialog. The window's
 * layout parameters are captured once at construction; the size and gravity setters change them
 * and push them back to the window. Button setters attach handlers that route through static click
 * methods. The negative path runs its callback and then dismisses the dialog. The positive path
 * only hands the dialog to its callback.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import app.resources3.StyleIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public class AppDialog extends Dialog
{
    /**
     * Taken from the window in the constructor and null when there is no window; the size setters
     * edit this same object and re-apply it.
     */
    public final WindowManager.LayoutParams windowParams;

    /**
     * Holds the last view passed to setCustomView.
     */
    public View contentView;

    public AppDialog(Context context, int theme)
    {
        super( context, theme);

        Window window = this.getWindow();

        this.windowParams = window != null ? window.getAttributes() : null;
    }

    public AppDialog(Context context, int theme, int mask,  DefaultConstructorMarker marker)
    {
        // When bit 2 of mask is set, the theme argument is ignored and the default style id is
        // used, so mask 2 selects the default style and mask 0 keeps theme; marker is unused.
        this(context, (mask & 2) != 0 ? StyleIds.defaultStyle : theme);
    }

    public final AppDialog setCustomView( View view )
    {
        Intrinsics.checkNotNullParameter( view, "view" );
        this.contentView = view;
        this.setContentView( this.contentView );

        return this;
    }

    public final AppDialog setTitle(TextView title, CharSequence text )
    {
        Intrinsics.checkNotNullParameter( title, "titleView" );
        Intrinsics.checkNotNullParameter( text, "title" );
        title.setText( text );

        return this;
    }

    public final AppDialog setHeight(int height )
    {
        // With no window the height is not recorded, and it only takes effect once setAttributes
        // pushes it.
        if( this.windowParams != null )
        {
            this.windowParams.height = height;
        }

        Window window = this.getWindow();
        if (window != null)
        {
            window.setAttributes(this.windowParams);
        }

        return this;
    }

    public final AppDialog setWidth( int width )
    {
        if (this.windowParams != null) {
            this.windowParams.width = width;
        }

        if (this.windowParams != null) {
            // A width change also forces the height to -2 (WRAP_CONTENT), overwriting an earlier
            // setHeight, so call setHeight after setWidth to keep a fixed height.
            this.windowParams.height = -2;
        }

        Window window = this.getWindow();
        if (window != null) {
            window.setAttributes(this.windowParams);
        }

        return this;
    }

    public final AppDialog setGravity(int gravity)
    {
        Window window = this.getWindow();
        if (window != null) {
            window.setGravity(gravity);
        }

        // Re-applies the cached parameters after the gravity change, so earlier size edits are
        // pushed along with it.
        Window sameWindow = this.getWindow();
        if (sameWindow != null) {
            sameWindow.setAttributes(this.windowParams);
        }
        return this;
    }

    public final AppDialog setMessage(TextView message, CharSequence text)
    {
        Intrinsics.checkNotNullParameter(message, "messageView");
        Intrinsics.checkNotNullParameter(text, "message");
        message.setText(text);
        return this;
    }

    /**
     * A non-null handler throws. Otherwise bit 2 of mask swaps text for "", which keeps the
     * button's current label because blank text is skipped later.
     */
    public static AppDialog setNegativeButtonDefault(AppDialog dialog, View button, String text, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setNegativeViewListener");
        } else {
            return dialog.setNegativeButton(button, (mask & 2) != 0 ? "" : text);
        }
    }

    public final AppDialog setNegativeButton(View negativeView, String message)
    {
        Intrinsics.checkNotNullParameter(negativeView, "negativeView");
        Intrinsics.checkNotNullParameter(message, "message");
        // Passes the shared no-op action, so a click on this button only dismisses the dialog.
        this.setNegativeButtonListener(negativeView,message,(Function0)AppDialog.DefaultNegativeAction.INSTANCE);
        return this;
    }

    public final AppDialog setNegativeButtonListener(View button, String text, Function0<Unit> clickListener)
    {
        Intrinsics.checkNotNullParameter(button, "negativeView");
        Intrinsics.checkNotNullParameter(text, "message");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");

        // Only TextView buttons get the label, and blank text such as "" or "  " keeps the
        // existing one. Other views only receive the listener.
        if( button instanceof TextView && !StringsKt.isBlank(text) )
        {
            ((TextView)button).setText(text);
        }

        // Replaces any earlier click listener on the view.
        button.setOnClickListener( v -> onNegativeClick(clickListener, this, v) );

        return this;
    }

    public static AppDialog setNegativeButtonListenerDefault(AppDialog dialog, View button, String text, Function0 clickListener, int i, Object o )
    {
        if (o != null)
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setNegativeViewListener");

        // Same mask rule as setNegativeButtonDefault: with mask 2 the text becomes "", so the
        // label is kept.
        return dialog.setNegativeButtonListener(button, (i & 2) != 0 ? "" : text, clickListener);
    }

    public static final void onNegativeClick(Function0 clickListener, AppDialog dialog,  View view)
    {
        Intrinsics.checkNotNullParameter(clickListener, "$clickListener");
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        // The callback runs before dismiss, so it still sees the dialog showing; if the callback
        // throws, the dialog stays open.
        clickListener.invoke();
        dialog.dismiss();
    }

    public static AppDialog setPositiveButtonListenerDefault(AppDialog dialog, View button, String text, Function1 clickListener, int mask, Object handler)
    {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setPositiveViewListener");
        } else {
            return dialog.setPositiveButtonListener(button, (mask & 2) != 0 ? "" : text, clickListener);
        }
    }

    public final AppDialog setPositiveButtonListener(View button, String text, Function1<? super Dialog,Unit> clickListener)
    {
        Intrinsics.checkNotNullParameter(button, "positiveView");
        Intrinsics.checkNotNullParameter(text, "message");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");

        if (button instanceof TextView && !StringsKt.isBlank(text))
        {
            ((TextView)button).setText(text);
        }

        button.setOnClickListener( v -> onPositiveClick(clickListener, this, v) );

        return this;
    }

    public static final void onPositiveClick( Function1 clickListener, AppDialog dialog,  View view)
    {
        Intrinsics.checkNotNullParameter(clickListener, "$clickListener");
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        // Unlike the negative path, this does not dismiss: the callback receives the dialog and
        // must close it itself if needed.
        clickListener.invoke(dialog);
    }

    /**
     * Runs logic on target at once and returns the dialog, so any setup can sit inside a call
     * chain. Target may be null, but logic may not.
     */
    public final <T> AppDialog applyLogic(T target, Function1<? super T,Unit> logic)
    {
        Intrinsics.checkNotNullParameter(logic, "logic");
        logic.invoke(target);
        return this;
    }

    /**
     * Singleton whose action is empty. It returns Unit so it fits Function0<Unit>.
     */
    public static final class DefaultNegativeAction extends Lambda implements Function0 {
        public static final AppDialog.DefaultNegativeAction INSTANCE = new AppDialog.DefaultNegativeAction();

        @Override
        public Object invoke() {
            this.performAction();
            return Unit.INSTANCE;
        }

        public DefaultNegativeAction() {
            super(0);
        }

        public final void performAction() {
        }
    }
}
