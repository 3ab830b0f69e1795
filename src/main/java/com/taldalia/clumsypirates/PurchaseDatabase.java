/*
 * Keeps bought product ids in one SQLite table: addPurchasedItem writes one, and
 * queryAllPurchasedItems returns every row as a cursor for the caller to read and close.
 */
package com.taldalia.clumsypirates;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The purchased items, one row each, with the product id in column "_id".
 */
public class PurchaseDatabase extends SQLiteOpenHelper {

	private static final String TABLE = "purchased";

	public PurchaseDatabase(Context context) {
		super(context, "purchase.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// The primary key lets each product id appear at most once.
		db.execSQL("CREATE TABLE " + TABLE + " (_id TEXT PRIMARY KEY)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	public Cursor queryAllPurchasedItems() {
		return getReadableDatabase().query(TABLE, null, null, null, null, null, null);
	}

	public void addPurchasedItem(String productId) {
		ContentValues values = new ContentValues();
		values.put("_id", productId);
		// replace removes any row with the same _id before inserting, so storing a product twice
		// leaves one row instead of failing on the key.
		getWritableDatabase().replace(TABLE, null, values);
	}
}
