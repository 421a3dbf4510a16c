package inventory.edit.field.model;

import io.reactivex.functions.Predicate;

/**
 * Predicate that matches {@link InventoryEditItem}s that are enabled and have errors
 */

public class EnabledErrorPredicate implements Predicate<InventoryEditItem> {

    public EnabledErrorPredicate(ValidationHelper validationHelper) {
    }

    /**
     * Disabled items never match, even with an error set. getError must not return null.
     */
    @Override
    public boolean test(InventoryEditItem item) throws Exception {
        return item.isEnabled() && !item.getError().isEmpty();
    }

}
