/*
 * Tests About as it is reached in use: setup builds Main, selects the about menu item, and builds
 * About from the intent Main started, so About gets whatever extras Main puts on it. Each test
 * then clicks one of About's buttons. The tests check that close finishes the activity, that mail
 * starts a chooser wrapping a send intent with recipient and subject, and that a toast appears
 * when no app can take the mail.
 */
package com.oblera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

/**
 * Opens About from Main's menu, as the app does, and works its two buttons.
 */
@RunWith(RobolectricTestRunner.class)
public class AboutTest {

	private About about;

	@Before
	public void openFromMain() {
		Main main = Robolectric.buildActivity(Main.class).setup().get();
		main.onOptionsItemSelected(new RoboMenuItem(R.id.action_about));
		// getNextStartedActivity returns the intent recorded by the menu click above; without that
		// click it would be null.
		about = Robolectric.buildActivity(About.class, shadowOf(main).getNextStartedActivity()).setup().get();
	}

	@Test
	public void closeFinishesAbout() {
		about.findViewById(R.id.close_button).performClick();
		assertTrue(about.isFinishing());
	}

	@Test
	public void mailButtonOffersMailAppsWithRecipientAndSubject() {
		about.findViewById(R.id.mail_button).performClick();
		Intent chooser = shadowOf(about).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		assertEquals("contact@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
		assertEquals("אפליקית מידה כנגד מידה", mail.getStringExtra(Intent.EXTRA_SUBJECT));
	}

	@Test
	public void mailButtonWithoutMailAppShowsToast() {
		// checkActivities(true) makes Robolectric resolve started intents against registered
		// activities, so the mail intent has no handler and About is expected to fall back to its
		// toast.
		shadowOf(about.getApplication()).checkActivities(true);
		about.findViewById(R.id.mail_button).performClick();
		assertEquals("אין אפליקצית מייל מותקנת. לא ניתן לשלוח את המייל", ShadowToast.getTextOfLatestToast());
	}
}
