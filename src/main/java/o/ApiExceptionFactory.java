package o;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;

public final class ApiExceptionFactory
{
  public static ApiException toApiException(Status status)
  {
    // A status with a resolution yields the resolvable subclass; otherwise a plain
    // ApiException.
    if (status.hasResolution()) {
      return new ResolvableApiException(status);
    }
    return new ApiException(status);
  }
}
