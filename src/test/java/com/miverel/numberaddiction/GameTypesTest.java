/*
 * Checks what game types 2 and 4 add on the NumberAddiction screen, each opened from the start
 * screen. Type 2 hides column totals and keeps its record under its own key. Type 4 runs a
 * sixty-second countdown on the main looper, so time passes only when a test idles the looper
 * through App.idle; the tests trace how the timer ends a game, restarts with a new game and stops
 * on back.
 */
package com.miverel.numberaddiction;

import static com.miverel.numberaddiction.App.click;
import static com.miverel.numberaddiction.App.field;
import static com.miverel.numberaddiction.App.fillAllColumns;
import static com.miverel.numberaddiction.App.idle;
import static com.miverel.numberaddiction.App.openGame;
import static com.miverel.numberaddiction.App.place;
import static com.miverel.numberaddiction.App.stored;
import static com.miverel.numberaddiction.App.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** What game types 2 and 4 (Time Rush) add to the shared rules on the NumberAddiction screen. */
@RunWith(RobolectricTestRunner.class)
public class GameTypesTest {

	@Test
	public void gameTypeTwoHidesTotalsAndKeepsItsOwnRecord() throws Exception {
		Activity game = openGame(2).get();
		fillAllColumns(game);
		assertEquals("???", text(game, R.id.textViewTotal1));
		assertTrue(ShadowToast.showedToast("Game Over."));
		// Type 2's score goes only to highscore2_pref; the type 1 key stays unset.
		assertEquals("21", stored("highscore2_pref"));
		assertNull(stored("highscore1_pref"));
	}

	@Test
	public void timeRushCountsDownAndEndsTheGameAfterSixtySeconds() throws Exception {
		Activity game = openGame(4).get();
		idle(Duration.ofSeconds(1));
		// One second in, the countdown shows 58 or 59, so either rounding of the tick passes.
		assertTrue(text(game, R.id.mTextView).matches("Time remaining: 5[89]"));
		// One placement gives the single point that the timer's end stores as the record.
		place(game, 1, 2);
		idle(Duration.ofSeconds(60));
		assertEquals("Time's up!", text(game, R.id.mTextView));
		assertTrue(ShadowToast.showedToast("Game Over."));
		// When time runs out, spinStatus becomes 3.
		assertEquals(3, field(game, "spinStatus"));
		assertEquals("1", stored("highscore4_pref"));
	}

	@Test
	public void newGameAndBackCancelTheRunningTimer() throws Exception {
		Activity game = openGame(4).get();
		idle(Duration.ofSeconds(40));
		// A new game at 40 seconds restarts the timer, so 40 more seconds leave 20 rather than
		// ending the game.
		click(game, R.id.imageButtonStart);
		idle(Duration.ofSeconds(40));
		assertEquals("Time remaining: 20", text(game, R.id.mTextView));
		assertEquals(1, field(game, "spinStatus"));
		// Back stops the timer: 60 more seconds leave the text at 20 and store no record.
		game.onBackPressed();
		idle(Duration.ofSeconds(60));
		assertEquals("Time remaining: 20", text(game, R.id.mTextView));
		assertNull(stored("highscore4_pref"));
	}
}
