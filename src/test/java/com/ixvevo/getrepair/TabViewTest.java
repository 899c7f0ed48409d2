/*
 * Checks TabView after a login: its two tabs, the copy of the customer's address into "MyPrefs",
 * each menu item, and the invite-friend flow. The invite tests point the "getrepair.server" system
 * property at one of three targets: a local InsertCodeServer, a port nobody listens on, or a
 * socket that accepts and stays silent. noServer clears the property after each test. The invite's
 * result comes back from another thread, so toasted() polls the main looper instead of asserting
 * at once.
 */
package com.ixvevo.getrepair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TabHost;
import android.widget.Toast;

import com.ixvevo.getrepair4.R;

import java.net.ServerSocket;
import java.net.Socket;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import stubs.InsertCodeServer;

/** TabView's tabs, its saved address and its menu. */
@RunWith(RobolectricTestRunner.class)
public class TabViewTest {

	static TabView loggedIn() {
		// Only the saved preferences matter here; TabView is built without an intent and is
		// expected to take the customer from "MyPrefs".
		shadowOf(LoginTest.login("Ravi", "9876543210")).getNextStartedActivity();
		return Robolectric.buildActivity(TabView.class).setup().get();
	}

	static String startedClass(android.app.Activity activity) {
		return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
	}

	/** Runs what TabView's invite thread hands back to the main thread until a toast starts with text. */
	static boolean toasted(String text) throws InterruptedException {
		// Polls up to 100 times with 100 ms sleeps, about ten seconds in all, idling the main
		// looper each time so posted toasts get shown. The shadow's text field is read by
		// reflection and matched by prefix.
		for (int i = 0; i < 100; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
				if (ReflectionHelpers.<String>getField(shadowOf(toast), "text").startsWith(text)) {
					return true;
				}
			}
			Thread.sleep(100);
		}
		return false;
	}

	@After
	public void noServer() {
		System.clearProperty("getrepair.server");
	}

	@Test
	public void tabsAreHomeAndCommercial() {
		TabHost tabs = loggedIn().getTabHost();
		assertEquals(Home.class.getName(),
				shadowOf(shadowOf(tabs).getSpecByTag("dom")).getContentAsIntent().getComponent().getClassName());
		assertEquals(Commercial.class.getName(),
				shadowOf(shadowOf(tabs).getSpecByTag("com")).getContentAsIntent().getComponent().getClassName());
	}

	@Test
	public void theCustomersAddressIsCopiedIntoMyPrefs() {
		// Another customer's address goes in first, so the copy must pick the row for 9876543210,
		// not simply the first row.
		ScreensTest.insert("address", "1111111111", "1st Cross", "Indiranagar", "100 Feet Road", "Mysore", "570001", "KA");
		ScreensTest.insert("address", "9876543210", "2nd Cross", "Koramangala", "80 Feet Road", "Bangalore", "560034", "Karnataka");
		SharedPreferences prefs = loggedIn().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
		String[] keys = { "strt", "loc", "main", "city", "pin", "state" };
		String[] parts = { "2nd Cross", "Koramangala", "80 Feet Road", "Bangalore", "560034", "Karnataka" };
		for (int i = 0; i < keys.length; i++) {
			assertEquals(parts[i], prefs.getString(keys[i], null));
		}
	}

	@Test
	public void menuItemsOpenTheirScreens() {
		Object[][] items = { { R.id.prfle, Profile.class }, { R.id.order, Myorder.class },
				{ R.id.abtus, About_getrepair.class }, { R.id.cont, Contactus.class },
				{ R.id.faq, Faq.class }, { R.id.pro, PromoCode.class } };
		// Each item gets a fresh TabView, because each click is expected to finish the screen it
		// was made on.
		for (Object[] item : items) {
			TabView tab = loggedIn();
			shadowOf(tab).clickMenuItem((Integer) item[0]);
			assertEquals(((Class<?>) item[1]).getName(), startedClass(tab));
			assertTrue(tab.isFinishing());
		}

		TabView tab = loggedIn();
		shadowOf(tab).clickMenuItem(R.id.rtp);
		Intent rate = shadowOf(tab).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=com.ixvevo.getrepair4", rate.getDataString());

		// Logout is expected to empty MyPrefs completely, not just remove cust_id, and then reopen
		// LoginPage.
		shadowOf(tab).clickMenuItem(R.id.log);
		assertTrue(tab.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).getAll().isEmpty());
		assertEquals(LoginPage.class.getName(), startedClass(tab));
		assertTrue(tab.isFinishing());
	}

	@Test
	public void inviteFriendPostsTheCodeAndSharesIt() throws Exception {
		// Port 0 lets the system pick a free port, which port() reads back.
		InsertCodeServer server = new InsertCodeServer(0);
		try {
			System.setProperty("getrepair.server", "http://127.0.0.1:" + server.port());
			TabView tab = loggedIn();
			shadowOf(tab).clickMenuItem(R.id.Invfrnd);
			assertTrue(toasted("Thank You For Invite Friend"));
			// The expected code is the name followed by the first three digits of the mobile
			// number: "Ravi" and "9876543210" give "Ravi987".
			assertEquals("Ravi987", server.codes.get("9876543210"));
			Intent share = shadowOf(tab).getNextStartedActivity();
			assertEquals("com.whatsapp", share.getPackage());
			assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("Ravi987"));
		} finally {
			server.stop();
		}
	}

	static void noServerAt() throws Exception {
		// Binds a free port and closes it at once, leaving nothing listening there.
		try (ServerSocket free = new ServerSocket(0)) {
			System.setProperty("getrepair.server", "http://127.0.0.1:" + free.getLocalPort());
		}
	}

	@Test
	public void inviteFriendWithNoServerSaysSo() throws Exception {
		noServerAt();
		TabView tab = loggedIn();
		shadowOf(tab).clickMenuItem(R.id.Invfrnd);
		assertTrue(toasted("Invalid IP Address"));
		assertEquals("com.whatsapp", shadowOf(tab).getNextStartedActivity().getPackage());
	}

	@Test
	public void inviteFriendWithAMissingOrShortCustomerIdStillShares() throws Exception {
		noServerAt();
		// A missing cust_id gives the bare name as the code, and a two-digit id gives all its
		// digits, so at most three are taken. Toasts are cleared so each pass sees only its own.
		for (String id : new String[] { null, "12" }) {
			shadowOf(RuntimeEnvironment.getApplication()).getShownToasts().clear();
			RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).edit()
					.putString("name", "Ravi").putString("cust_id", id).commit();
			TabView tab = Robolectric.buildActivity(TabView.class).setup().get();
			shadowOf(tab).clickMenuItem(R.id.Invfrnd);
			String code = id == null ? "Ravi" : "Ravi12";
			// The share intent is checked before the toast, because it is expected to start
			// without waiting for the server.
			assertTrue(shadowOf(tab).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT).contains("code " + code + " "));
			assertTrue(toasted("Invalid IP Address"));
		}
	}

	@Test
	public void inviteFriendDoesNotHoldTheScreenWhileTheServerIsSilent() throws Exception {
		// The server accepts the connection and holds it three seconds without answering. The
		// click must return within two seconds, so the call is expected to run off the main
		// thread, and the share starts anyway.
		try (ServerSocket silent = new ServerSocket(0)) {
			System.setProperty("getrepair.server", "http://127.0.0.1:" + silent.getLocalPort());
			new Thread(() -> {
				try (Socket call = silent.accept()) {
					Thread.sleep(3000);
				} catch (Exception e) {
				}
			}).start();
			TabView tab = loggedIn();
			long start = System.currentTimeMillis();
			shadowOf(tab).clickMenuItem(R.id.Invfrnd);
			assertTrue(System.currentTimeMillis() - start < 2000);
			assertEquals("com.whatsapp", shadowOf(tab).getNextStartedActivity().getPackage());
			// The silent server still ends in the failure toast once the held connection closes
			// with no answer.
			assertTrue(toasted("Invalid IP Address"));
		}
	}
}
