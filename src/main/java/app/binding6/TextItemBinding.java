/*
 * Declares the abstract data-binding base for the text item layout, holding its single titleText
 * view and an AttendeeFilterModel that a concrete subclass binds. The static factories inflate or
 * bind LayoutIds.textItem. The public ones pass DataBindingUtil's default component to the
 * deprecated variants, which cast the result of ViewDataBinding's bind or inflateInternal.
 */
package app.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutIds;

public abstract class TextItemBinding extends ViewDataBinding {

	
	public final androidx.appcompat.widget.AppCompatTextView titleText;

	
	public app.data.AttendeeFilterModel viewModel;

	public TextItemBinding(Object component, View v, int fieldCount,
		androidx.appcompat.widget.AppCompatTextView titleText) {
		super(component, v, fieldCount);
		this.titleText = titleText;
	}

	
	@Deprecated
	public static TextItemBinding bindLegacy(@NonNull View root, @Nullable Object component) {
		// Throws ClassCastException if the binding created for this root is not a TextItemBinding
		// subclass.
		return (TextItemBinding)bind(component, root, LayoutIds.textItem);
	}

	
	@Deprecated
	public static TextItemBinding inflateLegacy(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return (TextItemBinding) inflateInternal(inflater, LayoutIds.textItem, root, attachToRoot, component);
	}

	
	@Deprecated
	public static TextItemBinding inflateLegacy(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// A null parent and false leave the inflated view unattached.
		return (TextItemBinding) inflateInternal(inflater, LayoutIds.textItem, null, false, component);
	}

	
	public static TextItemBinding bind(@NonNull View root) {
		return bindLegacy(root, DataBindingUtil.getDefaultComponent());
	}

	
	public static TextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflateLegacy(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	
	public static TextItemBinding inflate(@NonNull LayoutInflater inflater) {
		return inflateLegacy(inflater, DataBindingUtil.getDefaultComponent());
	}

}
