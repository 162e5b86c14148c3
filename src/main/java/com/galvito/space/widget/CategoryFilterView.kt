/*
 * Shows a card that filters by category, with a tab row, a list of inventory items, a list of tags
 * and mode-specific controls. The compact flag, read from XML attributes during construction,
 * picks one of two layouts, decides which views are wired up and steers every later update.
 * Callers pass a CategoryFilter to bind, which rebuilds the tabs and then the content, and they
 * receive user actions through the Listener set with setLocationFilterListener.
 */
package com.galvito.space.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding6.MainScreenBinding
import category.filter.CategoryFilter
import category.filter.CategoryFilterInventory
import category.filter.CategoryFilterInventoryAdapter
import category.filter.CategoryFilterTab
import category.filter.CategoryFilterTag
import category.filter.CategoryFilterTagAdapter
import category.filter.ChargeModel
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.tabs.TabLayout
import util.ViewPoster
import refresh.SpacingDecoration
import res.R
import app.util.Position
import app.util.parseAttrs
import app.util.resolveColor
import app.util.setCompoundDrawableTint

class CategoryFilterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.materialCardViewStyle
) : MaterialCardView(context, attrs, defStyleAttr), View.OnClickListener {

    /**
     * Only onTabSelected must be implemented; every other callback defaults to doing nothing, so a
     * listener overrides just the events its screen needs.
     */
    interface Listener {
        fun onTabSelected(tab: TabLayout.Tab?)
        fun onTabButtonClick(tabIndex: Int, view: MaterialButton) = Unit
        fun onItemSelected(tabIndex: Int, item: CategoryFilterInventory) = Unit
        fun onTimeUnitSelected(chargeModel: ChargeModel) = Unit
        fun onSortClick(index: Int, view: AppCompatTextView) = Unit
        fun onSecondaryItemSelected(tabIndex: Int, item: CategoryFilterTag) = Unit
    }

    /**
     * Stays null in compact mode because only the non-compact branch of setupRecyclers creates it,
     * so calls on it must stay null-safe.
     */
    private var primaryAdapter: CategoryFilterInventoryAdapter? = null
    private var secondaryAdapter: CategoryFilterTagAdapter? = null

    private var locationListener: Listener? = null
    private val postQueue = ViewPoster()

    private var isCompact = true
    /**
     * The layout is inflated without a parent, and init then attaches it as this card's only child
     * through addView.
     */
    private val binding by lazy { MainScreenBinding.inflate(LayoutInflater.from(context)) }

    /**
     * Set to false while bind rebuilds the tabs and content, and back to true once bind has
     * finished.
     */
    var isInitCompleted = false

    /**
     * Read at the moment each callback or update runs, so item and tag clicks report whichever tab
     * is selected when they fire, not the tab from when the adapter was built.
     */
    private val tabPosition
        get() = binding.tabLayout.selectedTabPosition
    private val unselectedRes = R.color.material_on_surface_emphasis_medium
    private val selectedColorRes = R.color.primary_color
    /**
     * Colors and tints are resolved once at construction and reused by applyButtonTint and
     * setSortActive.
     */
    private val unselectedColor = context.resolveColor(unselectedRes)
    private val selectedColor = context.resolveColor(selectedColorRes)

    private val neutralIconTint = ColorStateList.valueOf(
        context.getColor(R.color.neutralColor6)
    )
    private val selectedIconTint = ColorStateList.valueOf(selectedColor)

    /**
     * isCompact has to be read from the attributes before setupRecyclers and setupListeners run,
     * since both branch on it and wire only one mode's views.
     */
    init {
        attrs?.let {
            it.parseAttrs(
                context,
                R.styleable.CategoryFilterView
            ) {
                isCompact = getBoolean(R.styleable.CategoryFilterView_compact, true)
            }
        }


        setCardBackgroundColor(context.resolveColor(R.color.category_filter_background))
        setRadius(resources.getDimension(R.dimen.category_filter_radius))
        setStrokeColor(context.resolveColor(R.color.category_filter_stroke))
        setStrokeWidth(resources.getDimensionPixelSize(R.dimen.category_filter_stroke_width))

        addView(binding.root)

        setupRecyclers()
        setupListeners()

        // The card stays hidden until the first bind makes it visible.
        isGone = true
    }

    fun bind(filter: CategoryFilter) {
        isInitCompleted = false
        isVisible = true
        // The tabs are built before updateContent because updateContent indexes filter.tabs by the
        // selected tab position, which only exists once buildTabs has selected one.
        buildTabs(filter.tabPosition, filter.tabs)
        updateContent(filter)
        isInitCompleted = true
    }

    fun setAreaDistanceText(text: String?) = with(binding) {

        // For example, null or "" shows the default area string with the neutral tint, while
        // "Downtown" is shown as given with the selected tint.
        val noSelected = text.isNullOrEmpty()
        button.text = if (noSelected) context.getString(R.string.default_area) else text
        applyButtonTint(button, !noSelected)
    }

    fun updateTimeUnit(unit: ChargeModel) = with(binding) {
        // PER_HR highlights subtitleText and dims footerText; any other unit does the reverse.
        when (unit) {
            ChargeModel.PER_HR -> {
                applyTimeStyle(subtitleText, true)
                applyTimeStyle(footerText, false)
            }

            else -> {
                applyTimeStyle(subtitleText, false)
                applyTimeStyle(footerText, true)
            }
        }
    }

    fun updateContent(filter: CategoryFilter) {
        // Requires a selected tab whose index is inside filter.tabs.
        val items = filter.tabs[tabPosition].inventoryList

        // Compact mode refreshes the area button, the filter and sort tints and the selected
        // item's label, while the full mode refreshes the item list and the time-unit toggle.
        if (isCompact) {
            updateItems(items)
            setAreaDistanceText(filter.areaName)
            setFiltersActive(filter.isFilters)
            setSortActive(filter.isSort)
        } else {
            updateItems(items)
            updateTimeUnit(filter.chargeModel)
        }
    }

    fun setFiltersActive(active: Boolean) = applyButtonTint(binding.secondaryButton, active)

    fun updateItems(items: List<CategoryFilterInventory>?) {
        // For items [A, B (selected), C], selected is B, so compact mode labels the confirm button
        // "B" and B's tags fill the secondary list. With no selected item the label is set to null
        // and the tag list is emptied.
        val selected = items?.firstOrNull { it.isSelect }
        if (isCompact) {
            binding.confirmButton.text = selected?.name
        } else {
            primaryAdapter?.setItems(items ?: arrayListOf())

            // A null list gives -1, so the scroll is skipped. In the example, index 1 is scrolled
            // into view.
            val index = items?.indexOfFirst { it.isSelect } ?: -1
            if (index > -1) {
                postQueue.post {
                    binding.secondRecyclerView.apply {
                        scrollToPosition(index)
                        // The arrow update is queued from inside the scroll task, so it runs only
                        // after the scroll has been requested.
                        postQueue.post {
                            updateScrollArrows()
                        }
                    }
                }
            }
        }
        updateSecondaryList(selected?.tags)
    }

    fun setSortActive(active: Boolean) {
        binding.titleText.setCompoundDrawableTint(
            position = Position.END,
            colorRes = if (active) selectedColorRes else unselectedRes
        )
    }

    fun buildTabs(position: Int, tabs: List<CategoryFilterTab>) {
        // Old tabs are cleared first so that rebinding never adds tabs twice. Only the tab whose
        // index equals position is added as selected.
        binding.tabLayout.removeAllTabs()

        tabs.forEachIndexed { index, tab ->
            val dTab =
                binding.tabLayout.newTab().setText(tab.name)
            binding.tabLayout.addTab(
                dTab,
                index == position
            )

            // A tab with a null or empty inventory list stays in the row but cannot be clicked.
            // Its first child's background and second child's text color are changed.
            if (tab.inventoryList.isNullOrEmpty()) {
                val tabView = dTab.view
                tabView.isClickable = false
                // Disable label if no items
                (tabView.getChildAt(0) as? TextView)?.setBackgroundColor(
                    tabView.context.resolveColor(
                        R.color.category_filter_tab_disabled
                    )
                )
                (tabView.getChildAt(1) as? TextView)?.setTextColor(
                    tabView.context.resolveColor(
                        R.color.neutralColor6
                    )
                )
            }
        }

    }

    fun updateSecondaryList(second: List<CategoryFilterTag>?) {
        // The tag list and its divider view are hidden for a null or empty list and shown
        // otherwise. The adapter still receives an empty list so that old tags are cleared.
        if (second?.size ?: 0 == 0) {
            binding.recyclerView.isGone = true
            binding.view.isGone = true
        } else {
            binding.recyclerView.isVisible = true
            binding.view.isVisible = true
        }

        secondaryAdapter?.setItems(second ?: arrayListOf())
    }

    override fun onClick(v: View?) {
        if (v != null) {
            // Every compact-mode button (confirm, area and filters) shares this handler, so the
            // listener tells them apart by the view it is passed.
            locationListener?.onTabButtonClick(tabPosition, v as MaterialButton)
        }
    }

    fun setLocationFilterListener(listener: Listener) {
        this.locationListener = listener
    }

    private fun applyTimeStyle(view: AppCompatTextView, active: Boolean) {
        if (active) {
            view.setTextColor(context.resolveColor(R.color.primary_color))
            view.setTextAppearance(R.style.TextAppearance_TimeUnit_Active)
        } else {
            view.setTextColor(context.resolveColor(R.color.category_filter_text_inactive))
            view.setTextAppearance(R.style.TextAppearance_TimeUnit_Inactive)
        }
    }

    private fun applyButtonTint(button: MaterialButton, active: Boolean) {
        button.setTextColor(if (active) selectedColor else unselectedColor)
        button.iconTint = if (active) selectedIconTint else neutralIconTint
    }

    private fun updateScrollArrows() {
        val recyclerView = binding.secondRecyclerView
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val last = layoutManager.findLastVisibleItemPosition()
        // The index of the last item; a missing adapter counts as one item, giving 0. For 10
        // items, total is 9.
        val total = (recyclerView.adapter?.itemCount ?: 1) - 1
        // With total 9, a last visible position of 7 is not at the end, so the arrow icon shows
        // and the separator is hidden. A last position past total counts as the end. When last
        // equals total, the result depends on isFullyVisible for the view at that position, and a
        // missing view counts as the end.
        val atEnd = last >= total && (last != total ||
                layoutManager.findViewByPosition(last).let { it == null || !isFullyVisible(it) })

        if (atEnd) {
            // The two views swap using invisible rather than gone, so the layout keeps its space
            // and does not shift as the user scrolls.
            binding.iconView.isInvisible = true
            binding.separator.isVisible = true
        } else {
            binding.iconView.isVisible = true
            binding.separator.isInvisible = true
        }
    }

    private fun isFullyVisible(view: View): Boolean {
        val visibleRect = Rect()
        return view.getGlobalVisibleRect(visibleRect) &&
                (visibleRect.right - visibleRect.left) < view.width
    }

    private fun setupListeners() {
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let { locationListener?.onTabSelected(it) }
            }

            // Only fresh selections are forwarded, so unselecting or reselecting a tab produces no
            // callback.
            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}

        })

        if (isCompact) {
            binding.confirmButton.setOnClickListener(this)
            binding.button.setOnClickListener(this)
            binding.secondaryButton.setOnClickListener(this)

            binding.titleText.setOnClickListener { view ->
                locationListener?.onSortClick(tabPosition, view as AppCompatTextView)
            }
        } else {

            // The toggle is restyled before the listener is told, so the highlight changes even if
            // the listener does nothing.
            binding.subtitleText.setOnClickListener { view ->
                updateTimeUnit(ChargeModel.PER_HR)
                locationListener?.onTimeUnitSelected(ChargeModel.PER_HR)
            }
            binding.footerText.setOnClickListener { view ->
                updateTimeUnit(ChargeModel.PER_MINUTE)
                locationListener?.onTimeUnitSelected(ChargeModel.PER_MINUTE)
            }
        }
    }

    private fun setupRecyclers(): Unit = with(binding) {
        // Both groups are hidden first and then exactly one is shown, matching the compact mode.
        groupFirst.isGone = true
        groupSecond.isGone = true

        if (isCompact) {
            groupFirst.isVisible = true
        } else {
            groupSecond.isVisible = true
            // The horizontal item list exists only in the full layout. Its scroll listener keeps
            // the end arrow and separator in step with the scroll position.
            secondRecyclerView.apply {
                layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                val h = resources.getDimensionPixelSize(R.dimen.inventory_tab_padding_horizontal)
                val v = resources.getDimensionPixelSize(R.dimen.inventory_tab_padding_vertical)
                addItemDecoration(
                    SpacingDecoration(
                        h,
                        v,
                        0
                    )
                )
                primaryAdapter = CategoryFilterInventoryAdapter {
                    locationListener?.onItemSelected(tabPosition, it)
                }
                adapter = primaryAdapter
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        updateScrollArrows()
                    }
                })
            }
        }

        // The tag list is set up in both modes because updateItems feeds it the selected item's
        // tags whichever layout is active.
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            val h = resources.getDimensionPixelSize(R.dimen.category_filter_radius)
            val v = resources.getDimensionPixelSize(R.dimen.inventory_tab_padding_vertical)
            addItemDecoration(
                SpacingDecoration(h, v, 0)
            )
            secondaryAdapter = CategoryFilterTagAdapter {
                locationListener?.onSecondaryItemSelected(tabPosition, it)
            }
            adapter = secondaryAdapter
        }
    }
}
