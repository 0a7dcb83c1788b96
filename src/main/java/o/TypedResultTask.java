/*
 * Base for API calls that use the default key; acceptResult casts the result to R unchecked and
 * stores it.
 */
package o;

public abstract class TypedResultTask<R extends CallResult> extends ApiCalls.ApiCall {
  public TypedResultTask(ApiClient client) {
    super(CallKeys.DEFAULT_KEY, client);
  }

  @Override
  @SuppressWarnings("unchecked")
  public final void acceptResult(Object result) {
    super.setResult((R) result);
  }
}
