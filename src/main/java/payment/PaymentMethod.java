package payment;

/**
 * How the customer pays for an order. Screens and OrderViewModel switch on the ordinal, so the
 * order matters: the first four are paid online, then cash on delivery, then paying the brand.
 */
public enum PaymentMethod {
    DEBIT_OR_CREDIT_CARD,
    WALLET,
    UPI,
    NET_BANKING,
    PAY_ON_DELIVERY,
    PAY_AT_BRAND
}
