/*
 * Property delegate that keeps a Boolean in SharedPreferences under one fixed key. Reads fall back
 * to defaultValue, and the Lazy preferences are first resolved on the first read or write.
 */
package com.dorrivan.kream.util

import android.content.SharedPreferences

import androidx.core.content.edit

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class BooleanPreference(
    private val preferences: Lazy<SharedPreferences>,
    private val key: String,
    private val defaultValue: Boolean
) : ReadWriteProperty<Any, Boolean> {
    override fun getValue(thisRef: Any, property: KProperty<*>): Boolean {
        return preferences.value.getBoolean(key, defaultValue)
    }

    fun putValue(thisRef: Any, property: KProperty<*>, value: Boolean) {
        // Without a commit argument, edit applies the change asynchronously.
        preferences.value.edit {
            putBoolean(key, value)
        }
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Boolean) {
        putValue(thisRef, property, value)
    }
}
