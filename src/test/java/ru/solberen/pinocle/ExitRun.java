package ru.solberen.pinocle;

import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Run by ExitTest in a JVM of its own, since the app's exits end the JVM: taps the main menu's
 * Exit, or with -Dexit=error the Ok of the too-small screen's error. Reaching the line after the
 * tap fails.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers="w800dp-h440dp-land-mdpi")
public class ExitRun
{
	@Test
	public void exit()
	{
		boolean Error=System.getProperty("exit","").equals("error");
		if (Error) RuntimeEnvironment.setQualifiers("w640dp-h400dp-land-mdpi");
		Play P=new Play(null);
		P.Frames(5);
		P.Tap(P.Screen.getWidth()/2,P.Screen.getHeight()*3/10);
		P.Frames(3);
		System.out.println("Mode "+P.A.Mode);
		if (Error) P.Tap(P.Screen.getWidth()/2,134); else P.Tap(400,414);
		fail("no exit");
	}
}
