/*
 * Builds a RecordMessage by wrapping one RecordMessage instance that starts from
 * RecordMessage.DEFAULT_INSTANCE, exposing chainable mutators and read-only getters over it. Each
 * mutator calls copyOnWrite first. Then, in all but one case, it hands the cast instance and its
 * argument to a static access method on RecordMessage and returns this, so calls can be chained.
 * Getters read the current instance directly. Nested values may be given as builders; these are
 * built at the moment of the call and stored as finished objects.
 */
package o;

import java.util.Collections;
import java.util.List;

public final class RecordMessageBuilder extends MessageBuilderBase {
    /**
     * Private, so code outside this class gets a builder only through the package-level
     * constructor below.
     */
    private RecordMessageBuilder() {
        super(RecordMessage.DEFAULT_INSTANCE);
    }

    /**
     * The marker is ignored. This constructor gives package code a way in besides the private
     * no-arg one, and it starts from the same default instance.
     */
    RecordMessageBuilder(ConstructorMarker marker) {
        super(RecordMessage.DEFAULT_INSTANCE);
    }

    /**
     * Reads by position from the instance; the index is not range-checked here, so any bounds
     * handling is left to RecordMessage.getEntry.
     */
    public final RecordEntry getEntry(int index) {
        return ((RecordMessage) this.instance).getEntry(index);
    }

    public final RecordItem getItem(int index) {
        return ((RecordMessage) this.instance).getItem(index);
    }

    /**
     * Wraps the instance's list in Collections.unmodifiableList, so callers cannot add, remove or
     * replace items through the returned list.
     */
    public final List getItemList() {
        return Collections.unmodifiableList(((RecordMessage) this.instance).getItemList());
    }

    /**
     * Setters follow one pattern. copyOnWrite must run before the access call so the write lands
     * on the instance the base class has prepared. The value is then passed through unchanged,
     * with no null check at this level.
     */
    public final RecordMessageBuilder setField2400(java.lang.String name) {
        copyOnWrite();
        RecordMessage.access$2400((RecordMessage) this.instance, name);
        return this;
    }

    public final RecordMessageBuilder setField3200(java.lang.String value) {
        copyOnWrite();
        RecordMessage.access$3200((RecordMessage) this.instance, value);
        return this;
    }

    public final RecordMessageBuilder setField3600(java.lang.String value) {
        copyOnWrite();
        RecordMessage.access$3600((RecordMessage) this.instance, value);
        return this;
    }

    public final RecordMessageBuilder setField3400(java.lang.String value) {
        copyOnWrite();
        RecordMessage.access$3400((RecordMessage) this.instance, value);
        return this;
    }

    public final RecordMessageBuilder setField3100(java.lang.String value) {
        copyOnWrite();
        RecordMessage.access$3100((RecordMessage) this.instance, value);
        return this;
    }

    /**
     * Long setters forward the value unchanged; no range or sign check is done here.
     */
    public final RecordMessageBuilder setField6500(long value) {
        copyOnWrite();
        RecordMessage.access$6500((RecordMessage) this.instance, value);
        return this;
    }

    public final RecordMessageBuilder setField4600(long value) {
        copyOnWrite();
        RecordMessage.access$4600((RecordMessage) this.instance, value);
        return this;
    }

    public final RecordMessageBuilder setField6700(long value) {
        copyOnWrite();
        RecordMessage.access$6700((RecordMessage) this.instance, value);
        return this;
    }

    public final RecordMessageBuilder setField4500(long value) {
        copyOnWrite();
        RecordMessage.access$4500((RecordMessage) this.instance, value);
        return this;
    }

    public final RecordMessageBuilder setField4700(long value) {
        copyOnWrite();
        RecordMessage.access$4700((RecordMessage) this.instance, value);
        return this;
    }

    public final RecordMessageBuilder setField6400(long value) {
        copyOnWrite();
        // The argument is ignored; a fixed value is stored.
        RecordMessage.access$6400((RecordMessage) this.instance, 76003L);
        return this;
    }

    public final RecordMessageBuilder setField4300(long value) {
        copyOnWrite();
        RecordMessage.access$4300((RecordMessage) this.instance, value);
        return this;
    }

    public final RecordMessageBuilder setField4900(long value) {
        copyOnWrite();
        RecordMessage.access$4900((RecordMessage) this.instance, value);
        return this;
    }

    public final RecordMessageBuilder setField4800(long value) {
        copyOnWrite();
        RecordMessage.access$4800((RecordMessage) this.instance, value);
        return this;
    }

    public final RecordMessageBuilder setField5900(long value) {
        copyOnWrite();
        RecordMessage.access$5900((RecordMessage) this.instance, value);
        return this;
    }

    public final RecordMessageBuilder setField6800(long value) {
        copyOnWrite();
        RecordMessage.access$6800((RecordMessage) this.instance, value);
        return this;
    }

    public final RecordMessageBuilder setField1800(java.lang.String name) {
        copyOnWrite();
        RecordMessage.access$1800((RecordMessage) this.instance, name);
        return this;
    }

    public final RecordMessageBuilder setField1100(java.lang.String name) {
        copyOnWrite();
        RecordMessage.access$1100((RecordMessage) this.instance, name);
        return this;
    }

    public final RecordMessageBuilder setField1600(java.lang.String name) {
        copyOnWrite();
        RecordMessage.access$1600((RecordMessage) this.instance, name);
        return this;
    }

    public final RecordMessageBuilder setField1400(java.lang.String name) {
        copyOnWrite();
        RecordMessage.access$1400((RecordMessage) this.instance, name);
        return this;
    }

    /**
     * Clear methods take no value; how the field is reset is decided entirely by the RecordMessage
     * access method.
     */
    public final RecordMessageBuilder clearField4400() {
        copyOnWrite();
        RecordMessage.access$4400((RecordMessage) this.instance);
        return this;
    }

    /**
     * The Iterable goes to RecordMessage as given. This builder neither iterates it nor checks it
     * for null, so how an empty or null argument is treated is decided there.
     */
    public final RecordMessageBuilder addAllField1700(Iterable values) {
        copyOnWrite();
        RecordMessage.access$1700((RecordMessage) this.instance, values);
        return this;
    }

    public final RecordMessageBuilder addAllField2300(Iterable values) {
        copyOnWrite();
        RecordMessage.access$2300((RecordMessage) this.instance, values);
        return this;
    }

    public final RecordMessageBuilder addAllField2000(Iterable values) {
        copyOnWrite();
        RecordMessage.access$2000((RecordMessage) this.instance, values);
        return this;
    }

    public final RecordMessageBuilder setField3300(java.lang.String value) {
        copyOnWrite();
        RecordMessage.access$3300((RecordMessage) this.instance, value);
        return this;
    }

    public final RecordMessageBuilder setField2100(java.lang.String value) {
        copyOnWrite();
        RecordMessage.access$2100((RecordMessage) this.instance, value);
        return this;
    }

    public final RecordMessageBuilder setField2800(java.lang.String value) {
        copyOnWrite();
        RecordMessage.access$2800((RecordMessage) this.instance, value);
        return this;
    }

    /**
     * value.build() is called here, after copyOnWrite. A null builder throws NullPointerException
     * at that call, before anything is stored.
     */
    public final RecordMessageBuilder setField2500(RecordItemBuilder value) {
        copyOnWrite();
        RecordMessage.access$2500((RecordMessage) this.instance, (RecordItem) value.build());
        return this;
    }

    /**
     * Overload taking a finished RecordItem, which is handed on as passed without being built or
     * checked here.
     */
    public final RecordMessageBuilder setField2500(RecordItem value) {
        copyOnWrite();
        RecordMessage.access$2500((RecordMessage) this.instance, value);
        return this;
    }

    /**
     * Getters skip copyOnWrite because they only read; each one reflects the instance after the
     * latest mutation made through this builder.
     */
    public final long getStartTime() {
        return ((RecordMessage) this.instance).getStartTime();
    }

    public final long getEndTime() {
        return ((RecordMessage) this.instance).getEndTime();
    }

    public final java.lang.String getIdentifier() {
        return ((RecordMessage) this.instance).getIdentifier();
    }

    public final java.lang.String getLabel() {
        return ((RecordMessage) this.instance).getLabel();
    }

    public final java.lang.String getName() {
        return ((RecordMessage) this.instance).getName();
    }

    public final int getVersionCode() {
        return ((RecordMessage) this.instance).getVersionCode();
    }

    public final int getCount() {
        return ((RecordMessage) this.instance).getCount();
    }

    /**
     * Same read-only wrapping as getItemList, applied to the entry list.
     */
    public final List getEntryList() {
        return Collections.unmodifiableList(((RecordMessage) this.instance).getEntryList());
    }

    public final RecordMessageBuilder clearField4200() {
        copyOnWrite();
        RecordMessage.access$4200((RecordMessage) this.instance);
        return this;
    }

    public final RecordMessageBuilder clearField5200() {
        copyOnWrite();
        RecordMessage.access$5200((RecordMessage) this.instance);
        return this;
    }

    public final RecordMessageBuilder clearField7000() {
        copyOnWrite();
        RecordMessage.access$7000((RecordMessage) this.instance);
        return this;
    }

    public final RecordMessageBuilder clearField6000() {
        copyOnWrite();
        RecordMessage.access$6000((RecordMessage) this.instance);
        return this;
    }

    public final RecordMessageBuilder clearField5600() {
        copyOnWrite();
        RecordMessage.access$5600((RecordMessage) this.instance);
        return this;
    }

    public final RecordMessageBuilder clearField1500() {
        copyOnWrite();
        RecordMessage.access$1500((RecordMessage) this.instance);
        return this;
    }

    public final RecordMessageBuilder clearField4000() {
        copyOnWrite();
        RecordMessage.access$4000((RecordMessage) this.instance);
        return this;
    }

    public final RecordMessageBuilder clearField6100() {
        copyOnWrite();
        RecordMessage.access$6100((RecordMessage) this.instance);
        return this;
    }

    public final RecordMessageBuilder clearField5000() {
        copyOnWrite();
        RecordMessage.access$5000((RecordMessage) this.instance);
        return this;
    }

    public final RecordMessageBuilder clearField6300() {
        copyOnWrite();
        RecordMessage.access$6300((RecordMessage) this.instance);
        return this;
    }

    public final RecordMessageBuilder clearField3500() {
        copyOnWrite();
        RecordMessage.access$3500((RecordMessage) this.instance);
        return this;
    }

    public final RecordMessageBuilder clearField3900() {
        copyOnWrite();
        RecordMessage.access$3900((RecordMessage) this.instance);
        return this;
    }

    /**
     * The single int is forwarded unchanged; unlike setField2900, no element goes with it.
     */
    public final RecordMessageBuilder setField5400(int index) {
        copyOnWrite();
        RecordMessage.access$5400((RecordMessage) this.instance, index);
        return this;
    }

    public final RecordMessageBuilder setField5800(int index) {
        copyOnWrite();
        RecordMessage.access$5800((RecordMessage) this.instance, index);
        return this;
    }

    public final RecordMessageBuilder setField4100(java.lang.String value) {
        copyOnWrite();
        // The argument is ignored; a fixed value is stored.
        RecordMessage.access$4100((RecordMessage) this.instance, "android");
        return this;
    }

    /**
     * Int setters forward the value unchanged, so zero and negative values reach RecordMessage
     * just like any other.
     */
    public final RecordMessageBuilder setField6900(int value) {
        copyOnWrite();
        RecordMessage.access$6900((RecordMessage) this.instance, value);
        return this;
    }

    public final RecordMessageBuilder setField2600(int value) {
        copyOnWrite();
        RecordMessage.access$2600((RecordMessage) this.instance, value);
        return this;
    }

    public final RecordMessageBuilder setField2200(int value) {
        copyOnWrite();
        RecordMessage.access$2200((RecordMessage) this.instance, value);
        return this;
    }

    public final RecordMessageBuilder setField3800(int value) {
        copyOnWrite();
        RecordMessage.access$3800((RecordMessage) this.instance, value);
        return this;
    }

    /**
     * Stores value at position index; the index is forwarded unchecked, so range handling belongs
     * to RecordMessage.
     */
    public final RecordMessageBuilder setField2900(int index, RecordItem value) {
        copyOnWrite();
        RecordMessage.access$2900((RecordMessage) this.instance, index, value);
        return this;
    }

    public final RecordMessageBuilder setField5300(int value) {
        copyOnWrite();
        // The argument is ignored; a fixed value is stored.
        RecordMessage.access$5300((RecordMessage) this.instance, 1);
        return this;
    }

    /**
     * Builds the RecordEntryBuilder now and stores the result at index. A null builder throws
     * NullPointerException from build() after copyOnWrite has already run.
     */
    public final RecordMessageBuilder setField1900(int index, RecordEntryBuilder value) {
        copyOnWrite();
        RecordMessage.access$1900((RecordMessage) this.instance, index, (RecordEntry) value.build());
        return this;
    }

    /**
     * Single-value form of the entry setter: the builder is built at call time, and the same null
     * rule as setField1900 applies.
     */
    public final RecordMessageBuilder setField1300(RecordEntryBuilder value) {
        copyOnWrite();
        RecordMessage.access$1300((RecordMessage) this.instance, (RecordEntry) value.build());
        return this;
    }

    public final RecordMessageBuilder setField6600(java.lang.String value) {
        copyOnWrite();
        RecordMessage.access$6600((RecordMessage) this.instance, value);
        return this;
    }

    public final RecordMessageBuilder setField5700(java.lang.String value) {
        copyOnWrite();
        RecordMessage.access$5700((RecordMessage) this.instance, value);
        return this;
    }

    public final RecordMessageBuilder setFailingField(java.lang.String value) {
        // copyOnWrite is still invoked here before the throw below, even though no value is
        // stored.
        copyOnWrite();
        RecordMessage message = (RecordMessage) this.instance;
        int fieldNumber = RecordMessage.FIELD_NUMBER;
        // Always fails with a NullPointerException.
        throw null;
    }

    /**
     * String setters forward the reference unchanged, null included; any rejection of null would
     * have to happen inside RecordMessage.
     */
    public final RecordMessageBuilder setField2700(java.lang.String value) {
        copyOnWrite();
        RecordMessage.access$2700((RecordMessage) this.instance, value);
        return this;
    }

    /**
     * The RecordDetailBuilder is built immediately and the RecordDetail result is stored; a null
     * builder throws at build().
     */
    public final RecordMessageBuilder setField1200(RecordDetailBuilder value) {
        copyOnWrite();
        RecordMessage.access$1200((RecordMessage) this.instance, (RecordDetail) value.build());
        return this;
    }

    /**
     * Same pass-through as the other addAll methods: the Iterable is handed on without being read
     * here.
     */
    public final RecordMessageBuilder addAllField3000(Iterable values) {
        copyOnWrite();
        RecordMessage.access$3000((RecordMessage) this.instance, values);
        return this;
    }

    /**
     * Boolean setters forward true or false unchanged.
     */
    public final RecordMessageBuilder setField6200(boolean value) {
        copyOnWrite();
        RecordMessage.access$6200((RecordMessage) this.instance, value);
        return this;
    }

    public final RecordMessageBuilder addAllField1000(Iterable values) {
        copyOnWrite();
        RecordMessage.access$1000((RecordMessage) this.instance, values);
        return this;
    }

    /**
     * Long setter like the others: the value is passed through with no range check.
     */
    public final RecordMessageBuilder setField5100(long value) {
        copyOnWrite();
        RecordMessage.access$5100((RecordMessage) this.instance, value);
        return this;
    }

    public final RecordMessageBuilder setField5500(boolean value) {
        copyOnWrite();
        RecordMessage.access$5500((RecordMessage) this.instance, value);
        return this;
    }
}
