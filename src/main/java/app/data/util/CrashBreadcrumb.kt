/*
 * Defines breadcrumb records for crash reports, each with a crumb label and string metadata; the
 * subclass chosen is the only thing that sets the debug, info, error and warning kinds apart.
 */
package app.data.util

sealed class CrashBreadcrumb(val crumb: String, val metadata: Map<String, String>) {
  class DebugBreadcrumb(crumb: String, metadata: Map<String, String>) : CrashBreadcrumb(crumb, metadata)
  class InfoBreadcrumb(crumb: String, metadata: Map<String, String>) : CrashBreadcrumb(crumb, metadata)
  class ErrorBreadcrumb(crumb: String, metadata: Map<String, String>) : CrashBreadcrumb(crumb, metadata)
  class WarningBreadcrumb(crumb: String, metadata: Map<String, String>) : CrashBreadcrumb(crumb, metadata)
}
