package com.aldeto.siminfo;

import android.app.Activity;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

public class TabContacts extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		try {

			setContentView(R.layout.sim_contacts);

			ListView listViewContacts = (ListView) findViewById(R.id.listViewContacts);
			TextView textViewNoContacts = (TextView) findViewById(R.id.textViewNoContacts);
			// Queries the SIM's contact provider by its content URI; on devices without that
			// provider the query can give null, and the getCount call then throws into the silent
			// catch, leaving both views as the layout set them.
			Uri simUri = Uri.parse("content://icc/adn");
			Cursor cursorSim = getContentResolver().query(simUri, null, null,
					null, null);

			// An empty SIM shows the "no contacts" text in place of the list.
			if (cursorSim.getCount() > 0) {
				listViewContacts.setVisibility(View.VISIBLE);
				textViewNoContacts.setVisibility(View.GONE);

				// The cursor is passed to the adapter and is never closed here.
				ContactListAdapter contactListAdapter = new ContactListAdapter(
						this, cursorSim);
				listViewContacts.setAdapter(contactListAdapter);
			} else {
				listViewContacts.setVisibility(View.GONE);
				textViewNoContacts.setVisibility(View.VISIBLE);
			}

		} catch (Exception e) {

		}
	}

}
