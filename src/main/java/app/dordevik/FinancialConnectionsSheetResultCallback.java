/*
 * Single-method callback taking a FinancialConnectionsSheetResult, so a lambda can implement it.
 */
package app.dordevik;

import com.stripe.android.financialconnections.FinancialConnectionsSheetResult;

public interface FinancialConnectionsSheetResultCallback {
  void onResult(FinancialConnectionsSheetResult result);
}
