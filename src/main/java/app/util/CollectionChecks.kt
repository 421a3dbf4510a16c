@file:JvmName("AppHelpers")
@file:JvmMultifileClass

package app.util

/** True for a non-null collection with at least one element. */
fun <T> Collection<T>?.isNotEmptyCollection(): Boolean = this != null && this.isNotEmpty()
