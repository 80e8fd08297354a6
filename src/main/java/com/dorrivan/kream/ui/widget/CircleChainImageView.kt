/*
 * Shows up to three profile images across a chain of five circle slots. Even slots load images
 * with Glide, and the odd slots between them are shown without loading anything. circleImages is
 * only filled in onFinishInflate, so setup must not run before inflation finishes.
 */
package com.dorrivan.kream.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.dorrivan.kream.R
import com.dorrivan.kream.databinding.CircleChainImageViewBinding
import com.dorrivan.kream.util.ViewUtils

class CircleChainImageView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs, 0) {
    private val binding = CircleChainImageViewBinding.inflate(LayoutInflater.from(context), this)
    lateinit var circleImages: List<ImageView>

    init {
        clipToPadding = false
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        circleImages = arrayListOf(
            binding.circle1,
            binding.circle2,
            binding.circle3,
            binding.circle4,
            binding.circle5
        )
    }

    fun setup(profileUrls: List<String>) {
        // Worked example: with 2 URLs the limit is 3, so slots 0 to 2 are shown and slots 0 and 2
        // get URLs 0 and 1. An empty list gives a limit of -1 and hides every slot. URLs beyond
        // the third are never loaded.
        for (index in 0 until 5) {
            // 프로필 개수 n에 대해 2n - 1까지 프로필을 렌더링 하고, 그 이후에는 view를 렌더 하지 않음
            if (index < profileUrls.size * 2 - 1) {
                ViewUtils.setVisible(circleImages[index], true)

                if (index % 2 == 0) {
                    // An even slot index maps to URL index / 2, so slot 4 uses URL 2.
                    Glide.with(this)
                        .load(profileUrls[index / 2])
                        .j(R.drawable.default_profile_blank)
                        .into(circleImages[index])
                }
            } else {
                ViewUtils.setVisible(circleImages[index], false)
            }
        }
    }
}
