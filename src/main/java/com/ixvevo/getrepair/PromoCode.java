package com.ixvevo.getrepair;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.ActionBar;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.ixvevo.getrepair4.R;
import com.ixvevo.getrepare.databases.dbadapter;

@SuppressLint("NewApi")
public class PromoCode extends Activity {

	Button b1, b2;
	dbadapter db;
	EditText e1;
	String srt;
	EditText value;
	TextView tx1;

	@Override
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The action bar is configured before setContentView. getActionBar() can
		// still return null if the theme has none.
		ActionBar actionBar = getActionBar();
		actionBar.setHomeButtonEnabled(true);
		actionBar.setDisplayShowCustomEnabled(true);
		setContentView(R.layout.activity_promo_code);
		ViewGroup actionBarLayout = (ViewGroup) getLayoutInflater().inflate(
				R.layout.namexml, null);
		tx1 = actionBarLayout
				.findViewById(R.id.textviewactivityname);
		tx1.setText("Promo Code");
		// The title is centred and wraps its content within the action bar.
		ActionBar.LayoutParams params = new ActionBar.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
				Gravity.CENTER);
		actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#035d5e")));
		actionBar.setDisplayShowCustomEnabled(true);
		actionBar.setCustomView(actionBarLayout, params);

	}

	/**
	 * There is no onOptionsItemSelected, so the enabled home button triggers
	 * nothing here.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.promo_code, menu);
		return true;
	}

}
