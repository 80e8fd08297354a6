// Stand-in for the Airbridge SDK's UserInfo (not served): a type the callers name and never fill.
package co.ab180.airbridge.internal.info

class UserInfo
