/*
 * Holds a Context and two DependencyProvider instances, all supplied through the constructor
 * marked @Injected and kept in final fields.
 */
package o;

import android.content.Context;

final class RequestBodyCompanionasRequestBody1 {
  final Context context;
  final DependencyProvider first;
  final DependencyProvider second;

  @Injected
  RequestBodyCompanionasRequestBody1(Context context,
      DependencyProvider first, DependencyProvider second) {
    this.context = context;
    this.first = first;
    this.second = second;
  }
}
