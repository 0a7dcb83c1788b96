package com.talradex.internal;

import android.text.TextUtils;
import android.util.Pair;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class NotReadyException implements APIGuard$Callback {

    public NotReadyException() {
        this.threshold = APIGuard$Callback.AGRequest.getBody;
    }

    private String lastKey = transformRequest.getUrl.getBody.getHeaders();
    private int count = 0;
    private long lastTimestamp = 0;
    private APIGuard$Callback.AGRequest threshold = APIGuard$Callback.AGRequest.getBody;
    private volatile boolean ready = false;
    private RB<Pair<String,Number>> entries = new RB<>(20);


    @Override
    public final void getUrl(APIGuard$Callback.AGRequest threshold) {
        this.threshold = threshold;
    }

    @Override
    public final void AGRequest(log request) {
        if (this.ready) {
            return;
        }
        if (request.getHeaders.compareTo(threshold) <= 0) {
            record(request.AGRequest, request.getMethod, request.getBody);
        }
    }

    public final void getBody() {
        this.ready = false;
    }

    public final void AGRequest() {
        this.ready = true;
    }

    public final String getMethod() throws JSONException {
        JSONArray arr = new JSONArray();
        for (Pair<String, Number> p : getBody(false)) {
            JSONObject o = new JSONObject();
            o.put(decrypt("\u0001\u0001", false, new int[]{}).intern(), p.first);
            o.put(decrypt("\u0001\u0001", true, new int[]{}).intern(), p.second);
            arr.put(o);
        }
        return arr.toString();
    }

    public final List<Pair<String, Number>> getBody(boolean clear) {
        synchronized (this) {
            List<Pair<String, Number>> dataList;

            dataList = entries.getHeaders();

            Collections.reverse(dataList);
            if (clear) {
                entries.getUrl();
            }
            return dataList;
        }
    }

    public final String getUrl() {
        return lastKey;
    }

    public final int getHeaders() {
        return count;
    }

    public final long method() {
        return lastTimestamp;
    }


    private String buildKey(String analysis, String category) {
        StringBuilder sb = new StringBuilder();
        if (category == null) {
            category = "";
        }
        String info;
        if (TextUtils.isEmpty(analysis)) {
            info = "";
        } else {
            int maxLimit = limit();
            if (analysis.length() > maxLimit) {
                analysis = analysis.substring(analysis.length() - maxLimit);
            }
            info = analysis;
        }
        String separator = "";
        if (!TextUtils.isEmpty(info) && !TextUtils.isEmpty(category)) {
            separator = decrypt("", true, new int[]{}).intern();
        }
        return sb.append(category).append(separator).append(info).toString();
    }

    private int limit() {
        if (threshold.compareTo(APIGuard$Callback.AGRequest.getUrl) >= 0) {
            return 300;
        }
        return 100;
    }

    private void record(String analysis, String category, long timestamp) {
        synchronized (this) {
            String key = buildKey(analysis, category);

            if (!TextUtils.isEmpty(key)) {
                entries.getBody(new Pair<>(key, timestamp));
                if (!TextUtils.equals(category, this.lastKey)) {
                    this.lastKey = category;
                    this.count = 1;
                } else {
                    this.count++;
                }
                this.lastTimestamp = timestamp;
            }
        }
    }


    private static char[] table = {};

    // key holds offset, length, shift and rotation for the slice of table to decode.
    private static String decrypt(String encrypted, boolean reversed, int[] key) {
        byte[] flags = null;
        if (encrypted != null) {
            flags = encrypted.getBytes(StandardCharsets.ISO_8859_1);
        }
        synchronized (setFitsSystemWindows.getBody) {
            int offset = key[0];
            int length = key[1];
            int shift = key[2];
            int rotation = key[3];
            char[] source = NotReadyException.table;
            char[] chars = new char[length];
            System.arraycopy(source, offset, chars, 0, length);
            if (flags != null) {
                char previous = 0;
                char[] decoded = new char[length];
                setFitsSystemWindows.getUrl = 0;
                while (setFitsSystemWindows.getUrl < length) {
                    if (flags[setFitsSystemWindows.getUrl] == 1) {
                        decoded[setFitsSystemWindows.getUrl] = (char) ((chars[setFitsSystemWindows.getUrl] << 1) + 1 - previous);
                    } else {
                        decoded[setFitsSystemWindows.getUrl] = (char) ((chars[setFitsSystemWindows.getUrl] << 1) - previous);
                    }
                    previous = decoded[setFitsSystemWindows.getUrl];
                    setFitsSystemWindows.getUrl++;
                }
                chars = decoded;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            }
            if (reversed) {
                char[] reversedChars = new char[length];
                setFitsSystemWindows.getUrl = 0;
                while (setFitsSystemWindows.getUrl < length) {
                    reversedChars[setFitsSystemWindows.getUrl] = chars[(length - setFitsSystemWindows.getUrl) - 1];
                    setFitsSystemWindows.getUrl++;
                }
                chars = reversedChars;
            }
            if (shift > 0) {
                setFitsSystemWindows.getUrl = 0;
                while (setFitsSystemWindows.getUrl < length) {
                    chars[setFitsSystemWindows.getUrl] = (char) (chars[setFitsSystemWindows.getUrl] - key[2]);
                    setFitsSystemWindows.getUrl++;
                }
            }
            return new String(chars);
        }
    }

}
