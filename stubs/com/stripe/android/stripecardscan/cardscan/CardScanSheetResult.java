package com.stripe.android.stripecardscan.cardscan;

/**
 * Stand-in for the result type of Stripe's card-scan sheet (module stripecardscan), which no
 * registry here serves. payments-ui-core's StripeCardScanProxy names it in a callback signature;
 * this project only needs the type to exist, so it holds nothing.
 */
public interface CardScanSheetResult {
}
