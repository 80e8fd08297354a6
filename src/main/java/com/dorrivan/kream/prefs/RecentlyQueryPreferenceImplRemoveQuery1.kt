/*
 * Function0 that hands back the owner's queryList each time it is called.
 */
package com.dorrivan.kream.prefs

internal class RecentlyQueryPreferenceImplRemoveQuery1(
  private val owner: SearchPrefs
) : Function0<Any?> {
  public override fun invoke(): Any? {
    return owner.queryList
  }
}
