/*
 * Accumulates per-bucket sample data for one key and turns it into a SampleResult. apply merges
 * one SampleUpdate into bit sets and maps keyed by the update's bucket index, and build copies
 * that state into a FieldList nested in the result. One constructor starts empty and marks the
 * result fresh; the other adopts existing bit sets, maps and a baseline FieldList and marks it not
 * fresh. A feature flag read per key through the owner's services changes how list values
 * accumulate.
 */
package app;

import java.util.Collections;
import java.util.List;
import java.util.Map;

final class BucketedSamples {
    final FilterScope owner;
    private java.lang.String key;
    /**
     * Each bit holds the last boolFlag value applied to that bucket; an untouched bucket reads as
     * false.
     */
    private java.util.BitSet boolFlags;
    /**
     * A bucket's bit is set once any update carries a non-null presence, even Boolean.FALSE, and
     * apply never clears it.
     */
    private java.util.BitSet presenceFlags;
    private Map<java.lang.Integer, Long> maxValues;
    private Map<java.lang.Integer, List<Long>> listValues;
    private boolean fresh;
    private FieldList extraData;


    BucketedSamples(FilterScope owner, java.lang.String key, AccessMarker ignored) {
        this.owner = owner;
        this.key = key;
        this.fresh = true;
        this.boolFlags = new java.util.BitSet();
        this.presenceFlags = new java.util.BitSet();
        this.maxValues = new CompactMap<>();
        this.listValues = new CompactMap<>();
    }

    final void apply(SampleUpdate presentation) {
        int bucket = presentation.index();
        Boolean presenceVal = presentation.presence;
        if (presenceVal != null) {
            this.presenceFlags.set(bucket, true);
        }
        Boolean boolFlagVal = presentation.boolFlag;
        if (boolFlagVal != null) {
            this.boolFlags.set(bucket, boolFlagVal.booleanValue());
        }
        if (presentation.maxValue != null) {
            Long cur = this.maxValues.get(bucket);
            // Integer division happens before the comparison, e.g. 2500 stores 2, a later 2999
            // also gives 2 and is not greater so nothing changes, and 3000 replaces it with 3.
            long nextVal = presentation.maxValue / 1000;
            if (cur == null || nextVal > cur) {
                this.maxValues.put(bucket, nextVal);
            }
        }
        if (presentation.listValue != null) {
            List<Long> values = this.listValues.get(bucket);
            if (values == null) {
                values = new java.util.ArrayList<>();
                this.listValues.put(bucket, values);
            }
            // A resetting update empties the bucket's list first, so the value added below becomes
            // its only entry.
            if (presentation.resetsList()) {
                values.clear();
            }
            FlagLoader.load();
            // This second reset only applies while the dedupe flag is on for this key.
            if (this.owner.services.config().isEnabled(this.key, FeatureFlags.DEDUPE_LIST_VALUES)
                    && presentation.resetsDedupedList()) {
                values.clear();
            }
            FlagLoader.load();
            // With dedupe on, values equal after division are stored once, e.g. 1500 and 1999 both
            // become 1 and the list holds a single 1; with it off both are appended.
            if (this.owner.services.config().isEnabled(this.key, FeatureFlags.DEDUPE_LIST_VALUES)) {
                Long value = presentation.listValue / 1000;
                if (!values.contains(value)) {
                    values.add(value);
                }
            } else {
                values.add(presentation.listValue / 1000);
            }
        }

    }

    final SampleResult build(int debugBucket) {
        SampleResultBuilder holder = SampleResult.newBuilder();
        holder.setIndex(debugBucket);
        holder.setFresh(this.fresh);
        if (this.extraData != null) {
            holder.setBaseline(this.extraData);
        }
        FieldListBuilder builder = FieldList.newBuilder();
        builder.setBoolFlags(BitSets.toWordList(this.boolFlags));
        builder.setPresenceFlags(BitSets.toWordList(this.presenceFlags));
        List<MaxValueEntry> maxValuesList = this.maxValues == null ? null : new java.util.ArrayList<MaxValueEntry>(this.maxValues.size());
        if (maxValuesList != null) {
            for (int bucketKey : this.maxValues.keySet()) {
                Long val = this.maxValues.get(bucketKey);
                if (val != null) {
                    MaxValueEntryBuilder entry = MaxValueEntry.newBuilder();
                    entry.setIndex(bucketKey);
                    entry.setValue(val.longValue());
                    maxValuesList.add((MaxValueEntry) entry.build());
                }
            }
            builder.setMaxValues(maxValuesList);
        }
        List<ListEntry> valuesList;
        if (this.listValues == null) {
            valuesList = Collections.emptyList();
        } else {
            valuesList = new java.util.ArrayList<>(this.listValues.size());
            for (int bucketKey : this.listValues.keySet()) {
                ListBuilder entry = ListEntry.newBuilder();
                entry.setIndex(bucketKey);
                List<Long> values = this.listValues.get(bucketKey);
                if (values != null) {
                    // The stored list itself is sorted, so after build the bucket's list stays
                    // ascending for later apply calls.
                    Collections.sort(values);
                    entry.setValues(values);
                }
                valuesList.add((ListEntry) entry.build());
            }
        }
        builder.setListValues(valuesList);
        holder.setCurrent(builder);
        return (SampleResult) holder.build();
    }

    /**
     * Returns the live bit set, not a copy, so changes through it alter this object's flags.
     */
    static java.util.BitSet boolFlagsOf(BucketedSamples bk) {
        return bk.boolFlags;
    }

    BucketedSamples(FilterScope parent, java.lang.String key, FieldList baseline,
                    java.util.BitSet boolFlags, java.util.BitSet presenceFlags, Map<java.lang.Integer, Long> maxValues,
                    Map<java.lang.Integer, Long> accVals, AccessMarker ignored) {
        this.owner = parent;
        this.key = key;
        this.boolFlags = boolFlags;
        this.presenceFlags = presenceFlags;
        this.maxValues = maxValues;
        this.listValues = new CompactMap<>();
        // Each accVals value becomes a one-element list, stored as given without the division by
        // 1000 that apply performs; the bit sets and maxValues map are kept by reference.
        for (int bkey : accVals.keySet()) {
            List<Long> l = new java.util.ArrayList<>();
            l.add(accVals.get(bkey));
            this.listValues.put(bkey, l);
        }
        this.fresh = false;
        this.extraData = baseline;
    }
}
