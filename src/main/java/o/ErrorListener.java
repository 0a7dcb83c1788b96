package o;

/**
 * Has one abstract method, so a lambda can implement it.
 */
public interface ErrorListener
{
	/**
	 * Called when an error occurs.
	 */
	void onError(Exception e);
}
