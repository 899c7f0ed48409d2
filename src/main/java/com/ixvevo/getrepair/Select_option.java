/*
 * Shows two image buttons for picking a service type, and a continue button that stays disabled
 * until one of them is tapped. Each tap highlights the tapped image, resets the other one, and
 * records a type string in s1. Continue then replaces this screen with TabView and passes on the
 * "name" extra received at launch. The options menu opens the other screens, or clears the saved
 * login preferences and returns to LoginPage.
 */
package com.ixvevo.getrepair;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.Toast;

import com.ixvevo.getrepair4.R;

@SuppressLint("NewApi") public class Select_option extends Activity implements View.OnClickListener {
	Button btncontinue;
	ImageButton ibtndomestic,ibtncommercial;
	String s1,nm;
	ActionBar abr;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_select_option);

		// The launching intent must carry extras with a "name" entry; getExtras returns null when
		// there are none, and the next line would then throw.
		Bundle xtra=getIntent().getExtras();
			nm = xtra.getString("name");

		btncontinue=findViewById(R.id.buttoncontinue);
		ibtndomestic=findViewById(R.id.imageButtondomestic);
		ibtncommercial=findViewById(R.id.imageButtoncommercial);

		btncontinue.setOnClickListener(this);
		ibtndomestic.setOnClickListener(this);
		ibtncommercial.setOnClickListener(this);
		// Disabled here so the continue case in onClick can rely on s1 having been set by one of
		// the two image buttons.
		btncontinue.setEnabled(false);
		abr=getActionBar();
		abr.hide();
		abr.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#035d5e")));

		
	} 
	@Override
	public void onClick(View v) {
		switch(v.getId()) {
		
			case R.id.imageButtondomestic:
				ibtndomestic.setBackgroundResource(R.drawable.domesticover);
				btncontinue.setEnabled(true);
				s1="Commercial";
				ibtncommercial.setBackgroundResource(R.drawable.commercial);
				Toast.makeText(getApplicationContext(), "You can now continue" , Toast.LENGTH_LONG).show();
				break;
			case R.id.imageButtoncommercial:
				ibtncommercial.setBackgroundResource(R.drawable.commercialover);
				btncontinue.setEnabled(true);
				s1="Domestic";
				ibtndomestic.setBackgroundResource(R.drawable.domestic);
				Toast.makeText(getApplicationContext(), "You can now continue" , Toast.LENGTH_LONG).show();
				break;
			// Both recognised values lead to the same TabView launch carrying the name. Finishing
			// first removes this screen, so Back from TabView does not return to it.
			case R.id.buttoncontinue:
				if(s1.equalsIgnoreCase("Domestic"))
				{
					Intent nb=new Intent(this,TabView.class);
					nb.putExtra("name", nm);
					finish();
					startActivity(nb);
				}
				else if(s1.equalsIgnoreCase("Commercial"))
				{
					Intent nb=new Intent(this,TabView.class);
					nb.putExtra("name", nm);
					finish();
					startActivity(nb);
				}
				else
				{
					Toast.makeText(getApplicationContext(), "You are not Select any options" , Toast.LENGTH_LONG).show();
				}
				break;

			default:
				break;
		}
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) 
	{
        getMenuInflater().inflate(R.menu.home, menu);
        return true;
	} 
	@Override
	public boolean onOptionsItemSelected(MenuItem item) 
	{
		
		boolean retVal = true;
		Intent in;
		switch (item.getItemId()) 
	        {
			case R.id.prfle:
				in = new Intent(this, Profile.class);
				startActivity(in);
				break;

			case R.id.order:
				in = new Intent(this, Myorder.class);
				startActivity(in);
				break;

			case R.id.abtus:
				in = new Intent(this, About_getrepair.class);
				startActivity(in);
				break;
				
			case R.id.faq:
				in = new Intent(this, Faq.class);
				startActivity(in);
				break;

			case R.id.cont:
				in = new Intent(this, Contactus.class);
				startActivity(in);
				break;
				
			case R.id.log:
				// Log out empties the preferences file named by LoginPage before reopening the
				// login screen; this screen stays open.
				getSharedPreferences(LoginPage.MyPREFERENCES, MODE_PRIVATE).edit().clear().commit();
				in = new Intent(this, LoginPage.class);
				startActivity(in);
				break;
				
			default:
				// Unhandled ids return false so the menu event can be handled elsewhere.
				retVal = false;
	        }
		return retVal;
    }
}
