/*
 * Keeps the developer API host choice and the values it needs in an encrypted preference file, and
 * turns them into the base URL for API calls. Every setting is a PreferenceProperty over the same
 * lazy preferences holder, and the private delegated vars back the plain getter and setter pairs.
 * resolveBaseUrl reads the host through getApiHost, which parses the stored string. It then
 * returns the caller's URL, a fixed URL, the custom URL, or a template filled with the service
 * subdomain, branch number or QA number.
 */
package com.dorrivan.kream.prefs

import android.content.Context
import androidx.security.crypto.MasterKey
import com.dorrivan.kream.util.PreferenceProperty
import com.dorrivan.kream.util.createEncryptedPreferences
import javax.inject.Inject

class ApiSettingPreferenceImpl @Inject constructor(context: Context, key: MasterKey) : ApiSettingPreference {
    /**
     * Shared by all five properties, so the encrypted file is created once, on the first read or
     * write, not when the object is injected.
     */
    private val preferences = lazy {
        context.createEncryptedPreferences(PREFS_FILE_NAME, key)
    }
    /**
     * Only the host property passes commitChanges = true; the others keep PreferenceProperty's
     * default.
     */
    private val apiHostPref = PreferenceProperty(preferences, API_HOST_KEY, commitChanges = true)
    private val customUrlPref = PreferenceProperty(preferences, CUSTOM_URL_KEY)

    private val branchNumberPref = PreferenceProperty(preferences, BRANCH_NUMBER_KEY)
    private val qaNumberPref = PreferenceProperty(preferences, QA_NUMBER_KEY)
    private val svcSubdomainPref = PreferenceProperty(preferences, SVC_SUBDOMAIN_KEY)
    private var apiHostValue by apiHostPref
    private var customUrlValue by customUrlPref
    private var branchNumberValue by branchNumberPref
    private var qaNumberValue by qaNumberPref
    private var svcSubdomainValue by svcSubdomainPref

    override fun getApiHost(): ApiSettingPreference.ApiHost {
        return try {
            // valueOf needs the exact constant name and is case-sensitive, so a stored "stage" or
            // any other unknown text throws and falls back to Default.
            ApiSettingPreference.ApiHost.valueOf(getApiHostString())
        } catch (e: Exception) {
            ApiSettingPreference.ApiHost.Default
        }
    }

    override fun getCustomUrl(): String {
        return customUrlValue
    }

    override fun setCustomUrl(customUrl: String) {
        customUrlValue = customUrl
    }

    override fun getBranchNumber(): String {
        return branchNumberValue
    }

    override fun setBranchNumber(branchNumber: String) {
        branchNumberValue = branchNumber
    }

    override fun getQaNumber(): String {
        return qaNumberValue
    }

    override fun setQaNumber(qaNumber: String) {
        qaNumberValue = qaNumber
    }

    override fun getServiceSubdomain(): String {
        return svcSubdomainValue
    }

    override fun setServiceSubdomain(svcSubdomain: String) {
        svcSubdomainValue = svcSubdomain
    }

    override fun getApiHostString(): String {
        return apiHostValue
    }

    override fun setApiHostString(apiHost: String) {
        apiHostValue = apiHost
    }

    override fun setApiHost(apiHost: ApiSettingPreference.ApiHost) {
        // getApiHost parses this string with valueOf, so the two only round-trip while the enum's
        // toString returns the constant name.
        setApiHostString(apiHost.toString())
    }

    override fun resolveBaseUrl(baseUrl: String): String {
        // The when has no else branch, so a new ApiHost constant needs its own branch here. For
        // example, Branch with branch number "42" yields a host beginning "feature-shop-42".
        return when (getApiHost()) {
            ApiSettingPreference.ApiHost.Default -> baseUrl
            ApiSettingPreference.ApiHost.Stage -> "https://stage-api.shop.example/api/"
            // The stored custom URL is returned as-is, with no check or trailing slash added.
            ApiSettingPreference.ApiHost.Custom -> getCustomUrl()
            ApiSettingPreference.ApiHost.Service -> "http://${getServiceSubdomain()}.shop-dev.svc.cluster.example/api/"
            ApiSettingPreference.ApiHost.Branch -> "http://feature-shop-${getBranchNumber()}.shop-dev.svc.cluster.example/api/"
            ApiSettingPreference.ApiHost.QA -> "http://feature-${getQaNumber()}-qa.shop-dev.svc.cluster.example/api/"
        }
    }

    companion object {
        /**
         * Renaming the file name or any key leaves values saved under the old name unread.
         */
        const val PREFS_FILE_NAME = "EncryptedApiSettingPreference"
        const val API_HOST_KEY = "apiHost"
        const val CUSTOM_URL_KEY = "customUrl"
        const val SVC_SUBDOMAIN_KEY = "svcSubdomain"
        const val BRANCH_NUMBER_KEY = "branchNumber"
        const val QA_NUMBER_KEY = "qaNumber"
    }
}
