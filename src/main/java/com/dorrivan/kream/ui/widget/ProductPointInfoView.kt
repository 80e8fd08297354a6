/*
 * Shows a point-entry field with a use-all toggle and reports the entered amount to a
 * caller-supplied action. The amount is read again from the input each time it is requested,
 * keeping digits only. setOnRequestUsePointListener sends IME done, the back key, focus loss and
 * paste to requestUsePoint. That method runs the action only when the field is not focused; if the
 * field still had focus, it clears the focus, and the focus-loss callback that follows makes the
 * actual request. bindPointState sets the field's editability, labels and toggle state from the
 * caller's data.
 */
package com.dorrivan.kream.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorrivan.kream.R
import com.dorrivan.kream.util.ViewUtils
import databinding.ProductPointInfoBinding
import format.PriceFormatter

class ProductPointInfoView(ctx: Context, attrs: AttributeSet) :
    ConstraintLayout(ctx, attrs, 0) {

    /**
     * The binding is created on first use, after the children have been inflated.
     */
    private val binding by lazy { ProductPointInfoBinding.bind(this) }

    /**
     * Every non-digit is dropped before parsing: "12,000" gives 12000.0, "1.5" gives 15.0, and
     * empty text gives null, which is passed to orZero.
     */
    private val point: Double
        get() = PriceFormatter.orZero(
            binding.pointInput.text.toString().filter { it.isDigit() }.toDoubleOrNull()
        )

    /**
     * Returns true only when this call removed the focus.
     */
    fun clearFocusIfFocused(): Boolean {
        return binding.pointInput.run {
            if (hasFocus()) {
                clearFocus()
                true
            } else {
                false
            }
        }
    }

    /**
     * The Boolean passed on is the inverse of the toggle's current selection; any exception from
     * the action is logged and dropped.
     */
    fun requestUsePoint(action: (Double, Boolean) -> Unit) {
        try {
            if (!clearFocusIfFocused()) {
                action(point, binding.useAllButton.isSelected.not())
            }
        } catch (e: Exception) {
            // a failed request is ignored
            Log.e("ProductPointInfoView", "requestUsePoint failed", e)
        }
    }

    fun setOnPointHelpClickListener(action: (View) -> Unit) {
        binding.helpButton.setOnClickListener {
            action(it)
        }
    }

    fun setOnRequestUsePointListener(onRequestUsePoint: (Double, Boolean) -> Unit) {
        binding.pointInput.setOnEditorActionListener { _, actionId, _ ->
            val b = actionId == EditorInfo.IME_ACTION_DONE
            if (b) {
                requestUsePoint(onRequestUsePoint)
            }
            b
        }

        binding.pointInput.setOnKeyPreIme { keyCode, event ->
            if (event?.action == KeyEvent.ACTION_DOWN) {
                when (keyCode) {
                    KeyEvent.KEYCODE_BACK -> {
                        requestUsePoint(onRequestUsePoint)
                    }
                }
            }
            // Returning false leaves the back key unconsumed, so it still goes on to the rest of
            // the key handling.
            return@setOnKeyPreIme false
        }

        binding.pointInput.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    requestUsePoint(onRequestUsePoint)
                }
            }

        binding.pointInput.setAfterPasteOnClipboard {
            requestUsePoint(onRequestUsePoint)
        }

    }

    fun setOnUseMaxPointButtonClickListener(action: (Boolean) -> Unit) {
        // The toggle's selection is not changed here; the action receives the inverse, and
        // bindPointState later sets the real state.
        binding.useAllButton.setOnClickListener { v ->
            action(!binding.useAllButton.isSelected)
        }
    }

    fun bindPointState(
        canUse: Boolean,
        point: Double?,
        useAll: Boolean,
        availablePoint: Double?,
        hasAlphaAnim: Boolean
    ) {
        val b = binding

        // Input is enabled only when hasAlphaAnim is true and the user does not have canUse with
        // fewer than 1000 points; for example, canUse true, availablePoint 800 and hasAlphaAnim
        // true gives a disabled input.
        val inputEnabled = !(canUse && PriceFormatter.orZero(availablePoint) < 1000.0 || !hasAlphaAnim)

        // canUse controls focus and touch separately from isEnabled, so the field can be enabled
        // yet unfocusable.
        b.pointInput.apply {
            isFocusable = canUse
            isClickable = canUse
            isLongClickable = canUse
            isFocusableInTouchMode = canUse
            hint = if (canUse) "0" else ViewUtils.getString(R.string.use_point_when_purchase)
            isEnabled = inputEnabled
        }

        b.pointLabel.text = PriceFormatter.formatNumber(PriceFormatter.orZero(availablePoint)) + "P"

        b.useAllButton.isEnabled = inputEnabled

        // When canUse is true, the toggle follows whether point is above zero and the useAll
        // argument is ignored.
        if (canUse) {
            b.useAllButton.isSelected = (PriceFormatter.orZero(point) > 0.0)
            b.useAllButton.text = ViewUtils.getString(
                (if (PriceFormatter.orZero(point) > 0.0) R.string.cancel_use else R.string.all_use)
            )
            // A zero or null point empties the field, so the "0" hint shows instead.
            b.pointInput.setText(if (point == 0.0 || point == null) null else PriceFormatter.formatPoint(point))
            b.pointInput.setHintTextColor(ViewUtils.getColor(R.color.colorOnBackground_a30))
        } else {
            // When canUse is false, the toggle follows useAll, and the field's text is left as it
            // was.
            b.useAllButton.isSelected = useAll
            b.useAllButton.text = ViewUtils.getString(
                (if (!useAll) R.string.max_use else R.string.cancel_use)
            )
            b.pointInput.setHintTextColor(
                ViewUtils.getColor(if (useAll) R.color.colorOnBackground else R.color.colorOnBackground_a30)
            )
        }

        ViewUtils.setVisible(b.hintContainer, !canUse)
    }

}
