/*
 * Protobuf-lite message that holds a name, a repeated list of ResourceMessage items, an options
 * submessage and several boolean flags, with presence tracked in bitField0. Builders come from
 * DEFAULT_INSTANCE, and the static setItem and setName change a given message in place.
 * dynamicMethod answers the protobuf runtime with the message info, new instances, builders and
 * the default instance.
 */
package o;

import java.util.List;

public final class ResourceMessageList extends LiteMessage
{
    static final ResourceMessageList DEFAULT_INSTANCE = new ResourceMessageList();
    /**
     * Presence bits. setName sets 0x2, and the has methods read 0x1, 0x8 and 0x40.
     */
    int bitField0;
    private int memoizedSize;
    private boolean extraFlag;
    private OptionsMessage options;
    private boolean childFlag;
    private boolean enabledFlag;
    private boolean visibleFlag;
    java.lang.String name;
    ProtoList items;

    private ResourceMessageList() {
        // Fields start as an empty string and an empty list rather than null.
        this.name = "";
        this.items = emptyProtobufList();
    }
    
    public static ResourceMessageListBuilder newBuilder() {
        return (ResourceMessageListBuilder)ResourceMessageList.DEFAULT_INSTANCE.createBuilder();
    }

    static void setItem(final ResourceMessageList message, final int index, final ResourceMessage item) {
        // Calling getClass on a null item throws NullPointerException before the list is touched.
        item.getClass();
        final ProtoList items = message.items;
        // copy the list before writing when the current one is read-only
        if (!items.isModifiable()) {
            message.items = LiteMessage.mutableCopy(items);
        }
        message.items.set(index, item);
    }
    
    public final ResourceMessage getItem(final int n) {
        return (ResourceMessage)this.items.get(n);
    }
    
    public final int getItemCount() {
        return this.items.size();
    }
    
    public final boolean hasSeventhBit() {
        return (this.bitField0 & 0x40) != 0x0;
    }
    
    public final boolean hasFirstBit() {
        return (this.bitField0 & 0x1) != 0x0;
    }
    
    public final boolean hasFourthBit() {
        return (this.bitField0 & 0x8) != 0x0;
    }
    
    /**
     * An unset options field reads as the OptionsMessage default instance, so this getter never
     * returns null.
     */
    public final OptionsMessage getOptions() {
        if (this.options == null) {
            return OptionsMessage.getDefaultInstance();
        }
        return this.options;
    }
    
    public final boolean isVisible() {
        return this.visibleFlag;
    }
    
    public final boolean isEnabled() {
        return this.enabledFlag;
    }
    
    public final boolean isChild() {
        return this.childFlag;
    }
    
    public final List getItemsList() {
        return this.items;
    }
    
    public final java.lang.String getName() {
        return this.name;
    }
    
    /**
     * Returns the value stored in memoizedSize. Nothing in this class computes that value.
     */
    public final int getSerializedSize() {
        return this.memoizedSize;
    }
    
    @Override
    protected final Object dynamicMethod(final int n, final Object o, final Object o2) {
        // The method number is shifted down by one. So 1 returns byte 1, 2 returns null, 3 the
        // message info for DEFAULT_INSTANCE, 4 a new message, 5 a new builder and 6 the default
        // instance. Any other number returns null.
        switch (n - 1) {
            case 0: {
                return (byte)1;
            }
            case 1: {
                return null;
            }
            case 2: {
                return newMessageInfo(ResourceMessageList.DEFAULT_INSTANCE, "", new Object[] { "", "", "", "", ResourceMessage.class, "", "", "", "", "" });
            }
            case 3: {
                return new ResourceMessageList();
            }
            case 4: {
                return new ResourceMessageListBuilder(null);
            }
            case 5: {
                return ResourceMessageList.DEFAULT_INSTANCE;
            }
            default: {
                return null;
            }
        }
    }

    static void setName(final ResourceMessageList message, final java.lang.String name) {
        // The name is marked present in bit 0x2 in the same step that stores it.
        message.bitField0 |= 2;
        message.name = name;
    }
    
    static {
        // Registers DEFAULT_INSTANCE under this class when the class loads.
        LiteMessage.registerDefaultInstance(ResourceMessageList.class, ResourceMessageList.DEFAULT_INSTANCE);
    }
}
