// Stand-in for the outside API protection SDK (com.talradex.APIGuard), which no registry serves.
// It holds only the members the app calls: it adds no headers and analyses no responses.
package com.talradex;

import java.io.IOException;
import java.security.cert.Certificate;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class APIGuard {
    private static final APIGuard sharedInstance = new APIGuard();

    public interface Callback {
        void checkCertificates(List<Certificate> certificates, String domain) throws IOException;

        void log(String message);
    }

    public static APIGuard getSharedInstance() {
        return sharedInstance;
    }

    public Map<String, String> generateHeaders(String url, String method, Map<String, List<String>> headers,
            byte[] body) {
        return new HashMap<>();
    }

    public void analyzeResponse(String url, Map<String, List<String>> headers, byte[] body, int code) {
    }
}
