package com.ixvevo.getrepair;

import android.annotation.TargetApi;
import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.webkit.WebView;
import android.widget.TextView;

import com.ixvevo.getrepair4.R;

/**
 * The FAQ screen renders a fixed HTML string in a WebView under a custom centred
 * action-bar title.
 */
@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public class Faq extends Activity {
	WebView webview;
	ActionBar abar;
	TextView tx1;

	/**
	 * This HTML never closes the section div, body or html tags. The WebView renders it
	 * as it is.
	 */
	String htmlText = "<html><head><style>#section {" +
			 "   width:100%;" +
			"float:left;"+
		      
			"  padding:0;" + "\toverflow-x: hidden" + " }" +
			  
			"#footer {"+"background-color:#009999;"+"color:white;"+"clear:both;"+
		      		"text-align:center;"+"padding:5px;"+"}" +
		      
			"</style></head>"
			+ "<body>"
			
			+ "<div id=header>"
			+ "<h1><center>FAQ\u2019s</center></h1>"
			+ "</div>"
			
			+ "<div id=section>"
			
			+ "<h2>Is my data safe with you?</h2>"
			+ "<ul><li>Yes,your data is 100% safe with us. We are a professional organization we work with a specialized and dedicated team of professionals. The entire activity is closely monitored so as to ensure data secrecy. Data is always safe & confidential with us but we don't take any liability for the loss of data so it is always better to take back up of data.</li></ul>"
			
			+ "<h2>What about the repair warranty?</h2>"
			+ "<ul><li>No, we don't give any repair warranty also go through our repair policy.</li></ul>"
			
			+ "<h2>Can I get new accessories for my Product?</h2>"
			+ "<ul><li>Yes.</li></ul>"
			
			+ "<h2>Do you provide a free pickup and delivery service?</h2>"
			+ "<ul><li>Yes we provide Pick and Drop Service across Bangalore.</li></ul>"
			
			+ "<h2>Do you provide with online tracking of Product status?</h2>"
			+ "<ul><li>No.</li></ul>"
			
			+ "<h2>How are you different from other repairing centers?</h2>"
			+ "<ul><li>First and foremost point which differ us from other repairing centers is all over Bangalore Also, we use cutting edge technology and have a technical expertise Team.</li></ul>"
			
			+"<h2>Do you service all brands of Laptops/Mobile?</h2>"
			+ "<ul><li>We majorly repair all Branded Laptops.</li></ul>"
			
			+"<h2>What if my Product is in Warranty?</h2>"
			+ "<ul><li>We preferred for Authorized service center.</li></ul>"
			
			+"<h2>Why do you prefer Warranty Product to go in Authorized?</h2>"
			+ "<ul><li>Because Authorized are paid by company, customer don't have to pay for his Problem.</li></ul>"
			
			+ "<h2>If I agree to pay will you accept my Product for repair rather Product is in Warranty?</h2>"
			+ "<ul><li>Yes.</li></ul>"
			
			+ "<h2>What is the process and charges if I find my Product is faulty?</h2>"
			+ "<ul><li>You need to submit the laptop in our workshop, within 24hrs we will give you the estimate and time line for repair,after approval we will repaired and return as per time and date fixed. </li></ul>"
			
			+"<h2>Is your charges are fixed for Product Repair?</h2>"
			+ "<ul><li>Yes you can check our Standard Charges for every problem.</li></ul>"
			
			+ "<h2>Is it possible for you to repair my Product in front of me / Onsite?</h2>"
			+ "<ul><li>Yes.</li></ul>"
			
			+ "<h2>How will i come to know that my Product is in Safe hand / Correct Person?</h2>"
			+ "<ul><li>we are the registered company,We also have proper computerized system to track you records (which will notify you with email,message during scheduling and at the time of closing with every details for e.g charges,customer name,address,contact number).</li></ul>";

	@Override
	@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_faq);

		webview = findViewById(R.id.webView1);
		abar = getActionBar();

		// getActionBar() returns null when the theme has no action bar, and these calls
		// would then throw NullPointerException.
		abar.setHomeButtonEnabled(true);

		abar.setDisplayShowCustomEnabled(true);
		abar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#035d5e")));
		// This custom view comes from namexml. Its TextView textviewactivityname carries
		// the screen title.
		ViewGroup actionBarLayout = (ViewGroup) getLayoutInflater().inflate(
				R.layout.namexml, null);
		tx1 = actionBarLayout
				.findViewById(R.id.textviewactivityname);
		tx1.setText("FAQ's");
		ActionBar.LayoutParams params = new ActionBar.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
				Gravity.CENTER);
		abar.setDisplayShowCustomEnabled(true);
		abar.setCustomView(actionBarLayout, params);
		
		// With a null base URL, relative links in the HTML have nothing to resolve
		// against. The content has no external resources.
		webview.loadDataWithBaseURL(null, htmlText, "text/html", "utf-8", null);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.faq, menu);
		return true;
	}

	/**
	 * Every menu or home press, whatever the item, reopens TabView and finishes this
	 * screen.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle presses on the action bar items
		Intent myIntent = new Intent(getApplicationContext(), TabView.class);
		// Request code 0 is passed, but this class has no onActivityResult.
		startActivityForResult(myIntent, 0);
		finish();
		return true;

	}

}
