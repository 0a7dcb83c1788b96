/*
 * Runnable that, when run, passes its stored result to CardBalanceResult.onComplete with a null
 * second argument.
 */
package common;

final class CardBalanceRunnable implements Runnable {
   final CardBalanceResult result;

   @Override
   public final void run() {
      CardBalanceResult.onComplete(this.result, null);
   }

   CardBalanceRunnable(CardBalanceResult result) {
      this.result = result;
   }
}
