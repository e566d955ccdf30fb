/*
 * Drives the start screen, the too-small screen and the main menu in Robolectric at 800x440 by
 * tapping screen points through Play. The tests check Mode and ModeMenu, the intents the activity
 * starts, crops of the drawn screen and the "Champions" preferences. Tests of saved options build
 * a second Play, which must read the options back. Only the last test starts a GameServer; the
 * others run without a server.
 */
package ru.solberen.pinocle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.ClipboardManager;
import android.widget.EditText;
import android.widget.TextView;

import com.unity3d.ads.UnityAds;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import gameserver.GameServer;
import ru.solberen.units.CARDS;
import ru.solberen.units.GAMES;

/** The start screen's banner, the too-small screen and the main menu's pages and buttons, by touches as a user. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers="w800dp-h440dp-land-mdpi")
public class MenuTest
{
	// Starts with no server (demo mode, LicStat 2) and takes "Full Version" to the main menu.
	static Play Menu()
	{
		Play P=new Play(null);
		// Five frames draw the start screen before the first tap.
		P.Frames(5);
		P.Tap(400,132);
		P.Frames(3);
		return P;
	}

	static void Tap(Play P, int x, int y)
	{
		P.Tap(x,y);
		// Three frames after each tap let the next screen be drawn before it is cropped or tapped
		// again.
		P.Frames(3);
	}

	static int [] Crop(Play P, int x1, int y1, int x2, int y2)
	{
		// The pixels are row-major with a stride of x2-x1, so two crops of the same rectangle can
		// be compared with Arrays.equals.
		int [] C=new int[(x2-x1)*(y2-y1)];
		P.Screen.getPixels(C,0,x2-x1,x1,y1,x2-x1,y2-y1);
		return C;
	}

	static void assertOpens(Play P, String Url)
	{
		// getNextStartedActivity removes the intent from the queue, so each call checks the next
		// link the activity opened.
		Intent I=shadowOf(P.A).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW,I.getAction());
		assertEquals(Url,I.getDataString());
	}

	static String Pref(Play P, String Key)
	{
		// Options are read as strings from the "Champions" preferences. An absent key gives null.
		return P.A.getSharedPreferences("Champions",Context.MODE_PRIVATE).getString(Key,null);
	}

	@Test
	public void demoBannerOpensThePayLink()
	{
		Play P=new Play(null);
		P.Frames(5);
		// The demo banner's colour at (15,25). Tapping it opens LinkPay, and Mode stays -1.
		assertEquals(Color.argb(255,255,100,100),P.Screen.getPixel(15,25));
		P.Tap(400,44);
		assertOpens(P,GAMES.LinkPay);
		assertEquals(-1,P.A.Mode);
	}

	@Test
	@Config(qualifiers="w640dp-h400dp-land-mdpi")
	public void smallScreenShowsTheError()
	{
		Play P=new Play(null);
		P.Frames(5);
		// The 640x400 configuration is too small, so the tap leads to Mode 0.
		Tap(P,320,120);
		assertEquals(0,P.A.Mode);
		// error1..3 in yellow on three rows
		for (int y : new int[] {30,55,80}) {
			int n=0;
			// Counts yellow pixels in a band 20 pixels high across the full width. More than 50
			// shows that a row of text was drawn there.
			for (int x=0;x<640;x++) for (int i=0;i<20;i++) if (P.Screen.getPixel(x,y+i)==Color.YELLOW) n++;
			assertTrue(n>50);
		}
	}

	@Test
	public void aboutShowsItsTextsAndOpensItsLinks()
	{
		Play P=Menu();
		// The same crop is taken before and after the tap to show that the About page drew over
		// the menu.
		int [] Menu=Crop(P,250,120,550,200);
		Tap(P,100,220);
		assertEquals(2,P.A.ModeMenu);
		assertFalse(Arrays.equals(Menu,Crop(P,250,120,550,200)));
		Tap(P,400,224);
		// Which link opens depends on N_Link.
		assertOpens(P,GAMES.N_Link==2 ? CARDS.L_Link21 : CARDS.L_Link11);
		Tap(P,400,255);
		assertOpens(P,GAMES.LinkYandex);
		Tap(P,400,414);
		assertEquals(1,P.A.ModeMenu);
	}

	@Test
	public void helpOpensAHelpPage()
	{
		Play P=Menu();
		Tap(P,30,30);
		Intent I=shadowOf(P.A).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW,I.getAction());
		assertTrue(I.getDataString().endsWith("#Label_Pinocle"));
	}

	@Test
	public void advertsOpenTheirFourPages()
	{
		Play P=Menu();
		Tap(P,770,30);
		assertEquals(8,P.A.Mode);
		// The centres of the four advert tiles, in two columns and two rows. Tile i opens the
		// string L_Adv{i}_L.
		int [][] XY={{200,205},{200,355},{600,205},{600,355}};
		for (int i=0;i<4;i++) {
			Tap(P,XY[i][0],XY[i][1]);
			assertOpens(P,P.A.getString(P.A.getResources().getIdentifier("L_Adv"+(i+1)+"_L","string",P.A.getPackageName())));
		}
		Tap(P,400,414);
		assertEquals(6,P.A.Mode);
	}

	@Test
	public void optionsChangeOnTheirPagesAndComeBackAfterRestart()
	{
		Play P=Menu();
		MainActivity.GraphicsView V=P.A.myview2;
		// (700,220) opens the options. (359,224) and (359,279) change the first page's values,
		// (494,309) goes to the next page and (400,270) steps a picture.
		Tap(P,700,220);
		assertEquals(3,P.A.ModeMenu);
		Tap(P,359,224);
		Tap(P,359,279);
		assertEquals(11,V.O_Speed);
		assertFalse(V.O_SoundW);
		Tap(P,494,309);
		assertEquals(2,V.NOpt);
		int [] Cards=Crop(P,305,145,495,245);
		Tap(P,400,270);
		assertEquals(2,V.O_CardSet);
		assertFalse(Arrays.equals(Cards,Crop(P,305,145,495,245)));
		Tap(P,494,309);
		int [] Back=Crop(P,365,145,438,244);
		Tap(P,400,270);
		assertEquals(5,V.O_CardBack);
		assertFalse(Arrays.equals(Back,Crop(P,365,145,438,244)));
		Tap(P,494,309);
		// On page 4 these two taps leave OBez107 on and OBez500 off.
		Tap(P,359,169);
		Tap(P,359,224);
		assertTrue(V.OBez107);
		assertFalse(V.OBez500);
		Tap(P,494,309);
		int BG=P.Screen.getPixel(5,200);
		Tap(P,359,169);
		Tap(P,359,224);
		assertEquals(3,V.O_BG);
		assertTrue(BG!=P.Screen.getPixel(5,200));
		// (314,309) goes back one page, from 5 to 4.
		Tap(P,314,309);
		assertEquals(4,V.NOpt);
		Tap(P,400,414);
		assertEquals(1,P.A.ModeMenu);
		// a restart reads them back
		Play Q=new Play(null);
		Q.Frames(5);
		V=Q.A.myview2;
		assertEquals(11,V.O_Speed);
		assertFalse(V.O_SoundW);
		assertEquals(2,V.O_CardSet);
		assertEquals(5,V.O_CardBack);
		assertTrue(V.OBez107);
		assertFalse(V.OBez500);
		assertEquals(3,V.O_BG);
	}

	@Test
	public void optionCyclesWrapToValuesARestartKeeps()
	{
		Play P=Menu();
		MainActivity.GraphicsView V=P.A.myview2;
		Tap(P,700,220);
		// Fields are set to their top values so that one tap shows the wrap. Speed 15 becomes 1,
		// card set 7 becomes 1 and back 21 becomes 1.
		V.O_Speed=15;
		Tap(P,359,224);
		assertEquals(1,V.O_Speed);
		V.NOpt=2; V.O_CardSet=7;
		Tap(P,400,270);
		assertEquals(1,V.O_CardSet);
		V.NOpt=3; V.O_CardBack=21;
		Tap(P,400,270);
		assertEquals(1,V.O_CardBack);
		V.NOpt=5; V.O_BG=21;
		// From 21, the (359,224) button gives 15 and then the (359,169) button gives 1.
		Tap(P,359,224);
		assertEquals(15,V.O_BG);
		Tap(P,359,169);
		assertEquals(1,V.O_BG);
		Play Q=new Play(null);
		Q.Frames(5);
		assertEquals(1,Q.A.myview2.O_Speed);
		assertEquals(1,Q.A.myview2.O_CardSet);
		assertEquals(1,Q.A.myview2.O_CardBack);
		assertEquals(1,Q.A.myview2.O_BG);
	}

	@Test
	public void languageSwitchRedrawsTheTextsAndIsKept()
	{
		Play P=Menu();
		int [] About=Crop(P,25,206,175,235);
		Tap(P,700,220);
		int [][] Title=new int[4][];
		for (int L=0;L<4;L++) {
			// (359,169) on the first options page cycles W_L through 0, 1, 2 and back to 0. The
			// title crop differs in each language and matches again on the fourth pass.
			assertEquals(L%3,P.A.W_L);
			Title[L]=Crop(P,250,85,550,140);
			if (L<3) Tap(P,359,169);
		}
		assertFalse(Arrays.equals(Title[0],Title[1]));
		assertFalse(Arrays.equals(Title[1],Title[2]));
		assertFalse(Arrays.equals(Title[0],Title[2]));
		assertTrue(Arrays.equals(Title[0],Title[3]));
		// One more tap sets W_L to 1. The menu's About label is redrawn in that language and
		// stored as "1" under "Lan".
		Tap(P,359,169);
		Tap(P,400,414);
		assertFalse(Arrays.equals(About,Crop(P,25,206,175,235)));
		assertEquals("1",Pref(P,"Lan"));
		Play Q=new Play(null);
		Q.Frames(5);
		assertEquals(1,Q.A.W_L);
	}

	@Test
	public void keyScreenShowsTheCodeCopiesItAndReturns()
	{
		Play P=Menu();
		// (30,130) opens the key screen, Mode 11. Its button1 shows the device code, read-only,
		// and button2 copies it to the clipboard.
		Tap(P,30,130);
		assertEquals(11,P.A.Mode);
		P.Click("button1");
		EditText Code=(EditText) P.View("EditText01");
		assertEquals(GAMES.IMEIToCode1(GAMES.imei),Code.getText().toString());
		assertFalse(Code.isEnabled());
		assertEquals("Demo-version",((TextView) P.View("TextView03")).getText().toString());
		P.Click("button2");
		assertEquals(Code.getText().toString(),((ClipboardManager) P.A.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString());
		P.Type("EditText02","TYPED-KEY");
		P.Click("button1");
		// Right after the click DiDKey holds the typed key, before the check that runs in the
		// following frames.
		assertEquals("TYPED-KEY",GAMES.DiDKey);
		assertEquals(12,P.A.Mode);
		P.Frames(3);
		assertEquals(6,P.A.Mode);
		StartScreenTest.assertMenuDrawn(P);
	}

	@Test
	public void keyCheckRefusesAWrongAndAnEmptyKey()
	{
		Play P=Menu();
		// A wrong key of the same 12-character length as Cod1ToCode2's output, and an empty key.
		// Both are dropped, and the app stays a demo.
		for (String Key : new String[] {"0123456789AB",""}) {
			Tap(P,30,130);
			P.Click("button1");
			P.Type("EditText02",Key);
			P.Click("button1");
			P.Frames(3);
			assertEquals("",GAMES.DiDKey);
			assertEquals("",Pref(P,"DiDKey"));
			assertTrue(GAMES.Demo);
			assertEquals(2,GAMES.LicStat);
		}
	}

	@Test
	public void twentyCaptionTapsSetDemoMode()
	{
		Play P=Menu();
		assertEquals(2,GAMES.LicStat);
		// Nineteen caption taps, then a tap elsewhere, restart the count. Only 20 taps in a row
		// (1+19) switch LicStat to 3 and store the name "Guest-Dev".
		for (int i=0;i<19;i++) P.Tap(400,50);
		P.Tap(400,240);
		P.Tap(400,50);
		assertEquals(2,GAMES.LicStat);
		for (int i=0;i<19;i++) P.Tap(400,50);
		assertEquals(3,GAMES.LicStat);
		assertTrue(GAMES.Demo);
		assertEquals("Guest-Dev",Pref(P,"WTName"));
	}

	@Test
	public void anAdvertShowsOnLeavingAGameInDemoMode()
	{
		// A local GameServer answers the app's server calls. Its licence answer leaves LicStat at
		// 3, and leaving the game raises the ads library's Shown counter by one.
		GameServer Server=GameServer.start();
		Play P=new Play(Server);
		P.Frames(5);
		Tap(P,400,132);
		Tap(P,400,310);
		P.Click("button1");
		P.Click("button1");
		P.Frames(10);
		assertEquals(1,P.A.Mode);
		int Shown=UnityAds.Shown;
		Tap(P,100,47);
		assertEquals(6,P.A.Mode);
		assertEquals(Shown+1,UnityAds.Shown);
		assertTrue(GAMES.Demo);
		assertEquals(3,GAMES.LicStat);
		Server.stop();
	}
}
