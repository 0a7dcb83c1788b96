package core;

/**
 * Handles two card list entries together in a single call.
 */
public interface CardPairHandler {
    void handle(com.jaldara.revamp.net.result.CardListResult.CardObject first, com.jaldara.revamp.net.result.CardListResult.CardObject second);
}
