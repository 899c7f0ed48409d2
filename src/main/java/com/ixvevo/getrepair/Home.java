package com.ixvevo.getrepair;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.TextView;

import com.ixvevo.getrepair4.R;
import com.ixvevo.getrepare.databases.dbadapter;

/**
 * The "CommitPrefEdits" lint warning is suppressed because logout calls commit()
 * directly.
 */
@SuppressLint("CommitPrefEdits")
public class Home extends Activity {
	Button b1, b2, b3, b4, b5, b6, b7;
	private Menu menu;
	TextView tx1;
	dbadapter db;
	String nm;
	SharedPreferences sp;
	ActionBar abr;
	public static final String MyPREFERENCES = "MyPrefs";
	SharedPreferences sharedpreferences;
	/**
	 * actions[0] is "Domestic", so every button tags its request Domestic.
	 */
	String[] actions = { "Domestic", "Commercial" };

	@Override
	@SuppressLint("NewApi")
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_home);

		b1 = findViewById(R.id.mob);
		b2 = findViewById(R.id.laptop);
		b3 = findViewById(R.id.bike);
		b4 = findViewById(R.id.car);
		b6 = findViewById(R.id.technical);
		b7 = findViewById(R.id.homeappliances);
		db = new dbadapter(this);

		b1.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent n1 = new Intent(Home.this, Selection.class);
				// setFlags replaces any flags already set. CLEAR_TOP reuses an existing
				// Selection instance if one is on the stack.
				n1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				n1.putExtra("cat", "Mobiles");
				n1.putExtra("lap", "Mobile");
				n1.putExtra("com", actions[0]);
				startActivity(n1);

			}
		});
		b2.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent n1 = new Intent(Home.this, Selection.class);
				n1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				n1.putExtra("lap", "Laptop");
				// "Desktop/Laptop" is singular here, while Commercial sends
				// "Desktop/Laptops".
				n1.putExtra("cat", "Desktop/Laptop");
				n1.putExtra("com", actions[0]);
				startActivity(n1);

			}
		});
		b3.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent n1 = new Intent(Home.this, Selection.class);
				n1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				n1.putExtra("lap", "Bike");
				n1.putExtra("cat", "Bikes");
				n1.putExtra("com", actions[0]);
				startActivity(n1);

			}
		});
		b4.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent n1 = new Intent(Home.this, Selection.class);
				n1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				n1.putExtra("cat", "Cars");
				n1.putExtra("lap", "Car");
				n1.putExtra("com", actions[0]);
				startActivity(n1);

			}
		});
		b6.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent n1 = new Intent(Home.this, Selection2.class);
				n1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				n1.putExtra("cat", "Technical Services");
				n1.putExtra("lap", "TechService");
				n1.putExtra("com", actions[0]);
				startActivity(n1);

			}
		});
		b7.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Home Appliance replaces Commercial's Gym button and also goes to
				// Selection2.
				Intent n1 = new Intent(Home.this, Selection2.class);
				n1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				n1.putExtra("cat", "Home Appliance");
				n1.putExtra("lap", "Homeappliance");
				n1.putExtra("com", actions[0]);
				startActivity(n1);

			}
		});
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.home, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle presses on the action bar items
		switch (item.getItemId()) {
		case R.id.prfle:
			Intent in3 = new Intent(this, Profile.class);
			in3.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(in3);
			return true;
		case R.id.abtus:
			Intent in1 = new Intent(this, About_getrepair.class);
			in1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(in1);
			return true;
		case R.id.order:
			Intent in = new Intent(this, Myorder.class);
			in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(in);
			return true;
		case R.id.faq:
			Intent in2 = new Intent(this, Faq.class);
			in2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(in2);
			return true;
		case R.id.cont:
			Intent in4 = new Intent(this, Contactus.class);
			in4.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(in4);
			// This case starts Contactus but returns false, unlike the other handled
			// items.
			return false;
		// Logout clears all of "MyPrefs", including cust_id, before returning to login.
		case R.id.log:
			sharedpreferences = getSharedPreferences(MyPREFERENCES,
					Context.MODE_PRIVATE);
			SharedPreferences.Editor editor1 = sharedpreferences.edit();
			editor1.clear();
			editor1.commit();

			Intent intent = new Intent(this, LoginPage.class);
			startActivity(intent);

			finish();

			return true;
		}
		return false;
	}

}
