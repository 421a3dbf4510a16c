/*
 * On click, hides the given Crouton and then runs the supplied action; with a null action the
 * click only dismisses.
 */
package app.widgets;

import android.view.View;

import de.keyboardsurfer.android.widget.crouton.Crouton;

import app.ui.click.SafeClickListener;

public final class CroutonDismissListener extends SafeClickListener {

    public final Crouton crouton;
    public final CroutonAction listener;

    public CroutonDismissListener(Crouton crouton, CroutonAction listener) {
        this.crouton = crouton;
        this.listener = listener;
    }

    @Override
    public void onViewClick(View v) {
        // Hiding comes first, so the action runs after the crouton is dismissed.
        crouton.hide();
        if (listener != null) {
            listener.onAction();
        }
    }
}
