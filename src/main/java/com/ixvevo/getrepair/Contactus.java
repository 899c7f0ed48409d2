/*
 * Shows the contact layout titled "Contact Us"; ScreensTest expects its text to carry two links.
 */
package com.ixvevo.getrepair;

import android.os.Bundle;

import com.ixvevo.getrepair4.R;

public class Contactus extends TitledScreen {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_contactus, "Contact Us");
	}
}
