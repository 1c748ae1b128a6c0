package com.miverel.numberaddiction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.Menu;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class StarterTest {

	/** Starts the app as Android does: the launch intent that the manifest's MAIN/LAUNCHER entry gives. */
	static ActivityController<? extends Activity> launch() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(type, intent).setup();
	}

	static void store(String key, String value) {
		prefs().edit().putString(key, value).commit();
	}

	static String stored(String key) {
		return prefs().getString(key, null);
	}

	private static android.content.SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("numberaddiction_preferences", 0);
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	static int image(Activity activity, int id) {
		return shadowOf(((android.widget.ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	static void click(Activity activity, int id) {
		activity.findViewById(id).performClick();
	}

	@Test
	public void startScreenShowsHeadersStoredHighScoresAndAdSlot() throws Exception {
		store("highscore1_pref", "12");
		store("highscore3_pref", "7");
		store("highscore4_pref", "30");
		Activity starter = launch().get();
		assertTrue(starter instanceof NumberAddictionStarter);
		assertEquals("Game type", text(starter, R.id.textViewGameType));
		assertEquals("High Score", text(starter, R.id.textViewHighScores));
		assertEquals("12", text(starter, R.id.textViewHighscore1));
		assertEquals("0", text(starter, R.id.textViewHighscore2));
		assertEquals("7", text(starter, R.id.textViewHighscore3));
		assertEquals("30", text(starter, R.id.textViewHighscore4));
		assertTrue(((LinearLayout) starter.findViewById(R.id.LinearLayout999)).getChildAt(0) instanceof AdView);
	}

	@Test
	public void soundButtonShowsAndFlipsTheStoredSetting() throws Exception {
		store("soundsetting_pref", "1");
		Activity starter = launch().get();
		assertEquals(R.drawable.soundbuttonon, image(starter, R.id.imageButtonSound));
		click(starter, R.id.imageButtonSound);
		assertEquals("0", stored("soundsetting_pref"));
		assertEquals(R.drawable.soundbuttonoff, image(starter, R.id.imageButtonSound));
		click(starter, R.id.imageButtonSound);
		assertEquals("1", stored("soundsetting_pref"));
		assertEquals(R.drawable.soundbuttonon, image(starter, R.id.imageButtonSound));
	}

	private static void assertDialog(Activity activity, int title, int message) {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals(activity.getString(title), shadowOf(dialog).getTitle().toString());
		assertEquals(activity.getString(message), shadowOf(dialog).getMessage().toString());
		assertEquals("Close", dialog.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
		dialog.dismiss();
	}

	private static void selectMenuItem(Activity activity, int id) {
		activity.openOptionsMenu();
		shadowOf(android.os.Looper.getMainLooper()).idle();
		Menu menu = shadowOf(activity).getOptionsMenu();
		assertTrue(menu.performIdentifierAction(id, 0));
	}

	@Test
	public void howToPlayButtonAndHelpMenuShowTheRules() throws Exception {
		Activity starter = launch().get();
		click(starter, R.id.imageButtonHow2Play);
		assertDialog(starter, R.string.menu_help, R.string.how_to_play);
		selectMenuItem(starter, R.id.menu_help);
		assertDialog(starter, R.string.menu_help, R.string.how_to_play);
	}

	@Test
	public void aboutAndCreditsMenuItemsShowTheirDialogs() throws Exception {
		Activity starter = launch().get();
		selectMenuItem(starter, R.id.menu_about);
		assertDialog(starter, R.string.menu_about, R.string.about_text);
		selectMenuItem(starter, R.id.menu_credits);
		assertDialog(starter, R.string.menu_credits, R.string.credits_text);
	}

	@Test
	public void quitClosesTheStartScreen() throws Exception {
		Activity starter = launch().get();
		click(starter, R.id.imageButtonQuit);
		assertTrue(starter.isFinishing());
	}

	@Test
	public void startButtonsOpenTheirGameScreenWithTheGameType() throws Exception {
		Activity starter = launch().get();
		int[] buttons = {R.id.imageButtonStartGame1, R.id.imageButtonStartGame2, R.id.imageButtonStartGame3, R.id.imageButtonStartGame4};
		Class<?>[] screens = {NumberAddiction.class, NumberAddiction.class, NumberAddictionBlindGames.class, NumberAddiction.class};
		for (int i = 0; i < 4; i++) {
			click(starter, buttons[i]);
			Intent intent = shadowOf(starter).getNextStartedActivity();
			assertEquals(screens[i].getName(), intent.getComponent().getClassName());
			assertEquals(i + 1, intent.getIntExtra("gameTypeCheck", 0));
		}
	}

	@Test
	public void fractionalStoredHighScoreIsTruncated() throws Exception {
		store("highscore2_pref", "12.7");
		assertEquals("12", text(launch().get(), R.id.textViewHighscore2));
	}

	@Test
	public void comingBackShowsAHighScoreStoredMeanwhile() throws Exception {
		ActivityController<? extends Activity> controller = launch();
		controller.pause().stop();
		store("highscore4_pref", "44");
		controller.restart().start().resume();
		assertEquals("44", text(controller.get(), R.id.textViewHighscore4));
	}
}
