/*
 * Top-level helpers that screens call for view state, text spans, resource lookups, toasts,
 * navigation, scrolling and screen measurement; most resolve strings, colours and density through
 * KreamApp.instance, not a passed Context. The mention and hashtag helpers form one path:
 * linkifyMentionsAndHashTags and setTextWithMentions put UserMentionSpan, HashTagSpan and click
 * spans on text, and getHashTagAt, getMentionAt, findHashTagStart and findMentionStart read those
 * spans back at an editor cursor so insertHashTag and insertMention can replace the token being
 * typed. The only shared state is clickTimes, which setOnThrottledClickListener fills through
 * throttleClick. Many functions are extra names that forward to one helper, and ViewUtils repeats
 * several of them as members.
 */
package com.dorrivan.kream.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.RenderEffect
import android.graphics.Shader
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.SpannedString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.ColorRes
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.widget.NestedScrollView
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.viewbinding.ViewBindings
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewpager2.widget.ViewPager2

import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.R
import com.dorrivan.kream.models.cs.CustomerIssueDetailType
import com.dorrivan.kream.models.event.AvailableShippingType
import com.dorrivan.kream.models.market.PriceItem
import com.dorrivan.kream.models.product.RangeItem
import com.dorrivan.kream.models.social.Lookup
import com.dorrivan.kream.models.social.lookupKey
import com.dorrivan.kream.models.social.lookupText
import com.dorrivan.kream.models.social.lookupUrl
import com.dorrivan.kream.models.social.SocialUser
import com.dorrivan.kream.models.social.VerifiedType
import com.dorrivan.kream.ui.base.BaseFragment
import com.dorrivan.kream.ui.setting.web.SettingWebType
import com.dorrivan.kream.ui.theme.KreamTypography
import com.dorrivan.kream.ui.widget.DrawableCacheSpan
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.squareup.moshi.Types

import java.util.Locale
import java.util.WeakHashMap

import kotlin.math.abs

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import label.LabeledItem
import label.LabeledText

import timber.log.Timber

/**
 * Last accepted click time, in SystemClock.elapsedRealtime milliseconds, keyed by the animation
 * view given to setOnThrottledClickListener; weak keys let an entry go once its view is collected,
 * and views sharing one animationView share one throttle window.
 */
private val clickTimes = WeakHashMap<View?, Long>()

/**
 * Returns null for a null id; otherwise the id and quality fill the template's two slots, so
 * quality "sd" gives "sddefault.jpg" and "hq" gives "hqdefault.jpg".
 */
fun youtubeThumbnailUrl(id: String?, quality: String = "sd"): String? {
    if (id == null) return null
    return "https://i1.ytimg.com/vi/%s/%sdefault.jpg".format(id, quality)
}

/**
 * Composable only because the fallback reason comes from stringResource. A null item gives "-"; a
 * negative value gives "- " plus formatDecimal of its absolute value, with no reason; zero or more
 * goes through formatWon with the item's reason or the default string.
 */
@Composable
fun priceTextComposable(priceItem: PriceItem?): String {
    if (priceItem == null) return "-"
    return if (priceItem.value < 0.0) "- ${abs(priceItem.value).formatDecimal()}"
    else formatWon(
        abs(priceItem.value),
        priceItem.reason ?: stringResource(R.string.q6),
    )
}

/**
 * Each shipping type maps to a string resource, and getString then resolves it through the
 * application's resources rather than a screen's Context.
 */
fun shippingTypeLabel(type: AvailableShippingType): String = when (type) {
    AvailableShippingType.Domestic -> R.string.qe
    AvailableShippingType.International -> R.string.se
    AvailableShippingType.Visit -> R.string.ue
    AvailableShippingType.None -> R.string.te
}.getString()

/** The receiver form the raffle rows call (`shippingType?.shippingTypeLabel()`). */
@JvmName("shippingTypeLabelOf")
fun AvailableShippingType.shippingTypeLabel(): String = shippingTypeLabel(this)

/**
 * The "v" query parameter is tried first, as in a link carrying ?v=<id>; otherwise the last path
 * segment is taken, as in a link whose path is the id; null when neither is present.
 */
fun Uri.youtubeVideoId(): String? = getQueryParameter("v") ?: lastPathSegment

/** The function form the video rows call. */
fun getVideoId(uri: Uri): String? = uri.youtubeVideoId()

/** A video's thumbnail in the default (sd) quality; the rows fall back to hq when it is missing. */
fun defaultThumbnailUrl(id: String?): String? = youtubeThumbnailUrl(id)

/**
 * The adapter is built for List<Any> whatever T is, so T plays no part in choosing it; the app's
 * shared Moshi instance does the writing.
 */
fun <T> List<T>.toJsonList(): String = KreamApp.instance.moshi
    .adapter<List<T>>(Types.newParameterizedType(List::class.java, Any::class.java)).toJson(this)
    .toString()

/**
 * Opens the platform's settings page for one notification channel of this app, naming the action
 * and extras as raw strings; any exception, such as no activity handling the action, is swallowed
 * and the call does nothing.
 */
fun Context.openNotificationChannelSettings(channelId: String) {
    try {
        val intent = Intent("android.settings.CHANNEL_NOTIFICATION_SETTINGS")
        intent.putExtra("android.provider.extra.APP_PACKAGE", packageName)
        intent.putExtra("android.provider.extra.CHANNEL_ID", channelId)
        startActivity(intent)
    } catch (_: Exception) {
    }
}

/**
 * Same as toJsonList, with the adapter built for Map<Any, Any>.
 */
fun <K, V> Map<K, V>.toJsonMap(): String = KreamApp.instance.moshi
    .adapter<Map<K, V>>(Types.newParameterizedType(Map::class.java, Any::class.java, Any::class.java))
    .toJson(this).toString()

fun Context.openAppNotificationSettings() {
    try {
        val intent = Intent()
        intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
        intent.putExtra("android.provider.extra.APP_PACKAGE", packageName)
        // The new-task flag lets this start from a non-Activity Context;
        // openNotificationChannelSettings does not add it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    } catch (_: Exception) {
    }
}

/**
 * On Android 12 (S) and later the render effect, such as the blur from applyBlurEffect, is cleared
 * just before the view's next draw rather than at once; earlier versions do nothing, as
 * applyBlurEffect sets nothing there.
 */
fun clearRenderEffect(view: View) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        OneShotPreDrawListener.add(view, Runnable { view.setRenderEffect(null) })
    }
}

/**
 * attachToRoot is false: the parent supplies layout params, but the caller must add the view
 * itself.
 */
fun inflateView(g: ViewGroup, @LayoutRes resId: Int): View = LayoutInflater.from(g.context).inflate(resId, g, false)

/**
 * Two modes. With displayWithDefaultColor every regex match gets a plain UserMentionSpan or
 * HashTagSpan and no click; otherwise only matches whose text equals a lookup's lookupText get a
 * ClickableSpan that hands that lookup's URL to the callback. With lookups null and the flag
 * false, the old spans are removed and nothing new is added.
 */
fun Spannable.linkifyMentionsAndHashTags(
    lookups: List<Lookup>? = null,
    displayWithDefaultColor: Boolean = false,
    onClick: ((String) -> Unit)? = null,
    onClickHashTag: ((String) -> Unit)? = null,
) {
    // Only the two span kinds this method adds are removed first, so repeated calls don't stack
    // them and other spans stay.
    getSpans(0, length, UserMentionSpan::class.java).forEach {
        removeSpan(it)
    }
    getSpans(0, length, HashTagSpan::class.java).forEach {
        removeSpan(it)
    }
    // range.last is inclusive, so +1 gives the exclusive end setSpan wants: a match at 3..7 is
    // spanned over [3, 8).
    RegexPatterns.handleSuffix.toRegex().findAll(this).forEach {
        val mentionStart = it.range.first
        val mentionEnd = it.range.last + 1
        if (displayWithDefaultColor) {
            // The span keeps the match start, which getMentionAt and findMentionStart later read
            // as span.start.
            setSpan(
                UserMentionSpan(it.range.first),
                mentionStart,
                mentionEnd,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE,
            )
        } else if (lookups != null) {
            // Matching is exact, including case, and the first lookup with equal text wins.
            val lookup = lookups.find { lookup -> lookup.lookupText == it.value }
            if (lookup != null) {
                setSpan(
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            // A null onClick still leaves the span set and styled; a tap then does
                            // nothing.
                            onClick?.invoke(lookup.lookupUrl)
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            // super sets the link colour and underline, which the next two lines
                            // then override.
                            super.updateDrawState(ds)
                            ds.isUnderlineText = false
                            ds.color = R.color.p.getColorInt()
                        }
                    },
                    mentionStart,
                    mentionEnd,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE,
                )
            }
        }
    }
    // The same pass for hashtags: the same lookups list is searched, but clicks go to
    // onClickHashTag.
    RegexPatterns.hashtag.toRegex().findAll(this).forEach {
        val hashTagStart = it.range.first
        val hashTagEnd = it.range.last + 1
        if (displayWithDefaultColor) {
            setSpan(
                HashTagSpan(it.range.first),
                hashTagStart,
                hashTagEnd,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE,
            )
        } else if (lookups != null) {
            val lookup = lookups.find { lookup -> lookup.lookupText == it.value }
            if (lookup != null) {
                setSpan(
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            onClickHashTag?.invoke(lookup.lookupUrl)
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.isUnderlineText = false
                            ds.color = R.color.p.getColorInt()
                        }
                    },
                    hashTagStart,
                    hashTagEnd,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE,
                )
            }
        }
    }
}

/**
 * True when SettingWebType recognises the whole URL string.
 */
fun Uri.isSettingWebUrl(): Boolean = SettingWebType.fromUrl(toString()) != null

/**
 * The scheme is compared case-sensitively against the set; a Uri with no scheme gives false.
 */
fun Uri.isHttpUrl(): Boolean = scheme in setOf("https", "http", "rtsp")

/** The function form the video player's controls and the order details call. */
@JvmName("setVisibleOrGoneOf")
fun setVisibleOrGone(view: View, visible: Boolean) = view.setVisibleOrGone(visible)

/**
 * GONE, not INVISIBLE, so a hidden view takes no space; visibility is written only when it differs
 * from the target.
 */
fun View.setVisibleOrGone(visible: Boolean) {
    val v = if (visible) View.VISIBLE else View.GONE
    if (visibility != v) visibility = v
}

/**
 * Wraps to the first page after the last: with 3 items at page 2, 3 >= 3 gives 0. With no adapter
 * the item count is 0, so the target is always 0.
 */
fun ViewPager2.goToNextPage() {
    currentItem = (currentItem + 1).let {
        if (it >= (adapter?.itemCount ?: 0)) 0 else it
    }
}

/**
 * The bold label comes first; a space and the text follow only when text is non-null, so a null
 * text leaves the label alone.
 */
@Composable
fun LabeledText.toAnnotatedText(): AnnotatedString = buildAnnotatedString {
    withStyle(KreamTypography.bold) {
        append(stringResource(R.string.fh))
    }
    this@toAnnotatedText.text?.let { append(" $it") }
}

// The same parse for callers that read it as an extension of the colour text.
@JvmName("parseColorOrDefaultOf")
fun String?.parseColorOrDefault(): Int = parseColorOrDefault(this)

/**
 * Returns 0, which is transparent, when the input is null, blank, neither 6 nor 8 hex digits, or
 * unparsable; a leading '#' is optional. Example: "FF000080" becomes "#80FF0000", red at alpha
 * 0x80, while "FF0000" stays opaque red.
 */
fun parseColorOrDefault(color: String?): Int {
    var parsed = 0
    color?.trim()?.takeIf { it.isNotBlank() }?.let {
        try {
            val hex = if (it[0] == '#') it.substring(1) else it
            when (hex.length) {
                6 -> parsed = Color.parseColor("#$hex")
                // RRGGBBAA is reordered to Android's AARRGGBB
                8 -> parsed = Color.parseColor("#" + hex.substring(6) + hex.substring(0, 6))
            }
        } catch (_: Exception) {
        }
    }
    return parsed
}

/**
 * The TextView counterpart of toAnnotatedText: a bold StyleSpan label from app resources, so it
 * can be called outside composition.
 */
fun LabeledText.toSpannedText(): SpannedString = buildSpannedString {
    bold {
        append(R.string.fh.getString())
    }
    this@toSpannedText.text?.let { append(" $it") }
}

/**
 * Divides by density and rounds to the nearest integer: 45 px at density 3.0 gives 15.
 */
fun Int.pxToDp() = Math.round(this / KreamApp.instance.resources.displayMetrics.density)

/**
 * Same layout as toAnnotatedText, for LabeledItem.
 */
@Composable
fun LabeledItem.toAnnotatedItemText(): AnnotatedString = buildAnnotatedString {
    withStyle(KreamTypography.bold) {
        append(stringResource(R.string.fh))
    }
    this@toAnnotatedItemText.text?.let { append(" $it") }
}

/**
 * The pager's inner RecyclerView and its touch slop are reached by private field name through
 * reflection. Each call multiplies the current value again, so two calls with factor 4 give 16
 * times the original. Any failure, such as a missing field or an unexpected type, is swallowed by
 * runCatching and leaves the pager unchanged.
 */
fun ViewPager2.setPagerScrollSpeed(factor: Int = 4) {
    // Scales the touch slop of the pager's inner RecyclerView
    runCatching {
        val recyclerViewField = ViewPager2::class.java.getDeclaredField("k")
        recyclerViewField.isAccessible = true
        val recyclerView = recyclerViewField.get(this) as RecyclerView
        val touchSlopField = RecyclerView::class.java.getDeclaredField("a0")
        touchSlopField.isAccessible = true
        val touchSlop = touchSlopField[recyclerView] as Int
        touchSlopField[recyclerView] = touchSlop * factor
    }
}

inline fun Canvas.drawWithLayerAlpha(
    left: Float = 0F,
    top: Float = 0F,
    right: Float = 0F,
    bottom: Float = 0F,
    alpha: Int = 0,
    drawContent: (canvas: Canvas) -> Unit,
) {
    // An offscreen layer composited at the given alpha; with the default zero bounds and alpha 0
    // nothing drawn inside shows, so callers pass real values.
    val savedId = saveLayerAlpha(left, top, right, bottom, alpha)
    try {
        drawContent(this)
    } finally {
        // Restored in finally so the canvas save stack stays balanced even if drawContent throws.
        restoreToCount(savedId)
    }
}

/**
 * Replaces [start, end), usually the partial tag being typed, with "#" plus text, adding a space
 * before it unless it is at the start or already follows a space, and a space after unless one
 * already follows. Example: "hi#sn" with start 2, end 5 and text "sneakers" becomes "hi #sneakers
 * ". An index error drops that padding or leaves the text unchanged.
 */
fun insertHashTag(editable: Editable, text: String, start: Int, end: Int) {
    val prefixSpace = if (start <= 0) null else try {
        if (editable[start - 1] == ' ') null
        else " "
    } catch (_: Exception) {
        null
    }
    val suffixSpace = try {
        if (end < editable.length && editable[end] == ' ') null
        else " "
    } catch (_: Exception) {
        null
    }
    try {
        editable.replace(
            start,
            end,
            buildString {
                if (prefixSpace != null) append(prefixSpace)
                append("#")
                append(text)
                if (suffixSpace != null) append(suffixSpace)
            },
        )
    } catch (_: Exception) {
    }
}

/**
 * The token start is sought as a hashtag first, then as a mention; text plus one space replaces
 * [start, end). Example: "hey @" with end 5 has '@' at 4, so [4, 5) is replaced. Nothing is
 * inserted when no start is found.
 */
fun insertMention(editable: Editable, text: String, end: Int) {
    val start = editable.findHashTagStart(end) ?: editable.findMentionStart(end)
    if (start != null) {
        try {
            editable.replace(start, end, "$text ")
        } catch (_: Exception) {
        }
    }
}

@SuppressLint("SafeNavigate")
/** The function form the portfolio screen calls. */
@JvmName("navigateIfPossibleOf")
fun navigateIfPossible(controller: NavController, directions: NavDirections, navOptions: NavOptions? = null) =
    controller.navigateIfPossible(directions, navOptions)

/** The function form SignupFragment imports (com.dorrivan.kream.util.navigate). */
fun navigate(controller: NavController, directions: NavDirections, navOptions: NavOptions? = null) =
    controller.navigateIfPossible(directions, navOptions)

/**
 * Navigates only when the current destination defines the action, so a second tap after the first
 * has already left that destination, or no current destination, does nothing instead of letting
 * navigate throw.
 */
fun NavController.navigateIfPossible(directions: NavDirections, navOptions: NavOptions? = null) {
    if (currentDestination?.getAction(directions.actionId) != null) {
        navigate(directions, navOptions)
    }
}

/**
 * The return value is whether the view could scroll up, read before the instant jump to the top.
 */
fun scrollViewToTop(scrollView: ScrollView): Boolean {
    val top = scrollView.canScrollVertically(-1)
    scrollView.scrollTo(0, 0)
    return top
}

/**
 * Same as scrollViewToTop, for NestedScrollView.
 */
fun scrollNestedViewToTop(scrollView: NestedScrollView): Boolean {
    val top = scrollView.canScrollVertically(-1)
    scrollView.scrollTo(0, 0)
    return top
}

/**
 * Subject and body are URI-encoded into a mailto query: subject "Hi there" and body "a\nb" give
 * "mailto:<email>?subject=Hi%20there&body=a%3Cbr%3Eb". The same values also go in the extras,
 * where the body keeps its newlines. If starting the chooser throws, notFoundEmailText is shown as
 * a toast.
 */
fun sendEmail(context: Context, email: String, subject: String?, body: String?, notFoundEmailText: String) {
    val intent = Intent(Intent.ACTION_SENDTO)
    var uriText = ""
    if (!subject.isNullOrEmpty()) {
        uriText += "subject=${Uri.encode(subject)}"
    }
    if (!body.isNullOrEmpty()) {
        if (uriText.isNotEmpty()) uriText += "&"
        // Newlines in the body become "<br>" before the body is encoded.
        uriText += "body=${Uri.encode(body.replace("\n", "<br>"))}"
    }
    intent.data = Uri.parse(
        buildString {
            append("mailto:")
            append(email)
            if (uriText.isNotEmpty()) append("?" + uriText)
        },
    )
    intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
    intent.putExtra(Intent.EXTRA_SUBJECT, subject)
    intent.putExtra(Intent.EXTRA_TEXT, body)
    // A null chooser title leaves the title to the platform.
    val chooser = Intent.createChooser(intent, null)
    try {
        context.startActivity(chooser)
    } catch (_: Exception) {
        showToastMessage(notFoundEmailText)
    }
}

/**
 * A null colour keeps the badge's current one; getOrCreateBadge makes a badge if the item has
 * none, so this call also creates it.
 */
fun BottomNavigationView.setBadgeColors(
    id: Int,
    backgroundColor: Int? = null,
    textColor: Int? = null,
) {
    getOrCreateBadge(id).apply {
        setBackgroundColor(backgroundColor ?: this@apply.backgroundColor)
        setBadgeTextColor(textColor ?: badgeTextColor)
    }
}

/**
 * Also creates the badge if missing; false hides it without removing it.
 */
fun BottomNavigationView.setBadgeVisible(id: Int, visible: Boolean) {
    getOrCreateBadge(id).setVisible(visible)
}

/**
 * true hides the status and navigation bars, with a swipe showing them briefly; false shows them
 * again and sets the swipe behaviour back.
 */
fun Activity.setLightStatusBar(next: Boolean) {
    WindowCompat.getInsetsController(window, window.decorView).apply {
        if (next) {
            systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            hide(WindowInsetsCompat.Type.systemBars())
        } else {
            systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_BARS_BY_SWIPE
            show(WindowInsetsCompat.Type.systemBars())
        }
    }
}

/**
 * Two phases: build the display text, optionally with the author's nickname and a verified badge
 * in front; then find each lookup's text in it and attach style and click spans. Lookups are
 * copied into a local list so the caller's list is left unchanged and the nickname lookup can be
 * put first.
 */
fun TextView.setTextWithMentions(
    raw: CharSequence?,
    rawLookups: List<Lookup>?,
    nickname: SocialUser? = null,
    container: ViewGroup? = null,
    prependNickname: Boolean = false,
    color: Int = R.color.p,
    hashColor: Int = R.color.p,
    isBold: Boolean = false,
    onClick: ((Lookup) -> Unit)? = null,
) {
    val str = raw ?: ""
    val lookups = ArrayList<Lookup>()
    if (rawLookups != null) lookups.addAll(rawLookups)
    val nicknameText = nickname?.username?.normalizeHandle()
    val prepend = SpannableStringBuilder().also { builder ->
        if (nickname != null && nicknameText != null) {
            // Only these two verified types get a badge drawable.
            val verifiedIcon = when (nickname.verifiedType) {
                VerifiedType.PurpleChecked -> R.drawable.s3
                VerifiedType.BlackChecked -> R.drawable.q3
                else -> null
            }
            if (prependNickname) {
                // The nickname lookup goes at index 0, linking to a profile URI built from the
                // username, so the prepended name is found and linked like any other lookup.
                lookups.add(
                    0,
                    Lookup(nicknameText, nicknameText, UriScheme.profileUri(nickname.username.addAtPrefix()).toString()),
                )
                builder.run {
                    append(nicknameText)
                    if (verifiedIcon != null) {
                        ContextCompat.getDrawable(context, verifiedIcon)?.let {
                            it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
                            append("  ")
                            // Two spaces are appended and the drawable covers the second: for
                            // nickname "kim" the text is "kim  " and [4, 5) shows the badge,
                            // leaving one plain space before it.
                            setSpan(DrawableCacheSpan(it), nicknameText.length + 1, nicknameText.length + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                    }
                    append(" ")
                    append(str)
                }
            } else {
                // Without prepending, a badge is inserted only when the first lookup is the
                // nickname and the text already starts with it; the rest of the text follows the
                // badge.
                if (lookups.firstOrNull()?.lookupKey == nicknameText) {
                    if (verifiedIcon != null && str.startsWith(nicknameText)) builder.run {
                        append(nicknameText)
                        ContextCompat.getDrawable(context, verifiedIcon)?.let {
                            it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
                            append("  ")
                            setSpan(DrawableCacheSpan(it), nicknameText.length + 1, nicknameText.length + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                        append(str.drop(nicknameText.length))
                    } else builder.append(str)
                } else builder.append(str)
            }
        } else builder.append(str)
    }
    // Search runs on this frozen copy while spans go on text, so spans being added don't affect
    // the indexOf positions.
    val finalStr = SpannedString(prepend)
    val text = SpannableStringBuilder().apply { append(finalStr) }
    if (finalStr.isNotEmpty()) {
        lookups.takeIf { it.isNotEmpty() }?.let { realLookups ->
            val slots = HashMap<IntRange, Lookup>()
            // Longest lookup texts claim their ranges first, so "#shoes" is placed before "#shoe"
            // and the overlap check then skips the shorter one inside it.
            for (urlSpan in realLookups.sortedByDescending { it.lookupText.length }) {
                if (!urlSpan.lookupText.startsWith("@") && !urlSpan.lookupText.startsWith("#")) {
                    // Plain lookups, neither @ nor #, take only their first occurrence and skip
                    // the overlap check, so they may overwrite or overlap other ranges.
                    val todo = finalStr.indexOf(urlSpan.lookupText).let { if (it != -1) it else null }
                    if (todo != null) {
                        slots[todo..urlSpan.lookupText.length + todo - 1] = urlSpan
                    }
                    continue
                }
                var lastOffset = 0
                do {
                    // Mentions are matched lower-cased with Locale.US, so lookup "@Kim" matches
                    // "@kim" in the text; hashtags match exactly.
                    val tag = if (urlSpan.lookupText.startsWith("@")) {
                        urlSpan.lookupText.lowercase(Locale.US)
                    } else {
                        urlSpan.lookupText
                    }
                    lastOffset = finalStr.indexOf(tag, lastOffset)
                    if (lastOffset != -1) {
                        // last is inclusive, matching the IntRange key.
                        val last = urlSpan.lookupText.length + lastOffset - 1
                        // Occurrences overlapping an already found range are skipped
                        if (slots.keys.none { it.contains(lastOffset) || it.contains(last) }) {
                            slots[lastOffset..last] = urlSpan
                        }
                        // Advances past this occurrence whether it was kept or skipped; the next
                        // indexOf eventually returns -1 and ends the loop.
                        lastOffset += urlSpan.lookupText.length
                    }
                } while (lastOffset != -1)
            }
            // Ranges are applied in text order; each gets a style span (mention colour, hashtag
            // colour, or bold for plain text), an optional extra bold, and a ClickableSpan.
            slots.keys.sortedBy { it.first }.forEach { slot ->
                val urlSpan = slots[slot]!!
                val start = slot.first
                val end = slot.last + 1
                if (start != -1) {
                    text.setSpan(
                        when {
                            urlSpan.lookupText.startsWith("@") -> UserMentionSpan(start, color)
                            urlSpan.lookupText.startsWith("#") -> HashTagSpan(start, hashColor)
                            else -> StyleSpan(Typeface.BOLD)
                        },
                        start,
                        end,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE,
                    )
                    if (isBold) text.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    text.setSpan(
                        object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                try {
                                    // The callback runs before the link is opened; an exception
                                    // from either is logged and the tap goes no further.
                                    onClick?.invoke(urlSpan)
                                    UriScheme.handleUri(widget.context, Uri.parse(urlSpan.lookupUrl), supportDefer = true)
                                } catch (e: Exception) {
                                    Timber.e(e)
                                }
                            }

                            override fun updateDrawState(ds: TextPaint) {
                                // super is not called, so the link colour is not applied and the
                                // colour comes from the style spans set above.
                                ds.isUnderlineText = false
                            }
                        },
                        start,
                        end,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE,
                    )
                }
            }
        }
    }
    movementMethod = ReadMoreLinkMovementMethod.create(container)
    // An immutable copy of the built text is set.
    setText(SpannedString(text))
}

/**
 * The throttle is keyed by animationView, the view itself by default, not by the clicked view;
 * taps within duration ms of the last accepted tap for that key are dropped.
 */
fun View.setOnThrottledClickListener(
    animationView: View? = this,
    duration: Long = 300L,
    onClick: (View) -> Unit,
) = setOnClickListener { throttleClick(animationView, duration, onClick, it) }

/**
 * Unwraps ContextWrapper layers through baseContext until an Activity is found; null when the
 * chain ends without one, as with the application context.
 */
fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    else -> (this as? ContextWrapper)?.baseContext?.findActivity()
}

/**
 * Blur needs Android 12 (S) or later and does nothing earlier. radius is in pixels on both axes,
 * and MIRROR fills edge samples by reflecting the content.
 */
fun applyBlurEffect(
    view: View,
    radius: Float,
) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        if (view.isLaidOut) {
            view.setRenderEffect(
                RenderEffect.createBlurEffect(
                    radius,
                    radius,
                    Shader.TileMode.MIRROR,
                ),
            )
        } else {
            // A view not yet laid out gets the effect just before its first draw.
            OneShotPreDrawListener.add(view, Runnable {
                view.setRenderEffect(
                    RenderEffect.createBlurEffect(
                        radius,
                        radius,
                        Shader.TileMode.MIRROR,
                    ),
                )
            })
        }
    }
}

private fun throttleClick(
    animationView: View?,
    duration: Long,
    onClick: (View) -> Unit,
    clickedView: View,
) {
    val last = clickTimes[animationView] ?: 0L
    val now = SystemClock.elapsedRealtime()
    // Strictly greater: with last 1000 and duration 300 a tap at 1300 is dropped and one at 1301
    // accepted. Only accepted taps update the stored time.
    if (now - last > duration) {
        clickTimes[animationView] = now
        onClick(clickedView)
    }
}

/**
 * A null text gives empty text and no badge; requiresVibrant swaps in the other pair of drawables.
 */
fun TextView.setVerifiedText(text: String?, verifiedType: VerifiedType?, requiresVibrant: Boolean = false) {
    val builder = SpannableStringBuilder()
    if (text != null) {
        builder.append(text)
        val verifiedIcon = when (verifiedType) {
            VerifiedType.PurpleChecked -> if (requiresVibrant) R.drawable.r3 else R.drawable.s3
            VerifiedType.BlackChecked -> if (requiresVibrant) R.drawable.p3 else R.drawable.q3
            else -> null
        }
        if (verifiedIcon != null) {
            ContextCompat.getDrawable(context, verifiedIcon)?.let {
                it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
                builder.append("  ")
                // Same two-space layout as in setTextWithMentions: the badge covers [length + 1,
                // length + 2).
                builder.setSpan(
                    DrawableCacheSpan(it),
                    text.length + 1,
                    text.length + 2,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
            }
        }
    }
    setText(SpannedString(builder))
}

/**
 * The sign of stats.toInt() picks one of three colours; toInt truncates, so 0.9 and -0.5 both
 * count as zero.
 */
fun TextView.setCountTextColor(stats: Number) {
    when {
        stats.toInt() == 0 -> setTextColor(R.color.V0.getColorInt())
        stats.toInt() > 0 -> setTextColor(R.color.W0.getColorInt())
        else -> setTextColor(R.color.U0.getColorInt())
    }
}

/**
 * The app font R.font.a at weight 600 when true and 400 when false, not italic.
 */
fun TextView.setBoldFont(visible: Boolean) {
    typeface = resources.getFont(R.font.a).let {
        if (visible) Typeface.create(it, 600, false)
        else Typeface.create(it, 400, false)
    }
}

fun Context.copyToClipboard(label: CharSequence = "", text: CharSequence) {
    (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(
        ClipData.newPlainText(label, text),
    )
    // Up to Android 12L (S_V2) only; from Android 13 the platform shows its own confirmation when
    // the clipboard is set.
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) showToastResource(R.string.v2)
}

/**
 * Deferred to the tab view's next pre-draw so its text child exists; every TextView child whose
 * text matches tab.text is recoloured. An unparsable colour string gives 0, so the text turns
 * transparent.
 */
fun setTabTextColor(tab: TabLayout.Tab, color: String) {
    val tabView = tab.view
    OneShotPreDrawListener.add(tabView, Runnable {
        val list = ArrayList<View>()
        tabView.findViewsWithText(list, tab.text, View.FIND_VIEWS_WITH_TEXT)
        for (view in list) {
            if (view is TextView) {
                view.setTextColor(parseColorOrDefault(color))
            }
        }
    })
}

/**
 * style is a Typeface style constant such as BOLD or ITALIC, applied to the app font.
 */
fun TextView.setTypefaceStyle(style: Int) {
    typeface = Typeface.create(resources.getFont(R.font.a), style)
}

/**
 * Rebuilds the sections, each section's fields and each field's options as new lists of copied
 * items, so editing the copy at those levels leaves the original untouched.
 */
fun CustomerIssueDetailType.deepCopy(): CustomerIssueDetailType = copy(
    sections = sections?.map { section ->
        section.copy(
            section.sectionFields?.map { field ->
                field.copy(options = field.options?.map { it.copy() })
            },
        )
    },
)

/**
 * Unlike setTabTextColor this runs at once, so it only finds views that already hold the tab text.
 */
fun setTabTextStyle(tab: TabLayout.Tab, style: Int) {
    val list = ArrayList<View>()
    tab.view.findViewsWithText(list, tab.text, View.FIND_VIEWS_WITH_TEXT)
    for (view in list) {
        if (view is TextView) {
            val textView: TextView = view
            textView.typeface = Typeface.create(textView.resources.getFont(R.font.a), style)
        }
    }
}

fun View.fadeOutAfterDelay(delayMillis: Long = 2_000L) {
    // Any running animation is cancelled and opacity reset first, so a repeated call restarts the
    // delay instead of stacking fades.
    animate().cancel()
    alpha = 1f
    animate().setStartDelay(delayMillis).alpha(0f).start()
}

fun View.fadeView(next: Boolean) {
    animate().cancel()
    // Animates from the current alpha to 1 or 0; visibility is not changed.
    animate().setStartDelay(0).alpha(if (next) 1f else 0f).start()
}

fun showToastResource(@StringRes resId: Int, duration: Int = Toast.LENGTH_SHORT) {
    showToastMessage(resId.getString(), duration)
}

/**
 * Rounded to the nearest pixel: 1.5 dp at density 2.625 gives 3.9375, so 4.
 */
fun Float.dpToPx() = Math.round(this * KreamApp.instance.resources.displayMetrics.density)

fun showToastMessage(text: CharSequence, duration: Int = Toast.LENGTH_SHORT) {
    // Each call launches on a new MainScope, so this can be called from any thread; the
    // application context is used, so no Activity is needed.
    MainScope().launch {
        Toast.makeText(KreamApp.instance, text, duration).show()
    }
}

// showToast: the screens' name for the two toasts above (a string resource, or a text that may
// be null: a null text shows nothing).
fun showToast(@StringRes resId: Int) = showToastResource(resId)

// showToastMessage(resId): the brand page's error step's name for the resource toast (written from its caller).
fun showToastMessage(@StringRes resId: Int) = showToastResource(resId)

// showStringResource: the sign-in view model's name for the resource toast (written from its caller).
fun showStringResource(@StringRes stringResourceId: Int) = showToastResource(stringResourceId)

// showToastRes: the brand wish list's name for the resource toast (written from its caller).
fun showToastRes(@StringRes resId: Int) = showToastResource(resId)

/**
 * A null text shows nothing.
 */
fun showToast(text: CharSequence?) {
    if (text != null) showToastMessage(text)
}

@JvmName("showToastOf")
fun CharSequence?.showToast() = showToast(this)

/**
 * Same rounding as dpToPx: 16 dp at density 2.75 gives 44.
 */
fun Int.dpIntToPx() = Math.round(this * KreamApp.instance.resources.displayMetrics.density)

// Most callers pass the dp value as an argument: the same conversion in that form.
@JvmName("dpIntToPxOf")
fun dpIntToPx(dp: Int) = dp.dpIntToPx()

/**
 * With a HashTagSpan at the cursor, returns the text from the span's stored start up to the
 * cursor: "buy #sne" with the span from 4 and cursor 8 gives "#sne". Without one, a '#' just
 * before the cursor gives "#". Otherwise, or on an index error, null.
 */
fun Editable.getHashTagAt(cursor: Int): String? {
    val span = getSpans(cursor, cursor, HashTagSpan::class.java).firstOrNull()
    return try {
        when {
            span != null -> subSequence(span.start, cursor).toString()
            cursor > 0 && this[cursor - 1] == '#' -> this[cursor - 1].toString()
            else -> null
        }
    } catch (_: Exception) {
        null
    }
}

/**
 * The offset counterpart of getHashTagAt, returning the span's stored start or the index of the
 * '#'; insertMention uses it.
 */
fun Editable.findHashTagStart(cursor: Int): Int? {
    val span = getSpans(cursor, cursor, HashTagSpan::class.java).firstOrNull()
    return try {
        when {
            span != null -> span.start
            cursor > 0 && this[cursor - 1] == '#' -> cursor - 1
            else -> null
        }
    } catch (_: Exception) {
        null
    }
}

fun RecyclerView.scrollToPositionHorizontal(position: Int): Boolean {
    // Read before scrolling: whether the list was already scrolled horizontally.
    val isAlreadyMoved = computeHorizontalScrollOffset() > 0
    // Smooth scroll with the default snap; with no layout manager nothing moves, but the result is
    // still returned.
    layoutManager?.startSmoothScroll(object : LinearSmoothScroller(context) {
        init {
            targetPosition = position
        }
    })
    return isAlreadyMoved
}

/**
 * Same rules as getHashTagAt, with UserMentionSpan and '@'.
 */
fun Editable.getMentionAt(cursor: Int): String? {
    val span = getSpans(cursor, cursor, UserMentionSpan::class.java).firstOrNull()
    return try {
        when {
            span != null -> subSequence(span.start, cursor).toString()
            cursor > 0 && this[cursor - 1] == '@' -> this[cursor - 1].toString()
            else -> null
        }
    } catch (_: Exception) {
        null
    }
}

fun RecyclerView.scrollToPositionTop(position: Int) {
    layoutManager?.startSmoothScroll(object : LinearSmoothScroller(context) {
        init {
            targetPosition = position
        }

        // SNAP_TO_START brings the target item's top to the list's top.
        override fun getVerticalSnapPreference(): Int = SNAP_TO_START
    })
}

/**
 * Same rules as findHashTagStart, with UserMentionSpan and '@'.
 */
fun Editable.findMentionStart(cursor: Int): Int? {
    val span = getSpans(cursor, cursor, UserMentionSpan::class.java).firstOrNull()
    return try {
        when {
            span != null -> span.start
            cursor > 0 && this[cursor - 1] == '@' -> cursor - 1
            else -> null
        }
    } catch (_: Exception) {
        null
    }
}

fun RecyclerView.scrollToPositionWithOffset(position: Int, snapType: Int, offset: Int = 0): Boolean {
    val isAlreadyMoved = computeVerticalScrollOffset() > 0
    layoutManager?.startSmoothScroll(object : LinearSmoothScroller(context) {
        init {
            targetPosition = position
        }

        // snapType is one of the LinearSmoothScroller SNAP_TO_ constants.
        override fun getVerticalSnapPreference(): Int = snapType

        override fun calculateDyToMakeVisible(
            view: View,
            snapPreference: Int,
        ): Int {
            // offset pixels are added to the distance the scroller computes, shifting where the
            // target settles.
            return super.calculateDyToMakeVisible(view, snapPreference) + offset
        }
    })
    return isAlreadyMoved
}

/**
 * Calls back for each adapter position from the first to the last visible that has a bound
 * ViewHolder; positions without one are skipped, and other layout managers get no callbacks.
 */
fun RecyclerView.forEachVisibleItem(
    callback: (RecyclerView.ViewHolder, position: Int, isFirstAndLastAreEqual: Boolean) -> Unit,
) {
    val layoutManager = layoutManager
    if (layoutManager is LinearLayoutManager) {
        layoutManager.findFirstVisibleItemPosition().takeIf { it != -1 }?.let { firstVisibleItemPosition ->
            layoutManager.findLastVisibleItemPosition().takeIf { it != -1 }?.let { lastVisibleItemPosition ->
                (firstVisibleItemPosition..lastVisibleItemPosition).forEach { i ->
                    findViewHolderForAdapterPosition(i)?.let {
                        callback.invoke(it, i, firstVisibleItemPosition == lastVisibleItemPosition)
                    }
                }
            }
        }
    } else if (layoutManager is StaggeredGridLayoutManager) {
        // Staggered grids report one position per span; -1 entries are dropped and the range runs
        // from the lowest first to the highest last, so it can include positions that aren't on
        // screen.
        val first = layoutManager.findFirstVisibleItemPositions(null).asList().mapNotNull {
            it.takeIf { it != -1 }
        }
        val last = layoutManager.findLastVisibleItemPositions(null).asList().mapNotNull {
            it.takeIf { it != -1 }
        }
        if (first.isNotEmpty() && last.isNotEmpty()) {
            (first.min()..last.max()).forEach { i ->
                findViewHolderForAdapterPosition(i)?.let {
                    // The flag is true only when a single position is visible.
                    callback.invoke(it, i, first.min() == last.max())
                }
            }
        }
    }
}

/**
 * Resolved through the application's resources with no theme.
 */
fun @receiver:ColorRes Int.getColorInt(): Int = ResourcesCompat.getColor(KreamApp.instance.resources, this, null)

// The same lookup for callers that pass the colour resource as an argument.
@JvmName("getColorIntOf")
fun getColorInt(@ColorRes colorRes: Int): Int = colorRes.getColorInt()

/**
 * Same result as scrollNestedViewToTop, but the scroll to the top is animated.
 */
fun scrollNestedViewToTopLegacy(scrollView: NestedScrollView): Boolean {
    val isAlreadyMoved = scrollView.canScrollVertically(-1)
    scrollView.smoothScrollTo(0, 0)
    return isAlreadyMoved
}

/**
 * selected has the form "from-to"; a missing or non-numeric part falls back to its range end. The
 * full range, or a null selection, gives null. Only the upper bound changed uses R.string.f8, only
 * the lower R.string.B8, and both give "from-to" plus unit, each bound divided by unitSize.
 * Example: "-50000" splits to "" and "50000", so from falls back to rangeStart and the f8 form is
 * used.
 */
fun RangeItem.toRangeText(selected: String?): String? {
    val values = selected?.split("-")
    val from = values?.getOrNull(0)?.toIntOrNull() ?: rangeStart
    val to = values?.getOrNull(1)?.toIntOrNull() ?: rangeEnd
    return if (from != rangeStart || to != rangeEnd) {
        if (from == rangeStart) {
            KreamApp.instance.resources.getString(R.string.f8, "${to / unitSize}$unit")
        } else if (to == rangeEnd) {
            KreamApp.instance.resources.getString(R.string.B8, "${from / unitSize}$unit")
        } else {
            "${from / unitSize}-${to / unitSize}$unit"
        }
    } else {
        null
    }
}

fun RecyclerView.scrollWithDecreasingSpeed(): Boolean {
    // Read before scrolling: whether the list was away from the top.
    val hadPreviousScroll = computeVerticalScrollOffset() > 0
    layoutManager?.startSmoothScroll(object : LinearSmoothScroller(context) {
        init {
            targetPosition = 0
        }

        override fun getVerticalSnapPreference(): Int = SNAP_TO_START

        // The further the list is from the top, the less time each pixel takes
        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
            val recyclerViewOffset = this@scrollWithDecreasingSpeed.computeVerticalScrollOffset()

            val recyclerViewHeight = this@scrollWithDecreasingSpeed.height

            val speedModifier = if (recyclerViewOffset > 0 && recyclerViewHeight > 0) {
                // The modifier drops below 1 only once the offset exceeds twice the height: height
                // 1000 and offset 4000 give 1000 / 2000 = 0.5, half the time per pixel; an offset
                // of 2000 or less stays at 1.
                minOf(1f, recyclerViewHeight / (recyclerViewOffset * 0.5f))
            } else {
                1f
            }

            return super.calculateSpeedPerPixel(displayMetrics) * speedModifier
        }
    })
    return hadPreviousScroll
}

/**
 * The stored integer is used as an enum ordinal, so the attribute's values must follow the enum's
 * declaration order; a negative or missing value gives defaultValue.
 */
inline fun <reified T : Enum<T>> TypedArray.getEnumAttr(index: Int, defaultValue: T): T {
    val value = getInt(index, -1)
    return if (value >= 0) enumValues<T>()[value] else defaultValue
}

/**
 * Only ActivityNotFoundException is caught: it is logged and a toast is shown; other exceptions
 * propagate.
 */
fun Context.startActivitySafely(intent: Intent) {
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        Timber.e(e)
        showToastResource(R.string.Y)
    }
}

@SuppressLint("InternalInsetResource", "DiscouragedApi")
fun Context.getNavigationBarHeight(): Int {
    // Reads the platform dimen by name; 0 when it isn't defined. Whether the bar is actually shown
    // is not checked.
    val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
    return when {
        resourceId > 0 -> {
            resources.getDimensionPixelSize(resourceId)
        }
        else -> 0
    }
}

/**
 * Same handling as startActivitySafely, with an options bundle passed through ContextCompat.
 */
fun startActivityWithOptionsSafely(context: Context, intent: Intent, options: Bundle? = null) {
    try {
        ContextCompat.startActivity(context, intent, options)
    } catch (e: ActivityNotFoundException) {
        Timber.e(e)
        showToastResource(R.string.Y)
    }
}

fun Context.getScreenHeight(): Int {
    val wm = getSystemService(Context.WINDOW_SERVICE) as WindowManager
    // From Android 11 (R) the window bounds minus system-bar insets, counted even while the bars
    // are hidden; earlier, the real display height minus the status and navigation bar dimens.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val windowMetrics = wm.currentWindowMetrics
        val insets = windowMetrics.windowInsets.getInsetsIgnoringVisibility(
            WindowInsets.Type.systemBars(),
        )
        val bounds = windowMetrics.bounds
        return bounds.height() - insets.bottom - insets.top
    } else {
        val realMetrics = DisplayMetrics()
        wm.defaultDisplay.getRealMetrics(realMetrics)
        return realMetrics.heightPixels - getStatusBarHeight() - getNavigationBarHeight()
    }
}

/**
 * Same handling as Context.startActivitySafely, started through the fragment.
 */
fun BaseFragment<*>.startActivitySafely(intent: Intent) {
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        Timber.e(e)
        showToastResource(R.string.Y)
    }
}

fun Context.getScreenWidth(): Int {
    val wm = getSystemService(Context.WINDOW_SERVICE) as WindowManager
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val windowMetrics = wm.currentWindowMetrics
        val insets = windowMetrics.windowInsets.getInsetsIgnoringVisibility(
            WindowInsets.Type.systemBars(),
        )
        val bounds = windowMetrics.bounds
        // From Android 11 the left and right system-bar insets are subtracted.
        return bounds.width() - insets.left - insets.right
    } else {
        val realMetrics = DisplayMetrics()
        wm.defaultDisplay.getRealMetrics(realMetrics)
        // Earlier versions return the full real display width, with nothing subtracted.
        return realMetrics.widthPixels
    }
}

@SuppressLint("InternalInsetResource", "DiscouragedApi")
fun Context.getStatusBarHeight(): Int {
    val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
    return when {
        resourceId > 0 -> {
            resources.getDimensionPixelSize(resourceId)
        }
        else -> 0
    }
}

/** The extension form the portfolio screen calls. */
@JvmName("tintDrawableOf")
fun Drawable.tintDrawable(@ColorRes colorRes: Int): Drawable = tintDrawable(this, colorRes)

fun tintDrawable(drawable: Drawable, @ColorRes colorRes: Int): Drawable {
    // mutate gives this drawable its own state, so the tint doesn't reach other drawables loaded
    // from the same resource.
    val wrappedDrawable = DrawableCompat.wrap(drawable).mutate()
    DrawableCompat.setTint(wrappedDrawable, colorRes.getColorInt())
    return wrappedDrawable
}

/**
 * Resolved with the application's resources, so no Context is needed.
 */
fun @receiver:StringRes Int.getString(): String {
    return KreamApp.instance.resources.getString(this)
}

/**
 * The call form of [getString] that its callers use (`getString2(R.string.x)`).
 */
fun getString2(@StringRes resId: Int): String = resId.getString()

/** The same, in the call form the profile's view model and the search screens use (`getString(R.string.x)`). */
@JvmName("getStringRes")
fun getString(@StringRes resId: Int): String = resId.getString()
/** The receiver form of [getString2] (`R.string.x.getString2()`). */
@JvmName("getString2Of")
fun Int.getString2(): String = getString()

/** The same, in the call form the hashtag feed list's collectors use (`retrieveString(R.string.x)`). */
fun retrieveString(@StringRes resId: Int): String = resId.getString()

/**
 * Takes a colour int, not a resource id; SRC_IN replaces the drawable's colours with the tint and
 * keeps only its alpha.
 */
fun tintDrawableSrcIn(drawable: Drawable, color: Int): Drawable {
    val wrappedDrawable = DrawableCompat.wrap(drawable).mutate()
    DrawableCompat.setTint(wrappedDrawable, color)
    DrawableCompat.setTintMode(wrappedDrawable, PorterDuff.Mode.SRC_IN)
    return wrappedDrawable
}

/**
 * The values are spread into the resource's format arguments.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun @receiver:StringRes Int.getStringFormat(vararg values: Any): String {
    return KreamApp.instance.resources.getString(this, *values)
}

/**
 * The non-composable form of priceTextComposable for a non-null item; the default reason is read
 * from app resources.
 */
fun priceText(priceItem: PriceItem): String {
    return if (priceItem.value < 0.0) "- ${abs(priceItem.value).formatDecimal()}"
    else formatWon(
        abs(priceItem.value),
        priceItem.reason ?: R.string.q6.getString(),
    )
}

/**
 * Written from its callers (35 screens and views reach the helpers of this file through the name
 * ViewUtils, as Java reaches a file facade): each member hands on to the helper above it names.
 */
object ViewUtils {
    /**
     * Hides with GONE.
     */
    fun setVisible(view: View, visible: Boolean) = view.setVisibleOrGone(visible)

    fun hide(view: View) = view.setVisibleOrGone(false)

    fun getColor(@ColorRes colorRes: Int): Int = colorRes.getColorInt()

    fun getString(@StringRes resId: Int): String = resId.getString()

    fun dpToPx(dp: Int): Int = dp.dpIntToPx()

    fun dp(dp: Int): Int = dp.dpIntToPx()

    fun showToast(@StringRes resId: Int) = showToastResource(resId)

    /**
     * A null text shows nothing.
     */
    fun showToast(text: CharSequence?) {
        if (text != null) showToastMessage(text)
    }

    fun showToastRes(@StringRes resId: Int) = showToastResource(resId)

    fun showMessage(text: CharSequence?) = showToast(text)

    fun parseColor(color: String?): Int = parseColorOrDefault(color)

    fun setTextStyle(view: TextView, style: Int) = view.setTypefaceStyle(style)

    fun setBold(view: TextView, bold: Boolean) = view.setBoldFont(bold)

    /**
     * Searches view's descendants for the id; null when none has it.
     */
    fun findChildViewById(view: View, @IdRes id: Int): View? = ViewBindings.findChildViewById(view, id)

    /**
     * navigate, navigateSafely and safeNavigate all take the same checked path through
     * navigateIfPossible.
     */
    fun navigate(controller: NavController, directions: NavDirections, navOptions: NavOptions? = null) =
        controller.navigateIfPossible(directions, navOptions)

    fun navigateSafely(controller: NavController, directions: NavDirections, navOptions: NavOptions? = null) =
        controller.navigateIfPossible(directions, navOptions)

    fun safeNavigate(controller: NavController, directions: NavDirections, navOptions: NavOptions? = null) =
        controller.navigateIfPossible(directions, navOptions)
}


/**
 * A post's text with its mentions and hashtags linked as its lookups name them (ReadMoreTextView in
 * the full feed row): a tap opens the lookup's link through UriScheme after lookupSelect is told.
 * Written from its caller, FeedItemBindAction, on linkifyMentionsAndHashTags.
 */
fun TextView.setTextWithLinks(text: String?, lookups: List<Lookup>?, lookupSelect: ((Lookup) -> Unit)? = null) {
    // A null text becomes empty.
    val spannable = SpannableString(text.orEmpty())
    // The first lookup with this URL, if any, is passed to lookupSelect; the URL is opened either
    // way.
    val open = { url: String ->
        lookups?.firstOrNull { it.lookupUrl == url }?.let { lookupSelect?.invoke(it) }
        UriScheme.handleUri(context, Uri.parse(url))
    }
    // Only tokens matching a lookup become links, and hashtags and mentions share one handler.
    spannable.linkifyMentionsAndHashTags(lookups, onClick = open, onClickHashTag = open)
    setText(spannable)
    // Without a link movement method the ClickableSpans would not receive taps.
    movementMethod = LinkMovementMethod.getInstance()
}
