/*
 * Names the metadata keys whose values logFilteredCrumb replaces with a notice.
 */
package app.data.util

object BreadcrumbFilter {

  val sensitiveKeys = listOf("body", "data")

}
