package app.dordevik;

import com.stripe.android.financialconnections.FinancialConnectionsSheetResult;

/**
 * Receives the outcome of a DordeVikSheet flow; the result type carries whether it
 * completed, was canceled or failed.
 */
public interface DordeVikSheetResultCallback {
  void onResult(FinancialConnectionsSheetResult result);
}
