/*
 * Value type holding the optional includes and fields strings for a self-user request.
 */
package app.resources

data class SelfUserSpec(val includes: String?, val fields: String?)
