/*
 * Logs, under the BillingManagerV5 tag, how many in-app purchases a purchase query returned; only
 * the list's size is kept.
 */
package receivers;

import android.util.Log;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

/** Receives the in-app purchases found at billing setup; the app only logs them. */
public final class ResponseReceiver implements PurchasesResponseListener {
    @Override
    public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> list) {
        Log.d("BillingManagerV5", "in-app purchases: " + list.size());
    }
}
