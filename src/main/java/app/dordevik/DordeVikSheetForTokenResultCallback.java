package app.dordevik;

import com.stripe.android.financialconnections.FinancialConnectionsSheetForTokenResult;

/**
 * Same role as DordeVikSheetResultCallback, but receives the result variant that
 * carries a token.
 */
public interface DordeVikSheetForTokenResultCallback {
  void onResult(FinancialConnectionsSheetForTokenResult result);
}
