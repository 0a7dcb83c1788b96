/*
 * Cancels the object returned by isBoolean.isWrapperType for the owner, if there is one, while
 * holding the lock returned by isBoolean.dispatchDisplayHint. The null check and the cancel
 * therefore happen together for any code that locks the same object.
 */
package o;

final class getSources implements Runnable {
   final isBoolean owner;

   getSources(isBoolean owner) {
      this.owner = owner;
   }

   public final void run() {
      synchronized(isBoolean.dispatchDisplayHint(this.owner)) {
         isBoolean target = this.owner;
         if (isBoolean.isWrapperType(target) != null) {
            isBoolean.isWrapperType(target).cancel();
         }
      }
   }
}
