/*
 * Runs each task passed to cancel on the supplied Executor by wrapping it in a CacheStrategy,
 * together with this object. The two static accessors give package code read access to the private
 * adapter and request body fields.
 */
package o;

import java.util.concurrent.Executor;

final class PromotionDetailResultPromotionGoal implements ThreadLocalRandom {
  private final Executor executor;
  
  private final floatAdapter adapter;
  
  private final RequestBodyCompanion requestBody;
  
  @Override
  public final void cancel(adapt task) {
    // Only schedules the task; when, and on which thread, it runs is up to the executor.
    this.executor.execute(new CacheStrategy(this, task));
  }
  
  static floatAdapter cancel(PromotionDetailResultPromotionGoal goal) {
    return goal.adapter;
  }
  
  static RequestBodyCompanion ArrayList(PromotionDetailResultPromotionGoal goal) {
    return goal.requestBody;
  }
  
  public PromotionDetailResultPromotionGoal(Executor executor, RequestBodyCompanion requestBody, floatAdapter adapter) {
    this.executor = executor;
    this.requestBody = requestBody;
    this.adapter = adapter;
  }
}
