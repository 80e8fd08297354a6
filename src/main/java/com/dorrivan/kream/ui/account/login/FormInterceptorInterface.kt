/*
 * Parses the fields the injected script serializes as name=value| pairs, picks out state,
 * id_token, code and error, and reports through the callback either (id_token, code) when the
 * state matches or a failure.
 */
package com.dorrivan.kream.ui.account.login

import android.webkit.JavascriptInterface
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
class FormInterceptorInterface(
    private val expectedState: String,
    private val callback: (Result<Pair<String, String>>) -> Unit,
) {
    /**
     * Called from page JavaScript on a WebView background thread; the annotation is what makes it
     * callable there.
     */
    @JavascriptInterface
    fun processFormData(formData: String) {
        // For "state=s1|code=c1|id_token=t1|" this gives state=s1, code=c1, id_token=t1 and a
        // trailing empty string.
        val values = formData.split(FIELD_SEPARATOR)
        // Fields are matched by name prefix, and the first match wins.
        val state = values.find { it.startsWith(STATE_KEY) }
        val token = values.find { it.startsWith(ID_TOKEN_KEY) }
        val code = values.find { it.startsWith(CODE_KEY) }
        val error = values.find { it.startsWith(ERROR_KEY) }
        if (state == null || token == null || code == null) {
            val errorMessage = error?.substringAfter(VALUE_SEPARATOR)
            callback.invoke(Result.failure(IllegalStateException(errorMessage)))
            return
        }
        // substringAfter splits at the first '=' and keeps any later ones, so "state=a=b" yields
        // a=b.
        val stateValue = state.substringAfter(VALUE_SEPARATOR)
        val tokenValue = token.substringAfter(VALUE_SEPARATOR)
        val codeValue = code.substringAfter(VALUE_SEPARATOR)
        if (stateValue == expectedState) {
            callback.invoke(Result.success(tokenValue to codeValue))
        } else {
            val exception = IllegalArgumentException("state doesn't match")
            callback.invoke(Result.failure(exception))
        }
    }

    companion object {
        const val JS_INTERFACE_NAME = "FormInterceptorInterface"
        private const val STATE_KEY = "state"
        private const val ID_TOKEN_KEY = "id_token"
        private const val CODE_KEY = "code"
        private const val ERROR_KEY = "error"
        private const val FIELD_SEPARATOR = "|"
        private const val VALUE_SEPARATOR = "="
        /**
         * Calls processFormData once per form on the page, so the callback fires once for each
         * form.
         */
        val parseFormScript: String = """
function parseForm(form){
    var values = '';
    for(var i=0 ; i< form.elements.length; i++){
        values +=
            form.elements[i].name +
            '=' +
            form.elements[i].value +
            '|'
    }
    window.FormInterceptorInterface.processFormData(values);
}

for(var i=0 ; i< document.forms.length ; i++){
    parseForm(document.forms[i]);
}""".trimIndent()
    }
}
