package o;

/**
 * Request body for the member's pay cards.
 */
public class CardListRequest {
    public boolean forceRefresh;
}
