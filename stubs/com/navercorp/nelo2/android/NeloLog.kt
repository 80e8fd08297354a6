// Stand-in for the Nelo2 log SDK's NeloLog (no public coordinates): the calls the caller makes, per
// instance name. Nothing goes to the report server: each entry is written to the local Android log
// under the instance name, with the instance's custom fields and user id.
package com.navercorp.nelo2.android

import android.app.Application
import android.util.Log

object NeloLog {
    private class Instance {
        val customMessages = LinkedHashMap<String, String>()
        var userId = ""
    }

    private val instances = HashMap<String, Instance>()

    @Synchronized
    fun isInit(instanceName: String): Boolean = instanceName in instances

    @Synchronized
    fun initWithInstanceName(
        instanceName: String,
        application: Application,
        reportServer: String,
        protocolFactory: ProtocolFactory,
        projectName: String,
        projectVersion: String,
        logSource: String
    ) {
        instances.getOrPut(instanceName) { Instance() }
    }

    @Synchronized
    fun setUserID(instanceName: String, userId: String) {
        instances[instanceName]?.userId = userId
    }

    @Synchronized
    fun putCustomMessage(instanceName: String, key: String, value: String) {
        instances[instanceName]?.customMessages?.put(key, value)
    }

    @Synchronized
    fun removeCustomMessage(instanceName: String, key: String) {
        instances[instanceName]?.customMessages?.remove(key)
    }

    fun debugWithInstanceName(instanceName: String, throwable: Throwable?, errorCode: String, message: String) =
        write(Log.DEBUG, instanceName, throwable, errorCode, message)

    fun infoWithInstanceName(instanceName: String, throwable: Throwable?, errorCode: String, message: String) =
        write(Log.INFO, instanceName, throwable, errorCode, message)

    fun warnWithInstanceName(instanceName: String, throwable: Throwable?, errorCode: String, message: String) =
        write(Log.WARN, instanceName, throwable, errorCode, message)

    fun errorWithInstanceName(instanceName: String, throwable: Throwable?, errorCode: String, message: String) =
        write(Log.ERROR, instanceName, throwable, errorCode, message)

    fun fatalWithInstanceName(instanceName: String, throwable: Throwable?, errorCode: String, message: String) =
        write(Log.ASSERT, instanceName, throwable, errorCode, message)

    /** Entries are written at once; nothing waits to be sent. */
    fun flush(instanceName: String) {
    }

    @Synchronized
    private fun write(priority: Int, instanceName: String, throwable: Throwable?, errorCode: String, message: String) {
        val instance = instances[instanceName] ?: return
        val text = buildString {
            append('[').append(errorCode).append("] ").append(message)
            append(" user=").append(instance.userId).append(' ').append(instance.customMessages)
            throwable?.let { append('\n').append(Log.getStackTraceString(it)) }
        }
        Log.println(priority, instanceName, text)
    }
}
