/*
 * Plays Pinochle against the computer in Robolectric, through Play for raw taps and frames and
 * through Table for a prepared deal and named tap points. After each step the tests read the state
 * of myview2 (t.v): card counts, points in DSco and Geld, the stock position Och, and which sounds
 * were played. Several tests set fields directly to reach a late stage of a deal quickly.
 */
package ru.solberen.pinocle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.solberen.pinocle.Table.B7;
import static ru.solberen.pinocle.Table.B8;
import static ru.solberen.pinocle.Table.BX;
import static ru.solberen.pinocle.Table.HY;
import static ru.solberen.pinocle.Table.left;

import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A game against the computer, step by step, through MainActivity's touches and the name form. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers="w800dp-h440dp-land-mdpi")
public class GameTest
{
	@Test
	public void playerRowOpensTheNameForm()
	{
		Play P=new Play(null);
		P.Frames(5);
		// (400,132) leaves the start screen, and (400,310) opens the name form, which is Mode 4.
		P.Tap(400,132);
		P.Frames(3);
		P.Tap(400,310);
		assertEquals(4,P.A.Mode);
		P.Click("button1");
		// The '#' and the space in the name become '_' in both the stored player row and Names.
		P.Type("EditText01","Jo#n Doe");
		P.Type("EditText02","");
		// The empty entry and the one-letter entry end up as "Russia" and "Moscow", as the asserts
		// below show.
		P.Type("EditText03","X");
		P.Click("radio1");
		P.Click("button1");
		assertEquals(5,P.A.Mode);
		// After confirming, the mode is 5 for 50 frames, then 1, the game.
		P.Frames(50);
		assertEquals(1,P.A.Mode);
		String [] Pl=P.A.myview2.Players[1];
		assertEquals("Jo_n_Doe",Pl[1]);
		assertEquals("Russia",Pl[4]);
		assertEquals("Moscow",Pl[5]);
		assertEquals("W",Pl[6]);
		assertEquals("Jo_n_Doe",P.A.myview2.Names[2]);
	}

	@Test
	public void dealAndBegin() throws Exception
	{
		Table t=new Table();
		assertEquals(0,t.v.XX);
		assertEquals(12,t.v.Kol_Cards[1]);
		assertEquals(12,t.v.Kol_Cards[2]);
		// With 12 cards dealt to each player, Och starts at 25.
		assertEquals(25,t.v.Och);
		// d[48], the last card of the deck, is the trump card, and its suit letter (the second
		// character) is Koz.
		assertEquals(t.v.d[48].substring(1),t.v.Koz);
		assertTrue(Table.Played(t.P,R.raw.tasoko));
		t.tap(BX,B7);
		assertEquals(t.v.FHod,t.v.XX);
	}

	@Test
	public void aTrickTheAnswerAndTheLastDraws() throws Exception
	{
		Table t=new Table();
		// Setting Och to 47 makes this the last draw from the stock. The Ok moves Och two cards
		// on, to 49.
		t.v.Och=47;
		t.tap(BX,B7);
		// the human leads a card; the computer answers
		t.card(1);
		assertEquals(3,t.v.XX);
		String [] K={t.v.Karta_Hod[1],t.v.Karta_Hod[2]};
		// The trick's points are the sum of both cards' values. They are credited to the winner
		// Hod before the Ok.
		int Points=t.v.Dost_HodQ[1]+t.v.Dost_HodQ[2];
		assertEquals(Points,t.v.DSco[t.v.Hod]);
		// Ok: the trick goes to its winner, who draws the last card but one, the other the trump card
		String Last=t.v.d[48];
		t.tap(BX,B7);
		assertEquals(49,t.v.Och);
		assertEquals(K[0],t.v.Bito[1]);
		assertEquals(K[1],t.v.Bito[2]);
		assertEquals(12,t.v.Kol_Cards[2]);
		// The other player, 3-Hod (players are numbered 1 and 2), now holds the former d[48].
		assertTrue(t.v.Is_CrdX(t.v.cards_i[3-t.v.Hod],Last));
		assertTrue(Table.Played(t.P,R.raw.hodsdo));
		assertTrue(Table.Played(t.P,R.raw.kolono));
		assertEquals(2,t.v.XX);
	}

	@Test
	public void cardsStillFlyAtTopSpeed()
	{
		Table t=new Table();
		t.tap(BX,B7);
		t.card(1);
		// 15 is the highest speed; MenuTest shows it wraps to 1. One frame after the tap the card
		// must still be moving.
		t.v.O_Speed=15;
		t.P.Tap(BX,B7);
		t.P.Frame();
		assertTrue(t.v.Move);
	}

	@Test
	public void swapTheNineOfTrumps()
	{
		for (int Variant=0;Variant<=1;Variant++) {
			Table t=new Table();
			// Variant 0 runs with OBez107 off and variant 1 with it on. The swap scores 10 points
			// only in variant 1.
			t.v.OBez107= Variant==1;
			t.trump("Тк");
			// The human's hand holds the nine of the trump's suit. The first tap at B7 offers the
			// swap (Z7), and the tap at B8 takes it.
			t.hand(2,"9к Вч Дп");
			t.tap(BX,B7);
			assertTrue(t.v.Z7);
			t.tap(BX,B8);
			assertEquals("9к",t.v.d[48]);
			assertTrue(t.v.Is_CrdX(t.v.cards_i[2],"Тк"));
			assertFalse(t.v.Is_CrdX(t.v.cards_i[2],"9к"));
			assertEquals(10*Variant,t.v.DSco[2]);
			assertEquals(2,t.v.XX);
		}
	}

	@Test
	public void showAMeldAndMakeIt() throws Exception
	{
		Table t=new Table();
		t.trump("9п");
		// The trump suit is spades. The hand holds a queen and a king of one suit besides trump,
		// worth 20 points as the assert shows.
		t.hand(2,"9ч Дк Кк 1б");
		t.tap(BX,B7);
		assertTrue(t.v.SC);
		t.tap(BX,B7);
		assertEquals(42,t.v.XX);
		t.card(1);
		// The first card belongs to no meld, so it only plays the "wrongs" sound.
		assertTrue(Table.Played(t.P,R.raw.wrongs));
		t.card(2);
		assertEquals("Дк",t.v.StolComb[1]);
		t.card(2);
		assertEquals("Кк",t.v.StolComb[2]);
		assertTrue(t.v.DC);
		t.tap(BX,B7);
		assertEquals(20,t.v.DSco[2]);
		assertEquals(1,t.v.Statistic[2][2]);
		assertTrue(Table.Played(t.P,R.raw.plmore));
		// "##" marks an empty slot, which Card_W draws as nothing.
		assertEquals("##",t.v.StolComb[1]);
		// Shown cards stay in the hand, so the count is still 4.
		assertEquals(4,t.v.Kol_Cards[2]);
		// now a card must be led
		assertEquals(2,t.v.XX);
		assertFalse(t.v.SC);
	}

	@Test
	public void theComputerMelds()
	{
		Table t=new Table();
		t.trump("9ч");
		t.hand(1,"Вб Дп Дк Кк 9п");
		// The computer leads with five cards. It melds for 40, then plays one card, which leaves
		// 4.
		t.lead(1);
		t.tap(BX,B7);
		assertEquals(40,t.v.DSco[1]);
		assertTrue(t.v.Inn(23,(byte) 10,t.v.WasCombin[1]));
		assertEquals(2,t.v.XX);
		assertEquals(4,t.v.Kol_Cards[1]);
	}

	// The last trick: the human leads Т♥ against 9♣; Geld and DSco as given before it.
	static Table lastTrick(int Geld1, int Geld2, boolean To500)
	{
		Table t=new Table();
		t.v.OBez500=To500;
		t.trump("Кб");
		t.hand(1,"9к");
		t.hand(2,"Тч");
		// Sets up the last tricks, then overwrites Geld with the given totals before the deal is
		// played out.
		t.lastTricks(2);
		t.v.Geld[1]=Geld1; t.v.Geld[2]=Geld2;
		t.tap(BX,B7);
		t.card(1);
		t.tap(BX,B7);
		assertEquals(5,t.v.XX);
		return t;
	}

	@Test
	public void endOfADealAndTheNextDeal() throws Exception
	{
		// With both totals at 0, the human's 21 points for the deal go to Geld[2].
		Table t=lastTrick(0,0,true);
		assertEquals(0,t.v.Geld[1]);
		assertEquals(21,t.v.Geld[2]);
		assertEquals(1,t.v.YY);
		assertTrue(Table.Played(t.P,R.raw.kogutx));
		// the screen drawn again (as on coming back to the game) adds nothing and plays nothing
		shadowOf(Table.Sounds(t.P)).clearPlayed();
		// Redrawing must not add the deal's points again or replay its sound.
		t.v.invalidate();
		t.P.Frames(1);
		assertEquals(21,t.v.Geld[2]);
		assertFalse(Table.Played(t.P,R.raw.kogutx));
		t.tap(BX,B7);
		// and the next deal, drawn again before Begin, keeps the game's totals and deal number
		t.v.invalidate();
		t.P.Frames(1);
		assertEquals(0,t.v.XX);
		assertEquals(2,t.v.Pula);
		assertEquals(21,t.v.Geld[2]);
		assertEquals(12,t.v.Kol_Cards[2]);
		// the loser of the deal leads the next
		t.tap(BX,B7);
		assertEquals(1,t.v.FHod);
	}

	@Test
	public void endOfAGameAt500Or1000() throws Exception
	{
		// The asserts expect YY 1 when player 1 is at 390 of 500 or 890 of 1000. They expect 2
		// when player 2 reaches 990+21 of 1000, when player 1 already has 500, and when player 2
		// reaches 480+21 = 501 of 500, which plays kogood.
		assertEquals(1,lastTrick(390,0,true).v.YY);
		assertEquals(1,lastTrick(890,0,false).v.YY);
		assertEquals(2,lastTrick(0,990,false).v.YY);
		assertEquals(2,lastTrick(500,0,true).v.YY);
		Table t=lastTrick(0,480,true);
		assertEquals(2,t.v.YY);
		assertTrue(Table.Played(t.P,R.raw.kogood));
		// Exit to menu; in demo mode no session is counted, so no result and medal follow
		t.v.Kon[1]=20;
		t.tap(BX,B8);
		assertEquals(6,t.P.A.Mode);
		assertEquals(1,t.P.A.ModeMenu);
		assertEquals(20,t.v.Kon[1]);
		assertEquals(0,t.v.Sco[1]);
	}

	@Test
	public void sessionResultOkStaysBehindTheDemoGate()
	{
		Table t=new Table();
		t.tap(100,47);
		// NewMesto 1 and ModeMenu 4 put the menu on the session result page before its Ok is
		// tapped.
		t.v.NewMesto=1;
		t.P.A.ModeMenu=4;
		t.P.Frames(3);
		t.tap(400,414);
		assertEquals(1,t.P.A.ModeMenu);
	}

	@Test
	public void leaveByThePopupMenu()
	{
		Table t=new Table();
		t.tap(BX,B7);
		// (100,47) opens the popup menu's exit, which leaves the game for the main menu, Mode 6.
		t.tap(100,47);
		assertEquals(6,t.P.A.Mode);
		assertEquals(1,t.P.A.ModeMenu);
	}

	@Test
	public void soundOffInTheOptionsSilencesTheGame() throws Exception
	{
		Play P=new Play(null);
		P.Frames(5);
		P.Tap(400,132);
		P.Frames(3);
		// (700,220) opens Options, (359,279) switches the sound off, and (400,414) goes back to
		// the menu.
		P.Tap(700,220);
		P.Tap(359,279);
		P.Tap(400,414);
		P.Frames(3);
		assertFalse(P.A.myview2.O_SoundW);
		P.Tap(400,310);
		P.Click("button1");
		P.Click("button1");
		P.Frames(50);
		P.Tap(BX,B7);
		P.Frames(400);
		// Taps the hand card whose left edge is left(12,1), 2 pixels inside it.
		P.Tap(left(12,1)+2,HY);
		P.Frames(400);
		assertEquals(3,P.A.myview2.XX);
		assertFalse(Table.Played(P,R.raw.tasoko));
		assertFalse(Table.Played(P,R.raw.hodsdo));
	}

	@Test
	public void pauseResumeAndTheBackKey()
	{
		Table t=new Table();
		t.tap(BX,B7);
		// paused while a card flies: on resume the flight goes on by itself
		t.P.Tap(left(12,1)+2,HY);
		t.P.Frame();
		assertTrue(t.v.Move);
		// MyStop is 1 after a pause and 2 after a resume.
		t.P.Controller.pause();
		assertEquals(1,t.P.A.MyStop);
		t.P.Controller.resume();
		assertEquals(2,t.P.A.MyStop);
		t.P.Frames(400);
		assertEquals(3,t.v.XX);
		// paused while waiting for Ok: the same table is shown until the next touch
		t.P.Controller.pause().resume();
		t.P.Frames(400);
		assertEquals(3,t.v.XX);
		t.tap(BX,B7);
		assertFalse(t.v.XX==3);
		// Back neither finishes the activity nor leaves the game
		t.P.A.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN,KeyEvent.KEYCODE_BACK));
		t.P.A.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP,KeyEvent.KEYCODE_BACK));
		assertFalse(t.P.A.isFinishing());
		assertEquals(1,t.P.A.Mode);
	}
}
