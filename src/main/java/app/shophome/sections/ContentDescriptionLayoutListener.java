/*
 * Rebuilds a TextView's content description from the lines its layout actually shows, so a screen
 * reader reads the visible text rather than text cut off past the line limit. It runs on each
 * global layout but acts only when the view has a layout and its max lines is exactly 3.
 */
package app.shophome.sections;

import android.view.ViewTreeObserver;
import android.widget.TextView;

public class ContentDescriptionLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final TextView textView;

    public ContentDescriptionLayoutListener(AnnouncementViewHolder owner, TextView textView) {
        this.textView = textView;
    }

    @Override
    public void onGlobalLayout() {
        try {
            if (textView.getLayout() != null && textView.getMaxLines()==3) {

                StringBuffer sbuf = new StringBuffer("");
                int linesToCapture = Math.min(textView.getMaxLines(), textView.getLayout().getLineCount());

                for (int i = 0; i < linesToCapture; i++) {

                    int startIndexOfLine = textView.getLayout().getLineStart(i);
                    int endIndexOfLine = textView.getLayout().getLineEnd(i);

                    // A line whose reported end comes before its start is skipped, since
                    // subSequence would reject that range.
                    if (endIndexOfLine < startIndexOfLine){
                        continue;
                    }

                    // Only lines that end within the text are appended.
                    if (endIndexOfLine <= textView.getText().length()) {
                        sbuf.append(textView.getText().subSequence(
                                startIndexOfLine, endIndexOfLine));
                    }

                }

                textView.setContentDescription(sbuf.toString());
            }
        }catch (Exception e){

        }
    }
}
