/*
 * Pairs the application with a preferences provider for start-up code.
 */
package app.bootstrap.deps

import p.h.a.d.j1.prefs.PreferencesProvider
import app.etsy.di.BaseApplication

class StartupDeps(val etsyApplication: BaseApplication, val sharedPrefProvider: PreferencesProvider)
