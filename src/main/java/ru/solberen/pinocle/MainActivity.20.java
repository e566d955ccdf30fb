package ru.solberen.pinocle;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import ru.solberen.units.CARDS0;
import ru.solberen.units.GAMES;

public class MainActivity extends Activity 
{
    /**
     * Language index for GetStr and L_Game. L_Game has three entries, so it must stay within 0..2.
     */
    byte W_L = 0;

    public class GraphicsView extends View
    {
        String[] L_Game = { "Pinocle", "Пинокль", "Binokel" };
        int Wi;
        int Hi;

        /**
         * Each button rectangle is kept as left (a), top (b), right (c), bottom (d), the order
         * Rect takes.
         */
        int aBtnAc;
        int bBtnAc;
        int cBtnAc;
        int dBtnAc;

        int aBtnPr;
        int bBtnPr;
        int cBtnPr;
        int dBtnPr;

        int aBtnNe;
        int bBtnNe;
        int cBtnNe;
        int dBtnNe;

        int aAcDiDs1;
        int bAcDiDs1;
        int cAcDiDs1;
        int dAcDiDs1;

        int aAcDiDs2;
        int bAcDiDs2;
        int cAcDiDs2;
        int dAcDiDs2;

        int[] Kon;


        /**
         * Draws account page N (22 game info, 23 top ten, 24 DiDs) over BMIn and returns the
         * bitmap from the last write. The background is stretched over the full Wi by Hi first, so
         * nothing of the previous page stays.
         */
        public Bitmap DrawAccount (Bitmap BMIn, int N)
        {
            String Place="-";
            Boolean InfoGGood1 = false, InfoGGood2 = false;
            int W[] = new   int [10];
            int T, H, F, O;
            Bitmap Ar;
            Paint Paint0 = new Paint();
            Paint0.setAntiAlias(true);
            Paint0.setDither(true);
            Paint0.setFilterBitmap(true);


            Bitmap Bitmap0;
            P(90); P(55);
            P(38); P(55);
            Bitmap Bitmap1 = Bitmap.createBitmap(Wi, Hi, Bitmap.Config.ARGB_8888);

            Canvas Canvas1 = new Canvas(BMIn);
            Bitmap Bg = BitmapFactory.decodeResource(getResources(), R.drawable.bg);
            Canvas1.drawBitmap(Bg, null, new Rect( 0, 0, Wi, Hi), Paint0);

            BMIn = GAMES.MyWrite3D(BMIn, GetStr ("L_AcClub1_", W_L), P(30), Color.YELLOW, 0, Wi, P(30), (byte) 4);

            //Стрелки «назад» и «вперёд»
            if (N>=22)
            {
                Bitmap0 = Bitmap.createBitmap(cBtnPr - aBtnPr, dBtnPr - bBtnPr, Bitmap.Config.ARGB_8888);
                Ar = BitmapFactory.decodeResource(getResources(), R.drawable.accl);
                Canvas1.drawBitmap(Ar, null, new Rect( aBtnPr, bBtnPr, cBtnPr, dBtnPr), Paint0);
            }

            if (N<=23)
            {
                Bitmap0 = Bitmap.createBitmap(cBtnNe - aBtnNe, dBtnNe - bBtnNe, Bitmap.Config.ARGB_8888);
                Ar = BitmapFactory.decodeResource(getResources(), R.drawable.accr);
                Canvas1.drawBitmap(Ar, null, new Rect( aBtnNe, bBtnNe, cBtnNe, dBtnNe), Paint0);
            }

            if (N==22) //Game, Player, Rating, Place, Kons, Best, Zikls, CurrKon, CurrSco
            {
                // Bitmap1 is Wi by Hi, so W[1] is Wi/2. Labels go in the left half and values in
                // the right.
                W[0] = P(10); W[1] = Bitmap1.getWidth()/2; W[2] = Wi-P(10);
                T = P(70); H = P(33); F = P(23); O = P(30);

                // Reads the current user's record for AcGameID, and CARDS0.WTGood reports whether
                // it succeeded.
                CARDS0.UsersReadGameCARDS (GAMES.AcUser.Nick, GAMES.AcUser.Pw, GAMES.AcGameID);

                if(CARDS0.WTGood)
                { InfoGGood1 = true; }

                if (InfoGGood1)
                {
                    Place = GAMES.UsersReadPlace (CARDS0.AcGame.Rating, GAMES.AcGameID);
                    if(GAMES.WTGood)
                    {
                        // Place is parsed only when GAMES.WTGood is set, and a non-numeric reply
                        // here throws NumberFormatException. If the lookup fails, Place stays "-".
                        CARDS0.AcGame.Place = Integer.parseInt(Place);
                        InfoGGood2 = true;
                    }
                }

                BMIn = GAMES.MyWrite3D(BMIn, GetStr ("L_AcInfoG_", W_L), P(24), Color.YELLOW, 0, Wi, P(55), (byte) 4);

                for (int i=0; i<=8; i++)
                {

                    if (i%2==1)
                    {
                        // Row i spans T+H*i to T+H*(i+1), so the nine rows end at T+9*H. Odd rows
                        // get the red tint, even rows the yellow one.
                        GAMES.Gradient  (BMIn, 255,100,100,255,255,255, W[0], T+H*i, W[2], T+(i+1)*H );
                    }

                    if (i%2==0)
                    {
                        GAMES.Gradient  (BMIn, 255,255,100,255,255,255, W[0], T+H*i, W[2], T+(i+1)*H );
                    }

                    Paint0.setColor(Color.argb(255, 128, 0, 0 ));
                    Paint0.setStyle(Paint.Style.STROKE);

                    for (int j=0; j<=1; j++)
                    {
                        // Right and bottom edges reach one pixel further so neighbouring cell
                        // outlines share their boundary line.
                        Canvas1.drawRect( W[j], H*i+T, W[j+1]+1, (i+1)*H+T+1, Paint0);
                    }

                    Paint0.setStyle(Paint.Style.FILL);


                    if (i==0) {BMIn = GAMES.MyWrite3D(BMIn, (GetStr ("L_AcGame_", W_L)+ ":"), P(24), Color.RED, W[0]+O,W[1], H*i+T+F, (byte) 5);}
                    if (i==0) {BMIn = GAMES.MyWrite3D(BMIn, (L_Game[W_L]), P(24), Color.RED, W[1], W[2]-O, H*i+T+F, (byte) 6);}

                    if (i==1) {BMIn = GAMES.MyWrite3D(BMIn, (GetStr ("L_AcPlayer_", W_L)+ ":"), P(24), Color.RED, W[0]+O,W[1], H*i+T+F, (byte) 5);}
                    if (i==2) {BMIn = GAMES.MyWrite3D(BMIn, (GetStr ("L_AcRating_", W_L)+ ":"), P(24), Color.RED, W[0]+O,W[1], H*i+T+F, (byte) 5);}
                    if (i==3) {BMIn = GAMES.MyWrite3D(BMIn, (GetStr ("L_AcPlace_", W_L)+ ":"), P(24), Color.RED, W[0]+O,W[1], H*i+T+F, (byte) 5);}
                    if (i==4) {BMIn = GAMES.MyWrite3D(BMIn, (GetStr ("L_AcKons_", W_L)+ ":"), P(24), Color.RED, W[0]+O,W[1], H*i+T+F, (byte) 5);}
                    if (i==5) {BMIn = GAMES.MyWrite3D(BMIn, (GetStr ("L_AcBest_", W_L)+ ":"), P(24), Color.RED, W[0]+O,W[1], H*i+T+F, (byte) 5);}
                    if (i==6) {BMIn = GAMES.MyWrite3D(BMIn, (GetStr ("L_AcZikls_", W_L)+ ":"), P(24), Color.RED, W[0]+O,W[1], H*i+T+F, (byte) 5);}
                    if (i==7) {BMIn = GAMES.MyWrite3D(BMIn, (GetStr ("L_AcCurrKon_", W_L)+ ":"), P(24), Color.RED, W[0]+O,W[1], H*i+T+F, (byte) 5);}
                    if (i==8) {BMIn = GAMES.MyWrite3D(BMIn, (GetStr ("L_AcCurrSco_", W_L)+ ":"), P(24), Color.RED, W[0]+O,W[1], H*i+T+F, (byte) 5);}


                    Boolean Boo1 = !GAMES.AcUser.Nick.equals("");
                    Boolean Boo2 = InfoGGood1 & Boo1;

                    // Values appear only when AcOpen is at least 2, the game read succeeded and a
                    // nick is set. Otherwise only the labels show, plus "No Connect" if a read
                    // failed.
                    if (GAMES.AcOpen>=2 & Boo2)
                    {
                        if (i==1) {BMIn = GAMES.MyWrite3D(BMIn, GAMES.AcUser.Nick, P(24), Color.RED, W[1], W[2]-O, H*i+T+F, (byte) 6);}
                        if (i==2) {BMIn = GAMES.MyWrite3D(BMIn, GAMES.PlusZero2(CARDS0.AcGame.Rating), P(24), Color.RED, W[1], W[2]-O, H*i+T+F, (byte) 6);}
                        if (i==3) {BMIn = GAMES.MyWrite3D(BMIn, Place, P(24), Color.RED, W[1], W[2]-O, H*i+T+F, (byte) 6);}
                        if (i==4) {BMIn = GAMES.MyWrite3D(BMIn, CARDS0.AcGame.Kon+"", P(24), Color.RED, W[1], W[2]-O, H*i+T+F, (byte) 6);}
                        if (i==5) {BMIn = GAMES.MyWrite3D(BMIn, CARDS0.AcGame.Best+"", P(24), Color.RED, W[1], W[2]-O, H*i+T+F, (byte) 6);}
                        if (i==6) {BMIn = GAMES.MyWrite3D(BMIn, CARDS0.AcGame.Sessions+"", P(24), Color.RED, W[1], W[2]-O, H*i+T+F, (byte) 6);}
                        if (i==7) {BMIn = GAMES.MyWrite3D(BMIn, CARDS0.AcGame.KonL+"", P(24), Color.RED, W[1], W[2]-O, H*i+T+F, (byte) 6);}
                        if (i==8) {BMIn = GAMES.MyWrite3D(BMIn, CARDS0.AcGame.Score+"", P(24), Color.RED, W[1], W[2]-O, H*i+T+F, (byte) 6);}
                    }

                    // Any failed read, including a failed place lookup alone, puts "No Connect" in
                    // the value column of rows 1..8. Row 0 shows the game name from L_Game, which
                    // needs no network.
                    if (((i>0&(!InfoGGood2)))) {BMIn = GAMES.MyWrite3D(BMIn, "No Connect", P(24), Color.RED, W[1], W[2]-O, H*i+T+F, (byte) 6);}
                }

            }


            if (N==23) //Top
            {

                // Seven boundaries give six columns: number, nick, country, sex, city, rating.
                W[0] = P(10); W[1] = P(50); W[2] = P(220); W[3] = P(400); W[4] = P(440); W[5] = P(620); W[6] = Wi-P(10);
                T = P(70); H = P(28); F = P(20); O = P(8);

                GAMES.UsersReadTop10 ( GAMES.AcGameID );

                if(GAMES.WTGood)
                {
                    InfoGGood1 = true;
                }


                BMIn = GAMES.MyWrite3D(BMIn, GetStr ("L_AcTop10R_", W_L), P(24), Color.YELLOW, 0, Wi, P(55), (byte) 4);

                for (int i=0; i<=10; i++)
                {
                    // The header row has its own tint, and data rows alternate green (odd) and
                    // yellow (even).
                    if (i==0)  {   GAMES.Gradient  (BMIn, 255,100,100,255,255,255, W[0], T+H*i, W[6], T+(i+1)*H );   }
                    if (i>0&i%2==1)  {   GAMES.Gradient  (BMIn, 100,255,100,255,255,255, W[0], T+H*i, W[6], T+(i+1)*H );   }
                    if (i>0&i%2==0)  {   GAMES.Gradient  (BMIn, 255,255,100,255,255,255, W[0], T+H*i, W[6], T+(i+1)*H );   }

                    Paint0.setColor(Color.argb(255, 128, 0, 0 ));
                    Paint0.setStyle(Paint.Style.STROKE);

                    for (int j=0; j<=5; j++)
                    {
                        Canvas1.drawRect( W[j], H*i+T, W[j+1]+1, (i+1)*H+T+1, Paint0);
                    }
                    Paint0.setStyle(Paint.Style.FILL);


                    if (i==0)
                    {
                        BMIn = GAMES.MyWrite(BMIn, "№", P(20), Color.argb(255, 128, 0, 0 ), W[0], W[1], H*i+T+F, (byte) 4);
                        BMIn = GAMES.MyWrite(BMIn, GetStr ("L_Ac1Nick_", W_L), P(20), Color.argb(255, 128, 0, 0 ), W[1], W[2], H*i+T+F, (byte) 4);
                        BMIn = GAMES.MyWrite(BMIn, "C", P(20), Color.argb(255, 128, 0, 0 ), W[2], W[3], H*i+T+F, (byte) 4);
                        BMIn = GAMES.MyWrite(BMIn, GetStr ("L_Ac1Sex_", W_L), P(20), Color.argb(255, 128, 0, 0 ), W[3], W[4], H*i+T+F, (byte) 4);
                        BMIn = GAMES.MyWrite(BMIn, GetStr ("L_Ac1City_", W_L), P(20), Color.argb(255, 128, 0, 0 ), W[4], W[5], H*i+T+F, (byte) 4);
                        BMIn = GAMES.MyWrite(BMIn, GetStr ("L_AcRating_", W_L), P(20), Color.argb(255, 128, 0, 0 ), W[5], W[6], H*i+T+F, (byte) 4);
                    }

                    // && binds looser than &, so this reads i>=1 && (nick non-empty & read ok).
                    // Row 0 is the header, so AcTop10 is indexed 1..10 and needs at least 11
                    // entries, each with a non-null Nick.
                    if (i>=1 && !GAMES.AcTop10[i].Nick.equals("") & InfoGGood1)
                    {
                        BMIn = GAMES.MyWrite(BMIn, i+".", P(20), Color.RED, W[0], W[1], H*i+T+F, (byte) 4);
                        BMIn = GAMES.MyWrite(BMIn, GAMES.AcTop10[i].Nick, P(20), Color.RED, W[1]+O, W[2], H*i+T+F, (byte) 5);
                        BMIn = GAMES.MyWrite(BMIn, GAMES.AcTop10[i].Country, P(20), Color.RED, W[2]+O, W[3], H*i+T+F, (byte) 5);
                        BMIn = GAMES.MyWrite(BMIn, GAMES.AcTop10[i].Sex, P(20), Color.RED, W[3], W[4], H*i+T+F, (byte) 4);
                        BMIn = GAMES.MyWrite(BMIn, GAMES.AcTop10[i].City, P(20), Color.RED, W[4]+O, W[5], H*i+T+F, (byte) 5);
                        BMIn = GAMES.MyWrite(BMIn, GAMES.PlusZero2(GAMES.AcTop10[i].Rating), P(20), Color.RED, W[5], W[6]-P(10), H*i+T+F, (byte) 6);
                    }


                    // Without a top-ten read, every data row shows "No Connect" in the nick
                    // column.
                    if (i>=1&!InfoGGood1) {BMIn = GAMES.MyWrite(BMIn, "No Connect", P(20), Color.RED, W[1], W[2], H*i+T+F, (byte) 6);}
                }

            }

            if (N==24) //DiDs
            {
                BMIn = GAMES.MyWrite3D(BMIn, "DiDs", P(24), Color.YELLOW, 0, Wi, P(55), (byte) 4);

                Bitmap0 = Bitmap.createBitmap(P(64), P(64), Bitmap.Config.ARGB_8888);
                Ar = BitmapFactory.decodeResource(getResources(), R.drawable.dids1);
                Canvas1.drawBitmap(Ar, null, new Rect( P(30), P(85), P(30)+P(64), P(85)+P(64)), Paint0);

                Bitmap0 = Bitmap.createBitmap(P(160), P(160), Bitmap.Config.ARGB_8888);
                Ar = BitmapFactory.decodeResource(getResources(), R.drawable.dids2);
                // Centred horizontally, 160 wide from Wi/2-P(80) to Wi/2+P(80).
                Canvas1.drawBitmap(Ar, null, new Rect( Wi/2 - P(80), P(85), Wi/2 + P(80), P(85)+P(160)), Paint0);

                //DiDs в счёте есть
                BMIn = GAMES.MyWrite3D(BMIn, GAMES.AcUser.R04+ "", P(44), Color.YELLOW, 0,Wi, P(170), (byte) 4);

                //Кнопки «пополнить» и «купить лицензию»
                Boolean B1;
                Boolean Boo1 = (GAMES.AcUser.R04>=GAMES.Price) ? true: false;
                // The flag for the licence button is true only when Price is nonzero, the balance
                // R04 covers it, AcOpen is at least 2 and there is no online licence.
                B1 = (GAMES.Price!=0 & Boo1 & GAMES.AcOpen>=2) ? true: false;

                B1 = !GAMES.LicOnLine & B1;

                Boolean B3 = GAMES.AcOpen>=2;

                BMIn = DrawButton (BMIn, aAcDiDs1, bAcDiDs1, cAcDiDs1, dAcDiDs1, GetStr ("L_AcPopol_", W_L),"","","red",0,B3);
                BMIn = DrawButton (BMIn, aAcDiDs2, bAcDiDs2, cAcDiDs2, dAcDiDs2, GetStr ("L_AcBuyLic_", W_L),"","","red",0,B1);

                if (GAMES.LicOnLine){BMIn = GAMES.MyWrite (BMIn, GetStr ("L_AcDiDsBuyLic2_", W_L), P(24), Color.YELLOW, 0, Wi, P(370), (byte) 4); }
                // The three licence lines are exclusive: online licence, price in DiDs, or a Price
                // of zero.
                if (!GAMES.LicOnLine & GAMES.Price>0)
                {BMIn = GAMES.MyWrite (BMIn, GetStr ("L_AcDiDsLicSt_", W_L)+" "+GAMES.Price+" DiDs", P(24), Color.YELLOW, 0, Wi, P(370), (byte) 4); }
                if (!GAMES.LicOnLine & GAMES.Price==0)
                {BMIn = GAMES.MyWrite (BMIn, GetStr ("L_AcDiDsLicRd_", W_L), P(24), Color.YELLOW, 0, Wi, P(370), (byte) 4); }
            }


            //Кнопка «Ok»

            BMIn = DrawButton  (BMIn, aBtnAc, bBtnAc, cBtnAc, dBtnAc, "Ok", "", "", "red", 0, true);
            return  BMIn;
        }
    }
}
