/*
 * Wraps an operation's outcome: data on success, a message on error, or loading.
 */
package com.fenrelix.core.utils

sealed interface Resource<out T> {

    data class Success<T>(val data: T): Resource<T>

    data class Error(val message: String): Resource<Nothing>

    data class Loading(val show: Boolean = true): Resource<Nothing>
}
