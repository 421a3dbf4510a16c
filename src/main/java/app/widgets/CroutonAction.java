/*
 * Callback that CroutonDismissListener runs after hiding a crouton.
 */
package app.widgets;

public interface CroutonAction {
    void onAction();
}
