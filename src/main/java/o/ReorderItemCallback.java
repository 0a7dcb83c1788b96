/*
 * Shows the result of adding one item from an order: a confirmation with the thumbnail, type and
 * name taken at click time, or the cart's error message.
 */
package o;

import android.text.TextUtils;

import com.jaldara.revamp.activity.MainActivity;
import com.jaldara.revamp.util.OrderUtil;

final class ReorderItemCallback implements CartCallback {

    private String type;

    private OrderListener listener;

    private String thumbnail;

    private String name;

    /**
     * The values are taken before the cart call, so the confirmation shows the item as it was
     * clicked.
     */
    ReorderItemCallback(OrderListener listener, String thumbnail, String type, String name) {
        this.listener = listener;
        this.thumbnail = thumbnail;
        this.type = type;
        this.name = name;
    }

    @Override
    public final void onResult(String message) {
        // A confirmation needs both an empty message and an attached fragment. An empty message
        // while detached falls to the else branch, whose attachment check then skips it.
        if (TextUtils.isEmpty(message) && this.listener.owner.getActivity() != null) {
            OrderUtil.showItemAdded((MainActivity) this.listener.owner.getActivity(), this.thumbnail, this.type, this.name);
        } else if (this.listener.owner.getActivity() != null) {
            this.listener.owner.showError(message);
        }
    }
}
