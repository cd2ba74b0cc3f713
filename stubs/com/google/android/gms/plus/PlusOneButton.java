// Stand-in for Google Play services' +1 button, which no registry here serves: a button showing
// "+1" that stays disabled until it is initialised with the page's URL.
package com.google.android.gms.plus;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class PlusOneButton extends Button {

	public PlusOneButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		setText("+1");
		setEnabled(false);
	}

	/**
	 * The url and request code are ignored.
	 */
	public void initialize(String url, int activityRequestCode) {
		setEnabled(true);
	}
}
