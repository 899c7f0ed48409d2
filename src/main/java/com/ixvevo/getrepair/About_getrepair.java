/*
 * Shows the about layout with "About Us" as its title in the action bar that TitledScreen sets up.
 */
package com.ixvevo.getrepair;

import android.os.Bundle;

import com.ixvevo.getrepair4.R;

public class About_getrepair extends TitledScreen {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about_getrepair, "About Us");
	}
}
