/*
 * Message builder seeded with ScrollStateMessage.DEFAULT_INSTANCE; its package-visible constructor
 * only delegates to the private one.
 */
package o;

public final class ScrollState extends MessageBuilder {
   private ScrollState() {
      super(ScrollStateMessage.DEFAULT_INSTANCE);
   }

   ScrollState(ScrollStateOrdinals marker) {
      this();
   }
}
