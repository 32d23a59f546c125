/*
 * Request state: Success carries data, Error carries a message, Loading carries neither; any
 * unused field stays null.
 */
package com.zalmevik.jobsitesonline.util

sealed class NetworkResult<T>(val data: T? = null, val message: String? = null) {

    class Success<T>(data: T) : NetworkResult<T>(data)

    class Error<T>(message: String?) : NetworkResult<T>(null, message)

    class Loading<T> : NetworkResult<T>()
}
