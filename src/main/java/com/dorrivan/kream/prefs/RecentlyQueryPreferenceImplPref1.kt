/*
 * Creates the encrypted recent-query preferences, copies the old plain store into them, and
 * registers the owner's change listener before handing them back.
 */
package com.dorrivan.kream.prefs

import android.content.Context
import android.content.SharedPreferences
import crypto.EncryptionScheme
import storage.EncryptedPreferences

internal class RecentlyQueryPreferenceImplPref1(
  private val context: Context,
  private val encryptionScheme: EncryptionScheme,
  private val owner: SearchPrefs
) : Function0<SharedPreferences> {
  public override fun invoke(): SharedPreferences {
    val prefs: SharedPreferences = EncryptedPreferences.create(context, "EncryptedRecentlyQueryInfo",
        encryptionScheme)
    val preferences: Context = context.getApplicationContext()
    val oldPreference: SharedPreferences = preferences.getSharedPreferences("recentlyQueryInfo",
        0)
    // The old store is deleted only when migrate's callback receives true; otherwise it stays on
    // disk beside the encrypted copy.
    EncryptedPreferences.migrate(oldPreference, prefs) {
        if(it)  {
            preferences.deleteSharedPreferences("recentlyQueryInfo")
        }
    }
    prefs.registerOnSharedPreferenceChangeListener(owner.changeListener)
    return prefs
  }
}
