/*
 * Deletes the image disk cache folder under the app cache directory, then emits one success value;
 * the deletion runs only when the flow is collected.
 */
package com.dorrivan.kream.usecase.app

import android.content.Context
import com.dorrivan.kream.usecase.FlowUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import kotlin.Result

class RemoveGlideCacheUseCase @Inject constructor(@ApplicationContext val context: Context) :
    FlowUseCase<Unit, Unit>() {
    override fun buildFlow(parameters: Unit): Flow<Result<Unit>> = flow {
        File(context.cacheDir.path + "/image_manager_disk_cache").apply {
            // A missing folder is not treated as an error.
            if (exists()) deleteRecursively()
        }
        emit(Result.success(Unit))
    }
}
