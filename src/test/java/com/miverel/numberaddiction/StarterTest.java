/*
 * Tests the start screen as the manifest's launch intent opens it. The tests cover the headers,
 * the high scores read from preferences, the sound toggle and the help, about and credits dialogs
 * reached by button or options menu. They also cover quitting, the intent each game button sends,
 * and how a high score stored by a game shows once the start screen comes back to the front.
 * Dialogs are read through ShadowAlertDialog and started screens through the activity's shadow.
 */
package com.miverel.numberaddiction;

import static com.miverel.numberaddiction.App.click;
import static com.miverel.numberaddiction.App.fillAllColumns;
import static com.miverel.numberaddiction.App.image;
import static com.miverel.numberaddiction.App.launch;
import static com.miverel.numberaddiction.App.openGame;
import static com.miverel.numberaddiction.App.store;
import static com.miverel.numberaddiction.App.stored;
import static com.miverel.numberaddiction.App.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.Menu;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class StarterTest {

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
		// Type 2 has no stored key, so its score shows as "0".
		assertEquals("0", text(starter, R.id.textViewHighscore2));
		assertEquals("7", text(starter, R.id.textViewHighscore3));
		assertEquals("30", text(starter, R.id.textViewHighscore4));
		// The ad view is the first child of LinearLayout999.
		assertTrue(((LinearLayout) starter.findViewById(R.id.LinearLayout999)).getChildAt(0) instanceof AdView);
	}

	@Test
	public void soundButtonShowsAndFlipsTheStoredSetting() throws Exception {
		store("soundsetting_pref", "1");
		Activity starter = launch().get();
		assertEquals(R.drawable.soundbuttonon, image(starter, R.id.imageButtonSound));
		click(starter, R.id.imageButtonSound);
		// Each click flips the stored setting between "1" and "0" and swaps the button image to
		// match.
		assertEquals("0", stored("soundsetting_pref"));
		assertEquals(R.drawable.soundbuttonoff, image(starter, R.id.imageButtonSound));
		click(starter, R.id.imageButtonSound);
		assertEquals("1", stored("soundsetting_pref"));
		assertEquals(R.drawable.soundbuttonon, image(starter, R.id.imageButtonSound));
	}

	private static void assertDialog(Activity activity, int title, int message) {
		// Takes the latest dialog shown and compares its title and message with the given string
		// resources. The neutral button must read "Close", and dismissing leaves none showing for
		// the next check.
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals(activity.getString(title), shadowOf(dialog).getTitle().toString());
		assertEquals(activity.getString(message), shadowOf(dialog).getMessage().toString());
		assertEquals("Close", dialog.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
		dialog.dismiss();
	}

	private static void selectMenuItem(Activity activity, int id) {
		activity.openOptionsMenu();
		// Runs the main looper's pending tasks so the menu exists before it is read.
		App.idle(Duration.ZERO);
		Menu menu = shadowOf(activity).getOptionsMenu();
		// performIdentifierAction returns true only when an item with this id was found and
		// handled.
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
		// Types 1, 2 and 4 open NumberAddiction and type 3 opens NumberAddictionBlindGames.
		Class<?>[] screens = {NumberAddiction.class, NumberAddiction.class, NumberAddictionBlindGames.class, NumberAddiction.class};
		for (int i = 0; i < 4; i++) {
			click(starter, buttons[i]);
			Intent intent = shadowOf(starter).getNextStartedActivity();
			assertEquals(screens[i].getName(), intent.getComponent().getClassName());
			// The gameTypeCheck extra carries 1 to 4, and the default 0 would mean it was missing.
			assertEquals(i + 1, intent.getIntExtra("gameTypeCheck", 0));
		}
	}

	@Test
	public void fractionalStoredHighScoreIsTruncated() throws Exception {
		store("highscore2_pref", "12.7");
		// A stored "12.7" is shown as "12".
		assertEquals("12", text(launch().get(), R.id.textViewHighscore2));
	}

	@Test
	public void comingBackShowsTheHighScoreThatAGameStored() throws Exception {
		ActivityController<? extends Activity> controller = launch();
		Activity game = openGame(controller.get(), 1).get();
		// Pauses and stops the start screen, as Android does when the game covers it.
		controller.pause().stop();
		fillAllColumns(game);
		// Bringing the start screen back through restart, start and resume makes it show the 21
		// that the game stored.
		controller.restart().start().resume();
		assertEquals("21", text(controller.get(), R.id.textViewHighscore1));
	}
}
