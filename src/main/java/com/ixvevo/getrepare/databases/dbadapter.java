package com.ixvevo.getrepare.databases;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/**
 * The app's local SQLite database, which holds each customer's service orders and
 * addresses. The schema is created on first use.
 */
public class dbadapter {
	public static final String DATABASE_NAME = "getrepair.db";
	SQLiteOpenHelper helper;

	public dbadapter(Context context) {
		// onUpgrade is empty, so raising the version number alone changes no table.
		helper = new SQLiteOpenHelper(context, DATABASE_NAME, null, 1) {
			@Override
			public void onCreate(SQLiteDatabase db) {
				// Neither table has a key or a uniqueness rule, so a duplicate row is kept and
				// returned twice.
				db.execSQL("CREATE TABLE orders (cust_id TEXT, service TEXT)");
				db.execSQL("CREATE TABLE address (cust_id TEXT, strt TEXT, loc TEXT, main TEXT, city TEXT, pin TEXT, state TEXT)");
			}

			@Override
			public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			}
		};
	}

	/** The service of each order of this customer, oldest first. */
	public ArrayList<String> retrieveorder(String custid) {
		return retrieve("SELECT service FROM orders WHERE cust_id = ? ORDER BY rowid", custid);
	}

	/** Six strings for each address of this customer: strt, loc, main, city, pin, state. */
	public ArrayList<String> retrieveaddr(String cust_id) {
		return retrieve("SELECT strt, loc, main, city, pin, state FROM address WHERE cust_id = ? ORDER BY rowid", cust_id);
	}

	/**
	 * All columns of all rows go into one flat list, row by row. For example, two addresses give
	 * 12 strings.
	 */
	ArrayList<String> retrieve(String sql, String custid) {
		ArrayList<String> al = new ArrayList<String>();
		// no one logged in: a null id matches nothing
		if (custid == null) {
			return al;
		}
		Cursor c = helper.getReadableDatabase().rawQuery(sql, new String[] { custid });
		while (c.moveToNext()) {
			for (int i = 0; i < c.getColumnCount(); i++) {
				al.add(c.getString(i));
			}
		}
		c.close();
		// Closing the helper closes the database, so each call opens it again.
		helper.close();
		return al;
	}
}
