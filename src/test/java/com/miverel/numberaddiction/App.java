package com.miverel.numberaddiction;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Starts the app and its screens as Android does, and reads what they show and store. */
final class App {
	/**
	 * Indexed by gameType - 1, so game types 1 to 4 map to entries 0 to 3, and any other type
	 * throws ArrayIndexOutOfBoundsException.
	 */
	private static final int[] START_BUTTONS = {R.id.imageButtonStartGame1, R.id.imageButtonStartGame2, R.id.imageButtonStartGame3, R.id.imageButtonStartGame4};
	/**
	 * Indexed by column - 1: columns are numbered 1 to 3.
	 */
	private static final int[] COLUMNS = {R.id.button_column1, R.id.button_column2, R.id.button_column3};
	/**
	 * Indexed by the absolute value of a number, so numberImage covers -9 to 9. For example, 8
	 * gives "eight" and -8 gives "minuseight".
	 */
	private static final String[] NUMBERS = {"zero", "one", "two", "three", "four", "five", "six", "seven", "eight", "nine"};

	private App() {
	}

	/** The launch intent that the manifest's MAIN/LAUNCHER entry gives, started. */
	static ActivityController<? extends Activity> launch() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// getLaunchIntentForPackage returns null when the manifest has no launcher entry, and
		// start then fails on the null intent.
		return start(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
	}

	static ActivityController<? extends Activity> openGame(int gameType) throws Exception {
		return openGame(launch().get(), gameType);
	}

	/** The game screen that the start screen's button for this game type opens, with its Intent. */
	static ActivityController<? extends Activity> openGame(Activity starter, int gameType) throws Exception {
		click(starter, START_BUTTONS[gameType - 1]);
		// getNextStartedActivity takes the intent off the shadow's queue and gives null if the
		// click started nothing.
		return start(shadowOf(starter).getNextStartedActivity());
	}

	private static ActivityController<? extends Activity> start(Intent intent) throws Exception {
		// Builds the class that the intent names, so the screen that is tested is the one the app
		// actually asked for.
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(type, intent).setup();
	}

	static void store(String key, String value) {
		// commit writes at once, so a screen created right after this reads the value.
		prefs().edit().putString(key, value).commit();
	}

	static String stored(String key) {
		// Gives null for a key that was never stored, which tests check with assertNull.
		return prefs().getString(key, null);
	}

	private static SharedPreferences prefs() {
		// These keys are only visible to the app if this file name matches the one the screens
		// use. Mode 0 is MODE_PRIVATE.
		return RuntimeEnvironment.getApplication().getSharedPreferences("numberaddiction_preferences", 0);
	}

	static void click(Activity activity, int id) {
		activity.findViewById(id).performClick();
	}

	/** Sets the pending number of a game screen, then clicks the column's button. */
	static void place(Activity game, int column, int number) throws Exception {
		// Replaces the random draw through reflection, so the field name must match the activity's
		// field.
		setField(game, "playNr", number);
		click(game, COLUMNS[column - 1]);
	}

	/** Seven 1s in each column: 21 points, and the third full column ends the game. */
	static void fillAllColumns(Activity game) throws Exception {
		for (int column = 1; column <= 3; column++) {
			for (int i = 0; i < 7; i++) {
				place(game, column, 1);
			}
		}
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/** The drawable resource that an image view or image button shows. */
	static int image(Activity activity, int id) {
		return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	/** The drawable of a drawn or placed number, e.g. minusfour for -4. */
	static int numberImage(int number) {
		Context context = RuntimeEnvironment.getApplication();
		// For example, -4 gives "minusfour". getIdentifier returns 0 when no drawable has that
		// name.
		String name = (number < 0 ? "minus" : "") + NUMBERS[Math.abs(number)];
		return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
	}

	static void idle(Duration duration) {
		// Advances the paused main looper's clock and runs the tasks that fall due, such as timer
		// ticks.
		shadowOf(Looper.getMainLooper()).idleFor(duration);
	}

	static Object field(Activity activity, String name) throws Exception {
		// getDeclaredField sees only the activity's own class, not its superclasses.
		Field field = activity.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return field.get(activity);
	}

	static void setField(Activity activity, String name, int value) throws Exception {
		Field field = activity.getClass().getDeclaredField(name);
		field.setAccessible(true);
		field.setInt(activity, value);
	}
}
