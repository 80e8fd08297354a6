/*
 * Central logging point where each level method funnels into dispatch, which hands the entry to
 * every registered Printer in turn. The built-in printer is an AndroidLogPrinter wrapped in
 * FilteringLogPrinter, with isEnabled() as its predicate. tag() sets a tag and an optional level
 * for one entry only. The next dispatch also forwards that entry to externalPrinter under that tag
 * and then clears it. Printer implementations supply only print, and its shorthand methods route
 * into it.
 */
package com.naver.prismplayer.logger

import java.util.concurrent.CopyOnWriteArraySet

object Logger {
    /**
     * These values match the android.util.Log priority constants, VERBOSE=2 through ASSERT=7.
     */
    const val VERBOSE = 2
    const val DEBUG = 3
    const val INFO = 4
    const val WARN = 5
    const val ERROR = 6
    const val ASSERT = 7

    /**
     * Volatile so that a value written by setEnabled on one thread is seen by the filter predicate
     * on logging threads.
     */
    @Volatile
    private var enabled = false

    /** Read as a call, as its callers do; PlayerInstance sets it through setEnabled. */
    @JvmStatic
    fun isEnabled(): Boolean = enabled

    @JvmStatic
    fun setEnabled(value: Boolean) {
        enabled = value
    }

    // tag() 로 지정되어 다음 로그 한 건에만 외부 Printer 로 전달되는 태그와 레벨
    private var pendingTag: String? = null
    /**
     * A null value here means the external printer receives the entry's own level.
     */
    private var pendingLevel: Int? = null

    /**
     * Receives only entries dispatched right after a tag() call, never the plain log stream.
     */
    @JvmStatic
    var externalPrinter: Printer? = null
        @Synchronized get
        @Synchronized set

    /**
     * The copy-on-write set lets dispatch iterate while printers are added or removed, and adding
     * an equal printer twice has no effect.
     */
    private val printers =
        CopyOnWriteArraySet<Printer>().apply { add(FilteringLogPrinter(AndroidLogPrinter()) { _, _ -> isEnabled() }) }

    fun addPrinter(printer: Printer) {
        printers += printer
    }

    fun removePrinter(printer: Printer) {
        printers -= printer
    }

    fun createTaggedLogger(tag: String) = TaggedLogger(tag)

    /**
     * For example, tag("Ext", WARN) followed by debug("A", "m") sends DEBUG/"A" to every printer
     * and WARN/"Ext"/"m" to externalPrinter. A later debug call reaches the printers only.
     */
    fun dispatch(tag: String, message: String, level: Int, e: Throwable?) {
        printers.forEach { it.print(level, tag, message, e) }
        val pendingTag = pendingTag
        if (pendingTag != null) {
            // Clearing before printing ties the tag to exactly one entry, and it is consumed even
            // when externalPrinter is null.
            Logger.pendingTag = null
            val pending = Logger.pendingLevel
            Logger.pendingLevel = null
            externalPrinter?.print(pending ?: level, pendingTag, message, e)
        }
    }

    @JvmStatic
    @JvmOverloads
    fun error(tag: String, message: String, e: Throwable? = null) {
        dispatch(tag, message, ERROR, e)
    }

    @JvmStatic
    @JvmOverloads
    fun debug(tag: String, message: String, e: Throwable? = null) {
        dispatch(tag, message, DEBUG, e)
    }

    @JvmStatic
    @JvmOverloads
    fun warn(tag: String, message: String, e: Throwable? = null) {
        dispatch(tag, message, WARN, e)
    }

    @JvmStatic
    @JvmOverloads
    fun info(tag: String, message: String, e: Throwable? = null) {
        dispatch(tag, message, INFO, e)
    }

    @JvmStatic
    @JvmOverloads
    fun tag(tag: String, level: Int? = null): Logger {
        pendingTag = tag
        pendingLevel = level
        return this
    }

    @JvmStatic
    @JvmOverloads
    fun verbose(tag: String, message: String, e: Throwable? = null) {
        dispatch(tag, message, VERBOSE, e)
    }

    interface Printer {

        fun w(tag: String, message: String) {
            print(WARN, tag, message, null)
        }

        fun warn(tag: String, message: String, e: Throwable?) {
            print(WARN, tag, message, e)
        }

        fun d(tag: String, message: String) {
            print(DEBUG, tag, message, null)
        }

        fun e(tag: String, message: String) {
            print(ERROR, tag, message, null)
        }

        fun i(tag: String, message: String) {
            print(INFO, tag, message, null)
        }

        fun v(tag: String, message: String) {
            print(VERBOSE, tag, message, null)
        }

        fun error(tag: String, message: String, e: Throwable?) {
            print(ERROR, tag, message, e)
        }

        fun print(level: Int, tag: String, message: String, e: Throwable?)
    }

    /**
     * 현재 스레드 스택의 [index] 위치 호출부를 "클래스.메소드() #라인" 형태로 반환한다.
     */
    @JvmStatic
    fun getCallerInfo(index: Int): String {
        val stackTrace = Thread.currentThread().stackTrace
        if (index < stackTrace.size) {
            val element = stackTrace[index]
            val className = element.className
            val sb = StringBuilder()
            var start = className.lastIndexOf(".")
            // A class name without a dot leaves the class part empty, giving ".run() #42".
            return sb.append(if (start < 0) "" else element.className.substring(start + 1))
                .append(".").append(element.methodName).append("() #")
                .append(element.lineNumber).toString()
        }
        return ""
    }
}
