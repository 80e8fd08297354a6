/*
 * Draws product tags over an image, with each tag positioned by fractional coordinates and clamped
 * to margins that are recomputed on every layout or size change. Each tag is drawn as a badge, a
 * connector line and a body holding the product image, name and price. TagItem2 derives all of a
 * tag's geometry from its anchor point, and updateLayout picks which side of the badge the body
 * sits on. The compactMode attribute selects between two behaviours: dragging tags and deleting
 * them, or tapping a tag to get its product. Separate animators fade the badge pulse (badgeAlpha)
 * and the tag bodies (tagAlpha) independently.
 */
package com.dorrivan.kream.ui.social.post.tageditor.widget

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.core.graphics.withClip
import androidx.core.graphics.withScale
import androidx.core.graphics.withTranslation
import com.dorrivan.kream.R
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.social.ProductTag
import com.dorrivan.kream.util.ProductImageScale
import com.dorrivan.kream.util.dpIntToPx
import com.dorrivan.kream.util.formatWon
import com.dorrivan.kream.util.getColorInt
import com.dorrivan.kream.util.nonTargetLoad
import kotlin.math.max
import kotlin.math.min
import androidx.appcompat.content.res.AppCompatResources

@SuppressLint("CustomViewStyleable")
class TagView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attributeSet, defStyleAttr) {
    companion object {
        /**
         * Number of vertical slots that findFreePoint scans for stacked default positions.
         */
        const val MAX_TAGS = 20 //최대 태그 개수

        // Badgde
        private val BADGE_SIZE = 7.dpIntToPx()
        private val BADGE_SCALE_SIZE = 11.dpIntToPx()

        // Tag
        private val LINE_LENGTH = 10.dpIntToPx().toFloat()
        private val TAG_WIDTH = 143.dpIntToPx()
        private val TAG_HEIGHT = 39.dpIntToPx()
        private val DOT_WIDTH = 6.dpIntToPx()
        private val DOT_HEIGHT = 7.dpIntToPx()
        private val CLOSE_SIZE = 20.dpIntToPx()
        private val SMALL_PADDING = 14.dpIntToPx()
        private val ROUND_RECT_SIZE = 29.dpIntToPx()
        private val LABEL_MAX_WIDTH = 93.dpIntToPx()
        private val EDGE_PADDING = 8.dpIntToPx().toFloat()
        private val ICON_PADDING = 5.dpIntToPx()

        private val halfBadgeSize
            get() = BADGE_SIZE * 0.5f
        private val halfDotHeight
            get() = DOT_HEIGHT * 0.5f
        private val halfTagHeight
            get() = TAG_HEIGHT * 0.5f

        /**
         * Returns a spot at x 0.5 that is one 0.04 step below the highest slot already occupied,
         * not the first empty one. For example, with tags at (0.5, 0.5) and (0.5, 0.54), slot 1 is
         * the highest match, so the result is (0.5, 0.58). With no matching tags the result is
         * (0.5, 0.5).
         */
        fun findFreePoint(existing: List<ProductTag>): PointF {
            var freeIdx = -1
            for (i in 0 until MAX_TAGS) {
                // Matching uses exact float equality, so only tags whose coordinates were computed
                // with this same expression count as occupying a slot.
                if (existing.any { it.x == 0.5f && it.y == 0.5f + 0.04f * i }) {
                    freeIdx = i
                }
            }
            val y = if (freeIdx == -1) 0.5f else 0.5f + (freeIdx + 1) * 0.04f
            return PointF(0.5f, y)
        }
    }

    /**
     * Holds one tag's text layouts, image and current fractional position, and computes every
     * drawing point and hit rectangle from the anchor. Each getter builds on the previous one:
     * anchor, then line, then body (start icon), then the inner elements.
     */
    class TagItem2(
        private val tag: ProductTag,
        nameTextPaint: TextPaint,
        priceTextPaint: TextPaint,
        var dragging: Boolean = false,
        var showDelete: Boolean = false,
        var flipped: Boolean = true
    ) {
        val productTag get() = tag

        /**
         * Live position used for drawing; it may differ from the bound ProductTag while a drag is
         * in progress.
         */
        var fracX = tag.x
        var fracY = tag.y

        /**
         * Stays null when the product or its name is missing, and drawTag then skips the name. The
         * text is cut to one line, ellipsized at LABEL_MAX_WIDTH.
         */
        val nameLayout: StaticLayout? = tag.product?.name?.let { productName ->
            StaticLayout.Builder.obtain(
                productName, 0, productName.length, nameTextPaint, LABEL_MAX_WIDTH
            ).apply {
                setEllipsize(TextUtils.TruncateAt.END)
                setEllipsizedWidth(LABEL_MAX_WIDTH)
                setMaxLines(1)
            }.build()
        }
        /**
         * Always built, even without a product, from formatWon with "-" as its second argument.
         */
        val priceLayout: StaticLayout = formatWon(tag.product?.categoryPrice, "-").let { price ->
            StaticLayout.Builder.obtain(
                price, 0, price.length, priceTextPaint, LABEL_MAX_WIDTH
            ).apply {
                setEllipsize(TextUtils.TruncateAt.END)
                setEllipsizedWidth(LABEL_MAX_WIDTH)
                setMaxLines(1)
            }.build()
        }

        /**
         * Clamps the fraction into [minX, maxX] and [minY, maxY], scales it to pixels and
         * subtracts half the badge size. The result is the top-left corner for drawing the badge,
         * so the badge centre lands on the point.
         */
        fun getAnchorPosition(width: Int, height: Int) = PointF().also {
            val x = width * max(min(fracX, maxX), minX)
            val y = height * max(min(fracY, maxY), minY)
            it.x = x - halfBadgeSize
            it.y = y - halfBadgeSize
        }

        /**
         * flipped is true when the body fits to the right of the badge. With 1dp equal to 1px and
         * a width of 400, the threshold is 400 - (7 + 10 + 143) = 240, so a fracX of 0.6 gives
         * true and 0.61 gives false. The check uses the unclamped fracX.
         */
        fun updateLayout(width: Int, minX: Float, maxX: Float, minY: Float, maxY: Float) {
            flipped = fracX * width <= (width - (BADGE_SIZE + LINE_LENGTH + TAG_WIDTH))

            this.minX = minX
            this.maxX = maxX
            this.minY = minY
            this.maxY = maxY
        }

        private var minX = 0f
        private var maxX = 1f
        private var minY = 0f
        private var maxY = 1f

        /**
         * The line starts at the badge's right edge when flipped, or LINE_LENGTH to the left of
         * the anchor otherwise, and runs at the badge's vertical centre.
         */
        fun getLinePosition(width: Int, height: Int) = PointF().also {
            val anchor = getAnchorPosition(width, height)
            it.x = anchor.x + (if (flipped) BADGE_SIZE.toFloat() else -LINE_LENGTH)
            it.y = anchor.y + halfBadgeSize
        }

        /**
         * Top-left of the tag body: at the end of the line when flipped, or a full TAG_WIDTH to
         * the left of the line start otherwise. The body is vertically centred on the badge.
         */
        fun getStartIconPosition(width: Int, height: Int) = PointF().also {
            val p = getLinePosition(width, height)
            it.x = p.x + if (flipped) LINE_LENGTH else -TAG_WIDTH.toFloat()
            it.y = p.y - halfTagHeight
        }

        /**
         * Places the end dot inside the body's right edge, inset by ICON_PADDING, and centres it
         * vertically.
         */
        fun getEndIconPosition(width: Int, height: Int) = PointF().also {
            val p = getStartIconPosition(width, height)
            it.x = p.x + TAG_WIDTH - DOT_WIDTH - ICON_PADDING
            it.y = p.y + halfTagHeight - halfDotHeight
        }

        /**
         * The product image sits inside the body, inset by ICON_PADDING from its top-left corner.
         */
        fun getImagePosition(width: Int, height: Int) = PointF().also {
            val p = getStartIconPosition(width, height)
            it.x = p.x + ICON_PADDING
            it.y = p.y + ICON_PADDING
        }

        /**
         * The name starts right of the ROUND_RECT_SIZE image plus one padding and is top-aligned
         * with the image.
         */
        fun getNameLayoutPosition(width: Int, height: Int) = PointF().also {
            val p = getImagePosition(width, height)
            it.x = p.x + ROUND_RECT_SIZE + ICON_PADDING
            it.y = p.y
        }

        /**
         * The price shares the name's x but is bottom-aligned, sitting ICON_PADDING above the
         * body's bottom edge.
         */
        fun getPriceLayoutPosition(width: Int, height: Int) = PointF().also {
            it.x = getNameLayoutPosition(width, height).x
            it.y = getStartIconPosition(width, height).y + TAG_HEIGHT - ICON_PADDING - priceLayout.height
        }

        //배지 삭제 아이콘
        fun getDeletePosition(width: Int, height: Int) = PointF().also {
            val p = getStartIconPosition(width, height)
            // The icon overhangs the body by CLOSE_SIZE - SMALL_PADDING (6dp) past its right edge
            // when flipped, or past its left edge otherwise. It also sits 6dp above the body's top
            // edge.
            it.x =
                p.x + if (flipped) (TAG_WIDTH - SMALL_PADDING) else (SMALL_PADDING - CLOSE_SIZE)
            it.y = p.y + SMALL_PADDING - CLOSE_SIZE
        }

        //삭제 아이콘 클릭 영역
        fun fillDeleteRect(rect: Rect, width: Int, height: Int) {
            val pt = getDeletePosition(width, height)
            // Coordinates are truncated to Int before the fixed CLOSE_SIZE square is added.
            rect.set(pt.x.toInt(), pt.y.toInt(), pt.x.toInt() + CLOSE_SIZE, pt.y.toInt() + CLOSE_SIZE)
        }

        //태그 클릭영역
        fun fillTagRect(rect: Rect, width: Int, height: Int) {
            val anchor = getAnchorPosition(width, height)
            val epos = getStartIconPosition(width, height)
            // The rectangle spans from the badge to the far side of the body, including the delete
            // icon's 6dp overhang, so the delete area lies inside this rectangle.
            rect.set(
                if (flipped) anchor.x.toInt() else epos.x.toInt() - CLOSE_SIZE + SMALL_PADDING,
                epos.y.toInt() - CLOSE_SIZE + SMALL_PADDING,
                if (flipped) epos.x.toInt() + TAG_WIDTH + CLOSE_SIZE - SMALL_PADDING else anchor.x.toInt() + BADGE_SIZE,
                epos.y.toInt() + TAG_HEIGHT
            )
        }

        var image: Drawable? = null
            set(value) {
                // Every image is sized to the ROUND_RECT_SIZE square that the rounded clip in
                // drawTag expects.
                value?.setBounds(Rect(0, 0, ROUND_RECT_SIZE, ROUND_RECT_SIZE))
                field = value
            }

    }

    /**
     * Stays null until bindTags is called; list order is the drawing order, so later tags are
     * drawn on top.
     */
    private var tags: List<TagItem2>? = null

    /**
     * Read once from the TagView_compactMode attribute. When true, touches drag, select and delete
     * tags; when false, taps report clicks.
     */
    private var compactMode = false

    private var badgeAlpha = 0f
    private var tagAlpha = 0f
    private var tagVisible = false

    /**
     * Total length of the badge pulse and the length of each of its fade-in and fade-out ramps, in
     * milliseconds.
     */
    private var badgeDuration = 1000L
    private var fadeDuration = 300L

    private val badgeDrawable: Drawable?
    private val startIconDrawable: Drawable?
    private val endIconDrawable: Drawable?
    private val deleteIconDrawable: Drawable?
    private val linePaint: Paint
    private val fillPaint: Paint
    private val labelPath: Path
    private val regularTextPaint: TextPaint
    private val boldTextPaint: TextPaint

    /**
     * In compact mode, the tag picked on ACTION_DOWN. It is not cleared on ACTION_UP, so its
     * delete icon stays visible and its delete rectangle stays tappable.
     */
    private var selectedTag: TagItem2? = null
    private var downX = 0f
    private var downY = 0f
    /**
     * Extra horizontal insets in pixels, set through setOffsets and folded into minX and maxX.
     */
    private var offsetStart = 0f
    private var offsetEnd = 0f
    /**
     * Fractional clamp bounds shared with every TagItem2 through updateLayout.
     */
    private var minX = 0f
    private var maxX = 1f
    private var minY = 0f
    private var maxY = 1f
    private var badgeAnimator: ValueAnimator? = null
    private var tagAnimator: ValueAnimator? = null
    private var clickListener: OnClickListener? = null
    var clickTagListener: ((product: Product) -> Unit)? = null
    var deleteListener: ((tag: ProductTag) -> Unit)? = null
    var doubleTapListener: (() -> Unit)? = null

    /**
     * When true, onTouchEvent returns false immediately, so the detector and dragging get no
     * events.
     */
    var ignoreTouchEvent = false
    private val dragOffset = PointF()
    private val hitRect = Rect()

    init {
        attributeSet?.let {
            val ta = context.obtainStyledAttributes(it, R.styleable.TagView)
            compactMode = ta.getBoolean(R.styleable.TagView_compactMode, false)
            ta.recycle()
        }

        // Compact mode starts with the tags fully shown and no pulse, because setTagOn is not
        // needed to reveal them.
        if (compactMode) {
            badgeAlpha = 0f
            tagAlpha = 1f
            tagVisible = true
        }

        badgeDrawable =
            AppCompatResources.getDrawable(context, R.drawable.tag_badge)?.apply {
                bounds = Rect(0, 0, BADGE_SIZE, BADGE_SIZE)
            }

        startIconDrawable =
            AppCompatResources.getDrawable(context, R.drawable.tag_start_icon)?.apply {
                bounds = Rect(0, 0, TAG_WIDTH, TAG_HEIGHT)
            }

        endIconDrawable =
            AppCompatResources.getDrawable(context, R.drawable.tag_end_icon)?.apply {
                bounds = Rect(0, 0, DOT_WIDTH, DOT_HEIGHT)
            }

        deleteIconDrawable =
            AppCompatResources.getDrawable(context, R.drawable.tag_delete_icon)?.apply {
                bounds = Rect(0, 0, CLOSE_SIZE, CLOSE_SIZE)
            }

        linePaint = Paint().apply {
            style = Paint.Style.STROKE
            strokeWidth = 1.dpIntToPx().toFloat()
            color = getColorInt(R.color.tag_line)
        }

        fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = getColorInt(R.color.tag_fill)
        }

        // Rounded 4dp clip for the image square; drawTag fills it with fillPaint before drawing
        // the image.
        labelPath = Path().also {
            it.addRoundRect(
                RectF(0f, 0f, ROUND_RECT_SIZE.toFloat(), ROUND_RECT_SIZE.toFloat()),
                4.dpIntToPx().toFloat(),
                4.dpIntToPx().toFloat(),
                Path.Direction.CW
            )
        }

        regularTextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            color = getColorInt(R.color.tag_text)
            typeface = Typeface.create(resources.getFont(R.font.tag_font), 400, false)
            textSize = 11.dpIntToPx().toFloat()
        }

        boldTextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            color = getColorInt(R.color.tag_text_bold)
            typeface = Typeface.create(resources.getFont(R.font.tag_font), 600, false)
            textSize = 11.dpIntToPx().toFloat()
        }
    }

    /**
     * Builds a fresh list of TagItem2 and starts an image load for each one. The placeholder,
     * success and error callbacks each pass their drawable to applyImageToTag.
     */
    fun bindTags(all: List<ProductTag>?, deleteListener: ((tag: ProductTag) -> Unit)? = null) {
        tags = all?.map {
            TagItem2(it, regularTextPaint, boldTextPaint)
        }
        tags?.forEach { tag ->
            nonTargetLoad(context,
                model = tag.productTag.product?.imageUrls?.firstOrNull(),
                drawableRes = R.drawable.tag_placeholder,
                scale = ProductImageScale.Small,
                onSuccessCallback = { data, source ->
                    applyImageToTag(tag.productTag, source.drawable)
                },
                onErrorCallback = { data, source ->
                    applyImageToTag(tag.productTag, source.drawable)
                },
                onStartCallback = { request ->
                    applyImageToTag(tag.productTag, request.placeholder)
                })
            // When the view already has a size, layout is applied at once, because no size change
            // may follow to call updateLayout.
            if (width != 0 && height != 0) {
                tag.updateLayout(width, minX, maxX, minY, maxY)
            }
        }

        // Passing no listener clears any previous deleteListener.
        this.deleteListener = deleteListener

        invalidate()
    }

    private val dragListener = TapListener()
    private val dragDetector = GestureDetector(context, dragListener)

    /**
     * 표시 중인지 여부 확인
     */
    fun isTagShown() = tagAlpha > 0.5F

    /**
     * A null argument is treated as true. The change is applied instantly, without animation, and
     * any pulse is stopped.
     */
    fun setTagVisible(onOff: Boolean? = true) {
        cancelBadgeAnimation()

        applyTagVisible(onOff ?: true)

        invalidate()
    }

    /**
     * 배지 애니메이션 취소
     */
    fun cancelBadgeAnimation() {
        // Setting badgeAlpha to 0 hides the pulse ring, since drawTag draws it only while
        // badgeAlpha > 0.
        badgeAnimator?.cancel()
        badgeAlpha = 0f
    }

    /**
     * 태그 표시 변경
     */
    fun applyTagVisible(onOff: Boolean = true) {
        // Cancelling first stops a running fade from overwriting the alpha set below.
        tagAnimator?.cancel()
        tagAlpha = if (onOff) {
            1f
        } else {
            0f
        }
        tagVisible = onOff
    }

    private fun applyImageToTag(tag: ProductTag, image: Drawable?) {
        tags?.forEach {
            // Matching is by productId, so every tag for the same product receives the same
            // drawable.
            if (it.productTag.productId == tag.productId) {
                it.image = image
                invalidate()
            }
        }
    }

    /**
     * The listener is only stored here and is later called from onTagTap, not from the View's own
     * click handling.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        clickListener = l
    }

    /**
     * With 1dp equal to 1px, a width of 400 and no offsets, the result is (8 + 3.5) / 400 =
     * 0.02875.
     */
    private fun computeMinX(width: Int) = (EDGE_PADDING + halfBadgeSize + offsetStart) / width

    /**
     * The right margin subtracts the full minX, offsetStart included, plus offsetEnd / width; with
     * the numbers above this gives 0.97125.
     */
    private fun computeMaxX(width: Int) = 1 - computeMinX(width) - offsetEnd / width

    /**
     * Keeps half the body height plus EDGE_PADDING clear of the top edge; with a height of 400
     * this gives 27.5 / 400 = 0.06875.
     */
    private fun computeMinY(height: Int) = (EDGE_PADDING + halfTagHeight) / height

    private fun computeMaxY(height: Int) = 1 - computeMinY(height)

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (ignoreTouchEvent) {
            return false
        }

        event?.let {
            // The detector gets every event, in both modes, so taps and double taps are always
            // recognised.
            dragDetector.onTouchEvent(it)

            if (compactMode) {
                val x = it.x
                val y = it.y
                when (it.actionMasked) {
                    MotionEvent.ACTION_DOWN -> {
                        // Hit testing runs in reverse drawing order, so the topmost tag wins.
                        tags?.reversed()?.forEach { tag ->
                            tag.fillTagRect(hitRect, width, height)
                            if (hitRect.contains(x.toInt(), y.toInt())) {
                                selectedTag?.showDelete = false
                                tag.showDelete = true
                                selectedTag = tag
                                downX = x
                                downY = y

                                // (touchX, touchY) 에서 (PointX, PointY)로의 offset 보정
                                dragOffset.x = max(
                                    min(tag.productTag.x - (downX - x) / width, maxX),
                                    minX
                                )
                                // At ACTION_DOWN, x equals downX, so this is just the stored
                                // productTag position clamped to the bounds.
                                dragOffset.y = max(
                                    min(tag.productTag.y - (downY - y) / height, maxY),
                                    minY
                                )
                                // Stops a scrolling parent from taking over the gesture while a
                                // tag is being dragged.
                                parent.requestDisallowInterceptTouchEvent(true)
                                return true
                            }
                        }
                        // A touch that misses every tag deselects the current one and hides its
                        // delete icon.
                        selectedTag?.showDelete = false
                        selectedTag = null
                        invalidate()
                    }
                    MotionEvent.ACTION_MOVE -> {
                        selectedTag?.let { tag ->
                            tag.dragging = true
                            // The new position is productTag.x shifted by the drag distance as a
                            // fraction of the width. For example, with a width of 400 and x 0.5,
                            // moving from 200 to 240 gives 0.6. The shift is measured from
                            // productTag.x, not from fracX.
                            dragOffset.x = max(
                                min(tag.productTag.x - (downX - x) / width, maxX),
                                minX
                            )
                            dragOffset.y = max(
                                min(tag.productTag.y - (downY - y) / height, maxY),
                                minY
                            )
                            tag.fracX = dragOffset.x
                            tag.fracY = dragOffset.y
                            tag.updateLayout(width, minX, maxX, minY, maxY)
                            invalidate()
                        }
                    }
                    MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                        // The parent may intercept touches again once the gesture ends.
                        parent.requestDisallowInterceptTouchEvent(false)
                        selectedTag?.let { tag ->
                            tag.dragging = false
                            // The final clamped position is written back to the ProductTag and to
                            // the live position.
                            tag.productTag.pointX = dragOffset.x.also { tag.fracX = it }
                            tag.productTag.pointY = dragOffset.y.also { tag.fracY = it }
                            tag.updateLayout(width, minX, maxX, minY, maxY)
                            invalidate()
                        }
                    }
                }
            }

        }
        // Returning true in every case keeps the later events of the gesture coming to this view
        // and to the detector.
        return true
    }

    inner class TapListener : GestureDetector.SimpleOnGestureListener() {
        /**
         * Called only after the double-tap timeout passes, so a double tap does not also count as
         * a single tap.
         */
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            return if (compactMode) {
                // The ACTION_DOWN for this tap has already selected the tag that owns the touched
                // delete icon, because its delete rectangle lies inside its tag rectangle.
                selectedTag?.let { tag ->
                    tag.fillDeleteRect(hitRect, width, height)
                    if (hitRect.contains(e.x.toInt(), e.y.toInt())) {
                        deleteListener?.invoke(tag.productTag)
                    }
                }
                true
            } else {
                onTagTap(e)
            }
        }

        /**
         * Fires in both modes.
         */
        override fun onDoubleTap(e: MotionEvent): Boolean {
            doubleTapListener?.invoke()
            return true
        }
    }

    /**
     * While tags are shown and clickTagListener is set, the topmost tag under the touch reports
     * its product. Otherwise, including a tap on empty space, the stored click listener is called.
     */
    fun onTagTap(event: MotionEvent): Boolean {
        if (isTagShown()) {
            clickTagListener?.let { listener ->
                tags?.reversed()?.forEach { tag ->
                    tag.fillTagRect(hitRect, width, height)
                    if (hitRect.contains(event.x.toInt(), event.y.toInt())) {
                        tag.productTag.product?.let { product ->
                            listener.invoke(product)
                        }
                        // A hit tag consumes the tap even when it has no product, so the view
                        // click listener is not called.
                        return true
                    }
                }
            }
            clickListener?.onClick(this@TagView)
        } else {
            clickListener?.onClick(this@TagView)
        }
        return true
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        // Tags are drawn in list order, which matches the reversed order used for hit testing.
        tags?.forEach {
            drawTag(canvas, it)
        }
    }

    /**
     * onLayout and onSizeChanged both refresh the bounds, so a requestLayout from setOffsets also
     * updates them.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val width = right - left
        val height = bottom - top
        minX = computeMinX(width)
        maxX = computeMaxX(width)
        minY = computeMinY(height)
        maxY = computeMaxY(height)
        tags?.forEach {
            it.updateLayout(width, minX, maxX, minY, maxY)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        minX = computeMinX(w)
        maxX = computeMaxX(w)
        minY = computeMinY(h)
        maxY = computeMaxY(h)
        tags?.forEach {
            it.updateLayout(w, minX, maxX, minY, maxY)
        }
    }

    /**
     * Positions come from the canvas size. The pulse ring is drawn outside the alpha layer;
     * everything else shares one layer whose opacity is tagAlpha.
     */
    private fun drawTag(canvas: Canvas, tag: TagItem2) {
        val width = canvas.width
        val height = canvas.height

        // draw ring
        if (badgeAlpha > 0f) {
            badgeDrawable?.let { drawable ->
                val pt = tag.getAnchorPosition(width, height)
                // The ring scales from 0 up to BADGE_SCALE_SIZE / BADGE_SIZE (about 1.57) as
                // badgeAlpha rises, pivoting on the badge centre.
                val scale = BADGE_SCALE_SIZE / BADGE_SIZE.toFloat() * badgeAlpha
                canvas.withTranslation(pt.x, pt.y) {
                    withScale(scale, scale, halfBadgeSize, halfBadgeSize) {
                        drawable.draw(this)
                    }
                }
            }
        }

        // position icon
        val layerCheckpoint = canvas.saveLayerAlpha(0f, 0f, width.toFloat(), height.toFloat(),
            (tagAlpha * 255).toInt())
        // The finally block restores the layer, even on the early return taken while dragging.
        try {
            badgeDrawable?.let { drawable ->
                val pt = tag.getAnchorPosition(width, height)
                // A dragged badge is drawn enlarged; in that case it is the only part of the tag
                // that is drawn.
                val scale = if (tag.dragging) (BADGE_SCALE_SIZE / BADGE_SIZE.toFloat()) else 1f
                canvas.withTranslation(pt.x, pt.y) {
                    withScale(scale, scale, halfBadgeSize, halfBadgeSize) {
                        drawable.draw(this)
                    }
                }
            }

            if (tag.dragging) {
                return
            }

            // line
            val lpt = tag.getLinePosition(width, height)
            val len = LINE_LENGTH
            canvas.withTranslation(lpt.x, lpt.y) {
                drawLine(0f,
                    0f,
                    len,
                    0F,
                    linePaint)
            }

            // contents
            val dx = (1 - tagAlpha) * if (tag.flipped) -len else len
            // The body slides by (1 - tagAlpha) * LINE_LENGTH toward the badge; at tagAlpha 0.5 it
            // is shifted 5dp. The line itself does not move.
            canvas.withTranslation(dx, 0f) {
                // start icon
                val ipt = tag.getStartIconPosition(width, height)
                startIconDrawable?.let { drawable ->
                    canvas.withTranslation(ipt.x, ipt.y) {
                        drawable.draw(this)
                    }
                }
                // end icon
                endIconDrawable?.let { drawable ->
                    val endIconPosition = tag.getEndIconPosition(width, height)
                    canvas.withTranslation(endIconPosition.x, endIconPosition.y) {
                        drawable.draw(this)
                    }
                }
                tag.also { tag ->
                    // image label
                    val lapt = tag.getImagePosition(width, height)
                    tag.image?.let { image ->

                        canvas.withTranslation(lapt.x, lapt.y) {
                            // The fill drawn behind the image shows through any transparent
                            // pixels, and both are kept inside the rounded clip.
                            withClip(labelPath) {
                                drawRect(image.bounds, fillPaint)
                                image.draw(this)
                            }
                        }
                    }

                    // name label
                    tag.nameLayout?.let { layout ->
                        val laptn = tag.getNameLayoutPosition(width, height)
                        canvas.withTranslation(laptn.x, laptn.y) {
                            layout.draw(this)
                        }
                    }

                    // price label
                    val laptp = tag.getPriceLayoutPosition(width, height)
                    canvas.withTranslation(laptp.x, laptp.y) {
                        tag.priceLayout.draw(this)
                    }

                    // delete icon
                    if (tag.showDelete) {
                        // Only the selected tag in compact mode has showDelete set.
                        deleteIconDrawable?.let { drawable ->
                            val deleIconPosition = tag.getDeletePosition(width, height)
                            canvas.withTranslation(deleIconPosition.x, deleIconPosition.y) {
                                drawable.draw(this)
                            }
                        }
                    }
                }
            }
        } finally {
            // Pops the alpha layer and any translations back to the state before this tag.
            canvas.restoreToCount(layerCheckpoint)
        }
    }

    private fun fadeOutBadge() {
        badgeAnimator?.cancel()
        // Fades the ring from its current value to 0, using the default ValueAnimator duration.
        badgeAnimator = ValueAnimator.ofFloat(badgeAlpha, 0f).apply {
            startDelay = 0
            addUpdateListener { animation ->
                badgeAlpha = animation.animatedValue as Float
                postInvalidateOnAnimation()
            }
            start()
        }
    }

    /**
     * Shows the tags at once, then runs a one-second pulse after a one-second delay.
     */
    fun animateBadgeIn() {
        applyTagVisible()
        cancelBadgeAnimation()

        badgeAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            startDelay = 1000
            duration = badgeDuration
            addUpdateListener {
                val pt = currentPlayTime
                // Alpha is computed from the elapsed play time, not the animated value. It rises
                // over 0 to 300 ms, holds at 1 until 700 ms, then falls to 0 at 1000 ms. For
                // example, 150 ms and 850 ms both give 0.5.
                val alpha = if (pt < fadeDuration) {
                    pt.toFloat() / fadeDuration
                } else {
                    if (pt < badgeDuration - fadeDuration) {
                        1f
                    } else {
                        (badgeDuration - pt).toFloat() / fadeDuration
                    }
                }
                badgeAlpha = alpha
                postInvalidateOnAnimation()
            }
            start()
        }
    }


    fun showTags(): Boolean {
        // 태그 전체 페이드인
        tagAlpha = 0f
        // Resetting tagAlpha to 0 first makes the fade start from fully transparent.
        return setTagOn(true)
    }

    /**
     * With no argument, this toggles visibility. It also fades out any pulse and returns the new
     * visibility.
     */
    fun setTagOn(
        tagOn: Boolean = !tagVisible
    ): Boolean {
        tagVisible = tagOn
        fadeOutBadge()

        tagAnimator?.cancel()

        tagAnimator =
            ValueAnimator.ofFloat(tagAlpha, if (tagVisible) 1f else 0f).apply {
                // After a 300 ms delay, the fade runs from the current alpha. Because drawTag also
                // uses tagAlpha for the slide offset, the bodies slide while they fade.
                startDelay = 300
                addUpdateListener {
                    tagAlpha = it.animatedValue as Float
                    postInvalidateOnAnimation()
                }
                start()
            }
        return tagVisible
    }

    /**
     * Values are in pixels; requestLayout leads to onLayout, which recomputes the horizontal
     * bounds.
     */
    fun setOffsets(start: Int, end: Int) {
        offsetStart = start.toFloat()
        offsetEnd = end.toFloat()
        requestLayout()
    }
}
