/*
 * Single-method callback that receives an adapt object.
 */
package o;

interface ThreadLocalRandom<TResult>
{
    void onResult(adapt task);
}
