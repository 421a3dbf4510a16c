package icons

import icon.font.Icon

/**
 * An icon of the icon font, as the action bar helpers take it.
 */
interface IconFont : Icon
