package app;

import o.ApiResult;

/**
 * The "response" object of a reply that carries only a status (0 = success) and a message, and the
 * holder that StatusCallback hands to its listener.
 */
public class StatusResponse extends ApiResult {
    public int status;
}
