/*
 * A ContextWrapper that forwards every call to its base context and overrides nothing.
 */
package app.resources2

import android.content.Context
import android.content.ContextWrapper

class ThemedContext(base: Context) : ContextWrapper(base)
