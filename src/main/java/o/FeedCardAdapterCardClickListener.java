/*
 * Passes a click on one feed row to the adapter's listener along with the card bound to that row.
 * The listener is read at click time, and when it is null the click is ignored.
 */
package o;

import android.view.View;

import com.jaldara.revamp.net.result.HomeFeedCardResult;

final class FeedCardAdapterCardClickListener implements View.OnClickListener
{
    private FeedCardAdapter adapter;
    private HomeFeedCardResult.FeedCard card;
    
    FeedCardAdapterCardClickListener(final FeedCardAdapter adapter, final HomeFeedCardResult.FeedCard card) {
        this.adapter = adapter;
        this.card = card;
    }
    
    @Override
    public final void onClick(final View view) {
        if (this.adapter.listener != null) {
            this.adapter.listener.onCardClick(this.card);
        }
    }
}
