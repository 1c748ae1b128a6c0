package com.miverel.numberaddiction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StarterTest {

	/** Starts the app as Android does: the launch intent that the manifest's MAIN/LAUNCHER entry gives. */
	static Activity launch() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	static void store(String key, String value) {
		Context context = RuntimeEnvironment.getApplication();
		context.getSharedPreferences("numberaddiction_preferences", 0).edit().putString(key, value).commit();
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void startScreenShowsHeadersStoredHighScoresAndAdSlot() throws Exception {
		store("highscore1_pref", "12");
		store("highscore3_pref", "7");
		store("highscore4_pref", "30");
		Activity starter = launch();
		assertTrue(starter instanceof NumberAddictionStarter);
		assertEquals("Game type", text(starter, R.id.textViewGameType));
		assertEquals("High Score", text(starter, R.id.textViewHighScores));
		assertEquals("12", text(starter, R.id.textViewHighscore1));
		assertEquals("0", text(starter, R.id.textViewHighscore2));
		assertEquals("7", text(starter, R.id.textViewHighscore3));
		assertEquals("30", text(starter, R.id.textViewHighscore4));
		assertTrue(((LinearLayout) starter.findViewById(R.id.LinearLayout999)).getChildAt(0) instanceof AdView);
	}
}
