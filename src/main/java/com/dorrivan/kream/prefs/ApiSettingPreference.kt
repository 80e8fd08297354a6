package com.dorrivan.kream.prefs

interface ApiSettingPreference {
    /**
     * The host choices; Custom takes the whole base URL from getCustomUrl().
     */
    enum class ApiHost {
        Default, Stage, Custom, Service, Branch, QA
    }

    fun getApiHost(): ApiHost
    fun setApiHost(apiHost: ApiHost)
    fun getApiHostString(): String
    fun setApiHostString(apiHost: String)
    fun getCustomUrl(): String
    fun setCustomUrl(customUrl: String)
    fun getBranchNumber(): String
    fun setBranchNumber(branchNumber: String)
    fun getQaNumber(): String
    fun setQaNumber(qaNumber: String)
    fun getServiceSubdomain(): String
    fun setServiceSubdomain(svcSubdomain: String)

    /** The base URL of the chosen host; [baseUrl] for Default. */
    fun resolveBaseUrl(baseUrl: String): String
}
