/*
 * Drives the login screen and Select_option under Robolectric through real clicks on their views.
 * ScreensTest and TabViewTest reuse login() to leave name and cust_id in "MyPrefs". The tests
 * check the toasts for bad input, and what is saved and started on success. They also check that
 * Select_option's Continue stays disabled until Domestic or Commercial is picked.
 */
package com.ixvevo.getrepair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import com.ixvevo.getrepair4.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Log in, then choose Domestic or Commercial. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

	/** Starts the app at its launcher activity, as the manifest names it, and logs in. */
	static LoginPage login(String name, String mobile) {
		// Starting from the package's launch intent, rather than building LoginPage directly, also
		// proves that the manifest makes LoginPage the launcher.
		Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.ixvevo.getrepair4");
		assertEquals(LoginPage.class.getName(), launcher.getComponent().getClassName());
		LoginPage page = Robolectric.buildActivity(LoginPage.class, launcher).setup().get();
		((EditText) page.findViewById(R.id.username)).setText(name);
		((EditText) page.findViewById(R.id.phone)).setText(mobile);
		// login() returns whatever followed the click: a failed check leaves the page open with a
		// toast, while a passed one has already queued Select_option.
		page.findViewById(R.id.Login).performClick();
		return page;
	}

	@Test
	public void loginRefusesAnEmptyNameOrAShortNumber() {
		LoginPage page = login("", "9876543210");
		assertEquals("Please enter your name", ShadowToast.getTextOfLatestToast());
		// Nine digits, one short of the ten required. Only this second page's started activity and
		// finishing state are checked below.
		page = login("Ravi", "987654321");
		assertEquals("Please enter a valid mobile number", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(page).getNextStartedActivity());
		assertFalse(page.isFinishing());
	}

	@Test
	public void loginKeepsTheCustomerAndOpensSelectOption() {
		LoginPage page = login("Ravi", "9876543210");
		SharedPreferences prefs = page.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
		assertEquals("Ravi", prefs.getString("name", null));
		assertEquals("9876543210", prefs.getString("cust_id", null));
		Intent next = shadowOf(page).getNextStartedActivity();
		assertEquals(Select_option.class.getName(), next.getComponent().getClassName());
		assertEquals("Ravi", next.getStringExtra("name"));
		assertTrue(page.isFinishing());
	}

	@Test
	public void selectOptionContinuesOnlyAfterAChoice() {
		// The intent LoginPage started is reused to open Select_option, so it arrives with the
		// "name" extra it would get in the app.
		Intent fromLogin = shadowOf(login("Ravi", "9876543210")).getNextStartedActivity();
		Select_option select = Robolectric.buildActivity(Select_option.class, fromLogin).setup().get();
		Button cont = select.findViewById(R.id.buttoncontinue);
		ImageButton domestic = select.findViewById(R.id.imageButtondomestic);
		ImageButton commercial = select.findViewById(R.id.imageButtoncommercial);
		assertFalse(cont.isEnabled());

		domestic.performClick();
		assertTrue(cont.isEnabled());
		// Picking one option shows its highlighted drawable, and picking the other restores the
		// first one's plain drawable, so only one looks selected.
		assertEquals(R.drawable.domesticover, shadowOf(domestic.getBackground()).getCreatedFromResId());
		commercial.performClick();
		assertEquals(R.drawable.commercialover, shadowOf(commercial.getBackground()).getCreatedFromResId());
		assertEquals(R.drawable.domestic, shadowOf(domestic.getBackground()).getCreatedFromResId());

		cont.performClick();
		Intent next = shadowOf(select).getNextStartedActivity();
		assertEquals(TabView.class.getName(), next.getComponent().getClassName());
		assertEquals("Ravi", next.getStringExtra("name"));

		// Select_option's own menu is also expected to open Faq.
		shadowOf(select).clickMenuItem(R.id.faq);
		assertEquals(Faq.class.getName(), shadowOf(select).getNextStartedActivity().getComponent().getClassName());
	}
}
