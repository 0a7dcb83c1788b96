/*
 * Holds mutable state for one identifier and tracks whether any of it changed since the last
 * clearDirty. Every getter and setter first calls checkThread on the companion's executor, so all
 * access must pass that thread check. Setters compare the new value with the current one, using
 * ValueUtils.equal for objects and == for primitives, and OR the result into dirty. So dirty turns
 * true on the first real change and stays true until clearDirty resets it; setting an equal value
 * never clears it. A caller can apply several setters and then read isDirty once to learn whether
 * anything differed.
 */
package o;

import android.text.TextUtils;

import java.util.List;

final class SessionState
{

    /**
     * Supplies the executor for every thread check and the logger used when the bundle index
     * wraps.
     */
    private final ServiceContext companion;
    /**
     * Fixed at construction; it also appears, formatted, in the overflow warning.
     */
    private final java.lang.String identifier;
    private long startTime;
    private long endTime;
    private long version;
    private long minId;
    private java.lang.String label;
    private long lastModified;
    private List items;
    /**
     * Set by any setter that changes a value and by incrementBundleIndex; only clearDirty sets it
     * back to false.
     */
    private boolean dirty;
    private long size;
    private long revision;
    private boolean visible;
    private long localId;
    private java.lang.String hint;
    private java.lang.String errorMessage;
    private java.lang.String token;
    /**
     * Boxed, so null is a third state next to true and false.
     */
    private Boolean boxedFlag;
    private boolean selected;
    private long pid;
    private java.lang.String description;
    private long marker;
    private boolean enabled;
    private long bundleIndex;
    private long timestamp;
    private java.lang.String key;
    private long offset;
    private java.lang.String name;
    private long counter;
    private java.lang.String title;
    private long expiry;
    private java.lang.String path;
    private long deadline;

    SessionState(ServiceContext serviceContext, java.lang.String s)
    {
        // Both arguments are null-checked before being stored, and the thread check runs last,
        // once the companion is in place.
        Preconditions.checkNotNull(serviceContext);
        Preconditions.checkNotNull(s);
        companion = serviceContext;
        identifier = s;
        serviceContext.getExecutor().checkThread();
    }

    public final void clearDirty()
    {
        companion.getExecutor().checkThread();
        dirty = false;
    }

    public final void setVersion(long l)
    {
        companion.getExecutor().checkThread();
        boolean flag;
        // With version at 5, setVersion(5) leaves dirty as it was, while setVersion(6) sets it to
        // true; the new value is stored either way.
        if(version != l)
            flag = true;
        else
            flag = false;
        dirty = flag | dirty;
        version = l;
    }

    public final void setHint(java.lang.String s)
    {
        companion.getExecutor().checkThread();
        // Empty strings are stored as null, so setting an empty hint while the hint is already
        // null compares as equal.
        if(true == TextUtils.isEmpty(s))
            s = null;
        boolean flag;
        if(!ValueUtils.equal(hint, s))
            flag = true;
        else
            flag = false;
        dirty = flag | dirty;
        hint = s;
    }

    public final long getSize()
    {
        companion.getExecutor().checkThread();
        return size;
    }

    public final java.lang.String getName()
    {
        companion.getExecutor().checkThread();
        return name;
    }

    public final void setStartTime(long l)
    {
        companion.getExecutor().checkThread();
        boolean flag;
        if(startTime != l)
            flag = true;
        else
            flag = false;
        dirty = flag | dirty;
        startTime = l;
    }

    public final boolean isSelected()
    {
        companion.getExecutor().checkThread();
        return selected;
    }

    public final long getDeadline()
    {
        companion.getExecutor().checkThread();
        return deadline;
    }

    public final Boolean getBoxedFlag()
    {
        companion.getExecutor().checkThread();
        return boxedFlag;
    }

    public final void setPid(long l)
    {
        companion.getExecutor().checkThread();
        boolean flag;
        if(pid != l)
            flag = true;
        else
            flag = false;
        dirty = flag | dirty;
        pid = l;
    }

    public final void setLabel(java.lang.String s)
    {
        companion.getExecutor().checkThread();
        boolean flag;
        // Unlike setHint, an empty label is kept as given, with no conversion to null.
        if(!ValueUtils.equal(label, s))
            flag = true;
        else
            flag = false;
        dirty = flag | dirty;
        label = s;
    }

    public final boolean isVisible()
    {
        companion.getExecutor().checkThread();
        return visible;
    }

    public final void setOffset(long l)
    {
        companion.getExecutor().checkThread();
        boolean flag;
        if(offset != l)
            flag = true;
        else
            flag = false;
        dirty = flag | dirty;
        offset = l;
    }

    public final void setDescription(java.lang.String s)
    {
        companion.getExecutor().checkThread();
        // Same conversion as setHint: an empty description becomes null before the comparison.
        if(true == TextUtils.isEmpty(s))
            s = null;
        boolean flag;
        if(!ValueUtils.equal(description, s))
            flag = true;
        else
            flag = false;
        dirty = flag | dirty;
        description = s;
    }

    public final boolean isEnabled()
    {
        companion.getExecutor().checkThread();
        return enabled;
    }

    public final java.lang.String getDescription()
    {
        companion.getExecutor().checkThread();
        return description;
    }

    public final long getCounter()
    {
        companion.getExecutor().checkThread();
        return counter;
    }

    public final java.lang.String getToken()
    {
        companion.getExecutor().checkThread();
        return token;
    }

    public final void setRevision(long l)
    {
        companion.getExecutor().checkThread();
        boolean flag;
        if(revision != l)
            flag = true;
        else
            flag = false;
        dirty = flag | dirty;
        revision = l;
    }

    public final void setName(java.lang.String s)
    {
        companion.getExecutor().checkThread();
        boolean flag;
        if(!ValueUtils.equal(name, s))
            flag = true;
        else
            flag = false;
        dirty = flag | dirty;
        name = s;
    }

    public final void setVisible(boolean value)
    {
        companion.getExecutor().checkThread();
        boolean flag;
        if(visible != value)
            flag = true;
        else
            flag = false;
        dirty = flag | dirty;
        visible = value;
    }

    public final java.lang.String getLabel()
    {
        companion.getExecutor().checkThread();
        return label;
    }

    public final void setTimestamp(long l)
    {
        companion.getExecutor().checkThread();
        boolean flag;
        if(timestamp != l)
            flag = true;
        else
            flag = false;
        dirty = flag | dirty;
        timestamp = l;
    }

    public final void setBoxedFlag(Boolean value)
    {
        companion.getExecutor().checkThread();
        boolean flag;
        if(!ValueUtils.equal(boxedFlag, value))
            flag = true;
        else
            flag = false;
        dirty = flag | dirty;
        boxedFlag = value;
    }

    public final void setTitle(java.lang.String s)
    {
        companion.getExecutor().checkThread();
        boolean flag;
        if(!ValueUtils.equal(title, s))
            flag = true;
        else
            flag = false;
        dirty = flag | dirty;
        title = s;
    }

    public final void setSelected(boolean value)
    {
        companion.getExecutor().checkThread();
        boolean flag;
        if(selected != value)
            flag = true;
        else
            flag = false;
        dirty = flag | dirty;
        selected = value;
    }

    public final long getLocalId()
    {
        companion.getExecutor().checkThread();
        return localId;
    }

    public final java.lang.String getTitle()
    {
        companion.getExecutor().checkThread();
        return title;
    }

    public final void incrementBundleIndex()
    {
        companion.getExecutor().checkThread();
        long l = bundleIndex + 1L;
        long l1 = l;
        // Keeps the index within the positive int range. Starting from 2147483647, the next value
        // 2147483648 is over the limit, so a warning with the formatted identifier is logged and
        // the index restarts at 0.
        if(l > 0x7fffffffL)
        {
            companion.getLogger().getWarningChannel().warn("Bundle index overflow. appId", LogUtils.formatKey(identifier));
            l1 = 0L;
        }
        // Dirty is set without comparing old and new values, unlike the setters.
        dirty = true;
        bundleIndex = l1;
    }

    public final void setMinId(long l)
    {
        companion.getExecutor().checkThread();
        boolean flag;
        if(minId != l)
            flag = true;
        else
            flag = false;
        dirty = flag | dirty;
        minId = l;
    }

    public final void setKey(java.lang.String s)
    {
        companion.getExecutor().checkThread();
        boolean flag;
        if(!ValueUtils.equal(key, s))
            flag = true;
        else
            flag = false;
        dirty = flag | dirty;
        key = s;
    }

    public final List getItems()
    {
        companion.getExecutor().checkThread();
        // Returns the stored list itself, not a further copy, so the caller shares the list that
        // setItems created.
        return items;
    }

    public final void setMarker(long l)
    {
        companion.getExecutor().checkThread();
        boolean flag;
        if(marker != l)
            flag = true;
        else
            flag = false;
        dirty = flag | dirty;
        marker = l;
    }

    public final void setErrorMessage(java.lang.String s)
    {
        companion.getExecutor().checkThread();
        boolean flag;
        if(!ValueUtils.equal(errorMessage, s))
            flag = true;
        else
            flag = false;
        dirty = flag | dirty;
        errorMessage = s;
    }

    public final void setEnabled(boolean value)
    {
        companion.getExecutor().checkThread();
        boolean flag;
        if(enabled != value)
            flag = true;
        else
            flag = false;
        dirty = flag | dirty;
        enabled = value;
    }

    public final java.lang.String getHint()
    {
        companion.getExecutor().checkThread();
        return hint;
    }

    public final void setLastModified(long l)
    {
        companion.getExecutor().checkThread();
        boolean flag;
        if(lastModified != l)
            flag = true;
        else
            flag = false;
        dirty = flag | dirty;
        lastModified = l;
    }

    /**
     * A new instance starts clean, because dirty defaults to false until a setter or
     * incrementBundleIndex changes it.
     */
    public final boolean isDirty()
    {
        companion.getExecutor().checkThread();
        return dirty;
    }

    public final long getExpiry()
    {
        companion.getExecutor().checkThread();
        return expiry;
    }

    public final void setDeadline(long l)
    {
        companion.getExecutor().checkThread();
        boolean flag;
        if(deadline != l)
            flag = true;
        else
            flag = false;
        dirty = flag | dirty;
        deadline = l;
    }

    /**
     * Returns the current label and then clears it through setLabel, which applies the usual
     * change check to the null it sets.
     */
    public final java.lang.String consumeLabel()
    {
        companion.getExecutor().checkThread();
        java.lang.String s = label;
        setLabel(null);
        return s;
    }

    public final long getOffset()
    {
        companion.getExecutor().checkThread();
        return offset;
    }

    public final java.lang.String getKey()
    {
        companion.getExecutor().checkThread();
        return key;
    }

    /**
     * Returns the constant 0 regardless of the marker field; getMarker is the one that reads the
     * field.
     */
    public final long getDefaultMarker()
    {
        companion.getExecutor().checkThread();
        return 0L;
    }

    public final void setExpiry(long l)
    {
        companion.getExecutor().checkThread();
        boolean flag;
        if(expiry != l)
            flag = true;
        else
            flag = false;
        dirty = flag | dirty;
        expiry = l;
    }

    public final void setPath(java.lang.String s)
    {
        companion.getExecutor().checkThread();
        boolean flag;
        if(!ValueUtils.equal(path, s))
            flag = true;
        else
            flag = false;
        dirty = flag | dirty;
        path = s;
    }

    public final void setItems(List list)
    {
        companion.getExecutor().checkThread();
        // The comparison uses the caller's list, but only when it differs is a new ArrayList copy
        // stored. Later changes to the caller's list therefore do not reach this state, and an
        // equal list leaves both items and dirty untouched.
        if(!ValueUtils.equal(items, list))
        {
            dirty = true;
            list = list != null ? new java.util.ArrayList(list) : null;
            items = list;
        }
    }

    public final java.lang.String getIdentifier()
    {
        companion.getExecutor().checkThread();
        // The identifier has no setter; it is the only String field fixed for the object's
        // lifetime.
        return identifier;
    }

    public final long getLastModified()
    {
        companion.getExecutor().checkThread();
        return lastModified;
    }

    public final long getMinId()
    {
        companion.getExecutor().checkThread();
        return minId;
    }

    public final long getMarker()
    {
        companion.getExecutor().checkThread();
        return marker;
    }

    public final void setEndTime(long l)
    {
        companion.getExecutor().checkThread();
        boolean flag;
        if(endTime != l)
            flag = true;
        else
            flag = false;
        dirty = flag | dirty;
        endTime = l;
    }

    public final long getVersion()
    {
        companion.getExecutor().checkThread();
        return version;
    }

    public final void setBundleIndex(long l)
    {
        // Negative indexes are rejected, and this argument check runs before the thread check.
        Preconditions.checkArgument(l >= 0L);
        companion.getExecutor().checkThread();
        boolean flag;
        if(bundleIndex != l)
            flag = true;
        else
            flag = false;
        dirty = flag | dirty;
        bundleIndex = l;
    }

    public final long getBundleIndex()
    {
        companion.getExecutor().checkThread();
        return bundleIndex;
    }

    public final long getRevision()
    {
        companion.getExecutor().checkThread();
        return revision;
    }

    public final long getTimestamp()
    {
        companion.getExecutor().checkThread();
        return timestamp;
    }

    public final void setLocalId(long l)
    {
        companion.getExecutor().checkThread();
        boolean flag;
        if(localId != l)
            flag = true;
        else
            flag = false;
        dirty = flag | dirty;
        localId = l;
    }

    public final java.lang.String getErrorMessage()
    {
        companion.getExecutor().checkThread();
        return errorMessage;
    }

    public final java.lang.String getPath()
    {
        companion.getExecutor().checkThread();
        return path;
    }

    public final void setSize(long l)
    {
        companion.getExecutor().checkThread();
        boolean flag;
        if(size != l)
            flag = true;
        else
            flag = false;
        dirty = flag | dirty;
        size = l;
    }

    public final void setToken(java.lang.String s)
    {
        companion.getExecutor().checkThread();
        boolean flag;
        // Tokens are compared as given, with no empty-to-null step, unlike setHint and
        // setDescription.
        if(!ValueUtils.equal(token, s))
            flag = true;
        else
            flag = false;
        dirty = flag | dirty;
        token = s;
    }

    public final long getStartTime()
    {
        companion.getExecutor().checkThread();
        return startTime;
    }

    public final long getEndTime()
    {
        companion.getExecutor().checkThread();
        return endTime;
    }

    public final long getPid()
    {
        companion.getExecutor().checkThread();
        return pid;
    }

    public final void setCounter(long l)
    {
        // The value is stored outright; nothing here bounds or wraps the counter, unlike
        // incrementBundleIndex.
        companion.getExecutor().checkThread();
        boolean flag;
        if(counter != l)
            flag = true;
        else
            flag = false;
        dirty = flag | dirty;
        counter = l;
    }
}
