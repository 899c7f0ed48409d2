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
 * on the editor directly.
 */
@SuppressLint("CommitPrefEdits")
public class Commercial extends Activity {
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
	 * actions[0] is "Commercial" here, while Home lists the same two words in the
	 * opposite order. Every handler reads index 0 for its own segment.
	 */
	String[] actions = { "Commercial", "Domestic" };
	String type;

	@Override
	@SuppressLint("NewApi")
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_commercial);

		b1 = findViewById(R.id.mob1);
		b2 = findViewById(R.id.laptop1);
		b3 = findViewById(R.id.bike1);
		b4 = findViewById(R.id.car1);
		// b5 is never bound, so it stays null. Only b1 to b4, b6 and b7 get
		// listeners.
		b6 = findViewById(R.id.technical1);
		b7 = findViewById(R.id.gymeqp);
		db = new dbadapter(this);

		b1.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// "cat" is the display label, "lap" a short key and "com" the
				// segment. Every button sends all three extras.
				Intent n1 = new Intent(Commercial.this, Selection.class);
				n1.putExtra("cat", "Mobiles");
				n1.putExtra("lap", "Mobile");
				n1.putExtra("com", actions[0]);
				startActivity(n1);
				finish();

			}
		});
		b2.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent n1 = new Intent(Commercial.this, Selection.class);
				n1.putExtra("cat", "Desktop/Laptops");
				n1.putExtra("lap", "Laptop");
				n1.putExtra("com", actions[0]);
				startActivity(n1);
				finish();

			}
		});
		b3.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent n1 = new Intent(Commercial.this, Selection.class);
				n1.putExtra("cat", "Bikes");
				n1.putExtra("lap", "Bike");
				n1.putExtra("com", actions[0]);
				startActivity(n1);
				finish();

			}
		});
		b4.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent n1 = new Intent(Commercial.this, Selection.class);
				n1.putExtra("cat", "Cars");
				n1.putExtra("lap", "Car");
				n1.putExtra("com", actions[0]);
				startActivity(n1);
				finish();

			}
		});
		b6.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Technical Services and Gym go to Selection2 instead of
				// Selection.
				Intent n1 = new Intent(Commercial.this, Selection2.class);
				n1.putExtra("cat", "Technical Services");
				n1.putExtra("lap", "TechService");
				n1.putExtra("com", actions[0]);
				startActivity(n1);
				finish();

			}
		});
		b7.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent n1 = new Intent(Commercial.this, Selection2.class);
				n1.putExtra("cat", "Gym Equipments");
				n1.putExtra("lap", "Gym");
				n1.putExtra("com", actions[0]);
				startActivity(n1);
				finish();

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
			startActivity(in3);
			finish();
			return true;
		// About is the only menu action that does not finish this activity, so
		// Back comes back here.
		case R.id.abtus:
			Intent in1 = new Intent(this, About_getrepair.class);
			startActivity(in1);
			return true;
		case R.id.order:
			Intent in = new Intent(this, Myorder.class);
			startActivity(in);
			finish();
			return true;
		case R.id.faq:
			Intent in2 = new Intent(this, Faq.class);
			startActivity(in2);
			finish();
			return true;
		case R.id.cont:
			Intent in4 = new Intent(this, Contactus.class);
			startActivity(in4);
			finish();
			return true;
		case R.id.log:
			// Logout wipes every key in "MyPrefs", the file Myorder reads
			// "cust_id" from. commit() writes synchronously before the login screen starts.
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
		// Items not handled here fall through as unconsumed.
		return false;
	}

}
