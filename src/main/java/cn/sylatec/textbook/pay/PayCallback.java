package cn.sylatec.textbook.pay;

/**
 * Defines a payment way callback.
 *
 */
public interface PayCallback {

    /**
     * Starts the payment request of this payment way.
     */
    public void onResult(int resultStatus);
}
