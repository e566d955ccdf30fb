/*
 * Builds the app in Robolectric through Play and moves from the start screen to the menu. It
 * optionally starts a game first or switches to the smaller screen, then taps the exit control
 * that fits the current Mode. It prints the Mode so that ExitTest can tell which screen the exit
 * came from.
 */
package ru.solberen.pinocle;

import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Run by ExitTest in a JVM of its own, since the app's exits end the JVM: taps the main menu's
 * Exit, with -Dexit=close the popup's Close in a game, or with -Dexit=error the Ok of the
 * too-small screen's error. Reaching the line after the tap fails.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers="w800dp-h440dp-land-mdpi")
public class ExitRun
{
	@Test
	public void exit()
	{
		boolean Error=System.getProperty("exit","").equals("error");
		// The smaller configuration is set before Play builds the activity, so the app starts on
		// its too-small screen.
		if (Error) RuntimeEnvironment.setQualifiers("w640dp-h400dp-land-mdpi");
		Play P=new Play(null);
		P.Frames(5);
		// On the 800x440 screen this tap lands at (400,132), the point MenuTest uses for the start
		// screen's button.
		P.Tap(P.Screen.getWidth()/2,P.Screen.getHeight()*3/10);
		P.Frames(3);
		if (System.getProperty("exit","").equals("close")) {
			// Opens the name form and confirms it twice, then runs 50 frames for the game to
			// start, as GameTest does.
			P.Tap(400,310);
			P.Click("button1");
			P.Click("button1");
			P.Frames(50);
		}
		System.out.println("Mode "+P.A.Mode);
		// Taps the error's Ok, the game's control at (700,47), or the menu's (400,414), depending
		// on which screen is showing.
		if (Error) P.Tap(P.Screen.getWidth()/2,134); else if (P.A.Mode==1) P.Tap(700,47); else P.Tap(400,414);
		// Reached only when no tap ended the JVM. The failure makes JUnitCore end with code 1.
		fail("no exit");
	}
}
