/*
 * Fills the profile screen from "MyPrefs" with the name and mobile number saved at login, and with
 * an address joined from up to six saved parts.
 */
package com.ixvevo.getrepair;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;

import com.ixvevo.getrepair4.R;

/**
 * The customer's name, mobile number (cust_id) and the address that
 * TabView.sessionaddr copied into "MyPrefs".
 */
public class Profile extends TitledScreen {
	public static final String MyPREFERENCES = "MyPrefs";
	String[] addrkeys = { "strt", "loc", "main", "city", "pin", "state" };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_profile, "Profile");
		SharedPreferences sp = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
		((TextView) findViewById(R.id.editTextusername)).setText(sp.getString("name", ""));
		((TextView) findViewById(R.id.editTextphone)).setText(sp.getString("cust_id", ""));
		// Parts never saved are skipped, not shown as blanks, and ", " goes only between parts.
		// With just city and pin saved this gives "Bangalore, 560034"; with none, the field is
		// empty.
		StringBuilder addr = new StringBuilder();
		for (String key : addrkeys) {
			String part = sp.getString(key, null);
			if (part != null) {
				addr.append(addr.length() > 0 ? ", " : "").append(part);
			}
		}
		((TextView) findViewById(R.id.addr)).setText(addr);
	}
}
