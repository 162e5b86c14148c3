@file:JvmName("SpaceFilter")

package app.res

import android.content.Context
import android.widget.GridLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import category.filter.CategoryFilter
import com.galvito.space.data.FilterData
import com.galvito.space.widget.ButtonLoadingLayout
import com.galvito.space.widget.CategoryFilterView
import main.LocationHostViewModel
import space.SpaceCountParams

/** [SpaceFilterKt.applyFilterData] as the extension that Kotlin callers use. */
fun CategoryFilter.applyFilterData(context: Context, filterData: FilterData?): CategoryFilter =
    SpaceFilterKt.applyFilterData(this, context, filterData)

/** [SpaceFilterKt.bindFilterToFragment] as the extension that Kotlin callers use. */
fun CategoryFilterView.bindFilterToFragment(fragment: Fragment, viewModel: LocationHostViewModel) =
    SpaceFilterKt.bindFilterToFragment(this, fragment, viewModel)

/** [SpaceFilterKt.bindLoadingButton] as the extension that Kotlin callers use. */
fun ButtonLoadingLayout.bindLoadingButton(owner: LifecycleOwner, params: SpaceCountParams, callBack: () -> Unit) =
    SpaceFilterKt.bindLoadingButton(this, owner, params, callBack)

/** [SpaceFilterKt.styleSelectedChild] as the extension that Kotlin callers use. */
fun GridLayout.styleSelectedChild(position: Int) = SpaceFilterKt.styleSelectedChild(this, position)

/** [SpaceFilterKt.styleUnselectedChild] as the extension that Kotlin callers use. */
fun GridLayout.styleUnselectedChild(position: Int) = SpaceFilterKt.styleUnselectedChild(this, position)
