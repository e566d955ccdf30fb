/*
 * Brings a game to a dealt hand with the same taps and dialog clicks a player makes. A test can
 * then overwrite the hand, trump and trick fields of the game view v before further taps. tap and
 * card run 400 frames after each touch. left reproduces the hand layout, so card can hit card i.
 * Sounds and Played reach the private SoundPool of MainActivity by reflection and ask
 * Robolectric's shadow whether a raw resource was played.
 */
package ru.solberen.pinocle;

import static org.robolectric.Shadows.shadowOf;

import android.media.SoundPool;

import java.lang.reflect.Field;

import ru.solberen.units.GAMES;

/**
 * A game on the 800x440 screen for the game tests: the start, player row 1, the name form, and
 * ways to stack the cards in the fields before the app's own drawing and touches go on.
 */
class Table
{
	// Btn7 (Begin, Ok, Meld, Make, Next deal), Btn8 (Swap the 9, Exit to menu), the hand's row
	static final int BX=700, B7=320, B8=350, HY=390;

	Play P;
	MainActivity.GraphicsView v;

	/** Start, Full Version, player row 1, the name form filled and confirmed: a dealt hand, XX 0. */
	Table()
	{
		GAMES.AcGameOn=false;
		P=new Play(null);
		P.Frames(5);
		P.Tap(400,132);
		P.Frames(3);
		P.Tap(400,310);
		P.Click("button1");
		P.Click("button1");
		P.Frames(50);
		v=P.A.myview2;
	}

	void tap(int x, int y) { P.Tap(x,y); P.Frames(400); }

	/** The left edge of card i of n in the hand at 800x440 as DrawCardsHelp lays the hand out (X 76, Len 400, Khvost). */
	static int left(int n, int i)
	{
		int X=76, Len=400;
		// If the cards fit, they are centred at full width. With n=5, 400/5 = 80 >= 76, so the
		// left edge is 200+200-38*5+(i-1)*76 = 210+(i-1)*76. With n=1 this branch is always taken,
		// so the n-1 below is never 0.
		if (Len/n>=X) return 200+Len/2-(X/2)*n+(i-1)*X;
		int Khvost=X-Len/n;
		// If the cards overlap, the step shrinks. With n=13, 400/13 = 30 and Khvost = 46, so the
		// step is 30-46/12 = 27 and card i starts at 200+(i-1)*27.
		return 200+(i-1)*(Len/n-Khvost/(n-1));
	}

	/**
	 * The card count comes from v.Kol_Cards[2]. The tap lands 2 pixels right of the card's left
	 * edge, so it hits that card and not the one before.
	 */
	void card(int i) { tap(left(v.Kol_Cards[2],i)+2,HY); }

	/** Hand w becomes the given cards, in that order ("Дч 9к ..."). */
	void hand(int w, String Cards)
	{
		String [] C=Cards.trim().split(" ");
		for (int i=1;i<=13;i++) {
			String c= i<=C.length ? C[i-1] : "##";
			v.cards_i[w][i]=c;
			// A rank letter outside "9ВДК1Т", as in the "##" filler for slots past the given
			// cards, gives r = -1, and both arrays get 99. For example, "Дч" gives r = 2, so
			// cards_j is 3 and cards_k is 3.
			int r="9ВДК1Т".indexOf(c.charAt(0));
			v.cards_j[w][i]=(byte) (r<0 ? 99 : r+1);
			v.cards_k[w][i]=(byte) (r<0 ? 99 : new int[]{0,2,3,4,10,11}[r]);
		}
		v.Kol_Cards[w]=(byte) C.length;
	}

	/** Trump suit Koz with card T under the stock. */
	void trump(String T)
	{
		v.Koz=T.substring(1,2);
		v.d[48]=T;
		// The rank is stored as its index plus one, so "Тп" gives 6.
		v.e[48]=(byte) ("9ВДК1Т".indexOf(T.charAt(0))+1);
	}

	/** A trick with the stock empty: one (or more) cards each, player Lead to play first. */
	void lastTricks(int Lead)
	{
		// Num_h is 25 minus the cards left in hand 1. With 5 cards it becomes 20.
		v.Och=49; v.Num_h=(byte) (25-v.Kol_Cards[1]);
		lead(Lead);
	}

	/** Player w plays first after Begin. */
	void lead(int w) { v.FHod=(byte) w; v.Hod=(byte) w; v.HodWas=(byte) w; }

	static SoundPool Sounds(Play P) throws Exception
	{
		Field F=MainActivity.class.getDeclaredField("Sounds");
		F.setAccessible(true);
		return (SoundPool) F.get(P.A);
	}

	static boolean Played(Play P, int Raw) throws Exception
	{
		return shadowOf(Sounds(P)).wasResourcePlayed(Raw);
	}
}
