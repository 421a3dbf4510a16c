/*
 * Declares no fields or methods, so it carries no state or behaviour.
 */
package inventory.edit.field.model;

public class ValidationHelper {



}
