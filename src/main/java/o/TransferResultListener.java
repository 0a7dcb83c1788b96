/*
 * Callback interface with a single no-argument method, onTransferSuccess.
 */
package o;

public interface TransferResultListener {
    void onTransferSuccess();
}
