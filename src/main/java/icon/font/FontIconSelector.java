package icon.font;

import android.graphics.drawable.StateListDrawable;

/**
 * A selector over one icon: pressed or selected shows it at half its alpha, any other state as
 * built.
 */
public final class FontIconSelector {

    private FontIconSelector() {
    }

    public static StateListDrawable createSelector(FontIconDrawable.FontIconBuilder builder) {
        int alpha = builder.alpha;
        FontIconDrawable normal = builder.build();
        builder.alpha = (alpha >= 0 ? alpha : 0xff) / 2;
        FontIconDrawable highlighted = builder.build();
        builder.alpha = alpha;

        StateListDrawable selector = new StateListDrawable();
        selector.addState(new int[]{android.R.attr.state_pressed}, highlighted);
        selector.addState(new int[]{android.R.attr.state_selected}, highlighted);
        selector.addState(new int[0], normal);
        return selector;
    }
}
