/*
 * When run, recomputes the held CardBalanceResult's value through computeValue and stores it back
 * on that same object.
 */
package o;

final class CardBalanceRefresher implements Runnable {
    final CardBalanceResult result;

    @Override // java.lang.Runnable
    public final void run() {
        CardBalanceResult balanceResult = this.result;
        balanceResult.value = CardBalanceResult.computeValue(balanceResult);
    }

    CardBalanceRefresher(CardBalanceResult result) {
        this.result = result;
    }
}
