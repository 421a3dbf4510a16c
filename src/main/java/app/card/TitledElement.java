package app.card;

/**
 * Model for elements that have a title and a subtitle
 */
public interface TitledElement extends ViewElement {

    String getTitle();

    String getSubtitle();

}
