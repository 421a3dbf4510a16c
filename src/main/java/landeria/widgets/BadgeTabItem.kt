/*
 * A Material TabItem with a badgeCount property whose getter always returns 0.
 */
package landeria.widgets

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.tabs.TabItem

class BadgeTabItem(context: Context?, attrs: AttributeSet?) : TabItem(context, attrs) {
    val badgeCount: Int
        get() = 0
}
