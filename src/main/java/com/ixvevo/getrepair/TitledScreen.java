package com.ixvevo.getrepair;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.TextView;

import com.ixvevo.getrepair4.R;

/**
 * What Selection, Profile, About_getrepair and Contactus share, as Faq has it:
 * the title in the custom action-bar view namexml on the #035d5e bar, and every menu or home press
 * reopens TabView and finishes the screen.
 */
@SuppressLint("NewApi")
public abstract class TitledScreen extends Activity {
	TextView tx1;

	/**
	 * This is an overload, not an override. Call it instead of setContentView(int) to get the
	 * titled bar.
	 */
	void setContentView(int layout, String title) {
		setContentView(layout);
		// getActionBar is null under a theme without an action bar, and then this throws.
		ActionBar abar = getActionBar();
		abar.setHomeButtonEnabled(true);
		abar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#035d5e")));
		ViewGroup actionBarLayout = (ViewGroup) getLayoutInflater().inflate(
				R.layout.namexml, null);
		tx1 = actionBarLayout
				.findViewById(R.id.textviewactivityname);
		tx1.setText(title);
		ActionBar.LayoutParams params = new ActionBar.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
				Gravity.CENTER);
		abar.setDisplayShowCustomEnabled(true);
		abar.setCustomView(actionBarLayout, params);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		Intent myIntent = new Intent(getApplicationContext(), TabView.class);
		startActivity(myIntent);
		finish();
		// Every item id counts as handled.
		return true;
	}
}
