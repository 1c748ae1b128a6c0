/*
 * Runs one session of a number-placement game inside a single Android activity. A spin draws a
 * signed number, the player drops it into one of three seven-cell columns, and a column whose sum
 * returns to zero is wiped for ten bonus points and one powerup credit. Control loops through
 * setTotals, which always ends by calling Spinner, so each placement both refreshes the totals and
 * draws the next number. Plain int fields (counts, sums, full flags, spinStatus) carry all game
 * state between the click handlers. The game ends when all three full flags are set, either by
 * filling columns or, in game type 4, by a 60 second timer; best scores and the sound switch are
 * kept in SharedPreferences.
 */
package com.miverel.numberaddiction;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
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
 * Activity holding the whole game. onCreate has to bind the views, load preferences and sounds,
 * and clear the columns before its first setTotals call, because that call already draws a number
 * into iv4 and later placements write into the cell views.
 */
public class NumberAddiction extends Activity{
	
	/** The view to show the ad. */
    private AdView adView;
  //Ad unit ID
  	private static final String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
	
	/**
	 * playNr holds the signed number waiting to be placed; Spinner sets it and the joker powerups
	 * overwrite it. playNrRandom and playPosNeg are only cleared by restartGame, because Spinner
	 * declares locals with the same names and works on those.
	 */
	int playNrRandom = 0;
	int playPosNeg = 0;
	int playNr = 0;
	
	/**
	 * Cells used in each column. Values 1 to 7 pick which ImageView gets the next number. On the
	 * seventh placement the count is pushed to 8, so each later click on that column raises it
	 * above 7 and only shows the full message.
	 */
	int rowOneCount = 0;
	int rowTwoCount = 0;
	int rowThreeCount = 0;
	
	/**
	 * Running sums of the numbers in each column; a sum of exactly zero clears the column.
	 * gameScore gains one per placement through registerScore plus ten per zero-sum clear.
	 */
	int rowOneTotal = 0;
	int rowTwoTotal = 0;
	int rowThreeTotal = 0;
	int gameScore = 0;
	
	/**
	 * Set to 1 when a column takes its seventh number without summing to zero, or all at once by
	 * the type 4 timer. checkForGameOver ends the game when the three add up to 3. Only
	 * restartGame and the clear-all powerup put them back to 0.
	 */
	int rowOneFull = 0;
	int rowTwoFull = 0;
	int rowThreeFull = 0;
	
	/**
	 * spinStatus orders the turns: 0 lets Spinner draw, 1 means a number is waiting and the column
	 * buttons accept clicks, 3 means the game is over and the columns ignore clicks. startStatus
	 * stays 0 in every shown path, so the start and menu checks always pass.
	 */
	int spinStatus = 0;
	int startStatus = 0;
	
	/**
	 * Mode read from the launching intent. 1 shows the sums, 2 masks them, 4 shows them and adds
	 * the countdown; each of these keeps its own best score.
	 */
	int gameType = 1;
	
	/**
	 * Each counter rises by one per zero-sum clear and returns to 0 when its powerup is used or
	 * the game restarts. A powerup unlocks once its counter is above its threshold: 10 for the
	 * positive joker, 15 for the negative joker, 5 for reroll and 25 for clear-all. So reroll
	 * first lights after the sixth zero-sum clear.
	 */
	int powerupPosJokerCount = 0;
	int powerupNegJokerCount = 0;
	int powerupRerollCount = 0;
	int powerupClearAllCount = 0;
	
	/**
	 * Length of the current run of negative and positive draws. A draw of one sign raises its own
	 * counter and zeroes the other, so after any draw only one of them is non-zero; Spinner uses
	 * them to cap a run at four of the same sign.
	 */
	int posAchtereen = 0;
	int negAchtereen = 0;

	//**Powerup/Sound

	private SoundPool soundPool;
	/**
	 * Maps the SOUND_ constants to the sample IDs returned by SoundPool.load in initSounds.
	 * playSound unboxes the looked-up value, so passing a key that initSounds did not put throws a
	 * NullPointerException.
	 */
	private HashMap<Integer, Integer> soundPoolMap;
	/**
	 * Keys into soundPoolMap for the four effects; only playSound reads them.
	 */
	public static final int SOUND_ARROW = 1;
	public static final int SOUND_POWERUP = 2;
	public static final int SOUND_GAMEOVER = 3;
	public static final int SOUND_HIGHSCORE = 4;
	
	
	/**
	 * The start button wipes the game and spins; the menu button wipes the game and returns to the
	 * starter activity.
	 */
	private Button buttonColumnOne;
	private Button buttonColumnTwo;
	private Button buttonColumnThree;
	private ImageButton imageButtonStart;
	private ImageButton imageButtonMenu;
	
	/**
	 * The seven cells of column one, filled in order 1 to 7 by ColumnOne. The fields stay null
	 * until clearRowOne first looks them up in onCreate, and every clear looks them up again.
	 */
	private ImageView iv101;
	private ImageView iv102;
	private ImageView iv103;
	private ImageView iv104;
	private ImageView iv105;
	private ImageView iv106;
	private ImageView iv107;
	
	/**
	 * The seven cells of column two, bound and reset by clearRowTwo and filled by ColumnTwo.
	 */
	private ImageView iv201;
	private ImageView iv202;
	private ImageView iv203;
	private ImageView iv204;
	private ImageView iv205;
	private ImageView iv206;
	private ImageView iv207;
	
	/**
	 * The seven cells of column three, bound and reset by clearRowThree and filled by ColumnThree.
	 */
	private ImageView iv301;
	private ImageView iv302;
	private ImageView iv303;
	private ImageView iv304;
	private ImageView iv305;
	private ImageView iv306;
	private ImageView iv307;
	
	/**
	 * Shows the number waiting to be placed; Spinner and the two jokers set its image.
	 */
	private ImageView iv4;
	
	/**
	 * The four powerup buttons. registerPowerupCheck switches them to their aan image when
	 * unlocked, and using them or restarting switches them back to the uit image.
	 */
	private ImageButton powerupButtonReroll;
	private ImageButton powerupButtonPosJoker;
	private ImageButton powerupButtonNegJoker;
	private ImageButton powerupButtonClearAll;
	
	/**
	 * Column sums and score as text; setTotals decides per game type whether the sums are shown or
	 * masked.
	 */
	private TextView tvTotal1;
	private TextView tvTotal2;
	private TextView tvTotal3;
	private TextView tvGameScore;
	
	/**
	 * String copies of the stored values. getPrefs parses them into the int fields below, and
	 * checkForGameOver writes a new best back as a string.
	 */
	private String highscore1_pref; //Game type 1
	private String highscore2_pref; //Game type 2
	private String highscore4_pref; //Time Rush
	private String soundsetting_pref; //Sound
	
	/**
	 * Keys for each mode's best score, all stored in the preferences file named by
	 * SHARED_PREFS_NAME.
	 */
	protected static final String HIGHSCORE1_SHARED_PREF = "highscore1_pref"; 
	protected static final String HIGHSCORE2_SHARED_PREF = "highscore2_pref"; 
	protected static final String HIGHSCORE4_SHARED_PREF = "highscore4_pref";
	
	/**
	 * Only read in the shown code; getPrefs treats a stored value of 1 as sound on.
	 */
	protected static final String SOUNDSETTING_SHARED_PREF = "soundsetting_pref";
	
	protected static final String SHARED_PREFS_NAME = "numberaddiction_preferences";
	
	/**
	 * Best scores parsed from preferences. A score replaces one only when strictly greater, so
	 * tying the best neither saves anything nor plays an end sound.
	 */
	int highestscore1;
	int highestscore2;
	int highestscore4;
	/**
	 * Every sound call checks for exactly 1; any other value keeps the game silent.
	 */
	int soundon;
	
	/**
	 * Countdown text for game type 4; onCreate blanks it so other modes show nothing there.
	 */
	TextView mTextView;
	
	/**
	 * The type 4 countdown. Starting a new game, pressing back, opening the menu and destroying
	 * the activity all cancel it and set it to null, so an old timer stops before its onFinish can
	 * set the full flags.
	 */
	CountDownTimer waitTimer;
	
	//Full Screen
		@Override
	    public void onCreate(Bundle savedInstanceState) {
	        // Builds the screen and a first game. The title and fullscreen window features come
	        // before setContentView because window features have to be requested before content is
	        // set. getExtras() is used without a null check, so the launching intent must carry
	        // extras; if the gameTypeCheck key is missing, getInt gives 0, a mode that none of the
	        // type branches handle.
	        super.onCreate(savedInstanceState);

	        // Remove title bar
	        this.requestWindowFeature(Window.FEATURE_NO_TITLE);

	        // Remove notification bar
	        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
	                              WindowManager.LayoutParams.FLAG_FULLSCREEN);

	        // Inflates the layout that every findViewById below relies on.
	        setContentView(R.layout.main);
	        
	      //FOR SOUNDS
			initSounds();
	        
		// the game type is passed on from the previous activity: 1, 2 or 4 (4 = time rush).
			gameType = getIntent().getExtras().getInt("gameTypeCheck");
	  	    
	        // Views are bound before any register method runs, because those methods attach
	        // listeners to these fields and setTotals writes to the text views.
	        buttonColumnOne = (Button)findViewById(R.id.button_column1);
	        buttonColumnTwo = (Button)findViewById(R.id.button_column2);
	        buttonColumnThree = (Button)findViewById(R.id.button_column3);
	        imageButtonStart = (ImageButton)findViewById(R.id.imageButtonStart);
	        imageButtonMenu = (ImageButton)findViewById(R.id.imageButtonMenu);
	        
	        // Placeholder image; the setTotals call below already draws a number and replaces it.
	        iv4 = (ImageView) findViewById(R.id.imageView4);
	        iv4.setImageResource(R.drawable.zero);
	                 
	        // All four powerups start with their uit image; registerPowerupCheck swaps in the aan
	        // image once a counter passes its threshold.
	        powerupButtonReroll = (ImageButton)findViewById(R.id.imageButtonPowerup1);
	        powerupButtonReroll.setImageResource(R.drawable.powerup1uit);
	        
	        powerupButtonPosJoker = (ImageButton)findViewById(R.id.imageButtonPowerup2);
	        powerupButtonPosJoker.setImageResource(R.drawable.powerup2uit);
	     
	        powerupButtonNegJoker = (ImageButton)findViewById(R.id.imageButtonPowerup3);
	        powerupButtonNegJoker.setImageResource(R.drawable.powerup3uit);
	        
	        powerupButtonClearAll = (ImageButton)findViewById(R.id.imageButtonPowerup4);
	        powerupButtonClearAll.setImageResource(R.drawable.powerup4uit);
	      	        
	        tvGameScore = (TextView) findViewById(R.id.textViewGameScore);
	        tvTotal1 = (TextView) findViewById(R.id.textViewTotal1);
	        tvTotal2 = (TextView) findViewById(R.id.textViewTotal2);
	        tvTotal3 = (TextView) findViewById(R.id.textViewTotal3);
	        
	        // Left empty unless the type 4 timer writes to it.
	        mTextView = (TextView) findViewById(R.id.mTextView);
	        mTextView.setText("");
	       
	        // Order matters here: registerGameType starts the type 4 timer, getPrefs loads the
	        // sound switch and best scores, the three clear calls bind the cell views and zero the
	        // counts, and setTotals then draws the first number through Spinner. The click
	        // listeners are attached after that.
	        registerGameType();
	        getPrefs(); 
	        clearRowOne();
	        clearRowTwo();
	        clearRowThree();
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
	        
	        // Create an ad.
	        adView = new AdView(this);
	        // The banner gets its size and unit ID before loadAd, and it is added to
	        // LinearLayout999 from code.
	        adView.setAdSize(AdSize.BANNER);
	        adView.setAdUnitId(AD_UNIT_ID);

	        // Add the AdView to the view hierarchy. The view will have no size
	        // until the ad is loaded.
	        LinearLayout layout = (LinearLayout) findViewById(R.id.LinearLayout999);
	        layout.addView(adView);

	        // Create an ad request.
	        AdRequest adRequest = new AdRequest.Builder()
	            .build();

	        // Start loading the ad in the background.
	        adView.loadAd(adRequest);
	        
	       
	 }
	
	  /** Called when leaving the activity */
	  @Override
	  public void onPause() {
	    // Pauses the banner before the activity pauses. The countdown is not touched here, so in
	    // type 4 it keeps running while the activity is paused.
	    if (adView != null) {
	      adView.pause();
	    }
	    super.onPause();
	  }
	  
	  /** Called before the activity is destroyed. */
	  @Override
	  public void onDestroy() {
	    // Destroy the AdView.
	    if (adView != null) {
	      adView.destroy();
	    }
	    // Stopping the timer here keeps its onFinish from calling checkForGameOver, which shows
	    // toasts and writes preferences, after the activity is gone.
	    if (waitTimer != null) {
	      waitTimer.cancel();
	      waitTimer = null;
	    }
	    // Frees the loaded samples; no sound can play from this pool after release.
	    soundPool.release();
	    super.onDestroy();
	  }
	
	/**
	 * Start button: restartGame wipes all state and leaves spinStatus at 0, which is what lets the
	 * following Spinner call draw the first number of the new game.
	 */
	private void registerSpin (){      
		imageButtonStart.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(startStatus == 0){
					restartGame();
					Spinner();
						}     
				}
			});       
	}
	
	/**
	 * Draws the next number when none is waiting. It first calls checkForGameOver, which moves
	 * spinStatus to 3 if all columns are full. Only with spinStatus 0 does it pick a magnitude and
	 * a sign, show the matching image in iv4, store the result in playNr and set spinStatus to 1.
	 * With spinStatus 1 it does nothing, which is why repeated setTotals calls, such as from
	 * onResume, keep a waiting number instead of replacing it.
	 */
	private void Spinner() { 
		
		checkForGameOver();
		if(spinStatus == 0){
			Random myRandom = new Random();
			// nextInt(6) gives 0 to 5, so the magnitude is 1 to 6.
			int playNrRandom = myRandom.nextInt(6) + 1;
			
		    Random myRandomTwo = new Random();
		    // 1 selects a negative number and 2 a positive one, with even odds before the streak
		    // rules below.
		    int playPosNeg = myRandomTwo.nextInt(2) + 1;
		    
		    // Streak cap: after four negatives in a row (negAchtereen 4) a negative pick is
		    // flipped to positive, and the next test caps positives the same way. Example: draws
		    // -2, -5, -1, -3 leave negAchtereen at 4, so the fifth draw is positive whatever the
		    // random sign was.
		    if(playPosNeg == 1 && negAchtereen > 3){
		    	playPosNeg = 2;
		    }
		    
		    if(playPosNeg == 2 && posAchtereen > 3){
		    	playPosNeg = 1;
		    }
		    
		    if(playPosNeg == 1){
		    	negAchtereen++;
		    	// Negates in place; for example a magnitude of 3 with sign 1 becomes -3 and shows
		    	// the minusthree image.
		    	playNrRandom = 0-playNrRandom;
		    	if(playNrRandom == -1){iv4.setImageResource(R.drawable.minusone);}
		    	if(playNrRandom == -2){iv4.setImageResource(R.drawable.minustwo);	}
		    	if(playNrRandom == -3){iv4.setImageResource(R.drawable.minusthree);	}
		    	if(playNrRandom == -4){iv4.setImageResource(R.drawable.minusfour);	}
		    	if(playNrRandom == -5){iv4.setImageResource(R.drawable.minusfive);	}
		    	if(playNrRandom == -6){iv4.setImageResource(R.drawable.minussix);	}
		    	if(playNrRandom == -7){iv4.setImageResource(R.drawable.minusseven);	}
		    	if(playNrRandom == -8){iv4.setImageResource(R.drawable.minuseight);	}
		    	if(playNrRandom == -9){iv4.setImageResource(R.drawable.minusnine);	}
		    	posAchtereen = 0;
		    } 
		    if(playPosNeg == 2){ 
		    	posAchtereen++;
		    	if(playNrRandom == 1){iv4.setImageResource(R.drawable.one);	}   	
		    	if(playNrRandom == 2){iv4.setImageResource(R.drawable.two);	}
		    	if(playNrRandom == 3){iv4.setImageResource(R.drawable.three);	}
		    	if(playNrRandom == 4){iv4.setImageResource(R.drawable.four);	}
		    	if(playNrRandom == 5){iv4.setImageResource(R.drawable.five);	}
		    	if(playNrRandom == 6){iv4.setImageResource(R.drawable.six);	}
		    	if(playNrRandom == 7){iv4.setImageResource(R.drawable.seven);	}
		    	if(playNrRandom == 8){iv4.setImageResource(R.drawable.eight);	}
		    	if(playNrRandom == 9){iv4.setImageResource(R.drawable.nine);	}
		    	negAchtereen = 0;
		    } 
		    
		
		      
		      
		    // playNr is the only result that leaves this method; the column handlers place this
		    // value.
		    playNr = playNrRandom;
		    
		   // Marks a number as waiting, which enables the column buttons and blocks further draws
		   // until a placement sets spinStatus back to 0.
		   spinStatus = 1;
			}
		
		// Reached on each Spinner call after the game ends, including the one at the end of
		// setTotals from onResume, so coming back to a finished game shows this message again.
		if(spinStatus == 3){
	  		Toast.makeText(this, "Game Over. Start new game", Toast.LENGTH_SHORT).show();
	  		}
		}

	/**
	 * Column clicks count only while a number is waiting (spinStatus 1), so after game over the
	 * columns ignore clicks until the start button is used.
	 */
	private void registerColumnOne() {  
		
		buttonColumnOne.setOnClickListener(new View.OnClickListener() {
			@Override
		    public void onClick(View v) {
				if(spinStatus == 1){
					ColumnOne();
					}
				}
			});
	}
	
	/**
	 * Places playNr in the next free cell of column one. The count is raised first and doubles as
	 * the cell index; a count above 7 only shows a message. A placement scores one point, draws
	 * the number's image into the cell, adds the number to the column sum and sets spinStatus to 0
	 * so that setTotals, which ends in Spinner, draws the next number at once. ColumnTwo and
	 * ColumnThree share no code with this method and each hold their own copy of these rules.
	 */
	private void ColumnOne(){
	  rowOneCount++;
	  if(rowOneCount > 7){Toast.makeText(this, "Column already full.", Toast.LENGTH_SHORT).show();}
	  
	  if(rowOneCount < 8){ 
		  if(soundon == 1){playButtonSound();};
		  registerScore();
	      
	      // Each block matches playNr to an image and rowOneCount to a cell. Values -6 to -1 and 1
	      // to 6 come from Spinner, and 8 and -8 from the jokers.
	      if(playNr == 1){if(rowOneCount == 1){iv101.setImageResource(R.drawable.one);} // replace number with image
	  		if(rowOneCount == 2){iv102.setImageResource(R.drawable.one);}
	  		if(rowOneCount == 3){iv103.setImageResource(R.drawable.one);}	
	  		if(rowOneCount == 4){iv104.setImageResource(R.drawable.one);}
	  		if(rowOneCount == 5){iv105.setImageResource(R.drawable.one);}	
	  		if(rowOneCount == 6){iv106.setImageResource(R.drawable.one);}
	  		if(rowOneCount == 7){iv107.setImageResource(R.drawable.one);	}
	    	}
	      if(playNr == 2){if(rowOneCount == 1){iv101.setImageResource(R.drawable.two);} // replace number with image
	  		if(rowOneCount == 2){iv102.setImageResource(R.drawable.two);}
	  		if(rowOneCount == 3){iv103.setImageResource(R.drawable.two);}	
	  		if(rowOneCount == 4){iv104.setImageResource(R.drawable.two);}
	  		if(rowOneCount == 5){iv105.setImageResource(R.drawable.two);}	
	  		if(rowOneCount == 6){iv106.setImageResource(R.drawable.two);}
	  		if(rowOneCount == 7){iv107.setImageResource(R.drawable.two);	}
	    	}
	      if(playNr == 3){if(rowOneCount == 1){iv101.setImageResource(R.drawable.three);} // replace number with image
	  		if(rowOneCount == 2){iv102.setImageResource(R.drawable.three);}
	  		if(rowOneCount == 3){iv103.setImageResource(R.drawable.three);}	
	  		if(rowOneCount == 4){iv104.setImageResource(R.drawable.three);}
	  		if(rowOneCount == 5){iv105.setImageResource(R.drawable.three);}	
	  		if(rowOneCount == 6){iv106.setImageResource(R.drawable.three);}
	  		if(rowOneCount == 7){iv107.setImageResource(R.drawable.three);	}
	    	}
	      if(playNr == 4){if(rowOneCount == 1){iv101.setImageResource(R.drawable.four);} // replace number with image
	  		if(rowOneCount == 2){iv102.setImageResource(R.drawable.four);}
	  		if(rowOneCount == 3){iv103.setImageResource(R.drawable.four);}	
	  		if(rowOneCount == 4){iv104.setImageResource(R.drawable.four);}
	  		if(rowOneCount == 5){iv105.setImageResource(R.drawable.four);}	
	  		if(rowOneCount == 6){iv106.setImageResource(R.drawable.four);}
	  		if(rowOneCount == 7){iv107.setImageResource(R.drawable.four);	}
	    	}
	      if(playNr == 5){if(rowOneCount == 1){iv101.setImageResource(R.drawable.five);} // replace number with image
	  		if(rowOneCount == 2){iv102.setImageResource(R.drawable.five);}
	  		if(rowOneCount == 3){iv103.setImageResource(R.drawable.five);}	
	  		if(rowOneCount == 4){iv104.setImageResource(R.drawable.five);}
	  		if(rowOneCount == 5){iv105.setImageResource(R.drawable.five);}	
	  		if(rowOneCount == 6){iv106.setImageResource(R.drawable.five);}
	  		if(rowOneCount == 7){iv107.setImageResource(R.drawable.five);	}
	    	}
	      if(playNr == 6){if(rowOneCount == 1){iv101.setImageResource(R.drawable.six);} // replace number with image
	  		if(rowOneCount == 2){iv102.setImageResource(R.drawable.six);}
	  		if(rowOneCount == 3){iv103.setImageResource(R.drawable.six);}	
	  		if(rowOneCount == 4){iv104.setImageResource(R.drawable.six);}
	  		if(rowOneCount == 5){iv105.setImageResource(R.drawable.six);}	
	  		if(rowOneCount == 6){iv106.setImageResource(R.drawable.six);}
	  		if(rowOneCount == 7){iv107.setImageResource(R.drawable.six);	}
	    	}
	      if(playNr == 7){if(rowOneCount == 1){iv101.setImageResource(R.drawable.seven);} // replace number with image
	  		if(rowOneCount == 2){iv102.setImageResource(R.drawable.seven);}
	  		if(rowOneCount == 3){iv103.setImageResource(R.drawable.seven);}	
	  		if(rowOneCount == 4){iv104.setImageResource(R.drawable.seven);}
	  		if(rowOneCount == 5){iv105.setImageResource(R.drawable.seven);}	
	  		if(rowOneCount == 6){iv106.setImageResource(R.drawable.seven);}
	  		if(rowOneCount == 7){iv107.setImageResource(R.drawable.seven);	}
	    	}
	      if(playNr == 8){if(rowOneCount == 1){iv101.setImageResource(R.drawable.eight);} // replace number with image
	  		if(rowOneCount == 2){iv102.setImageResource(R.drawable.eight);}
	  		if(rowOneCount == 3){iv103.setImageResource(R.drawable.eight);}	
	  		if(rowOneCount == 4){iv104.setImageResource(R.drawable.eight);}
	  		if(rowOneCount == 5){iv105.setImageResource(R.drawable.eight);}	
	  		if(rowOneCount == 6){iv106.setImageResource(R.drawable.eight);}
	  		if(rowOneCount == 7){iv107.setImageResource(R.drawable.eight);	}
	    	}
	      if(playNr == 9){if(rowOneCount == 1){iv101.setImageResource(R.drawable.nine);} // replace number with image
	  		if(rowOneCount == 2){iv102.setImageResource(R.drawable.nine);}
	  		if(rowOneCount == 3){iv103.setImageResource(R.drawable.nine);}	
	  		if(rowOneCount == 4){iv104.setImageResource(R.drawable.nine);}
	  		if(rowOneCount == 5){iv105.setImageResource(R.drawable.nine);}	
	  		if(rowOneCount == 6){iv106.setImageResource(R.drawable.nine);}
	  		if(rowOneCount == 7){iv107.setImageResource(R.drawable.nine);	}
	    	}
	      if(playNr == -1){if(rowOneCount == 1){iv101.setImageResource(R.drawable.minusone);} // replace number with image
	  		if(rowOneCount == 2){iv102.setImageResource(R.drawable.minusone);}
	  		if(rowOneCount == 3){iv103.setImageResource(R.drawable.minusone);}	
	  		if(rowOneCount == 4){iv104.setImageResource(R.drawable.minusone);}
	  		if(rowOneCount == 5){iv105.setImageResource(R.drawable.minusone);}	
	  		if(rowOneCount == 6){iv106.setImageResource(R.drawable.minusone);}
	  		if(rowOneCount == 7){iv107.setImageResource(R.drawable.minusone);	}
	    	}
	      if(playNr == -2){if(rowOneCount == 1){iv101.setImageResource(R.drawable.minustwo);} // replace number with image
	  		if(rowOneCount == 2){iv102.setImageResource(R.drawable.minustwo);}
	  		if(rowOneCount == 3){iv103.setImageResource(R.drawable.minustwo);}	
	  		if(rowOneCount == 4){iv104.setImageResource(R.drawable.minustwo);}
	  		if(rowOneCount == 5){iv105.setImageResource(R.drawable.minustwo);}	
	  		if(rowOneCount == 6){iv106.setImageResource(R.drawable.minustwo);}
	  		if(rowOneCount == 7){iv107.setImageResource(R.drawable.minustwo);	}
	    	}
	      if(playNr == -3){if(rowOneCount == 1){iv101.setImageResource(R.drawable.minusthree);} // replace number with image
	  		if(rowOneCount == 2){iv102.setImageResource(R.drawable.minusthree);}
	  		if(rowOneCount == 3){iv103.setImageResource(R.drawable.minusthree);}	
	  		if(rowOneCount == 4){iv104.setImageResource(R.drawable.minusthree);}
	  		if(rowOneCount == 5){iv105.setImageResource(R.drawable.minusthree);}	
	  		if(rowOneCount == 6){iv106.setImageResource(R.drawable.minusthree);}
	  		if(rowOneCount == 7){iv107.setImageResource(R.drawable.minusthree);	}
	    	}
	      if(playNr == -4){if(rowOneCount == 1){iv101.setImageResource(R.drawable.minusfour);} // replace number with image
	  		if(rowOneCount == 2){iv102.setImageResource(R.drawable.minusfour);}
	  		if(rowOneCount == 3){iv103.setImageResource(R.drawable.minusfour);}	
	  		if(rowOneCount == 4){iv104.setImageResource(R.drawable.minusfour);}
	  		if(rowOneCount == 5){iv105.setImageResource(R.drawable.minusfour);}	
	  		if(rowOneCount == 6){iv106.setImageResource(R.drawable.minusfour);}
	  		if(rowOneCount == 7){iv107.setImageResource(R.drawable.minusfour);	}
	    	}
	      if(playNr == -5){if(rowOneCount == 1){iv101.setImageResource(R.drawable.minusfive);} // replace number with image
	  		if(rowOneCount == 2){iv102.setImageResource(R.drawable.minusfive);}
	  		if(rowOneCount == 3){iv103.setImageResource(R.drawable.minusfive);}	
	  		if(rowOneCount == 4){iv104.setImageResource(R.drawable.minusfive);}
	  		if(rowOneCount == 5){iv105.setImageResource(R.drawable.minusfive);}	
	  		if(rowOneCount == 6){iv106.setImageResource(R.drawable.minusfive);}
	  		if(rowOneCount == 7){iv107.setImageResource(R.drawable.minusfive);	}
	    	}
	      if(playNr == -6){if(rowOneCount == 1){iv101.setImageResource(R.drawable.minussix);} // replace number with image
	  		if(rowOneCount == 2){iv102.setImageResource(R.drawable.minussix);}
	  		if(rowOneCount == 3){iv103.setImageResource(R.drawable.minussix);}	
	  		if(rowOneCount == 4){iv104.setImageResource(R.drawable.minussix);}
	  		if(rowOneCount == 5){iv105.setImageResource(R.drawable.minussix);}	
	  		if(rowOneCount == 6){iv106.setImageResource(R.drawable.minussix);}
	  		if(rowOneCount == 7){iv107.setImageResource(R.drawable.minussix);	}
	    	}
	      if(playNr == -7){if(rowOneCount == 1){iv101.setImageResource(R.drawable.minusseven);} // replace number with image
	  		if(rowOneCount == 2){iv102.setImageResource(R.drawable.minusseven);}
	  		if(rowOneCount == 3){iv103.setImageResource(R.drawable.minusseven);}	
	  		if(rowOneCount == 4){iv104.setImageResource(R.drawable.minusseven);}
	  		if(rowOneCount == 5){iv105.setImageResource(R.drawable.minusseven);}	
	  		if(rowOneCount == 6){iv106.setImageResource(R.drawable.minusseven);}
	  		if(rowOneCount == 7){iv107.setImageResource(R.drawable.minusseven);	}
	    	}
	      if(playNr == -8){if(rowOneCount == 1){iv101.setImageResource(R.drawable.minuseight);} // replace number with image
	  		if(rowOneCount == 2){iv102.setImageResource(R.drawable.minuseight);}
	  		if(rowOneCount == 3){iv103.setImageResource(R.drawable.minuseight);}	
	  		if(rowOneCount == 4){iv104.setImageResource(R.drawable.minuseight);}
	  		if(rowOneCount == 5){iv105.setImageResource(R.drawable.minuseight);}	
	  		if(rowOneCount == 6){iv106.setImageResource(R.drawable.minuseight);}
	  		if(rowOneCount == 7){iv107.setImageResource(R.drawable.minuseight);	}
	    	}
	      if(playNr == -9){if(rowOneCount == 1){iv101.setImageResource(R.drawable.minusnine);} // replace number with image
	  		if(rowOneCount == 2){iv102.setImageResource(R.drawable.minusnine);}
	  		if(rowOneCount == 3){iv103.setImageResource(R.drawable.minusnine);}	
	  		if(rowOneCount == 4){iv104.setImageResource(R.drawable.minusnine);}
	  		if(rowOneCount == 5){iv105.setImageResource(R.drawable.minusnine);}	
	  		if(rowOneCount == 6){iv106.setImageResource(R.drawable.minusnine);}
	  		if(rowOneCount == 7){iv107.setImageResource(R.drawable.minusnine);	}
	    	}
	      // Order: the sum is updated, spinStatus reset and setTotals called before the zero test
	      // below, so the next number is already drawn and showing when a zero-sum column gets
	      // wiped.
	      rowOneTotal = rowOneTotal + playNr;
	      spinStatus = 0;
	      setTotals();
	      // A zero sum wipes the column: ten bonus points, one credit on each powerup counter,
	      // then clearRowOne resets the cells and the count and lights any powerup that just
	      // passed its threshold. The sum is already 0 and needs no reset. Example: placing 4, -1,
	      // -3 gives sums 4, 3, 0, so the column clears on the third placement and scores 3 + 10 =
	      // 13.
	      if(rowOneTotal == 0){
	    	  gameScore = gameScore + 10;;
	    	  tvGameScore.setText("" + gameScore);
	    	  registerIncreasePowerupCount();
	    	  clearRowOne();
	    	  }
	      // A seventh placement that leaves the sum non-zero locks the column: the count goes to
	      // 8, the full flag to 1, and game over is checked. If the seventh placement makes the
	      // sum zero, clearRowOne above has already reset the count to 0, this test fails and the
	      // column stays open.
	      if(rowOneCount == 7){
	    	  rowOneCount = rowOneCount +1;
	    	  rowOneFull = 1;
	    	  checkForGameOver();
	    	  }
	  } 
	}

	/**
	 * Same guard as column one, for the middle column.
	 */
	private void registerColumnTwo() {  
		
		buttonColumnTwo.setOnClickListener(new View.OnClickListener() {
			@Override
		    public void onClick(View v) {
				if(spinStatus == 1){
					ColumnTwo();
					}
				}
			});
	}
	
	/**
	 * Same steps as ColumnOne, working on column two's count, sum, full flag and the cells iv201
	 * to iv207.
	 */
	private void ColumnTwo(){
		  rowTwoCount++;
		  if(rowTwoCount > 7){Toast.makeText(this, "Column already full.", Toast.LENGTH_SHORT).show();}
		  
		  if(rowTwoCount < 8){
			  if(soundon == 1){playButtonSound();};
			  registerScore();
		      
		      if(playNr == 1){if(rowTwoCount == 1){iv201.setImageResource(R.drawable.one);} // replace number with image
		  		if(rowTwoCount == 2){iv202.setImageResource(R.drawable.one);}
		  		if(rowTwoCount == 3){iv203.setImageResource(R.drawable.one);}	
		  		if(rowTwoCount == 4){iv204.setImageResource(R.drawable.one);}
		  		if(rowTwoCount == 5){iv205.setImageResource(R.drawable.one);}	
		  		if(rowTwoCount == 6){iv206.setImageResource(R.drawable.one);}
		  		if(rowTwoCount == 7){iv207.setImageResource(R.drawable.one);	}
		    	}
		      if(playNr == 2){if(rowTwoCount == 1){iv201.setImageResource(R.drawable.two);} // replace number with image
		  		if(rowTwoCount == 2){iv202.setImageResource(R.drawable.two);}
		  		if(rowTwoCount == 3){iv203.setImageResource(R.drawable.two);}	
		  		if(rowTwoCount == 4){iv204.setImageResource(R.drawable.two);}
		  		if(rowTwoCount == 5){iv205.setImageResource(R.drawable.two);}	
		  		if(rowTwoCount == 6){iv206.setImageResource(R.drawable.two);}
		  		if(rowTwoCount == 7){iv207.setImageResource(R.drawable.two);	}
		    	}
		      if(playNr == 3){if(rowTwoCount == 1){iv201.setImageResource(R.drawable.three);} // replace number with image
		  		if(rowTwoCount == 2){iv202.setImageResource(R.drawable.three);}
		  		if(rowTwoCount == 3){iv203.setImageResource(R.drawable.three);}	
		  		if(rowTwoCount == 4){iv204.setImageResource(R.drawable.three);}
		  		if(rowTwoCount == 5){iv205.setImageResource(R.drawable.three);}	
		  		if(rowTwoCount == 6){iv206.setImageResource(R.drawable.three);}
		  		if(rowTwoCount == 7){iv207.setImageResource(R.drawable.three);	}
		    	}
		      if(playNr == 4){if(rowTwoCount == 1){iv201.setImageResource(R.drawable.four);} // replace number with image
		  		if(rowTwoCount == 2){iv202.setImageResource(R.drawable.four);}
		  		if(rowTwoCount == 3){iv203.setImageResource(R.drawable.four);}	
		  		if(rowTwoCount == 4){iv204.setImageResource(R.drawable.four);}
		  		if(rowTwoCount == 5){iv205.setImageResource(R.drawable.four);}	
		  		if(rowTwoCount == 6){iv206.setImageResource(R.drawable.four);}
		  		if(rowTwoCount == 7){iv207.setImageResource(R.drawable.four);	}
		    	}
		      if(playNr == 5){if(rowTwoCount == 1){iv201.setImageResource(R.drawable.five);} // replace number with image
		  		if(rowTwoCount == 2){iv202.setImageResource(R.drawable.five);}
		  		if(rowTwoCount == 3){iv203.setImageResource(R.drawable.five);}	
		  		if(rowTwoCount == 4){iv204.setImageResource(R.drawable.five);}
		  		if(rowTwoCount == 5){iv205.setImageResource(R.drawable.five);}	
		  		if(rowTwoCount == 6){iv206.setImageResource(R.drawable.five);}
		  		if(rowTwoCount == 7){iv207.setImageResource(R.drawable.five);	}
		    	}
		      if(playNr == 6){if(rowTwoCount == 1){iv201.setImageResource(R.drawable.six);} // replace number with image
		  		if(rowTwoCount == 2){iv202.setImageResource(R.drawable.six);}
		  		if(rowTwoCount == 3){iv203.setImageResource(R.drawable.six);}	
		  		if(rowTwoCount == 4){iv204.setImageResource(R.drawable.six);}
		  		if(rowTwoCount == 5){iv205.setImageResource(R.drawable.six);}	
		  		if(rowTwoCount == 6){iv206.setImageResource(R.drawable.six);}
		  		if(rowTwoCount == 7){iv207.setImageResource(R.drawable.six);	}
		    	}
		      if(playNr == 7){if(rowTwoCount == 1){iv201.setImageResource(R.drawable.seven);} // replace number with image
		  		if(rowTwoCount == 2){iv202.setImageResource(R.drawable.seven);}
		  		if(rowTwoCount == 3){iv203.setImageResource(R.drawable.seven);}	
		  		if(rowTwoCount == 4){iv204.setImageResource(R.drawable.seven);}
		  		if(rowTwoCount == 5){iv205.setImageResource(R.drawable.seven);}	
		  		if(rowTwoCount == 6){iv206.setImageResource(R.drawable.seven);}
		  		if(rowTwoCount == 7){iv207.setImageResource(R.drawable.seven);	}
		    	}
		      if(playNr == 8){if(rowTwoCount == 1){iv201.setImageResource(R.drawable.eight);} // replace number with image
		  		if(rowTwoCount == 2){iv202.setImageResource(R.drawable.eight);}
		  		if(rowTwoCount == 3){iv203.setImageResource(R.drawable.eight);}	
		  		if(rowTwoCount == 4){iv204.setImageResource(R.drawable.eight);}
		  		if(rowTwoCount == 5){iv205.setImageResource(R.drawable.eight);}	
		  		if(rowTwoCount == 6){iv206.setImageResource(R.drawable.eight);}
		  		if(rowTwoCount == 7){iv207.setImageResource(R.drawable.eight);	}
		    	}
		      if(playNr == 9){if(rowTwoCount == 1){iv201.setImageResource(R.drawable.nine);} // replace number with image
		  		if(rowTwoCount == 2){iv202.setImageResource(R.drawable.nine);}
		  		if(rowTwoCount == 3){iv203.setImageResource(R.drawable.nine);}	
		  		if(rowTwoCount == 4){iv204.setImageResource(R.drawable.nine);}
		  		if(rowTwoCount == 5){iv205.setImageResource(R.drawable.nine);}	
		  		if(rowTwoCount == 6){iv206.setImageResource(R.drawable.nine);}
		  		if(rowTwoCount == 7){iv207.setImageResource(R.drawable.nine);	}
		    	}
		      if(playNr == -1){if(rowTwoCount == 1){iv201.setImageResource(R.drawable.minusone);} // replace number with image
		  		if(rowTwoCount == 2){iv202.setImageResource(R.drawable.minusone);}
		  		if(rowTwoCount == 3){iv203.setImageResource(R.drawable.minusone);}	
		  		if(rowTwoCount == 4){iv204.setImageResource(R.drawable.minusone);}
		  		if(rowTwoCount == 5){iv205.setImageResource(R.drawable.minusone);}	
		  		if(rowTwoCount == 6){iv206.setImageResource(R.drawable.minusone);}
		  		if(rowTwoCount == 7){iv207.setImageResource(R.drawable.minusone);	}
		    	}
		      if(playNr == -2){if(rowTwoCount == 1){iv201.setImageResource(R.drawable.minustwo);} // replace number with image
		  		if(rowTwoCount == 2){iv202.setImageResource(R.drawable.minustwo);}
		  		if(rowTwoCount == 3){iv203.setImageResource(R.drawable.minustwo);}	
		  		if(rowTwoCount == 4){iv204.setImageResource(R.drawable.minustwo);}
		  		if(rowTwoCount == 5){iv205.setImageResource(R.drawable.minustwo);}	
		  		if(rowTwoCount == 6){iv206.setImageResource(R.drawable.minustwo);}
		  		if(rowTwoCount == 7){iv207.setImageResource(R.drawable.minustwo);	}
		    	}
		      if(playNr == -3){if(rowTwoCount == 1){iv201.setImageResource(R.drawable.minusthree);} // replace number with image
		  		if(rowTwoCount == 2){iv202.setImageResource(R.drawable.minusthree);}
		  		if(rowTwoCount == 3){iv203.setImageResource(R.drawable.minusthree);}	
		  		if(rowTwoCount == 4){iv204.setImageResource(R.drawable.minusthree);}
		  		if(rowTwoCount == 5){iv205.setImageResource(R.drawable.minusthree);}	
		  		if(rowTwoCount == 6){iv206.setImageResource(R.drawable.minusthree);}
		  		if(rowTwoCount == 7){iv207.setImageResource(R.drawable.minusthree);	}
		    	}
		      if(playNr == -4){if(rowTwoCount == 1){iv201.setImageResource(R.drawable.minusfour);} // replace number with image
		  		if(rowTwoCount == 2){iv202.setImageResource(R.drawable.minusfour);}
		  		if(rowTwoCount == 3){iv203.setImageResource(R.drawable.minusfour);}	
		  		if(rowTwoCount == 4){iv204.setImageResource(R.drawable.minusfour);}
		  		if(rowTwoCount == 5){iv205.setImageResource(R.drawable.minusfour);}	
		  		if(rowTwoCount == 6){iv206.setImageResource(R.drawable.minusfour);}
		  		if(rowTwoCount == 7){iv207.setImageResource(R.drawable.minusfour);	}
		    	}
		      if(playNr == -5){if(rowTwoCount == 1){iv201.setImageResource(R.drawable.minusfive);} // replace number with image
		  		if(rowTwoCount == 2){iv202.setImageResource(R.drawable.minusfive);}
		  		if(rowTwoCount == 3){iv203.setImageResource(R.drawable.minusfive);}	
		  		if(rowTwoCount == 4){iv204.setImageResource(R.drawable.minusfive);}
		  		if(rowTwoCount == 5){iv205.setImageResource(R.drawable.minusfive);}	
		  		if(rowTwoCount == 6){iv206.setImageResource(R.drawable.minusfive);}
		  		if(rowTwoCount == 7){iv207.setImageResource(R.drawable.minusfive);	}
		    	}
		      if(playNr == -6){if(rowTwoCount == 1){iv201.setImageResource(R.drawable.minussix);} // replace number with image
		  		if(rowTwoCount == 2){iv202.setImageResource(R.drawable.minussix);}
		  		if(rowTwoCount == 3){iv203.setImageResource(R.drawable.minussix);}	
		  		if(rowTwoCount == 4){iv204.setImageResource(R.drawable.minussix);}
		  		if(rowTwoCount == 5){iv205.setImageResource(R.drawable.minussix);}	
		  		if(rowTwoCount == 6){iv206.setImageResource(R.drawable.minussix);}
		  		if(rowTwoCount == 7){iv207.setImageResource(R.drawable.minussix);	}
		    	}
		      if(playNr == -7){if(rowTwoCount == 1){iv201.setImageResource(R.drawable.minusseven);} // replace number with image
		  		if(rowTwoCount == 2){iv202.setImageResource(R.drawable.minusseven);}
		  		if(rowTwoCount == 3){iv203.setImageResource(R.drawable.minusseven);}	
		  		if(rowTwoCount == 4){iv204.setImageResource(R.drawable.minusseven);}
		  		if(rowTwoCount == 5){iv205.setImageResource(R.drawable.minusseven);}	
		  		if(rowTwoCount == 6){iv206.setImageResource(R.drawable.minusseven);}
		  		if(rowTwoCount == 7){iv207.setImageResource(R.drawable.minusseven);	}
		    	}
		      if(playNr == -8){if(rowTwoCount == 1){iv201.setImageResource(R.drawable.minuseight);} // replace number with image
		  		if(rowTwoCount == 2){iv202.setImageResource(R.drawable.minuseight);}
		  		if(rowTwoCount == 3){iv203.setImageResource(R.drawable.minuseight);}	
		  		if(rowTwoCount == 4){iv204.setImageResource(R.drawable.minuseight);}
		  		if(rowTwoCount == 5){iv205.setImageResource(R.drawable.minuseight);}	
		  		if(rowTwoCount == 6){iv206.setImageResource(R.drawable.minuseight);}
		  		if(rowTwoCount == 7){iv207.setImageResource(R.drawable.minuseight);	}
		    	}
		      if(playNr == -9){if(rowTwoCount == 1){iv201.setImageResource(R.drawable.minusnine);} // replace number with image
		  		if(rowTwoCount == 2){iv202.setImageResource(R.drawable.minusnine);}
		  		if(rowTwoCount == 3){iv203.setImageResource(R.drawable.minusnine);}	
		  		if(rowTwoCount == 4){iv204.setImageResource(R.drawable.minusnine);}
		  		if(rowTwoCount == 5){iv205.setImageResource(R.drawable.minusnine);}	
		  		if(rowTwoCount == 6){iv206.setImageResource(R.drawable.minusnine);}
		  		if(rowTwoCount == 7){iv207.setImageResource(R.drawable.minusnine);	}
		    	}
		      // As in column one, setTotals draws the next number before the zero and full tests
		      // run.
		      rowTwoTotal = rowTwoTotal + playNr;
		      spinStatus = 0;
		      setTotals();
		      // Zero sum: ten points, one powerup credit each, then clearRowTwo resets the cells
		      // and count and checks the powerup thresholds.
		      if(rowTwoTotal == 0){
			    	  gameScore = gameScore + 10;;
			    	  tvGameScore.setText("" + gameScore); 
			    	  registerIncreasePowerupCount();
			    	  clearRowTwo();
			     }
		      // Locks the column after seven numbers; a zero on the seventh already reset the
		      // count, so that case never gets here.
		      if(rowTwoCount == 7){
		    	  rowTwoCount = rowTwoCount +1;
		    	  rowTwoFull = 1;
		    	  checkForGameOver();
		    	  }
		  } 
		}

	/**
	 * Same guard as column one, for the third column.
	 */
	private void registerColumnThree() {  
		
		buttonColumnThree.setOnClickListener(new View.OnClickListener() {
			@Override
		    public void onClick(View v) {
				if(spinStatus == 1){
					ColumnThree();
					}
				}
			});
	}
	
	/**
	 * Same steps as ColumnOne, working on column three's count, sum, full flag and the cells iv301
	 * to iv307.
	 */
	private void ColumnThree(){
		  rowThreeCount++;
		  if(rowThreeCount > 7){Toast.makeText(this, "Column already full.", Toast.LENGTH_SHORT).show();}
		  
		  if(rowThreeCount < 8){
			  if(soundon == 1){playButtonSound();};
			  registerScore();
		      
		      if(playNr == 1){if(rowThreeCount == 1){iv301.setImageResource(R.drawable.one);} // replace number with image
		  		if(rowThreeCount == 2){iv302.setImageResource(R.drawable.one);}
		  		if(rowThreeCount == 3){iv303.setImageResource(R.drawable.one);}	
		  		if(rowThreeCount == 4){iv304.setImageResource(R.drawable.one);}
		  		if(rowThreeCount == 5){iv305.setImageResource(R.drawable.one);}	
		  		if(rowThreeCount == 6){iv306.setImageResource(R.drawable.one);}
		  		if(rowThreeCount == 7){iv307.setImageResource(R.drawable.one);	}
		    	}
		      if(playNr == 2){if(rowThreeCount == 1){iv301.setImageResource(R.drawable.two);} // replace number with image
		  		if(rowThreeCount == 2){iv302.setImageResource(R.drawable.two);}
		  		if(rowThreeCount == 3){iv303.setImageResource(R.drawable.two);}	
		  		if(rowThreeCount == 4){iv304.setImageResource(R.drawable.two);}
		  		if(rowThreeCount == 5){iv305.setImageResource(R.drawable.two);}	
		  		if(rowThreeCount == 6){iv306.setImageResource(R.drawable.two);}
		  		if(rowThreeCount == 7){iv307.setImageResource(R.drawable.two);	}
		    	}
		      if(playNr == 3){if(rowThreeCount == 1){iv301.setImageResource(R.drawable.three);} // replace number with image
		  		if(rowThreeCount == 2){iv302.setImageResource(R.drawable.three);}
		  		if(rowThreeCount == 3){iv303.setImageResource(R.drawable.three);}	
		  		if(rowThreeCount == 4){iv304.setImageResource(R.drawable.three);}
		  		if(rowThreeCount == 5){iv305.setImageResource(R.drawable.three);}	
		  		if(rowThreeCount == 6){iv306.setImageResource(R.drawable.three);}
		  		if(rowThreeCount == 7){iv307.setImageResource(R.drawable.three);	}
		    	}
		      if(playNr == 4){if(rowThreeCount == 1){iv301.setImageResource(R.drawable.four);} // replace number with image
		  		if(rowThreeCount == 2){iv302.setImageResource(R.drawable.four);}
		  		if(rowThreeCount == 3){iv303.setImageResource(R.drawable.four);}	
		  		if(rowThreeCount == 4){iv304.setImageResource(R.drawable.four);}
		  		if(rowThreeCount == 5){iv305.setImageResource(R.drawable.four);}	
		  		if(rowThreeCount == 6){iv306.setImageResource(R.drawable.four);}
		  		if(rowThreeCount == 7){iv307.setImageResource(R.drawable.four);	}
		    	}
		      if(playNr == 5){if(rowThreeCount == 1){iv301.setImageResource(R.drawable.five);} // replace number with image
		  		if(rowThreeCount == 2){iv302.setImageResource(R.drawable.five);}
		  		if(rowThreeCount == 3){iv303.setImageResource(R.drawable.five);}	
		  		if(rowThreeCount == 4){iv304.setImageResource(R.drawable.five);}
		  		if(rowThreeCount == 5){iv305.setImageResource(R.drawable.five);}	
		  		if(rowThreeCount == 6){iv306.setImageResource(R.drawable.five);}
		  		if(rowThreeCount == 7){iv307.setImageResource(R.drawable.five);	}
		    	}
		      if(playNr == 6){if(rowThreeCount == 1){iv301.setImageResource(R.drawable.six);} // replace number with image
		  		if(rowThreeCount == 2){iv302.setImageResource(R.drawable.six);}
		  		if(rowThreeCount == 3){iv303.setImageResource(R.drawable.six);}	
		  		if(rowThreeCount == 4){iv304.setImageResource(R.drawable.six);}
		  		if(rowThreeCount == 5){iv305.setImageResource(R.drawable.six);}	
		  		if(rowThreeCount == 6){iv306.setImageResource(R.drawable.six);}
		  		if(rowThreeCount == 7){iv307.setImageResource(R.drawable.six);	}
		    	}
		      if(playNr == 7){if(rowThreeCount == 1){iv301.setImageResource(R.drawable.seven);} // replace number with image
		  		if(rowThreeCount == 2){iv302.setImageResource(R.drawable.seven);}
		  		if(rowThreeCount == 3){iv303.setImageResource(R.drawable.seven);}	
		  		if(rowThreeCount == 4){iv304.setImageResource(R.drawable.seven);}
		  		if(rowThreeCount == 5){iv305.setImageResource(R.drawable.seven);}	
		  		if(rowThreeCount == 6){iv306.setImageResource(R.drawable.seven);}
		  		if(rowThreeCount == 7){iv307.setImageResource(R.drawable.seven);	}
		    	}
		      if(playNr == 8){if(rowThreeCount == 1){iv301.setImageResource(R.drawable.eight);} // replace number with image
		  		if(rowThreeCount == 2){iv302.setImageResource(R.drawable.eight);}
		  		if(rowThreeCount == 3){iv303.setImageResource(R.drawable.eight);}	
		  		if(rowThreeCount == 4){iv304.setImageResource(R.drawable.eight);}
		  		if(rowThreeCount == 5){iv305.setImageResource(R.drawable.eight);}	
		  		if(rowThreeCount == 6){iv306.setImageResource(R.drawable.eight);}
		  		if(rowThreeCount == 7){iv307.setImageResource(R.drawable.eight);	}
		    	}
		      if(playNr == 9){if(rowThreeCount == 1){iv301.setImageResource(R.drawable.nine);} // replace number with image
		  		if(rowThreeCount == 2){iv302.setImageResource(R.drawable.nine);}
		  		if(rowThreeCount == 3){iv303.setImageResource(R.drawable.nine);}	
		  		if(rowThreeCount == 4){iv304.setImageResource(R.drawable.nine);}
		  		if(rowThreeCount == 5){iv305.setImageResource(R.drawable.nine);}	
		  		if(rowThreeCount == 6){iv306.setImageResource(R.drawable.nine);}
		  		if(rowThreeCount == 7){iv307.setImageResource(R.drawable.nine);	}
		    	}
		      if(playNr == -1){if(rowThreeCount == 1){iv301.setImageResource(R.drawable.minusone);} // replace number with image
		  		if(rowThreeCount == 2){iv302.setImageResource(R.drawable.minusone);}
		  		if(rowThreeCount == 3){iv303.setImageResource(R.drawable.minusone);}	
		  		if(rowThreeCount == 4){iv304.setImageResource(R.drawable.minusone);}
		  		if(rowThreeCount == 5){iv305.setImageResource(R.drawable.minusone);}	
		  		if(rowThreeCount == 6){iv306.setImageResource(R.drawable.minusone);}
		  		if(rowThreeCount == 7){iv307.setImageResource(R.drawable.minusone);	}
		    	}
		      if(playNr == -2){if(rowThreeCount == 1){iv301.setImageResource(R.drawable.minustwo);} // replace number with image
		  		if(rowThreeCount == 2){iv302.setImageResource(R.drawable.minustwo);}
		  		if(rowThreeCount == 3){iv303.setImageResource(R.drawable.minustwo);}	
		  		if(rowThreeCount == 4){iv304.setImageResource(R.drawable.minustwo);}
		  		if(rowThreeCount == 5){iv305.setImageResource(R.drawable.minustwo);}	
		  		if(rowThreeCount == 6){iv306.setImageResource(R.drawable.minustwo);}
		  		if(rowThreeCount == 7){iv307.setImageResource(R.drawable.minustwo);	}
		    	}
		      if(playNr == -3){if(rowThreeCount == 1){iv301.setImageResource(R.drawable.minusthree);} // replace number with image
		  		if(rowThreeCount == 2){iv302.setImageResource(R.drawable.minusthree);}
		  		if(rowThreeCount == 3){iv303.setImageResource(R.drawable.minusthree);}	
		  		if(rowThreeCount == 4){iv304.setImageResource(R.drawable.minusthree);}
		  		if(rowThreeCount == 5){iv305.setImageResource(R.drawable.minusthree);}	
		  		if(rowThreeCount == 6){iv306.setImageResource(R.drawable.minusthree);}
		  		if(rowThreeCount == 7){iv307.setImageResource(R.drawable.minusthree);	}
		    	}
		      if(playNr == -4){if(rowThreeCount == 1){iv301.setImageResource(R.drawable.minusfour);} // replace number with image
		  		if(rowThreeCount == 2){iv302.setImageResource(R.drawable.minusfour);}
		  		if(rowThreeCount == 3){iv303.setImageResource(R.drawable.minusfour);}	
		  		if(rowThreeCount == 4){iv304.setImageResource(R.drawable.minusfour);}
		  		if(rowThreeCount == 5){iv305.setImageResource(R.drawable.minusfour);}	
		  		if(rowThreeCount == 6){iv306.setImageResource(R.drawable.minusfour);}
		  		if(rowThreeCount == 7){iv307.setImageResource(R.drawable.minusfour);	}
		    	}
		      if(playNr == -5){if(rowThreeCount == 1){iv301.setImageResource(R.drawable.minusfive);} // replace number with image
		  		if(rowThreeCount == 2){iv302.setImageResource(R.drawable.minusfive);}
		  		if(rowThreeCount == 3){iv303.setImageResource(R.drawable.minusfive);}	
		  		if(rowThreeCount == 4){iv304.setImageResource(R.drawable.minusfive);}
		  		if(rowThreeCount == 5){iv305.setImageResource(R.drawable.minusfive);}	
		  		if(rowThreeCount == 6){iv306.setImageResource(R.drawable.minusfive);}
		  		if(rowThreeCount == 7){iv307.setImageResource(R.drawable.minusfive);	}
		    	}
		      if(playNr == -6){if(rowThreeCount == 1){iv301.setImageResource(R.drawable.minussix);} // replace number with image
		  		if(rowThreeCount == 2){iv302.setImageResource(R.drawable.minussix);}
		  		if(rowThreeCount == 3){iv303.setImageResource(R.drawable.minussix);}	
		  		if(rowThreeCount == 4){iv304.setImageResource(R.drawable.minussix);}
		  		if(rowThreeCount == 5){iv305.setImageResource(R.drawable.minussix);}	
		  		if(rowThreeCount == 6){iv306.setImageResource(R.drawable.minussix);}
		  		if(rowThreeCount == 7){iv307.setImageResource(R.drawable.minussix);	}
		    	}
		      if(playNr == -7){if(rowThreeCount == 1){iv301.setImageResource(R.drawable.minusseven);} // replace number with image
		  		if(rowThreeCount == 2){iv302.setImageResource(R.drawable.minusseven);}
		  		if(rowThreeCount == 3){iv303.setImageResource(R.drawable.minusseven);}	
		  		if(rowThreeCount == 4){iv304.setImageResource(R.drawable.minusseven);}
		  		if(rowThreeCount == 5){iv305.setImageResource(R.drawable.minusseven);}	
		  		if(rowThreeCount == 6){iv306.setImageResource(R.drawable.minusseven);}
		  		if(rowThreeCount == 7){iv307.setImageResource(R.drawable.minusseven);	}
		    	}
		      if(playNr == -8){if(rowThreeCount == 1){iv301.setImageResource(R.drawable.minuseight);} // replace number with image
		  		if(rowThreeCount == 2){iv302.setImageResource(R.drawable.minuseight);}
		  		if(rowThreeCount == 3){iv303.setImageResource(R.drawable.minuseight);}	
		  		if(rowThreeCount == 4){iv304.setImageResource(R.drawable.minuseight);}
		  		if(rowThreeCount == 5){iv305.setImageResource(R.drawable.minuseight);}	
		  		if(rowThreeCount == 6){iv306.setImageResource(R.drawable.minuseight);}
		  		if(rowThreeCount == 7){iv307.setImageResource(R.drawable.minuseight);	}
		    	}
		      if(playNr == -9){if(rowThreeCount == 1){iv301.setImageResource(R.drawable.minusnine);} // replace number with image
		  		if(rowThreeCount == 2){iv302.setImageResource(R.drawable.minusnine);}
		  		if(rowThreeCount == 3){iv303.setImageResource(R.drawable.minusnine);}	
		  		if(rowThreeCount == 4){iv304.setImageResource(R.drawable.minusnine);}
		  		if(rowThreeCount == 5){iv305.setImageResource(R.drawable.minusnine);}	
		  		if(rowThreeCount == 6){iv306.setImageResource(R.drawable.minusnine);}
		  		if(rowThreeCount == 7){iv307.setImageResource(R.drawable.minusnine);	}
		    	}
		      // The next number is drawn inside setTotals before the zero and full tests below.
		      rowThreeTotal = rowThreeTotal + playNr;
		      spinStatus = 0;
		      setTotals();
		      // Zero sum: ten points, one powerup credit each, then clearRowThree resets the cells
		      // and count and checks the powerup thresholds.
		      if(rowThreeTotal == 0){
			    	  gameScore = gameScore + 10;;
			    	  tvGameScore.setText("" + gameScore);
			    	  registerIncreasePowerupCount(); 
			    	  clearRowThree();
			    	  }
		      // Locks the column after seven numbers without a zero sum and checks whether all
		      // three are now full.
		      if(rowThreeCount == 7){
		    	  rowThreeCount = rowThreeCount +1;
		    	  rowThreeFull = 1;
		    	  checkForGameOver();
		    	  }
		  } 
		}
	
		/**
		 * Looks the seven cells up again, sets each to the backgroundje image and resets the count
		 * to 0; the sum and full flag are left as they are. It ends with registerPowerupCheck, so
		 * a zero-sum clear lights any powerup whose counter has just passed its threshold. The
		 * first call in onCreate is what binds iv101 to iv107 before ColumnOne can use them.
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
 * Same as clearRowOne for column two; its first call in onCreate binds iv201 to iv207.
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
 * Same as clearRowOne for column three; its first call in onCreate binds iv301 to iv307.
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
	 * Refreshes the score and the column sums, then calls Spinner. Types 1 and 4 show the sums,
	 * type 2 shows ??? in their place, and any other type leaves the sum texts unchanged. Because
	 * of the Spinner call, each caller (onCreate, onResume and every column method) also runs the
	 * game-over check and draws a number when spinStatus is 0.
	 */
	private void setTotals(){
		tvGameScore.setText("" + gameScore);

		if(gameType == 1){
		tvTotal3.setText(""+ rowThreeTotal);
		tvTotal2.setText(""+ rowTwoTotal);
		tvTotal1.setText(""+ rowOneTotal);
		}
		
		// totals are hidden in game type 2
		if(gameType == 2){
			tvTotal3.setText("???");
			tvTotal2.setText("???");
			tvTotal1.setText("???");
		}
		
		//Time Rush!
		if(gameType == 4){
			tvTotal3.setText(""+ rowThreeTotal);
			tvTotal2.setText(""+ rowTwoTotal);
			tvTotal1.setText(""+ rowOneTotal);
		}
		
		// This call links placement to the next draw: the column methods set spinStatus to 0 just
		// before calling setTotals.
		Spinner(); 
		}
		
	/**
	 * Ends the game once all three full flags are 1; otherwise it does nothing. For types 1, 2 and
	 * 4 it compares gameScore with that mode's best: strictly higher saves it and plays the
	 * high-score sound, strictly lower plays the game-over sound, equal plays neither. The flags
	 * stay set afterwards, so each later Spinner call, such as from onResume, runs this block
	 * again: the toast and the end sound repeat, but nothing is saved twice because the best now
	 * equals the score.
	 */
	private void checkForGameOver(){
		
		if((rowOneFull + rowTwoFull + rowThreeFull) == 3){
			tvGameScore.setText("" + gameScore);
			Toast.makeText(this, "Game Over.", Toast.LENGTH_SHORT).show();
			
			if(gameType == 1){
				// Example: best 40 and score 52 saves 52 and updates highestscore1 in memory, so a
				// repeat of this check compares against 52.
				if(gameScore>highestscore1){				
					if(soundon == 1){playHighScoreSound();};
					Toast.makeText(this, "Congratulations! " + gameScore + " is a new high score!", Toast.LENGTH_SHORT).show();
					highestscore1 = gameScore;
					highscore1_pref = "" + highestscore1;
					// The score is stored as a string, which getPrefs() parses back to an int.
					SharedPreferences settings = getSharedPreferences(SHARED_PREFS_NAME, MODE_PRIVATE);
					SharedPreferences.Editor editor = settings.edit();
					editor.putString(HIGHSCORE1_SHARED_PREF, highscore1_pref);
					// commit writes synchronously; getPrefs reads this string back through
					// Double.parseDouble on the next onCreate.
					editor.commit();
				}
				// Strictly lower only; a score equal to the best skips both sounds.
				if(gameScore<highestscore1){
					if(soundon == 1){playGameOverSound();};
				}
			}
			
			if(gameType == 2){
				if(gameScore>highestscore2){				
					if(soundon == 1){playHighScoreSound();};
					Toast.makeText(this, "Congratulations! " + gameScore + " is a new high score!", Toast.LENGTH_SHORT).show();
					highestscore2 = gameScore;
					highscore2_pref = "" + highestscore2;
					SharedPreferences settings = getSharedPreferences(SHARED_PREFS_NAME, MODE_PRIVATE);
					SharedPreferences.Editor editor = settings.edit();
					editor.putString(HIGHSCORE2_SHARED_PREF, highscore2_pref);
					editor.commit();
				}
				if(gameScore<highestscore2){
					if(soundon == 1){playGameOverSound();};
				}
			}
			
			//Time Rush!
						if(gameType == 4){
							// Stops further ticks. When this check runs from the timer's own
							// onFinish, the timer has already ended and this only clears the
							// field.
							if (waitTimer != null) {
					        	waitTimer.cancel();
					        	waitTimer = null;
					        }
							
							// Same save rule as the other modes, stored under the type 4 key.
							if(gameScore>highestscore4){				
								if(soundon == 1){playHighScoreSound();};
								Toast.makeText(this, "Congratulations! " + gameScore + " is a new high score!", Toast.LENGTH_SHORT).show();
								highestscore4 = gameScore;
								highscore4_pref = "" + highestscore4;
								SharedPreferences settings = getSharedPreferences(SHARED_PREFS_NAME, MODE_PRIVATE);
								SharedPreferences.Editor editor = settings.edit();
								editor.putString(HIGHSCORE4_SHARED_PREF, highscore4_pref);
								editor.commit();
							}
							if(gameScore<highestscore4){
								if(soundon == 1){playGameOverSound();};
							}
						}
					
			// Set last, so it also replaces the 1 that Spinner set when this check is called from
			// a column method after setTotals.
			spinStatus = 3;	
		}		
	}
	
	/**
	 * Puts every counter, sum, flag and powerup credit back to zero, redraws empty cells and uit
	 * powerups, and restarts the type 4 timer through registerGameType. It leaves spinStatus at 0
	 * but draws nothing; the start button calls Spinner right after. The clear calls run first and
	 * each calls registerPowerupCheck while the powerup counters still hold their old values,
	 * which is why the powerup images are reset again below.
	 */
	private void restartGame(){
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

		// Writes the zero sums directly, since setTotals is not called here.
		tvTotal1.setText("" + rowOneTotal);
		tvTotal2.setText("" + rowTwoTotal);
		tvTotal3.setText("" + rowThreeTotal);
		
		gameScore = 0;
		tvGameScore.setText("" + gameScore);
		
		// The old timer is cancelled before registerGameType creates a new one, so two countdowns
		// never run side by side.
		if (waitTimer != null) {
        	waitTimer.cancel();
        	waitTimer = null;
        }
	   
		registerGameType();
		
	}
	
	// ** Powerups: Positive JOKER, Negative JOKER, Re-roll, Clear All Columns
	
	private void registerPowerupPosJoker() {                                    
	    // Usable only after more than 10 zero-sum clears since its last use. It replaces the
	    // waiting number with 8 without touching spinStatus, so the next column click places 8;
	    // the counter returns to 0 and the button to its uit image.
	    powerupButtonPosJoker.setOnClickListener(new View.OnClickListener() {
		    @Override
		    public void onClick(View v) {
		    	// The same threshold as in registerPowerupCheck; a click below it does nothing.
		    	if(powerupPosJokerCount > 10){
		    		if(soundon == 1){playPowerupSound();};
		    		Toast.makeText(NumberAddiction.this, "Powerup Activated!", Toast.LENGTH_SHORT).show();	
		    		powerupButtonPosJoker.setImageResource(R.drawable.powerup2uit);
		    		powerupPosJokerCount = 0;
		    		playNr = 8;
		    		iv4.setImageResource(R.drawable.eight);
		    	}
			}
		});
	}
	
	private void registerPowerupNegJoker() {                                    
	    // Same as the positive joker with -8, unlocked after more than 15 zero-sum clears.
	    powerupButtonNegJoker.setOnClickListener(new View.OnClickListener() {
		    @Override
		    public void onClick(View v) {
		    	if(powerupNegJokerCount > 15){
		    		if(soundon == 1){playPowerupSound();};
		    		Toast.makeText(NumberAddiction.this, "Powerup Activated!", Toast.LENGTH_SHORT).show();	
		    		powerupButtonNegJoker.setImageResource(R.drawable.powerup3uit);
		    		powerupNegJokerCount = 0;
		    		playNr = -8;
		    		iv4.setImageResource(R.drawable.minuseight);
		    	}
			}
		});
	}
	
	private void registerPowerupReroll() {                                    
	    // After more than 5 zero-sum clears, throws away the waiting number: spinStatus is forced
	    // to 0 so Spinner draws again, and that draw updates the sign streak counters like any
	    // other.
	    powerupButtonReroll.setOnClickListener(new View.OnClickListener() {
		    @Override
		    public void onClick(View v) {
		    	if(powerupRerollCount > 5){
		    		if(soundon == 1){playPowerupSound();};
		    		Toast.makeText(NumberAddiction.this, "Powerup Activated!", Toast.LENGTH_SHORT).show();	
		    		powerupButtonReroll.setImageResource(R.drawable.powerup1uit);
		    		powerupRerollCount = 0;
		    		spinStatus = 0;
		    		Spinner();
		    	}
			}
		});
	}
	
	private void registerPowerupClearAll() {                                    
	    // After more than 25 zero-sum clears, empties every column: counts, sums and full flags go
	    // to 0, the sum texts show 0 and every cell shows the backgroundje image. gameScore,
	    // playNr and spinStatus stay as they are, so the waiting number can still be placed; no
	    // bonus is added and registerPowerupCheck is not called.
	    powerupButtonClearAll.setOnClickListener(new View.OnClickListener() {
		    @Override
		    public void onClick(View v) {
		    	if(powerupClearAllCount > 25){
		    		if(soundon == 1){playPowerupSound();};
		    		Toast.makeText(NumberAddiction.this, "Powerup Activated!", Toast.LENGTH_SHORT).show();	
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
	 * One point per placement, added by each column method before the cell is drawn.
	 */
	private void registerScore(){
		gameScore = gameScore + 1;
		tvGameScore.setText("" + gameScore);
	}
	
	/**
	 * Called once per zero-sum clear, before the clear method runs registerPowerupCheck, so the
	 * new credit already counts in that check.
	 */
	private void registerIncreasePowerupCount(){
		powerupPosJokerCount = powerupPosJokerCount +1;
		powerupNegJokerCount = powerupNegJokerCount+1;
		powerupRerollCount = powerupRerollCount+1;
		powerupClearAllCount = powerupClearAllCount +1;;
	}
	
	/**
	 * Only lights the buttons; each click handler repeats its own threshold test, so these four
	 * numbers also appear in the handlers.
	 */
	private void registerPowerupCheck(){
		if(powerupPosJokerCount > 10){ powerupButtonPosJoker.setImageResource(R.drawable.powerup2aan);}		
		if(powerupNegJokerCount > 15){powerupButtonNegJoker.setImageResource(R.drawable.powerup3aan);}
		if(powerupRerollCount > 5){powerupButtonReroll.setImageResource(R.drawable.powerup1aan);}
		if(powerupClearAllCount > 25){powerupButtonClearAll.setImageResource(R.drawable.powerup4aan);}	
	}
	
	/**
	 * Loads the best scores and the sound switch, using "0" when a key is absent. Values are
	 * stored as strings and read through Double.parseDouble and an int cast, so "42" becomes 42. A
	 * stored value that is not a number makes parseDouble throw a NumberFormatException, which
	 * propagates out of onCreate.
	 */
	public void getPrefs()
	{
		//Get high score from preferences if exists, else set them to 0
		SharedPreferences settings = getSharedPreferences(SHARED_PREFS_NAME, MODE_PRIVATE);
		
		highscore1_pref = settings.getString(HIGHSCORE1_SHARED_PREF, "0");
		highscore2_pref = settings.getString(HIGHSCORE2_SHARED_PREF, "0");
		highscore4_pref = settings.getString(HIGHSCORE4_SHARED_PREF, "0");
		
		soundsetting_pref = settings.getString(SOUNDSETTING_SHARED_PREF, "0");
		 
		// The int cast drops any fraction, so a stored "42.0" also reads as 42.
		highestscore1 = (int) Double.parseDouble(highscore1_pref);
		highestscore2 = (int) Double.parseDouble(highscore2_pref);
		highestscore4 = (int) Double.parseDouble(highscore4_pref);
		
		// With the "0" default, sound stays off until the value 1 is stored under this key.
		soundon = (int) Double.parseDouble(soundsetting_pref);
		
	}
	
	
	
	  @Override
	  protected void onResume() {
		  // Resumes the banner and calls setTotals, which re-runs Spinner: a waiting number is
		  // kept, and after game over the game-over messages appear again.
		  super.onResume();
		  if (adView != null) {
			  adView.resume();
		  }
		  setTotals();
	}
	
	@Override
	public void onBackPressed() {
		// The default back handling finishes the activity; the timer is then cancelled so its
		// onFinish does not run game-over logic on the closed screen.
		super.onBackPressed();
		if (waitTimer != null) {
        	waitTimer.cancel();
        	waitTimer = null;
        }
	}
	
	/**
	 * Thin wrappers that name each effect; every caller checks soundon itself before calling them.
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
	
	private void initSounds() {
		// Up to four samples can play at once on the music stream. Each load returns a sample ID
		// that is stored under its constant; loading is asynchronous, so a sound requested before
		// its load completes may stay silent. Called in onCreate before any handler can play, and
		// the pool is released in onDestroy.
		soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 100);
		soundPoolMap = new HashMap<Integer, Integer>();
		soundPoolMap.put(SOUND_ARROW, soundPool.load(this.getBaseContext(),R.raw.buttonsound, 1));
		soundPoolMap.put(SOUND_POWERUP, soundPool.load(this.getBaseContext(),R.raw.powerup, 2));
		soundPoolMap.put(SOUND_GAMEOVER, soundPool.load(this.getBaseContext(),R.raw.gameover, 3));
		soundPoolMap.put(SOUND_HIGHSCORE, soundPool.load(this.getBaseContext(),R.raw.highscore, 4));
	}
	
	/**
	 * Plays the mapped sample at half volume on both channels, priority 1, no loop (0) and normal
	 * rate (1f).
	 */
	public void playSound(int sound) {
		AudioManager mgr = (AudioManager) this.getBaseContext().getSystemService(Context.AUDIO_SERVICE);
		mgr.getStreamVolume(AudioManager.STREAM_MUSIC);
		/* Play the sound at half volume */
		soundPool.play(soundPoolMap.get(sound), 0.5f, 0.5f, 1, 0, 1f);
		}
	
	/**
	 * Resets the game, then cancels the timer that restartGame has just started through
	 * registerGameType, and opens NumberAddictionStarter. With FLAG_ACTIVITY_CLEAR_TOP, if that
	 * activity is already in the task, the activities above it, this one included, are finished.
	 */
	private void registerMenu (){      
		imageButtonMenu.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(startStatus == 0){
					restartGame();
					if (waitTimer != null) {
			        	waitTimer.cancel();
			        	waitTimer = null;
			        }
					
					// The context comes from the clicked view, which belongs to this activity.
					Intent myIntent = new Intent(v.getContext(), NumberAddictionStarter.class);
					myIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		            startActivity(myIntent);
				}     
			}
		});       
}
	
/**
 * Only type 4 does anything: it starts a 60000 ms countdown that ticks every 500 ms. Callers must
 * cancel any earlier timer first, as restartGame does, because this overwrites waitTimer without
 * stopping the old one.
 */
private void registerGameType(){
	
	//Time Rush!
			if(gameType == 4){
				
				waitTimer = new CountDownTimer(60000,500) {

			          public void onTick(long millisUntilFinished) {
			              // Integer division shows whole seconds left; for example 59500 ms shows
			              // 59, so each number stays up for about two ticks.
			              mTextView.setText("Time remaining: " + millisUntilFinished / 1000);
			              }

			          public void onFinish() {
			        	  mTextView.setText("Time's up!");
			              // Forcing all three flags makes their sum 3, the same condition filled
			              // columns reach, so the game ends however many cells are filled.
			              rowOneFull = 1;
			      		  rowTwoFull = 1;
			      		  rowThreeFull = 1;
			      		  checkForGameOver();
			          }
			       }.start();
			}   
	
		
}

}
