/*
 * Protobuf-lite message with two repeated fields, ConfigMessage entries in messages and ListItem
 * entries in items, plus flag, size and boolean fields. The static access methods replace one
 * element at a time, and they switch a list to a mutable copy before the first write.
 */
package o;

import java.util.List;

public final class ListMessage extends LiteMessageBase {
    static final ListMessage DEFAULT = new ListMessage();
    private int flags;
    private boolean initialized;
    ProtobufList items = emptyProtobufList();
    private boolean packed;
    private int size;
    ProtobufList messages = emptyProtobufList();

    static {
        LiteMessageBase.registerDefaultInstance(ListMessage.class, DEFAULT);
    }

    static void access$1000(ListMessage message, int index, ConfigMessage value) {
        // getClass() throws NullPointerException on a null value, so a null is rejected before the
        // list is touched.
        value.getClass();
        ProtobufList list = message.messages;
        // When the current list reports itself unmodifiable, the field is first replaced by a
        // mutable copy, and the write goes to that copy.
        if (!list.isModifiable()) {
            message.messages = LiteMessageBase.mutableCopy(list);
        }
        // set replaces an existing element and does not append, so index must lie between 0 and
        // size minus 1.
        message.messages.set(index, value);
    }

    static void access$1100(ListMessage message, int index, ListItem item) {
        item.getClass();
        ProtobufList list = message.items;
        if (!list.isModifiable()) {
            message.items = LiteMessageBase.mutableCopy(list);
        }
        message.items.set(index, item);
    }

    public final List getMessagesList() {
        return this.messages;
    }

    public final int getItemsCount() {
        return this.items.size();
    }

    public final List getItemsList() {
        return this.items;
    }

    public final int getSize() {
        return this.size;
    }

    private ListMessage() {
    }

    public final boolean hasPresenceBit0() {
        return (this.flags & 1) != 0;
    }

    public final ConfigMessage getMessage(int index) {
        return (ConfigMessage) this.messages.get(index);
    }

    public final ListItem getItem(int index) {
        return (ListItem) this.items.get(index);
    }

    public final int getMessagesCount() {
        return this.messages.size();
    }

    @Override
    protected final Object dynamicMethod(int method, Object firstArg, Object secondArg) {
        // Same numbering as ConfigMessage. The info array also names ConfigMessage and ListItem,
        // the element types read back by getMessage and getItem.
        switch (method - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return LiteMessageBase.newMessageInfo(DEFAULT, "", new Object[]{"", "", "", ConfigMessage.class, "", ListItem.class, "", ""});
            case 3:
                return new ListMessage();
            case 4:
                return new ListMessageBuilder(null);
            case 5:
                return DEFAULT;
            default:
                return null;
        }
    }
}
