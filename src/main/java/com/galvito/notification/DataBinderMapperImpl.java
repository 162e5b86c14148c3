/*
 * Maps this module's layout resources to their generated binding classes for the data binding
 * runtime. A static table turns a layout id into a case number from 1 to 5. The view's tag is then
 * checked against the expected "layout/<name>_0" string, and the matching binding implementation
 * is built on that view. Layouts from other modules are left to the three mappers returned by
 * collectDependencies.
 */
package com.galvito.notification;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import app.resources2.Layouts;
import app.ui.binding.DetailBindingImpl;
import app.ui.binding.NotificationListBindingImpl;
import app.ui.binding.PagingListBindingImpl;
import app.ui.binding.SwitchListBindingImpl;
import app.ui.binding.TabPagerBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    public static final SparseIntArray layoutIds;

    static {
        // Capacity 5 matches the five entries put below; SparseIntArray.get returns 0 for a
        // missing key, which is why 0 is never used as a case number.
        SparseIntArray sparseIntArray = new SparseIntArray(5);
        layoutIds = sparseIntArray;
        sparseIntArray.put(Layouts.activity_notification_settings, 1);
        sparseIntArray.put(Layouts.fragment_message, 2);
        sparseIntArray.put(Layouts.fragment_notifications, 3);
        sparseIntArray.put(Layouts.item_message, 4);
        sparseIntArray.put(Layouts.item_notification_setting, 5);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The list holds the mappers of the base adapters library and of the appkit and widget
        // modules; which layouts each one covers is decided inside those classes.
        ArrayList arrayList = new ArrayList(3);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.galvito.appkit.DataBinderMapperImpl());
        arrayList.add(new com.galvito.widget.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        int i = layoutIds.get(layoutId);
        // A result of 0 means the layout id is not in the table, so null is returned instead of an
        // exception.
        if (i <= 0) {
            return null;
        }
        Object tag = view.getTag();
        if (tag != null) {
            // Each case accepts only its own tag; a view whose tag names any other layout fails
            // with an IllegalArgumentException that includes the received tag.
            switch (i) {
                case 1:
                    if ("layout/activity_notification_settings_0".equals(tag)) {
                        return new NotificationListBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_notification_settings is invalid. Received: " + tag);
                case 2:
                    if ("layout/fragment_message_0".equals(tag)) {
                        return new PagingListBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
                case 3:
                    if ("layout/fragment_notifications_0".equals(tag)) {
                        return new TabPagerBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
                case 4:
                    if ("layout/item_message_0".equals(tag)) {
                        return new DetailBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_message is invalid. Received: " + tag);
                case 5:
                    if ("layout/item_notification_setting_0".equals(tag)) {
                        return new SwitchListBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_notification_setting is invalid. Received: " + tag);
            }
            // Reached only for a positive case number outside 1 to 5, which the table never holds.
            return null;
        }
        // A known layout whose root view carries no tag cannot be checked, so it throws instead of
        // returning null.
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int layoutId) {
        // This variant never builds a binding. It returns null for a null or empty array, an
        // unknown layout or a tagged first view, and throws only for a known layout whose first
        // view has no tag.
        if (views == null || views.length == 0 || layoutIds.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }
}
