/*
 * Builds a ListMessage. Each setter calls ensureMutable, builds the given builder and stores the
 * result at an index through ListMessage's static access methods. Getters read the current
 * instance.
 */
package o;

public final class ListMessageAccessor extends LiteBuilder {
  private ListMessageAccessor() {
    super(ListMessage.DEFAULT);
  }

  public final ListMessageAccessor setConfig(int i, ValueBuilder valueBuilder) {
    ensureMutable();
    ListMessage.access$1000((ListMessage) this.instance, i, (ConfigMessage) valueBuilder.build());
    return this;
  }

  public final int getConfigCount() {
    // The config count is the size of the messages list.
    return ((ListMessage) this.instance).getMessagesCount();
  }

  public final ConfigMessage getConfig(int index) {
    return ((ListMessage) this.instance).getMessage(index);
  }

  public final ListMessageAccessor setEntry(int i, EntryBuilder builder) {
    ensureMutable();
    ListMessage.access$1100((ListMessage) this.instance, i, (EntryMessage) builder.build());
    return this;
  }

  public final int getEntryCount() {
    // The entry count is the size of the items list.
    return ((ListMessage) this.instance).getItemsCount();
  }

  public final EntryMessage getEntry(int index) {
    return ((ListMessage) this.instance).getItem(index);
  }

  ListMessageAccessor(BuilderTag tag) {
    // The tag is ignored; this constructor only delegates to the private one.
    this();
  }
}
