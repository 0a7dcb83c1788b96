package o;

/**
 * A HolderCallback implementation that declares only a public constructor.
 */
public final class EmptyHolderCallback implements HolderCallback
{
    public EmptyHolderCallback() {
        super();
    }
}
