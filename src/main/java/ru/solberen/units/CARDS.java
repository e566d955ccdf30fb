/*
 * Loads the card images from the app's drawables into static bitmaps and draws them onto a bitmap
 * the caller passes in. LoadCards fills Faces, keyed by the two-letter card name, and decodes the
 * suit icons. LoadDeck builds the back and its turned copy, and LoadMouse loads the animation
 * frames. Card_W, Card_B and Card_BR then draw from these fields, so the matching load must run
 * first: LoadDeck for Card_B, and LoadDeck with Rotated for Card_BR. Every load recycles the
 * bitmaps it replaces, so a bitmap obtained before a reload must not be drawn after it.
 */
package ru.solberen.units;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import java.util.HashMap;

/**
 * Card faces, backs, suit icons and the touch animation of the card games. The images are the
 * app's drawables: faces c{set}_{suit}{rank} (suits ch, bu, kr, pi; ranks 06..14), backs
 * back01..back21, suit icons cards_{suit}00 and animation frames mouse01..mouse30. A card is named
 * by two letters, its rank (6, 7, 8, 9, 1 for the ten, В, Д, К, Т) and its suit (ч, б, к, п).
 */
public class CARDS
{
	public static Bitmap BMCards_Ch00, BMCards_Bu00, BMCards_Kr00, BMCards_Pi00;
	/**
	 * Index 0 is never filled; LoadMouse fills 1..30, the same range as the frame numbers in
	 * NMouse.
	 */
	public static Bitmap [] BMMouse=new Bitmap[31];
	// NMouse 0 is no animation, 1..30 the frame to draw at XMouse, YMouse
	public static int NMouse=0, XMouse=0, YMouse=0;
	public static String L_Link11="http://www.cards-one.example/progr/cards.html";
	public static String L_Link12="www.cards-one.example";
	public static String L_Link21="http://www.cards-two.example/progr/cards.php";
	public static String L_Link22="www.cards-two.example";

	/**
	 * The rank letter of rank r (6..14) sits at index r-6. For example, r=10 gives index 4, the
	 * '1' that stands for the ten.
	 */
	static final String Ranks="67891ВДКТ";
	static final String Suits="чбкп";
	static final String [] SuitNames={"ch","bu","kr","pi"};
	/**
	 * Keys are the rank letter followed by the suit letter, the form that Card_W looks up. A
	 * missing key simply draws nothing.
	 */
	static HashMap<String,Bitmap> Faces=new HashMap<String,Bitmap>();
	static Bitmap BMBack, BMBackR;

	static Bitmap Load(Context ctx, String pkg, String Name, int w, int h)
	{
		// createScaledBitmap can return the source itself when the size already matches, so the
		// decoded original is recycled only when a new bitmap came back.
		Bitmap B=BitmapFactory.decodeResource(ctx.getResources(), ctx.getResources().getIdentifier(Name,"drawable",pkg));
		Bitmap S=Bitmap.createScaledBitmap(B, w, h, true);
		if (S!=B) B.recycle();
		return S;
	}
	/**
	 * Loads the faces of set Set from rank MinRank (9 for Pinochle) to the ace, scaled to w x h,
	 * and the suit icons. Faces loaded before are freed first.
	 */
	public static void LoadCards(boolean Menu, byte Set, byte MinRank, byte Game, int w, int h, Context ctx, String pkg)
	{
		// Clearing first recycles the old faces and also drops keys that a lower MinRank loaded
		// before, so a higher MinRank leaves no stale low cards behind.
		FreeCards(MinRank, Game);
		for (int s=0;s<4;s++)
			for (int r=MinRank;r<=14;r++)
				Faces.put(""+Ranks.charAt(r-6)+Suits.charAt(s), Load(ctx, pkg, "c"+Set+"_"+SuitNames[s]+(r<10 ? "0" : "")+r, w, h));
		// The suit icons are decoded at their natural size and are not scaled to w x h.
		BMCards_Ch00=BitmapFactory.decodeResource(ctx.getResources(), ctx.getResources().getIdentifier("cards_ch00","drawable",pkg));
		BMCards_Bu00=BitmapFactory.decodeResource(ctx.getResources(), ctx.getResources().getIdentifier("cards_bu00","drawable",pkg));
		BMCards_Kr00=BitmapFactory.decodeResource(ctx.getResources(), ctx.getResources().getIdentifier("cards_kr00","drawable",pkg));
		BMCards_Pi00=BitmapFactory.decodeResource(ctx.getResources(), ctx.getResources().getIdentifier("cards_pi00","drawable",pkg));
	}
	// Frees the faces only: the backs stay for the options page.
	public static void FreeCards(byte MinRank, byte Game)
	{
		// After the clear, Card_W finds no face and draws nothing until the next LoadCards.
		for (Bitmap B : Faces.values()) B.recycle();
		Faces.clear();
	}
	/**
	 * Loads back number Back (1..21) at w x h and, when Rotated, turned by 90 degrees for the
	 * stock. Style2 goes with the framed faces of sets 4..7 and gives the back the same white frame.
	 */
	public static void LoadDeck(byte Back, int w, int h, Context ctx, String pkg, boolean Rotated, boolean Style2)
	{
		// BMBackR is reset to null so that it stays null when this call is not Rotated.
		if (BMBack!=null) BMBack.recycle();
		if (BMBackR!=null) BMBackR.recycle();
		BMBackR=null;
		// The copy is mutable and ARGB_8888 because a Canvas can only draw on a mutable bitmap,
		// and the frame below is drawn onto it.
		BMBack=Load(ctx, pkg, "back"+(Back<10 ? "0" : "")+Back, w, h).copy(Bitmap.Config.ARGB_8888, true);
		if (Style2) {
			Paint p=new Paint();
			p.setStyle(Paint.Style.STROKE);
			// The stroke is w/24 but at least 2. For example, w=72 gives 3 and w=40 gives 2. The
			// stroke is centred on the edge, so half of it falls outside the bitmap.
			p.setStrokeWidth(Math.max(2, w/24));
			p.setColor(0xFFFFFFFF);
			new Canvas(BMBack).drawRect(0, 0, w, h, p);
		}
		if (Rotated) {
			Matrix M=new Matrix();
			M.postRotate(90);
			// The turned copy is made from the back after the frame is drawn, so it carries the
			// frame too. Its size is h x w.
			BMBackR=Bitmap.createBitmap(BMBack, 0, 0, w, h, M, true);
		}
	}
	public static void LoadMouse(int Size, Context ctx, String pkg)
	{
		// Each frame is square at Size and replaces the one loaded before it, which is recycled.
		for (int i=1;i<=30;i++) {
			if (BMMouse[i]!=null) BMMouse[i].recycle();
			BMMouse[i]=Load(ctx, pkg, "mouse"+(i<10 ? "0" : "")+i, Size, Size);
		}
	}
	// Draws the face of Card with its top left at x,y; an unknown card ("##") draws nothing.
	public static Bitmap Card_W(Bitmap BMIn, String Card, int x, int y)
	{
		Bitmap B=Faces.get(Card);
		// The face is drawn at its loaded size with no Paint, so no scaling or filtering is
		// applied.
		if (B!=null) new Canvas(BMIn).drawBitmap(B, x, y, null);
		return BMIn;
	}
	public static Bitmap Card_B(Bitmap BMIn, int x, int y)
	{
		new Canvas(BMIn).drawBitmap(BMBack, x, y, null);
		return BMIn;
	}
	public static Bitmap Card_BR(Bitmap BMIn, int x, int y)
	{
		new Canvas(BMIn).drawBitmap(BMBackR, x, y, null);
		return BMIn;
	}
}
