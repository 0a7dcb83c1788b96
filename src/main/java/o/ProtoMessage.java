/*
 * Lite message with a name, description, timestamp, ratio, value and a repeated list of nested
 * ProtoMessage items. Each scalar field has a bit in bitField0 that its has method tests and its
 * setter raises, which keeps a field set to its default apart from one never set. The static
 * helpers edit the given instance in place. The item list starts as a shared empty list and is
 * copied into a mutable one before the first change. dynamicMethod answers the runtime's requests
 * for a new instance, a builder, the default instance or schema info.
 */
package o;

import java.util.List;

public final class ProtoMessage extends LiteMessage {
    private ProtoMessage() {
        name = "";
        description = "";
        items = emptyProtoList();
    }

    int bitField0;
    java.lang.String name;
    /**
     * Presence bits: 0x1 name, 0x2 description, 0x4 timestamp, 0x8 ratio, 0x10 value.
     */
    public final boolean hasName() {
        return ((bitField0 & 0x00000001) != 0);
    }
    public final java.lang.String getName() {
        return name;
    }
    static void setName(ProtoMessage message, java.lang.String value) {
        // throws NullPointerException for a null value
        value.getClass();
        message.bitField0 |= 0x00000001;
        message.name = value;
    }
    java.lang.String description;
    public final boolean hasDescription() {
        return ((bitField0 & 0x00000002) != 0);
    }
    public final java.lang.String getDescription() {
        return description;
    }
    static void setDescription(ProtoMessage message, java.lang.String value) {
        // throws NullPointerException for a null value
        value.getClass();
        message.bitField0 |= 0x00000002;
        message.description = value;
    }
    static void clearDescription(ProtoMessage message) {
        message.bitField0 = (message.bitField0 & ~0x00000002);
        // Clearing drops the bit and restores the default instance's value rather than null.
        message.description = DEFAULT_INSTANCE.description;
    }
    long timestamp;
    public final boolean hasTimestamp() {
        return ((bitField0 & 0x00000004) != 0);
    }
    public final long getTimestamp() {
        return timestamp;
    }
    static void setTimestamp(ProtoMessage message, long value) {
        message.bitField0 |= 0x00000004;
        message.timestamp = value;
    }
    static void clearTimestamp(ProtoMessage message) {
        message.bitField0 = (message.bitField0 & ~0x00000004);
        // Clearing also resets the value to 0, so getTimestamp then returns what an unset field
        // returns.
        message.timestamp = 0L;
    }
    /**
     * Has a presence bit and getters but no setter in this class.
     */
    private float ratio;
    public final boolean hasRatio() {
        return ((bitField0 & 0x00000008) != 0);
    }
    public final float getRatio() {
        return ratio;
    }
    double value;
    public final boolean hasValue() {
        return ((bitField0 & 0x00000010) != 0);
    }
    public final double getValue() {
        return value;
    }
    static void setValue(ProtoMessage message, double value) {
        message.bitField0 |= 0x00000010;
        message.value = value;
    }
    static void clearValue(ProtoMessage message) {
        message.bitField0 = (message.bitField0 & ~0x00000010);
        message.value = 0.0;
    }
    LiteList items;
    public final List getItemsList() {
        return items;
    }
    public final int getItemsCount() {
        return items.size();
    }

    static void addAllItems(ProtoMessage message, Iterable values) {
        // Must run before the list changes, because the initial or cleared list may be
        // unmodifiable.
        message.makeItemsMutable();
        LiteLists.addAll(values, message.items);
    }

    static void clearItems(ProtoMessage message) {
        // Replaces the list rather than emptying it, so a list obtained earlier from getItemsList
        // keeps its items.
        message.items = emptyProtoList();
    }

    static void addItems(ProtoMessage message, ProtoMessage item) {
        // throws NullPointerException for a null item
        item.getClass();
        message.makeItemsMutable();
        message.items.add(item);
    }

    final void makeItemsMutable() {
        LiteList tmp = items;
        // Copies only when the list is unmodifiable, so repeated adds reuse the same mutable list.
        if (!tmp.isModifiable()) {
            items = LiteMessage.mutableCopy(tmp);
        }
    }

    public static ProtoMessageBuilder newBuilder() {
        return (ProtoMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // The selector is shifted by one. Selector 1 returns byte 1, 3 the schema info, 4 a new
        // message, 5 a builder and 6 the default instance, while 2 and any other value return
        // null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = {"", "", "", "", "", "", "", ProtoMessage.class};
                return newMessageInfo(DEFAULT_INSTANCE,
                        "",
                        objects);
            }
            case 3:
                return new ProtoMessage();
            case 4:
                return new ProtoMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static final ProtoMessage DEFAULT_INSTANCE;
    static {
        ProtoMessage defaultInstance = new ProtoMessage();
        DEFAULT_INSTANCE = defaultInstance;
        LiteMessage.registerDefaultInstance(ProtoMessage.class, defaultInstance);
    }
}
