/*
 * Holds the user's filter selections for a product filter screen and re-queries filters whenever
 * they change. Selections live in `selectedItems`. Each change calls `updateFilter`, which turns
 * the selections into key-to-comma-joined-values params and runs the use case that matches the
 * kind of `filterArgs`. Each successful response goes into `currentFilterResponse`, whose setter
 * posts it to `filterChanged` and reduces the Orbit state. That state holds the result count, the
 * tab models and a copy of the selections, and building the tab models also refreshes one
 * `StateFlow` of section models per tab key. `confirm` packs the same params with the response
 * into a bundle, logs an analytics event and asks the view to dismiss.
 */
package com.dorrivan.kream.ui.shop.filter

import androidx.lifecycle.MutableLiveData
import filterdetail.ProductFilterDetailItem
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import analytics.EventTracker
import com.dorrivan.kream.R
import com.dorrivan.kream.models.product.ChoiceType
import com.dorrivan.kream.models.product.ProductFilterResponse
import com.dorrivan.kream.models.product.ShopFilterSection
import com.dorrivan.kream.ui.base.BaseViewModel
import com.dorrivan.kream.ui.search.SearchTabItem
import com.dorrivan.kream.usecase.product.GetBrandFiltersUseCase
import com.dorrivan.kream.usecase.product.GetBrandStoreFiltersUseCase
import com.dorrivan.kream.usecase.product.GetFiltersParam
import com.dorrivan.kream.usecase.product.GetFiltersUseCase
import com.dorrivan.kream.usecase.search.GetSearchPostFiltersUseCase
import com.dorrivan.kream.usecase.search.GetSearchProductFiltersUseCase
import com.dorrivan.kream.util.RegexPatterns
import com.dorrivan.kream.util.orZero as intOrZero
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.random.Random
import kotlinx.coroutines.flow.MutableStateFlow
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import search.SearchFiltersParam

@HiltViewModel
class ProductFilterViewModel @Inject constructor(
    private val getFiltersUseCase: GetFiltersUseCase,
    private val getBrandFiltersUseCase: GetBrandFiltersUseCase,
    private val getBrandStoreFiltersUseCase: GetBrandStoreFiltersUseCase,
    private val getSearchProductFiltersUseCase: GetSearchProductFiltersUseCase,
    private val getSearchPostFiltersUseCase: GetSearchPostFiltersUseCase,
    savedStateHandle: SavedStateHandle,
    eventTracker: EventTracker,
) : BaseViewModel<ProductFilterState, ProductFilterAction>(), EventTracker by eventTracker {

    /**
     * Read once from the saved state; the `!!` throws during construction if the "filterArgs"
     * entry is absent, so the screen must always be opened with it.
     */
    private val filterArgs: FilterArgs = savedStateHandle["filterArgs"]!!

    /** Each filter response as it comes (ProductFilterDetailFragment redraws its choices from it). */
    val filterChanged = MutableLiveData<ProductFilterResponse>()

    /**
     * Every assignment drives the UI: a non-null value is posted to `filterChanged`, and the state
     * is reduced even for null. On null the count becomes 0 and the tab list is built empty.
     */
    private var currentFilterResponse: ProductFilterResponse? = null
        set(value) {
            field = value
            value?.let { filterChanged.postValue(it) }
            intent {
                // `buildTabModels` runs inside this reduce and also rewrites the per-tab flows.
                // `toList` gives the state its own copy, so later edits to `selectedItems` don't
                // change a state already emitted.
                reduce { state.copy(resultCount = value?.resultCount.intOrZero(), tabList = buildTabModels(), selectedList = selectedItems.toList()) }
            }
        }

    /**
     * Random list ids per tab key, kept across rebuilds so a tab's id stays the same while the
     * view model lives.
     */
    private val tabItemIds = mutableMapOf<String, Long>()
    /**
     * One flow per tab key, created on first build and then reused, so a collector obtained
     * through `tabItemsFlowFor` keeps getting updates after later responses.
     */
    private val tabStates: HashMap<String, MutableStateFlow<List<FilterModel>>> = HashMap()
    /**
     * Ordered selections. A multiple-choice key can appear several times with different values;
     * `selectFilter` and the removal paths match on key plus value. `selectAll` adds without
     * checking this list, so it can hold duplicates.
     */
    private val selectedItems = ArrayList<FilterItem>()

    /**
     * Only when the caller passed a response. Otherwise the state stays at `initialState` until an
     * `updateFilter` response arrives.
     */
    init {
        filterArgs.filterResponse?.let {
            // Seeded before the response is assigned, because the setter copies `selectedItems`
            // into the state and the first emitted state should already show the preselected
            // chips.
            makeSelectedFilterItems(it)
            currentFilterResponse = it

            // If a destination tab key is given and found among the tabs, the view is told to open
            // that tab index. An unknown key (index -1) or missing tabs posts nothing.
            filterArgs.destinationKeyOrNull?.let { destKey ->
                val alt = it.filters
                val index = alt?.tabs?.indexOfFirst { item -> item.key == destKey }
                val v = index?.takeIf { item -> item != -1 }
                if (v != null) {
                    val i = v

                    intent {
                        postSideEffect(ProductFilterAction.NavigateTab(i))
                    }
                }
            }
        }
    }

    /**
     * Arguments in order: no tab list yet, no selections, a count of 0, and a title resource. The
     * style text is used only for a search on the style tab.
     */
    override fun initialState() = ProductFilterState(
        null,
        emptyList(),
        0,
        if ((filterArgs as? FilterArgs.Search)?.tab == SearchTabItem.StyleTab) {
            R.string.styleTabFilterText
        } else {
            R.string.productFilterText
        }
    )

    /**
     * Returns a fresh mutable map each call, so callers can add the selection params to it. It
     * holds the single exclude pair only when both the key and its value are present; otherwise it
     * is empty.
     */
    private fun excludeFilterParams(): MutableMap<String, String> {
        return filterArgs.excludeFilterInfo?.let { row ->
            val key = row.first
            row.second?.let { value ->
                return mutableMapOf<String, String>().apply {
                    put(key, value)
                }
            }
        } ?: mutableMapOf()
    }

    /**
     * Null for a key whose tab has not yet been built by `buildTabModels`, and for tabs with a
     * null key, which are never built.
     */
    fun tabItemsFlowFor(filterTabKey: String) = tabStates[filterTabKey]

    /**
     * Tabs without a key are dropped. For each remaining tab this fills its flow with the section
     * models and returns the tab header with its selected count (0 when missing).
     */
    private fun buildTabModels() = currentFilterResponse?.filters?.tabs?.filter {
        it.key != null
    }?.map { tab ->
        val key = tab.key!!
        // 탭 키별 StateFlow를 만들거나 가져와 buildFilterModels(tab.sections)의 결과로 값을 갱신합니다.
        tabStates.getOrPut(key) {
            MutableStateFlow(emptyList())
        }.apply {
            value = buildFilterModels(tab.sections)
        }
        val id = tabItemIds.getOrPut(key) { Random.Default.nextLong() }
        FilterTabUiModel(
            title = tab.title,
            count = tab.selectedCount.intOrZero(),
            key = key,
            itemId = id
        )
    } ?: listOf()

    /**
     * Sections with no choices are skipped entirely. Each titled section first gets a header
     * model. Its choices then become models by `choiceType`, keeping only choices that carry what
     * that type needs. Any other type adds the header alone.
     */
    private fun buildFilterModels(sections: List<ShopFilterSection>?): List<FilterModel> {
        return mutableListOf<FilterModel>().apply {
            sections?.filterNot { section -> section.choices.isNullOrEmpty() }?.forEach { section ->
                if (!section.title.isNullOrEmpty()) {
                    // `all` runs on a non-empty list here, because empty sections were filtered
                    // out. The header switch is on only when every choice is marked selected in
                    // the response, e.g. 3 of 3 selected gives true and 2 of 3 gives false.
                    val handlerSwitch: Boolean? =
                        section.choices?.all { choice -> choice.selected }
                    val sectionSwitch: Boolean? =
                        handlerSwitch
                    add(FilterModel.SectionModel(section, sectionSwitch == true))
                }
                when (section.choiceType) {
                    // All bubble choices of a section go into a single chip model, while list and
                    // range choices below add one model per choice.
                    ChoiceType.BubbleItem -> {
                        section.choices?.filter {
                            it.value != null
                        }?.map { choice ->
                            FilterItem(
                                itemKey = choice.key,
                                displayName = choice.name,
                                itemValue = choice.value!!,
                                isSelected = choice.selected,
                                isMultipleChoiceEnabled = section.multipleChoice,
                                choiceKeys = section.keys,
                            )
                        }?.let { add(FilterModel.ChipModel(it)) }
                    }
                    // A choice without a shortcut is left out even if it has a value.
                    ChoiceType.ShortcutItem -> {
                        section.choices?.filter {
                            it.shortcut != null && it.value != null
                        }?.map { choice ->
                            FilterItem(
                                itemKey = choice.key,
                                displayName = choice.name,
                                itemValue = choice.value!!,
                                isSelected = choice.selected,
                                isMultipleChoiceEnabled = section.multipleChoice,
                                choiceKeys = section.keys,
                                shortcut = choice.shortcut,
                            )
                        }?.let { add(FilterModel.ShortcutModel(it)) }
                    }
                    ChoiceType.ListItem -> {
                        section.choices?.filter { it.value != null }
                            ?.map { choice ->
                                FilterModel.ListModel(
                                    filterItem = FilterItem(
                                        itemKey = choice.key,
                                        displayName = choice.name,
                                        itemValue = choice.value!!,
                                        isSelected = choice.selected,
                                        isMultipleChoiceEnabled = section.multipleChoice,
                                        choiceKeys = section.keys,
                                    ),
                                )
                            }?.let { addAll(it) }
                    }
                    // Range choices need a range, not a value. The value, possibly null, is passed
                    // on as the starting value.
                    ChoiceType.RangeItem -> {
                        section.choices?.filter {
                            it.range != null
                        }?.map { choice ->
                            FilterModel.RangeModel(
                                key = choice.key,
                                range = choice.range!!,
                                initialValue = choice.value,
                            )
                        }?.run { addAll(this) }
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Only tabs reporting a selected count above 0 are scanned, and only choices marked selected
     * with a value are taken. Duplicates are skipped across all those tabs: if "size"/"260" is
     * selected in two sections, one item is added.
     */
    private fun makeSelectedFilterItems(response: ProductFilterResponse) {
        // 같은 키에 같은 값이 두 번 들어가지 않도록 선택된 값을 키별로 기록합니다.
        val selectedValues = LinkedHashMap<String, Set<String>>()
        response.filters?.tabs?.filter { tab ->
            tab.selectedCount.intOrZero() > 0
        }?.forEach { tab ->
            val filters = tab.sections ?: listOf()
            selectedItems.addAll(
                filters.asSequence()
                    .flatMap { section -> section.choices.orEmpty() }
                    .filter { choice -> choice.selected && choice.value != null }
                    .mapNotNull { choice ->
                        val values = selectedValues[choice.key].orEmpty()
                        val value = choice.value!!
                        if (value in values) {
                            null
                        } else {
                            selectedValues[choice.key] = values + value
                            FilterItem(choice.key, choice.name, value, shortcut = choice.shortcut)
                        }
                    }
            )
        }
    }

    /**
     * Removes every entry with this key and value, then re-queries, even if nothing matched.
     */
    fun removeFilter(item: FilterItem) {
        selectedItems.removeIf { it.itemKey == item.itemKey && it.itemValue == item.itemValue }
        updateFilter()
    }

    /**
     * Switching on adds only choices the current response does not already mark selected. The
     * check uses the response's flags, not `selectedItems`. Switching off removes each of the
     * section's key/value pairs.
     */
    fun selectAll(section: ShopFilterSection, allSelected: Boolean) {
        if (allSelected) {
            section.choices?.filter { choice ->
                choice.value != null && !choice.selected
            }?.map { FilterItem(it.key, it.name, it.value!!, shortcut = it.shortcut) }?.run { selectedItems.addAll(this) }
        } else {
            section.choices?.filter { choice ->
                choice.value != null
            }?.forEach { choice ->
                selectedItems.removeIf { it.itemKey == choice.key && it.itemValue == choice.value }
            }
        }
        updateFilter()
    }

    /**
     * Tapping a selected key/value pair removes it. Otherwise it is added, but for single-choice
     * sections every entry under any of the section's keys is dropped first. So with keys ["size"]
     * and "260" selected, tapping "270" leaves only "270". A null `choiceKeys` removes nothing.
     */
    fun selectFilter(item: FilterItem) {
        val filter = selectedItems.indexOfFirst {
            it.itemKey == item.itemKey && it.itemValue == item.itemValue
        }
        if (filter != -1) {
            selectedItems.removeAt(filter)
        } else if (item.isMultipleChoiceEnabled) {
            selectedItems.add(FilterItem(
                itemKey = item.itemKey,
                displayName = item.displayName,
                itemValue = item.itemValue,
                shortcut = item.shortcut,
            ))
        } else {
            item.choiceKeys?.forEach { choiceKey -> selectedItems.removeIf { it.itemKey == choiceKey } }

            selectedItems.add(FilterItem(
                itemKey = item.itemKey,
                displayName = item.displayName,
                itemValue = item.itemValue,
                shortcut = item.shortcut,
            ))
        }
        updateFilter()
    }

    /**
     * A slider holds at most one entry per key: null clears it, and any other value replaces the
     * old one and shows `displayValue`.
     */
    fun selectSliderFilter(key: String, value: String?, displayValue: String?) {
        when (value) {
            null -> {
                selectedItems.removeIf { it.itemKey == key }
            }
            else -> {

                selectedItems.removeIf { it.itemKey == key }

                selectedItems.add(FilterItem(key, displayValue, value))
            }
        }
        updateFilter()
    }

    // ---- the detail screen's forms (ProductFilterDetailFragment in ProductFilterActivity) ----

    /** The current filter response. */
    val response: ProductFilterResponse? get() = currentFilterResponse

    /** The selected values by filter key, joined as the filter params send them ("260,270"). */
    val selectedValues: Map<String, String>
        get() = selectedItems.groupBy { it.itemKey }.mapValues { entry -> entry.value.joinToString(",") { it.itemValue } }

    /**
     * The choices of one filter (the tab with that key): each section's choices that carry a value,
     * under their section when the filter has several, marked when selected.
     */
    fun getItems(filterKey: String): List<ProductFilterDetailItem> {
        // An unknown key or missing response yields an empty list. The depth is 1 only when the
        // filter has more than one section, so single-section filters are shown flat.
        val sections = currentFilterResponse?.filters?.tabs?.find { it.key == filterKey }?.sections.orEmpty()
        val depth = if (sections.size > 1) 1 else 0
        return sections.flatMap { section ->
            section.choices.orEmpty().filter { it.value != null }.map { choice ->
                ProductFilterDetailItem(
                    key = choice.key,
                    value = choice.value!!,
                    label = choice.name,
                    depth = depth,
                    isSelected = selectedItems.any { it.itemKey == choice.key && it.itemValue == choice.value },
                    checkedState = MutableLiveData(true),
                    isMultipleChoice = section.multipleChoice,
                    choiceKeys = section.keys,
                )
            }
        }
    }

    /** Drops the selections of one filter's choices. */
    fun clearSelections(filterKey: String) {
        // Clears by every key the filter's choices use, not by value. It re-queries only if
        // something was actually removed.
        val keys = getItems(filterKey).map { it.key }.toSet()
        if (selectedItems.removeIf { it.itemKey in keys }) updateFilter()
    }

    /**
     * The selection params are put after the exclude pair, so a selected key equal to the exclude
     * key replaces its value. The bundle holds the response under "filterResponse" plus one string
     * entry per filter key, e.g. "size" to "260,270".
     */
    fun confirm() = intent {

        val filters = excludeFilterParams().apply {
            val selectedFilterParams = selectedItems.groupBy {
                it.itemKey
            }.mapValues {
                it.value.map { filterItem -> filterItem.itemValue }.joinToString(",")
            }

            putAll(selectedFilterParams)
        }

        val arguments = bundleOf(
            "filterResponse" to currentFilterResponse,
            *filters.map { entry -> entry.toPair() }.toTypedArray()
        )

        // Logged before the dismiss effect, with the selections as they are at confirm time.
        logCompleteFilterEvent()
        postSideEffect(ProductFilterAction.DismissDialog(arguments))
    }

    /**
     * Does nothing, including no request, when there is nothing to clear.
     */
    fun clearSelections() {
        if (selectedItems.isNotEmpty()) {
            selectedItems.clear()
            updateFilter()
        }
    }

    /**
     * The progress bar is shown first and hidden on each emitted result. The request params follow
     * the same rules as `confirm`: the exclude pair plus one comma-joined entry per selected key.
     */
    private fun updateFilter() = intent {
        postSideEffect(ProductFilterAction.ShowProgressBar(true))

        val filters = excludeFilterParams().apply {
            selectedItems.groupBy {
                it.itemKey
            }.mapValues {
                it.value.map { filterItem -> filterItem.itemValue }.joinToString(",")
            }.forEach { (key, value) ->
                put(key, value)
            }
        }

        // The use case is chosen by the kind of `filterArgs`. Search uses the keyword and tab,
        // brand screens pass the brand name, and the brand store request gets no quick flag. A
        // search on a tab other than product or style yields no flow and so sends no request.
        val flow = when (filterArgs) {
            is FilterArgs.ShopFeed -> {
                getFiltersUseCase.execute(GetFiltersParam(
                    filterArgs.tabKey, filters, filterArgs.quick))
            }
            is FilterArgs.Search -> {
                when (filterArgs.tab) {
                    SearchTabItem.ProductTab -> {
                        getSearchProductFiltersUseCase.execute(
                            SearchFiltersParam(filterArgs.keyword,
                                filterArgs.quick,
                                filters.toMutableMap(),
                                filterArgs.excludeFilterInfo?.second
                            ))
                    }
                    SearchTabItem.StyleTab -> {
                        getSearchPostFiltersUseCase.execute(SearchFiltersParam(filterArgs.keyword, filterMap = filters.toMutableMap(), excludeFilter = filterArgs.excludeFilterInfo?.second))
                    }
                    else -> null
                }
            }
            is FilterArgs.BrandFeed -> {
                getBrandFiltersUseCase.execute(Pair(filterArgs.brandName, GetFiltersParam(filterArgs.tabKey, filters, filterArgs.quick)))
            }
            is FilterArgs.BrandStore -> {
                getBrandStoreFiltersUseCase.execute(Pair(filterArgs.brandName, GetFiltersParam(filterArgs.tabKey, filters)))
            }
            is FilterArgs.CategorySub -> {
                getSearchProductFiltersUseCase.execute(SearchFiltersParam(quickDelivery = filterArgs.quick, filterMap = filters.toMutableMap(), excludeFilter = filterArgs.excludeFilterInfo?.second))
            }
        }

        // Only a successful result replaces the response, and its setter rebuilds the tabs and the
        // state. A failure keeps the previous response and state.
        flow?.collect { result ->
            postSideEffect(ProductFilterAction.ShowProgressBar(false))
            result.getOrNull()?.let { response -> currentFilterResponse = response }
        }
    }

    private fun logCompleteFilterEvent() {
        // The query id is the brand name for brand screens and empty otherwise. The search query
        // is the keyword only for searches, with an empty string when the keyword is null.
        val screenName = filterArgs.nonNullScreenName
        val screenQueryId = when (filterArgs) {
            is FilterArgs.BrandFeed -> filterArgs.brandName
            is FilterArgs.BrandStore -> filterArgs.brandName
            else -> ""
        }

        var searchQuery = ""

        if(filterArgs is FilterArgs.Search) {
            searchQuery = filterArgs.keyword ?: ""
        }

        val param = mutableMapOf("screen_name" to screenName,
            "screen_query_id" to screenQueryId,
            "search_query" to searchQuery)

        selectedItems.groupBy { it.itemKey }.forEach {

            // The param name comes from the first group of a `bracketContent` match on the filter
            // key. Without a match, a trailing "_id" is removed, so "brand_id" becomes "brand". If
            // reading the group throws, the raw key is used.
            val key = kotlin.runCatching {
                RegexPatterns.bracketContent.find(it.key)?.groupValues?.get(1)
                    ?: it.key.removeSuffix("_id")
            }.getOrDefault(it.key)

            // Values are the selections' display names, or the raw value where no name is set,
            // joined by commas in selection order.
            val ampParamValue = it.value.joinToString(separator = ",") { filterItem ->
                filterItem.displayName ?: filterItem.itemValue
            }

            // `put` overwrites, so two filter keys that reduce to the same name, or to one of the
            // three screen params, leave only the later value.
            param.put(key, ampParamValue)
        }

        val eventName = if (filterArgs is FilterArgs.Search) {
            "complete_search_filter"
        } else {
            "complete_product_filter"
        }
        logAmplitudeEvent(eventName, param)
    }
}
