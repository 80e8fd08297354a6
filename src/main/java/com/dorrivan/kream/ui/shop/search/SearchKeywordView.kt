/*
 * Builds a search box from a back button, a text field and a list container under the field. The
 * container is rebuilt from scratch by renderList whenever the text, the focus, the recent
 * keywords or the suggestions change. Callers register callbacks through setters that fill
 * nullable fields, and events before a setter runs are dropped. The list shows only while the
 * field has the focus: blank text lists the recent keywords with delete buttons and a delete-all
 * row, typed text lists the suggestions and a product request row.
 */
package com.dorrivan.kream.ui.shop.search

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import com.dorrivan.kream.R

/**
 * The shop search's search box (written from its caller, `SearchShopFragment`): a back button and the text field,
 * and under them, while the field has the focus, the recent keywords (each with its delete, and a delete-all) when
 * nothing is typed, else the keywords suggested for what is typed and a product request. The trending keywords
 * give the field its hint.
 */
class SearchKeywordView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    /** A suggested keyword. */
    data class SearchInfo(val infoName: String?)

    /** The box's views that its users read. */
    class Binding(val backButton: ImageButton, val editText: EditText, val listContainer: LinearLayout)

    /**
     * Set once in init, after inflation, from the three views of the inflated layout.
     */
    val binding: Binding

    /**
     * Each callback is null until its setter runs; every call site uses ?.invoke, so an event
     * fired earlier is ignored.
     */
    private var onUpdateSearchQuery: ((String) -> Unit)? = null
    private var onSubmitQuery: ((String) -> Unit)? = null
    private var onSearchItemClick: ((SearchInfo) -> Unit)? = null
    private var onRequestProductClick: (() -> Unit)? = null
    private var onDeleteRecentlyQueryClick: ((String, Int) -> Unit)? = null
    private var onDeleteAllItemClick: (() -> Unit)? = null
    private var onShow: (() -> Unit)? = null

    /**
     * Cached so renderList can rebuild the list on a focus or text change without the caller
     * sending the lists again.
     */
    private var recentlyKeywords: List<String> = emptyList()
    private var suggestions: List<SearchInfo> = emptyList()

    init {
        orientation = VERTICAL
        inflate(context, R.layout.search_keyword_view, this)
        binding = Binding(findViewById(R.id.back_button), findViewById(R.id.edit_text), findViewById(R.id.list_container))
        binding.editText.doAfterTextChanged { s ->
            val query = s?.toString().orEmpty()
            // Clearing here keeps old suggestions from reappearing once typing resumes, before the
            // caller sends new ones through setSuggest.
            if (query.isBlank()) suggestions = emptyList()
            onUpdateSearchQuery?.invoke(query)
            renderList()
        }
        // Search, Done or an Enter key counts as a submit; returning isSubmit consumes only those
        // events and leaves other actions to the default handling.
        binding.editText.setOnEditorActionListener { view, actionId, event ->
            val isSubmit = actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE ||
                event?.keyCode == KeyEvent.KEYCODE_ENTER
            if (isSubmit) {
                onSubmitQuery?.invoke(view.text.toString())
                // The search is made: the list under the field closes, as the field loses the focus.
                view.clearFocus()
            }
            isSubmit
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Runs on every attach to a window, so again after a detach and re-attach.
        onShow?.invoke()
    }

    fun setOnUpdateSearchQueryListener(listener: (String) -> Unit) {
        onUpdateSearchQuery = listener
    }

    fun setOnSubmitQueryListener(listener: (String) -> Unit) {
        onSubmitQuery = listener
    }

    fun setOnSearchItemClickListener(listener: (SearchInfo) -> Unit) {
        onSearchItemClick = listener
    }

    fun setOnBackClickListener(listener: (View) -> Unit) {
        binding.backButton.setOnClickListener(listener)
    }

    fun setOnRequestProductClickListener(listener: () -> Unit) {
        onRequestProductClick = listener
    }

    fun setOnDeleteRecentlyQueryClickListener(listener: (String, Int) -> Unit) {
        onDeleteRecentlyQueryClick = listener
    }

    fun setOnDeleteAllItemClickListener(listener: () -> Unit) {
        onDeleteAllItemClick = listener
    }

    fun setOnShowListener(listener: () -> Unit) {
        onShow = listener
    }

    /** The field's focus changes are the box's. */
    override fun setOnFocusChangeListener(listener: OnFocusChangeListener?) {
        // The box itself, not the field, is reported as the focused view. Focus changes redraw the
        // list only once this setter has been called.
        binding.editText.setOnFocusChangeListener { _, hasFocus ->
            listener?.onFocusChange(this, hasFocus)
            renderList()
        }
    }

    fun setText(text: String?) {
        binding.editText.setText(text)
        // Moves the cursor to the end, e.g. text "nike" leaves it at 4. setText also fires
        // doAfterTextChanged, so the query callback runs.
        binding.editText.setSelection(binding.editText.length())
    }

    fun setSuggest(suggestions: List<SearchInfo>) {
        this.suggestions = suggestions
        renderList()
    }

    fun updateHintKeywords(keywords: List<String>) {
        // An empty keyword list falls back to the default hint string.
        binding.editText.hint = keywords.firstOrNull() ?: context.getString(R.string.shop_search_hint)
    }

    fun setRecentlyKeywords(keywords: List<String>) {
        recentlyKeywords = keywords
        renderList()
    }

    /** Hides the list under the field. */
    fun clearSuggest() {
        // Only the suggestions are cleared; recentlyKeywords stays, so the next text or focus
        // change can show the list again.
        suggestions = emptyList()
        binding.listContainer.removeAllViews()
        binding.listContainer.isVisible = false
    }

    private fun renderList() {
        val container = binding.listContainer
        container.removeAllViews()
        // Without the focus the container is left hidden and empty.
        container.isVisible = binding.editText.hasFocus()
        if (!container.isVisible) return
        if (binding.editText.text.isNullOrBlank()) {
            // Blank text with no recent keywords leaves the container visible but with no rows.
            if (recentlyKeywords.isEmpty()) return
            addRow(R.string.shop_search_recent, null)
            recentlyKeywords.forEachIndexed { index, keyword ->
                val row = inflate(context, R.layout.search_keyword_recent_item, null)
                row.findViewById<TextView>(R.id.keyword_text).apply {
                    text = keyword
                    setOnClickListener { onSearchItemClick?.invoke(SearchInfo(keyword)) }
                }
                row.findViewById<View>(R.id.delete_button).setOnClickListener {
                    // index is the row's position in the last list given to setRecentlyKeywords,
                    // e.g. 1 for the second row.
                    onDeleteRecentlyQueryClick?.invoke(keyword, index)
                }
                container.addView(row)
            }
            addRow(R.string.shop_search_delete_all) { onDeleteAllItemClick?.invoke() }
        } else {
            suggestions.forEach { info ->
                addRow(0, info.infoName) { onSearchItemClick?.invoke(info) }
            }
            // Added after the suggestions even when there are none.
            addRow(R.string.suggestion_empty_button) { onRequestProductClick?.invoke() }
        }
    }

    private fun addRow(textRes: Int, text: String? = null, onClick: (() -> Unit)? = null) {
        val row = inflate(context, R.layout.search_keyword_item, null) as TextView
        // Non-null text wins over textRes; header rows get no onClick and so stay unclickable.
        if (text != null) row.text = text else row.setText(textRes)
        onClick?.let { click -> row.setOnClickListener { click() } }
        binding.listContainer.addView(row)
    }
}
