package o;

/**
 * What PayAddCardFragment hands to MainActivity once a card is added: whether the card list is to
 * be reloaded and the name of the screen that opened the add-card screen.
 */
public class CardAddedEvent {
    public boolean refreshCards;
    public java.lang.String sourceClassName;
}
