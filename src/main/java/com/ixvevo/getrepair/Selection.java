package com.ixvevo.getrepair;

import android.os.Bundle;
import android.widget.TextView;

import com.ixvevo.getrepair4.R;

/**
 * The category picked on Home or Commercial. Its title is the label "cat" and it
 * shows the segment "com" (Domestic or Commercial).
 */
public class Selection extends TitledScreen {
	TextView tv;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle xtra = getIntent().getExtras();
		// Both the cat and com extras are needed. An intent without extras gives a null bundle,
		// and this throws.
		setContentView(R.layout.activity_selection, xtra.getString("cat"));
		tv = findViewById(R.id.textView1);
		tv.setText(xtra.getString("com"));
	}
}
