package com.ixvevo.getrepair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.TabHost;
import android.widget.Toast;

import com.ixvevo.getrepair4.R;

import java.net.ServerSocket;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import stubs.InsertCodeServer;

/** Jobs 3 and 12 to 14: TabView's tabs, its saved address and its menu. */
@RunWith(RobolectricTestRunner.class)
public class TabViewTest {

	static TabView loggedIn() {
		shadowOf(LoginTest.login("Ravi", "9876543210")).getNextStartedActivity();
		return Robolectric.buildActivity(TabView.class).setup().get();
	}

	static String startedClass(android.app.Activity activity) {
		return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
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

		shadowOf(tab).clickMenuItem(R.id.log);
		assertTrue(tab.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).getAll().isEmpty());
		assertEquals(LoginPage.class.getName(), startedClass(tab));
		assertTrue(tab.isFinishing());
	}

	@Test
	public void inviteFriendPostsTheCodeAndSharesIt() throws Exception {
		InsertCodeServer server = new InsertCodeServer(0);
		try {
			System.setProperty("getrepair.server", "http://127.0.0.1:" + server.port());
			TabView tab = loggedIn();
			shadowOf(tab).clickMenuItem(R.id.Invfrnd);
			assertEquals("Ravi987", server.codes.get("9876543210"));
			assertTrue(ShadowToast.showedToast("Thank You For Invite Friend"));
			Intent share = shadowOf(tab).getNextStartedActivity();
			assertEquals("com.whatsapp", share.getPackage());
			assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("Ravi987"));
		} finally {
			server.stop();
		}
	}

	@Test
	public void inviteFriendWithNoServerSaysSo() throws Exception {
		int port;
		try (ServerSocket free = new ServerSocket(0)) {
			port = free.getLocalPort();
		}
		System.setProperty("getrepair.server", "http://127.0.0.1:" + port);
		TabView tab = loggedIn();
		shadowOf(tab).clickMenuItem(R.id.Invfrnd);
		boolean told = false;
		for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
			String text = ReflectionHelpers.getField(shadowOf(toast), "text");
			told |= text.startsWith("Invalid IP Address");
		}
		assertTrue(told);
		assertEquals("com.whatsapp", shadowOf(tab).getNextStartedActivity().getPackage());
	}
}
