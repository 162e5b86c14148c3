/*
 * Lists the legal entities of the company passed in the "companyModel" extra and, when the action
 * button is pressed, picks the next step from the selected entity. The onSelected callback given
 * to the lazily built adapter stores the pick and toggles the button. onNextClick writes the
 * selected entity id as legalEntityId into the "enterIntent" extra. It then opens the business
 * unit screen with that entity, opens email verification, or submits through the view model and
 * goes home.
 */
package com.galvito.enterprise.ui.invitation;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvito.appkit.base.BaseViewModelActivity;
import com.galvito.enterprise.model.CompanyModel;
import com.galvito.enterprise.model.EnterIntent;
import com.galvito.enterprise.model.EntityModel;
import com.galvito.widget.toolbar.NavToolBar;

import adapter.EntityAdapter;

import app.analytics.Analytics;

import app.databinding2.ToolbarRecyclerBinding;

import app.display.ViewUtils;

import enterprise.LayoutIds;
import enterprise.Navigator;

import java.util.Collection;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;

import kotlin.collections.MapsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import router.Router;

import app.enterprise.SelectionUpdater;

import viewmodel.InvitationViewModel;

@Route(path = "/enterprise/select/company")
public final class SelectCompanyActivity extends BaseViewModelActivity<ToolbarRecyclerBinding, InvitationViewModel> {

    /**
     * Created on the first getAdapter call inside bindViews; onSelected is read only then, so
     * declaring it after this field does no harm.
     */
    public final Lazy adapter$delegate = LazyKt.lazy(new Function0<EntityAdapter>() {
        @Override
        public final EntityAdapter invoke() {
            return new EntityAdapter(onSelected);
        }
    });

    /**
     * Set by the callback on check and uncheck alike, so it can still hold a model while the
     * button is disabled.
     */
    public EntityModel selectedEntity;

    public CompanyModel companyModel;

    public final Function3<Integer, Boolean, EntityModel, Unit> onSelected = new Function3() {
        @Override
        public Object invoke(Object o, Object o1, Object o2) {
            invoke(((Number) o).intValue(), ((Boolean) o1).booleanValue(), (EntityModel) o2);
            return Unit.INSTANCE;
        }

        // The button state follows checked. SelectionUpdater receives the company's legal entity
        // list with the index and adapter to update row selection.
        public final void invoke(int index, boolean checked, EntityModel model) {
            Intrinsics.checkNotNullParameter(model, "model");
            selectedEntity = model;
            getBinding().actionButton.setEnabled(checked);
            SelectionUpdater.updateSelection(companyModel != null ? companyModel.getLegalEntities() : null, index, checked, getAdapter());
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NavToolBar navToolBar = getBinding().toolBar;
        Intrinsics.checkNotNullExpressionValue(navToolBar, "binding.toolBar");
        ViewUtils.setupToolbar(navToolBar, this, null);
        bindViews();
        bindListeners();
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_select_company;
    }

    public final EntityAdapter getAdapter() {
        return (EntityAdapter) adapter$delegate.getValue();
    }

    public final void bindViews() {
        // Nothing is preselected here, so the button stays as the layout sets it until a row is
        // checked.
        companyModel = (CompanyModel) getIntent().getParcelableExtra("companyModel");
        getBinding().recyclerView.setAdapter(getAdapter());
        EntityAdapter adapter = getAdapter();
        CompanyModel companyModel2 = companyModel;
        // When the extra is missing, a null list is submitted.
        adapter.submitList(companyModel2 != null ? companyModel2.getLegalEntities() : null);
    }

    public final void bindListeners() {
        final SelectCompanyActivity activity = this;
        getBinding().actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                onNextClick(activity, view);
            }
        });
    }

    public static final void onNextClick(SelectCompanyActivity this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        EnterIntent enterIntent = (EnterIntent) this$0.getIntent().getParcelableExtra("enterIntent");
        Analytics analytics = Analytics.instance;
        EntityModel entityModel = this$0.selectedEntity;
        String id;
        // Analytics gets an empty id when no entity is selected or its id is null.
        if (entityModel == null || (id = entityModel.getId()) == null) {
            id = "";
        }
        analytics.trackEvent("select_company_click_next", MapsKt.hashMapOf(new Pair[] { new Pair("id", id) }));
        if (enterIntent != null) {
            EntityModel entityModel2 = this$0.selectedEntity;
            // Here the selection itself is the legal entity; businessUnitId is left for the
            // business unit screen to set.
            enterIntent.setLegalEntityId(entityModel2 != null ? entityModel2.getId() : null);
        }
        // The bundle is built before branching because both navigation targets need the updated
        // enterIntent.
        Bundle bundle = new Bundle();
        bundle.putParcelable("enterIntent", enterIntent);
        EntityModel entityModel3 = this$0.selectedEntity;
        Collection businessUnits = entityModel3 != null ? entityModel3.getBusinessUnits() : null;
        boolean invoke;
        // A null selection or a null or empty unit list takes the direct path. For example, an
        // entity with zero units goes straight to email or submit.
        if (businessUnits != null && !businessUnits.isEmpty()) {
            invoke = false;
        } else {
            invoke = true;
        }
        // Without business units the flow continues directly; otherwise one has to be picked first.
        if (invoke) {
            boolean invoke2 = false;
            if (enterIntent != null) {
                if (enterIntent.getEnableEmailVerify()) {
                    invoke2 = true;
                }
            }
            if (invoke2) {
                Router.INSTANCE.navigate(this$0, bundle, null, "/enterprise/email");
            } else {
                ((InvitationViewModel) this$0.getViewModel()).submit(enterIntent).observe(this$0, obj -> onEnterResult(this$0, obj));
            }
        } else {
            // The selected entity goes under "entityModel", the key the business unit screen
            // reads; if it has exactly one unit, that screen preselects it.
            bundle.putParcelable("entityModel", this$0.selectedEntity);
            Router.INSTANCE.navigate(this$0, bundle, null, "/enterprise/select/business_unit");
        }
    }

    /**
     * The value is ignored, so any emission navigates home.
     */
    public static final void onEnterResult(SelectCompanyActivity this$0, Boolean it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Navigator.goHome(this$0);
    }

    public void observeViewModel() {
    }

    @Override
    public String getPageName() {
        return "select_company";
    }
}
