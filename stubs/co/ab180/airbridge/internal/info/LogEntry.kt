// Stand-in for the Airbridge SDK's LogEntry (not served): a type the callers name and never fill.
package co.ab180.airbridge.internal.info

class LogEntry
