/*
 * Builds a labeled text field from a title, an EditText, an optional end icon, an overlay and a
 * message line. The init block only looks up child views and copies XML attributes into fields.
 * onFinishInflate applies those fields, including the end-icon mode. That mode decides whether the
 * icon clears the text or toggles password masking, or, for Selector and Arrow, disables typing
 * and shows the overlay to take clicks. setError switches the title and message line between the
 * error color and normal colors and remembers the message, so setEditorText can apply it again.
 * Only the editor text is kept through SavedState.
 */
package com.dorrivan.kream.ui.widget

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Parcel
import android.os.Parcelable
import android.text.InputFilter
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.dorrivan.kream.util.SimpleTextWatcher as TextWatcherAdapter

import app.ui.binding.InputBoxWidgetBinding as WidgetBinding

import androidx.viewbinding.ViewBindings

import com.dorrivan.kream.R
import com.dorrivan.kream.util.resourceString
import com.dorrivan.kream.util.setVisible

class InputBox(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs, 0) {
    /**
     * These hold attribute values read in init and applied in onFinishInflate. A value of -1 for
     * imeOptions and inputType, or 0 for maxLength, means the attribute was absent, so the editor
     * keeps its own setting.
     */
    private var titleText: String? = null
    private var bottomHint: String? = null
    private var editorText: String? = null
    private var editorHint: String? = null
    private var imeOptions = -1
    private var inputType = -1
    private var enabled = true
    private var endIconMode = EndIconMode.None
    private var required = false
    private var maxLength = 0

    private val binding: WidgetBinding

    // Current error message; blank means no error.
    private var lastText = ""

    init {
        LayoutInflater.from(context).inflate(R.layout.input_box, this)
        val editor: EditText = ViewBindings.findChildViewById(this, R.id.editor)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.editor)
            )
        val endIcon: ImageButton = ViewBindings.findChildViewById(this, R.id.endIcon)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.endIcon)
            )
        val message: TextView = ViewBindings.findChildViewById(this, R.id.message)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.message)
            )
        val overlayView: View = ViewBindings.findChildViewById(this, R.id.overlayView)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.overlayView)
            )
        val title: TextView = ViewBindings.findChildViewById(this, R.id.title)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.title)
            )
        binding = WidgetBinding(this, editor, endIcon, message, overlayView, title)

        attrs?.let {
            // The numbers below are indices into the InputBox styleable array. Each getter's
            // second argument is the value used when that attribute is not set.
            val typedArray = context.obtainStyledAttributes(it, R.styleable.InputBox)

            with(typedArray) {
                titleText = getString(9)
                bottomHint = getString(6)
                editorText = getString(1)
                editorHint = getString(2)
                imeOptions = getInt(5, -1)
                inputType = getInt(4, -1)
                enabled = getBoolean(0, true)
                // The enum attribute maps to a mode by ordinal, so its XML values must follow
                // EndIconMode's declaration order. For example, 2 gives Password, and the default
                // -1 from a missing attribute gives None.
                endIconMode = getInt(7, -1).run {
                    if (this >= 0) EndIconMode.values()[this] else EndIconMode.None
                }
                required = getBoolean(8, false)
                maxLength = getInt(3, 0)

                // recycle hands the TypedArray back for reuse, so it must come after the last
                // read.
                recycle()
            }
        }
    }

    /**
     * Removes any current filter of the same class before appending, so repeated calls replace
     * rather than stack. With LengthFilter(10) present, adding LengthFilter(20) leaves only the 20
     * limit, while filters of other classes stay.
     */
    fun addFilter(filter: InputFilter) = with(binding.mainView) {
        filters =
            filters.filter { inputFilter: InputFilter -> inputFilter::class != filter::class }
                .toMutableList()
                .apply { add(filter) }
                .toTypedArray()
    }

    fun addTextWatcher(textWatcher: TextWatcherAdapter) =
        binding.mainView.addTextChangedListener(textWatcher)

    fun clearError() = setError("")

    // The forms SignupFragment calls: an error message by its resource, clearing it, the text shown
    // and a text watcher.
    fun showMessage(resId: Int) = setErrorRes(resId)

    fun clearMessage() = clearError()

    fun showText(text: String?) = setEditorText(text)

    fun addTextChangedListener(textWatcher: TextWatcherAdapter) = addTextWatcher(textWatcher)

    fun setErrorRes(resId: Int) {
        setError(resourceString(resId))
    }

    /**
     * lastText is stored first so setEditorText can apply it again later. Blank or whitespace-only
     * text counts as no error and puts back the bottomHint field. That field is set only from XML,
     * so a message line changed through setBottomHint is replaced by the XML value.
     */
    fun setError(text: String) {
        lastText = text
        val isError = !text.isBlank()
        if (isError) {
            binding.titleView.setTextColor(context.getColor(R.color.red_ea6e5e))
            binding.textView.setTextColor(context.getColor(R.color.red_ea6e5e))
            // errorColorFilter is initialized after the init block, so setError must not run
            // during construction.
            binding.mainView.background.colorFilter = errorColorFilter
            binding.textView.text = text
        } else {
            binding.titleView.setTextColor(context.getColor(R.color.colorOnBackground))
            binding.textView.setTextColor(context.getColor(R.color.colorOnBackground_a50))
            binding.textView.text = bottomHint
            binding.mainView.background.clearColorFilter()
        }
    }

    /**
     * Text made only of whitespace counts as no text.
     */
    fun hasText() = !binding.mainView.text.isNullOrBlank()

    val overlayView: View get() = binding.coverView

    fun hideKeyboard() {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        // windowToken is null while the view is detached, so the call only has an effect on an
        // attached view.
        imm?.hideSoftInputFromWindow(windowToken, 0)
    }

    val text: String get() = binding.mainView.text?.toString() ?: ""

    fun showKeyboard(activity: FragmentActivity?) {
        // Focus is requested before the keyboard is shown so the keyboard attaches to this editor.
        // With a null activity, only the focus change happens.
        binding.mainView.requestFocus()
        val imm =
            activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.showSoftInput(binding.mainView, InputMethodManager.SHOW_IMPLICIT)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Required titles get an asterisk, so "Email" becomes "Email *". A null title stays null.
        binding.titleView.text = titleText?.let { if (required) "$it *" else it }
        binding.textView.text = bottomHint
        // Going through setEditorText puts the cursor at the end and applies the current error
        // state.
        setEditorText(editorText)
        val editor = binding.mainView
        editor.hint = editorHint
        editor.isEnabled = enabled
        if (maxLength > 0) {
            // This replaces the editor's whole filter array, so filters added through addFilter
            // before inflation finishes are dropped. Later limits should go through setMaxLength.
            editor.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        }
        if (inputType != -1) editor.inputType = inputType
        if (imeOptions != -1) editor.imeOptions = imeOptions
        with(binding.secondaryView) {
            // The icon shows for every mode except None, whose drawableResId is 0.
            setVisible(this, endIconMode != EndIconMode.None)
            setImageResource(endIconMode.drawableResId)
        }

        when (endIconMode) {
            EndIconMode.ClearText -> {
                // In ClearText mode the icon empties the editor, and its starting visibility
                // follows hasText.
                setOnEndIconClickListener { binding.mainView.setText(null) }
                setVisible(binding.secondaryView, hasText())
                addTextWatcher(ClearTextListener(this, 0))
            }
            EndIconMode.Password -> {
                setOnEndIconClickListener {
                    with(binding.secondaryView) {
                        // isSelected records the revealed state: selected removes the
                        // transformation so plain text shows, and unselected restores masking. The
                        // selection is read before the change and set again after it, so the
                        // cursor stays where it was.
                        isSelected = !isSelected
                        val startSelection = binding.mainView.selectionStart
                        val endSelection = binding.mainView.selectionEnd
                        binding.mainView.transformationMethod =
                            if (isSelected) null else PasswordTransformationMethod.getInstance()
                        binding.mainView.setSelection(startSelection, endSelection)
                    }
                }
            }
            EndIconMode.Selector, EndIconMode.Arrow -> {
                // Selector and Arrow make the field non-editable and show the overlay. From then
                // on the overlay receives end-icon clicks and the enabled state, because
                // setOnEndIconClickListener and setEnabled both check its visibility.
                editor.isEnabled = false
                setVisible(binding.coverView, true)
            }
            else -> {
            }
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // Only a SavedState carries editor text; any other state goes straight to the superclass.
        if (state is SavedState) {
            super.onRestoreInstanceState(state.superState)
            // Restoring through setEditorText puts the cursor at the end and applies lastText's
            // error styling again.
            setEditorText(state.editorText)
        } else super.onRestoreInstanceState(state)
    }

    override fun onSaveInstanceState(): Parcelable {
        val savedState = SavedState(super.onSaveInstanceState())
        savedState.editorText = binding.mainView.text.toString()
        return savedState
    }

    fun setBottomHint(text: String?) {
        binding.textView.text = text
    }

    fun setEditorHint(text: String) {
        binding.mainView.hint = text
    }

    fun setEditorHintColor(color: Int) {
        binding.mainView.setHintTextColor(color)
    }

    // Moves the cursor to the end and re-applies the current error state.
    fun setEditorText(text: String?) {
        binding.mainView.setText(text)
        val editor = binding.mainView
        editor.setSelection(editor.text?.length ?: 0)
        setError(lastText)
    }

    fun setEditorTextColor(color: Int) {
        binding.mainView.setTextColor(color)
    }

    /**
     * Does not update the enabled field, which holds only the XML value applied in
     * onFinishInflate.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.mainView.isEnabled = enabled
        when (endIconMode) {
            EndIconMode.ClearText -> {
                // In ClearText mode the icon shows only when the field is enabled and holds text.
                // Arrow is not listed here, so its icon keeps whatever visibility it had.
                if (enabled) setVisible(binding.secondaryView, hasText()) else setVisible(
                    binding.secondaryView,
                    false
                )
            }
            EndIconMode.Password -> setVisible(binding.secondaryView, enabled)
            EndIconMode.Selector -> setVisible(binding.secondaryView, enabled)
            else -> {
            }
        }

        // Enables whichever of the icon and the overlay takes clicks, using the same visibility
        // check as setOnEndIconClickListener.
        if (binding.coverView.visibility != View.VISIBLE) binding.secondaryView.isEnabled = enabled
        else binding.coverView.isEnabled = enabled
    }

    fun setInputType(type: Int) {
        inputType = type
        binding.mainView.inputType = type
    }

    fun setMaxLength(length: Int) {
        maxLength = length
        addFilter(InputFilter.LengthFilter(length))
    }

    fun setOnEditTextFocusChanged(action: (Boolean) -> Unit) =
        binding.mainView.setOnFocusChangeListener { _, hasFocus -> action(hasFocus) }

    fun setOnEditorActionListener(action: (TextView, Int, KeyEvent?) -> Boolean) =
        binding.mainView.setOnEditorActionListener { view, actionId, event ->
            action(view, actionId, event)
        }

    fun setOnEndIconClickListener(action: (View?) -> Unit) {
        // The target is chosen by the overlay's visibility at call time. In Selector and Arrow
        // modes, call this after onFinishInflate has shown the overlay; a listener set earlier
        // stays on the icon.
        if (binding.coverView.visibility != View.VISIBLE) binding.secondaryView.setOnClickListener {
            action(it)
        }
        else binding.coverView.setOnClickListener { action(it) }
    }

    fun setTitleText(text: String?) {
        titleText = text
        // Uses the required flag read from XML, so the asterisk follows that attribute.
        binding.titleView.text = titleText?.let { if (required) "$it *" else it }
    }

    private val errorColorFilter =
        PorterDuffColorFilter(context.getColor(R.color.red_ea6e5e), PorterDuff.Mode.SRC_ATOP)

    /**
     * XML values map to these constants by ordinal, so reordering them changes which value selects
     * which mode. drawableResId is the icon image, and it is 0 for None.
     */
    enum class EndIconMode(val drawableResId: Int) {
        None(0),
        ClearText(R.drawable.edittext_clear_btn),
        Password(R.drawable.selector_edittext_password_btn),
        Selector(R.drawable.edittext_select_btn),
        Arrow(R.drawable.edittext_arrow)
    }

    /**
     * Holds only the editor text. writeToParcel writes it after the superclass data, and the
     * Parcel constructor reads it in that same order, so the two must change together.
     */
    class SavedState : View.BaseSavedState {
        var editorText: String? = null

        constructor(parcel: Parcel) : super(parcel) {
            editorText = parcel.readString()
        }

        constructor(superState: Parcelable?) : super(superState)

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            super.writeToParcel(parcel, flags)
            parcel.writeString(editorText)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = SavedStateCreator()
        }
    }
}
