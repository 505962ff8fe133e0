package app.drawables;

import com.stripe.android.ui.core.StripeCardScanProxy;

/**
 * This implementation of StripeCardScanProxy has no fields and no behaviour.
 */
public final class NoOpCardScanProxy implements StripeCardScanProxy {
    /**
     * The method intentionally does nothing and returns immediately.
     */
    @Override
    public void a() {
    }
}
