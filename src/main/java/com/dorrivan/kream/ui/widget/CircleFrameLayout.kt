/*
 * Clips this layout and its children to an oval filling its current bounds. The clipping is
 * installed only in onFinishInflate, so it applies to XML-inflated instances.
 */
package com.dorrivan.kream.ui.widget

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import kotlin.jvm.JvmOverloads

/**
 * Extracts a circle from frame layout.
 */
class CircleFrameLayout @JvmOverloads constructor(context: Context
,attrs: AttributeSet?=null,defStyleAttr:Int=0):FrameLayout(context,attrs,defStyleAttr){
    override fun onFinishInflate() {
        super.onFinishInflate()
        outlineProvider=object:ViewOutlineProvider(){
            override fun getOutline(view: View?, outline: Outline?) {
                // Width and height are read when the outline is queried, so a square view gets a
                // circle and other shapes get an ellipse.
                outline?.setOval(0,0,width,height)
            }

        }
        clipToOutline=true
    }

}
