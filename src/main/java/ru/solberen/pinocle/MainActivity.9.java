package ru.solberen.pinocle;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.view.View;
import ru.solberen.units.GAMES;

public class MainActivity extends Activity {

	String NOCONNECT0 = "No Connect";
	byte W_L = 0;

	public class GraphicsView extends View {

		Bitmap BMA29L;
		Bitmap BMA29R;
		Bitmap BMA29T;
		Bitmap BMBG;
		Bitmap BMClock;
		Bitmap BMG29L;
		Bitmap BMG29R;
		Bitmap BMG29T;
		Bitmap BMN29L;
		Bitmap BMN29R;
		Bitmap BMN29T;
		Bitmap BMO29L;
		Bitmap BMO29R;
		Bitmap BMO29T;
		Bitmap BMPopupClose;
		Bitmap BMPopupMenu;
		Bitmap BMR00B;
		Bitmap BMR29L;
		Bitmap BMR29R;
		Bitmap BMR29T;
		Bitmap BMSayPl_B;
		Bitmap BMSayPl_G;
		Bitmap BMSayPl_R;
		Bitmap BMSayPl_V;
		Bitmap BMSayPl_Y;
		Bitmap BMSvitok;
		Bitmap BMV29L;
		Bitmap BMV29R;
		Bitmap BMV29T;
		Bitmap BMWTEarth;
		Bitmap BMWTMan;
		Bitmap BMWTWoman;
		Bitmap BMY29L;
		Bitmap BMY29R;
		Bitmap BMY29T;
		int Hi;
		int Wi;
		private Paint paint;
		int[] Sa;
		int[] Sb;
		int[] Sc;
		int[] Sd;
		float KK;
		String[][] Cham;

		public Bitmap DrawButton(Bitmap BMIn, int x, int y, int W1, int H1,
				String S1, String S2, String S3,
				String Col, int Flag, boolean Enabled) {

			// W1 and H1 are right and bottom coordinates, not sizes, so the width and height come
			// from subtracting x and y.
			int W = W1 - x;
			int H = H1 - y;

			Canvas c = new Canvas(BMIn);

			// Red is the default, so any colour name not matched below still draws red pieces.
			Bitmap BMLL = BMR29L;
			Bitmap BMRR = BMR29R;
			Bitmap BMTT = BMR29T;

			if (Col.equals("red")) {
				BMLL = BMR29L;
				BMRR = BMR29R;
				BMTT = BMR29T;
			}
			if (Col.equals("navy")) {
				BMLL = BMN29L;
				BMRR = BMN29R;
				BMTT = BMN29T;
			}
			if (Col.equals("violet")) {
				BMLL = BMV29L;
				BMRR = BMV29R;
				BMTT = BMV29T;
			}
			if (Col.equals("aqua")) {
				BMLL = BMA29L;
				BMRR = BMA29R;
				BMTT = BMA29T;
			}
			if (Col.equals("orang")) {
				BMLL = BMO29L;
				BMRR = BMO29R;
				BMTT = BMO29T;
			}
			if (Col.equals("green")) {
				BMLL = BMG29L;
				BMRR = BMG29R;
				BMTT = BMG29T;
			}
			if (Col.equals("yellow")) {
				BMLL = BMY29L;
				BMRR = BMY29R;
				BMTT = BMY29T;
			}

			Paint paint = new Paint();
			paint.setAntiAlias(true);
			paint.setDither(true);
			paint.setFilterBitmap(true);

			// Cap width is a third of the height, rounded up to even, so H = 40 gives 13 and then
			// 14; both end caps take j and the middle slice stretches over what remains.
			int j = (int) (H / 3d);
			if (j % 2 == 1)
				j++;
			c.drawBitmap(BMLL, null, new Rect(x, y, x + j, y + H), paint);
			c.drawBitmap(BMRR, null, new Rect(x + W - j * 1, y, x + W, y + H),
					paint);
			c.drawBitmap(BMTT, null, new Rect(x + j, y, x + W - j, y + H), paint);

			paint.setAntiAlias(true);
			paint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
			float F = 15 * KK;
			paint.setTextSize(F);

			// F becomes 0.6 of the text size and stands for the glyph height when centring
			// vertically; with KK = 1 the size is 15, F is 9, and H = 40 puts the baseline at y +
			// 24.5.
			F = 6f * F / 10;

			if (Enabled)
				paint.setColor(Color.YELLOW);
			else
				paint.setColor(Color.LTGRAY);
			Rect bounds = new Rect(0, 0, 0, 0);

			if (Flag == 0) // Центрированная
			{
				paint.getTextBounds(S1, 0, S1.length(), bounds);
				c.drawText(S1, (W - bounds.width()) / 2 + x, y + (H - F) / 2 + F,
						paint);
			}
			// This layout always draws in white, whatever Enabled set.
			if (Flag == 1)
			{
				paint.setColor(Color.WHITE);
				paint.getTextBounds(S2, 0, S2.length(), bounds);

				c.drawText(S1, P(40) + x, y + (H - F) / 2 + F, paint);
				c.drawText(S2, x + W - P(40) - bounds.width(), y + (H - F)
						/ 2 + F, paint);
			}
			// Only aqua and navy override the enabled or disabled colour here; other colours keep
			// it.
			if (Flag == 2) {
				if (Col.equals("aqua"))
					paint.setColor(Color.WHITE);
				if (Col.equals("navy"))
					paint.setColor(Color.CYAN);

				paint.getTextBounds(S2, 0, S2.length(), bounds);
				c.drawText(S1, x + 30 * KK, y + (H - F) / 2 + F, paint);
				c.drawText(S2, x + W - 100 * KK - bounds.width(), y + (H - F) / 2 + F,
						paint);

				paint.getTextBounds(S3, 0, S3.length(), bounds);
				c.drawText(S3, x + W - 30 * KK - bounds.width(), y + (H - F) / 2 + F,
						paint);

			}

			return BMIn;
		}

		int aPopupMenu1, bPopupMenu1, cPopupMenu1, dPopupMenu1;
		int aPopupMenu2, bPopupMenu2, cPopupMenu2, dPopupMenu2;
		int aPopupClose1, bPopupClose1, cPopupClose1, dPopupClose1;
		int aPopupClose2, bPopupClose2, cPopupClose2, dPopupClose2;
		
		public Bitmap Popup(Bitmap BMIn) {

			Canvas c = new Canvas(BMIn);
			Paint paint = new Paint();

			paint.setAntiAlias(true);
			paint.setDither(true);
			paint.setFilterBitmap(true);

			// Both backgrounds go down before the icons so that the icons stay on top.
			c.drawBitmap(BMR00B, null, new Rect(aPopupMenu1, bPopupMenu1, cPopupMenu1, dPopupMenu1), paint);
			c.drawBitmap(BMR00B, null, new Rect(aPopupClose1, bPopupClose1, cPopupClose1, dPopupClose1), paint);
			c.drawBitmap(BMPopupMenu, null, new Rect(aPopupMenu2, bPopupMenu2, cPopupMenu2, dPopupMenu2), paint);
			c.drawBitmap(BMPopupClose, null, new Rect(aPopupClose2, bPopupClose2, cPopupClose2, dPopupClose2), paint);

			return BMIn;
		}
		
// для WORLD TOP TEN
		int aWTSv=0, bWTSv=0, cWTSv=0, dWTSv=0;
		
		int aReadWTAn=0, bReadWTAn=0, cReadWTAn=0, dReadWTAn=0;
		int aReadWTAc=0, bReadWTAc=0, cReadWTAc=0, dReadWTAc=0;
		int aReadWTLo=0, bReadWTLo=0, cReadWTLo=0, dReadWTLo=0;
		public Bitmap DrawMW(Bitmap BMIn, String S, int x1,int y1,int x2, int y2) {
			Canvas c = new Canvas(BMIn);
			Paint paint = new Paint();

			paint.setAntiAlias(true);
			paint.setDither(true);
			paint.setFilterBitmap(true);

			if (S.equals("M"))
				c.drawBitmap(BMWTMan, null, new Rect(x1,y1,x2,y2), paint);
			if (S.equals("W"))
				c.drawBitmap(BMWTWoman, null, new Rect(x1,y1,x2,y2), paint);

			return BMIn;
		}
		
		public Bitmap DrawReadWT(Bitmap BMIn, byte State) {

			Canvas c = new Canvas(BMIn);
			Paint paint = new Paint();

			paint.setAntiAlias(true);
			paint.setDither(true);
			paint.setFilterBitmap(true);

			
			c.drawBitmap(BMBG, null, new Rect(0, 0, Wi, Hi), paint);
			
			// Повернуть BM на 90 градусов
			Matrix matrix1 = new Matrix();
			matrix1.postRotate(90);
			// A rotated copy of the scroll is built on every call and recycled once drawn, so
			// nothing keeps a reference to it.
			Bitmap Sv = Bitmap.createBitmap(BMSvitok, 0, 0, BMSvitok.getWidth(), BMSvitok.getHeight(), matrix1, true);

			c.drawBitmap(Sv, null, new Rect(aWTSv,bWTSv,cWTSv,dWTSv), paint);
			Sv.recycle();

			// Any value outside 1 to 3 is forced to 2, so one of the three frames below is always
			// drawn.
			if ((GAMES.ShowWindows!=1)&(GAMES.ShowWindows!=2)&(GAMES.ShowWindows!=3))
				GAMES.ShowWindows=2;
			
			// Three icons, each 40 square, sit 50 below the scroll top; one is near the left side
			// and two are near the right side.
			aReadWTLo = aWTSv+P(175)-P(40);
			  bReadWTLo = bWTSv+P(50);
			cReadWTLo =aWTSv+P(175);
			  dReadWTLo = bWTSv+P(50)+P(40);
				aReadWTAn=cWTSv-P(175)-P(40);
				 bReadWTAn=bWTSv+P(50);
				cReadWTAn=cWTSv-P(175);
				 dReadWTAn=bWTSv+P(50)+P(40);
				aReadWTAc=cWTSv-P(125)-P(40);
				 bReadWTAc=bWTSv+P(50);
				cReadWTAc=cWTSv-P(125);
				dReadWTAc=bWTSv+P(50)+P(40);

			Bitmap BM = BitmapFactory.decodeResource(getResources(),R.drawable.medal3);
			c.drawBitmap(BM, null, new Rect(aReadWTLo, bReadWTLo, cReadWTLo, dReadWTLo),paint);
			BM.recycle();
			BM = BitmapFactory.decodeResource(getResources(),R.drawable.and128);
			c.drawBitmap(BM, null, new Rect(aReadWTAn, bReadWTAn, cReadWTAn, dReadWTAn),paint);
			BM.recycle();
			BM = BitmapFactory.decodeResource(getResources(),R.drawable.starac128);
			c.drawBitmap(BM, null, new Rect(aReadWTAc, bReadWTAc, cReadWTAc, dReadWTAc),paint);
			BM.recycle();

			paint.setStyle(Paint.Style.STROKE);
			paint.setColor(Color.RED);
			paint.setStrokeWidth(P(2));
			if (GAMES.ShowWindows==1) {
				// The frame sits 3 outside the selected icon's rectangle.
				c.drawRoundRect(new RectF(aReadWTLo-P(3), bReadWTLo-P(3), 
						cReadWTLo+P(3), dReadWTLo+P(3)), P(5), P(5), paint);
			}
			if (GAMES.ShowWindows==2) {
				c.drawRoundRect(new RectF(aReadWTAn-P(3), bReadWTAn-P(3), 
						cReadWTAn+P(3), dReadWTAn+P(3)), P(5), P(5), paint);
			}
			if (GAMES.ShowWindows==3) {
				c.drawRoundRect(new RectF(aReadWTAc-P(3), bReadWTAc-P(3), 
						cReadWTAc+P(3), dReadWTAc+P(3)), P(5), P(5), paint);
			}
			
			// The clock and the server tables appear only when ShowWindows is not 1; when it is 1,
			// the local table is drawn instead.
			if (GAMES.ShowWindows!=1) {
				if (State==1) {
		    		c.drawBitmap(BMClock, null, new Rect(Wi/2-P(15), 
		        			P(200), 
		        			Wi/2+P(15), 
		        			P(200)+P(30)), paint);					
					c.drawBitmap(BMWTEarth, null, new Rect(aWTSv+P(20), bWTSv+P(20), 
							aWTSv+P(20)+P(60), bWTSv+P(20)+P(60)), paint);
					BMIn = MyWrite3D(BMIn, "WORLD TOP TEN", P(30),Color.BLUE,0,Wi, P(110), (byte) 4);
				}
				
				
				
			// запрос к серверу
			if (State==2) {
				String K = GAMES.ServerReadKols(GAMES.ShowWindows);
				// The resource name is built from W_L, so W_L = 0 looks up "L_WTAll_0".
				if (GAMES.WTGood)		// ПРОВЕРКА ДОСТУПА К СЕРВЕРУ
					BMIn = MyWrite(BMIn,getString(getResources().getIdentifier("L_WTAll_"+W_L, "string", getPackageName())) +" "+ K, P(20),Color.MAGENTA,0,Wi, bWTSv+P(320), (byte) 1);				
				if (!GAMES.WTGood)		// НЕТ СВЯЗИ С СЕРВЕРОМ !!!!!!!!!!
					BMIn = MyWrite(BMIn,NOCONNECT0, P(20),Color.MAGENTA,0,Wi, bWTSv+P(320), (byte) 1);				
				
				c.drawBitmap(BMWTEarth, null, new Rect(aWTSv+P(20), bWTSv+P(20), 
						aWTSv+P(20)+P(60), bWTSv+P(20)+P(60)), paint);
				BMIn = MyWrite3D(BMIn, "WORLD TOP TEN", P(30), Color.BLUE,0,Wi, bWTSv+P(80), (byte) 4);

				GAMES.ServerReadTop10(GAMES.ShowWindows);
					
				// WTGood is checked again here because ServerReadTop10 runs after the first check.
				if (GAMES.WTGood) {
					// Rows 1 to 10 are used and index 0 is skipped; a nick of "#" leaves an empty
					// row.
					for (int i = 1; i <= 10; i++) {
						if (!GAMES.WTNick[i].equals("#") ) {
							// место
							BMIn = MyWrite(BMIn, GAMES.WTPlace[i] + ".", P(16),Color.RED,aWTSv+P(90), Wi, bWTSv+P(i*22+90), (byte) 5);
							BMIn = DrawMW(BMIn, GAMES.WTR07[i],aWTSv+P(120),bWTSv+P(i*22+90-15),
									aWTSv+P(120+18),bWTSv+P(i*22+90-15+18));
							// ник
							BMIn = MyWrite(BMIn, GAMES.WTNick[i]+" ", P(16),Color.RED,aWTSv+P(140), Wi, bWTSv+P((i)*22+90), (byte) 5);
							// страна
							BMIn = MyWrite(BMIn, GAMES.WTCountry[i]+" ", P(16),Color.RED,aWTSv+P(280), Wi, bWTSv+P((i)*22+90), (byte) 5);
							// город
							BMIn = MyWrite(BMIn, GAMES.WTCity[i]+" ", P(16),Color.RED,aWTSv+P(440), Wi, bWTSv+P((i)*22+90), (byte) 5);
							// очки
							BMIn = MyWrite(BMIn, GAMES.WTScore[i]+" ", P(16),Color.RED,P(0), cWTSv-P(95), bWTSv+P((i)*22+90), (byte) 6);
						}
						
					}	

				}
	else
			BMIn = MyWrite(BMIn, NOCONNECT0, P(20),Color.RED,0,Wi, bWTSv+P(170), (byte) 1);				

			}
			}
			
			/*
			 * Окно LOCAL TOP 3
			 */
		if (GAMES.ShowWindows==1) { 
			
			BMIn = MyWrite3D(BMIn, "LOCAL TOP 3", P(30),Color.BLUE,0,Wi, P(110), (byte) 4);				
				// Only rows 1 to 3 and columns 1 and 2 of Cham are read.
				BMIn = MyWrite(BMIn, Cham[1][1], P(32),Color.RED,aWTSv+P(120),0, bWTSv+P(160), (byte) 5);				
				BMIn = MyWrite(BMIn, Cham[2][1], P(32),Color.RED,aWTSv+P(120),0, bWTSv+P(230), (byte) 5);				
				BMIn = MyWrite(BMIn, Cham[3][1], P(32),Color.RED,aWTSv+P(120),0, bWTSv+P(300), (byte) 5);				
				
				BMIn = MyWrite(BMIn, Cham[1][2], P(32),Color.RED,0,cWTSv-P(120), bWTSv+P(160), (byte) 6);				
				BMIn = MyWrite(BMIn, Cham[2][2], P(32),Color.RED,0,cWTSv-P(120), bWTSv+P(230), (byte) 6);				
				BMIn = MyWrite(BMIn, Cham[3][2], P(32),Color.RED,0,cWTSv-P(120), bWTSv+P(300), (byte) 6);				
	
				}
			return BMIn;

		}
	public Bitmap SayPlayers(Bitmap BMIn, String WSay, String WColor, int Wh) {
		// An empty text draws neither bubble nor text.
		if (!WSay.equals("")) {
		Canvas c = new Canvas(BMIn);
		Paint paint = new Paint();

		paint.setAntiAlias(true);
		paint.setDither(true);
		paint.setFilterBitmap(true);

		
		// A colour code not listed here draws no bubble, but the text is still drawn.
		if (WColor.equals("b"))
			c.drawBitmap(BMSayPl_B, null, new Rect(Sa[Wh], Sb[Wh], Sc[Wh], Sd[Wh]), paint);
		if (WColor.equals("g"))
			c.drawBitmap(BMSayPl_G, null, new Rect(Sa[Wh], Sb[Wh], Sc[Wh], Sd[Wh]), paint);
		if (WColor.equals("r"))
			c.drawBitmap(BMSayPl_R, null, new Rect(Sa[Wh], Sb[Wh], Sc[Wh], Sd[Wh]), paint);
		if (WColor.equals("y"))
			c.drawBitmap(BMSayPl_Y, null, new Rect(Sa[Wh], Sb[Wh], Sc[Wh], Sd[Wh]), paint);
		// The code "o" selects the violet bubble.
		if (WColor.equals("o"))
			c.drawBitmap(BMSayPl_V, null, new Rect(Sa[Wh], Sb[Wh], Sc[Wh], Sd[Wh]), paint);

		paint.setAntiAlias(true);
		paint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
		float F = 12 * KK;

		paint.setTextSize(F);

		paint.setColor(Color.WHITE);
		Rect bounds = new Rect(0, 0, 0, 0);

		paint.getTextBounds(WSay, 0, WSay.length(), bounds);

		// Text wider than 150 times KK is shrunk from 12 to 10 and then to 8 times KK; it stays at
		// 8 even if it is still too wide.
		if (bounds.width() > 150*KK) {			
			paint.setTextSize(10 * KK);			
			paint.getTextBounds(WSay, 0, WSay.length(), bounds);
		}
		if (bounds.width() > 150*KK) {			
			paint.setTextSize(8 * KK);			
			paint.getTextBounds(WSay, 0, WSay.length(), bounds);
		}

		// The text is centred in the bubble rectangle at index Wh of Sa, Sb, Sc and Sd.
		c.drawText(WSay, 
			Sa[Wh] + ((Sc[Wh]-Sa[Wh])-bounds.width())/2, 
			Sb[Wh] + ((Sd[Wh]-Sb[Wh])-bounds.height())/2 + bounds.height()-1, paint);

		}
		return BMIn;
		
	}

	}

}
