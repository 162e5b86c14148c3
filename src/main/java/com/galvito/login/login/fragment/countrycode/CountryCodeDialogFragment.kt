/*
 * Shows a full-height dialog for picking a country code from a grouped list, with a letter index
 * and a prefix search. On view creation the content is set up first: a skeleton loading state and
 * two adapters, one for the main list and one for search results. Listeners and view-model
 * observers are attached after that, because the observers use the lateinit adapter and the
 * container. The main list and the letter index follow each other: scrolling highlights the
 * current group's letter, and tapping a letter scrolls to that group. Picking any row calls the
 * registered callback and dismisses the dialog.
 */
package com.galvito.login.login.fragment.countrycode

import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.Analytics
import app.constants.DimenIds
import app.constants.LayoutIds
import app.constants.NavGraphIds
import app.constants.StringIds
import app.countrycode.CountryCodeAdapter
import countrycode.CountryCodeItemDecoration
import app.binding3.ContactListBinding
import app.display.AppUtils
import app.multistate.MultiStateContainers
import app.multistate.MultiStateHost
import app.util.ScreenUtil
import app.util.ViewExtensionsKt2.resolveDrawable
import viewmodel.CountryCodeViewModel
import com.galvito.appkit.base.BaseViewModelDialogFragment
import com.galvito.login.model.CountryCode
import java.util.Locale

class CountryCodeDialogFragment : BaseViewModelDialogFragment() {
    /**
     * Inflated on first access, which happens in onCreateView, so a context is already attached by
     * then.
     */
    private val binding by lazy { ContactListBinding.inflate(LayoutInflater.from(context)) }
    private val viewModel by viewModels<CountryCodeViewModel>()

    private var multiStateHost: MultiStateHost? = null

    /**
     * Held only in memory and set through setOnItemClick, unlike countryCode, which comes from the
     * arguments.
     */
    private var itemClick: ((CountryCode) -> Unit)? = null

    /**
     * Read from the arguments in bindViewModel and passed to the adapter whenever the list
     * changes.
     */
    private var countryCode: String? = null
    /**
     * Lowercased with Locale.ROOT; an empty value means no search is active.
     */
    var searchQuery = ""
        private set

    private lateinit var adapter: CountryCodeAdapter
    private lateinit var searchAdapter: CountryCodeAdapter

    override fun getHeight(): Int {
        return ScreenUtil.getContentHeight(requireContext())
    }

    /**
     * Both adapters share this handler; with no callback set, picking a row only dismisses the
     * dialog.
     */
    private fun selectCountry(item: CountryCode) {
        itemClick?.invoke(item)
        dismiss()
    }

    private fun bindViewModel() {
        countryCode = arguments?.getString(EXTRA_COUNTRY_CODE)

        // Each emission replaces the skeleton or error state with the content and re-applies the
        // preselected code to the new items.
        viewModel.countryList.observe(viewLifecycleOwner) { items ->
            multiStateHost?.showSuccess(null, null)
            adapter.selectMatching(countryCode, items)
        }

        viewModel.indexChars.observe(viewLifecycleOwner) { data ->
            binding.letterIndex.setCharData(data)
        }

        viewModel.errorEvent.observe(viewLifecycleOwner) {
            // The retry action returns to loading and asks the view model to fetch the list again.
            multiStateHost?.showError(null, null) {
                showLoading()
                viewModel.loadCountryCodes()
            }
        }
    }

    private fun setupListeners() {

        binding.backIcon.setOnClickListener {
            AppUtils.hideKeyboard(binding.searchEdit)
            dismiss()
        }

        binding.countText.setOnClickListener {
            binding.searchEdit.clearFocus()
        }

        binding.searchEdit.apply {
            setFocusListener { _, hasFocus ->
                updateSearchState(hasFocus)
            }

            addTextChangedListener(afterTextChanged = {
                filterCountries(it)
            })
        }

        binding.contactRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val linearLayoutManager =
                    recyclerView.layoutManager as LinearLayoutManager
                val firstVisibleItem =
                    linearLayoutManager.findFirstVisibleItemPosition()
                // findFirstVisibleItemPosition returns -1 when nothing is laid out, so both ends
                // of the range are guarded before indexing.
                if (firstVisibleItem < 0 || firstVisibleItem >= adapter.currentList.size) return
                val name = adapter.currentList[firstVisibleItem].groupName
                // The "hot" group and blank groups have no index letter
                if (name == getString(StringIds.COUNTRY_HOT) || name.isBlank())
                    return
                // For example, a group named "brazil" highlights 'B'.
                val char = name[0].uppercaseChar()
                binding.letterIndex.setCurrentChar(char)
            }
        })

        // Searches linearly for the first row whose group's uppercased first letter equals the
        // tapped letter. Hot and blank groups map to "" so they never match. With groups Hot, Hot,
        // Canada, tapping "C" gives index 2.
        binding.letterIndex.setOnCharIndexChangedListener { char ->
            var index = -1
            for (i in adapter.currentList.indices) {
                val item = adapter.currentList[i]
                val letter = if (item.groupName.isBlank()
                    || item.groupName == getString(StringIds.COUNTRY_HOT)
                )
                    ""
                else
                    item.groupName[0].toString().uppercase(Locale.ROOT)
                if (char == letter) {
                    index = i
                    break
                }
            }
            if (index < 0) return@setOnCharIndexChangedListener
            val linearLayoutManager =
                binding.contactRecycler.layoutManager as LinearLayoutManager
            // An offset of 0 puts the group's first row at the top of the list.
            linearLayoutManager.scrollToPositionWithOffset(index, 0)
        }
    }

    private fun setupContent() {
        multiStateHost = MultiStateContainers.instance.createContainer(
            binding.rootLayout,
            NavGraphIds.inviteContacts
        )?.also {
            // Shows 15 placeholder rows until the first data or error arrives.
            it.showSkeleton(LayoutIds.SkeletonAccountListItem, 15)
        }

        observeViewModel(viewModel)

        adapter = CountryCodeAdapter(this@CountryCodeDialogFragment, false, ::selectCountry)
        binding.contactRecycler.addItemDecoration(CountryCodeItemDecoration(requireContext()))
        binding.contactRecycler.adapter = adapter

        searchAdapter = CountryCodeAdapter(this@CountryCodeDialogFragment, true, ::selectCountry)
        binding.indexRecycler.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                DividerItemDecoration.VERTICAL
            ).apply {
                resolveDrawable(requireContext(), DimenIds.MARGIN_LARGE)?.let {
                    setDrawable(it)
                }
            }
        )
        binding.indexRecycler.adapter = searchAdapter
    }

    private fun filterCountries(editText: Editable?) {
        searchQuery = editText?.toString()?.lowercase(Locale.ROOT) ?: ""
        // Clears the previous results before any new matching, so an emptied query leaves no stale
        // rows.
        searchAdapter.submitList(null)
        binding.indexRecycler.isVisible = searchQuery.isNotEmpty()
        binding.emptyGroup.isVisible = searchQuery.isEmpty()
        if (searchQuery.isEmpty())
            return
        val temp = mutableListOf<CountryCode>()
        viewModel.allCountries.forEach {
            // A country matches when its phone code or its lowercased name starts with the query.
            // For example, "ca" matches "Canada". A null code or name never matches.
            val searchPhone = it.phoneCode?.startsWith(searchQuery) == true
            val searchFullName = it.countryName
                ?.lowercase(Locale.ROOT)
                ?.startsWith(searchQuery) == true
            if (!searchPhone && !searchFullName)
                return@forEach
            temp += it
        }
        searchAdapter.submitList(temp)
    }

    /**
     * Gaining focus shows countText, whose click clears focus again, and switches the divider
     * drawable.
     */
    private fun updateSearchState(hasFocus: Boolean) {
        binding.countText.isVisible = hasFocus
        binding.dividerView.background = resolveDrawable(
            requireContext(),
            if (hasFocus) DimenIds.MARGIN_MEDIUM else DimenIds.MARGIN_SMALL
        )
        if (hasFocus)
            return
        binding.indexRecycler.isVisible = false
        binding.emptyGroup.isVisible = true
        // Clearing the text triggers afterTextChanged, so filterCountries also resets searchQuery
        // and empties the results.
        binding.searchEdit.setText("")
        AppUtils.hideKeyboard(binding.searchEdit)
    }

    fun setOnItemClick(itemClick: (CountryCode) -> Unit) {
        this.itemClick = itemClick
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupContent()
        setupListeners()
        bindViewModel()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
        // The screen is logged when the dialog is shown through this overload, after the base show
        // call.
        Analytics.trackScreen(TAG, null)
    }

    companion object {
        private const val TAG = "country_code"
        private const val EXTRA_COUNTRY_CODE = "countryCode"

        fun newInstance(
            countryCode: String?,
        ): CountryCodeDialogFragment {
            return CountryCodeDialogFragment().apply {
                // The code goes into the arguments so it is still there if the fragment is
                // recreated; null is allowed and is stored as is.
                arguments = bundleOf(EXTRA_COUNTRY_CODE to countryCode)
            }
        }
    }
}
