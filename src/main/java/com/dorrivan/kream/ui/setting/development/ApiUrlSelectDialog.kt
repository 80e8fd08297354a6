/*
 * Lets a developer choose which API host the app should use, then saves that choice and ends the
 * app's own process. The stored host is read once in onCreate into currentApiHost, which holds the
 * pending choice. The radio group shows that choice, and the field changes when Default or Stage
 * is checked or when a sub-dialog is confirmed. The Custom, QA, Service and Branch options each
 * open a sub-dialog that saves its value to the preference straight away and relabels its option.
 * The host itself is stored only when the label is clicked; when a sub-dialog closes, the radio
 * group is set back to match currentApiHost.
 */
package com.dorrivan.kream.ui.setting.development

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.os.Process.killProcess
import android.os.Process.myPid
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.core.view.isVisible
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.R
import com.dorrivan.kream.prefs.ApiSettingPreference
import com.dorrivan.kream.prefs.ApiSettingPreference.ApiHost
import com.dorrivan.kream.util.setVisibleOrGone
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.ButtonBinding
import app.ui.binding.EditFormBinding
import app.ui.binding.EditTextBinding
import app.ui.binding.RadioOptionsBinding
import app.ui.binding.SearchBarBinding3
import app.ui.binding.SearchBarBinding4
import javax.inject.Inject

/**
 * The base class inflates RadioOptionsBinding and provides it as binding; Hilt fills in
 * apiSettingPreference before onCreate runs.
 */
@AndroidEntryPoint
class ApiUrlSelectDialog @Inject constructor() : Hilt_ApiUrlSelectDialog<RadioOptionsBinding>(RadioOptionsBinding::inflate) {

    @Inject
    lateinit var apiSettingPreference: ApiSettingPreference

    /**
     * The host that will be saved when the label is clicked. It is lateinit, so onCreate must set
     * it before onViewCreated or any click handler reads it.
     */
    private lateinit var currentApiHost: ApiHost

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        currentApiHost = apiSettingPreference.getApiHost()
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // Makes optionSix, the Stage option, visible.
            setVisibleOrGone(optionSix, true)

            // This runs before the radio group listener is set, so the first check does not go
            // through that listener.
            checkCurrentApiHostRadio()

            // Only optionThree gets fixed text here. The other options keep their layout text
            // until a stored value exists.
            optionThree.text = "Default > real"

            updateCustomLabel()
            updateServiceLabel()
            updateBranchLabel()
            updateQaLabel()

            // Clicking a radio button also checks it. currentApiHost still changes only if the
            // sub-dialog is confirmed with non-empty input; otherwise closing the sub-dialog
            // checks the previous option again.
            optionTwo.setOnClickListener {
                showCustomUrlDialog()
            }

            optionOne.setOnClickListener {
                showBranchUrlDialog()
            }

            optionFour.setOnClickListener {
                showQaUrlDialog()
            }

            optionFive.setOnClickListener {
                showServiceUrlDialog()
            }

            // Only Default and Stage are mapped here, because the other hosts need a value that is
            // entered in their sub-dialog.
            radioGroup.setOnCheckedChangeListener { group, checkedId ->
                when (checkedId) {
                    optionThree.id -> {
                        currentApiHost = ApiHost.Default
                    }

                    optionSix.id -> {
                        currentApiHost = ApiHost.Stage
                    }
                }
            }

            // The host is saved before the process is killed; if the order were reversed, the app
            // would exit without storing the choice.
            label.setOnClickListener {
                apiSettingPreference.setApiHost(currentApiHost)
                killProcess(myPid())
            }

            // Closing the dialog this way drops any pending host choice. Values already saved by
            // the sub-dialogs stay stored.
            button.setOnClickListener {
                dismiss()
            }
        }
    }

    /**
     * Checks the radio button that matches currentApiHost. Any other ApiHost value leaves the
     * group as it is.
     */
    private fun checkCurrentApiHostRadio() {
        when (currentApiHost) {
            ApiHost.Default -> {
                binding.optionThree.isChecked = true
            }
            ApiHost.Stage -> {
                binding.optionSix.isChecked = true
            }
            ApiHost.Custom -> {
                binding.optionTwo.isChecked = true
            }
            ApiHost.Service -> {
                binding.optionFive.isChecked = true
            }
            ApiHost.Branch -> {
                binding.optionOne.isChecked = true
            }
            ApiHost.QA -> {
                binding.optionFour.isChecked = true
            }
            else -> {

            }
        }
    }

    /**
     * If the stored value is empty, the current text stays as it is. Once a label has been set,
     * these methods never reset it.
     */
    private fun updateCustomLabel() {
        val currentCustomUrl = apiSettingPreference.getCustomUrl()

        if (currentCustomUrl.isNotEmpty()) {
            binding.optionTwo.text = "Custom > $currentCustomUrl"
        }
    }

    private fun updateServiceLabel() {
        val currentServiceUrl = apiSettingPreference.getServiceSubdomain()

        if (currentServiceUrl.isNotEmpty()) {
            binding.optionFive.text = "Service > $currentServiceUrl"
        }
    }

    private fun updateQaLabel() {
        val currentQaUrl = apiSettingPreference.getQaNumber()

        if (currentQaUrl.isNotEmpty()) {
            // For example, a stored QA number of 123 gives the label "QA > feature-123-qa".
            binding.optionFour.text = "QA > feature-$currentQaUrl-qa"
        }
    }

    private fun updateBranchLabel() {
        val currentBranchNumber = apiSettingPreference.getBranchNumber()

        if (currentBranchNumber.isNotEmpty()) {
            // For example, branch number 12345 gives the label "Branch > feature-app-12345".
            binding.optionOne.text = "Branch > feature-app-$currentBranchNumber"
        }
    }

    private fun showCustomUrlDialog() {
        var etText: EditText? = null
        // dialog is set in also() before show(), so the positive button callback always sees the
        // created dialog.
        var dialog: Dialog? = null
        MaterialAlertDialogBuilder(requireContext()).apply {
            setTitle("Custom Url")
            val binding = EditTextBinding.inflate(layoutInflater, null, false)

            etText = binding.editText.also {
                it.setText(apiSettingPreference.getCustomUrl())
            }
            setView(binding.root)
            setPositiveButton(R.string.positiveButton) { _, _ ->
                val input = etText?.text?.toString()?.trim()

                // Input is trimmed, so a blank entry counts as empty. It cancels the dialog, which
                // runs the cancel listener, and nothing is stored.
                if (input.isNullOrEmpty()) {
                    dialog?.cancel()
                    return@setPositiveButton
                }

                currentApiHost = ApiHost.Custom
                apiSettingPreference.setCustomUrl(input)
                updateCustomLabel()
            }
        }.create().apply {
            // Only cancelling restores the radio here. After a confirmed entry, optionTwo stays
            // checked from the click that opened this dialog.
            setOnCancelListener { checkCurrentApiHostRadio() }
        }.also {
            dialog = it
        }.show()
    }

    private fun showQaUrlDialog() {
        var dialog: Dialog? = null

        val binding = EditFormBinding.inflate(layoutInflater, null, false).apply {

            // When the config contains a qa_server setting, a button appears that copies that
            // value into the input field.
            KreamApp.getInstance().configRepository.getConfig()?.settings?.get("qa_server")?.also { qa_number ->
                submitButton.isVisible = true
                submitButton.text = "$qa_number 추천 번호 적용하기"
                submitButton.setOnClickListener {
                    inputField.setText(qa_number)
                }
            }

            inputField.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    val input = s?.toString()?.trim() ?: ""

                    val url = if (input.isNotEmpty()) {
                        input
                    } else {
                        "{qaNumber}"
                    }

                    messageText.text =
                        "http://feature-$url-qa.dev.svc.example/api/"
                }

            })

            // The text is set after the watcher is attached, so the preview is filled in as soon
            // as the dialog opens.
            inputField.setText(apiSettingPreference.getQaNumber())
        }

        MaterialAlertDialogBuilder(requireContext()).apply {
            setTitle("QA Url")

            setView(binding.root)
            setPositiveButton(R.string.positiveButton) { _, _ ->
                val input = binding.inputField.text?.toString()?.trim()

                if (input.isNullOrEmpty()) {
                    dialog?.cancel()
                    return@setPositiveButton
                }
                currentApiHost = ApiHost.QA
                apiSettingPreference.setQaNumber(input)
                updateQaLabel()
            }
            // The dismiss listener also runs after the positive button. The radio then shows QA if
            // input was accepted, or the previous host if it was not.
            setOnDismissListener { checkCurrentApiHostRadio() }
        }.create().also {
            dialog = it
        }.show()
    }

    private fun showServiceUrlDialog() {
        var dialog: Dialog? = null

        val binding = SearchBarBinding4.inflate(layoutInflater, null, false).apply {

            searchInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    val input = s?.toString()?.trim() ?: ""

                    val url = if (input.isNotEmpty()) {
                        input
                    } else {
                        "{subdomain}"
                    }

                    hintView.text = "http://$url.dev.svc.example/api/"
                }

            })

            searchInput.hint = "서브 도메인을 입력하세요"
            // Setting the text triggers the watcher above, so the preview starts from the stored
            // subdomain.
            searchInput.setText(apiSettingPreference.getServiceSubdomain())
        }

        MaterialAlertDialogBuilder(requireContext()).apply {
            setTitle("Service Url")

            setView(binding.root)
            setPositiveButton(R.string.positiveButton) { _, _ ->
                val input = binding.searchInput.text?.toString()?.trim()

                if (input.isNullOrEmpty()) {
                    dialog?.cancel()
                    return@setPositiveButton
                }
                // This follows the same pattern as the QA dialog: mark the pending host, store the
                // value, then refresh the option label.
                currentApiHost = ApiHost.Service
                apiSettingPreference.setServiceSubdomain(input)
                updateServiceLabel()
            }
            setOnDismissListener { checkCurrentApiHostRadio() }
        }.create().also {
            dialog = it
        }.show()
    }

    private fun showBranchUrlDialog() {
        var dialog: Dialog? = null
        val binding = SearchBarBinding3.inflate(layoutInflater, null, false).apply {

            searchInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    val input = s?.toString()?.trim() ?: ""

                    val url = if (input.isNotEmpty()) {
                        input
                    } else {
                        "{branchNumber}"
                    }

                    hintView.text = "http://feature-app-$url.dev.svc.example/api/"
                }

            })

            searchInput.hint = "브랜치 번호를 입력하세요 (ex. 12345)"
            searchInput.setText(apiSettingPreference.getBranchNumber())

            // The container is cleared before buttons are added, so only the entries below are
            // shown.
            container.removeAllViews()

            // Adds one shortcut button for each config setting whose key starts with
            // "jira_server". The container is made visible only when at least one such entry
            // exists.
            KreamApp.getInstance().configRepository.getConfig()?.settings?.filter {
                it.key != "qa_server"
            }?.filter {
                it.key?.startsWith("jira_server") ?: false
            }?.forEach { entry ->
                setVisibleOrGone(container, true)

                ButtonBinding.inflate(layoutInflater, container, false).apply {
                    secondaryButton.text = buildString {
                        entry.key?.also { key ->
                            when {
                                // The label drops the "jira_server_" prefix. For example, key
                                // "jira_server_web" with value "77" gives "web 77", while key
                                // "jira_server" keeps the full key and gives "jira_server 77".
                                key.startsWith("jira_server_") -> {
                                    append(key.substringAfter("jira_server_"))
                                }

                                else -> {
                                    append(key)
                                }
                            }

                            append(" ")
                        }

                        append(entry.value)
                    }
                    secondaryButton.setOnClickListener {
                        // Fills the input with the entry's value, which updates the URL preview
                        // through the watcher.
                        searchInput.setText(entry.value)
                    }

                    container.addView(root)
                }
            }
        }

        MaterialAlertDialogBuilder(requireContext()).apply {
            setTitle("Branch Url")

            setView(binding.root)
            setPositiveButton(R.string.positiveButton) { _, _ ->
                val input = binding.searchInput.text?.toString()?.trim()

                if (input.isNullOrEmpty()) {
                    dialog?.cancel()
                    return@setPositiveButton
                }
                // currentApiHost becomes Branch only for non-empty input; the dismiss listener
                // then checks optionOne to match.
                currentApiHost = ApiHost.Branch
                apiSettingPreference.setBranchNumber(input)
                updateBranchLabel()
            }
            setOnDismissListener { checkCurrentApiHostRadio() }
        }.create().also {
            dialog = it
        }.show()
    }
}
