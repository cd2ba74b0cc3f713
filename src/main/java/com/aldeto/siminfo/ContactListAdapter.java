/*
 * Binds each cursor row to a two-line list item, the name column in the top line and the number
 * below; CursorAdapter also needs an _id column.
 */
package com.aldeto.siminfo;

import android.content.Context;
import android.database.Cursor;
import android.widget.SimpleCursorAdapter;

public class ContactListAdapter extends SimpleCursorAdapter {

	public ContactListAdapter(Context context, Cursor cursor) {
		super(context, android.R.layout.simple_list_item_2, cursor,
				new String[] { "name", "number" }, new int[] {
						android.R.id.text1, android.R.id.text2 }, 0);
	}
}
