/*
 * Builds HTTP request payloads. buildRequestBody wraps JSON data in a request envelope with a
 * normalized language tag and sends it as application/json. buildLoginParams assembles a
 * form-encoded password-grant string. Along the way it invokes two static methods by reflection,
 * caching each Method after the first lookup, and appends a device id when one is returned.
 * Exceptions from those calls are rethrown as their original cause.
 */
package o;

import common.Reflect;

import common.AppConfig;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.google.gson.JsonObject;

import java.lang.reflect.Method;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class CharacterUnicodeScript {
  public static RequestBody buildRequestBody(JsonObject data) {
    JsonObject root = new JsonObject();
    JsonObject request = new JsonObject();
    // JsonElement.toString gives JSON text, so a string value comes back quoted, e.g. "\"zh_HK\"".
    // The contains check below still matches. If data has no language member, get returns null and
    // this line throws NullPointerException.
    java.lang.String language = data.get("language").toString();
    // Flag is read but not used.
    boolean flagBefore = AppConfig.debug;
    if (!TextUtils.isEmpty(language)) {
      // Any value containing zh_HK becomes zh_HK; every other value becomes en_US.
      if (language.contains("zh_HK")) {
        request.addProperty("language", "zh_HK");
      } else {
        request.addProperty("language", "en_US");
      }
    }

    // Resulting shape: {"request":{"language":...,"data":{...}}}; the original language member
    // stays inside data unchanged.
    request.add("data", data);
    root.add("request", request);
    boolean flagAfter = AppConfig.debug;
    return RequestBody.create(MediaType.parse("application/json"), root.toString());
  }

  public static java.lang.String buildLoginParams(java.lang.String grantType, java.lang.String username, java.lang.String password, Context context) {
    // Uri.encode percent-encodes username and password, so an & or = in them cannot split the form
    // fields. grantType is appended as given.
    java.lang.StringBuilder params = (new java.lang.StringBuilder("grant_type=")).append(grantType).append("&username=").append(Uri.encode(username)).append("&password=").append(Uri.encode(password)).append("&language=");
    try {
      Object[] args = {context};
      // The Method is looked up once, then reused from Reflect.methodCache under this fixed key.
      // The call below passes context and discards the return value.
      Object method = Reflect.methodCache.get(1204995636);
      if (method == null) {
        method = ((Class) Reflect.loadClass(-16777186 - Color.rgb(0, 0, 0),
            TextUtils.lastIndexOf("", '0') + 73,
            (char) (12961 - (ViewConfiguration.getPressedStateDuration() >> 16))))
            .getMethod("cancel", Context.class);
        Reflect.methodCache.put(1204995636, method);
      }
      ((Method) method).invoke(null, args);
    } catch (java.lang.Throwable e) {
      throw rethrowCause(e);
    }

    // The language field is always en_US here, whatever the context.
    params.append("en_US");
    java.lang.String deviceId;
    try {
      Object[] args = {context};
      // Same cache-then-invoke pattern; this call's String result becomes the device id.
      Object method = Reflect.methodCache.get(749998923);
      if (method == null) {
        method = ((Class) Reflect.loadClass(29 - android.os.Process.getGidForName(""),
            AndroidCharacter.getMirror('0') + 24, (char) (TextUtils.indexOf("", "", 0) + 12961)))
            .getMethod("ParameterHandlerBody", Context.class);
        Reflect.methodCache.put(749998923, method);
      }
      deviceId = (java.lang.String) ((Method) method).invoke(null, args);
    } catch (java.lang.Throwable e) {
      throw rethrowCause(e);
    }

    // TextUtils.isEmpty is true for both null and "", so device_id is added only for a non-empty
    // id, and it is appended without encoding.
    if (!TextUtils.isEmpty(deviceId)) {
      java.lang.StringBuilder withDevice = new java.lang.StringBuilder();
      withDevice.append(params.toString()).append("&device_id=").append(deviceId);
      params = withDevice;
    }

    return params.toString();
  }

  // Rethrows the cause of a failed reflective call, or the failure itself, without wrapping it.
  private static java.lang.RuntimeException rethrowCause(java.lang.Throwable thrown) {
    // Method.invoke wraps the target's exception as the cause of an InvocationTargetException, so
    // unwrapping it lets callers see the original exception.
    java.lang.Throwable cause = thrown.getCause();
    throw CharacterUnicodeScript.<java.lang.RuntimeException>sneakyThrow(cause != null ? cause : thrown);
  }

  @SuppressWarnings("unchecked")
  private static <T extends java.lang.Throwable> java.lang.RuntimeException sneakyThrow(java.lang.Throwable thrown) throws T {
    throw (T) thrown;
  }
}
