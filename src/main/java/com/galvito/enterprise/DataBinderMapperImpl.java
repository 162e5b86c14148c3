/*
 * Maps this module's layout resource ids to binding objects for the data binding framework. The
 * static table layoutIds turns each of twenty-two layout ids into a local key from 1 to 22.
 * getDataBinder looks up that key, checks the root view's tag against the one tag string accepted
 * for that layout, and builds the matching binding class over the view. An id missing from the
 * table gives null, which tells the caller this mapper does not handle it, and collectDependencies
 * returns three further mappers from other packages.
 */
package com.galvito.enterprise;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import resources.LayoutIds;

import app.databinding2.ActivitySelectBusinessUnitBinding;
import app.databinding2.BusinessProfileBinding;
import app.databinding2.ButtonTextBinding;
import app.databinding2.CheckItemBindingImpl;
import app.databinding2.DetailPageBindingImpl;
import app.databinding2.EditFormBindingImpl;
import app.databinding2.FormBindingImpl;
import app.databinding2.ItemListBindingImpl;
import app.databinding2.ItemTextBinding;
import app.databinding2.ListPageBindingImpl;
import app.databinding2.ListToolbarBindingImpl;
import app.databinding2.PaymentDetailBinding;
import app.databinding2.PaymentMethodBinding;
import app.databinding2.ReceiptOptionsBinding;
import app.databinding2.SearchBarBindingImpl;
import app.databinding2.SearchBarBindingImpl2;
import app.databinding2.SearchFormBindingImpl;
import app.databinding2.TextItemBindingImpl;
import app.databinding2.TitleItemBindingImpl;
import app.databinding2.TitleTextBindingImpl;
import app.databinding2.ToolbarPageBindingImpl;
import app.databinding2.ToolbarRecyclerBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are layout resource ids and values are the case numbers used by the switch in
     * getDataBinder. SparseIntArray.get returns 0 for a key it does not hold, so 0 means "not one
     * of ours". The capacity 22 matches the number of puts in the static block below.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(22);

    static {
        // The static block fills the table once, when the class is initialised, before any
        // getDataBinder call can read it. Each number here must match a case label in
        // getDataBinder. A put with no matching case lands in default and returns null. A case
        // with no put here can never be reached.
        layoutIds.put(LayoutIds.layout_activity_add_email, 1);
        layoutIds.put(LayoutIds.layout_activity_available_locations, 2);
        layoutIds.put(LayoutIds.layout_activity_business_profile, 3);
        layoutIds.put(LayoutIds.layout_activity_create_profile, 4);
        layoutIds.put(LayoutIds.layout_activity_enter_code, 5);
        layoutIds.put(LayoutIds.layout_activity_enter_email, 6);
        layoutIds.put(LayoutIds.layout_activity_enter_full_name, 7);
        layoutIds.put(LayoutIds.layout_activity_individual_business_profile, 8);
        layoutIds.put(LayoutIds.layout_activity_modify_profile_name, 9);
        layoutIds.put(LayoutIds.layout_activity_receive_receipts_options, 10);
        layoutIds.put(LayoutIds.layout_activity_sel_business_or_receipt, 11);
        layoutIds.put(LayoutIds.layout_activity_sel_default_pay_method, 12);
        layoutIds.put(LayoutIds.layout_activity_select_business_unit, 13);
        layoutIds.put(LayoutIds.layout_activity_select_company, 14);
        layoutIds.put(LayoutIds.layout_activity_verification_email, 15);
        layoutIds.put(LayoutIds.layout_activity_verification_status, 16);
        layoutIds.put(LayoutIds.layout_item_available_space, 17);
        layoutIds.put(LayoutIds.layout_item_available_title, 18);
        layoutIds.put(LayoutIds.layout_item_content, 19);
        layoutIds.put(LayoutIds.layout_item_credit_card, 20);
        layoutIds.put(LayoutIds.layout_item_receipt_options, 21);
        layoutIds.put(LayoutIds.layout_item_space_info, 22);
    }

    /**
     * Builds new mapper instances on every call rather than caching them. The list capacity 3
     * matches the three adds.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.galvito.appkit.DataBinderMapperImpl());
        result.add(new com.galvito.widget.DataBinderMapperImpl());
        return result;
    }

    /**
     * Resolves a binding for one root view. Example: for LayoutIds.layout_item_credit_card the
     * table gives 20, the tag must equal "layout/item_credit_card_0", and a PaymentMethodBinding
     * is built over the view. Any other tag throws IllegalArgumentException naming the layout and
     * the tag received.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent mapper, View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        // Stored values run from 1 to 22, so only an id missing from the table fails this test. In
        // that case the tag is never read and the method returns null.
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // Once the layout id is known, a missing tag is an error rather than a null result.
            // The check happens before any case is chosen, so it applies to all twenty-two
            // layouts.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts exactly one literal tag string. A tag from a different layout, or
            // any other value, is rejected even when the layout id itself matched.
            switch (localizedLayoutId) {
                case 1:
                    // equals is called on the literal, so a tag that is not a String just fails
                    // the comparison instead of throwing ClassCastException.
                    if ("layout/activity_add_email_0".equals(tag)) {
                        return new SearchBarBindingImpl(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_add_email is invalid. Received: " + tag);
                case 2:
                    if ("layout/activity_available_locations_0".equals(tag)) {
                        return new ListToolbarBindingImpl(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_available_locations is invalid. Received: " + tag);
                case 3:
                    if ("layout/activity_business_profile_0".equals(tag)) {
                        return new PaymentDetailBinding(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_business_profile is invalid. Received: " + tag);
                case 4:
                    if ("layout/activity_create_profile_0".equals(tag)) {
                        return new ToolbarPageBindingImpl(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_create_profile is invalid. Received: " + tag);
                case 5:
                    if ("layout/activity_enter_code_0".equals(tag)) {
                        return new EditFormBindingImpl(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_enter_code is invalid. Received: " + tag);
                case 6:
                    if ("layout/activity_enter_email_0".equals(tag)) {
                        return new SearchFormBindingImpl(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_enter_email is invalid. Received: " + tag);
                case 7:
                    if ("layout/activity_enter_full_name_0".equals(tag)) {
                        return new FormBindingImpl(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_enter_full_name is invalid. Received: " + tag);
                case 8:
                    if ("layout/activity_individual_business_profile_0".equals(tag)) {
                        return new BusinessProfileBinding(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_individual_business_profile is invalid. Received: " + tag);
                case 9:
                    if ("layout/activity_modify_profile_name_0".equals(tag)) {
                        return new SearchBarBindingImpl2(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_modify_profile_name is invalid. Received: " + tag);
                case 10:
                    if ("layout/activity_receive_receipts_options_0".equals(tag)) {
                        return new ListPageBindingImpl(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_receive_receipts_options is invalid. Received: " + tag);
                case 11:
                    if ("layout/activity_sel_business_or_receipt_0".equals(tag)) {
                        return new DetailPageBindingImpl(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_sel_business_or_receipt is invalid. Received: " + tag);
                case 12:
                    if ("layout/activity_sel_default_pay_method_0".equals(tag)) {
                        return new ItemListBindingImpl(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_sel_default_pay_method is invalid. Received: " + tag);
                case 13:
                    if ("layout/activity_select_business_unit_0".equals(tag)) {
                        return new ActivitySelectBusinessUnitBinding(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_select_business_unit is invalid. Received: " + tag);
                case 14:
                    if ("layout/activity_select_company_0".equals(tag)) {
                        return new ToolbarRecyclerBindingImpl(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_select_company is invalid. Received: " + tag);
                case 15:
                    if ("layout/activity_verification_email_0".equals(tag)) {
                        return new TitleItemBindingImpl(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_verification_email is invalid. Received: " + tag);
                case 16:
                    if ("layout/activity_verification_status_0".equals(tag)) {
                        return new ButtonTextBinding(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_verification_status is invalid. Received: " + tag);
                case 17:
                    if ("layout/item_available_space_0".equals(tag)) {
                        return new ItemTextBinding(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for item_available_space is invalid. Received: " + tag);
                case 18:
                    if ("layout/item_available_title_0".equals(tag)) {
                        return new TextItemBindingImpl(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for item_available_title is invalid. Received: " + tag);
                case 19:
                    if ("layout/item_content_0".equals(tag)) {
                        return new CheckItemBindingImpl(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for item_content is invalid. Received: " + tag);
                case 20:
                    if ("layout/item_credit_card_0".equals(tag)) {
                        return new PaymentMethodBinding(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for item_credit_card is invalid. Received: " + tag);
                case 21:
                    if ("layout/item_receipt_options_0".equals(tag)) {
                        return new ReceiptOptionsBinding(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for item_receipt_options is invalid. Received: " + tag);
                case 22:
                    if ("layout/item_space_info_0".equals(tag)) {
                        return new TitleTextBindingImpl(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for item_space_info is invalid. Received: " + tag);
                // Reached only if layoutIds holds a value with no case label here. None of the
                // twenty-two entries above does.
                default:
                    return null;
            }
        }
        return null;
    }

    /**
     * This overload reads a tag only from the first view, and only when the array is non-null,
     * non-empty and layoutId is in the table. A missing tag there throws RuntimeException. Every
     * path that does not throw returns null, so no binding is built through this overload.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent mapper, View[] views, int layoutId) {
        int localizedLayoutId;
        // Short-circuit order matters here. A null or empty array stops evaluation before views[0]
        // is read, and the table lookup runs only after both array checks pass.
        if (views != null && views.length != 0 && (localizedLayoutId = layoutIds.get(layoutId)) > 0) {
            Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
}
