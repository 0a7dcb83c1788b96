/*
 * Marks a listener type as a BaseListener subtype without adding any members.
 */
package o;

public interface ApiListener extends BaseListener {

}
