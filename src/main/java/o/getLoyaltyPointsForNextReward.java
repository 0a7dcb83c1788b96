/*
 * Single-method callback that receives a getPhone value.
 */
package o;

public interface getLoyaltyPointsForNextReward {
    void accept(getPhone context);
}
