/*
 * Opens the screens reached from TabView's tabs and menu one at a time and checks what each shows.
 * insert() writes rows straight into getrepair.db. The customer comes from LoginTest.login or
 * TabViewTest.loggedIn, so database reads find a logged-in cust_id to match. title() reads the
 * text on the action bar's custom view, where TitledScreen puts it.
 */
package com.ixvevo.getrepair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.ixvevo.getrepair4.R;
import com.ixvevo.getrepare.databases.dbadapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The screens that the tabs and the menus open. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	/** Puts a row into the app's database through SQLite, as no screen of the app writes one. */
	static void insert(String table, String... values) {
		// Any read through dbadapter opens the database, which runs onCreate once and creates both
		// tables before the plain INSERT below. The empty id matches no rows.
		new dbadapter(RuntimeEnvironment.getApplication()).retrieveorder(""); // creates the schema
		SQLiteDatabase db = RuntimeEnvironment.getApplication().openOrCreateDatabase(dbadapter.DATABASE_NAME, 0, null);
		// One placeholder per value, so four values give "VALUES (?, ?, ?, ?)". The table name is
		// joined in as text, and the value count must equal that table's column count: 2 for
		// orders, 7 for address.
		db.execSQL("INSERT INTO " + table + " VALUES (?" + ", ?".repeat(values.length - 1) + ")", values);
		db.close();
	}

	static String title(Activity screen) {
		return ((TextView) screen.getActionBar().getCustomView().findViewById(R.id.textviewactivityname)).getText().toString();
	}

	/**
	 * Assumes the row's background is a plain ColorDrawable, as the alternating row colours are
	 * expected to be.
	 */
	static int background(View row) {
		return ((ColorDrawable) row.getBackground()).getColor();
	}

	/**
	 * setup() takes the activity through create, start and resume, so its views and action bar
	 * exist on return.
	 */
	static <T extends Activity> T open(Class<T> screen, Intent intent) {
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	@Test
	public void homeCategoriesOpenSelectionAsDomestic() {
		Home home = open(Home.class, null);
		home.findViewById(R.id.mob).performClick();
		Intent next = shadowOf(home).getNextStartedActivity();
		assertEquals(Selection.class.getName(), next.getComponent().getClassName());
		// cat becomes Selection's title and com its text; lap is passed too, but Selection does
		// not read it.
		assertEquals("Mobiles", next.getStringExtra("cat"));
		assertEquals("Mobile", next.getStringExtra("lap"));
		assertEquals("Domestic", next.getStringExtra("com"));

		home.findViewById(R.id.technical).performClick();
		next = shadowOf(home).getNextStartedActivity();
		assertEquals(Selection2.class.getName(), next.getComponent().getClassName());
		Selection2 selection = open(Selection2.class, next);
		assertEquals("Technical Services", title(selection));
		assertEquals("Domestic", ((TextView) selection.findViewById(R.id.textView1)).getText().toString());
	}

	@Test
	public void commercialCategoriesOpenSelectionAsCommercial() {
		Commercial commercial = open(Commercial.class, null);
		commercial.findViewById(R.id.gymeqp).performClick();
		Intent next = shadowOf(commercial).getNextStartedActivity();
		assertEquals(Selection2.class.getName(), next.getComponent().getClassName());
		assertEquals("Gym Equipments", next.getStringExtra("cat"));
		assertEquals("Gym", next.getStringExtra("lap"));
		assertEquals("Commercial", next.getStringExtra("com"));
		// Commercial is expected to finish itself once the category opens.
		assertTrue(commercial.isFinishing());
	}

	@Test
	public void myOrdersListsThisCustomersOrdersOrSaysThereAreNone() {
		// Logging in saves cust_id 9876543210; the Select_option intent it queued is drained and
		// not used.
		shadowOf(LoginTest.login("Ravi", "9876543210")).getNextStartedActivity();
		// With no orders in the database yet, the screen is expected to say so in a toast.
		open(Myorder.class, null);
		assertEquals("No Service Order Placed", ShadowToast.getTextOfLatestToast());

		// Two orders for this customer wrap one for another customer. The list must drop
		// 1111111111's order and keep the other two in insert order, since dbadapter sorts by
		// rowid.
		insert("orders", "9876543210", "Mobile screen repair");
		insert("orders", "1111111111", "Car wash");
		insert("orders", "9876543210", "AC service");
		Myorder orders = open(Myorder.class, null);
		assertEquals("My Services", title(orders));
		ListView list = orders.findViewById(R.id.listView1);
		ListAdapter rows = list.getAdapter();
		assertEquals(2, rows.getCount());
		assertEquals("Mobile screen repair", rows.getItem(0));
		assertEquals("AC service", rows.getItem(1));
		// Adjacent rows must differ in colour, which only compares them and does not fix either
		// value.
		assertNotEquals(background(rows.getView(0, null, list)), background(rows.getView(1, null, list)));
	}

	@Test
	public void customAdapterShowsOneStringARowInAlternatingColours() {
		Myorder orders = open(Myorder.class, null);
		// The last argument limits the rows: three strings with a count of 2 leave "Car" unshown.
		CustomAdapter adapter = new CustomAdapter(orders, new String[] { "Laptop", "Bike", "Car" }, 2);
		assertEquals(2, adapter.getCount());
		View first = adapter.getView(0, null, null), second = adapter.getView(1, null, null);
		assertEquals("Bike", ((TextView) second.findViewById(R.id.textView2)).getText().toString());
		assertNotEquals(background(first), background(second));
	}

	@Test
	public void faqShowsTheFaqPage() {
		Faq faq = open(Faq.class, null);
		assertEquals("FAQ's", title(faq));
		WebView web = faq.findViewById(R.id.webView1);
		// The FAQ is loaded into the WebView as HTML data, so the check looks for one question in
		// that data.
		assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("Is my data safe with you?"));
	}

	@Test
	public void profileShowsTheCustomerAndTheSavedAddress() {
		// The address goes in before login, so TabView, opened by loggedIn, can copy it into
		// MyPrefs. The expected line is the six parts joined with ", " in addrkeys order.
		insert("address", "9876543210", "2nd Cross", "Koramangala", "80 Feet Road", "Bangalore", "560034", "Karnataka");
		TabViewTest.loggedIn();
		Profile profile = open(Profile.class, null);
		assertEquals("Profile", title(profile));
		assertEquals("Ravi", ((TextView) profile.findViewById(R.id.editTextusername)).getText().toString());
		assertEquals("9876543210", ((TextView) profile.findViewById(R.id.editTextphone)).getText().toString());
		assertEquals("2nd Cross, Koramangala, 80 Feet Road, Bangalore, 560034, Karnataka",
				((TextView) profile.findViewById(R.id.addr)).getText().toString());
		// A home press goes through TitledScreen.onOptionsItemSelected, which reopens TabView and
		// finishes the profile.
		shadowOf(profile).clickMenuItem(android.R.id.home);
		assertEquals(TabView.class.getName(), shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
		assertTrue(profile.isFinishing());
	}

	@Test
	public void staticScreensShowTheirTitles() {
		assertEquals("Promo Code", title(open(PromoCode.class, null)));
		assertEquals("About Us", title(open(About_getrepair.class, null)));
		Contactus contact = open(Contactus.class, null);
		assertEquals("Contact Us", title(contact));
		// The Contactus layout's root is taken as the first child of the content frame, and its
		// text is expected to hold two links.
		TextView text = (TextView) ((ViewGroup) contact.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(2, text.getUrls().length);
	}
}
