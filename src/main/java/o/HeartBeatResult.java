/*
 * Immutable value pairing a user agent with a list of date strings. Equality and hashing are
 * value-based and accept any BaseHeartBeatResult with equal getters.
 */
package o;

import java.util.List;

final class HeartBeatResult extends BaseHeartBeatResult {
  private final java.lang.String userAgent;
  private final List<java.lang.String> usedDates;
  
  HeartBeatResult(java.lang.String agent, List<java.lang.String> dates) {
    // Only the agent is checked: a null agent throws NullPointerException, while dates is stored
    // as given.
    if (agent != null) {
      userAgent = agent;
      usedDates = dates;
      return;
    } 
    throw new java.lang.NullPointerException("Null userAgent");
  }
  
  @Override
  public final java.lang.String getUserAgent() {
    return userAgent;
  }
  
  @Override
  public final List<java.lang.String> getUsedDates() {
    return usedDates;
  }
  
  @Override
  public final java.lang.String toString() {
    java.lang.StringBuilder stringBuilder = new java.lang.StringBuilder("HeartBeatResult{userAgent=");
    stringBuilder.append(userAgent);
    stringBuilder.append(", usedDates=");
    stringBuilder.append(usedDates);
    stringBuilder.append("}");
    return stringBuilder.toString();
  }
  
  @Override
  public final boolean equals(Object obj) {
    if (obj == this)
      return true; 
    // The other object is compared through its getters, so a different BaseHeartBeatResult
    // subclass with the same values is equal.
    if (obj instanceof BaseHeartBeatResult) {
      BaseHeartBeatResult other = (BaseHeartBeatResult) obj;
      return (userAgent.equals(other.getUserAgent()) && usedDates.equals(other.getUsedDates()));
    } 
    return false;
  }
  
  @Override
  public final int hashCode() {
    // 0xF4243 is 1000003, so the agent hash is XORed with 1000003, multiplied by 1000003 with int
    // overflow, and then XORed with the list hash.
    return (userAgent.hashCode() ^ 0xF4243) * 1000003 ^ usedDates.hashCode();
  }
}
