/*
 * Runs ExitRun three times, each in a child JVM with its own -Dexit value. Each child must end
 * with code 0, and its output must name the Mode it exited from.
 */
package ru.solberen.pinocle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The main menu's Exit, a game's Close and the too-small screen's Ok end the app with
 * System.exit, which would end this JVM too: each runs (ExitRun) in a JVM of its own, which must
 * end with the app's code 0 (ExitRun fails, code 1, if the tap does not end it).
 */
public class ExitTest
{
	static String Run(String Exit) throws Exception
	{
		// The child uses the same Java home and class path as this JVM and runs ExitRun through
		// JUnitCore.
		Process P=new ProcessBuilder(System.getProperty("java.home")+"/bin/java","-Dexit="+Exit,
			"-Drobolectric.usePreinstrumentedJars=false","-cp",System.getProperty("java.class.path"),
			"org.junit.runner.JUnitCore",ExitRun.class.getName()).redirectErrorStream(true).start();
		// All output is read before waitFor, so the child cannot block on a full pipe. Its error
		// stream is merged into the output.
		String Out=new String(P.getInputStream().readAllBytes());
		// The child's output is the assertion message, so its log shows when the exit code is not
		// 0.
		assertEquals(Out,0,P.waitFor());
		return Out;
	}

	@Test
	public void exitEndsTheAppFromTheMenuAGameAndTheError() throws Exception
	{
		// The menu exits from Mode 6, a game's Close from Mode 1 and the error's Ok from Mode 0.
		assertTrue(Run("menu").contains("Mode 6"));
		assertTrue(Run("close").contains("Mode 1"));
		assertTrue(Run("error").contains("Mode 0"));
	}
}
