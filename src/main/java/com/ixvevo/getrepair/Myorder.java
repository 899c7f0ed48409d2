package com.ixvevo.getrepair;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.ixvevo.getrepair4.R;
import com.ixvevo.getrepare.databases.dbadapter;

import java.util.ArrayList;
import java.util.Iterator;

@SuppressLint("NewApi")
public class Myorder extends Activity {
	SharedPreferences sharedpreferences;
	TextView tx1;
	public static final String MyPREFERENCES = "MyPrefs";
	String custid;

	ActionBar abr;
	dbadapter db;
	LayoutInflater inflater;
	ListView lv;
	int i = 0;
	/**
	 * These arrays hold 200 slots, but only s2[0] is ever written.
	 */
	String[] s1 = new String[200];
	String[] s2 = new String[200];
	String[] s3 = new String[200];
	int[] colors = new int[] { Color.parseColor("#D2E4FC"),
			Color.parseColor("#F0F0F0")

	};

	@Override
	@SuppressLint("NewApi")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_myorder);
		abr = getActionBar();
		abr.setDisplayShowCustomEnabled(true);
		abr.setHomeButtonEnabled(true);
		abr.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#035d5e")));
		ViewGroup actionBarLayout = (ViewGroup) getLayoutInflater().inflate(
				R.layout.namexml, null);
		tx1 = actionBarLayout
				.findViewById(R.id.textviewactivityname);
		tx1.setText("My Services");
		ActionBar.LayoutParams params = new ActionBar.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
				Gravity.CENTER);
		abr.setCustomView(actionBarLayout, params);

		db = new dbadapter(this);

		sharedpreferences = getSharedPreferences(MyPREFERENCES,
				Context.MODE_PRIVATE);
		
	// cust_id is null after logout or before any login. It is passed to
	// retrieveorder as it is.
	custid = sharedpreferences.getString("cust_id",null);
		lv = findViewById(R.id.listView1);

		s2[0] = "";

		final ArrayList<String> it = db.retrieveorder(custid);
		// An empty result only shows a toast. The empty adapter is still attached
		// below.
		if (it.isEmpty()) {
			Toast.makeText(this, "No Service Order Placed", Toast.LENGTH_LONG).show();
		}
		Iterator<String> tr = it.iterator();

		// i never changes, so every order is appended into s2[0]. With orders "a"
		// and "b", s2[0] becomes "ab". The list itself shows `it`.
		while (tr.hasNext()) {

			s2[i] = s2[i] + tr.next().toString();

		}

		// list rows with alternating background colours
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_list_item_1, android.R.id.text1, it) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				View view = super.getView(position, convertView, parent);

				// Odd rows get "#F0F0F0" and even rows "#D2E4FC", the same scheme as
				// CustomAdapter.
				if (position % 2 == 1) {
					view.setBackgroundColor(Color.parseColor("#F0F0F0"));
				} else {
					view.setBackgroundColor(Color.parseColor("#D2E4FC"));
				}

				return view;

			}
		};

		lv.setAdapter(adapter);
		i = 0;
	}

	/**
	 * This is not an adapter override, and `inflater` is never assigned.
	 */
	public View getView(final int position, View convertView, ViewGroup parent) {
		View itemLayout;
		if (convertView == null) {

			itemLayout = inflater.inflate(R.layout.rel, parent, false);
		} else {
			itemLayout = convertView;
		}
		return itemLayout;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.myorder, menu);
		return true;
	}

	/**
	 * Any menu or home press goes to TabView and finishes this screen.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle presses on the action bar items
		Intent myIntent = new Intent(getApplicationContext(), TabView.class);
		startActivity(myIntent);
		finish();
		return true;

	}

}
