/*
 * Declares mutable settings for the API host choice, a custom host and a branch, plus a URL
 * resolving method.
 */
package com.dorrivan.kream.development

interface ApiSettingPreference {
    enum class ApiHost {
        Default,

        Stage,

        Custom,

        Branch,
    }

    fun resolveUrl(url: String): String?

    var apiHost: ApiHost
    var customHost: String
    var branch: String
}
