/*
 * List item that carries only an int view type.
 */
package app.ui.item;

public class TypedItem implements Item {
    public int type;

    public TypedItem(int type){
        this.type = type;
    }
}
