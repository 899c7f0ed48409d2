/*
 * Checks the name and mobile number typed on the login screen. When both pass, it saves them in
 * the "MyPrefs" preferences, opens Select_option and finishes itself, so Back does not return
 * here.
 */
package com.ixvevo.getrepair;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences.Editor;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.ixvevo.getrepair4.R;

/**
 * The launcher, where Logout returns. The customer's name and mobile number go into
 * "MyPrefs" as name and cust_id, which TabView, Myorder and the invite code read.
 */
public class LoginPage extends Activity implements View.OnClickListener {
	public static final String MyPREFERENCES = "MyPrefs";
	EditText username, phone;
	Button login;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);
		username = findViewById(R.id.username);
		phone = findViewById(R.id.phone);
		login = findViewById(R.id.Login);
		login.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		String nm = username.getText().toString().trim();
		String mob = phone.getText().toString().trim();
		// The name is checked first, so an empty name hides a short number. Only the number's
		// digits are counted: "98765 43210" passes with 10, while "987654321" has 9 and is
		// refused.
		if (nm.isEmpty()) {
			Toast.makeText(getApplicationContext(), "Please enter your name", Toast.LENGTH_LONG).show();
		} else if (mob.replaceAll("\\D", "").length() < 10) {
			Toast.makeText(getApplicationContext(), "Please enter a valid mobile number", Toast.LENGTH_LONG).show();
		} else {
			// commit writes at once, so the customer is saved before Select_option starts. cust_id
			// keeps the number as typed, with inner spaces and signs; only the ends are trimmed.
			Editor et = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE).edit();
			et.putString("name", nm);
			et.putString("cust_id", mob);
			et.commit();
			// The name also rides along as an extra, so the next screen need not read the
			// preferences.
			Intent nb = new Intent(this, Select_option.class);
			nb.putExtra("name", nm);
			startActivity(nb);
			finish();
		}
	}
}
