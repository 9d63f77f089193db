/*
 * Callback interface that hands a single String result to its implementer.
 */
package unnamed;

public interface ResultCallback
{
    void onResult(String result);
}
