/*
 * Robolectric shadows for tabbed hosting. The three empty shadows add no @Implementation methods,
 * so TabActivity, TabHost and TabSpec run Android's own code apart from what their base shadows
 * supply. ChildActivities takes over LocalActivityManager: startActivity builds and resumes a
 * tab's activity through Robolectric and returns its window, and getCurrentActivity returns the
 * activity last asked for.
 */
package com.aldeto.siminfo;

import android.app.Activity;
import android.app.LocalActivityManager;
import android.app.TabActivity;
import android.content.Intent;
import android.view.Window;
import android.widget.TabHost;

import java.util.HashMap;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityGroup;
import org.robolectric.shadows.ShadowViewGroup;

// Host glue, named in robolectric.properties: Robolectric's own shadows of the first three build
// no real tabs, and Android's LocalActivityManager can't start a tab's activity on SDK 35.
public class TabShadows {

	@Implements(TabActivity.class)
	public static class RealTabActivity extends ShadowActivityGroup {
	}

	@Implements(TabHost.class)
	public static class RealTabHost extends ShadowViewGroup {
	}

	@Implements(TabHost.TabSpec.class)
	public static class RealTabSpec {
	}

	@Implements(LocalActivityManager.class)
	public static class ChildActivities {
		private final Map<String, Activity> started = new HashMap<>();
		private Activity current;

		@Implementation
		@SuppressWarnings("unchecked")
		protected Window startActivity(String id, Intent intent) throws ClassNotFoundException {
			// An id seen before reuses its activity, so returning to a tab keeps its state; a new
			// id needs an explicit component in the intent.
			current = started.get(id);
			if (current == null) {
				Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent
						.getComponent().getClassName());
				current = Robolectric.buildActivity(type, intent).create().start().resume().get();
				started.put(id, current);
			}
			return current.getWindow();
		}

		@Implementation
		protected Activity getCurrentActivity() {
			return current;
		}
	}
}
