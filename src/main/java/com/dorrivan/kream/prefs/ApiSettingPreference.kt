package com.dorrivan.kream.prefs

class ApiSettingPreference {
    /**
     * Five host choices; this class declares no state of its own.
     */
    enum class ApiHost {
        Default, Stage, Custom, Branch, QA
    }
}
