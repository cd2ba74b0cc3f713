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
			// provider the query gives null, which shows as an empty SIM.
			Uri simUri = Uri.parse("content://icc/adn");
			Cursor cursorSim = getContentResolver().query(simUri, null, null,
					null, null);

			// An empty SIM shows the "no contacts" text in place of the list.
			if (cursorSim != null && cursorSim.getCount() > 0) {
				listViewContacts.setVisibility(View.VISIBLE);
				textViewNoContacts.setVisibility(View.GONE);

				// The activity closes the adapter's cursor when it is destroyed.
				startManagingCursor(cursorSim);
				ContactListAdapter contactListAdapter = new ContactListAdapter(
						this, cursorSim);
				listViewContacts.setAdapter(contactListAdapter);
			} else {
				listViewContacts.setVisibility(View.GONE);
				textViewNoContacts.setVisibility(View.VISIBLE);
				if (cursorSim != null)
					cursorSim.close();
			}

		} catch (Exception e) {

		}
	}

}
