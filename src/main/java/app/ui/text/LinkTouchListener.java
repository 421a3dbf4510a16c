/*
 * Opens the URLSpan under a finger lifted on a TextView by mapping the touch point to a character
 * offset, and returns true only when a link was hit.
 */
package app.ui.text;

import android.annotation.SuppressLint;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

public class LinkTouchListener implements View.OnTouchListener {
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouch(View v, MotionEvent event) {
        // The view must be a TextView; any other view throws ClassCastException.
        TextView widget = (TextView) v;
        CharSequence text = widget.getText();
        if (text instanceof Spanned) {
            Spanned buffer = (Spanned) text;
            if (event.getAction() == MotionEvent.ACTION_UP) {
                int x = (int) event.getX();
                int y = (int) event.getY();

                // Padding is subtracted and scroll added to turn view coordinates into layout
                // coordinates: a touch at x 120 with total left padding 20 and scrollX 0 gives x
                // 100.
                x -= widget.getTotalPaddingLeft();
                y -= widget.getTotalPaddingTop();

                x += widget.getScrollX();
                y += widget.getScrollY();

                Layout layout = widget.getLayout();
                int line = layout.getLineForVertical(y);
                int off = layout.getOffsetForHorizontal(line, x);

                // These are the spans covering that single offset; when several overlap, only the
                // first is clicked.
                URLSpan[] links = buffer.getSpans(off, off, URLSpan.class);
                if (links.length > 0) {
                    links[0].onClick(widget);
                }
                return links.length > 0;
            }
        }

        // Non-spanned text and every action other than ACTION_UP return false, so the TextView
        // handles them itself.
        return false;
    }
}
