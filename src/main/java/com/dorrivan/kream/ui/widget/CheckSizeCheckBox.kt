/*
 * A compound view that inflates a checkbox, an image and a text layout into itself. It reads a
 * title and an image resource from XML attributes in init and applies them once inflation
 * finishes. Checked state lives only in the inner checkbox. A click anywhere on the layout toggles
 * it, which also reaches the callback given to setOnCheckedChangeListener.
 */
package com.dorrivan.kream.ui.widget

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorrivan.kream.R
import app.ui.binding.CheckBoxItemBinding
import kotlin.jvm.JvmOverloads

class CheckSizeCheckBox @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * It is declared before init, so the binding exists before the attributes are read.
     */
    private val binding: CheckBoxItemBinding =
        CheckBoxItemBinding.inflate(LayoutInflater.from(context), this)
    private var titleText: String? = null
    /**
     * -1 marks "no image attribute", and in that case the inflated image is left untouched.
     */
    private var imageResId: Int = -1

    init {
        if (attrs != null) {
            val typedArray: TypedArray =
                context.obtainStyledAttributes(attrs, R.styleable.CheckSizeCheckBox)
            titleText = typedArray.getString(R.styleable.CheckSizeCheckBox_title)
            imageResId = typedArray.getResourceId(
                R.styleable.CheckSizeCheckBox_imageResId,
                -1
            )
            typedArray.recycle()
        }
    }

    fun isChecked(): Boolean {
        return binding.checkBox.isChecked
    }

    /**
     * It replaces any earlier listener and drops the CompoundButton argument, passing only the new
     * state.
     */
    fun setOnCheckedChangeListener(onCheckedChange: (isChecked: Boolean) -> Unit) {
        binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            onCheckedChange(isChecked)
        }
    }

    fun setChecked(isChecked: Boolean) {
        binding.checkBox.isChecked = isChecked
    }

    val image: ImageView
        get() = binding.image

    val title: TextView
        get() = binding.text

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding.text.text = titleText
        if (imageResId != -1)
            binding.image.setImageResource(imageResId)
        setOnClickListener {
            binding.checkBox.isChecked = !binding.checkBox.isChecked
        }
    }
}
