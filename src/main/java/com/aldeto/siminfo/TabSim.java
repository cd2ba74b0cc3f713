/*
 * Fills the sim_details screen once, when the activity is created, with the SIM's state, operator
 * name and numeric code, country and two identifiers read from the TelephonyManager. getSimState
 * turns the numeric state into the word shown.
 */
package com.aldeto.siminfo;

import android.app.Activity;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.widget.TextView;

public class TabSim extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try {

			setContentView(R.layout.sim_details);

			TextView textViewSimState = (TextView) findViewById(R.id.textViewSimState);
			TextView textViewOperatorName = (TextView) findViewById(R.id.textViewOperatorName);
			TextView textViewOperatorCode = (TextView) findViewById(R.id.textViewOperatorCode);
			TextView textViewCountry = (TextView) findViewById(R.id.textViewCountry);
			TextView textViewSerialNumber = (TextView) findViewById(R.id.textViewSerialNumber);
			TextView textViewSubscriberId = (TextView) findViewById(R.id.textViewSubscriberId);

			TelephonyManager tm = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);

			textViewSimState.setText(getSimState(tm.getSimState()));
			textViewOperatorName.setText(tm.getSimOperatorName());
			textViewOperatorCode.setText(tm.getSimOperator());
			textViewCountry.setText(tm.getSimCountryIso());
			// These two reads need the READ_PHONE_STATE permission; without it they throw
			// SecurityException, which the catch takes, leaving both fields as the layout set
			// them.
			textViewSerialNumber.setText(tm.getSimSerialNumber());
			textViewSubscriberId.setText(tm.getSubscriberId());

		} catch (Exception e) {

		}
	}

	/**
	 * Any state not listed, such as SIM_STATE_UNKNOWN, gives "UnKnown"; for example
	 * SIM_STATE_PUK_REQUIRED gives "PUK Required".
	 */
	String getSimState(int simState) {
		switch (simState) {
		case TelephonyManager.SIM_STATE_READY:
			return "Ready";
		case TelephonyManager.SIM_STATE_ABSENT:
			return "Absent";
		case TelephonyManager.SIM_STATE_PIN_REQUIRED:
			return "PIN Required";
		case TelephonyManager.SIM_STATE_PUK_REQUIRED:
			return "PUK Required";
		case TelephonyManager.SIM_STATE_NETWORK_LOCKED:
			return "Network Locked";
		default:
			return "UnKnown";
		}
	}
}
