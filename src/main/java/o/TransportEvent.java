/*
 * Describes an event with a transport name, an optional code, a priority, two millisecond
 * timestamps and string extras, and offers typed readers over those extras. Subclasses supply the
 * stored values. toBuilder copies them into a getBoundFields.isWrapperType builder, so a changed
 * event can be built without altering this one. Numbers in extras are stored as decimal strings:
 * the Builder's setExtra overloads convert them on write, and getInt and getLong parse them on
 * read.
 */
package o;

import java.util.Collections;
import java.util.Map;

public abstract class TransportEvent
{
    protected abstract Map<java.lang.String, java.lang.String> getExtras();
    
    public abstract long getEventMillis();
    
    public abstract long getUptimeMillis();
    
    public abstract isReflective getPriority();
    
    public abstract java.lang.Integer getCode();
    
    public abstract java.lang.String getTransportName();
    
    /**
     * Returns a read-only view over the live extras map, not a copy.
     */
    public final Map<java.lang.String, java.lang.String> getUnmodifiableExtras() {
        return Collections.unmodifiableMap(this.getExtras());
    }
    
    /**
     * A missing key yields 0, and a stored value that is not a decimal int makes Integer.valueOf
     * throw NumberFormatException. For example, extras {"n":"42"} give getInt("n") = 42.
     */
    public final int getInt(final java.lang.String s) {
        final java.lang.String s2 = this.getExtras().get(s);
        return (s2 == null) ? 0 : java.lang.Integer.valueOf(s2);
    }
    
    public final long getLong(final java.lang.String s) {
        final java.lang.String s2 = this.getExtras().get(s);
        return (s2 == null) ? 0L : Long.valueOf(s2);
    }
    
    /**
     * A missing key yields "" rather than null.
     */
    public final java.lang.String getString(final java.lang.String s) {
        final java.lang.String s2 = this.getExtras().get(s);
        return (s2 == null) ? "" : s2;
    }
    
    /**
     * The transport name is required: null throws NullPointerException before any other field is
     * copied. Extras go into a new HashMap, so edits made through the builder leave this event's
     * map unchanged.
     */
    public final Builder toBuilder() {
        final getBoundFields.isWrapperType builder = new getBoundFields.isWrapperType();
        final java.lang.String transportName = this.getTransportName();
        if (transportName == null) {
            throw new java.lang.NullPointerException("Null transportName");
        }
        builder.getDrawableState = transportName;
        return builder.setCode(this.getCode()).setPriority(this.getPriority()).setEventMillis(this.getEventMillis()).setUptimeMillis(this.getUptimeMillis()).setExtras(new java.util.HashMap(this.getExtras()));
    }
    
    public abstract static class Builder
    {
        protected abstract Map<java.lang.String, java.lang.String> getExtras();
        
        protected abstract Builder setExtras(final Map<java.lang.String, java.lang.String> p0);
        
        public abstract Builder setTransportName(final java.lang.String p0);
        
        public abstract Builder setCode(final java.lang.Integer p0);
        
        public abstract Builder setPriority(final isReflective p0);
        
        public abstract Builder setEventMillis(final long p0);
        
        public abstract Builder setUptimeMillis(final long p0);
        
        /**
         * setExtra writes into the map returned by getExtras, so subclasses must return a mutable
         * map. Setting a key again replaces the earlier value.
         */
        public final Builder setExtra(final java.lang.String s, final java.lang.String s2) {
            this.getExtras().put(s, s2);
            return this;
        }
        
        /**
         * Numbers are stored as decimal strings; for example, 42L becomes "42", which getLong
         * later parses back.
         */
        public final Builder setExtra(final java.lang.String s, final long n) {
            this.getExtras().put(s, java.lang.String.valueOf(n));
            return this;
        }
        
        public final Builder setExtra(final java.lang.String s, final int n) {
            this.getExtras().put(s, java.lang.String.valueOf(n));
            return this;
        }
        
        public abstract TransportEvent build();
    }
}
