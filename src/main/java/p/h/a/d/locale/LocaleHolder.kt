/*
 * Holds a late-initialised locale provider and a locale that starts as Locale.getDefault().
 */
package p.h.a.d.locale

import app.factories.LocaleProvider
import java.util.Locale

open class LocaleHolder {
    lateinit var analyticsConfig: LocaleProvider
    var locale: Locale = Locale.getDefault()
}
