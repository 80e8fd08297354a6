package com.dorrivan.kream.ui.widget

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import com.dorrivan.kream.R
import com.dorrivan.kream.util.showToast
import dagger.hilt.android.AndroidEntryPoint

/**
 * The sheet that writes to the service by e-mail (SettingWebActivity's question button: written from
 * that caller and its Hilt base): its title, a field for the question with the given hint, and Send,
 * which opens the device's e-mail app on a message to the help address; without an e-mail app it
 * shows the given message.
 */
@AndroidEntryPoint
class SendToEmailDialog : Hilt_SendToEmailDialog(R.layout.send_to_email_dialog) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        view.findViewById<TextView>(R.id.emailTitle).text = args.getString(TITLE_KEY)
        val contents = view.findViewById<EditText>(R.id.emailContents)
        contents.hint = args.getString(CONTENTS_KEY)
        view.findViewById<Button>(R.id.sendButton).setOnClickListener {
            val mail = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + getString(R.string.help_email)))
                .putExtra(Intent.EXTRA_SUBJECT, args.getString(TITLE_KEY))
                .putExtra(Intent.EXTRA_TEXT, contents.text.toString())
            try {
                startActivity(mail)
                dismiss()
            } catch (e: ActivityNotFoundException) {
                showToast(args.getString(APP_NOT_FOUND_KEY))
            }
        }
    }

    companion object {
        private const val TITLE_KEY = "title"
        private const val CONTENTS_KEY = "contents"
        private const val APP_NOT_FOUND_KEY = "appNotFoundMessage"

        fun of(title: String, contents: String, appNotFoundMessage: String) = SendToEmailDialog().apply {
            arguments = bundleOf(TITLE_KEY to title, CONTENTS_KEY to contents, APP_NOT_FOUND_KEY to appNotFoundMessage)
        }
    }
}
