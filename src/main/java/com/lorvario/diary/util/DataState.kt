/*
 * Wraps a load result as Loading, Success with data, or Error. Error's type parameter is kept only
 * on Error itself, since it extends DataState<Nothing>.
 */
package com.lorvario.diary.util

sealed class DataState<out R> {
    data class Success <out T> (val data: T): DataState<T>()
    data class Error <out T> (val ex : T): DataState<Nothing>()
    object Loading : DataState<Nothing>()
}
