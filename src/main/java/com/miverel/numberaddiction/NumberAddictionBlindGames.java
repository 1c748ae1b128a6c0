/*
 * Runs a blind number-placement game. Spinner draws a signed number and shows it in the top image,
 * and the player taps one of three column buttons to place it. A placed slot shows only a sign
 * marker, and the running column totals are kept hidden as "???". Each placement adds the number
 * to that column's total, scores one point and at once draws the next number. A column whose total
 * returns to zero scores ten more points, is emptied and advances four powerup counters. The game
 * ends when all three columns hold seven entries, and a new high score for the current mode is
 * stored in SharedPreferences.
 */
package com.miverel.numberaddiction;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.HashMap;
import java.util.Random;

/**
 * All game state lives in plain instance fields shared by the click handlers. None of it is
 * written to the saved-state Bundle, so a recreated activity starts over from onCreate with fresh
 * values.
 */
public class NumberAddictionBlindGames extends Activity {

	/**
	 * Each column button forwards a tap to its ColumnOne, ColumnTwo or ColumnThree method, but
	 * only while a drawn number is waiting to be placed.
	 */
	private Button buttonColumnOne, buttonColumnTwo, buttonColumnThree;
	/**
	 * The four powerup buttons switch between their "uit" and "aan" drawables to show whether each
	 * powerup can be used. Start restarts the game and draws a number; Menu restarts and leaves
	 * for the starter screen.
	 */
	private ImageButton powerupButtonPosJoker, powerupButtonNegJoker, powerupButtonReroll, powerupButtonClearAll, imageButtonStart, imageButtonMenu;
	
	TextView mTextView;
	/**
	 * tvTotal1 to tvTotal3 show "???" after every placement and resume. They show a numeric 0 only
	 * right after restartGame or the clear-all powerup, until the next placement.
	 */
	private TextView tvGameScore, tvTotal1, tvTotal2, tvTotal3;
	
	/**
	 * Shows the number currently waiting to be placed, either drawn by Spinner or forced by a
	 * joker powerup.
	 */
	private ImageView iv4;
	/**
	 * Seven slot images per column. Slot n of a column is marked when that column's count reaches
	 * n. The clearRow methods bind these fields, and the clear-all powerup binds them again.
	 */
	private ImageView iv101, iv102, iv103, iv104, iv105, iv106, iv107;
	private ImageView iv201, iv202, iv203, iv204, iv205, iv206, iv207;
	private ImageView iv301, iv302, iv303, iv304, iv305, iv306, iv307;
	
	/**
	 * playNr is the value the next column tap will add. rowXCount is the number of filled slots in
	 * a column, pushed to 8 once the column is full. rowXTotal is the hidden sum, and rowXFull is
	 * 0 or 1. spinStatus is 0 when a draw is allowed, 1 when a number waits for placement, and 3
	 * after game over. gameType selects which stored high score applies.
	 */
	int playNrRandom = 0, playPosNeg = 0, playNr = 0, rowOneCount = 0, rowTwoCount = 0, rowThreeCount = 0, rowOneTotal = 0, rowTwoTotal = 0, rowThreeTotal = 0, gameScore = 0, rowOneFull = 0, rowTwoFull = 0, rowThreeFull = 0, spinStatus = 0, startStatus = 0, gameType = 3;
	/**
	 * Every zeroed column adds one to each of the four counters. A powerup becomes usable once its
	 * counter exceeds its threshold (5, 10, 15 or 25), and using it resets only its own counter.
	 */
	int powerupPosJokerCount = 0, powerupNegJokerCount = 0, powerupRerollCount = 0, powerupClearAllCount = 0;
	/**
	 * These count how many draws in a row had the same sign. Each draw resets the opposite counter
	 * to zero, and restartGame resets both, so at most one of them is nonzero at a time.
	 */
	int posAchtereen = 0, negAchtereen = 0;
	/**
	 * A value of 1 lets the play*Sound calls run; any other value keeps the game silent. getPrefs
	 * overwrites this value from the stored sound setting.
	 */
	int soundon = 1;
	
	/**
	 * Cached best scores for game types 3 and 4. getPrefs loads them, and checkForGameOver
	 * compares against them and updates them.
	 */
	int highestscore3, highestscore4;
	
	private SoundPool soundPool;
	private HashMap<Integer, Integer> soundPoolMap;
	/**
	 * These are keys into soundPoolMap, not SoundPool sound IDs; initSounds maps each key to the
	 * ID that load returns.
	 */
	public static final int SOUND_ARROW = 1;
	public static final int SOUND_POWERUP = 2;
	public static final int SOUND_GAMEOVER = 3;
	public static final int SOUND_HIGHSCORE = 4;
	
	/**
	 * The preference file and its keys. Scores and the sound setting are stored as strings and
	 * parsed back to numbers in getPrefs.
	 */
	protected static final String SHARED_PREFS_NAME = "numberaddiction_preferences";
	protected static final String HIGHSCORE1_SHARED_PREF = "highscore1_pref";
	protected static final String HIGHSCORE2_SHARED_PREF = "highscore2_pref";
	protected static final String HIGHSCORE3_SHARED_PREF = "highscore3_pref";
	protected static final String HIGHSCORE4_SHARED_PREF = "highscore4_pref";
	protected static final String SOUNDSETTING_SHARED_PREF = "soundsetting_pref";
	/**
	 * String forms of the values read from or written to the preference file.
	 */
	private String highscore3_pref, highscore4_pref, soundsetting_pref;
	
	private AdView adView;
	private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
	
	/**
	 * The setup order matters. Views are bound before getPrefs and the clearRow calls, because
	 * clearRow calls registerPowerupCheck, which uses the powerup buttons. The clearRow calls bind
	 * the slot images that every column tap writes to, and tvGameScore must exist before setTotals
	 * runs.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.main);
		
		// Sounds are loaded first so the SoundPool exists before any placement or powerup tries to
		// play one.
		initSounds();
		// Bundle.getInt returns 0 when the key is absent. With gameType 0, neither high score
		// branch in checkForGameOver applies.
		gameType = getIntent().getExtras().getInt("gameTypeCheck");
		
		mTextView = (TextView) findViewById(R.id.mTextView);
		mTextView.setText("");
		
		buttonColumnOne = (Button) findViewById(R.id.button_column1);
		buttonColumnTwo = (Button) findViewById(R.id.button_column2);
		buttonColumnThree = (Button) findViewById(R.id.button_column3);
		
		imageButtonStart = (ImageButton) findViewById(R.id.imageButtonStart);
		imageButtonMenu = (ImageButton) findViewById(R.id.imageButtonMenu);
		
		// This placeholder image is replaced almost at once, because setTotals below draws the
		// first number.
		iv4 = (ImageView) findViewById(R.id.imageView4);
		iv4.setImageResource(R.drawable.zero);
		
		// Every powerup starts in its unavailable image; registerPowerupCheck switches an image on
		// once that powerup's counter passes its threshold.
		powerupButtonReroll = (ImageButton) findViewById(R.id.imageButtonPowerup1);
		powerupButtonReroll.setImageResource(R.drawable.powerup1uit);
		
		powerupButtonPosJoker = (ImageButton) findViewById(R.id.imageButtonPowerup2);
		powerupButtonPosJoker.setImageResource(R.drawable.powerup2uit);
		powerupButtonNegJoker = (ImageButton) findViewById(R.id.imageButtonPowerup3);
		powerupButtonNegJoker.setImageResource(R.drawable.powerup3uit);
		powerupButtonClearAll = (ImageButton) findViewById(R.id.imageButtonPowerup4);
		powerupButtonClearAll.setImageResource(R.drawable.powerup4uit);
		
		tvGameScore = (TextView) findViewById(R.id.textViewGameScore);
		tvTotal1 = (TextView) findViewById(R.id.textViewTotal1);
		tvTotal2 = (TextView) findViewById(R.id.textViewTotal2);
		tvTotal3 = (TextView) findViewById(R.id.textViewTotal3);
		
		// Loads soundon and the two cached high scores before any play can start, so the first
		// placement already respects the stored sound setting.
		getPrefs();
		
		// Besides blanking the slots, these calls bind iv101 to iv307 through findViewById. The
		// column methods would have no views to write to without them.
		clearRowOne();
		clearRowTwo();
		clearRowThree();
		
		// setTotals calls Spinner while spinStatus is still 0. A first number is therefore drawn
		// and spinStatus set to 1 without the start button being pressed.
		setTotals();
		
		registerSpin();
		
		registerColumnOne();
		registerColumnTwo();
		registerColumnThree();
		
		registerPowerupPosJoker();
		registerPowerupNegJoker();
		registerPowerupReroll();
		registerPowerupClearAll();
		
		registerMenu();
		
		// The banner view is created in code and appended to the LinearLayout999 container, then
		// asked to load an ad.
		adView = new AdView(this);
		adView.setAdSize(AdSize.BANNER);
		adView.setAdUnitId(AD_UNIT_ID);
		LinearLayout layout = (LinearLayout)findViewById(R.id.LinearLayout999);
		layout.addView(adView);
		
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		
	}
	
	/**
	 * Pauses the banner while the activity is not in the foreground; onResume resumes it.
	 */
	@Override
	public void onPause() {
		if (adView != null) {
			adView.pause();
		}
		super.onPause();
	}
	
	/**
	 * Releases the SoundPool. No play*Sound call may run after this, since soundPool is not
	 * created again.
	 */
	@Override
	public void onDestroy() {
		if (adView != null) {
			adView.destroy();
		}
		soundPool.release();
		super.onDestroy();
	}
	
	/**
	 * Pressing start always abandons the current game. restartGame sets spinStatus back to 0, so
	 * the following Spinner call draws a fresh number even if one was waiting or the game had
	 * ended.
	 */
	private void registerSpin() {
		imageButtonStart.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				
				if (startStatus == 0) {
					restartGame();
					Spinner();
				}
			}
		});
	}
	
	/**
	 * Draws the next number only when spinStatus is 0, shows it in iv4, stores it in playNr and
	 * moves spinStatus to 1. When spinStatus is 3 it only shows a game-over toast. In state 1 it
	 * does nothing, so callers such as onResume keep the pending number.
	 */
	private void Spinner() {
		if (spinStatus == 0) {
			
		// The magnitude ranges from 1 to 6. The locals declared here shadow the fields of the same
		// names, so those fields are not written by this method.
		Random myRandom = new Random();
		int playNrRandom = myRandom.nextInt(6) + 1;
		
		Random myRandomTwo = new Random();
		// A value of 1 means negative and 2 means positive. The two checks below cap a run of one
		// sign at four draws.
		int playPosNeg = myRandomTwo.nextInt(2) + 1;
		// Example: after four negatives in a row negAchtereen is 4. A fifth negative coin is then
		// switched to positive, which resets negAchtereen to 0 and sets posAchtereen to 1. Only
		// one streak counter can be nonzero, so this switch is never undone by the next check.
		if (playPosNeg == 1 && negAchtereen > 3) {
			playPosNeg = 2;
		}
		if (playPosNeg == 2 && posAchtereen > 3) {
			playPosNeg = 1;
		}
		
		// Negative branch: the magnitude is negated and the matching "minus" image is chosen, so a
		// drawn 3 becomes -3 and shows minusthree. The positive streak restarts at zero.
		if (playPosNeg == 1) {
			negAchtereen++;
			playNrRandom = 0 - playNrRandom;
			if (playNrRandom == -1) {
				iv4.setImageResource(R.drawable.minusone);
			}
			if (playNrRandom == -2) {
				iv4.setImageResource(R.drawable.minustwo);
			}
			if (playNrRandom == -3) {
				iv4.setImageResource(R.drawable.minusthree);
			}
			if (playNrRandom == -4) {
				iv4.setImageResource(R.drawable.minusfour);
			}
			if (playNrRandom == -5) {
				iv4.setImageResource(R.drawable.minusfive);
			}
			if (playNrRandom == -6) {
				iv4.setImageResource(R.drawable.minussix);
			}
			if (playNrRandom == -7) {
				iv4.setImageResource(R.drawable.minusseven);
			}
			if (playNrRandom == -8) {
				iv4.setImageResource(R.drawable.minuseight);
			}
			if (playNrRandom == -9) {
				iv4.setImageResource(R.drawable.minusnine);
			}
			posAchtereen = 0;
		}
		
		// Positive branch: the magnitude is kept as drawn and the matching positive image is
		// chosen. The negative streak restarts at zero.
		if (playPosNeg == 2) {
			posAchtereen++;
			if (playNrRandom == 1) {
				iv4.setImageResource(R.drawable.one);
			}
			if (playNrRandom == 2) {
				iv4.setImageResource(R.drawable.two);
			}
			if (playNrRandom == 3) {
				iv4.setImageResource(R.drawable.three);
			}
			if (playNrRandom == 4) {
				iv4.setImageResource(R.drawable.four);
			}
			if (playNrRandom == 5) {
				iv4.setImageResource(R.drawable.five);
			}
			if (playNrRandom == 6) {
				iv4.setImageResource(R.drawable.six);
			}
			if (playNrRandom == 7) {
				iv4.setImageResource(R.drawable.seven);
			}
			if (playNrRandom == 8) {
				iv4.setImageResource(R.drawable.eight);
			}
			if (playNrRandom == 9) {
				iv4.setImageResource(R.drawable.nine);
			}
			negAchtereen = 0;
		}
		
		// Setting spinStatus to 1 enables the column buttons and blocks any further draw until a
		// placement sets it back to 0.
		playNr = playNrRandom;
		spinStatus = 1;
		
		}
		
		// This is reached when Spinner is called after game over, for example from onResume
		// through setTotals, so returning to the screen shows this toast.
		if (spinStatus == 3) {
			Toast.makeText(this, "Game Over. Start new game", Toast.LENGTH_SHORT).show();
		}
	}
	
	/**
	 * Taps are ignored unless a number is waiting (spinStatus 1). After game over (3) the column
	 * stays locked until a restart.
	 */
	private void registerColumnOne() {
		buttonColumnOne.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if (spinStatus == 1) {
					ColumnOne();
				}
			}
		});
	}
	
	/**
	 * The count is raised before anything else, so its new value is the slot being filled. A valid
	 * placement scores a point and marks the slot with the sign only. The number is added to the
	 * hidden total, and the next number is drawn through setTotals. Only after that are the zero
	 * bonus and the full column handled.
	 */
	private void ColumnOne() {
		rowOneCount = rowOneCount + 1;
				
		// A full column already holds a count of 8, so a tap makes it 9 or more and only shows
		// this toast. spinStatus stays 1 and playNr is unchanged, so the same number can still be
		// placed in another column.
		if (rowOneCount > 7) {
			Toast.makeText(this, "Column already full.", Toast.LENGTH_SHORT).show();
		}
		
		if (rowOneCount < 8) {
			
			if (soundon == 1) {
			playButtonSound();
			}
			
			// Each placement is worth one point, whether or not it zeroes the column.
			registerScore();
			
			// Only the sign of the placed number is shown: every positive value, including a
			// joker's 8, marks the slot as posquestionmark. The slot chosen is the one matching
			// the new count.
			if (playNr == 1) {
				if (rowOneCount == 1) {
					iv101.setImageResource(R.drawable.posquestionmark);
				}
				if (rowOneCount == 2) {
					iv102.setImageResource(R.drawable.posquestionmark);
				}
				if (rowOneCount == 3) {
					iv103.setImageResource(R.drawable.posquestionmark);
				}
				if (rowOneCount == 4) {
					iv104.setImageResource(R.drawable.posquestionmark);
				}
				if (rowOneCount == 5) {
					iv105.setImageResource(R.drawable.posquestionmark);
				}
				if (rowOneCount == 6) {
					iv106.setImageResource(R.drawable.posquestionmark);
				}
				if (rowOneCount == 7) {
					iv107.setImageResource(R.drawable.posquestionmark);
				}
			}
	if (playNr == 2) {
		if (rowOneCount == 1) {
			iv101.setImageResource(R.drawable.posquestionmark);
		}
		if (rowOneCount == 2) {
			iv102.setImageResource(R.drawable.posquestionmark);
		}
		if (rowOneCount == 3) {
			iv103.setImageResource(R.drawable.posquestionmark);
		}
		if (rowOneCount == 4) {
			iv104.setImageResource(R.drawable.posquestionmark);
		}
		if (rowOneCount == 5) {
			iv105.setImageResource(R.drawable.posquestionmark);
		}
		if (rowOneCount == 6) {
			iv106.setImageResource(R.drawable.posquestionmark);
		}
		if (rowOneCount == 7) {
			iv107.setImageResource(R.drawable.posquestionmark);
		}
	}
	if (playNr == 3) {
		if (rowOneCount == 1) {
			iv101.setImageResource(R.drawable.posquestionmark);
		}
		if (rowOneCount == 2) {
			iv102.setImageResource(R.drawable.posquestionmark);
		}
		if (rowOneCount == 3) {
			iv103.setImageResource(R.drawable.posquestionmark);
		}
		if (rowOneCount == 4) {
			iv104.setImageResource(R.drawable.posquestionmark);
		}
		if (rowOneCount == 5) {
			iv105.setImageResource(R.drawable.posquestionmark);
		}
		if (rowOneCount == 6) {
			iv106.setImageResource(R.drawable.posquestionmark);
		}
		if (rowOneCount == 7) {
			iv107.setImageResource(R.drawable.posquestionmark);
		}
	}
	if (playNr == 4) {
		if (rowOneCount == 1) {
			iv101.setImageResource(R.drawable.posquestionmark);
		}
		if (rowOneCount == 2) {
			iv102.setImageResource(R.drawable.posquestionmark);
		}
		if (rowOneCount == 3) {
			iv103.setImageResource(R.drawable.posquestionmark);
		}
		if (rowOneCount == 4) {
			iv104.setImageResource(R.drawable.posquestionmark);
		}
		if (rowOneCount == 5) {
			iv105.setImageResource(R.drawable.posquestionmark);
		}
		if (rowOneCount == 6) {
			iv106.setImageResource(R.drawable.posquestionmark);
		}
		if (rowOneCount == 7) {
			iv107.setImageResource(R.drawable.posquestionmark);
		}
	}
	if (playNr == 5) {
		if (rowOneCount == 1) {
			iv101.setImageResource(R.drawable.posquestionmark);
		}
		if (rowOneCount == 2) {
			iv102.setImageResource(R.drawable.posquestionmark);
		}
		if (rowOneCount == 3) {
			iv103.setImageResource(R.drawable.posquestionmark);
		}
		if (rowOneCount == 4) {
			iv104.setImageResource(R.drawable.posquestionmark);
		}
		if (rowOneCount == 5) {
			iv105.setImageResource(R.drawable.posquestionmark);
		}
		if (rowOneCount == 6) {
			iv106.setImageResource(R.drawable.posquestionmark);
		}
		if (rowOneCount == 7) {
			iv107.setImageResource(R.drawable.posquestionmark);
		}
	}
	if (playNr == 6) {
		if (rowOneCount == 1) {
			iv101.setImageResource(R.drawable.posquestionmark);
		}
		if (rowOneCount == 2) {
			iv102.setImageResource(R.drawable.posquestionmark);
		}
		if (rowOneCount == 3) {
			iv103.setImageResource(R.drawable.posquestionmark);
		}
		if (rowOneCount == 4) {
			iv104.setImageResource(R.drawable.posquestionmark);
		}
		if (rowOneCount == 5) {
			iv105.setImageResource(R.drawable.posquestionmark);
		}
		if (rowOneCount == 6) {
			iv106.setImageResource(R.drawable.posquestionmark);
		}
		if (rowOneCount == 7) {
			iv107.setImageResource(R.drawable.posquestionmark);
		}
	}
	if (playNr == 7) {
		if (rowOneCount == 1) {
			iv101.setImageResource(R.drawable.posquestionmark);
		}
		if (rowOneCount == 2) {
			iv102.setImageResource(R.drawable.posquestionmark);
		}
		if (rowOneCount == 3) {
			iv103.setImageResource(R.drawable.posquestionmark);
		}
		if (rowOneCount == 4) {
			iv104.setImageResource(R.drawable.posquestionmark);
		}
		if (rowOneCount == 5) {
			iv105.setImageResource(R.drawable.posquestionmark);
		}
		if (rowOneCount == 6) {
			iv106.setImageResource(R.drawable.posquestionmark);
		}
		if (rowOneCount == 7) {
			iv107.setImageResource(R.drawable.posquestionmark);
		}
	}
	if (playNr == 8) {
		if (rowOneCount == 1) {
			iv101.setImageResource(R.drawable.posquestionmark);
		}
		if (rowOneCount == 2) {
			iv102.setImageResource(R.drawable.posquestionmark);
		}
		if (rowOneCount == 3) {
			iv103.setImageResource(R.drawable.posquestionmark);
		}
		if (rowOneCount == 4) {
			iv104.setImageResource(R.drawable.posquestionmark);
		}
		if (rowOneCount == 5) {
			iv105.setImageResource(R.drawable.posquestionmark);
		}
		if (rowOneCount == 6) {
			iv106.setImageResource(R.drawable.posquestionmark);
		}
		if (rowOneCount == 7) {
			iv107.setImageResource(R.drawable.posquestionmark);
		}
	}
	if (playNr == 9) {
		if (rowOneCount == 1) {
			iv101.setImageResource(R.drawable.posquestionmark);
		}
		if (rowOneCount == 2) {
			iv102.setImageResource(R.drawable.posquestionmark);
		}
		if (rowOneCount == 3) {
			iv103.setImageResource(R.drawable.posquestionmark);
		}
		if (rowOneCount == 4) {
			iv104.setImageResource(R.drawable.posquestionmark);
		}
		if (rowOneCount == 5) {
			iv105.setImageResource(R.drawable.posquestionmark);
		}
		if (rowOneCount == 6) {
			iv106.setImageResource(R.drawable.posquestionmark);
		}
		if (rowOneCount == 7) {
			iv107.setImageResource(R.drawable.posquestionmark);
		}
	}
	
	// Every negative value, including the negative joker's -8, marks the slot as negquestionmark,
	// so the player cannot see the magnitude once it is placed.
	if (playNr == -1) {
		if (rowOneCount == 1) {
			iv101.setImageResource(R.drawable.negquestionmark);
		}
		if (rowOneCount == 2) {
			iv102.setImageResource(R.drawable.negquestionmark);
		}
		if (rowOneCount == 3) {
			iv103.setImageResource(R.drawable.negquestionmark);
		}
		if (rowOneCount == 4) {
			iv104.setImageResource(R.drawable.negquestionmark);
		}
		if (rowOneCount == 5) {
			iv105.setImageResource(R.drawable.negquestionmark);
		}
		if (rowOneCount == 6) {
			iv106.setImageResource(R.drawable.negquestionmark);
		}
		if (rowOneCount == 7) {
			iv107.setImageResource(R.drawable.negquestionmark);
		}
	}
	if (playNr == -2) {
		if (rowOneCount == 1) {
			iv101.setImageResource(R.drawable.negquestionmark);
		}
		if (rowOneCount == 2) {
			iv102.setImageResource(R.drawable.negquestionmark);
		}
		if (rowOneCount == 3) {
			iv103.setImageResource(R.drawable.negquestionmark);
		}
		if (rowOneCount == 4) {
			iv104.setImageResource(R.drawable.negquestionmark);
		}
		if (rowOneCount == 5) {
			iv105.setImageResource(R.drawable.negquestionmark);
		}
		if (rowOneCount == 6) {
			iv106.setImageResource(R.drawable.negquestionmark);
		}
		if (rowOneCount == 7) {
			iv107.setImageResource(R.drawable.negquestionmark);
		}
	}
	if (playNr == -3) {
		if (rowOneCount == 1) {
			iv101.setImageResource(R.drawable.negquestionmark);
		}
		if (rowOneCount == 2) {
			iv102.setImageResource(R.drawable.negquestionmark);
		}
		if (rowOneCount == 3) {
			iv103.setImageResource(R.drawable.negquestionmark);
		}
		if (rowOneCount == 4) {
			iv104.setImageResource(R.drawable.negquestionmark);
		}
		if (rowOneCount == 5) {
			iv105.setImageResource(R.drawable.negquestionmark);
		}
		if (rowOneCount == 6) {
			iv106.setImageResource(R.drawable.negquestionmark);
		}
		if (rowOneCount == 7) {
			iv107.setImageResource(R.drawable.negquestionmark);
		}
	}
	if (playNr == -4) {
		if (rowOneCount == 1) {
			iv101.setImageResource(R.drawable.negquestionmark);
		}
		if (rowOneCount == 2) {
			iv102.setImageResource(R.drawable.negquestionmark);
		}
		if (rowOneCount == 3) {
			iv103.setImageResource(R.drawable.negquestionmark);
		}
		if (rowOneCount == 4) {
			iv104.setImageResource(R.drawable.negquestionmark);
		}
		if (rowOneCount == 5) {
			iv105.setImageResource(R.drawable.negquestionmark);
		}
		if (rowOneCount == 6) {
			iv106.setImageResource(R.drawable.negquestionmark);
		}
		if (rowOneCount == 7) {
			iv107.setImageResource(R.drawable.negquestionmark);
		}
	}
	if (playNr == -5) {
		if (rowOneCount == 1) {
			iv101.setImageResource(R.drawable.negquestionmark);
		}
		if (rowOneCount == 2) {
			iv102.setImageResource(R.drawable.negquestionmark);
		}
		if (rowOneCount == 3) {
			iv103.setImageResource(R.drawable.negquestionmark);
		}
		if (rowOneCount == 4) {
			iv104.setImageResource(R.drawable.negquestionmark);
		}
		if (rowOneCount == 5) {
			iv105.setImageResource(R.drawable.negquestionmark);
		}
		if (rowOneCount == 6) {
			iv106.setImageResource(R.drawable.negquestionmark);
		}
		if (rowOneCount == 7) {
			iv107.setImageResource(R.drawable.negquestionmark);
		}
	}
	if (playNr == -6) {
		if (rowOneCount == 1) {
			iv101.setImageResource(R.drawable.negquestionmark);
		}
		if (rowOneCount == 2) {
			iv102.setImageResource(R.drawable.negquestionmark);
		}
		if (rowOneCount == 3) {
			iv103.setImageResource(R.drawable.negquestionmark);
		}
		if (rowOneCount == 4) {
			iv104.setImageResource(R.drawable.negquestionmark);
		}
		if (rowOneCount == 5) {
			iv105.setImageResource(R.drawable.negquestionmark);
		}
		if (rowOneCount == 6) {
			iv106.setImageResource(R.drawable.negquestionmark);
		}
		if (rowOneCount == 7) {
			iv107.setImageResource(R.drawable.negquestionmark);
		}
	}
	if (playNr == -7) {
		if (rowOneCount == 1) {
			iv101.setImageResource(R.drawable.negquestionmark);
		}
		if (rowOneCount == 2) {
			iv102.setImageResource(R.drawable.negquestionmark);
		}
		if (rowOneCount == 3) {
			iv103.setImageResource(R.drawable.negquestionmark);
		}
		if (rowOneCount == 4) {
			iv104.setImageResource(R.drawable.negquestionmark);
		}
		if (rowOneCount == 5) {
			iv105.setImageResource(R.drawable.negquestionmark);
		}
		if (rowOneCount == 6) {
			iv106.setImageResource(R.drawable.negquestionmark);
		}
		if (rowOneCount == 7) {
			iv107.setImageResource(R.drawable.negquestionmark);
		}
	}
	if (playNr == -8) {
		if (rowOneCount == 1) {
			iv101.setImageResource(R.drawable.negquestionmark);
		}
		if (rowOneCount == 2) {
			iv102.setImageResource(R.drawable.negquestionmark);
		}
		if (rowOneCount == 3) {
			iv103.setImageResource(R.drawable.negquestionmark);
		}
		if (rowOneCount == 4) {
			iv104.setImageResource(R.drawable.negquestionmark);
		}
		if (rowOneCount == 5) {
			iv105.setImageResource(R.drawable.negquestionmark);
		}
		if (rowOneCount == 6) {
			iv106.setImageResource(R.drawable.negquestionmark);
		}
		if (rowOneCount == 7) {
			iv107.setImageResource(R.drawable.negquestionmark);
		}
	}
	if (playNr == -9) {
		if (rowOneCount == 1) {
			iv101.setImageResource(R.drawable.negquestionmark);
		}
		if (rowOneCount == 2) {
			iv102.setImageResource(R.drawable.negquestionmark);
		}
		if (rowOneCount == 3) {
			iv103.setImageResource(R.drawable.negquestionmark);
		}
		if (rowOneCount == 4) {
			iv104.setImageResource(R.drawable.negquestionmark);
		}
		if (rowOneCount == 5) {
			iv105.setImageResource(R.drawable.negquestionmark);
		}
		if (rowOneCount == 6) {
			iv106.setImageResource(R.drawable.negquestionmark);
		}
		if (rowOneCount == 7) {
			iv107.setImageResource(R.drawable.negquestionmark);
		}
	}
	
	// spinStatus must be 0 before setTotals so that its Spinner call draws the next number. That
	// number is already in playNr by the time the zero and full checks below run.
	rowOneTotal = rowOneTotal + playNr;
	spinStatus = 0;
	setTotals();
	
	// Example: the column holds +4 and -1 (total 3, count 2) and -3 is placed. The count becomes 3
	// and the total 0, so the move scores 1 plus 10 points, all powerup counters rise by one, and
	// the column is emptied.
	if (rowOneTotal == 0) {
		gameScore = gameScore + 10;
		tvGameScore.setText("" + gameScore);
		registerIncreasePowerupCount();
		
		// clearRowOne resets only the count and the images, and rowOneTotal is already 0. Because
		// the count is back to 0, zeroing the column on its seventh slot prevents the full check
		// below from firing.
		clearRowOne();
	}
	
	// A seventh entry with a nonzero total fills the column. The count is pushed to 8 so that
	// later taps take the "already full" path, and the flag feeds the game-over sum.
	if (rowOneCount == 7) {
		rowOneCount = rowOneCount + 1;
		rowOneFull = 1;
		checkForGameOver();
	}
		
	}
	}
	
	/**
	 * Same gate as column one: the tap acts only while spinStatus is 1.
	 */
	private void registerColumnTwo() {
		buttonColumnTwo.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if (spinStatus == 1) {
					ColumnTwo();
				}
			}
		});
	}
	
	/**
	 * Follows the same steps as ColumnOne, using rowTwoCount, rowTwoTotal, rowTwoFull and the
	 * iv201 to iv207 slots. A tap on a full column leaves the pending number available for another
	 * column.
	 */
	private void ColumnTwo() {
		rowTwoCount = rowTwoCount + 1;
		
		if (rowTwoCount > 7) {
			Toast.makeText(this, "Column already full.", Toast.LENGTH_SHORT).show();
		}
		
		if (rowTwoCount < 8) {
			
			if (soundon == 1) {
			playButtonSound();
			}
			
			registerScore();
		
			// The new rowTwoCount picks the slot, and the sign of playNr picks the positive or
			// negative marker.
			if (playNr == 1) {
				if (rowTwoCount == 1) {
					iv201.setImageResource(R.drawable.posquestionmark);
				}
				if (rowTwoCount == 2) {
					iv202.setImageResource(R.drawable.posquestionmark);
				}
				if (rowTwoCount == 3) {
					iv203.setImageResource(R.drawable.posquestionmark);
				}
				if (rowTwoCount == 4) {
					iv204.setImageResource(R.drawable.posquestionmark);
				}
				if (rowTwoCount == 5) {
					iv205.setImageResource(R.drawable.posquestionmark);
				}
				if (rowTwoCount == 6) {
					iv206.setImageResource(R.drawable.posquestionmark);
				}
				if (rowTwoCount == 7) {
					iv207.setImageResource(R.drawable.posquestionmark);
				}
			}
	if (playNr == 2) {
		if (rowTwoCount == 1) {
			iv201.setImageResource(R.drawable.posquestionmark);
		}
		if (rowTwoCount == 2) {
			iv202.setImageResource(R.drawable.posquestionmark);
		}
		if (rowTwoCount == 3) {
			iv203.setImageResource(R.drawable.posquestionmark);
		}
		if (rowTwoCount == 4) {
			iv204.setImageResource(R.drawable.posquestionmark);
		}
		if (rowTwoCount == 5) {
			iv205.setImageResource(R.drawable.posquestionmark);
		}
		if (rowTwoCount == 6) {
			iv206.setImageResource(R.drawable.posquestionmark);
		}
		if (rowTwoCount == 7) {
			iv207.setImageResource(R.drawable.posquestionmark);
		}
	}
	if (playNr == 3) {
		if (rowTwoCount == 1) {
			iv201.setImageResource(R.drawable.posquestionmark);
		}
		if (rowTwoCount == 2) {
			iv202.setImageResource(R.drawable.posquestionmark);
		}
		if (rowTwoCount == 3) {
			iv203.setImageResource(R.drawable.posquestionmark);
		}
		if (rowTwoCount == 4) {
			iv204.setImageResource(R.drawable.posquestionmark);
		}
		if (rowTwoCount == 5) {
			iv205.setImageResource(R.drawable.posquestionmark);
		}
		if (rowTwoCount == 6) {
			iv206.setImageResource(R.drawable.posquestionmark);
		}
		if (rowTwoCount == 7) {
			iv207.setImageResource(R.drawable.posquestionmark);
		}
	}
	if (playNr == 4) {
		if (rowTwoCount == 1) {
			iv201.setImageResource(R.drawable.posquestionmark);
		}
		if (rowTwoCount == 2) {
			iv202.setImageResource(R.drawable.posquestionmark);
		}
		if (rowTwoCount == 3) {
			iv203.setImageResource(R.drawable.posquestionmark);
		}
		if (rowTwoCount == 4) {
			iv204.setImageResource(R.drawable.posquestionmark);
		}
		if (rowTwoCount == 5) {
			iv205.setImageResource(R.drawable.posquestionmark);
		}
		if (rowTwoCount == 6) {
			iv206.setImageResource(R.drawable.posquestionmark);
		}
		if (rowTwoCount == 7) {
			iv207.setImageResource(R.drawable.posquestionmark);
		}
	}
	if (playNr == 5) {
		if (rowTwoCount == 1) {
			iv201.setImageResource(R.drawable.posquestionmark);
		}
		if (rowTwoCount == 2) {
			iv202.setImageResource(R.drawable.posquestionmark);
		}
		if (rowTwoCount == 3) {
			iv203.setImageResource(R.drawable.posquestionmark);
		}
		if (rowTwoCount == 4) {
			iv204.setImageResource(R.drawable.posquestionmark);
		}
		if (rowTwoCount == 5) {
			iv205.setImageResource(R.drawable.posquestionmark);
		}
		if (rowTwoCount == 6) {
			iv206.setImageResource(R.drawable.posquestionmark);
		}
		if (rowTwoCount == 7) {
			iv207.setImageResource(R.drawable.posquestionmark);
		}
	}
	if (playNr == 6) {
		if (rowTwoCount == 1) {
			iv201.setImageResource(R.drawable.posquestionmark);
		}
		if (rowTwoCount == 2) {
			iv202.setImageResource(R.drawable.posquestionmark);
		}
		if (rowTwoCount == 3) {
			iv203.setImageResource(R.drawable.posquestionmark);
		}
		if (rowTwoCount == 4) {
			iv204.setImageResource(R.drawable.posquestionmark);
		}
		if (rowTwoCount == 5) {
			iv205.setImageResource(R.drawable.posquestionmark);
		}
		if (rowTwoCount == 6) {
			iv206.setImageResource(R.drawable.posquestionmark);
		}
		if (rowTwoCount == 7) {
			iv207.setImageResource(R.drawable.posquestionmark);
		}
	}
	if (playNr == 7) {
		if (rowTwoCount == 1) {
			iv201.setImageResource(R.drawable.posquestionmark);
		}
		if (rowTwoCount == 2) {
			iv202.setImageResource(R.drawable.posquestionmark);
		}
		if (rowTwoCount == 3) {
			iv203.setImageResource(R.drawable.posquestionmark);
		}
		if (rowTwoCount == 4) {
			iv204.setImageResource(R.drawable.posquestionmark);
		}
		if (rowTwoCount == 5) {
			iv205.setImageResource(R.drawable.posquestionmark);
		}
		if (rowTwoCount == 6) {
			iv206.setImageResource(R.drawable.posquestionmark);
		}
		if (rowTwoCount == 7) {
			iv207.setImageResource(R.drawable.posquestionmark);
		}
	}
	if (playNr == 8) {
		if (rowTwoCount == 1) {
			iv201.setImageResource(R.drawable.posquestionmark);
		}
		if (rowTwoCount == 2) {
			iv202.setImageResource(R.drawable.posquestionmark);
		}
		if (rowTwoCount == 3) {
			iv203.setImageResource(R.drawable.posquestionmark);
		}
		if (rowTwoCount == 4) {
			iv204.setImageResource(R.drawable.posquestionmark);
		}
		if (rowTwoCount == 5) {
			iv205.setImageResource(R.drawable.posquestionmark);
		}
		if (rowTwoCount == 6) {
			iv206.setImageResource(R.drawable.posquestionmark);
		}
		if (rowTwoCount == 7) {
			iv207.setImageResource(R.drawable.posquestionmark);
		}
	}
	if (playNr == 9) {
		if (rowTwoCount == 1) {
			iv201.setImageResource(R.drawable.posquestionmark);
		}
		if (rowTwoCount == 2) {
			iv202.setImageResource(R.drawable.posquestionmark);
		}
		if (rowTwoCount == 3) {
			iv203.setImageResource(R.drawable.posquestionmark);
		}
		if (rowTwoCount == 4) {
			iv204.setImageResource(R.drawable.posquestionmark);
		}
		if (rowTwoCount == 5) {
			iv205.setImageResource(R.drawable.posquestionmark);
		}
		if (rowTwoCount == 6) {
			iv206.setImageResource(R.drawable.posquestionmark);
		}
		if (rowTwoCount == 7) {
			iv207.setImageResource(R.drawable.posquestionmark);
		}
	}
	
	// Negative values get the negative marker, so only the sign of each entry stays visible.
	if (playNr == -1) {
		if (rowTwoCount == 1) {
			iv201.setImageResource(R.drawable.negquestionmark);
		}
		if (rowTwoCount == 2) {
			iv202.setImageResource(R.drawable.negquestionmark);
		}
		if (rowTwoCount == 3) {
			iv203.setImageResource(R.drawable.negquestionmark);
		}
		if (rowTwoCount == 4) {
			iv204.setImageResource(R.drawable.negquestionmark);
		}
		if (rowTwoCount == 5) {
			iv205.setImageResource(R.drawable.negquestionmark);
		}
		if (rowTwoCount == 6) {
			iv206.setImageResource(R.drawable.negquestionmark);
		}
		if (rowTwoCount == 7) {
			iv207.setImageResource(R.drawable.negquestionmark);
		}
	}
	if (playNr == -2) {
		if (rowTwoCount == 1) {
			iv201.setImageResource(R.drawable.negquestionmark);
		}
		if (rowTwoCount == 2) {
			iv202.setImageResource(R.drawable.negquestionmark);
		}
		if (rowTwoCount == 3) {
			iv203.setImageResource(R.drawable.negquestionmark);
		}
		if (rowTwoCount == 4) {
			iv204.setImageResource(R.drawable.negquestionmark);
		}
		if (rowTwoCount == 5) {
			iv205.setImageResource(R.drawable.negquestionmark);
		}
		if (rowTwoCount == 6) {
			iv206.setImageResource(R.drawable.negquestionmark);
		}
		if (rowTwoCount == 7) {
			iv207.setImageResource(R.drawable.negquestionmark);
		}
	}
	if (playNr == -3) {
		if (rowTwoCount == 1) {
			iv201.setImageResource(R.drawable.negquestionmark);
		}
		if (rowTwoCount == 2) {
			iv202.setImageResource(R.drawable.negquestionmark);
		}
		if (rowTwoCount == 3) {
			iv203.setImageResource(R.drawable.negquestionmark);
		}
		if (rowTwoCount == 4) {
			iv204.setImageResource(R.drawable.negquestionmark);
		}
		if (rowTwoCount == 5) {
			iv205.setImageResource(R.drawable.negquestionmark);
		}
		if (rowTwoCount == 6) {
			iv206.setImageResource(R.drawable.negquestionmark);
		}
		if (rowTwoCount == 7) {
			iv207.setImageResource(R.drawable.negquestionmark);
		}
	}
	if (playNr == -4) {
		if (rowTwoCount == 1) {
			iv201.setImageResource(R.drawable.negquestionmark);
		}
		if (rowTwoCount == 2) {
			iv202.setImageResource(R.drawable.negquestionmark);
		}
		if (rowTwoCount == 3) {
			iv203.setImageResource(R.drawable.negquestionmark);
		}
		if (rowTwoCount == 4) {
			iv204.setImageResource(R.drawable.negquestionmark);
		}
		if (rowTwoCount == 5) {
			iv205.setImageResource(R.drawable.negquestionmark);
		}
		if (rowTwoCount == 6) {
			iv206.setImageResource(R.drawable.negquestionmark);
		}
		if (rowTwoCount == 7) {
			iv207.setImageResource(R.drawable.negquestionmark);
		}
	}
	if (playNr == -5) {
		if (rowTwoCount == 1) {
			iv201.setImageResource(R.drawable.negquestionmark);
		}
		if (rowTwoCount == 2) {
			iv202.setImageResource(R.drawable.negquestionmark);
		}
		if (rowTwoCount == 3) {
			iv203.setImageResource(R.drawable.negquestionmark);
		}
		if (rowTwoCount == 4) {
			iv204.setImageResource(R.drawable.negquestionmark);
		}
		if (rowTwoCount == 5) {
			iv205.setImageResource(R.drawable.negquestionmark);
		}
		if (rowTwoCount == 6) {
			iv206.setImageResource(R.drawable.negquestionmark);
		}
		if (rowTwoCount == 7) {
			iv207.setImageResource(R.drawable.negquestionmark);
		}
	}
	if (playNr == -6) {
		if (rowTwoCount == 1) {
			iv201.setImageResource(R.drawable.negquestionmark);
		}
		if (rowTwoCount == 2) {
			iv202.setImageResource(R.drawable.negquestionmark);
		}
		if (rowTwoCount == 3) {
			iv203.setImageResource(R.drawable.negquestionmark);
		}
		if (rowTwoCount == 4) {
			iv204.setImageResource(R.drawable.negquestionmark);
		}
		if (rowTwoCount == 5) {
			iv205.setImageResource(R.drawable.negquestionmark);
		}
		if (rowTwoCount == 6) {
			iv206.setImageResource(R.drawable.negquestionmark);
		}
		if (rowTwoCount == 7) {
			iv207.setImageResource(R.drawable.negquestionmark);
		}
	}
	if (playNr == -7) {
		if (rowTwoCount == 1) {
			iv201.setImageResource(R.drawable.negquestionmark);
		}
		if (rowTwoCount == 2) {
			iv202.setImageResource(R.drawable.negquestionmark);
		}
		if (rowTwoCount == 3) {
			iv203.setImageResource(R.drawable.negquestionmark);
		}
		if (rowTwoCount == 4) {
			iv204.setImageResource(R.drawable.negquestionmark);
		}
		if (rowTwoCount == 5) {
			iv205.setImageResource(R.drawable.negquestionmark);
		}
		if (rowTwoCount == 6) {
			iv206.setImageResource(R.drawable.negquestionmark);
		}
		if (rowTwoCount == 7) {
			iv207.setImageResource(R.drawable.negquestionmark);
		}
	}
	if (playNr == -8) {
		if (rowTwoCount == 1) {
			iv201.setImageResource(R.drawable.negquestionmark);
		}
		if (rowTwoCount == 2) {
			iv202.setImageResource(R.drawable.negquestionmark);
		}
		if (rowTwoCount == 3) {
			iv203.setImageResource(R.drawable.negquestionmark);
		}
		if (rowTwoCount == 4) {
			iv204.setImageResource(R.drawable.negquestionmark);
		}
		if (rowTwoCount == 5) {
			iv205.setImageResource(R.drawable.negquestionmark);
		}
		if (rowTwoCount == 6) {
			iv206.setImageResource(R.drawable.negquestionmark);
		}
		if (rowTwoCount == 7) {
			iv207.setImageResource(R.drawable.negquestionmark);
		}
	}
	if (playNr == -9) {
		if (rowTwoCount == 1) {
			iv201.setImageResource(R.drawable.negquestionmark);
		}
		if (rowTwoCount == 2) {
			iv202.setImageResource(R.drawable.negquestionmark);
		}
		if (rowTwoCount == 3) {
			iv203.setImageResource(R.drawable.negquestionmark);
		}
		if (rowTwoCount == 4) {
			iv204.setImageResource(R.drawable.negquestionmark);
		}
		if (rowTwoCount == 5) {
			iv205.setImageResource(R.drawable.negquestionmark);
		}
		if (rowTwoCount == 6) {
			iv206.setImageResource(R.drawable.negquestionmark);
		}
		if (rowTwoCount == 7) {
			iv207.setImageResource(R.drawable.negquestionmark);
		}
	}

// The total is updated and the next number drawn before the zero and full checks, as in column
// one.
rowTwoTotal = rowTwoTotal + playNr;
spinStatus = 0;
setTotals();

// A zero total earns ten points and a powerup step. Clearing the column resets rowTwoCount to 0,
// which keeps the full check below from firing on the same move.
if (rowTwoTotal == 0) {
gameScore = gameScore + 10;
tvGameScore.setText("" + gameScore);
registerIncreasePowerupCount();

clearRowTwo();
}

// The seventh entry with a nonzero total locks the column by pushing the count to 8 and setting
// rowTwoFull.
if (rowTwoCount == 7) {
rowTwoCount = rowTwoCount + 1;
rowTwoFull = 1;
checkForGameOver();
}
	}
}

	/**
	 * Ignores taps unless a number is waiting, which also locks the column after game over.
	 */
	private void registerColumnThree() {
		buttonColumnThree.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if (spinStatus == 1) {
					ColumnThree();
				}
			}
		});
	}
	
	/**
	 * Applies the same placement rules to column three, using rowThreeCount, rowThreeTotal,
	 * rowThreeFull and the slots iv301 to iv307.
	 */
	private void ColumnThree() {
rowThreeCount = rowThreeCount + 1;

if (rowThreeCount > 7) {
Toast.makeText(this, "Column already full.", Toast.LENGTH_SHORT).show();
}

if (rowThreeCount < 8) {
	
	if (soundon == 1) {
	playButtonSound();
	}
	
	registerScore();

// The slot for the new rowThreeCount gets the positive marker whenever playNr is above zero.
if (playNr == 1) {
if (rowThreeCount == 1) {
iv301.setImageResource(R.drawable.posquestionmark);
}
if (rowThreeCount == 2) {
iv302.setImageResource(R.drawable.posquestionmark);
}
if (rowThreeCount == 3) {
iv303.setImageResource(R.drawable.posquestionmark);
}
if (rowThreeCount == 4) {
iv304.setImageResource(R.drawable.posquestionmark);
}
if (rowThreeCount == 5) {
iv305.setImageResource(R.drawable.posquestionmark);
}
if (rowThreeCount == 6) {
iv306.setImageResource(R.drawable.posquestionmark);
}
if (rowThreeCount == 7) {
iv307.setImageResource(R.drawable.posquestionmark);
}
}
if (playNr == 2) {
if (rowThreeCount == 1) {
iv301.setImageResource(R.drawable.posquestionmark);
}
if (rowThreeCount == 2) {
iv302.setImageResource(R.drawable.posquestionmark);
}
if (rowThreeCount == 3) {
iv303.setImageResource(R.drawable.posquestionmark);
}
if (rowThreeCount == 4) {
iv304.setImageResource(R.drawable.posquestionmark);
}
if (rowThreeCount == 5) {
iv305.setImageResource(R.drawable.posquestionmark);
}
if (rowThreeCount == 6) {
iv306.setImageResource(R.drawable.posquestionmark);
}
if (rowThreeCount == 7) {
iv307.setImageResource(R.drawable.posquestionmark);
}
}
if (playNr == 3) {
if (rowThreeCount == 1) {
iv301.setImageResource(R.drawable.posquestionmark);
}
if (rowThreeCount == 2) {
iv302.setImageResource(R.drawable.posquestionmark);
}
if (rowThreeCount == 3) {
iv303.setImageResource(R.drawable.posquestionmark);
}
if (rowThreeCount == 4) {
iv304.setImageResource(R.drawable.posquestionmark);
}
if (rowThreeCount == 5) {
iv305.setImageResource(R.drawable.posquestionmark);
}
if (rowThreeCount == 6) {
iv306.setImageResource(R.drawable.posquestionmark);
}
if (rowThreeCount == 7) {
iv307.setImageResource(R.drawable.posquestionmark);
}
}
if (playNr == 4) {
if (rowThreeCount == 1) {
iv301.setImageResource(R.drawable.posquestionmark);
}
if (rowThreeCount == 2) {
iv302.setImageResource(R.drawable.posquestionmark);
}
if (rowThreeCount == 3) {
iv303.setImageResource(R.drawable.posquestionmark);
}
if (rowThreeCount == 4) {
iv304.setImageResource(R.drawable.posquestionmark);
}
if (rowThreeCount == 5) {
iv305.setImageResource(R.drawable.posquestionmark);
}
if (rowThreeCount == 6) {
iv306.setImageResource(R.drawable.posquestionmark);
}
if (rowThreeCount == 7) {
iv307.setImageResource(R.drawable.posquestionmark);
}
}
if (playNr == 5) {
if (rowThreeCount == 1) {
iv301.setImageResource(R.drawable.posquestionmark);
}
if (rowThreeCount == 2) {
iv302.setImageResource(R.drawable.posquestionmark);
}
if (rowThreeCount == 3) {
iv303.setImageResource(R.drawable.posquestionmark);
}
if (rowThreeCount == 4) {
iv304.setImageResource(R.drawable.posquestionmark);
}
if (rowThreeCount == 5) {
iv305.setImageResource(R.drawable.posquestionmark);
}
if (rowThreeCount == 6) {
iv306.setImageResource(R.drawable.posquestionmark);
}
if (rowThreeCount == 7) {
iv307.setImageResource(R.drawable.posquestionmark);
}
}
if (playNr == 6) {
if (rowThreeCount == 1) {
iv301.setImageResource(R.drawable.posquestionmark);
}
if (rowThreeCount == 2) {
iv302.setImageResource(R.drawable.posquestionmark);
}
if (rowThreeCount == 3) {
iv303.setImageResource(R.drawable.posquestionmark);
}
if (rowThreeCount == 4) {
iv304.setImageResource(R.drawable.posquestionmark);
}
if (rowThreeCount == 5) {
iv305.setImageResource(R.drawable.posquestionmark);
}
if (rowThreeCount == 6) {
iv306.setImageResource(R.drawable.posquestionmark);
}
if (rowThreeCount == 7) {
iv307.setImageResource(R.drawable.posquestionmark);
}
}
if (playNr == 7) {
if (rowThreeCount == 1) {
iv301.setImageResource(R.drawable.posquestionmark);
}
if (rowThreeCount == 2) {
iv302.setImageResource(R.drawable.posquestionmark);
}
if (rowThreeCount == 3) {
iv303.setImageResource(R.drawable.posquestionmark);
}
if (rowThreeCount == 4) {
iv304.setImageResource(R.drawable.posquestionmark);
}
if (rowThreeCount == 5) {
iv305.setImageResource(R.drawable.posquestionmark);
}
if (rowThreeCount == 6) {
iv306.setImageResource(R.drawable.posquestionmark);
}
if (rowThreeCount == 7) {
iv307.setImageResource(R.drawable.posquestionmark);
}
}
if (playNr == 8) {
if (rowThreeCount == 1) {
iv301.setImageResource(R.drawable.posquestionmark);
}
if (rowThreeCount == 2) {
iv302.setImageResource(R.drawable.posquestionmark);
}
if (rowThreeCount == 3) {
iv303.setImageResource(R.drawable.posquestionmark);
}
if (rowThreeCount == 4) {
iv304.setImageResource(R.drawable.posquestionmark);
}
if (rowThreeCount == 5) {
iv305.setImageResource(R.drawable.posquestionmark);
}
if (rowThreeCount == 6) {
iv306.setImageResource(R.drawable.posquestionmark);
}
if (rowThreeCount == 7) {
iv307.setImageResource(R.drawable.posquestionmark);
}
}
if (playNr == 9) {
if (rowThreeCount == 1) {
iv301.setImageResource(R.drawable.posquestionmark);
}
if (rowThreeCount == 2) {
iv302.setImageResource(R.drawable.posquestionmark);
}
if (rowThreeCount == 3) {
iv303.setImageResource(R.drawable.posquestionmark);
}
if (rowThreeCount == 4) {
iv304.setImageResource(R.drawable.posquestionmark);
}
if (rowThreeCount == 5) {
iv305.setImageResource(R.drawable.posquestionmark);
}
if (rowThreeCount == 6) {
iv306.setImageResource(R.drawable.posquestionmark);
}
if (rowThreeCount == 7) {
iv307.setImageResource(R.drawable.posquestionmark);
}
}

// Negative values mark the slot with the negative marker instead.
if (playNr == -1) {
if (rowThreeCount == 1) {
iv301.setImageResource(R.drawable.negquestionmark);
}
if (rowThreeCount == 2) {
iv302.setImageResource(R.drawable.negquestionmark);
}
if (rowThreeCount == 3) {
iv303.setImageResource(R.drawable.negquestionmark);
}
if (rowThreeCount == 4) {
iv304.setImageResource(R.drawable.negquestionmark);
}
if (rowThreeCount == 5) {
iv305.setImageResource(R.drawable.negquestionmark);
}
if (rowThreeCount == 6) {
iv306.setImageResource(R.drawable.negquestionmark);
}
if (rowThreeCount == 7) {
iv307.setImageResource(R.drawable.negquestionmark);
}
}
if (playNr == -2) {
if (rowThreeCount == 1) {
iv301.setImageResource(R.drawable.negquestionmark);
}
if (rowThreeCount == 2) {
iv302.setImageResource(R.drawable.negquestionmark);
}
if (rowThreeCount == 3) {
iv303.setImageResource(R.drawable.negquestionmark);
}
if (rowThreeCount == 4) {
iv304.setImageResource(R.drawable.negquestionmark);
}
if (rowThreeCount == 5) {
iv305.setImageResource(R.drawable.negquestionmark);
}
if (rowThreeCount == 6) {
iv306.setImageResource(R.drawable.negquestionmark);
}
if (rowThreeCount == 7) {
iv307.setImageResource(R.drawable.negquestionmark);
}
}
if (playNr == -3) {
if (rowThreeCount == 1) {
iv301.setImageResource(R.drawable.negquestionmark);
}
if (rowThreeCount == 2) {
iv302.setImageResource(R.drawable.negquestionmark);
}
if (rowThreeCount == 3) {
iv303.setImageResource(R.drawable.negquestionmark);
}
if (rowThreeCount == 4) {
iv304.setImageResource(R.drawable.negquestionmark);
}
if (rowThreeCount == 5) {
iv305.setImageResource(R.drawable.negquestionmark);
}
if (rowThreeCount == 6) {
iv306.setImageResource(R.drawable.negquestionmark);
}
if (rowThreeCount == 7) {
iv307.setImageResource(R.drawable.negquestionmark);
}
}
if (playNr == -4) {
if (rowThreeCount == 1) {
iv301.setImageResource(R.drawable.negquestionmark);
}
if (rowThreeCount == 2) {
iv302.setImageResource(R.drawable.negquestionmark);
}
if (rowThreeCount == 3) {
iv303.setImageResource(R.drawable.negquestionmark);
}
if (rowThreeCount == 4) {
iv304.setImageResource(R.drawable.negquestionmark);
}
if (rowThreeCount == 5) {
iv305.setImageResource(R.drawable.negquestionmark);
}
if (rowThreeCount == 6) {
iv306.setImageResource(R.drawable.negquestionmark);
}
if (rowThreeCount == 7) {
iv307.setImageResource(R.drawable.negquestionmark);
}
}
if (playNr == -5) {
if (rowThreeCount == 1) {
iv301.setImageResource(R.drawable.negquestionmark);
}
if (rowThreeCount == 2) {
iv302.setImageResource(R.drawable.negquestionmark);
}
if (rowThreeCount == 3) {
iv303.setImageResource(R.drawable.negquestionmark);
}
if (rowThreeCount == 4) {
iv304.setImageResource(R.drawable.negquestionmark);
}
if (rowThreeCount == 5) {
iv305.setImageResource(R.drawable.negquestionmark);
}
if (rowThreeCount == 6) {
iv306.setImageResource(R.drawable.negquestionmark);
}
if (rowThreeCount == 7) {
iv307.setImageResource(R.drawable.negquestionmark);
}
}
if (playNr == -6) {
if (rowThreeCount == 1) {
iv301.setImageResource(R.drawable.negquestionmark);
}
if (rowThreeCount == 2) {
iv302.setImageResource(R.drawable.negquestionmark);
}
if (rowThreeCount == 3) {
iv303.setImageResource(R.drawable.negquestionmark);
}
if (rowThreeCount == 4) {
iv304.setImageResource(R.drawable.negquestionmark);
}
if (rowThreeCount == 5) {
iv305.setImageResource(R.drawable.negquestionmark);
}
if (rowThreeCount == 6) {
iv306.setImageResource(R.drawable.negquestionmark);
}
if (rowThreeCount == 7) {
iv307.setImageResource(R.drawable.negquestionmark);
}
}
if (playNr == -7) {
if (rowThreeCount == 1) {
iv301.setImageResource(R.drawable.negquestionmark);
}
if (rowThreeCount == 2) {
iv302.setImageResource(R.drawable.negquestionmark);
}
if (rowThreeCount == 3) {
iv303.setImageResource(R.drawable.negquestionmark);
}
if (rowThreeCount == 4) {
iv304.setImageResource(R.drawable.negquestionmark);
}
if (rowThreeCount == 5) {
iv305.setImageResource(R.drawable.negquestionmark);
}
if (rowThreeCount == 6) {
iv306.setImageResource(R.drawable.negquestionmark);
}
if (rowThreeCount == 7) {
iv307.setImageResource(R.drawable.negquestionmark);
}
}
if (playNr == -8) {
if (rowThreeCount == 1) {
iv301.setImageResource(R.drawable.negquestionmark);
}
if (rowThreeCount == 2) {
iv302.setImageResource(R.drawable.negquestionmark);
}
if (rowThreeCount == 3) {
iv303.setImageResource(R.drawable.negquestionmark);
}
if (rowThreeCount == 4) {
iv304.setImageResource(R.drawable.negquestionmark);
}
if (rowThreeCount == 5) {
iv305.setImageResource(R.drawable.negquestionmark);
}
if (rowThreeCount == 6) {
iv306.setImageResource(R.drawable.negquestionmark);
}
if (rowThreeCount == 7) {
iv307.setImageResource(R.drawable.negquestionmark);
}
}
if (playNr == -9) {
if (rowThreeCount == 1) {
iv301.setImageResource(R.drawable.negquestionmark);
}
if (rowThreeCount == 2) {
iv302.setImageResource(R.drawable.negquestionmark);
}
if (rowThreeCount == 3) {
iv303.setImageResource(R.drawable.negquestionmark);
}
if (rowThreeCount == 4) {
iv304.setImageResource(R.drawable.negquestionmark);
}
if (rowThreeCount == 5) {
iv305.setImageResource(R.drawable.negquestionmark);
}
if (rowThreeCount == 6) {
iv306.setImageResource(R.drawable.negquestionmark);
}
if (rowThreeCount == 7) {
iv307.setImageResource(R.drawable.negquestionmark);
}
}

// Adding to the hidden total and drawing the next number happen before the zero bonus and the full
// check.
rowThreeTotal = rowThreeTotal + playNr;
spinStatus = 0;
setTotals();

// Example: entries +2 and +5 followed by a placed -7 give a total of 0. The move scores 11 points
// in all and column three starts empty again.
if (rowThreeTotal == 0) {
gameScore = gameScore + 10;
tvGameScore.setText("" + gameScore);
registerIncreasePowerupCount();

clearRowThree();
}

// Only a seventh entry that leaves the total nonzero marks column three as full and triggers the
// game-over check.
if (rowThreeCount == 7) {
rowThreeCount = rowThreeCount + 1;
rowThreeFull = 1;
checkForGameOver();
}
}
}

	/**
	 * Resets column one's slot images and its count, but not its total or its full flag; callers
	 * rely on the total already being 0. The views are looked up again on every call.
	 * registerPowerupCheck runs last so any powerup whose counter just passed its threshold lights
	 * up.
	 */
	private void clearRowOne(){
		iv101 = (ImageView) findViewById(R.id.imageView101);
		iv101.setImageResource(R.drawable.backgroundje);
		iv102 = (ImageView) findViewById(R.id.imageView102);
		iv102.setImageResource(R.drawable.backgroundje);
		iv103 = (ImageView) findViewById(R.id.imageView103);
		iv103.setImageResource(R.drawable.backgroundje);
		iv104 = (ImageView) findViewById(R.id.imageView104);
		iv104.setImageResource(R.drawable.backgroundje);
		iv105 = (ImageView) findViewById(R.id.imageView105);
		iv105.setImageResource(R.drawable.backgroundje);
		iv106 = (ImageView) findViewById(R.id.imageView106);
		iv106.setImageResource(R.drawable.backgroundje);
		iv107 = (ImageView) findViewById(R.id.imageView107);
		iv107.setImageResource(R.drawable.backgroundje);
		
		rowOneCount = 0;
		
		registerPowerupCheck();
	}
	
	/**
	 * Same reset for column two: slot images and rowTwoCount only, followed by the powerup image
	 * check.
	 */
	private void clearRowTwo(){
		iv201 = (ImageView) findViewById(R.id.imageView201);
		iv201.setImageResource(R.drawable.backgroundje);
		iv202 = (ImageView) findViewById(R.id.imageView202);
		iv202.setImageResource(R.drawable.backgroundje);
		iv203 = (ImageView) findViewById(R.id.imageView203);
		iv203.setImageResource(R.drawable.backgroundje);
		iv204 = (ImageView) findViewById(R.id.imageView204);
		iv204.setImageResource(R.drawable.backgroundje);
		iv205 = (ImageView) findViewById(R.id.imageView205);
		iv205.setImageResource(R.drawable.backgroundje);
		iv206 = (ImageView) findViewById(R.id.imageView206);
		iv206.setImageResource(R.drawable.backgroundje);
		iv207 = (ImageView) findViewById(R.id.imageView207);
		iv207.setImageResource(R.drawable.backgroundje);
		
		rowTwoCount = 0;
		
		registerPowerupCheck();
	}
	
	/**
	 * Same reset for column three: slot images and rowThreeCount only, followed by the powerup
	 * image check.
	 */
	private void clearRowThree(){
		iv301 = (ImageView) findViewById(R.id.imageView301);
		iv301.setImageResource(R.drawable.backgroundje);
		iv302 = (ImageView) findViewById(R.id.imageView302);
		iv302.setImageResource(R.drawable.backgroundje);
		iv303 = (ImageView) findViewById(R.id.imageView303);
		iv303.setImageResource(R.drawable.backgroundje);
		iv304 = (ImageView) findViewById(R.id.imageView304);
		iv304.setImageResource(R.drawable.backgroundje);
		iv305 = (ImageView) findViewById(R.id.imageView305);
		iv305.setImageResource(R.drawable.backgroundje);
		iv306 = (ImageView) findViewById(R.id.imageView306);
		iv306.setImageResource(R.drawable.backgroundje);
		iv307 = (ImageView) findViewById(R.id.imageView307);
		iv307.setImageResource(R.drawable.backgroundje);
		
		rowThreeCount = 0;
		
		registerPowerupCheck();
	}
	
	/**
	 * Hides every column total as "???" so the player has to track the sums. Because it ends by
	 * calling Spinner, every caller also triggers a draw when spinStatus is 0 and a game-over
	 * toast when it is 3.
	 */
	private void setTotals(){
		tvGameScore.setText("" + gameScore);
		tvTotal3.setText("???");
		tvTotal2.setText("???");
		tvTotal1.setText("???");
		
		Spinner();
	}
	
	/**
	 * Each full flag is 0 or 1, so a sum of 3 means all columns are full. A high score is replaced
	 * only by a strictly greater score, and only for game type 3 or 4. Setting spinStatus to 3 at
	 * the end locks the column buttons and turns later Spinner calls into a toast.
	 */
	private void checkForGameOver() {
		if (rowOneFull + rowTwoFull + rowThreeFull == 3) {
			tvGameScore.setText("" + gameScore);
			Toast.makeText(this, "Game Over.", Toast.LENGTH_SHORT).show();
			if (soundon == 1) {
			playGameOverSound();
			}
			
			// Example: if highestscore3 is 40 and the game ends at 41, the cache becomes 41 and
			// the string "41" is committed. A final score of 40 changes nothing.
			if (gameType == 3 && gameScore > highestscore3) {
				if (soundon == 1) {
				playHighScoreSound();
				}
				Toast.makeText(this, "Congratulations! " + gameScore + " is a new high score!", Toast.LENGTH_SHORT).show();
				highestscore3 = gameScore;
				highscore3_pref = "" + highestscore3;
				SharedPreferences settings = getSharedPreferences(SHARED_PREFS_NAME, MODE_PRIVATE);
				Editor editor = settings.edit();
				editor.putString(HIGHSCORE3_SHARED_PREF, highscore3_pref);
				editor.commit();
			}
			
			if (gameType == 4 && gameScore > highestscore4) {
				if (soundon == 1) {
				playHighScoreSound();
				}
				Toast.makeText(this, "Congratulations! " + gameScore + " is a new high score!", Toast.LENGTH_SHORT).show();
				highestscore4 = gameScore;
				highscore4_pref = "" + highestscore4;
				SharedPreferences settings = getSharedPreferences(SHARED_PREFS_NAME, MODE_PRIVATE);
				Editor editor = settings.edit();
				editor.putString(HIGHSCORE4_SHARED_PREF, highscore4_pref);
				editor.commit();
			}
			
			spinStatus = 3;
		}
	}
	
	/**
	 * The rows are cleared first. Their registerPowerupCheck calls still see the old counters and
	 * may light powerup images, which is why the images are switched back to "uit" further down,
	 * after the counters are zeroed.
	 */
	private void restartGame() {
		clearRowOne();
		clearRowTwo();
		clearRowThree();
		
		playNrRandom = 0;
		playPosNeg = 0;
		playNr = 0;
		rowOneCount = 0;
		rowTwoCount = 0;
		rowThreeCount = 0;
		rowOneTotal = 0;
		rowTwoTotal = 0;
		rowThreeTotal = 0;
		gameScore = 0;
		rowOneFull = 0;
		rowTwoFull = 0;
		rowThreeFull = 0;
		spinStatus = 0;
		
		// Powerup progress and sign streaks do not carry over into a new game.
		powerupPosJokerCount = 0;
		powerupNegJokerCount = 0;
		powerupRerollCount = 0;
		powerupClearAllCount = 0;
		posAchtereen = 0;
		negAchtereen = 0;
		
		powerupButtonPosJoker.setImageResource(R.drawable.powerup2uit);
		powerupButtonNegJoker.setImageResource(R.drawable.powerup3uit);
		powerupButtonReroll.setImageResource(R.drawable.powerup1uit);
		powerupButtonClearAll.setImageResource(R.drawable.powerup4uit);
		
		// The totals show a numeric 0 here rather than "???", until the next placement calls
		// setTotals.
		tvTotal1.setText("" + rowOneTotal);
		tvTotal2.setText("" + rowTwoTotal);
		tvTotal3.setText("" + rowThreeTotal);
		
		gameScore = 0;
		tvGameScore.setText("" + gameScore);
	}
	
	/**
	 * Usable after eleven zeroed columns (counter above 10). It replaces whatever number is
	 * waiting with 8 and shows it, without checking spinStatus and without touching the sign
	 * streak counters. Only this powerup's counter is reset.
	 */
	private void registerPowerupPosJoker() {
		powerupButtonPosJoker.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if (powerupPosJokerCount > 10) {
					if (soundon == 1) {
					playPowerupSound();
					}
					Toast.makeText(NumberAddictionBlindGames.this, "Powerup Activated!", Toast.LENGTH_SHORT).show();
					powerupButtonPosJoker.setImageResource(R.drawable.powerup2uit);
					powerupPosJokerCount = 0;
					playNr = 8;
					iv4.setImageResource(R.drawable.eight);
				}
			}
		});
	}
	
	/**
	 * Usable after sixteen zeroed columns (counter above 15). It forces the waiting number to -8
	 * in the same way as the positive joker and resets only its own counter.
	 */
	private void registerPowerupNegJoker() {
		powerupButtonNegJoker.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if (powerupNegJokerCount > 15) {
					if (soundon == 1) {
					playPowerupSound();
					}
					Toast.makeText(NumberAddictionBlindGames.this, "Powerup Activated!", Toast.LENGTH_SHORT).show();
					powerupButtonNegJoker.setImageResource(R.drawable.powerup3uit);
					powerupNegJokerCount = 0;
					playNr = -8;
					iv4.setImageResource(R.drawable.minuseight);
				}
			}
		});
	}
	
	/**
	 * Usable after six zeroed columns (counter above 5). Setting spinStatus to 0 is what lets
	 * Spinner draw, so the waiting number is discarded and a new one is drawn under the usual
	 * streak rule.
	 */
	private void registerPowerupReroll() {
		powerupButtonReroll.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if (powerupRerollCount > 5) {
					if (soundon == 1) {
					playPowerupSound();
					}
					Toast.makeText(NumberAddictionBlindGames.this, "Powerup Activated!", Toast.LENGTH_SHORT).show();
					powerupButtonReroll.setImageResource(R.drawable.powerup1uit);
					powerupRerollCount = 0;
					spinStatus = 0;
					Spinner();
				}
			}
		});
	}
	
	/**
	 * Usable after twenty-six zeroed columns (counter above 25). It empties all three columns,
	 * resets their counts, totals and full flags, and keeps the score and the other powerup
	 * counters. spinStatus is left alone, so a waiting number stays ready to place. Unlike the
	 * clearRow methods, this path does not call registerPowerupCheck.
	 */
	private void registerPowerupClearAll() {
		powerupButtonClearAll.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if (powerupClearAllCount > 25) {
					if (soundon == 1) {
					playPowerupSound();
					}
					Toast.makeText(NumberAddictionBlindGames.this, "Powerup Activated!", Toast.LENGTH_SHORT).show();
					powerupButtonClearAll.setImageResource(R.drawable.powerup4uit);
					powerupClearAllCount = 0;
					rowOneCount = 0;
					rowTwoCount = 0;
					rowThreeCount = 0;
					rowOneTotal = 0;
					rowTwoTotal = 0;
					rowThreeTotal = 0;
					rowOneFull = 0;
					rowTwoFull = 0;
					rowThreeFull = 0;
					
					tvTotal1.setText("" + rowOneTotal);
					tvTotal2.setText("" + rowTwoTotal);
					tvTotal3.setText("" + rowThreeTotal);
					
					iv101 = (ImageView) findViewById(R.id.imageView101);
					iv101.setImageResource(R.drawable.backgroundje);
					iv102 = (ImageView) findViewById(R.id.imageView102);
					iv102.setImageResource(R.drawable.backgroundje);
					iv103 = (ImageView) findViewById(R.id.imageView103);
					iv103.setImageResource(R.drawable.backgroundje);
					iv104 = (ImageView) findViewById(R.id.imageView104);
					iv104.setImageResource(R.drawable.backgroundje);
					iv105 = (ImageView) findViewById(R.id.imageView105);
					iv105.setImageResource(R.drawable.backgroundje);
					iv106 = (ImageView) findViewById(R.id.imageView106);
					iv106.setImageResource(R.drawable.backgroundje);
					iv107 = (ImageView) findViewById(R.id.imageView107);
					iv107.setImageResource(R.drawable.backgroundje);
					
					iv201 = (ImageView) findViewById(R.id.imageView201);
					iv201.setImageResource(R.drawable.backgroundje);
					iv202 = (ImageView) findViewById(R.id.imageView202);
					iv202.setImageResource(R.drawable.backgroundje);
					iv203 = (ImageView) findViewById(R.id.imageView203);
					iv203.setImageResource(R.drawable.backgroundje);
					iv204 = (ImageView) findViewById(R.id.imageView204);
					iv204.setImageResource(R.drawable.backgroundje);
					iv205 = (ImageView) findViewById(R.id.imageView205);
					iv205.setImageResource(R.drawable.backgroundje);
					iv206 = (ImageView) findViewById(R.id.imageView206);
					iv206.setImageResource(R.drawable.backgroundje);
					iv207 = (ImageView) findViewById(R.id.imageView207);
					iv207.setImageResource(R.drawable.backgroundje);
					
					iv301 = (ImageView) findViewById(R.id.imageView301);
					iv301.setImageResource(R.drawable.backgroundje);
					iv302 = (ImageView) findViewById(R.id.imageView302);
					iv302.setImageResource(R.drawable.backgroundje);
					iv303 = (ImageView) findViewById(R.id.imageView303);
					iv303.setImageResource(R.drawable.backgroundje);
					iv304 = (ImageView) findViewById(R.id.imageView304);
					iv304.setImageResource(R.drawable.backgroundje);
					iv305 = (ImageView) findViewById(R.id.imageView305);
					iv305.setImageResource(R.drawable.backgroundje);
					iv306 = (ImageView) findViewById(R.id.imageView306);
					iv306.setImageResource(R.drawable.backgroundje);
					iv307 = (ImageView) findViewById(R.id.imageView307);
					iv307.setImageResource(R.drawable.backgroundje);
					
				}
			}
		});
	}
	
	/**
	 * Adds the one point every placement earns and shows the new score at once.
	 */
	private void registerScore() {
		gameScore = gameScore + 1;
		tvGameScore.setText("" + gameScore);
	}
	
	/**
	 * Called only from the zero-total branches of the three column methods, so each counter equals
	 * the number of columns zeroed since that powerup was last used or the game restarted.
	 */
	private void registerIncreasePowerupCount() {
		powerupPosJokerCount = powerupPosJokerCount + 1;
		powerupNegJokerCount = powerupNegJokerCount + 1;
		powerupRerollCount = powerupRerollCount + 1;
		powerupClearAllCount = powerupClearAllCount + 1;
	}
	
	/**
	 * Only switches images on. Switching them off is done by each powerup's click handler and by
	 * restartGame. The thresholds here must match the ones in the click handlers, or a button
	 * could light up without working.
	 */
	private void registerPowerupCheck() {
		if (powerupPosJokerCount > 10) {
			powerupButtonPosJoker.setImageResource(R.drawable.powerup2aan);
		}
		if (powerupNegJokerCount > 15) {
			powerupButtonNegJoker.setImageResource(R.drawable.powerup3aan);
		}
		if (powerupRerollCount > 5) {
			powerupButtonReroll.setImageResource(R.drawable.powerup1aan);
		}
		if (powerupClearAllCount > 25) {
			powerupButtonClearAll.setImageResource(R.drawable.powerup4aan);
		}
	}
	
	/**
	 * Missing keys default to "0", so there is no high score yet and sound is off until a value of
	 * 1 is stored. Values are parsed as doubles and truncated, so "41" and "41.0" both give 41. A
	 * non-numeric stored string makes parseDouble throw NumberFormatException.
	 */
	public void getPrefs()
    {
        //Get the preferences.
        SharedPreferences prefs = getSharedPreferences(SHARED_PREFS_NAME, MODE_PRIVATE);
        highscore3_pref = prefs.getString(HIGHSCORE3_SHARED_PREF, "0");
        highscore4_pref = prefs.getString(HIGHSCORE4_SHARED_PREF, "0");
        soundsetting_pref = prefs.getString(SOUNDSETTING_SHARED_PREF, "0");
        highestscore3 = (int) Double.parseDouble(highscore3_pref);
        highestscore4 = (int) Double.parseDouble(highscore4_pref);
        soundon = (int) Double.parseDouble(soundsetting_pref);
    }
	
	/**
	 * Runs after onCreate as well as after every return to the screen. setTotals hides the totals
	 * again. Its Spinner call keeps a waiting number (state 1) and shows the game-over toast in
	 * state 3.
	 */
	@Override
    protected void onResume() {
    	super.onResume();
    	if (adView != null) {
    		adView.resume();
    	}
    	setTotals();
    }
    
    /**
     * Each wrapper passes a key from soundPoolMap. Callers check soundon first, so these wrappers
     * always play.
     */
    private void playButtonSound() {
    	  playSound(SOUND_ARROW);
    }
    
    private void playPowerupSound() {
    	  playSound(SOUND_POWERUP);
    }
    
    private void playGameOverSound() {
  	  playSound(SOUND_GAMEOVER);
    }
    
    private void playHighScoreSound() {
  	  playSound(SOUND_HIGHSCORE);
    }
    
    /**
     * The pool allows up to four sounds at once on the music stream. SoundPool loads each clip
     * asynchronously and returns an ID, which is stored under the matching key constant.
     */
    private void initSounds() {
    	soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC,100);
    	soundPoolMap = new HashMap<Integer, Integer>();
    	soundPoolMap.put(SOUND_ARROW, soundPool.load(getBaseContext(), R.raw.buttonsound, 1));
    	soundPoolMap.put(SOUND_POWERUP, soundPool.load(getBaseContext(), R.raw.powerup, 2));
    	soundPoolMap.put(SOUND_GAMEOVER, soundPool.load(getBaseContext(), R.raw.gameover, 3));
    	soundPoolMap.put(SOUND_HIGHSCORE, soundPool.load(getBaseContext(), R.raw.highscore, 4));
    }
    
    /**
     * Plays the mapped sound once at half volume on both channels, with priority 1, no loop and
     * normal rate. Only keys 1 to 4 are mapped; any other value gives null from the map and fails
     * when unboxed to an int.
     */
    public void playSound(int sound) {
    	AudioManager mgr = (AudioManager)getBaseContext().getSystemService(Context.AUDIO_SERVICE);
    	mgr.getStreamVolume(AudioManager.STREAM_MUSIC);
    	soundPool.play(soundPoolMap.get(sound), 0.5f, 0.5f, 1, 0, 1f);
    }
    
    /**
     * The current game is reset before the starter screen opens, so its score is discarded unless
     * game over already saved it as a high score.
     */
    private void registerMenu() {
		imageButtonMenu.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if (startStatus == 0) {
					restartGame();
					Intent myIntent = new Intent(v.getContext(), NumberAddictionStarter.class);
					// With FLAG_ACTIVITY_CLEAR_TOP, if the starter activity is already in the
					// task, the activities above it, including this one, are finished instead of
					// being stacked.
					myIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(myIntent);
				}
			}
		});
	}
	
}
