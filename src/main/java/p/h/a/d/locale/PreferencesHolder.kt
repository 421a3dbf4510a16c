/*
 * Wraps a PreferencesProvider in a public property and adds no other members.
 */
package p.h.a.d.locale

import p.h.a.d.j1.prefs.PreferencesProvider

class PreferencesHolder(val preferencesProvider: PreferencesProvider)
