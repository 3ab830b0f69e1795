package com.taldalia.clumsypirates;

import android.app.Activity;
import android.os.Bundle;

/**
 * The game's activity. The native engine draws the game and calls AticBoomActivity's static
 * methods, which use this activity as mContext. It also receives the billing service's answers.
 */
public class ClumsyPirates extends Activity {

	static {
		System.loadLibrary("game");
	}

	public static final String ITEM_FULL_GAME = "full_game";
	public static final String ITEM_GOLD = "gold";

	boolean error;
	boolean itemBillingSupported;
	boolean itemBillingRestored;
	boolean itemFullGame;
	boolean itemGold;

	PurchaseDatabase mPurchaseDatabase;
	BillingService mBillingService;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AticBoomActivity.mContext = this;
		AticBoomActivity.openFeint = new AticBoomOpenFeint();
		new AticBoomActivity().setPackageName(getApplication().getPackageName());
	}

	void initStore() {
		mPurchaseDatabase = new PurchaseDatabase(this);
		mBillingService = new BillingService(this);
	}

	// The billing service's answers.
	void onBillingSupported(boolean supported) {
		itemBillingSupported = supported;
		if (supported) {
			mBillingService.restoreTransactions();
		}
	}

	void onRestoreTransactionsDone() {
		itemBillingRestored = true;
	}

	void onPurchased(String productId) {
		mPurchaseDatabase.addPurchasedItem(productId);
		if (ITEM_FULL_GAME.equals(productId)) {
			itemFullGame = true;
		} else if (ITEM_GOLD.equals(productId)) {
			itemGold = true;
		}
	}

	void onNotPaid(String productId) {
		error = true;
	}
}
