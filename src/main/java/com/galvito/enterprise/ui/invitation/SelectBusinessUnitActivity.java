/*
 * Lets the user pick one business unit of a legal entity passed in the "entityModel" extra, then
 * either routes to email verification or submits the invitation. bindViews reads the entity,
 * formats the title and fills the list. The onSelected callback, handed to the lazily built
 * adapter, records the choice and toggles the action button. onNextClick writes both the parent
 * entity id and the chosen unit id into the "enterIntent" extra before branching, with
 * selectedEntity as the state shared between selection and the click handler.
 */
package com.galvito.enterprise.ui.invitation;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvito.appkit.base.BaseViewModelActivity;
import com.galvito.enterprise.model.EnterIntent;
import com.galvito.enterprise.model.EntityModel;
import com.galvito.widget.toolbar.NavToolBar;

import adapter.EntityAdapter;

import app.analytics.Analytics;

import app.databinding2.ActivitySelectBusinessUnitBinding;

import app.display.ViewUtils;

import enterprise.LayoutIds;
import enterprise.Navigator;
import enterprise.StringRes;

import java.util.Arrays;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import router.Router;

import app.enterprise.SelectionUpdater;

import viewmodel.InvitationViewModel;

@Route(path = "/enterprise/select/business_unit")
public final class SelectBusinessUnitActivity extends BaseViewModelActivity<ActivitySelectBusinessUnitBinding, InvitationViewModel> {

    /**
     * Built on the first getAdapter call; the closure reads onSelected only then, after
     * construction, so the field declared below it is already set.
     */
    public final Lazy adapter$delegate = LazyKt.lazy(new Function0<EntityAdapter>() {
        @Override
        public final EntityAdapter invoke() {
            return new EntityAdapter(onSelected);
        }
    });

    /**
     * Holds the last model reported by the selection callback, or the one preselected in
     * bindViews. An uncheck still overwrites it, so it is not cleared when the button is disabled.
     */
    public EntityModel selectedEntity;

    /**
     * Parent legal entity read from the intent; its id becomes legalEntityId and its business
     * units feed the list.
     */
    public EntityModel entityModel;

    public final Function3<Integer, Boolean, EntityModel, Unit> onSelected = new Function3() {
        @Override
        public Object invoke(Object o, Object o1, Object o2) {
            invoke(((Number) o).intValue(), ((Boolean) o1).booleanValue(), (EntityModel) o2);
            return Unit.INSTANCE;
        }

        // Enables the action button exactly when the row is checked. It then passes the unit list,
        // index and adapter to SelectionUpdater so the list reflects the new state.
        public final void invoke(int index, boolean checked, EntityModel model) {
            Intrinsics.checkNotNullParameter(model, "model");
            selectedEntity = model;
            getBinding().actionButton.setEnabled(checked);
            SelectionUpdater.updateSelection(entityModel != null ? entityModel.getBusinessUnits() : null, index, checked, getAdapter());
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NavToolBar navToolBar = getBinding().toolBar;
        Intrinsics.checkNotNullExpressionValue(navToolBar, "binding.toolBar");
        ViewUtils.setupToolbar(navToolBar, this, null);
        // bindViews must run before any click or selection, since it sets entityModel, which both
        // the selection callback and the click handler read.
        bindViews();
        bindListeners();
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_select_business_unit;
    }

    public final EntityAdapter getAdapter() {
        return (EntityAdapter) adapter$delegate.getValue();
    }

    public final void bindViews() {
        entityModel = (EntityModel) getIntent().getParcelableExtra("entityModel");
        TextView textView = getBinding().titleText;
        StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
        String string = getString(StringRes.select_your_business_unit_company);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.selec…ur_business_unit_company)");
        String name = entityModel != null ? entityModel.getName() : null;
        // Fills the title placeholder with the entity name, or with an empty string when the extra
        // or its name is missing. For example, a null entity yields the template with ""
        // substituted.
        String format = String.format(string, Arrays.copyOf(new Object[] { name != null ? name : "" }, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        textView.setText(format);
        getBinding().recyclerView.setAdapter(getAdapter());
        EntityModel entityModel2 = entityModel;
        final List businessUnits = entityModel2 != null ? entityModel2.getBusinessUnits() : null;
        boolean invoke;
        if (businessUnits != null && businessUnits.size() == 1) {
            invoke = true;
        } else {
            invoke = false;
        }
        // A single business unit is preselected so the user can continue directly.
        if (invoke) {
            getBinding().actionButton.setEnabled(true);
            EntityModel entityModel3 = (EntityModel) CollectionsKt.first(businessUnits);
            entityModel3.setSelected(true);
            selectedEntity = entityModel3;
        }
        // When no entity was passed, a null list is submitted as is.
        getAdapter().submitList(businessUnits);
    }

    public final void bindListeners() {
        final SelectBusinessUnitActivity activity = this;
        getBinding().actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                onNextClick(activity, view);
            }
        });
    }

    public static final void onNextClick(SelectBusinessUnitActivity this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        String id;
        EnterIntent enterIntent = (EnterIntent) this$0.getIntent().getParcelableExtra("enterIntent");
        Analytics analytics = Analytics.instance;
        EntityModel entityModel = this$0.selectedEntity;
        // Falls back to an empty id for analytics when nothing was selected or the selection has
        // no id.
        if (entityModel == null || (id = entityModel.getId()) == null) {
            id = "";
        }
        analytics.trackEvent("select_business_unit_click_next", MapsKt.hashMapOf(new Pair[] { new Pair("id", id) }));
        if (enterIntent != null) {
            EntityModel entityModel2 = this$0.entityModel;
            // The legal entity id comes from the parent model, not from the selection; the
            // selection supplies only the business unit id below.
            enterIntent.setLegalEntityId(entityModel2 != null ? entityModel2.getId() : null);
        }
        if (enterIntent != null) {
            EntityModel entityModel3 = this$0.selectedEntity;
            enterIntent.setBusinessUnitId(entityModel3 != null ? entityModel3.getId() : null);
        }
        boolean invoke = false;
        // Only a non-null intent with email verification enabled goes to the email screen; a null
        // intent falls through to submit(null).
        if (enterIntent != null) {
            if (enterIntent.getEnableEmailVerify()) {
                invoke = true;
            }
        }
        Bundle bundle;
        if (invoke) {
            bundle = new Bundle();
            bundle.putParcelable("enterIntent", enterIntent);
            // The updated intent travels on in the bundle under the same key this screen read it
            // from.
            Router.INSTANCE.navigate(this$0, bundle, null, "/enterprise/email");
        } else {
            ((InvitationViewModel) this$0.getViewModel()).submit(enterIntent).observe(this$0, obj -> onEnterResult(this$0, obj));
        }
    }

    /**
     * The Boolean result is ignored, so any emitted value sends the user home.
     */
    public static final void onEnterResult(SelectBusinessUnitActivity this$0, Boolean it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Navigator.goHome(this$0);
    }

    public void observeViewModel() {
    }

    @Override
    public String getPageName() {
        return "select_business_unit";
    }
}
