package com.aldeto.siminfo;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import icc.SimContactsProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTelephonyManager;

// Starts the app (mvn -q test -Dtest=Start): does the phone's part, builds MainActivity, then
// selects each tab in turn and prints what it shows.
@RunWith(RobolectricTestRunner.class)
public class Start {

	/** Gives the phone its SIM and device values, and a SIM holding the name, number pairs. */
	static void phone(String... contacts) {
		// Every shadow value is set before any activity reads it.
		Application app = RuntimeEnvironment.getApplication();
		// Reading the SIM serial number and subscriber id needs this permission.
		shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
		ShadowTelephonyManager tm = shadowOf(app.getSystemService(TelephonyManager.class));
		tm.setSimState(TelephonyManager.SIM_STATE_READY);
		tm.setSimOperatorName("Example Mobile");
		tm.setSimOperator("310260");
		tm.setSimCountryIso("us");
		tm.setSimSerialNumber("8901260000000000001");
		tm.setSubscriberId("310260000000001");
		tm.setDeviceId("356938035643809");
		tm.setPhoneType(TelephonyManager.PHONE_TYPE_GSM);
		// Each call registers a new provider under "icc", so earlier contacts are gone.
		Robolectric.setupContentProvider(SimContactsProvider.class, "icc");
		// Takes name, number pairs. An odd count throws ArrayIndexOutOfBoundsException on the last
		// name.
		for (int i = 0; i < contacts.length; i += 2) {
			ContentValues values = new ContentValues();
			values.put("name", contacts[i]);
			values.put("number", contacts[i + 1]);
			app.getContentResolver().insert(Uri.parse("content://icc/adn"), values);
		}
	}

	/** Selects the tab and gives the texts that it shows. */
	static String shown(MainActivity main, int tab) {
		main.getTabHost().setCurrentTab(tab);
		// Runs the work posted on the main looper, so the tab's content is in place before it is
		// read.
		shadowOf(Looper.getMainLooper()).idle();
		return texts(main.getTabHost().getTabContentView());
	}

	/** The texts of the shown views under view, a line each, after the view's id. */
	static String texts(View view) {
		String texts = "";
		// A hidden view gives "", and so do all its children, so only the selected tab's content
		// is read.
		if (view.getVisibility() != View.VISIBLE) {
			return texts;
		} else if (view instanceof TextView) {
			// A view without an id prints its text alone; a view with one gives a line such as
			// "textViewCountry: us".
			return (view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId())
					+ ": " : "") + ((TextView) view).getText() + "\n";
		}
		// A view that is neither a TextView nor a ViewGroup gives "".
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			texts += texts(((ViewGroup) view).getChildAt(i));
		}
		return texts;
	}

	@Test
	public void start() {
		phone("Alice", "+15550101", "Bob", "+15550102");
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		for (int i = 0; i < 3; i++) {
			String texts = shown(main, i);
			System.out.print("== Tab " + main.getTabHost().getCurrentTabTag() + "\n" + texts);
		}
	}
}
