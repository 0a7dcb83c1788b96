package internal;

import com.jaldara.revamp.util.OrderUtil;

/**
 * The order's state kept between screens, which OrderUtil.resetOrder drops with the cart: the
 * pickup details of the order and the rewards chosen to pay with.
 */
public final class OrderSession {

    public static void clearOrderCache() {
        OrderUtil.pickUpTime = null;
        OrderUtil.pickUpInfo = null;
        OrderUtil.outdoorPickupPoint = null;
        OrderUtil.editingItem = null;
    }

    public static void clearPaymentCache() {
        OrderUtil.selectedBenefitIds.clear();
    }
}
