package com.dorrivan.kream

internal class StyleConfigHashUpdate(private val app: KreamApp) {
    suspend fun execute() {
        // Suspends until the use case flow completes; StyleConfigCollector handles each emission.
        app.getStyleConfigUseCase.get().execute(Unit).collect(StyleConfigCollector(app))
    }
}
