package o;

/**
 * Type of OrderPaymentFragment's paymentHelper field, which nothing sets or reads.
 */
final class PaymentHelper {
}
