package app.aldevel.editpost.adapter;

import app.aldevel.editpost.event.EditPostEvent;
import io.reactivex.functions.Consumer;

/**
 * Hands each event of the edit post list to the presenter.
 */
public class EditPostEventConsumer<T> implements Consumer<T> {
    public final EditPostPresenter presenter;

    public EditPostEventConsumer(EditPostPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(T event) {
        // The list emits only EditPostEvents, so the cast holds.
        presenter.onEditPostEvent((EditPostEvent) event);
    }
}
