/*
 * Hosts two tabs, one running Home and one running Commercial, under a custom action bar titled
 * Home. On creation it reads cust_id from MyPrefs and copies the customer's stored address from
 * the local database into those same preferences. The options menu opens other screens and usually
 * finishes this one. Its invite item builds a referral code, posts it on a background thread
 * through insertcode, and hands a share message to a messaging app; insertcode reports back
 * through toast.
 */
package com.ixvevo.getrepair;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.ActionBar;
import android.app.TabActivity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

import com.ixvevo.getrepair4.R;
import com.ixvevo.getrepare.databases.dbadapter;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Iterator;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

@SuppressWarnings("deprecation") @SuppressLint("NewApi") @TargetApi(Build.VERSION_CODES.GINGERBREAD) public class TabView extends TabActivity {
	
	private static final int REQUEST_CODE_PICK_WHATSAPP = 0;
    public static final String MyPREFERENCES = "MyPrefs" ;
	TextView tx1;
	dbadapter db;
	String s1,cust_id;
	String s2;
	SharedPreferences sharedpreferences;
	
	@SuppressLint("NewApi") @TargetApi(Build.VERSION_CODES.HONEYCOMB) @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tab_view);

		sharedpreferences= getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
		// cust_id stays null when no customer id has been saved; both the invite code and
		// sessionaddr read it.
		cust_id = sharedpreferences.getString("cust_id",null);
		db=new dbadapter(TabView.this);
		// Needs sharedpreferences, cust_id and db already set, which is why it follows the three
		// lines above.
		sessionaddr();
		// The inflated layout becomes the action bar's custom view, centred by the params below,
		// so its text view serves as the screen title.
		ViewGroup actionBarLayout = (ViewGroup) getLayoutInflater().inflate(R.layout.namexml,null);
		tx1=actionBarLayout.findViewById(R.id.textviewactivityname);
		tx1.setText("Home");

		ActionBar actionBar = getActionBar();
		ActionBar.LayoutParams params = new ActionBar.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
		actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#035d5e")));
		actionBar.setDisplayShowCustomEnabled(true);
		actionBar.setCustomView(actionBarLayout,params);

		TabHost tabHost = getTabHost();

		// Each tab runs a whole activity as its content; the first tab added, Domestic, is the one
		// shown at start.
		Intent intent = new Intent().setClass(this, Home.class);

		TabHost.TabSpec spec = tabHost.newTabSpec("dom").setIndicator("Domestic").setContent(intent);

		tabHost.addTab(spec);

		intent = new Intent().setClass(this, Commercial.class);

		spec = tabHost.newTabSpec("com").setIndicator("Commercial").setContent(intent);
		tabHost.addTab(spec);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) 
	{
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.tab_view, menu);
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
	    	 finish();
	           break;
	           
	      case R.id.order:
	    	 in = new Intent(this, Myorder.class);
	    	 startActivity(in);
	    	 finish();
	      break;
	       
	      case R.id.abtus:
	    	  in = new Intent(this, About_getrepair.class);
	    	  startActivity(in);
	    	  finish();
	      break;
	      case R.id.Invfrnd:
	    	  // Re-reads the preferences to fetch the stored "name" that begins the referral code.
	    	  sharedpreferences = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
	  		  s1 = sharedpreferences.getString("name",null);

	    	  Intent whatsappIntent = new Intent (Intent.ACTION_SEND);
	    	  whatsappIntent.setType("text/plain");
	    	  whatsappIntent.setPackage("com.whatsapp");

	    	  // The code is the name plus at most the first three characters of cust_id; Math.min
	    	  // keeps substring in range for short ids. For name "ab", cust_id "7" gives "ab7",
	    	  // "10452" gives "ab104", and a null id adds nothing.
	    	  s2=s1+(cust_id==null?"":cust_id.substring(0,Math.min(3,cust_id.length())));
	    	  // s2 is assigned before the thread starts, so insertcode posts the same code that
	    	  // goes into the share text, and the network call stays off the UI thread.
	    	  new Thread(new Runnable() {
	    		  public void run() {
	    			  insertcode();
	    		  }
	    	  }).start();
	    	  whatsappIntent.putExtra(Intent.EXTRA_TEXT, "Share this app and use code "+s2+" and get 100 off on first order "+"link:https://play.google.com/store/apps/details?id=com.ixvevo.getrepair4");
	    	  // setPackage limits the share to one app, so when that app is absent startActivity
	    	  // throws ActivityNotFoundException and the code is shown in a toast instead.
	    	  try {
	    		  startActivity(whatsappIntent);
	    		  Toast.makeText(this, "success", Toast.LENGTH_SHORT).show();
	    	  } catch (android.content.ActivityNotFoundException ex) {
	    		  Toast.makeText(TabView.this, "code."+s2,Toast.LENGTH_LONG).show();
	    		  Toast.makeText(this, "Whatsapp have not been installed.", Toast.LENGTH_LONG).show();
	    	  }
	      break;
		case R.id.cont:
			  	 in = new Intent(this, Contactus.class);
		    	 startActivity(in);
		    	 finish();
		      break;
		case R.id.faq:
	            in = new Intent(this, Faq.class);
	    	 	startActivity(in);
	    	 	finish();
	      break;
	                
	      case R.id.log:
	    	  // Clears every entry in MyPrefs, including cust_id and the copied address fields,
	    	  // before returning to the login screen.
	    	  Editor et=sharedpreferences.edit();
	    	  et.clear();
	    	  et.commit();
	    	  Intent intent = new Intent (this,LoginPage.class);
	    	  startActivity(intent);
	    	  finish();
	      break;
	      case R.id.rtp:
   		    in = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.ixvevo.getrepair4"));
   		    startActivity(in);
   	  break;
	      case R.id.pro:
	    	  in = new Intent(TabView.this,PromoCode.class);
	    	  startActivity(in);
	    	  finish();
	      break;
	      	
	      default:
	           retVal = false;
	      }
        return retVal;
      }
	
	/**
	 * Posts cust_id and the code in s2 as form fields and expects a JSON reply whose integer
	 * "code1" is 1 on success. When the request fails, is stays null, so reading and parsing then
	 * fail in turn and are only logged after the first toast.
	 */
	public void insertcode() {
		ArrayList<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
		nameValuePairs.add(new BasicNameValuePair("cust_id",cust_id));
		nameValuePairs.add(new BasicNameValuePair("code",s2));
		InputStream is = null;
		// Lifts StrictMode limits for the calling thread, which is the background thread started
		// from the invite item.
		StrictMode.ThreadPolicy permitAllPolicy=new StrictMode.ThreadPolicy.Builder().permitAll().build();
		StrictMode.setThreadPolicy(permitAllPolicy);
		
		HttpClient httpclient = new DefaultHttpClient();
		try {
			// The server base comes from the getrepair.server system property and falls back to
			// the built-in default when that property is unset.
			HttpPost httppost = new HttpPost(System.getProperty("getrepair.server", "http://shop.example") + "/app_details/insertcode.php");
			httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
			HttpResponse response = httpclient.execute(httppost);
			HttpEntity entity = response.getEntity();
			is = entity.getContent();
			Log.e("pass 1", "connection success ");
		} catch(Exception e) {
			Log.e("Fail 1", e.toString());
			toast(getApplicationContext(), "Invalid IP Address" + e.toString(), Toast.LENGTH_LONG);
		}
		
		String result = null;
		try {
			// Reads the body as ISO-8859-1, putting back a newline after each line; the 8 is the
			// reader's buffer size in characters.
			BufferedReader reader = new BufferedReader(new InputStreamReader(is, "iso-8859-1"), 8);
			StringBuilder sb = new StringBuilder();
			String line = null;
			
			while((line = reader.readLine()) != null) {
				sb.append(line + "\n");
			}
			
			is.close(); 
			result = sb.toString();
			Log.e("pass 2", "connection success ");
		} catch(Exception e) {
			Log.e("Fail 2", e.toString());
		}
		httpclient.getConnectionManager().shutdown();
		
		// parse response
		int c;
		try {
			JSONObject json_data = new JSONObject(result);
			c=json_data.getInt("code1");

			if(c==1) {
				toast(getBaseContext(), "Thank You For Invite Friend", Toast.LENGTH_SHORT);
			} else {
				toast(getBaseContext(), "Sorry, Try Again", Toast.LENGTH_LONG);
			}
		} catch(Exception e) {
			Log.e("Fail 3", e.toString());
		}
	}

	// insertcode() runs on its own thread; its toasts are shown on the UI thread.
	private void toast(final Context context, final String text, final int duration) {
		// runOnUiThread lets callers on any thread show a toast; when already on the UI thread it
		// runs at once.
		runOnUiThread(new Runnable() {
			public void run() {
				Toast.makeText(context, text, duration).show();
			}
		});
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
			case REQUEST_CODE_PICK_WHATSAPP:
		      if(resultCode == RESULT_OK){      
		        if (data.hasExtra("contact")) {
		          // Every "91" is removed after non-digits are stripped, e.g. "+91 98-91" gives
		          // "919891" and then "98".
		          String contactNumber = data.getStringExtra("contact");
		          // remove all characters except digits
		          contactNumber = contactNumber.replaceAll("\\D+","").replace("91","");
		          Toast.makeText(this, "success"+contactNumber, Toast.LENGTH_SHORT).show();
		        }
		      }
		    break;
		}
	}
	
	/**
	 * Copies the customer's address from the local database into MyPrefs under strt, loc, main,
	 * city, pin and state. The list is read six entries at a time in that order, so its length
	 * must be a multiple of six, or next() throws NoSuchElementException. With several groups,
	 * each overwrites the keys and the last one is committed; an empty list commits nothing new.
	 */
	public void sessionaddr()
	{
		Editor et = sharedpreferences.edit();
		ArrayList<String> al=db.retrieveaddr(cust_id);
		Iterator<String> tr=al.iterator();
		while(tr.hasNext())
		{
			et.putString("strt", tr.next().toString());
			et.putString("loc",tr.next().toString());
			et.putString("main",tr.next().toString());
			et.putString("city",tr.next().toString());
			et.putString("pin",tr.next().toString());
			et.putString("state",tr.next().toString());
		}
		et.commit();
	}
}
