package com.ixvevo.getrepair;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixvevo.getrepair4.R;

/**
 * A list adapter that shows one string per row with alternating backgrounds.
 * Rows come from the first `size` entries of `cont`.
 */
public class CustomAdapter extends BaseAdapter {

	Integer[] img1;
	int size;
	String[] cont;
	String[] imageId;
	String[] result;
	Context context;
	/**
	 * The inflater is static, so every new adapter overwrites the one shared
	 * by all instances.
	 */
	private static LayoutInflater inflater = null;

	int[] colors = new int[] { Color.parseColor("#D2E4FC"),
			Color.parseColor("#F0F0F0")

	};

	public CustomAdapter(Myorder mainActivity, String[] con, int s1) {
		context = mainActivity;
		cont = con;
		// size must not exceed cont.length, or getView throws
		// ArrayIndexOutOfBoundsException.
		size = s1;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		return size;
	}

	@Override
	public Object getItem(int arg0) {
		return arg0;
	}

	@Override
	public long getItemId(int arg0) {
		return arg0;
	}

	/* *********** Create a holder Class to contain inflated xml file elements *********** */
	public class Holder {
		TextView tv;
		TextView img;
		TextView con1;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Holder holder = new Holder();
		View rowView;
		// convertView is ignored, so every call inflates a fresh row.
		rowView = inflater.inflate(R.layout.program_list, null);
		holder.con1 = rowView.findViewById(R.id.textView2);

		// alternate row background colours
		int colorPos = position % colors.length;
		rowView.setBackgroundColor(colors[colorPos]);

		holder.con1.setText(cont[position]);

		return rowView;
	}

}
