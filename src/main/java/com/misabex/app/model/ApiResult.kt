/*
 * Models a request's state as loading, success with data, an error message, or unauthorised;
 * Nothing lets each object fit any T.
 */
package com.misabex.app.model

sealed class ApiResult<out T> {
    object Loading : ApiResult<Nothing>()
    data class Success<out T>(val data: T) : ApiResult<T>()
    data class Error(val errorMessage: String) : ApiResult<Nothing>()

    object UnAuthError : ApiResult<Nothing>()
}
