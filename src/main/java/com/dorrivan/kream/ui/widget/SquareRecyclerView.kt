package com.dorrivan.kream.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class SquareRecyclerView @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

  // The width spec is used for both dimensions so the view stays square.
  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    // Any height constraint from the parent is ignored; an exact 300px width spec also yields
    // 300px height.
    super.onMeasure(widthMeasureSpec, widthMeasureSpec)
  }
}
