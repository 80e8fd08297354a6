package com.dorrivan.kream.util

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import com.dorrivan.kream.R
import com.dorrivan.kream.retrofit.ErrorBody
import com.dorrivan.kream.models.market.PriceItem
import com.dorrivan.kream.models.market.ReviewAsk
import com.dorrivan.kream.models.user.CashReceiptType
import android.widget.ImageView
import androidx.annotation.DrawableRes

/*
 * The helpers the stored item's live price and shipment entry (ui/transaction/inventorysell/ask, shipment) call by names the util package lacks;
 * each hands on to the app's own helper or does the plain work its name and call say.
 */

/** A colour resource of the fragment's context. */
fun Fragment.colorOf(@ColorRes resId: Int): Int = ContextCompat.getColor(requireContext(), resId)

/** Shows the soft keyboard for the given (focused) field. */
fun Fragment.showKeyboard(view: View) {
    val manager = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}

fun NavController.navigateWithOptions(directions: NavDirections, navOptions: NavOptions?) =
    navigateIfPossibleWithOptions(this, directions, navOptions)

/** A failed call's answer: the server's error body (null when it carries none), as [fromThrowable] reads it. */
class ApiException(val errorBody: ErrorBody?)

fun Throwable.toApiException(): ApiException = ApiException(fromThrowable())

/** The app's error handling of the answer, with a handler for the codes the screen handles itself (true: handled). */
fun ApiException.handleError(handleGeneralException: (ErrorBody?) -> Boolean) = errorBody.handleError(errorHandler = handleGeneralException)

/** A colour string of the server (`#RRGGBB`) as a colour int, the default background when it is not one. */
fun String?.toBackgroundColorInt(): Int = parseColorOrDefault()

/** The cash receipt's kind as the row shows it. */
fun CashReceiptType.toDisplayText(): String = when (this) {
    CashReceiptType.AutoIssue -> getString(R.string.cash_receipt_auto_issue)
    CashReceiptType.PersonPhone -> getString(R.string.cash_receipt_person_phone)
    CashReceiptType.PersonCard -> getString(R.string.cash_receipt_person_card)
    CashReceiptType.Unknown -> "-"
}

/** A price as the input field holds it (digits with thousands separators, as PriceTextWatcher writes it). */
fun Double.toInputString(): String = formatThousands()

/** A price with thousands separators (no unit). */
fun Double.toPriceString(): String = formatThousands()

/** A price in won ("189,000원"). */
fun Double.toWonString(): String = formatWon()

/** A fee row's amount in won. */
fun PriceItem.toAmountText(): String = value.formatWon()

/** The review's notice (its warning). */
fun ReviewAsk.toNoticeText(): String? = warning

/** The text with [linkText] (its first occurrence, or the whole text appended when absent) as a link in [color]. */
fun String.withLinks(linkText: String, color: Int, onClick: (View, String) -> Unit): CharSequence {
    val base = if (contains(linkText)) this else "$this $linkText"
    val start = base.indexOf(linkText)
    return SpannableString(base).apply {
        setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = onClick(widget, linkText)
            override fun updateDrawState(ds: TextPaint) {
                ds.color = color
                ds.isUnderlineText = true
            }
        }, start, start + linkText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

/**
 * The product picture under the argument names the live price gives (it names all three; the placeholder comes first
 * here so that this form's signature differs from the positional one of the stored item's detail).
 */
fun ImageView.load(@DrawableRes placeholder: Int, url: String?, scale: ProductImageScale?) =
    load(url, drawableRes = placeholder, scale = scale)

/** An image by its URL, with the placeholder and the image loader's options (the shipment entry's product rows). */
fun ImageView.loadImageOrUrl(
    url: String?, @DrawableRes placeholder: Int, drawable: android.graphics.drawable.Drawable?, useOriginalSize: Boolean,
    circleCrop: Boolean, scale: ProductImageScale?
) = load(url, placeholder, drawable, useOriginalSize, circleCrop, scale)

/** A failed call's error body (null when it carries none), as [fromThrowable] reads it. */
fun parseErrorBody(throwable: Throwable): ErrorBody? = throwable.fromThrowable()

/** A colour string of the server as a colour int (the default background when it is not one). */
fun String?.toColor(): Int = parseColorOrDefault()
