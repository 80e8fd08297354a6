/*
 * Contract for SDK setup, tracking start and enable/disable. @Throws declares the exceptions init
 * and disableSDK may raise, so Java callers see them; startTracking and enableSDK declare none.
 */
package co.ab180.airbridge

import android.app.Application
import co.ab180.dependencies.org.koin.core.error.KoinAppAlreadyStartedException
import co.ab180.dependencies.org.koin.core.error.NoScopeDefFoundException
import co.ab180.dependencies.org.koin.core.error.ScopeAlreadyCreatedException
import java.io.IOException

interface AirbridgeInterface {
    @Throws(KoinAppAlreadyStartedException::class, NoScopeDefFoundException::class, ScopeAlreadyCreatedException::class)
    fun init(app: Application, config: AirbridgeConfig)
    fun startTracking()
    fun enableSDK()
    @Throws(IOException::class)
    fun disableSDK()
}
