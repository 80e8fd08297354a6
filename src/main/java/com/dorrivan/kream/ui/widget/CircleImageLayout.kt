/*
 * Shows a row of five image views, loading up to three images into the even slots and keeping the
 * odd slot between each pair of loaded images visible. The view list is only filled in
 * onFinishInflate, so setup must not run before that.
 */
package com.dorrivan.kream.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.AvatarRowBinding
import com.dorrivan.kream.R
import com.dorrivan.kream.util.load
import com.dorrivan.kream.util.setVisibleOrGone

class CircleImageLayout @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

  private val binding: AvatarRowBinding
  private lateinit var circleImages: List<ImageView>

  init {
    clipToPadding = false
    binding = AvatarRowBinding.inflate(LayoutInflater.from(context), this)
  }

  override fun onFinishInflate() {
    super.onFinishInflate()
    circleImages = listOf(
      binding.avatarOne, binding.avatarTwo, binding.avatarThree, binding.avatarFour, binding.avatarFive
    )
  }

  /**
   * Only slots below list.size * 2 - 1 are shown. With two URLs the limit is 3, so slots 0 and 2
   * load list[0] and list[1], slot 1 is shown, and slots 3 and 4 are gone. An empty list hides all
   * five slots.
   */
  fun setup(list: List<String>) {
    repeat(5) { index ->
      if (index < list.size * 2 - 1) {
        setVisibleOrGone(circleImages[index], true)

        if (index % 2 == 0) {
          circleImages[index].load(list[index / 2], R.drawable.f1)
        }

      } else {
        setVisibleOrGone(circleImages[index], false)
      }
    }
  }
}
