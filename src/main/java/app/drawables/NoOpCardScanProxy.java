/*
 * Implements the card-scan proxy interface with empty bodies, so each call returns at once,
 * showing nothing and keeping no arguments.
 */
package app.drawables;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import com.stripe.android.stripecardscan.cardscan.CardScanSheetResult;
import com.stripe.android.ui.core.StripeCardScanProxy;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NoOpCardScanProxy implements StripeCardScanProxy {
    /**
     * Presenting has no visible effect and yields no result.
     */
    @Override
    public void present() {
    }

    /**
     * No fragment is attached, so the callback is never called.
     */
    @Override
    public void attachCardScanFragment(LifecycleOwner lifecycleOwner, FragmentManager supportFragmentManager, int id,
                                       Function1<? super CardScanSheetResult, Unit> onFinished) {
    }
}
