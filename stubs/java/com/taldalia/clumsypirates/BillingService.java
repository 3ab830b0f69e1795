// Stand-in for the Android Market's in-app billing service, which can't be had: billing is
// supported, and a purchase is paid only when a test has marked its product with markPaid.
// Its answers come at once, inside the call.
package com.taldalia.clumsypirates;

import java.util.HashSet;
import java.util.Set;

public class BillingService {

	private static final Set<String> paid = new HashSet<String>();

	private final ClumsyPirates activity;

	public BillingService(ClumsyPirates activity) {
		this.activity = activity;
	}

	/** For tests only: the Market would take payment for this product from now on. */
	public static void markPaid(String productId) {
		paid.add(productId);
	}

	public void checkBillingSupported() {
		activity.onBillingSupported(true);
	}

	public void restoreTransactions() {
		for (String productId : paid) {
			activity.onPurchased(productId);
		}
		activity.onRestoreTransactionsDone();
	}

	public boolean requestPurchase(String productId, String developerPayload) {
		if (paid.contains(productId)) {
			activity.onPurchased(productId);
		} else {
			activity.onNotPaid(productId);
		}
		return true;
	}
}
