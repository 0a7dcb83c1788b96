package common;

import com.jaldara.revamp.GlobalClass;

import o.PayFragment;

/**
 * What a shake clears before it opens a new pay screen: the cards that were loaded and chosen
 * from, and the held card list, which the next pay screen loads again.
 */
public final class PayState {
    public static void resetSelection() {
        GlobalClass.cardsLoaded = false;
    }

    public static void resetCache() {
        PayFragment.reloadPending = true;
    }
}
