/*
 * Uploads the image attachments in the return form that are not yet uploaded, then submits the
 * return request, either through the use case or by passing it to the screen as a side effect. An
 * image field's value is a comma-separated list. Numeric entries count as uploaded, and every
 * other entry is parsed as a URI, uploaded, and replaced by the uploadImage result. Any exception
 * is logged and sent to handleError, and the progress indicator is hidden at the end.
 */
package com.dorrivan.kream.ui.transaction.buyreturn

import analytics.AnalyticsLogger
import android.net.Uri
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.models.cs.FieldType
import com.dorrivan.kream.ui.cs.fieldType
import com.dorrivan.kream.services.market.ReturnRequestBody
import com.dorrivan.kream.usecase.market.PostReturnRequestParam
import com.dorrivan.kream.util.FileUtils
import com.dorrivan.kream.util.fromException
import com.dorrivan.kream.util.handleError
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun ReturnRequestViewModel.submitRequestAction(
    context : SimpleSyntax<ReturnState, ReturnEvent>,
    useReturnFlow : Boolean
) {
    try {
        // If no detail type is selected or it has no section list, nothing is uploaded or
        // submitted.
        selectedDetailType?.sectionList?.let { sections ->
            FileUtils.isAttachmentImageDirEmpty(KreamApp.context)
            // Only image fields with a non-empty value need uploading.
            fieldsByKey.values.filter {
                it.fieldType == FieldType.Image && !it.valueText.isNullOrEmpty()
            }.forEach { fields ->
                fields.valueText?.split(",")?.filter { it.isNotEmpty() }?.toMutableList()
                    ?.also { list ->
                        list.indices.forEach { index ->
                            // Numeric entries are already uploaded; only the remaining paths are uploaded.
                            list[index].takeIf { it.toIntOrNull() == null }?.let { path ->
                                val uri = Uri.parse(path)
                                list[index] = uploadImage(uri).toString()
                                // The field is rewritten after each upload, so if a later upload
                                // throws, the earlier results stay stored as numbers and are
                                // skipped on retry.
                                fields.setValue(list.joinToString(","))
                            }
                        }
                    }
            }
            // Submits directly through the use case, or leaves submission to the screen via
            // SubmitReturn.
            if (useReturnFlow) {
                postReturnRequestUseCase.execute(
                    PostReturnRequestParam(
                        bidDetail.identifier,
                        returnInfoType.bidAction.value,
                        ReturnRequestBody(detailTypeKey, sections)
                    )
                ).collect(RequestResultCollector(this))
            } else {
                context.postSideEffect(
                    ReturnEvent.SubmitReturn(
                        returnInfoType,
                        bidDetail,
                        ReturnRequestBody(detailTypeKey, sections)
                    )
                )
            }
        }
    } catch (e : Exception) {
        AnalyticsLogger.logException(e)
        e.fromException().let(::handleError)
    } finally {
        // Runs after success, after a caught error, or when there were no sections, so the
        // progress indicator is hidden in each case.
        context.postSideEffect(ReturnEvent.ChangeProgressVisibility(false))
    }
}
