/*
 * A search bar view that wraps an inflated layout holding an input field, a clear button and a
 * close button, and drives a drop-down popup of search results. XML attributes are read into
 * private fields during init, and onFinishInflate then applies them to the input and wires the
 * text watcher and the focus, editor-action and clear listeners. Text changes and focus changes
 * both decide whether the popup is shown or dismissed, and which adapter switchAdapter picks.
 * Submitting from the keyboard or from the popup ends in setQuery, which notifies
 * onSubmitQueryListener. Paging data from outside goes into the popup's entry or instant adapter,
 * gated by the pagingEnabled and dropDownEnabled flags.
 */
package com.dorrivan.kream.ui.widget

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH
import android.view.inputmethod.EditorInfo.IME_FLAG_NO_EXTRACT_UI
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.lifecycle.Lifecycle
import androidx.paging.PagingData
import com.dorrivan.kream.R
import com.dorrivan.kream.ui.search.SearchDropDownPopupWindow
import com.dorrivan.kream.util.SimpleTextWatcher
import com.dorrivan.kream.util.setVisibleOrGone
import app.ui.binding.SearchBarBinding
import com.dorrivan.kream.ui.search.isLoading
import com.dorrivan.kream.util.currentItems
import com.dorrivan.kream.util.submitItems
import search.item.SearchItem

class SearchTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(
    context,
    attrs,
    defStyleAttr
) {
    private val binding = SearchBarBinding.inflateInto(
        LayoutInflater.from(context),
        this
    )
    /**
     * The fields below hold attribute values only until onFinishInflate copies them onto the
     * input; with no attrs they keep these defaults.
     */
    private var text: String? = null
    private var hint: String? = null
    private var textColor: Int = Color.WHITE
    private var hintTextColor: Int = Color.WHITE
    /**
     * Stays -1 when unset, and onFinishInflate applies it only when it is above -1.
     */
    private var textSize: Int = -1
    private var enabledOnInit: Boolean = true
    /**
     * Stays -1 when unset, in which case the layout's own input type is left in place.
     */
    private var inputType: Int = -1
    private var imeOptions: Int = IME_ACTION_SEARCH or IME_FLAG_NO_EXTRACT_UI
    private var pagingEnabled: Boolean = true
    private var dropDownEnabled: Boolean = true
    private var clearFocusOnSubmit: Boolean = true
    private var submitOnEmpty: Boolean = true

    @DrawableRes
    private var clearIconResId: Int = -1
    /**
     * The popup's query callback goes through setQuery, so a query picked in the popup takes the
     * same submit path as the keyboard search action.
     */
    private var dropDown =
        SearchDropDownPopupWindow(
            context,
            { item, section, keyword, position ->
                onSearchItemClickListener?.invoke(item, section, keyword, position)
            },
            { query, isUserInput -> setQuery(query, isUserInput) },
            { onRequestProductClickListener?.invoke(Unit) }
        )
    /**
     * Called with the trimmed text, only when it differs from the last trimmed text and the popup
     * is not loading.
     */
    var onUpdateSearchQueryListener: ((String) -> Unit)? = null
    /**
     * Receives the query and whether it came from user input; keyboard submits pass the default
     * true.
     */
    var onSubmitQueryListener: ((String, Boolean) -> Unit)? = null
    var onSearchItemClickListener: ((SearchItem, Int?, String?, Int) -> Unit)? = null
    var onRequestProductClickListener: ((Unit) -> Unit)? = null
    var onShowListener: ((Unit) -> Unit)? = null

    /**
     * Initializers run in declaration order, so this runs before textWatcher exists; textWatcher
     * is only used later, from onFinishInflate.
     */
    init {
        if (attrs != null) {
            val a = context.obtainStyledAttributes(
                attrs,
                R.styleable.SearchTextView,
                0,
                0
            )
            text = a.getString(
                R.styleable.SearchTextView_text
            )
            hint = a.getString(
                R.styleable.SearchTextView_hint
            )
            enabledOnInit = a.getBoolean(
                R.styleable.SearchTextView_enabled,
                true
            )
            pagingEnabled = a.getBoolean(
                R.styleable.SearchTextView_pagingEnabled,
                true
            )
            dropDownEnabled = a.getBoolean(
                R.styleable.SearchTextView_dropDownEnabled,
                true
            )
            clearFocusOnSubmit = a.getBoolean(
                R.styleable.SearchTextView_clearFocusOnSubmit,
                true
            )
            submitOnEmpty = a.getBoolean(
                R.styleable.SearchTextView_submitOnEmpty,
                true
            )
            inputType = a.getInt(
                R.styleable.SearchTextView_inputType,
                -1
            )
            imeOptions = a.getInt(
                R.styleable.SearchTextView_imeOptions,
                IME_ACTION_SEARCH or IME_FLAG_NO_EXTRACT_UI
            )
            clearIconResId = a.getResourceId(
                R.styleable.SearchTextView_clearIcon,
                R.drawable.ic_search_clear
            )
            textColor = a.getColor(
                R.styleable.SearchTextView_textColor,
                Color.WHITE
            )
            hintTextColor = a.getColor(
                R.styleable.SearchTextView_hintTextColor,
                Color.WHITE
            )
            textSize = a.getDimensionPixelSize(
                R.styleable.SearchTextView_textSize,
                -1
            )
            // Releases the TypedArray, so it must stay after the last attribute read.
            a.recycle()
        }
    }

    private val textWatcher = object : SimpleTextWatcher() {
        // Last text seen, so unchanged text doesn't notify the listener again
        private var mLastText: String? = null
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            updateClearButtonVisibility()
            updateBackButtonVisibility()
            // Everything below, including popup handling and the mLastText update, runs only while
            // onUpdateSearchQueryListener is set.
            onUpdateSearchQueryListener?.let { l ->
                val newText = binding.searchInput.text?.trim().toString()
                // Example: going from "ab" to "ab " trims to "ab", which matches mLastText, so
                // nothing is notified and the popup is untouched.
                if (mLastText != newText) {
                    // While the popup is loading the change is not reported, yet mLastText is
                    // still updated below, so this text is not reported later unless it changes
                    // again.
                    if (!dropDown.isLoading) {
                        l(newText)
                    }
                    // With the drop-down disabled, the popup is shown only for empty text and
                    // dismissed once text appears, the same rule the focus listener applies.
                    if (!dropDownEnabled) {
                        if (dropDown.isShowing && newText.isNotEmpty()) {
                            dropDown.dismiss()
                        } else if (!dropDown.isShowing && newText.isEmpty()) {
                            dropDown.showAfterLayout(this@SearchTextView)
                            onShowListener?.invoke(Unit)
                        }
                    }
                    // Passes true when the text is non-empty or paging is off; for example, empty
                    // text with paging on passes false.
                    dropDown.switchAdapter(newText.isNotEmpty() || !pagingEnabled)
                }
                // Stores the trimmed text, matching the check above.
                mLastText = newText
            }
        }

        fun getLastText(): String? = mLastText
        fun setLastText(value: String?) {
            mLastText = value
        }
    }

    /**
     * Returns the untrimmed text, unlike the trimmed values the watcher and the submit path use.
     */
    fun getText(): String? = binding.searchInput.text?.toString()

    fun setText(text: String?) {
        binding.searchInput.setText(text)
    }

    fun clearSearchFocus() {
        binding.searchInput.clearFocus()
    }

    fun hideKeyboard() {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.hideSoftInputFromWindow(windowToken, 0)
    }

    /**
     * Whitespace-only text counts as no text, so "  " keeps the clear button hidden.
     */
    fun hasText(): Boolean = binding.searchInput.text.isNullOrBlank().not()

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        // Only ShortcutCollectionContainerItem rows are rebound after a configuration change;
        // other rows are left as they are.
        for ((index, item) in dropDown.entryAdapter.currentItems().withIndex()) {
            if (item is SearchItem.ShortcutCollectionContainerItem) {
                dropDown.entryAdapter.notifyItemChanged(index)
            }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding.searchLayout.layoutTransition.setAnimateParentHierarchy(false)
        binding.searchInput.setText(text)
        if (textColor != -1) {
            binding.searchInput.setTextColor(textColor)
        }
        if (hintTextColor != -1) {
            binding.searchInput.setHintTextColor(hintTextColor)
        }
        if (textSize > -1) {
            // The size is already in pixels from getDimensionPixelSize, so it is applied as
            // COMPLEX_UNIT_PX without rescaling.
            binding.searchInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
        }
        binding.searchInput.hint = hint
        binding.searchInput.isEnabled = enabledOnInit
        if (inputType != -1) {
            binding.searchInput.inputType = inputType
        }
        binding.searchInput.imeOptions = imeOptions
        // The watcher is attached after the initial setText above, so the initial text neither
        // reaches the listener nor opens the popup.
        binding.searchInput.addTextChangedListener(textWatcher)
        binding.searchInput.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus.not() && dropDown.isShowing) {
                // The list goes back to the top on blur before the popup is possibly dismissed
                // below.
                dropDown.scrollToTop()
            }
            updateBackButtonVisibility()
            updateClearButtonVisibility()
            if (dropDownEnabled.not()) {
                val newText = binding.searchInput.text?.trim().toString()
                if (dropDown.isShowing && newText.isNotEmpty()) {
                    dropDown.dismiss()
                } else if (!dropDown.isShowing && newText.isEmpty()) {
                    dropDown.showAfterLayout(this)
                    onShowListener?.invoke(Unit)
                }
            } else {
                // With the drop-down enabled, the popup follows focus alone, whatever the text.
                if (hasFocus) {
                    dropDown.showAfterLayout(this)
                    onShowListener?.invoke(Unit)
                } else {
                    dropDown.dismiss()
                }
            }
        }
        // Only the search action is consumed; any other action returns false and falls through to
        // default handling.
        binding.searchInput.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val queryText = binding.searchInput.text!!.trim().toString()
                // With submitOnEmpty off, empty or whitespace-only input just hides the keyboard
                // and submits nothing.
                if (!submitOnEmpty && queryText.isEmpty()) {
                    hideKeyboard()
                } else {
                    setQuery(queryText)
                }
                return@setOnEditorActionListener true
            }
            false
        }
        binding.clearButton.apply {
            setImageResource(clearIconResId)
        }
        updateClearButtonVisibility()
        binding.clearButton.setOnClickListener {
            // Focus is requested first, so the focus listener can show the popup before the text
            // is cleared, and clearing the text then runs the watcher.
            if (!binding.searchInput.hasFocus()) {
                requestSearchFocus()
            }
            if (hasText()) {
                binding.searchInput.setText(null)
            }
        }
    }

    fun updateBackButtonVisibility() {
        // The close button stays visible while the input is focused or holds non-blank text.
        val show = binding.searchInput.hasFocus() || hasText()
        binding.closeButton.setVisibleOrGone(show)
    }

    fun updateClearButtonVisibility() {
        val show = hasText()
        binding.clearButton.setVisibleOrGone(show)
    }

    fun requestSearchFocus() {
        binding.searchInput.requestFocus()
    }

    override fun setEnabled(isEnabled: Boolean) {
        super.setEnabled(isEnabled)
        // Forwards the state, so disabling the view also disables typing.
        binding.searchInput.isEnabled = isEnabled
    }

    fun setOnBackClickListener(onBackClickListener: (View) -> Unit) {
        binding.closeButton.setOnClickListener {
            onBackClickListener.invoke(it)
        }
    }

    fun showKeyboard() {
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        // SHOW_IMPLICIT asks for the keyboard without forcing it; nothing happens if the service
        // is unavailable.
        imm?.showSoftInput(binding.searchInput, InputMethodManager.SHOW_IMPLICIT)
    }

    fun submitPagingData(lifecycle: Lifecycle, pagingData: PagingData<SearchItem>) {
        // Ignored entirely when paging is disabled.
        if (!pagingEnabled) return
        dropDown.entryAdapter.submitItems(lifecycle, pagingData)
    }

    fun submitDropDownPagingData(lifecycle: Lifecycle, pagingData: PagingData<SearchItem>) {
        if (!dropDownEnabled) return
        val newText = binding.searchInput.text?.trim().toString()
        // Recomputes the adapter choice from the current trimmed text before the instant results
        // are submitted.
        dropDown.switchAdapter(newText.isNotEmpty() || !pagingEnabled)
        dropDown.instantAdapter.submitItems(lifecycle, pagingData)
    }

    fun setQuery(query: String, isUserInput: Boolean = true) {
        // setTextKeepState sets the query while keeping the current text state, and it also runs
        // the text watcher.
        binding.searchInput.setTextKeepState(query)
        hideKeyboard()
        // Focus is cleared and the back button refreshed only when imeOptions carry the search
        // action bits; clearing focus also triggers the focus listener.
        if ((imeOptions and IME_ACTION_SEARCH) == IME_ACTION_SEARCH) {
            if (clearFocusOnSubmit) {
                clearSearchFocus()
            }
            updateBackButtonVisibility()
        }
        // The listener runs last, after the text, keyboard and focus are already updated.
        onSubmitQueryListener?.invoke(query, isUserInput)
    }

    fun postDismiss() {
        // Deferred to the message queue, then dismisses and re-shows the popup only if it was
        // showing at that point, so a hidden popup stays hidden.
        post {
            if (dropDown.isShowing) {
                dropDown.dismiss()
                dropDown.showAfterLayout(this)
            }
        }
    }
}
