/*
 * At each layout pass, when an end compound drawable is set, measures the text and spreads the
 * leftover width into start and end padding according to horizontal gravity, so the text and
 * drawable stay together. Without that drawable, the original paddings are restored. onMeasure
 * also restores the base paddings whenever the end compound padding differs from the original, so
 * each layout starts from the base values.
 */
package com.dorrivan.kream.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.dorrivan.kream.util.orZero as intOrZero
import kotlin.jvm.JvmOverloads

/**
 * Properly center-aligned [android.widget.TextView] with end drawable.
 */
class BrandNameTextView @JvmOverloads constructor(context:Context,attrs:AttributeSet?=null,defStyleAttr:Int=0):AppCompatTextView(context,attrs,defStyleAttr){
    // Paddings as they were when first read
    private val basePaddingStart:Int by lazy { paddingStart }
    /**
     * Both base paddings are first read before this class ever calls setPadding, so they keep the
     * unadjusted values that later passes add to.
     */
    private val basePaddingEnd:Int by lazy { paddingEnd }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val endDrawable=compoundDrawables[2]   // Get end-drawable
        if(endDrawable!=null){
            val textWidth=paint.measureText(text.toString()).toInt()
            val drawableWidth=endDrawable.intrinsicWidth
            // For center gravity both base paddings are counted. For start or end gravity, only
            // the opposite side is counted.
            val additionalPadding:Int=if((gravity and Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK)==Gravity.START){
                basePaddingEnd
            }else if((gravity and Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK)==Gravity.END){
                basePaddingStart
            }else if((gravity and Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK)==Gravity.CENTER_HORIZONTAL) { basePaddingStart + basePaddingEnd }else basePaddingEnd
            val widthNeeded=compoundPaddingStart+textWidth+compoundDrawablePadding+drawableWidth+additionalPadding
            // Example with center gravity: width 300, compound start 10, text 100, drawable
            // padding 4, drawable 20 and additional 20 give a needed width of 154. The leftover of
            // 146 is split 73 per side. A non-positive leftover is dropped by takeIf before
            // orZero.
            val widthNotNeeded= (width-widthNeeded).takeIf { it > 0 }.intOrZero()
            val paddingDistribution=when((gravity and Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK)){
                Gravity.START->Pair(0,widthNotNeeded)
                Gravity.END->Pair(widthNotNeeded,0)
                Gravity.CENTER_HORIZONTAL->{
                    // An odd leftover loses one pixel to integer division.
                    Pair(widthNotNeeded/2,widthNotNeeded/2)
                }
                else->{
                    Pair(0,widthNotNeeded)
                }
            }
            setPadding(basePaddingStart+paddingDistribution.first, paddingTop, basePaddingEnd+paddingDistribution.second, paddingBottom)
        }else if(compoundPaddingEnd!=basePaddingEnd){
            setPadding(basePaddingStart,paddingTop,basePaddingEnd,paddingBottom)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if(compoundPaddingEnd!=basePaddingEnd){
            setPadding(basePaddingStart,paddingTop,basePaddingEnd,paddingBottom)
        }
    }
}
