/*
 * Drives Main through Robolectric the way a user would. Each test builds a fresh activity. The
 * helpers pick spinner positions, idle the main looper so selection listeners run, type a number,
 * click convert and read the three result columns joined by spaces. The tests pin the starting
 * spinner contents, the results of each category by position, how many columns each category
 * shows, empty and non-numeric input, the resize toggle and the menu. Positions are indexes into
 * Main's unit lists, so reordering those lists changes every expected string here.
 */
package com.oblera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowToast;

/**
 * Runs Main as the launcher starts it and works its controls as a user would.
 */
@RunWith(RobolectricTestRunner.class)
public class MainTest {

	private Main main;

	@Before
	public void start() {
		main = Robolectric.buildActivity(Main.class).setup().get();
	}

	private Spinner spinner(int id) {
		return main.findViewById(id);
	}

	private String text(int id) {
		return ((TextView) main.findViewById(id)).getText().toString();
	}

	private int visibility(int id) {
		return main.findViewById(id).getVisibility();
	}

	private void select(int id, int position) {
		spinner(id).setSelection(position);
		// Spinner selection callbacks are posted, not run inline; idling the main looper runs them
		// now, so a new category's unit lists are in place before the next select.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Converts number from unit position from to unit position to, and returns the three columns. */
	private String convert(int category, int from, int to, String number) {
		// Category must come first, because changing it replaces the lists that the from and to
		// positions index into.
		select(R.id.categorySelect, category);
		select(R.id.unitFromSelect, from);
		select(R.id.unitToSelect, to);
		((EditText) main.findViewById(R.id.input)).setText(number);
		main.findViewById(R.id.convert_button).performClick();
		// Hidden columns are still read, so tests of one- and two-column categories keep only the
		// leading part with split or substring.
		return text(R.id.txtRHaaim) + " " + text(R.id.txtHazonIsh) + " " + text(R.id.txtRambam);
	}

	@Test
	public void startsWithLengthUnitsAndThreeColumns() {
		assertEquals(4, spinner(R.id.categorySelect).getCount());
		assertEquals("אצבע", spinner(R.id.unitFromSelect).getSelectedItem());
		assertEquals(8, spinner(R.id.unitFromSelect).getCount());
		assertEquals("מילימטר", spinner(R.id.unitToSelect).getSelectedItem());
		assertEquals(4, spinner(R.id.unitToSelect).getCount());
		assertEquals(View.VISIBLE, visibility(R.id.txtHazonIsh));
		assertEquals(View.VISIBLE, visibility(R.id.txtRambam));
		assertEquals(View.GONE, visibility(R.id.coinsMessage));
	}

	@Test
	public void convertsLengthAndReplacesNotes() {
		// The first conversion fills the notes, so the second can show they are replaced, not
		// appended: the info must hold the second unit's note and none of the first's.
		convert(0, 0, 2, "3");
		// Per unit this is 0.08, 0.096 and 0.076, the same 1.2 and 0.95 ratios to the first column
		// as 20, 24 and 19 for one unit at position 0.
		assertEquals("0.24 0.288 0.228", convert(0, 1, 2, "3"));
		assertTrue(text(R.id.txtInfo).contains("4 אצבעות"));
		assertFalse(text(R.id.txtInfo).contains("אורך חוטי הציצית"));
	}

	@Test
	public void convertsVolume() {
		assertEquals("0.1728 0.2986 0.15", convert(1, 7, 3, "2"));
	}

	@Test
	public void convertsWeightInOneColumn() {
		// 5 units give 96.0, so 19.2 per unit; only the first column is checked because weight
		// shows one column.
		assertEquals("96.0", convert(2, 12, 1, "5").split(" ")[0]);
		assertEquals(main.getString(R.string.everybody_Title), text(R.id.RHaaim_Title));
		assertEquals(View.GONE, visibility(R.id.txtHazonIsh));
		assertEquals(View.GONE, visibility(R.id.txtRambam));
		assertEquals(View.VISIBLE, visibility(R.id.coinsMessage));
	}

	@Test
	public void convertsAreaInTwoColumns() {
		// 0.8294 / 0.576 is 1.44, the square of the 1.2 length ratio between the first two
		// columns.
		assertEquals("0.576 0.8294", convert(3, 2, 3, "1").substring(0, 12));
		assertEquals(View.VISIBLE, visibility(R.id.txtHazonIsh));
		assertEquals(View.GONE, visibility(R.id.txtRambam));
	}

	@Test
	public void emptyFieldConvertsOneUnit() {
		// The empty field is treated as 1 and written back, so 20.0, 24.0 and 19.0 are the
		// per-unit factors for position 0 to position 0.
		assertEquals("20.0 24.0 19.0", convert(0, 0, 0, ""));
		assertEquals("1", text(R.id.input));
	}

	@Test
	public void fieldWithoutANumberShowsAMessageAndKeepsTheResults() {
		// Converting first leaves results on screen, which the "." input must leave untouched
		// while showing the toast.
		convert(0, 0, 0, "1");
		((EditText) main.findViewById(R.id.input)).setText(".");
		main.findViewById(R.id.convert_button).performClick();
		assertEquals("20.0", text(R.id.txtRHaaim));
		assertEquals("יש להקליד מספר", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void tappingTheFieldClearsIt() {
		((EditText) main.findViewById(R.id.input)).setText("12");
		main.findViewById(R.id.input).performClick();
		assertEquals("", text(R.id.input));
	}

	@Test
	public void changingCategoryClearsResultsAndSwapsUnits() {
		convert(0, 1, 2, "3");
		select(R.id.categorySelect, 1);
		// Concatenating the four texts checks in one assertion that all of them are empty.
		assertEquals("", text(R.id.txtRHaaim) + text(R.id.txtHazonIsh) + text(R.id.txtRambam) + text(R.id.txtInfo));
		assertEquals(19, spinner(R.id.unitFromSelect).getCount());
		assertEquals("ליטר", spinner(R.id.unitToSelect).getItemAtPosition(3));
	}

	@Test
	public void resizeButtonHidesResultsAndBringsBackTheCategoryColumns() {
		// Area is used so the restore can be checked against a two-column layout: the third column
		// must stay hidden after expanding.
		select(R.id.categorySelect, 3);
		View resize = main.findViewById(R.id.resize_button);
		resize.performClick();
		assertEquals(main.getString(R.string.collapse), text(R.id.resize_button));
		assertEquals(View.GONE, visibility(R.id.txtRHaaim));
		assertEquals(View.GONE, visibility(R.id.txtHazonIsh));
		resize.performClick();
		assertEquals(main.getString(R.string.expand), text(R.id.resize_button));
		assertEquals(View.VISIBLE, visibility(R.id.txtRHaaim));
		assertEquals(View.VISIBLE, visibility(R.id.txtHazonIsh));
		assertEquals(View.GONE, visibility(R.id.txtRambam));
	}

	@Test
	public void menuOpensAboutAndCloses() {
		Menu menu = new RoboMenu(main);
		// The menu must be created before findItem can find the about and close items in it.
		assertTrue(main.onCreateOptionsMenu(menu));
		main.onOptionsItemSelected(menu.findItem(R.id.action_about));
		Intent next = shadowOf(main).getNextStartedActivity();
		assertEquals(About.class.getName(), next.getComponent().getClassName());
		main.onOptionsItemSelected(menu.findItem(R.id.action_close));
		assertTrue(main.isFinishing());
	}

	@Test
	public void lengthScalesToMillimetresAndKilometres() {
		assertEquals("3.84 4.608 3.65", convert(0, 7, 3, "1"));
		// Cut to four decimals, not rounded: 1 tefach is 0.00008 km.
		assertEquals("0.0 0.0 0.0", convert(0, 1, 3, "1"));
	}

	@Test
	public void volumeScalesAndKeepsTheRulingsFactors() {
		// Together with the rovea line below, targets 0 and 1 differ by a factor of 1000: 345600
		// against 345.6.
		assertEquals("345600.0 597200.0 300000.0", convert(1, 10, 0, "1"));
		assertEquals("0.2488 0.4299 0.216", convert(1, 18, 2, "1"));
		// Rovea is the same measure as log.
		assertEquals("345.6 597.2 300.0", convert(1, 11, 1, "1"));
		// Kezayit has no Rambam factor.
		assertEquals("28.8 49.77 0.0", convert(1, 2, 1, "1"));
		// Kakotevet keeps the 1.728 ratio between HazonIsh and RHaaim.
		assertEquals("4.5 7.776 0.0", convert(1, 3, 1, "1"));
		// 4.6875 / 1000 is cut to 0.0046.
		assertEquals("0.0046", convert(1, 0, 3, "1").split(" ")[2]);
	}

	@Test
	public void weightScalesToMilligramsAndKilograms() {
		// The same unit gives 480000.0 at target 0 and 0.48 at target 2, a factor of one million
		// between them.
		assertEquals("480000.0", convert(2, 14, 0, "1").split(" ")[0]);
		assertEquals("0.48", convert(2, 14, 2, "1").split(" ")[0]);
	}

	@Test
	public void areaScalesToSquareCentimetresAndKilometres() {
		// Double.toString switches to scientific notation at 10^7, hence 1.728E8. At target 2 that
		// is 0.01728, cut to 0.0172.
		assertEquals("1.728E8 2.48832E8", convert(3, 5, 0, "1").substring(0, 17));
		assertEquals("0.0172 0.0248", convert(3, 5, 2, "1").substring(0, 13));
	}
}
