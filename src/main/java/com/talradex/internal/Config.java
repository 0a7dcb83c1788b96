/*
 * Encodes a string or a character array into bytes through SConfig and wraps them in a FraudScore,
 * using a new ce coder when bytes are non-empty and send.getUrl() for null or empty input.
 */
package com.talradex.internal;

public final class Config {

    public static FraudScore getUrl(String request) {
        byte[] data = SConfig.getBody(request);
        com.talradex.internal.FraudScore fraudScore = fromBytes(data);
        return fraudScore;
    }

    public static FraudScore getHeaders(char[] response) {
        return fromBytes(SConfig.getMethod(response));
    }

    private static FraudScore fromBytes(byte... bytes) {
        am coder;
        if (bytes != null && bytes.length != 0)
            coder = new ce();
        else {
            coder = send.getUrl();
        }
        return new FraudScore(bytes, coder);
    }

}
