package com.dorrivan.kream.util

import android.content.SharedPreferences

import androidx.core.content.edit

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A String stored under [key] ("" when absent); with [commitChanges] a write is committed at once
 * instead of applied later.
 */
class PreferenceProperty(
    private val preferences: Lazy<SharedPreferences>,
    private val key: String,
    private val commitChanges: Boolean = false
) : ReadWriteProperty<Any, String> {
    override fun getValue(thisRef: Any, property: KProperty<*>): String {
        return preferences.value.getString(key, "") ?: ""
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: String) {
        preferences.value.edit(commit = commitChanges) {
            putString(key, value)
        }
    }
}
