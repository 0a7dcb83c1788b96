package app;

/**
 * Whether an order's progress is being fetched; OrderProgressCallback clears it when the reply or
 * the failure arrives.
 */
public final class RequestState {
    public static boolean inProgress;
}
