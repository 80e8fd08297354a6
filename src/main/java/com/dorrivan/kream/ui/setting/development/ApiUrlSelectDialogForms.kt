package com.dorrivan.kream.ui.setting.development

import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import app.ui.binding.ButtonBinding
import app.ui.binding.EditFormBinding
import com.dorrivan.kream.data.config.ConfigRepository
import com.dorrivan.kream.models.app.Config

// The forms ApiUrlSelectDialog calls (written from its calls): the QA form's field, preview and
// suggestion button are edit_form's input, text and button; a branch suggestion is the button
// layout's one button; the config is the repository's current one.
val EditFormBinding.inputField: AppCompatEditText get() = editText
val EditFormBinding.messageText: TextView get() = textView
val EditFormBinding.submitButton: Button get() = topTwoButton
val ButtonBinding.secondaryButton: Button get() = primaryButton

fun ConfigRepository.getConfig(): Config? = config
