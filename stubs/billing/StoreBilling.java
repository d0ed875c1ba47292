package billing;

import android.content.Context;

/**
 * Stand-in for the app store's in-app billing service, which can't be had here. Every purchase
 * answers unpaid; only a test's own call to setPaidForTest switches the answer to paid.
 */
public final class StoreBilling {

	private static boolean paid;

	private StoreBilling() {}

	/** Asks the store to sell productId; true only when the store says it was paid. */
	public static boolean purchase(Context context, String productId) {
		return paid;
	}

	/** For tests only: what the next purchases answer. */
	public static void setPaidForTest(boolean value) {
		paid = value;
	}
}
