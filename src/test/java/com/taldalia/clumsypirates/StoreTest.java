/*
 * Drives the store through AticBoomActivity's statics, with billing answers arriving inside each
 * call: before initstore both calls return 0, after it an unowned item checks as 2 and an owned
 * one as 1. Ownership comes from a paid purchase or from a row in PurchaseDatabase.
 */
package com.taldalia.clumsypirates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StoreTest {

	private ClumsyPirates game;

	@Before
	public void startGame() {
		game = Robolectric.buildActivity(ClumsyPirates.class).setup().get();
	}

	/**
	 * Scans every purchased row for the id; try-with-resources closes the cursor even on the early
	 * return.
	 */
	private boolean inDatabase(String productId) {
		try (Cursor cursor = game.mPurchaseDatabase.queryAllPurchasedItems()) {
			while (cursor.moveToNext()) {
				if (productId.equals(cursor.getString(cursor.getColumnIndexOrThrow("_id")))) {
					return true;
				}
			}
		}
		return false;
	}

	@Test
	public void fullGameIsOwnedOnceThePurchaseIsPaid() {
		assertEquals(0, AticBoomActivity.buy());
		assertEquals(0, AticBoomActivity.checkfullgame());

		AticBoomActivity.initstore();
		assertEquals(1, AticBoomActivity.buy());
		assertEquals(2, AticBoomActivity.checkfullgame());

		BillingService.markPaid(ClumsyPirates.ITEM_FULL_GAME);
		assertEquals(1, AticBoomActivity.buy());
		assertEquals(1, AticBoomActivity.checkfullgame());
		assertTrue(inDatabase(ClumsyPirates.ITEM_FULL_GAME));
	}

	@Test
	public void goldIsOwnedFromTheDatabaseWithoutPayment() {
		AticBoomActivity.initstore();
		assertEquals(1, AticBoomActivity.buygold());
		assertEquals(2, AticBoomActivity.checkgold());

		// Writing the row directly, with no markPaid, is enough for checkgold to report the gold
		// as owned.
		game.mPurchaseDatabase.addPurchasedItem(ClumsyPirates.ITEM_GOLD);
		assertEquals(1, AticBoomActivity.buygold());
		assertEquals(1, AticBoomActivity.checkgold());
	}
}
