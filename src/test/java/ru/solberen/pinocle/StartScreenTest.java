/*
 * Drives the game through Play on an 800x440 landscape screen and checks what is drawn by reading
 * pixels of P.Screen. Each test builds a fresh Play and runs frames. The menu tests then tap one
 * of the two start boxes, run more frames, and share assertMenuDrawn. The GAMES and CARDS statics
 * are read after these steps to tell which path was taken.
 */
package ru.solberen.pinocle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ru.solberen.units.CARDS;
import ru.solberen.units.GAMES;

/** The start screen and its two ways into the main menu. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers="w800dp-h440dp-land-mdpi")
public class StartScreenTest
{

	// Counts the pixels of colour C in the rectangle.
	static int Count(Play P, int C, int x1, int y1, int x2, int y2)
	{
		int n=0;
		// x2 and y2 are exclusive, so the box 200,88 to 600,176 holds 400*88 = 35200 pixels.
		for (int x=x1;x<x2;x++) for (int y=y1;y<y2;y++) if (P.Screen.getPixel(x,y)==C) n++;
		return n;
	}

	@Test
	public void startScreenShowsBothChoices()
	{
		Play P=new Play(null);
		P.Frames(5);
		assertEquals(-1,P.A.Mode);
		int Box=Color.argb(255,255,100,100);
		// the two choices: coloured boxes with white words in them
		assertEquals(Box,P.Screen.getPixel(205,92));
		assertEquals(Box,P.Screen.getPixel(205,268));
		// More than 100 white pixels in the box means some text is drawn, not just a plain fill.
		assertTrue(Count(P,Color.WHITE,200,88,600,176)>100);
		assertTrue(Count(P,Color.WHITE,200,264,600,352)>100);
		// no server: the licence can't be read and the banner says so
		assertEquals(2,GAMES.LicStat);
		assertTrue(GAMES.Demo);
	}

	static void assertMenuDrawn(Play P)
	{
		assertEquals(6,P.A.Mode);
		assertEquals(1,P.A.ModeMenu);
		// the player rows are navy buttons with the default name written on them
		int Row=P.Screen.getPixel(210,310);
		assertTrue(Color.blue(Row)>Color.red(Row));
		// The strip 200..600 by 295..324 has 400*29 = 11600 pixels. Fewer than 11400 of them in
		// the row colour means at least 201 differ, which is where the name is written.
		assertTrue(Count(P,Row,200,295,600,324)<(400*29)-200);
		// caption, candles and icons cover the background
		assertNotEquals(P.Screen.getPixel(5,200),P.Screen.getPixel(400,50));
		assertNotEquals(P.Screen.getPixel(5,200),P.Screen.getPixel(30,30));
	}

	@Test
	public void fullVersionReachesTheMenuWithAnimations()
	{
		Play P=new Play(null);
		P.Frames(5);
		// Tapping at y 132 hits the middle of the upper box, which spans y 88 to 176.
		P.Tap(400,132);
		P.Frames(3);
		assertMenuDrawn(P);
		assertFalse(GAMES.Slow);
		assertTrue(CARDS.BMMouse[30]!=null);
	}

	@Test
	public void slowVersionReachesTheMenu()
	{
		Play P=new Play(null);
		P.Frames(5);
		// Tapping at y 308 hits the middle of the lower box, which spans y 264 to 352.
		P.Tap(400,308);
		P.Frames(3);
		assertMenuDrawn(P);
		assertTrue(GAMES.Slow);
	}
}
