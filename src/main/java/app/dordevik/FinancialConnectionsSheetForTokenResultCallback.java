/*
 * Single-method callback taking a FinancialConnectionsSheetForTokenResult, so a lambda can
 * implement it.
 */
package app.dordevik;

import com.stripe.android.financialconnections.FinancialConnectionsSheetForTokenResult;

public interface FinancialConnectionsSheetForTokenResultCallback {
  void onResult(FinancialConnectionsSheetForTokenResult result);
}
