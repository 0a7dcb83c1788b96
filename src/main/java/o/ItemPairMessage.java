/*
 * Holds a lite message with an int value, an enabled flag and two ItemMessage fields, recording
 * which were set in a bitmask. Builders change it only through the static access methods, and
 * handleMethod answers the base class's numbered requests.
 */
package o;

public final class ItemPairMessage extends LiteMessage {
  static final ItemPairMessage INSTANCE = new ItemPairMessage();
  /**
   * Presence bits: 1 value, 2 primaryItem, 4 secondaryItem, 8 enabled; the has-methods test these
   * bits.
   */
  int flags;
  int value;
  ItemMessage primaryItem;
  ItemMessage secondaryItem;
  boolean enabled;

  static {
    // Registers the shared default under this class so the base can find it by type.
    LiteMessage.registerDefault(ItemPairMessage.class, INSTANCE);
  }

  private ItemPairMessage() {
  }

  public static ItemPairMessageBuilder newBuilder() {
    return (ItemPairMessageBuilder) INSTANCE.newBuilderInstance();
  }

  static void access$1000(ItemPairMessage message, ItemMessage item) {
    // null check
    item.getClass();
    message.primaryItem = item;
    message.flags |= 2;
  }

  @Override
  protected final Object handleMethod(int i, Object obj, Object obj2) {
    // Requests are numbered from one; for example i=4 reaches case 3 and returns a fresh message.
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 1:
      default:
        return null;
      case 2:
        return buildMessageInfo(INSTANCE, "", new Object[]{"", "", "", "", ""});
      case 3:
        return new ItemPairMessage();
      case 4:
        return new ItemPairMessageBuilder(null);
      case 5:
        return INSTANCE;
    }
  }

  public final ItemMessage getSecondaryItem() {
    ItemMessage item = this.secondaryItem;
    // An unset item reads as the shared default ItemMessage, never null.
    return item == null ? ItemMessage.getDefaultInstance() : item;
  }

  public final ItemMessage getPrimaryItem() {
    ItemMessage item = this.primaryItem;
    return item == null ? ItemMessage.getDefaultInstance() : item;
  }

  public final boolean hasSecondaryItem() {
    return (this.flags & 4) != 0;
  }

  public final boolean hasEnabled() {
    return (this.flags & 8) != 0;
  }

  public final boolean hasValue() {
    return (this.flags & 1) != 0;
  }

  public final boolean isEnabled() {
    return this.enabled;
  }

  public final int getValue() {
    return this.value;
  }

  static void access$1100(ItemPairMessage message, boolean enabled) {
    message.flags |= 8;
    message.enabled = enabled;
  }

  static void access$1200(ItemPairMessage message, ItemMessage item) {
    message.secondaryItem = item;
    message.flags |= 4;
  }

  static void access$1300(ItemPairMessage message, int value) {
    message.flags |= 1;
    message.value = value;
  }
}
