package ru.solberen.pinocle;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import ru.solberen.units.GAMES;

public class MainActivity extends Activity {

	String NOCONNECT0 = "No Connect";

	byte W_L = 0;

	public class GraphicsView extends View {
		int Wi;

		int Hi;

		Bitmap BMBG;

		Bitmap BMSvitok;

		boolean OWasLike;

		// Statistic---------------------------

		int aWTSv;

		int bWTSv;

		int cWTSv;

		int dWTSv;

		int aBtnLike;

		int bBtnLike;

		int cBtnLike;

		int dBtnLike;

		Bitmap BMClock;

		Bitmap BMStat;

		// --------- Error ----------

		int xBtnEr, yBtnEr;

		/**
		 * Draws the statistics screen onto BMIn. State 1 adds a clock, and State 2 asks the server
		 * for figures. Any other value leaves only the background, scroll, icon and title.
		 */
		public Bitmap DrawStat(Bitmap BMIn, byte State) {
			Canvas c = new Canvas(BMIn);
			Paint paint = new Paint();
			paint.setAntiAlias(true);
			paint.setDither(true);
			paint.setFilterBitmap(true);
			// The background covers the full Wi by Hi area first, so every later layer sits on top
			// of it.
			c.drawBitmap(BMBG, null, new Rect(0, 0, Wi, Hi), paint);

			// сделать картинку повернутой на 90
			Matrix matrix = new Matrix();
			matrix.postRotate(90);
			Bitmap Sv = Bitmap.createBitmap(BMSvitok, 0, 0, BMSvitok.getWidth(), BMSvitok.getHeight(), matrix, true);
			// отрисовать сувиток
			c.drawBitmap(Sv, null, new Rect(aWTSv, bWTSv, cWTSv, dWTSv), paint);
			// Frees the rotated copy of the scroll right after drawing it, because a new one is
			// built on every call.
			Sv.recycle();

			// отрисовать иконку
			c.drawBitmap(BMStat, null, new Rect(aWTSv + P(30), bWTSv + P(30), aWTSv + P(30) + P(40), bWTSv + P(30) + P(40)), paint);
			// написать словами
			Bitmap bitmap = MyWrite3D(BMIn, "WORLD STATS", P(30), Color.RED, 0, Wi, P(110), (byte) 4);
			if (State == 1) {
				c.drawBitmap(BMClock, null, new Rect(Wi / 2 - P(15), P(200), Wi / 2 + P(15), P(200) + P(30)), paint);
			}
			if (State == 2) {
				// This runs on every State 2 draw. WTGood then chooses between the filled table
				// and the NOCONNECT0 text.
				GAMES.ServerReadStat();
				if (GAMES.WTGood) {
					bitmap = MyWrite(bitmap, GetStr("L_Stat1_", MainActivity.this.W_L), P(16), Color.RED, aWTSv + P(100), Wi, bWTSv + P(112), (byte) 5);
					bitmap = MyWrite(bitmap, GetStr("L_Stat2_", MainActivity.this.W_L), P(16), Color.RED, aWTSv + P(100), Wi, bWTSv + P(134), (byte) 5);
					bitmap = MyWrite(bitmap, GetStr("L_Stat3_", MainActivity.this.W_L), P(16), Color.argb(255, 0, 128, 0), aWTSv + P(100), Wi, bWTSv + P(156), (byte) 5);
					bitmap = MyWrite(bitmap, GetStr("L_Stat4_", MainActivity.this.W_L), P(16), Color.argb(255, 0, 128, 0), aWTSv + P(100), Wi, bWTSv + P(178), (byte) 5);
					bitmap = MyWrite(bitmap, GetStr("L_Stat5_", MainActivity.this.W_L), P(16), Color.BLUE, aWTSv + P(100), Wi, bWTSv + P(200), (byte) 5);
					bitmap = MyWrite(bitmap, GetStr("L_Stat6_", MainActivity.this.W_L), P(16), Color.BLUE, aWTSv + P(100), Wi, bWTSv + P(222), (byte) 5);
					bitmap = MyWrite(bitmap, GetStr("L_Stat7_", MainActivity.this.W_L), P(16), Color.BLUE, aWTSv + P(100), Wi, bWTSv + P(244), (byte) 5);
					bitmap = MyWrite(bitmap, GetStr("L_Stat8_", MainActivity.this.W_L), P(16), Color.BLUE, aWTSv + P(100), Wi, bWTSv + P(266), (byte) 5);
					// Number
					bitmap = MyWrite(bitmap, "" + GAMES.Stat1, P(16), Color.RED, 0, cWTSv - P(115), bWTSv + P(112), (byte) 6);
					bitmap = MyWrite(bitmap, "" + (GAMES.Stat2), P(16), Color.RED, 0, cWTSv - P(115), bWTSv + P(134), (byte) 6);
					bitmap = MyWrite(bitmap, "" + (GAMES.Stat3), P(16), Color.argb(255, 0, 128, 0), 0, cWTSv - P(115), bWTSv + P(156), (byte) 6);
					bitmap = MyWrite(bitmap, GAMES.Stat4, P(16), Color.argb(255, 0, 128, 0), 0, cWTSv - P(115), bWTSv + P(178), (byte) 6);
					bitmap = MyWrite(bitmap, "" + (GAMES.Stat[1]), P(16), Color.BLUE, 0, cWTSv - P(115), bWTSv + P(200), (byte) 6);
					bitmap = MyWrite(bitmap, "" + (GAMES.Stat[2]), P(16), Color.BLUE, 0, cWTSv - P(115), bWTSv + P(222), (byte) 6);
					bitmap = MyWrite(bitmap, "" + (GAMES.Stat[3]), P(16), Color.BLUE, 0, cWTSv - P(115), bWTSv + P(244), (byte) 6);
					bitmap = MyWrite(bitmap, "" + (GAMES.Stat[4]), P(16), Color.BLUE, 0, cWTSv - P(115), bWTSv + P(266), (byte) 6);

					// Button
					bitmap = DrawButton(bitmap, aBtnLike, bBtnLike, cBtnLike, dBtnLike, GetStr("L_Like_", MainActivity.this.W_L), "", "", "red", 0, (OWasLike == false));
				} else {

					bitmap = MyWrite(bitmap, MainActivity.this.NOCONNECT0, P(20), Color.RED, 0, Wi, bWTSv + P(170), (byte) 1);
				}
			}
			return bitmap;
		}

		public Bitmap DrawError(Bitmap BMIn) {
			// The 190 by 29 button is centred in raw pixels, not P() units. For example, Wi = 480
			// gives xBtnEr = 145.
			xBtnEr = (Wi - 190) / 2;
			yBtnEr = 120;
			Canvas c = new Canvas(BMIn);
			Paint paint = new Paint();
			paint.setAntiAlias(true);
			paint.setDither(true);
			paint.setFilterBitmap(true);
			c.drawBitmap(BMBG, null, new Rect(0, 0, Wi, Hi), paint);
			// These strings are looked up by name at run time. If a name is missing, getString
			// throws Resources.NotFoundException.
			Bitmap bitmap = MyWrite(BMIn, MainActivity.this.getString(getResources().getIdentifier("error1", "string", MainActivity.this.getPackageName())), 14, Color.YELLOW, 0, Wi, 30, (byte) 1);
			bitmap = MyWrite(bitmap, MainActivity.this.getString(getResources().getIdentifier("error2", "string", MainActivity.this.getPackageName())), 14, Color.YELLOW, 0, Wi, 55, (byte) 1);
			bitmap = MyWrite(bitmap, MainActivity.this.getString(getResources().getIdentifier("error3", "string", MainActivity.this.getPackageName())), 14, Color.YELLOW, 0, Wi, 80, (byte) 1);
			return DrawButton(bitmap, xBtnEr, yBtnEr, xBtnEr + 190, yBtnEr + 29, "Ok", "", "", "red", 0, true);
		}

	}

}
