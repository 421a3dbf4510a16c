package app.card;

import app.log.ActionHandler;

/**
 * An element shown by a ViewHolder, identified by its view type
 */
public interface ViewElement extends ActionHandler {

    /**
     * Compared against ViewIds constants; child factories may map it to another type.
     */
    int getViewType();

}
