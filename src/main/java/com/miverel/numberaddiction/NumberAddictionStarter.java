/*
 * Shows the start screen, with four game-type buttons, help, quit, a sound toggle, the best score
 * for each game type and a banner ad. Scores and the sound flag are kept as numeric strings in one
 * private SharedPreferences file. getPrefs parses them into int fields that showHighScores and the
 * sound button code then read, so it has to run before them. Each start button launches a game
 * activity with a gameTypeCheck extra, and onResume reloads and redraws the scores whenever this
 * screen comes back to the front. The help button and the options menu open plain text dialogs.
 */
package com.miverel.numberaddiction;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class NumberAddictionStarter extends Activity {
	/**
	 * Every value under these keys is read and written here as a string, not as an int, so any
	 * writer must store numeric text.
	 */
	protected static final String SHARED_PREFS_NAME = "numberaddiction_preferences";
	protected static final String HIGHSCORE1_SHARED_PREF = "highscore1_pref";
	protected static final String HIGHSCORE2_SHARED_PREF = "highscore2_pref";
	protected static final String HIGHSCORE3_SHARED_PREF = "highscore3_pref";
	protected static final String HIGHSCORE4_SHARED_PREF = "highscore4_pref";
	protected static final String SOUNDSETTING_SHARED_PREF = "soundsetting_pref";
	protected static final String SLTERMS_SHARED_PREF = "slterms_pref";
	private String highscore1_pref, highscore2_pref, highscore3_pref, highscore4_pref, soundsetting_pref, slterms_pref;
	private ImageButton buttonStartGame1, buttonStartGame2, buttonStartGame3, buttonStartGame4, buttonHow2Play, buttonQuit, buttonSound;
	private TextView GameType,HighScores,Highscore1,Highscore2,Highscore3,Highscore4,Sync;
	/**
	 * These are parsed copies of the stored strings; sound is 1 for on, and any other value counts
	 * as off.
	 */
	int highestscore1, highestscore2, highestscore3, highestscore4, sound;
	

	
    /** Called when the activity is first created. */
private AdView adView;
private static final String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/NNNNNNNNNN";
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before setContentView, because Android rejects window features that are
        // requested after the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
        WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.start);
        
        // layout
		buttonStartGame1 = (ImageButton) findViewById(R.id.imageButtonStartGame1);
		buttonStartGame2 = (ImageButton) findViewById(R.id.imageButtonStartGame2);
		buttonStartGame3 = (ImageButton) findViewById(R.id.imageButtonStartGame3);
		buttonStartGame4 = (ImageButton) findViewById(R.id.imageButtonStartGame4);
		buttonHow2Play = (ImageButton) findViewById(R.id.imageButtonHow2Play);
		buttonQuit = (ImageButton) findViewById(R.id.imageButtonQuit);
		buttonSound = (ImageButton) findViewById (R.id.imageButtonSound);
		GameType = (TextView) findViewById (R.id.textViewGameType);
		HighScores = (TextView) findViewById (R.id.textViewHighScores);
		Highscore1 = (TextView) findViewById (R.id.textViewHighscore1);
		Highscore2 = (TextView) findViewById (R.id.textViewHighscore2);
		Highscore3 = (TextView) findViewById (R.id.textViewHighscore3);
		Highscore4 = (TextView) findViewById (R.id.textViewHighscore4);
		registerStartGame1();
		registerStartGame2();
		registerStartGame3();
		registerStartGame4();
		registerHow2Play();
		registerQuit();
		// getPrefs fills the int fields, so it must come before showHighScores and
		// registerSetSoundButton; otherwise they would see the int default 0 and show zero scores
		// and the off icon.
		getPrefs();
		showHighScores();
		registerSoundPref();
		registerSetSoundButton();
		
		
		// Create an ad.
	    adView = new AdView(this);
	    adView.setAdSize(AdSize.BANNER);
	    adView.setAdUnitId(AD_UNIT_ID);

	    // Add the AdView to the view hierarchy. The view will have no size
	    // until the ad is loaded.
	    LinearLayout layout = (LinearLayout) findViewById(R.id.LinearLayout999);
	    layout.addView(adView);

	    // Create an ad request. Check logcat output for the hashed device ID to
	    // get test ads on a physical device.
	    AdRequest adRequest = new AdRequest.Builder()
	        .build();

	    // Start loading the ad in the background.
	    adView.loadAd(adRequest);
		
    }
    /** Called when leaving the activity */
    @Override
    public void onPause() {
      // The null check lets pausing proceed even if onCreate never got as far as creating the ad
      // view.
      if (adView != null) {
        adView.pause();
      }
      super.onPause();
    }

    /** Called before the activity is destroyed */
    @Override
    public void onDestroy() {
      // Destroy the AdView.
      if (adView != null) {
        adView.destroy();
      }
      super.onDestroy();
    }

    
	private void registerStartGame1 () {
		buttonStartGame1.setOnClickListener (new View.OnClickListener () {
			public void onClick (View view) {
				// Game types 1, 2 and 4 all run NumberAddiction and differ only in this extra.
				Intent myIntent = new Intent(view.getContext(), NumberAddiction.class);
				myIntent.putExtra("gameTypeCheck", 1);
				// The request code is 0 for every game type, and new scores appear because
				// onResume re-reads preferences on return.
				startActivityForResult(myIntent, 0);

			}
		});
	};
	
	private void registerStartGame2 () {
		buttonStartGame2.setOnClickListener (new View.OnClickListener () {
			public void onClick (View view) {
				Intent myIntent = new Intent(view.getContext(), NumberAddiction.class);
				myIntent.putExtra("gameTypeCheck", 2);
				startActivityForResult(myIntent, 0);

			}
		});
	};
	
	private void registerStartGame3 () {
		buttonStartGame3.setOnClickListener (new View.OnClickListener () {
			public void onClick (View view) {
				// Only game type 3 launches NumberAddictionBlindGames instead of NumberAddiction.
				Intent myIntent = new Intent(view.getContext(), NumberAddictionBlindGames.class);
				myIntent.putExtra("gameTypeCheck", 3);
				startActivityForResult(myIntent, 0);
			}
		});
	};
	
	
	private void registerStartGame4 () {
		buttonStartGame4.setOnClickListener (new View.OnClickListener () {
			public void onClick (View view) {
				Intent myIntent = new Intent(view.getContext(), NumberAddiction.class);
				myIntent.putExtra("gameTypeCheck", 4);
				startActivityForResult(myIntent, 0);
			}
		});
	};
	
	private void registerHow2Play () {
		buttonHow2Play.setOnClickListener (new View.OnClickListener () {
			public void onClick (View view) {
				showHelp();
			};
		});
	};
	
	private void registerQuit () {
		buttonQuit.setOnClickListener (new View.OnClickListener () {
			public void onClick (View view) {
				// This closes only the start screen activity.
				NumberAddictionStarter.this.finish();
			}
		});
	};

	/**
	 * Every stored value is read with the default "0", so a first launch shows zero scores and
	 * sound off. Each string goes through parseDouble and then an int cast, which truncates, so
	 * "12.7" becomes 12. A non-numeric stored string throws NumberFormatException.
	 */
	public  void getPrefs () {
		// Restore preferences
		 SharedPreferences settings = getSharedPreferences(SHARED_PREFS_NAME, MODE_PRIVATE);

        // use defValue of "0"
		highscore1_pref =  settings.getString(HIGHSCORE1_SHARED_PREF, "0");		
		highscore2_pref =  settings.getString(HIGHSCORE2_SHARED_PREF, "0");		
		highscore3_pref =  settings.getString(HIGHSCORE3_SHARED_PREF, "0");
		highscore4_pref =  settings.getString(HIGHSCORE4_SHARED_PREF, "0");
		
		// sound on / off
		soundsetting_pref =  settings.getString(SOUNDSETTING_SHARED_PREF, "0");
		
		// self learning terms
		slterms_pref =  settings.getString(SLTERMS_SHARED_PREF, "0");
		
		highestscore1 =  (int) Double.parseDouble(highscore1_pref);
		highestscore2 =  (int) Double.parseDouble(highscore2_pref);
		highestscore3 =  (int) Double.parseDouble(highscore3_pref);
		highestscore4 =  (int) Double.parseDouble(highscore4_pref);
		sound =  (int) Double.parseDouble(soundsetting_pref);
	};
	
	public void showHighScores () {
		GameType.setText("Game type");
		HighScores.setText("High Score");
		// Appending an empty string turns the int into text, because passing the int alone would
		// make setText treat it as a string resource id.
		Highscore1.setText (highestscore1+"");
		Highscore2.setText (highestscore2+"");
		Highscore3.setText (highestscore3+"");
		Highscore4.setText (highestscore4+"");

	};

	/**
	 * This also runs right after onCreate, so the first launch reads preferences twice. Later it
	 * makes values saved since onCreate show up.
	 */
	protected void onResume () {
		super.onResume ();
		if (adView != null) {
			adView.resume();
		}
		getPrefs();
		showHighScores();
		// This sets a fresh listener that replaces the one already on the same button.
		registerSoundPref();
	}
	
	 private void registerSoundPref () {
		
		 buttonSound.setOnClickListener (new View.OnClickListener () {
	        	public void onClick (View view) {
	        		 // Preferences are reloaded first so the toggle flips the stored value rather
	        		 // than a possibly stale field. This also refreshes the score fields, but it
	        		 // does not redraw them.
	        		 getPrefs();
	        		// For example, stored "1" switches sound off and writes "0", while stored "0"
	        		// or any other number switches it on and writes "1".
	        		if (sound == 1) {
	        			buttonSound.setImageResource(R.drawable.soundbuttonoff);
	        			sound = 0;
	        		 // Soundsetting für das Bestenliste File
	        			soundsetting_pref = sound + "";
	        			 SharedPreferences highscore = getSharedPreferences(SHARED_PREFS_NAME, MODE_PRIVATE);
	        			 SharedPreferences.Editor editor = highscore.edit();
	        			 editor.putString(SOUNDSETTING_SHARED_PREF, soundsetting_pref);// value to store
	        			 // commit writes synchronously on the UI thread, so the new setting is
	        			 // saved before the click handler returns.
	        			 editor.commit();
	        		}
	        		else { 	
	        			buttonSound.setImageResource(R.drawable.soundbuttonon);
	        			 sound = 1;
	        			// Soundsetting für das Bestenliste File
	        			soundsetting_pref = sound +"";
	        			 SharedPreferences highscore = getSharedPreferences(SHARED_PREFS_NAME, MODE_PRIVATE);
	        			 SharedPreferences.Editor editor = highscore.edit();
	        			 editor.putString(SOUNDSETTING_SHARED_PREF, soundsetting_pref);// value to store
	        			 editor.commit();
	        		}
	        	}
			 });
		 
	 };
	 
	 /**
	  * This only sets the icon from the current sound field; after that, each click updates the
	  * icon itself.
	  */
	 public void registerSetSoundButton () {
		
		 if (sound == 1) {
	 			buttonSound.setImageResource(R.drawable.soundbuttonon);
	 		}
	 	else {
	 			buttonSound.setImageResource(R.drawable.soundbuttonoff);
	 	}
		 
	 };
	
	    @Override
	    public boolean onCreateOptionsMenu (Menu menu) {
	    	super.onCreateOptionsMenu(menu);
	    	getMenuInflater().inflate (R.menu.menu_file, menu);
	    	// Returning true makes the inflated menu display.
	    	return true;
	    }
	    
	    @Override
	    public boolean onMenuItemSelected (int featureID, MenuItem item) {
	    		// Handled items return true, and any other id falls through to the default
	    		// handler.
	    		switch(item.getItemId ()) {
	    		case R.id.menu_help:
	    			showHelp();
	    			return true;
	      		case R.id.menu_about:
	      			showAbout();
	    			return true;
	       		case R.id.menu_credits:
	       			showCredits();
	    			return true;
	    	}
	    	return super.onMenuItemSelected(featureID, item);
	    }
	    
	    /**
	     * This dialog is shared by the How-to-play button and the Help menu item; the neutral
	     * button has a null listener, so it only dismisses the dialog.
	     */
	    private void showHelp () {
			new AlertDialog.Builder(this)
						   .setTitle(R.string.menu_help)
						   .setMessage(R.string.how_to_play)
						   .setNeutralButton("Close", null)
						   .show();
	    }
	    
	    private void showAbout () {
			new AlertDialog.Builder(this)
						   .setTitle(R.string.menu_about)
						   .setMessage(R.string.about_text)
						   .setNeutralButton("Close", null)
						   .show();
	    }
	    /**
	     * This follows the same pattern as showHelp and showAbout, with only the title and message
	     * resources changed.
	     */
	    private void showCredits () {
	    	new AlertDialog.Builder(this)
	    				   .setTitle(R.string.menu_credits)
	    				   .setMessage (R.string.credits_text)
	    				   .setNeutralButton("Close", null)
	    				   .show();
	    }
}
