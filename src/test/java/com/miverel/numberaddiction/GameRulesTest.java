/*
 * Runs each rule the two game screens share twice, once for game type 1 and once for type 3, each
 * paired with the preference key that holds that type's record. Each test opens a game screen
 * through the start screen's button and sets the pending number by writing playNr before clicking
 * a column. It then reads the score, images, counters, toasts and sounds back from the screen. The
 * open method stores the screen in the game field, so it must run before place, played or any
 * field read.
 */
package com.miverel.numberaddiction;

import static com.miverel.numberaddiction.App.click;
import static com.miverel.numberaddiction.App.field;
import static com.miverel.numberaddiction.App.fillAllColumns;
import static com.miverel.numberaddiction.App.image;
import static com.miverel.numberaddiction.App.numberImage;
import static com.miverel.numberaddiction.App.openGame;
import static com.miverel.numberaddiction.App.setField;
import static com.miverel.numberaddiction.App.store;
import static com.miverel.numberaddiction.App.stored;
import static com.miverel.numberaddiction.App.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.SoundPool;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The rules that both game screens share, played on each: game type 1 (NumberAddiction) and 3 (NumberAddictionBlindGames). */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class GameRulesTest {
	@ParameterizedRobolectricTestRunner.Parameters(name = "game type {0}")
	public static List<Object[]> gameTypes() {
		// Each row holds the game type and its record key, passed to the constructor in that
		// order.
		return Arrays.asList(new Object[][] {{1, "highscore1_pref"}, {3, "highscore3_pref"}});
	}

	private final int gameType;
	private final String recordKey;
	/**
	 * Null until open runs; place and played act on whichever screen open opened last.
	 */
	private Activity game;

	public GameRulesTest(int gameType, String recordKey) {
		this.gameType = gameType;
		this.recordKey = recordKey;
	}

	/**
	 * Returns the controller as well, so a test can drive the screen's lifecycle.
	 */
	private ActivityController<? extends Activity> open() throws Exception {
		ActivityController<? extends Activity> controller = openGame(gameType);
		game = controller.get();
		return controller;
	}

	private void place(int column, int number) throws Exception {
		App.place(game, column, number);
	}

	@Test
	public void placingTheDrawnNumberScoresAndShowsIt() throws Exception {
		open();
		// The number drawn at start, read before any click, is nonzero and at most six either way.
		int drawn = (Integer) field(game, "playNr");
		assertTrue(drawn != 0 && Math.abs(drawn) <= 6);
		assertEquals(numberImage(drawn), image(game, R.id.imageView4));
		click(game, R.id.button_column1);
		// One placement scores one point whatever its value.
		assertEquals("1", text(game, R.id.textViewGameScore));
		// Type 3 hides placed numbers: the cell shows a question mark chosen by the number's sign,
		// and the total shows "???".
		if (gameType == 3) {
			assertEquals(drawn > 0 ? R.drawable.posquestionmark : R.drawable.negquestionmark, image(game, R.id.imageView101));
			assertEquals("???", text(game, R.id.textViewTotal1));
		} else {
			assertEquals(numberImage(drawn), image(game, R.id.imageView101));
			assertEquals("" + drawn, text(game, R.id.textViewTotal1));
		}
	}

	@Test
	public void zeroSumColumnScoresTenEmptiesAndAdvancesPowerups() throws Exception {
		open();
		// 4 then -4 sum to zero: two placements at one point each plus ten for the zero column
		// give 12.
		place(1, 4);
		place(1, -4);
		assertEquals("12", text(game, R.id.textViewGameScore));
		assertEquals(R.drawable.backgroundje, image(game, R.id.imageView101));
		assertEquals(R.drawable.backgroundje, image(game, R.id.imageView102));
		assertEquals(0, field(game, "rowOneCount"));
		// One zero-sum column raises each of the four power-up counters from 0 to 1.
		for (String counter : new String[] {"powerupRerollCount", "powerupPosJokerCount", "powerupNegJokerCount", "powerupClearAllCount"}) {
			assertEquals(1, field(game, counter));
		}
	}

	@Test
	public void seventhPlacementWithoutZeroFillsTheColumn() throws Exception {
		open();
		// Seven 1s sum to 7 and never reach zero, so the column fills instead of emptying.
		for (int i = 0; i < 7; i++) {
			place(2, 1);
		}
		assertEquals(1, field(game, "rowTwoFull"));
		// An eighth placement is refused with a toast and adds no point, so the score stays 7.
		place(2, 1);
		assertEquals("Column already full.", ShadowToast.getTextOfLatestToast());
		assertEquals("7", text(game, R.id.textViewGameScore));
	}

	@Test
	public void threeFullColumnsEndTheGameAndStoreAHigherScore() throws Exception {
		open();
		fillAllColumns(game);
		assertTrue(ShadowToast.showedToast("Game Over."));
		// No record was stored before, so the 21 points become the record.
		assertEquals("21", stored(recordKey));
	}

	@Test
	public void aLowerScoreKeepsTheStoredRecord() throws Exception {
		// Sound is turned on so the game-over sound, played instead of the record sound, can be
		// checked.
		store(recordKey, "999");
		store("soundsetting_pref", "1");
		open();
		fillAllColumns(game);
		assertTrue(ShadowToast.showedToast("Game Over."));
		assertTrue(played(R.raw.gameover));
		assertEquals("999", stored(recordKey));
	}

	@Test
	public void newGameResetsTheBoardAndNoDrawFollowsGameOver() throws Exception {
		ActivityController<? extends Activity> controller = open();
		fillAllColumns(game);
		// Resuming after game over shows a toast instead of drawing a number.
		controller.pause().resume();
		assertEquals("Game Over. Start new game", ShadowToast.getTextOfLatestToast());
		click(game, R.id.imageButtonStart);
		assertEquals("0", text(game, R.id.textViewGameScore));
		assertEquals(R.drawable.backgroundje, image(game, R.id.imageView107));
		assertEquals(0, field(game, "rowOneFull"));
		// After a new game a placement scores again, so the board is open for play.
		assertEquals(1, field(game, "spinStatus"));
		place(3, 2);
		assertEquals("1", text(game, R.id.textViewGameScore));
	}

	@Test
	public void powerupsLightAtTheirThresholdsAndAClickUsesThem() throws Exception {
		open();
		// Fills column 3 so that power-up 4 has a full column to clear later.
		for (int i = 0; i < 7; i++) {
			place(3, 1);
		}
		setField(game, "powerupRerollCount", 5);
		setField(game, "powerupPosJokerCount", 10);
		setField(game, "powerupNegJokerCount", 15);
		setField(game, "powerupClearAllCount", 25);
		// At 5 the reroll click changes nothing and its button stays off.
		click(game, R.id.imageButtonPowerup1);
		assertEquals(5, field(game, "powerupRerollCount"));
		assertEquals(R.drawable.powerup1uit, image(game, R.id.imageButtonPowerup1));

		// The zero-sum column lifts the counters to 6, 11, 16 and 26, which lights all four
		// buttons.
		place(1, 2);
		place(1, -2);
		assertEquals(R.drawable.powerup1aan, image(game, R.id.imageButtonPowerup1));
		assertEquals(R.drawable.powerup2aan, image(game, R.id.imageButtonPowerup2));
		assertEquals(R.drawable.powerup3aan, image(game, R.id.imageButtonPowerup3));
		assertEquals(R.drawable.powerup4aan, image(game, R.id.imageButtonPowerup4));

		click(game, R.id.imageButtonPowerup2);
		// Power-up 2 sets the pending number to 8 and power-up 3 to -8, each turning its button
		// off.
		assertEquals(8, field(game, "playNr"));
		assertEquals(R.drawable.eight, image(game, R.id.imageView4));
		assertEquals(R.drawable.powerup2uit, image(game, R.id.imageButtonPowerup2));
		click(game, R.id.imageButtonPowerup3);
		assertEquals(-8, field(game, "playNr"));
		assertEquals(R.drawable.minuseight, image(game, R.id.imageView4));
		assertEquals(R.drawable.powerup3uit, image(game, R.id.imageButtonPowerup3));
		click(game, R.id.imageButtonPowerup1);
		int redrawn = (Integer) field(game, "playNr");
		assertTrue(redrawn != 0 && Math.abs(redrawn) <= 6);
		assertEquals(R.drawable.powerup1uit, image(game, R.id.imageButtonPowerup1));
		// Power-up 4 empties the full third column, clearing its count and its last cell.
		click(game, R.id.imageButtonPowerup4);
		assertEquals(0, field(game, "rowThreeFull"));
		assertEquals(0, field(game, "rowThreeCount"));
		assertEquals(R.drawable.backgroundje, image(game, R.id.imageView307));
		assertEquals(R.drawable.powerup4uit, image(game, R.id.imageButtonPowerup4));

		// A used power-up does nothing when clicked again, so the redrawn number stays.
		click(game, R.id.imageButtonPowerup2);
		assertEquals(redrawn, field(game, "playNr"));
	}

	@Test
	public void menuButtonResetsTheGameAndReturnsToTheStartScreen() throws Exception {
		open();
		place(1, 3);
		// The menu button zeroes the score and opens the start screen with FLAG_ACTIVITY_CLEAR_TOP
		// set.
		click(game, R.id.imageButtonMenu);
		assertEquals(0, field(game, "gameScore"));
		Intent intent = shadowOf(game).getNextStartedActivity();
		assertEquals(NumberAddictionStarter.class.getName(), intent.getComponent().getClassName());
		assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
	}

	@Test
	public void soundsPlayOnlyWithSoundOn() throws Exception {
		store("soundsetting_pref", "1");
		open();
		place(1, 5);
		assertTrue(played(R.raw.buttonsound));
		// A reroll count of 6 is enough to use power-up 1, which plays the power-up sound.
		setField(game, "powerupRerollCount", 6);
		click(game, R.id.imageButtonPowerup1);
		assertTrue(played(R.raw.powerup));
		fillAllColumns(game);
		// With no stored record, the end of this game plays the record sound.
		assertTrue(played(R.raw.highscore));
		store("soundsetting_pref", "0");
		// The second screen has its own sound pool, so nothing played earlier is counted.
		open();
		place(1, 5);
		assertFalse(played(R.raw.buttonsound));
	}

	private boolean played(int sound) throws Exception {
		// Reads the current screen's soundPool field and asks Robolectric's shadow whether that
		// resource was played.
		return shadowOf((SoundPool) field(game, "soundPool")).wasResourcePlayed(sound);
	}
}
