/*
 * Maps data-binding layout ids for the login screens to their binding classes. The static table
 * turns each layout id into a case number from 1 to 7. The single-view getDataBinder then checks
 * the root view's tag against the expected "layout/<name>_0" string and builds the matching
 * binding. collectDependencies names three other mappers that this one depends on. Layout ids that
 * are not in the table produce null instead of an error.
 */
package com.galvito.login;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.binding3.PhoneEditBindingImpl;
import app.binding3.AgreementItemBindingImpl;
import app.binding3.ContactListBindingImpl;
import app.binding3.CountryCodeBinding;
import app.binding3.PhoneLoginBinding;
import app.binding3.CodeVerifyBinding;
import app.binding3.FragmentContainerBindingImpl;
import app.constants.LayoutIds;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Case numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
     * mean "not one of these layouts". The initial capacity of 7 equals the number of entries put
     * below.
     */
    public static final SparseIntArray layoutIdMap = new SparseIntArray(7);

    static {
        layoutIdMap.put(LayoutIds.activity_add_personal_email, 1);
        layoutIdMap.put(LayoutIds.activity_landing, 2);
        layoutIdMap.put(LayoutIds.activity_login, 3);
        layoutIdMap.put(LayoutIds.dialog_country_code, 4);
        layoutIdMap.put(LayoutIds.dialog_country_code_item, 5);
        layoutIdMap.put(LayoutIds.fragment_login, 6);
        layoutIdMap.put(LayoutIds.fragment_ver_code, 7);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The list's capacity of 3 matches the three mappers added: the base-adapters mapper and
        // the appkit and widget module mappers.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.galvito.appkit.DataBinderMapperImpl());
        result.add(new com.galvito.widget.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For example, LayoutIds.fragment_login yields 6, and case 6 builds a PhoneLoginBinding
        // only if the tag equals "layout/fragment_login_0". Any id missing from the table yields
        // 0, skips the block and returns null.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if (localizedLayoutId > 0) {
            // A known layout must have a tag. A null tag throws RuntimeException, and a tag that
            // differs from the expected string throws IllegalArgumentException naming the layout.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case 1: {
                    if ("layout/activity_add_personal_email_0".equals(tag)) {
                        return new PhoneEditBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_add_personal_email is invalid. Received: " + tag);
                }
                case 2: {
                    if ("layout/activity_landing_0".equals(tag)) {
                        return new AgreementItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_landing is invalid. Received: " + tag);
                }
                case 3: {
                    if ("layout/activity_login_0".equals(tag)) {
                        return new FragmentContainerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
                }
                case 4: {
                    if ("layout/dialog_country_code_0".equals(tag)) {
                        return new ContactListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_country_code is invalid. Received: " + tag);
                }
                case 5: {
                    if ("layout/dialog_country_code_item_0".equals(tag)) {
                        return new CountryCodeBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_country_code_item is invalid. Received: " + tag);
                }
                case 6: {
                    if ("layout/fragment_login_0".equals(tag)) {
                        return new PhoneLoginBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
                }
                case 7: {
                    if ("layout/fragment_ver_code_0".equals(tag)) {
                        return new CodeVerifyBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_ver_code is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdMap.get(layoutId);
        // For a known layout, only the first view's tag is checked, and a null tag throws. Every
        // other path, including a non-null tag, ends in null, so this overload never builds a
        // binding.
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
}
