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
    return ((ListMessage) this.instance).getConfigCount();
  }

  public final ConfigMessage getConfig(int index) {
    return ((ListMessage) this.instance).getConfig(index);
  }

  public final ListMessageAccessor setEntry(int i, EntryBuilder builder) {
    ensureMutable();
    ListMessage.access$1100((ListMessage) this.instance, i, (EntryMessage) builder.build());
    return this;
  }

  public final int getEntryCount() {
    return ((ListMessage) this.instance).getEntryCount();
  }

  public final EntryMessage getEntry(int index) {
    return ((ListMessage) this.instance).getEntry(index);
  }

  ListMessageAccessor(BuilderTag tag) {
    this();
  }
}
