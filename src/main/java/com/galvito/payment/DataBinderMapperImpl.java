/*
 * Maps data-binding layout ids to binding classes for nine payment layouts. getDataBinder turns
 * the layout id into a case number from 1 to 9 through layoutIds. It then checks that the root
 * view's tag equals the expected "layout/<name>_0" string before constructing the binding. An
 * unknown layout id returns null, while a known id whose view has no tag or a wrong tag throws.
 * collectDependencies returns the mappers of the libraries and modules this one binds alongside.
 */
package com.galvito.payment;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding5.ButtonBindingImpl;
import app.binding5.CardFormBindingImpl;
import app.binding5.ChipStatusBinding;
import app.binding5.DetailToolbarBinding;
import app.binding5.LinearListBindingImpl;
import app.binding5.PaymentCardBinding;
import app.binding5.RecyclerBindingImpl;
import app.binding5.RecyclerListBindingImpl;
import app.binding5.VoucherSelectBinding2;

import java.util.ArrayList;
import java.util.List;

import paymentres.LayoutIds;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Holds layout resource id to case number; SparseIntArray.get returns 0 for an absent key, so
     * 0 means the layout is not handled here.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(9);

    static {
        layoutIds.put(LayoutIds.ACTIVITY_CARD_ADD, 1);
        layoutIds.put(LayoutIds.ACTIVITY_PAYMENT_METHOD, 2);
        layoutIds.put(LayoutIds.ACTIVITY_PAYMENT_SUCCESSFUL, 3);
        layoutIds.put(LayoutIds.ACTIVITY_PERSONAL_PAYMENT, 4);
        layoutIds.put(LayoutIds.DIALOG_CHANGE_PAYMENT_PROFILE, 5);
        layoutIds.put(LayoutIds.DIALOG_SELECT_PAYMENT_METHOD, 6);
        layoutIds.put(LayoutIds.FRAGMENT_PAYMENT_DIALOG, 7);
        layoutIds.put(LayoutIds.ITEM_CHANGE_PAYMENT_PROFILE, 8);
        layoutIds.put(LayoutIds.ITEM_PAYMENT_METHOD, 9);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i) {
        // For example, LayoutIds.ITEM_PAYMENT_METHOD gives 9, which leads to PaymentCardBinding if
        // the tag is "layout/item_payment_method_0".
        int i2 = layoutIds.get(i);
        if (i2 <= 0) {
            return null;
        }
        Object tag = view.getTag();
        // For a known layout, a view without a tag is an error, not a null result.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Each case accepts only its own tag; a view tagged for another layout throws
        // IllegalArgumentException with the tag it received.
        switch (i2) {
            case 1:
                if ("layout/activity_card_add_0".equals(tag)) {
                    return new CardFormBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_card_add is invalid. Received: " + tag);
            case 2:
                if ("layout/activity_payment_method_0".equals(tag)) {
                    return new RecyclerBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_payment_method is invalid. Received: " + tag);
            case 3:
                if ("layout/activity_payment_successful_0".equals(tag)) {
                    return new ButtonBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_payment_successful is invalid. Received: " + tag);
            case 4:
                if ("layout/activity_personal_payment_0".equals(tag)) {
                    return new DetailToolbarBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_personal_payment is invalid. Received: " + tag);
            case 5:
                if ("layout/dialog_change_payment_profile_0".equals(tag)) {
                    return new RecyclerListBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_change_payment_profile is invalid. Received: " + tag);
            case 6:
                if ("layout/dialog_select_payment_method_0".equals(tag)) {
                    return new LinearListBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_select_payment_method is invalid. Received: " + tag);
            case 7:
                if ("layout/fragment_payment_dialog_0".equals(tag)) {
                    return new VoucherSelectBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_payment_dialog is invalid. Received: " + tag);
            case 8:
                if ("layout/item_change_payment_profile_0".equals(tag)) {
                    return new ChipStatusBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_change_payment_profile is invalid. Received: " + tag);
            case 9:
                if ("layout/item_payment_method_0".equals(tag)) {
                    return new PaymentCardBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_payment_method is invalid. Received: " + tag);
            // The map only stores values 1 through 9, and all of them are handled above.
            default:
                return null;
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int i) {
        // Returns null for a null or empty array, an unknown layout, or a first view that has a
        // tag. It throws only when a known layout's first view has no tag, so it never returns a
        // binding.
        if (viewArr == null || viewArr.length == 0 || layoutIds.get(i) <= 0 || viewArr[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Four dependency mappers in a fixed order, starting with the data binding library's own
        // base adapters.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(4);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.donkingliang.groupedadapter.DataBinderMapperImpl());
        arrayList.add(new com.galvito.appkit.DataBinderMapperImpl());
        arrayList.add(new com.galvito.widget.DataBinderMapperImpl());
        return arrayList;
    }
}
