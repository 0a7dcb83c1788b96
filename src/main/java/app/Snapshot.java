/*
 * Abstract value holding a name with start and end times, created through an abstract Builder
 * whose setters return the builder for chaining before build.
 */
package app;

public abstract class Snapshot {
    public abstract java.lang.String name();
    public abstract long startTime();
    public abstract long endTime();

    public abstract static class Builder {
        public abstract Builder name(java.lang.String name);
        public abstract Builder startTime(long startTime);
        public abstract Builder endTime(long endTime);
        public abstract Snapshot build();
    }
}
