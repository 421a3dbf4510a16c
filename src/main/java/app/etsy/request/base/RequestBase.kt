/*
 * Sealed request kinds that each hold only a name.
 */
package app.etsy.request.base

sealed class RequestBase(val name: String) {

    class NamedRequest(name: String) : RequestBase(name)

    class SizedRequest(name: String, requestSize: Int? = null) : RequestBase(name)
}
