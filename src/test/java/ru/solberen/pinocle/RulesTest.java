/*
 * Checks the game rules by calling the view's methods directly through a Table fixture, which sets
 * hands, the trump, the stock and who leads, then taps and plays cards as the human would. Each
 * helper sets up one situation and reads one result: sorted returns Porydok's order, answer
 * returns the computer's reply to a lead, and points returns what MakeComb adds. Most cases build
 * a fresh Table so that DSco and other state stay apart; points measures only the change in
 * DSco[1], so one Table can serve many calls.
 */
package ru.solberen.pinocle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The rules the game rests on: shuffle, sorting, tricks, following suit, melds, the computer, limits. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers="w800dp-h440dp-land-mdpi")
public class RulesTest
{
	@Test
	public void shuffleGivesEachCardTwice()
	{
		Table t=new Table();
		// Five shuffles, each checked on its own: the 48 cards must be 24 distinct cards, each
		// twice.
		for (int k=0;k<5;k++) {
			t.v.b1();
			HashMap<String,Integer> n=new HashMap<String,Integer>();
			for (int i=1;i<=48;i++) {
				n.merge(t.v.d[i],1,Integer::sum);
				// r is the position of the card's first letter in the rank string. e must be r+1
				// and q the value at r in the table, so a card whose letter is third gets e 3 and
				// q 3.
				int r="9ВДК1Т".indexOf(t.v.d[i].charAt(0));
				assertEquals(r+1,t.v.e[i]);
				assertEquals(new int[]{0,2,3,4,10,11}[r],t.v.q[i]);
			}
			assertEquals(24,n.size());
			for (int c : n.values()) assertEquals(2,c);
		}
	}

	static String sorted(Table t, String Cards, int Kak, String Koz)
	{
		t.hand(2,Cards);
		// Porydok sorts player 2's three card arrays with the given Kak and trump; the result sits
		// in CaI from index 1 to KolC.
		MainActivity.GraphicsView.TCards1 C=t.v.Porydok(t.v.cards_i[2],t.v.cards_j[2],t.v.cards_k[2],(byte) 0,(byte) Kak,Koz);
		String S="";
		for (int i=1;i<=C.KolC;i++) S+=C.CaI[i]+" ";
		return S.trim();
	}

	@Test
	public void porydokOrders()
	{
		Table t=new Table();
		String H="Тп 9ч Кб Вк 1ч Дп 9б Тк";
		// Kak 2: suits by trump, trump last, ranks 9 J Q K 10 A inside a suit
		assertEquals("9ч 1ч Вк Тк 9б Кб Дп Тп",sorted(t,H,2,"п"));
		assertEquals("9ч 1ч Дп Тп 9б Кб Вк Тк",sorted(t,H,2,"к"));
		assertEquals("Вк Тк 9ч 1ч Дп Тп 9б Кб",sorted(t,H,2,"б"));
		assertEquals("Вк Тк 9б Кб Дп Тп 9ч 1ч",sorted(t,H,2,"ч"));
		// Kak 1: the other suits by rank, then the trumps by rank
		assertEquals("9ч 9б Вк Кб 1ч Тк Дп Тп",sorted(t,H,1,"п"));
		// Kak 3 and 4: fixed suit orders
		assertEquals("Вк Тк 9ч 1ч Дп Тп 9б Кб",sorted(t,H,3,"п"));
		assertEquals("Вк Тк 9б Кб Дп Тп 9ч 1ч",sorted(t,H,4,"п"));
	}

	// The human (player 2) leads Lead, the computer (player 1) holds Pc; returns the computer's answer.
	static String answer(Table t, String Koz, String Pc, String Lead, boolean Empty)
	{
		t.trump(Koz);
		t.hand(1,Pc);
		t.hand(2,Lead+" 9п");
		if (Empty) t.lastTricks(2);
		t.tap(Table.BX,Table.B7);
		// XX 3 means both cards of the trick are down, so Karta_Hod[2] holds the computer's
		// answer.
		t.card(1);
		assertEquals(3,t.v.XX);
		return t.v.Karta_Hod[2];
	}

	@Test
	public void whoTakesTheTrick()
	{
		String [][] Cases={
			// trump, computer's card, human's lead, winner, points of the trick (+10 for the last)
			{"Кб","Тч","9ч","1","21"},  // same suit: the higher card
			{"Кб","Тч","Тч","2","32"},  // equal cards: the leader
			{"Кб","9к","9ч","2","10"},  // another suit, no trump: the leader
			{"Кб","9б","Тч","1","21"},  // a trump takes another suit
		};
		// Worked with q (0 for 9, 11 for Т) plus 10 for the last trick: Тч on 9ч gives 11+0+10=21,
		// two Тч give 32, two nines give 10, and 9б on Тч gives 21.
		for (String [] c : Cases) {
			Table t=new Table();
			assertEquals(c[1],answer(t,c[0],c[1],c[2],true));
			assertEquals(Byte.parseByte(c[3]),t.v.Hod);
			assertEquals(Integer.parseInt(c[4]),t.v.DSco[t.v.Hod]);
		}
	}

	@Test
	public void followingSuitOnceTheStockIsEmpty() throws Exception
	{
		// the computer leads К♥; with the stock empty the human must follow suit, else trump
		String [][] Cases={{"9ч Тк","2","1"},{"9п Дб","1","2"}};
		for (String [] c : Cases) {
			Table t=new Table();
			t.trump("Кб");
			t.hand(1,"Кч 9к");
			t.hand(2,c[0]);
			t.lastTricks(1);
			t.tap(Table.BX,Table.B7);
			assertEquals("Кч",t.v.Karta_Hod[1]);
			t.card(Integer.parseInt(c[1]));
			assertEquals(2,t.v.XX);
			assertEquals(Integer.parseInt(c[2]),t.v.GLog);
			assertTrue(Table.Played(t.P,R.raw.wrongs));
			t.card(3-Integer.parseInt(c[1]));
			assertEquals(3,t.v.XX);
			assertEquals(0,t.v.GLog);
		}
		// while the stock lasts any card goes
		Table t=new Table();
		t.trump("Кб");
		t.hand(1,"Кч 9к");
		t.hand(2,"9ч Тк");
		// lead(1) has the computer lead with the stock full; its pick 9к is checked, then the
		// human's first card is accepted without the wrongs sound.
		t.lead(1);
		t.tap(Table.BX,Table.B7);
		assertEquals("9к",t.v.Karta_Hod[1]);
		t.card(1);
		assertEquals(3,t.v.XX);
		assertFalse(Table.Played(t.P,R.raw.wrongs));
	}

	// The points MakeComb gives for the cards laid on the table.
	static int points(Table t, String Laid)
	{
		String [] C=Laid.split(" ");
		// The eight slots are filled from index 1, with "##" in the empty ones.
		for (int i=1;i<=8;i++) t.v.StolComb[i]= i<=C.length ? C[i-1] : "##";
		int Before=t.v.DSco[1];
		// MakeComb needs a bitmap to draw on; a fresh 800x440 one is enough.
		t.v.MakeComb(Bitmap.createBitmap(800,440,Bitmap.Config.ARGB_8888),(byte) 1,t.v.StolComb);
		return t.v.DSco[1]-Before;
	}

	@Test
	public void meldDetectionAndPoints()
	{
		Table t=new Table();
		t.trump("9п");
		// a marriage is offered queen first, then its king, then it is complete
		t.hand(2,"9ч Кк Дк 1б");
		String [] Table8={"##","##","##","##","##","##","##","##","##"};
		// R[0] 1 says something can be melded, and R[1] counts 3, then 2, as the queen and then
		// the king are laid; R[36] becomes 1 once the marriage is complete.
		byte [] R=t.v.Is_Comb(t.v.cards_i[2],Table8,t.v.WasCombin[2]);
		assertEquals(1,R[0]);
		assertEquals(3,R[1]);
		assertEquals(0,R[2]);
		assertEquals(0,R[36]);
		// the marriage in clubs (4) is the one combination recorded as started
		assertEquals(4,R[13]);
		assertEquals(0,R[14]);
		Table8[1]="Дк";
		t.hand(2,"9ч Кк 1б");
		R=t.v.Is_Comb(t.v.cards_i[2],Table8,t.v.WasCombin[2]);
		assertEquals(2,R[1]);
		Table8[2]="Кк";
		t.hand(2,"9ч 1б");
		assertEquals(1,t.v.Is_Comb(t.v.cards_i[2],Table8,t.v.WasCombin[2])[36]);
		// nothing to meld: nothing offered
		t.hand(2,"9ч Кк 1б Тп");
		assertEquals(0,t.v.Is_Comb(t.v.cards_i[2],new String[]{"","##","##","##","##","##","##","##","##"},t.v.WasCombin[2])[0]);
		// points
		assertEquals(20,points(t,"Дк Кк"));
		assertEquals(40,points(t,"Дп Кп"));
		assertEquals(80,points(t,"Дп Кп Дп Кп"));
		assertEquals(20,points(t,"9п 9п"));
		assertEquals(40,points(t,"Вб Дп"));
		assertEquals(400,points(t,"Вб Дп Вб Дп"));
		// Scores 0 even though it holds the Вб Дп pair that alone scores 40.
		assertEquals(0,points(t,"Вб Дп Вб Вп"));
		assertEquals(40,points(t,"Вч Вб Вк Вп"));
		assertEquals(60,points(t,"Дч Дб Дк Дп"));
		assertEquals(80,points(t,"Кч Кб Кк Кп"));
		assertEquals(100,points(t,"Тч Тб Тк Тп"));
		assertEquals(150,points(t,"Вч Дч Кч 1ч Тч"));
		assertEquals(200,points(t,"Вп Дп Кп 1п Тп"));
		// Four Т twice over scores 1000, not twice the single 100.
		assertEquals(1000,points(t,"Тч Тб Тк Тп Тч Тб Тк Тп"));
	}

	@Test
	public void computerChoices()
	{
		// a queen does not beat a king led in a plain suit: throw the nine instead
		Table t=new Table();
		// The Bito entries are set on this Table, which answer then uses.
		t.v.Bito[1]="Кч"; t.v.Bito[2]="Дк";
		assertEquals("9к",answer(t,"Кб","Дч Дч 9к Вп","Кч",false));
		// stock empty: follow suit with the highest card that beats the lead
		assertEquals("Тч",answer(new Table(),"Кб","9ч Тч 9к","1ч",true));
		// stock empty, no card of the suit: trump with the highest trump
		assertEquals("Дб",answer(new Table(),"Кб","9к 9б Дб","Тч",true));
		// leading with the nine of trumps while the stock lasts: swap it for the trump card
		t=new Table();
		t.trump("Кб");
		t.hand(1,"9б 9ч Вк");
		t.lead(1);
		t.tap(Table.BX,Table.B7);
		// The swap shows in two places: the stock's last slot, d[48], now holds 9б, and the
		// computer's hand now holds Кб.
		assertEquals("9б",t.v.d[48]);
		assertTrue(t.v.Is_CrdX(t.v.cards_i[1],"Кб"));
	}
}
