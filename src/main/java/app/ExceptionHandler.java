package app;

/**
 * Used by a class to handle throwable error.
 * */
public interface ExceptionHandler {

    /**
     * Should be fired when the class encounter any error.
     *
     * @param throwable an instance of exception thrown.
     * */
    void onFailure(Exception throwable);
}
