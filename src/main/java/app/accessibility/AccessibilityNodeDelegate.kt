/*
 * Builds a view's accessibility node info through the wrapped delegate, or the default when there
 * is none, then forces the class name from classNames.
 */
package app.accessibility

import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.etsy.android.accessibility.views.AccessibilityClassNames

class AccessibilityNodeDelegate(private val delegate: AccessibilityDelegateCompat?,
                                private val classNames: AccessibilityClassNames) : AccessibilityDelegateCompat() {

    override fun onInitializeAccessibilityNodeInfo(v: View, info: AccessibilityNodeInfoCompat) {
        if (delegate != null) {
            delegate.onInitializeAccessibilityNodeInfo(v, info)
        } else {
            super.onInitializeAccessibilityNodeInfo(v, info)
        }
        // Runs after either branch, so this class name replaces any set by the delegate.
        info.unwrap().className = classNames.accessibilityClassName
    }
}
