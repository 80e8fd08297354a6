/*
 * Function0 that returns the owner's current queryList each time it is invoked.
 */
package com.dorrivan.kream.prefs

internal class RecentlyQueryPreferenceImplAddQuery1(
  private val owner: SearchPrefs
) : Function0<Any?> {
  public override fun invoke(): Any? {
    return owner.queryList
  }
}
