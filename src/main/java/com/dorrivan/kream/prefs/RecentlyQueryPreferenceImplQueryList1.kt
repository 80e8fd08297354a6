/*
 * Function0 that reads and returns the owner's queryList on every invocation.
 */
package com.dorrivan.kream.prefs

internal class RecentlyQueryPreferenceImplQueryList1(
  private val owner: SearchPrefs
) : Function0<Any?> {
  public override fun invoke(): Any? {
    return owner.queryList
  }
}
