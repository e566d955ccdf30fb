package ru.solberen.pinocle;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.widget.Toast;

import ru.solberen.units.CARDS;
import ru.solberen.units.CARDS0;
import ru.solberen.units.GAMES;

public class MainActivity extends Activity {

    /**
     * These are sound ids passed to Zv_Sound after a ranked send.
     */
    private int S_FiBads;
    private int S_FiGood;

    /**
     * ModeMenu 1 is the main menu, 2 the about screen, 3 options, 4 the result with medal, and 5
     * the result submission. Other values draw only the common frame.
     */
    int ModeMenu = 1;

    String NewName = "";
    String NewCity = "";
    String NewCountry = "";
    /**
     * Only "M" and "W" are drawn.
     */
    String NewSex = "M";
    /**
     * This value is stored in GAMES.WTPlaceX after a failed send and is compared by value to
     * re-enable Send.
     */
    String NOCONNECT0 = "No Connect";

    // language
    byte W_L = 0;

        public class GraphicsView extends View {

        Bitmap BMBG,BMClock,BMWed10,
        BMWed09,BMWed08,BMWed07,BMWed06,BMWed05,BMWed04,BMWed03,BMWed02,
        BMCandles6,BMCandles5,BMCandles4,BMCandles3,BMCandles2,BMCandles1,BMCandlesA, BMCandles0,
        BMHelp, BMSvitok, BMTitle,
        BMCaption, BMMedalBg,BMMedalBg3,BMMedalBg2,BMMedalBg1,
        BMElite, BMStat, BMKeyL,
        BMMyAdv, BMMenuL, BMMenuR, BMFirma, BMIcon,
        BMOptY,BMOptN, BMOptFlagDeu,BMOptFlagEng,BMOptFlagRus, BMOptSound,BMOptGame,
        BMOptSpeed,BMOptBG, BMNext,BMArrowL,BMArrowR,BMPopupClose
        ,BMWTEarth,BMWTMan,BMWTWoman;

        /**
         * Res is the result shown in modes 4 and 5 and sent to the server.
         */
        int Res;
        /**
         * Wi is the width used to centre the title and the mode-5 icons.
         */
        int Wi;

        String Version_G = "V 5.0S";
        /**
         * Entries are ordered by W_L. Any other W_L throws ArrayIndexOutOfBoundsException on the
         * about screen.
         */
        String[]  L_Me = { "J. Smith","\u0414\u0436. \u0421\u043c\u0438\u0442","J. Smith" };
        String[]  L_Date = { "December 4, 2022","4 \u0414\u0435\u043a\u0430\u0431\u0440\u044f, 2022","4. Dezember 2022" };

        /**
         * Every a/b/c/d group is left, top, right, bottom. For example, the left candle stand
         * spans 100 x 250 px at (50, 3).
         */
        int aSvechiL = 50; int bSvechiL = 3; int cSvechiL = 150; int dSvechiL = 253;
        int aSvechiR = 650; int bSvechiR = 3; int cSvechiR = 750; int dSvechiR = 253;

        int aBtnAb = 25; int bBtnAb = 206; int cBtnAb = 175; int dBtnAb = 235;
        int aBtnOp = 625; int bBtnOp = 206; int cBtnOp = 775; int dBtnOp = 235;
        int aMenuL = 20; int bMenuL = 238;
        int aMenuR = 620; int bMenuR = 238;
        int aCaption = 200; int bCaption = 15;

        int bBtnCh1 = 100;

        int aElite = 225; int bElite = 205; int cElite = 575; int dElite = 235;

        int aBtnPl0 = 200; int bBtnPl0 = 250; int cBtnPl0 = 600; int dBtnPl0 = 279;
        int aBtnPl1 = 200; int bBtnPl1 = 295; int cBtnPl1 = 600; int dBtnPl1 = 324;
        int aBtnPl2 = 200; int bBtnPl2 = 325; int cBtnPl2 = 600; int dBtnPl2 = 354;
        int aBtnPl3 = 200; int bBtnPl3 = 355; int cBtnPl3 = 600; int dBtnPl3 = 384;

        int aBtnExit = 325; int bBtnExit = 400; int cBtnExit = 475; int dBtnExit = 429;

        int aSvitok = 250; int bSvitok = 20; int cSvitok = 550;

        int aAbCap = 302; int bAbCap = 80; int cAbCap = 502; int dAbCap = 115;
        int bAbVer = 125;
        int bAbDate = 150;
        int bAbMe = 185;
        int bAbLink1 = 215;
        int aAbFirma = 300; int bAbFirma = 275; int cAbFirma = 364; int dAbFirma = 339;
        int aAbIcon = 440; int bAbIcon =275; int cAbIcon = 504; int dAbIcon = 339;

        int aBtnTh = 300; int bBtnTh = 240; int cBtnTh = 500; int dBtnTh = 270;

        int bOpCap = 85;
        int bOpKat = 115;
        int aOpItm11 = 335; int bOpItm11 = 145; int cOpItm11 = 383; int dOpItm11 = 193;
        int aOpItm12 = 335;

        int aHelp;


        /**
         * Draws one frame of the current menu screen onto BMIn and returns it. Each call also
         * advances the NSvechi, NWed and CARDS.NMouse animation counters, so calling it more than
         * once per frame speeds up the animations. The Canvas needs a mutable bitmap.
         */
        public Bitmap DrawMenu(Bitmap BMIn) {
            // c stays bound to the bitmap passed in. Draws through c after a helper call only show
            // in the returned bitmap if that helper returned the same bitmap.
            Canvas c = new Canvas(BMIn);
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setDither(true);
            paint.setFilterBitmap(true);

            // The background goes first; everything after it paints over it.
            c.drawBitmap(BMBG,0,0,null);

            if (ModeMenu == 1) {c.drawBitmap(BMCaption,aCaption,bCaption,null); }

            // left candlestick
            if (KK < 1.6) {
                c.drawBitmap(BMCandles0, null,
                        new Rect(aSvechiL, bSvechiL, cSvechiL, dSvechiL), null);
            }
            if (KK >= 1.6) {
                c.drawBitmap(BMCandlesA, null,
                        new Rect(aSvechiL, bSvechiL, cSvechiL, dSvechiL), null);
            }
            int x,y;
            y = bSvechiL; x = aSvechiL;
            // A NSvechi value outside 1..6 draws no flames on this call. The increment below
            // brings it back into range.
            if (KK < 1.6) {
                // The three small-stand flames use frames NSvechi, NSvechi+1 and NSvechi+2,
                // wrapping after 6. For example, NSvechi 5 gives 5, 6, 1. Flames sit 25 px apart
                // and alternate between y+15 and y+1.
                if (NSvechi == 1) {c.drawBitmap(BMCandles1, x + 16, y + 15, null); }
                if (NSvechi == 1) {c.drawBitmap(BMCandles2, x + 41, y + 1, null); }
                if (NSvechi == 1) {c.drawBitmap(BMCandles3, x + 66, y + 15, null); }

                if (NSvechi == 2) {c.drawBitmap(BMCandles2, x + 16, y + 15, null); }
                if (NSvechi == 2) {c.drawBitmap(BMCandles3, x + 41, y + 1, null); }
                if (NSvechi == 2) {c.drawBitmap(BMCandles4, x + 66, y + 15, null); }

                if (NSvechi == 3) {c.drawBitmap(BMCandles3, x + 16, y + 15, null); }
                if (NSvechi == 3) {c.drawBitmap(BMCandles4, x + 41, y + 1, null); }
                if (NSvechi == 3) {c.drawBitmap(BMCandles5, x + 66, y + 15, null); }

                if (NSvechi == 4) {c.drawBitmap(BMCandles4, x + 16, y + 15, null); }
                if (NSvechi == 4) {c.drawBitmap(BMCandles5, x + 41, y + 1, null); }
                if (NSvechi == 4) {c.drawBitmap(BMCandles6, x + 66, y + 15, null); }

                if (NSvechi == 5) {c.drawBitmap(BMCandles5, x + 16, y + 15, null); }
                if (NSvechi == 5) {c.drawBitmap(BMCandles6, x + 41, y + 1, null); }
                if (NSvechi == 5) {c.drawBitmap(BMCandles1, x + 66, y + 15, null); }

                if (NSvechi == 6) {c.drawBitmap(BMCandles6, x + 16, y + 15, null); }
                if (NSvechi == 6) {c.drawBitmap(BMCandles1, x + 41, y + 1, null); }
                if (NSvechi == 6) {c.drawBitmap(BMCandles2, x + 66, y + 15, null); }
            }
            if (KK >= 1.6) {
                // The large stand moves the origin by (6, 18) and draws five flames, frames
                // NSvechi..NSvechi+4 wrapped. For example, NSvechi 3 gives 3, 4, 5, 6, 1.
                x += 6; y += 18;
                if (NSvechi == 1) {c.drawBitmap(BMCandles1, x + 16, y + 15, null); }
                if (NSvechi == 1) {c.drawBitmap(BMCandles2, x + 41, y + 1, null); }
                if (NSvechi == 1) {c.drawBitmap(BMCandles3, x + 66, y + 15, null); }
                if (NSvechi == 1) {c.drawBitmap(BMCandles4, x + 91, y + 1, null); }
                if (NSvechi == 1) {c.drawBitmap(BMCandles5, x + 116, y + 15, null); }

                if (NSvechi == 2) {c.drawBitmap(BMCandles2, x + 16, y + 15, null); }
                if (NSvechi == 2) {c.drawBitmap(BMCandles3, x + 41, y + 1, null); }
                if (NSvechi == 2) {c.drawBitmap(BMCandles4, x + 66, y + 15, null); }
                if (NSvechi == 2) {c.drawBitmap(BMCandles5, x + 91, y + 1, null); }
                if (NSvechi == 2) {c.drawBitmap(BMCandles6, x + 116, y + 15, null); }

                if (NSvechi == 3) {c.drawBitmap(BMCandles3, x + 16, y + 15, null); }
                if (NSvechi == 3) {c.drawBitmap(BMCandles4, x + 41, y + 1, null); }
                if (NSvechi == 3) {c.drawBitmap(BMCandles5, x + 66, y + 15, null); }
                if (NSvechi == 3) {c.drawBitmap(BMCandles6, x + 91, y + 1, null); }
                if (NSvechi == 3) {c.drawBitmap(BMCandles1, x + 116, y + 15, null); }

                if (NSvechi == 4) {c.drawBitmap(BMCandles4, x + 16, y + 15, null); }
                if (NSvechi == 4) {c.drawBitmap(BMCandles5, x + 41, y + 1, null); }
                if (NSvechi == 4) {c.drawBitmap(BMCandles6, x + 66, y + 15, null); }
                if (NSvechi == 4) {c.drawBitmap(BMCandles1, x + 91, y + 1, null); }
                if (NSvechi == 4) {c.drawBitmap(BMCandles2, x + 116, y + 15, null); }

                if (NSvechi == 5) {c.drawBitmap(BMCandles5, x + 16, y + 15, null); }
                if (NSvechi == 5) {c.drawBitmap(BMCandles6, x + 41, y + 1, null); }
                if (NSvechi == 5) {c.drawBitmap(BMCandles1, x + 66, y + 15, null); }
                if (NSvechi == 5) {c.drawBitmap(BMCandles2, x + 91, y + 1, null); }
                if (NSvechi == 5) {c.drawBitmap(BMCandles3, x + 116, y + 15, null); }

                if (NSvechi == 6) {c.drawBitmap(BMCandles6, x + 16, y + 15, null); }
                if (NSvechi == 6) {c.drawBitmap(BMCandles1, x + 41, y + 1, null); }
                if (NSvechi == 6) {c.drawBitmap(BMCandles2, x + 66, y + 15, null); }
                if (NSvechi == 6) {c.drawBitmap(BMCandles3, x + 91, y + 1, null); }
                if (NSvechi == 6) {c.drawBitmap(BMCandles4, x + 116, y + 15, null); }
            }
            // right candlestick
            if (KK < 1.6) {
                c.drawBitmap(BMCandles0, null,
                        new Rect(aSvechiR, bSvechiR, cSvechiR, dSvechiR), null);
            }
            if (KK >= 1.6) {
                c.drawBitmap(BMCandlesA, null,
                        new Rect(aSvechiR, bSvechiR, cSvechiR, dSvechiR), null);
            }
            // The right stand's frames run two ahead of the left. For NSvechi 1 the left shows 1,
            // 2, 3 and the right shows 3, 4, 5, so the two stands do not flicker in step.
            y = bSvechiR; x = aSvechiR;
            if (KK < 1.6) {
                if (NSvechi == 1) {c.drawBitmap(BMCandles3, x + 16, y + 15, null); }
                if (NSvechi == 1) {c.drawBitmap(BMCandles4, x + 41, y + 1, null); }
                if (NSvechi == 1) {c.drawBitmap(BMCandles5, x + 66, y + 15, null); }

                if (NSvechi == 2) {c.drawBitmap(BMCandles4, x + 16, y + 15, null); }
                if (NSvechi == 2) {c.drawBitmap(BMCandles5, x + 41, y + 1, null); }
                if (NSvechi == 2) {c.drawBitmap(BMCandles6, x + 66, y + 15, null); }

                if (NSvechi == 3) {c.drawBitmap(BMCandles5, x + 16, y + 15, null); }
                if (NSvechi == 3) {c.drawBitmap(BMCandles6, x + 41, y + 1, null); }
                if (NSvechi == 3) {c.drawBitmap(BMCandles1, x + 66, y + 15, null); }

                if (NSvechi == 4) {c.drawBitmap(BMCandles6, x + 16, y + 15, null); }
                if (NSvechi == 4) {c.drawBitmap(BMCandles1, x + 41, y + 1, null); }
                if (NSvechi == 4) {c.drawBitmap(BMCandles2, x + 66, y + 15, null); }

                if (NSvechi == 5) {c.drawBitmap(BMCandles1, x + 16, y + 15, null); }
                if (NSvechi == 5) {c.drawBitmap(BMCandles2, x + 41, y + 1, null); }
                if (NSvechi == 5) {c.drawBitmap(BMCandles3, x + 66, y + 15, null); }

                if (NSvechi == 6) {c.drawBitmap(BMCandles2, x + 16, y + 15, null); }
                if (NSvechi == 6) {c.drawBitmap(BMCandles3, x + 41, y + 1, null); }
                if (NSvechi == 6) {c.drawBitmap(BMCandles4, x + 66, y + 15, null); }
            }
            if (KK >= 1.6) {
                x += 6; y += 18;
                if (NSvechi == 1) {c.drawBitmap(BMCandles3, x + 16, y + 15, null); }
                if (NSvechi == 1) {c.drawBitmap(BMCandles4, x + 41, y + 1, null); }
                if (NSvechi == 1) {c.drawBitmap(BMCandles5, x + 66, y + 15, null); }
                if (NSvechi == 1) {c.drawBitmap(BMCandles6, x + 91, y + 1, null); }
                if (NSvechi == 1) {c.drawBitmap(BMCandles1, x + 116, y + 15, null); }

                if (NSvechi == 2) {c.drawBitmap(BMCandles4, x + 16, y + 15, null); }
                if (NSvechi == 2) {c.drawBitmap(BMCandles5, x + 41, y + 1, null); }
                if (NSvechi == 2) {c.drawBitmap(BMCandles6, x + 66, y + 15, null); }
                if (NSvechi == 2) {c.drawBitmap(BMCandles1, x + 91, y + 1, null); }
                if (NSvechi == 2) {c.drawBitmap(BMCandles2, x + 116, y + 15, null); }

                if (NSvechi == 3) {c.drawBitmap(BMCandles5, x + 16, y + 15, null); }
                if (NSvechi == 3) {c.drawBitmap(BMCandles6, x + 41, y + 1, null); }
                if (NSvechi == 3) {c.drawBitmap(BMCandles1, x + 66, y + 15, null); }
                if (NSvechi == 3) {c.drawBitmap(BMCandles2, x + 91, y + 1, null); }
                if (NSvechi == 3) {c.drawBitmap(BMCandles3, x + 116, y + 15, null); }

                if (NSvechi == 4) {c.drawBitmap(BMCandles6, x + 16, y + 15, null); }
                if (NSvechi == 4) {c.drawBitmap(BMCandles1, x + 41, y + 1, null); }
                if (NSvechi == 4) {c.drawBitmap(BMCandles2, x + 66, y + 15, null); }
                if (NSvechi == 4) {c.drawBitmap(BMCandles3, x + 91, y + 1, null); }
                if (NSvechi == 4) {c.drawBitmap(BMCandles4, x + 116, y + 15, null); }

                if (NSvechi == 5) {c.drawBitmap(BMCandles1, x + 16, y + 15, null); }
                if (NSvechi == 5) {c.drawBitmap(BMCandles2, x + 41, y + 1, null); }
                if (NSvechi == 5) {c.drawBitmap(BMCandles3, x + 66, y + 15, null); }
                if (NSvechi == 5) {c.drawBitmap(BMCandles4, x + 91, y + 1, null); }
                if (NSvechi == 5) {c.drawBitmap(BMCandles5, x + 116, y + 15, null); }

                if (NSvechi == 6) {c.drawBitmap(BMCandles2, x + 16, y + 15, null); }
                if (NSvechi == 6) {c.drawBitmap(BMCandles3, x + 41, y + 1, null); }
                if (NSvechi == 6) {c.drawBitmap(BMCandles4, x + 66, y + 15, null); }
                if (NSvechi == 6) {c.drawBitmap(BMCandles5, x + 91, y + 1, null); }
                if (NSvechi == 6) {c.drawBitmap(BMCandles6, x + 116, y + 15, null); }
            }
            // advance the candle flame animation frame (1..6)
            NSvechi++; if (NSvechi >= 7) { NSvechi = 1;  };

            c.drawBitmap(BMHelp, null,
                 new Rect(aHelp, bHelp, cHelp, dHelp), paint);

            c.drawBitmap(BMMyAdv,aMyAdv,bMyAdv,null);

            if (ModeMenu == 1) {
                // Strings are looked up by name plus the W_L suffix, so W_L 1 looks up
                // "L_About_1". A missing name makes getIdentifier return 0, and getString then
                // throws Resources.NotFoundException.
                BMIn = DrawButton(BMIn, aBtnAb, bBtnAb, cBtnAb, dBtnAb,
                getString(getResources().getIdentifier("L_About_" + W_L,
                 "string", getPackageName())),"","", "red",0,true);

                BMIn = DrawButton(BMIn,aBtnOp,bBtnOp,cBtnOp,dBtnOp,
                getString(getResources().getIdentifier("L_Options_" + W_L,
                "string", getPackageName())),"","","red",0,true);

                // The title is placed P(150) left of the horizontal centre.
                c.drawBitmap(BMTitle,Wi / 2 - P(150),bBtnCh1,null);
                c.drawBitmap(BMElite,null,
                new Rect(aElite, bElite, cElite, dElite),paint);

                String SM1, SM2, SM3, SM4;
                SM1 = getString(getResources().getIdentifier("L_PlayerM_" + W_L,
                        "string", getPackageName()));

                SM2 = getString(getResources().getIdentifier("L_KonM_" + W_L,
                        "string", getPackageName()));

                SM3 = getString(getResources().getIdentifier("L_ScoreM_" + W_L,
                        "string", getPackageName()));

                SM4 = getString(getResources().getIdentifier("L_Exit_" + W_L,
                        "string", getPackageName()));

                BMIn = DrawButton(BMIn, aBtnPl0,bBtnPl0,cBtnPl0,dBtnPl0,
                        SM1,SM2,SM3, "aqua", 2,true);

                // Player columns are passed as 1, 3, 2 so they line up under the header labels:
                // player, Kon, score.
                BMIn = DrawButton(BMIn, aBtnPl1,bBtnPl1,cBtnPl1,dBtnPl1,
                        Players[1][1],Players[1][3],Players[1][2], "navy", 2,true);

                BMIn = DrawButton(BMIn, aBtnPl2,bBtnPl2,cBtnPl2,dBtnPl2,
                        Players[2][1],Players[2][3],Players[2][2], "navy", 2,true);

                // When AcOpen is 3, the open account's nick, KonL and Score replace the third
                // player row. The two branches exclude each other.
                if (GAMES.AcOpen != 3) {
                    BMIn = DrawButton(BMIn, aBtnPl3,bBtnPl3,cBtnPl3,dBtnPl3,
                            Players[3][1],Players[3][3],Players[3][2], "navy", 2,true);
                }
                if (GAMES.AcOpen == 3) {
                    BMIn = DrawButton(BMIn, aBtnPl3,bBtnPl3,cBtnPl3,dBtnPl3,
                            GAMES.AcUser.Nick,
                            ""+CARDS0.AcGame.KonL, ""+CARDS0.AcGame.Score, "red", 2,true);
                }
                BMIn = DrawButton(BMIn, aBtnExit,bBtnExit,cBtnExit,dBtnExit,
                        SM4,"","","red",0,true);

                c.drawBitmap(BMWTEarth,null,
                        new Rect(aEarth, bEarth, cEarth, dEarth),paint);

                c.drawBitmap(BMKeyL, aKeyL, bKeyL, null);

                // BMStat is drawn after ShowAcc, so it lies on top of the account overlay.
                BMIn = ShowAcc(BMIn, GAMES.AcOpen);
                c.drawBitmap(BMStat, aStat, bStat, null);

            }

            if (ModeMenu == 2) {
                // Only N_Link 2 picks the second link. Any other value shows the first.
                String LinkA = CARDS.L_Link12;
                if (GAMES.N_Link == 2) {LinkA = CARDS.L_Link22; }
                String VG = Version_G;
                if (GAMES.Demo) { VG = Version_G + " Demo";}
                c.drawBitmap(BMSvitok,aSvitok,bSvitok,null);
                c.drawBitmap(BMCaption,null,
                        new Rect(aAbCap, bAbCap, cAbCap, dAbCap),paint);
                // Font sizes scale with KK and are truncated. For example, 26 at KK 1.5 gives 39.
                BMIn = GAMES.MyWrite3D(BMIn,VG,(int)(26 * KK),
                        Color.RED,aSvitok,cSvitok,bAbVer,(byte)1);

                BMIn = GAMES.MyWrite3D(BMIn,L_Date[W_L],(int)(26 * KK),
                        Color.BLUE,aSvitok,cSvitok,bAbDate,(byte)1);

                BMIn = GAMES.MyWrite3D(BMIn,L_Me[W_L],(int)(26 * KK),Color.RED,aSvitok,cSvitok,bAbMe,(byte)1);

                BMIn = GAMES.MyWriteUL(BMIn,LinkA,(int)(12 * KK),Color.BLUE,aSvitok,cSvitok,bAbLink1,(byte)1);

                BMIn = DrawButton(BMIn, aBtnTh, bBtnTh, cBtnTh, dBtnTh,
                        GetStr("L_Thank_",W_L),"", "", "red", 0,true);

                c.drawBitmap(BMFirma,null,
                        new Rect(aAbFirma, bAbFirma, cAbFirma, dAbFirma),paint);
                c.drawBitmap(BMIcon,null,
                        new Rect(aAbIcon, bAbIcon, cAbIcon, dAbIcon),paint);

                // memory available to the app, in megabytes
                ActivityManager activityManager =
                        (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
                // This is the per-app heap limit in megabytes, shown on the about screen.
                int memoryClass = activityManager.getMemoryClass();
                BMIn = MyWrite(BMIn,String.valueOf(memoryClass) + " Mb",P(12),Color.RED,
                        aSvitok,cSvitok, dAbIcon + P(10),(byte)1);

                BMIn = DrawButton(BMIn, aBtnExit, bBtnExit, cBtnExit, dBtnExit,
                "Ok","","", "red", 0,true);
            }

            if (ModeMenu == 3) {
                c.drawBitmap(BMSvitok,aSvitok,bSvitok,null);

                // Options have five pages, shown as for example "3/5". Page 1 has only a right
                // arrow, page 5 only a left arrow, and pages 2..4 have both.
                BMIn = MyWrite(BMIn,NOpt + "/5",(int)(16 * KK),
                        Color.RED,aSvitok,cSvitok,bOpNiz,(byte)1);

                BMIn = DrawButton(BMIn, aBtnExit, bBtnExit, cBtnExit, dBtnExit,
                        "Ok","","", "red", 0,true);

                BMIn = MyWrite(BMIn,getString(getResources().getIdentifier("L_Options_" + W_L,
                        "string", getPackageName())),(int)(24 * KK),Color.RED,aSvitok,cSvitok,bOpCap,(byte)1);

                if ( NOpt == 1) {
                    BMIn = MyWrite(BMIn,getString(getResources().getIdentifier("L_General_" + W_L,
                            "string", getPackageName())),(int)(20 * KK),Color.BLUE,aSvitok,cSvitok,bOpKat,(byte)1);
                    // Each W_L value draws its own flag. A value outside 0..2 draws none.
                    if (W_L == 0) {c.drawBitmap(BMOptFlagEng,null,
                            new Rect(aOpItm11, bOpItm11, cOpItm11, dOpItm11),paint); }
                    if (W_L == 1) {c.drawBitmap(BMOptFlagRus,null,
                            new Rect(aOpItm11, bOpItm11, cOpItm11, dOpItm11),paint); }
                    if (W_L == 2) {c.drawBitmap(BMOptFlagDeu,null,
                            new Rect(aOpItm11, bOpItm11, cOpItm11, dOpItm11),paint); }

                    c.drawBitmap(BMNext,null,
                            new Rect(aOpItm12, bOpItm12, cOpItm12, dOpItm12),paint);
                    BMIn = MyWrite(BMIn,getString(getResources().getIdentifier("L_Lang_" + W_L,
                            "string", getPackageName())),
                            (int)(18 * KK),Color.RED,aOpItm13,0,bOpItm13,(byte)2);
                    // The language name key and its suffix both follow W_L. For example, W_L 1
                    // reads "L_Rus_1".
                    if (W_L == 0) {BMIn = MyWrite(BMIn,getString(getResources().
                            getIdentifier("L_Eng_" + W_L,
                                    "string", getPackageName())),(int)(16 * KK),
                            Color.BLUE,aOpItm14,0,bOpItm14,(byte)2);  }
                    if (W_L == 1) {BMIn = MyWrite(BMIn,getString(getResources().
                            getIdentifier("L_Rus_" + W_L,
                                    "string", getPackageName())),(int)(16 * KK),
                            Color.BLUE,aOpItm14,0,bOpItm14,(byte)2);  }
                    if (W_L == 2) {BMIn = MyWrite(BMIn,getString(getResources().
                            getIdentifier("L_Deu_" + W_L,
                                    "string", getPackageName())),(int)(16 * KK),
                            Color.BLUE,aOpItm14,0,bOpItm14,(byte)2);  }

                    c.drawBitmap(BMOptSpeed,null,
                            new Rect(aOpItm21, bOpItm21, cOpItm21, dOpItm21),paint);
                    c.drawBitmap(BMNext,null,
                            new Rect(aOpItm22, bOpItm22, cOpItm22, dOpItm22),paint);
                    BMIn = MyWrite(BMIn,getString(getResources().getIdentifier("L_Speed0_" + W_L,
                            "string", getPackageName())),(int)(18 * KK),Color.RED,
                            aOpItm23,0,bOpItm23,(byte)2);
                    BMIn = MyWrite(BMIn,""+ O_Speed, (int) (16 * KK), Color.BLUE, aOpItm24, 0, bOpItm24, (byte) 2);

                    c.drawBitmap(BMOptSound,null,
                            new Rect(aOpItm31, bOpItm31, cOpItm31, dOpItm31),paint);
                    BMIn = MyWrite(BMIn,getString(getResources().getIdentifier("L_Sound_" + W_L,
                            "string", getPackageName())),(int)(18 * KK),Color.RED,
                            aOpItm33,0,bOpItm33,(byte)2);
                    // Exactly one of the two sound states is drawn, with its matching Y or N icon.
                    if (O_SoundW) {
                        BMIn = MyWrite(BMIn, getString(getResources().getIdentifier("L_Enabled_" + W_L,
                                "string", getPackageName())), (int) (16 * KK), Color.BLUE,
                                aOpItm34, 0, bOpItm34, (byte) 2);
                        c.drawBitmap(BMOptY, null,
                                new Rect(aOpItm32, bOpItm32, cOpItm32, dOpItm32), paint);
                    }
                    if (!(O_SoundW)) {
                        BMIn = MyWrite(BMIn, getString(getResources().getIdentifier("L_Disabled_" + W_L,
                                "string", getPackageName())), (int) (16 * KK), Color.BLUE,
                                aOpItm34, 0, bOpItm34, (byte) 2);
                        c.drawBitmap(BMOptN, null,
                                new Rect(aOpItm32, bOpItm32, cOpItm32, dOpItm32), paint);
                    }
                    c.drawBitmap(BMArrowR,null,
                    new Rect(aOpArR, bOpArR, cOpArR, dOpArR),paint);
                }

                if (NOpt == 2) {
                    BMIn = MyWrite(BMIn,getString(getResources().getIdentifier("L_Cards_" + W_L,
                            "string", getPackageName())),(int)(20 * KK),Color.BLUE,aSvitok,cSvitok,bOpKat,(byte)1);

                    BMIn = CARDS.Card_W(BMIn, "\u0412\u0447", aOpCard1, bOpCards);
                    BMIn = CARDS.Card_W(BMIn, "\u0414\u0431", aOpCard2, bOpCards);
                    BMIn = CARDS.Card_W(BMIn, "\u041a\u043a", aOpCard3, bOpCards);
                    BMIn = CARDS.Card_W(BMIn, "\u0422\u043f", aOpCard4, bOpCards);

                    // The empty labels leave only the button frame.
                    BMIn = DrawButton(BMIn, aOpBtn, bOpBtn, cOpBtn, dOpBtn,
                            "", "", "", "red", 0,true);

                    c.drawBitmap(BMNext, null,
                            new Rect(aOpBtnN, bOpBtnN, cOpBtnN, dOpBtnN), paint);

                    c.drawBitmap(BMArrowL, null,
                            new Rect(aOpArL, bOpArL, cOpArL, dOpArL), paint);

                    c.drawBitmap(BMArrowR, null,
                            new Rect(aOpArR, bOpArR, cOpArR, dOpArR), paint);
                }

                if (NOpt == 3) {
                    BMIn = MyWrite(BMIn,getString(getResources().getIdentifier("L_Decks_" + W_L,
                            "string", getPackageName())),(int)(20 * KK),Color.BLUE,aSvitok,cSvitok,bOpKat,(byte)1);

                    BMIn = CARDS.Card_B(BMIn, aOpDeck, bOpCards);

                    BMIn = DrawButton(BMIn, aOpBtn, bOpBtn, cOpBtn, dOpBtn,
                            "", "", "", "red", 0,true);

                    c.drawBitmap(BMNext,null,
                            new Rect(aOpBtnN, bOpBtnN, cOpBtnN, dOpBtnN),paint);

                    c.drawBitmap(BMArrowL,null,
                            new Rect(aOpArL, bOpArL, cOpArL, dOpArL),paint);

                    c.drawBitmap(BMArrowR,null,
                            new Rect(aOpArR, bOpArR, cOpArR, dOpArR),paint);
                }

                if (NOpt == 4) {
                    BMIn = MyWrite(BMIn,getString(getResources().getIdentifier("L_GameX_" + W_L,
                            "string", getPackageName())),(int)(20 * KK),Color.BLUE,aSvitok,cSvitok,bOpKat,(byte)1);

                    c.drawBitmap(BMOptGame,null,
                            new Rect(aOpItm11, bOpItm11, cOpItm11, dOpItm11),paint);
                    c.drawBitmap(BMNext,null,
                            new Rect(aOpItm12, bOpItm12, cOpItm12, dOpItm12),paint);

                    BMIn = MyWrite(BMIn,getString(getResources().getIdentifier("L_PayFor9_" + W_L,
                            "string", getPackageName())),(int)(18 * KK),Color.RED,
                            aOpItm13,0,bOpItm13,(byte)2);
                    if (OBez107) {
                        BMIn = MyWrite(BMIn,getString(getResources().getIdentifier("L_Yes_" + W_L,
                                "string", getPackageName())),(int)(16 * KK),Color.BLUE,
                                aOpItm14,0,bOpItm14,(byte)2);
                    }
                    if (!OBez107) { BMIn = MyWrite(BMIn,getString(getResources().
                            getIdentifier("L_No_" + W_L,
                                    "string", getPackageName())),(int)(16 * KK),
                            Color.BLUE,aOpItm14,0,bOpItm14,(byte)2);  }

                    c.drawBitmap(BMOptGame,null,
                            new Rect(aOpItm21, bOpItm21, cOpItm21, dOpItm21),paint);
                    c.drawBitmap(BMNext,null,
                            new Rect(aOpItm22, bOpItm22, cOpItm22, dOpItm22),paint);

                    BMIn = MyWrite(BMIn,getString(getResources().getIdentifier("L_ShortPinocle_" + W_L,
                            "string", getPackageName())),(int)(18 * KK),Color.RED,
                            aOpItm23,0,bOpItm23,(byte)2);
                    if (OBez500) {
                        BMIn = MyWrite(BMIn,getString(getResources().getIdentifier("L_Yes_" + W_L,
                                "string", getPackageName())),(int)(16 * KK),Color.BLUE,
                                aOpItm24,0,bOpItm24,(byte)2);
                    }
                    if (!OBez500) { BMIn = MyWrite(BMIn,getString(getResources().
                            getIdentifier("L_No_" + W_L,
                                    "string", getPackageName())),(int)(16 * KK),
                            Color.BLUE,aOpItm24,0,bOpItm24,(byte)2);  }

                    c.drawBitmap(BMArrowL,null,
                            new Rect(aOpArL, bOpArL, cOpArL, dOpArL),paint);
                    c.drawBitmap(BMArrowR,null,
                            new Rect(aOpArR, bOpArR, cOpArR, dOpArR),paint);
                }

                if (NOpt == 5) {
                    BMIn = MyWrite(BMIn,getString(getResources().getIdentifier("L_BG2_" + W_L,
                            "string", getPackageName())),(int)(20 * KK),Color.BLUE,aSvitok,cSvitok,bOpKat,(byte)1);

                    c.drawBitmap(BMOptBG,null,
                            new Rect(aOpItm11, bOpItm11, cOpItm11, dOpItm11),paint);
                    c.drawBitmap(BMNext,null,
                            new Rect(aOpItm12, bOpItm12, cOpItm12, dOpItm12),paint);

                    c.drawBitmap(BMOptBG,null,
                            new Rect(aOpItm21, bOpItm21, cOpItm21, dOpItm21),paint);
                    c.drawBitmap(BMNext,null,
                            new Rect(aOpItm22, bOpItm22, cOpItm22, dOpItm22),paint);

                    BMIn = MyWrite(BMIn,GetStr("L_BG2_",W_L),(int)(18 * KK),Color.RED,
                            aOpItm13,0,bOpItm13,(byte)2);

                    // background style: 1..7, 8..14, 15..21
                    if (((O_BG >= 1) & (O_BG <= 7)) ) { BMIn = MyWrite(BMIn,GetStr("L_BGA_",W_L),
                            (int)(16 * KK),Color.BLUE,aOpItm14,0,bOpItm14,(byte)2); }

                    if ((O_BG >= 8) & (O_BG <= 14) ) { BMIn = MyWrite(BMIn,GetStr("L_BGB_",W_L),(int)(16 * KK),Color.BLUE,
                            aOpItm14,0,bOpItm14,(byte)2); }

                    if ((O_BG >= 15) & (O_BG <= 21)) {  BMIn = MyWrite(BMIn,GetStr("L_BGC_",W_L),(int)(16 * KK),Color.BLUE,aOpItm14,
                            0,bOpItm14,(byte)2);
                    }

                    BMIn = MyWrite(BMIn,GetStr("L_BGColor_",W_L),(int)(18 * KK),Color.RED,
                            aOpItm23,0,bOpItm23,(byte)2);

                    // background colour repeats every 7 values
                    if ( (O_BG == 1) | (O_BG == 8) | (O_BG == 15) )
                    { BMIn = MyWrite(BMIn,GetStr("L_BGRed_",W_L),
                            (int)(16 * KK),Color.BLUE,aOpItm24,0,bOpItm24,(byte)2); }

                    if ((O_BG == 2) | (O_BG == 9) | (O_BG == 16)  )
                    { BMIn = MyWrite(BMIn,GetStr("L_BGGreen_",W_L),
                            (int)(16 * KK),Color.BLUE,aOpItm24,0,bOpItm24,(byte)2); }

                    if ((O_BG == 3) | (O_BG == 10) | (O_BG == 17) )
                    { BMIn = MyWrite(BMIn,GetStr("L_BGOrang_",W_L),
                            (int)(16 * KK),Color.BLUE,aOpItm24,0,bOpItm24,(byte)2); }

                    if ((O_BG == 4) | (O_BG == 11) | (O_BG == 18) )
                    { BMIn = MyWrite(BMIn,GetStr("L_BGYellow_",W_L),
                            (int)(16 * KK),Color.BLUE,aOpItm24,0,bOpItm24,(byte)2); }

                    if ((O_BG == 5) | (O_BG == 12) | (O_BG == 19) )
                    { BMIn = MyWrite(BMIn,GetStr("L_BGBlue1_",W_L),
                            (int)(16 * KK),Color.BLUE,aOpItm24,0,bOpItm24,(byte)2); }

                    if ((O_BG == 6) | (O_BG == 13) | (O_BG == 20) )
                    { BMIn = MyWrite(BMIn,GetStr("L_BGBlue2_",W_L),
                            (int)(16 * KK),Color.BLUE,aOpItm24,0,bOpItm24,(byte)2); }

                    if ((O_BG == 7)  | (O_BG == 14)  | (O_BG == 21) )
                    { BMIn = MyWrite(BMIn,GetStr("L_BGFiolet_",W_L),
                            (int)(16 * KK),Color.BLUE,aOpItm24,0,bOpItm24,(byte)2); }

                    c.drawBitmap(BMArrowL,null,
                            new Rect(aOpArL, bOpArL, cOpArL, dOpArL),paint);
                }
            }

            if (ModeMenu == 4) {
                c.drawBitmap(BMSvitok,aSvitok,bSvitok,null);
                c.drawBitmap(BMMedalBg,null,
                new Rect(aMedalBg, bMedalBg, cMedalBg, dMedalBg),paint);

                // NewMesto 1..3 overlays a medal. 0 adds the close cross and the "YouBad" text. 2
                // and above get the "YouGood" text, but 4 and above get no medal overlay.
                if (NewMesto == 1) {
                    c.drawBitmap(BMMedalBg1,null,
                    new Rect(aMedalBg, bMedalBg, cMedalBg, dMedalBg),paint);
                }
                if (NewMesto == 2) {
                    c.drawBitmap(BMMedalBg2,null,
                    new Rect(aMedalBg, bMedalBg, cMedalBg, dMedalBg),paint);
                }
                if (NewMesto == 3) {
                    c.drawBitmap(BMMedalBg3,null,
                    new Rect(aMedalBg, bMedalBg, cMedalBg, dMedalBg),paint);
                }

                if (NewMesto == 1) {
                    // Text rows sit below bSvitok at offsets scaled by KK. For example, 80 at KK 2
                    // gives 160.
                    BMIn = MyWrite(BMIn, getString(getResources()
                            .getIdentifier("L_Congr_" + W_L, "string", getPackageName())),
                            (int) (20 * KK), Color.RED, aSvitok, cSvitok, bSvitok + (int) (80 * KK), (byte) 1);

                    BMIn = MyWrite(BMIn, getString(getResources()
                            .getIdentifier("L_YouBest_" + W_L, "string", getPackageName())),
                            (int) (16 * KK), Color.BLUE, aSvitok, cSvitok, bSvitok + (int) (105 * KK), (byte) 1);

                    BMIn = MyWrite(BMIn, getString(getResources()
                            .getIdentifier("L_Resul_" + W_L, "string", getPackageName())),
                            (int) (20 * KK), Color.RED, aSvitok, cSvitok, bSvitok + (int) (140 * KK), (byte) 1);

                    BMIn = MyWrite(BMIn, String.valueOf(Res),
                            (int) (16 * KK), Color.BLUE, aSvitok, cSvitok, bSvitok + (int) (167 * KK), (byte) 1);
                }

                if (NewMesto >= 2) {
                    BMIn = MyWrite(BMIn, getString(getResources()
                            .getIdentifier("L_Congr_" + W_L, "string", getPackageName())),
                            (int) (20 * KK), Color.RED, aSvitok, cSvitok, bSvitok + (int) (80 * KK), (byte) 1);

                    BMIn = MyWrite(BMIn, getString(getResources()
                            .getIdentifier("L_YouGood_" + W_L, "string", getPackageName())),
                            (int) (16 * KK), Color.BLUE, aSvitok, cSvitok, bSvitok + (int) (105 * KK), (byte) 1);

                    BMIn = MyWrite(BMIn, getString(getResources()
                            .getIdentifier("L_Resul_" + W_L, "string", getPackageName())),
                            (int) (20 * KK), Color.RED, aSvitok, cSvitok, bSvitok + (int) (140 * KK), (byte) 1);

                    BMIn = MyWrite(BMIn, String.valueOf(Res),
                            (int) (16 * KK), Color.BLUE, aSvitok, cSvitok, bSvitok + (int) (167 * KK), (byte) 1);
                }

                if (NewMesto == 0) {
                    BMIn = MyWrite(BMIn, getString(getResources()
                                    .getIdentifier("L_Sorry_" + W_L, "string", getPackageName())),
                            (int) (20 * KK), Color.RED, aSvitok, cSvitok, bSvitok + (int) (80 * KK), (byte) 1);

                    BMIn = MyWrite(BMIn, getString(getResources()
                            .getIdentifier("L_YouBad_" + W_L, "string", getPackageName())),
                            (int) (16 * KK), Color.BLUE, aSvitok, cSvitok, bSvitok + (int) (105 * KK), (byte) 1);

                    BMIn = MyWrite(BMIn, getString(getResources().getIdentifier("L_Resul_" + W_L,
                                    "string", getPackageName())),
                            (int) (20 * KK), Color.RED, aSvitok, cSvitok, bSvitok + (int) (140 * KK), (byte) 1);

                    BMIn = MyWrite(BMIn, String.valueOf(Res),
                            (int) (16 * KK), Color.BLUE, aSvitok, cSvitok, bSvitok + (int) (167 * KK), (byte) 1);

                    c.drawBitmap(BMPopupClose, null,
                            new Rect(aKrest, bKrest, cKrest, dKrest), paint);
                }

                BMIn = DrawButton(BMIn, aBtnExit, bBtnExit, cBtnExit, dBtnExit,
                        "Ok","","", "red", 0,true);
            }

            if (ModeMenu == 5) {
                c.drawBitmap(BMSvitok,aSvitok,bSvitok,null);

                if (GAMES.WTAccount) {
                    // The bitmap is decoded anew on every frame of this screen. It is recycled
                    // right after drawing to release its pixels, so it must not be used past
                    // recycle().
                    Bitmap BM = BitmapFactory.decodeResource(getResources(), R.drawable.starac128);
                    c.drawBitmap(BM, null,
                            new Rect(cSvitok - P(40) - P(50), bSvitok + P(40),
                                    cSvitok - P(40), bSvitok + P(40) + P(50)), paint);
                    BM.recycle();
                }

                BMIn = MyWrite(BMIn,NewName,P(20),Color.RED,
                        aSvitok,cSvitok,bSvitok + P(50),(byte)1);
                BMIn = MyWrite(BMIn,NewCountry,P(20),Color.BLUE,
                        aSvitok,cSvitok,bSvitok + P(80),(byte)1);
                BMIn = MyWrite(BMIn,NewCity,P(20),Color.RED,
                        aSvitok,cSvitok, bSvitok + P(110),(byte)1);

                // Only "M" and "W" draw an icon. Any other value draws none.
                if (NewSex.equals("M")) {
                    c.drawBitmap(BMWTMan,null,
                            new Rect(Wi / 2 - P(15), bSvitok + P(132),
                                    Wi / 2 + P(15), bSvitok + P(132) + P(30)), paint);
                }

                if (NewSex.equals("W")) {
                    c.drawBitmap(BMWTWoman,null,
                            new Rect(Wi / 2 - P(15), bSvitok + P(132),
                                    Wi / 2 + P(15), bSvitok + P(132) + P(30)), paint);
                }

                BMIn = MyWrite(BMIn,"$: "+Res,P(20),Color.BLUE,
                aSvitok,cSvitok,bSvitok + P(170),(byte)1);

                // state 1: show the clock and send on the next frame (state 2)
                if (GAMES.WTState == 2) {
                    if (!GAMES.WTAccount) {
                        GAMES.WTPlaceX = GAMES.ServerWriteRes(NewName, NewCountry, NewCity,
                            NewSex, Res, "#", "#");
                    }
                    if (GAMES.WTAccount) {
                        GAMES.WTPlaceX = GAMES.ServerWriteResAc(NewName, NewCountry, NewCity,
                                NewSex, Res, "#", "#");
                    }

                    // On failure WTPlaceX becomes NOCONNECT0. That value passes the "-1" check
                    // below, so it is shown as the place text, and it re-enables the Send button.
                    if (!(GAMES.WTGood)) {
                        GAMES.WTPlaceX = NOCONNECT0;
                    }
                    // The state returns to 0 whether or not the send succeeded. A failure is
                    // reported only through WTPlaceX.
                    GAMES.WTState = 0;
                }

                // This check must stay after the state-2 block. Setting state 2 here means the
                // send happens on the next call, so the clock is on screen before the blocking
                // server request runs.
                if (GAMES.WTState == 1) {
                    c.drawBitmap(BMClock, null,
                            new Rect(Wi / 2 - P(15), bSvitok + P(200),
                                    Wi / 2 + P(15), bSvitok + P(200) + P(30)), paint);
                    GAMES.WTState = 2;
                }

                // "-1" means no place has been received yet. The place is hidden while a send is
                // pending.
                if ( (!(GAMES.WTPlaceX.equals("-1"))) & (GAMES.WTState != 2)) {
                    String S;
                    S = getString(getResources().getIdentifier("L_Place_" + W_L,
                            "string", getPackageName()));
                    BMIn = MyWrite(BMIn,S,P(20),Color.RED,
                            aSvitok,cSvitok,bSvitok + P(200),(byte)1);
                    BMIn = MyWrite(BMIn,GAMES.WTPlaceX,P(20),Color.BLUE,
                    aSvitok,cSvitok,bSvitok + P(230),(byte)1);
                    int Place = 0;
                    // When WTGood is true, WTPlaceX must hold a decimal integer, or parseInt
                    // throws NumberFormatException. When WTGood is false, Place stays 0 and no
                    // bonus is given.
                    if (GAMES.WTGood) {  Place = Integer.parseInt(GAMES.WTPlaceX);  }

                    boolean notDemo = !GAMES.Demo;
                    // A bonus is paid only to account users outside demo mode who placed 1..10.
                    // Place 1 gets CARDS0.Bonus1 and places 2..10 get CARDS0.Bonus2.
                    if ((Place <= 10) & (GAMES.WTAccount & notDemo & (Place >= 1))) {
                        int GameOverDiDs = 0;
                        if (Place == 1) {GameOverDiDs = CARDS0.Bonus1; }
                        if ((Place <= 10) & (Place >= 2) ){ GameOverDiDs = CARDS0.Bonus2; }

                        // The bonus is saved before the toast and before the DiDs are read back.
                        GAMES.UsersSaveDiDs(GameOverDiDs);

                        boolean Good = GAMES.WTGood;

                        final Toast toast = Toast.makeText(getApplicationContext(),
                        GetStr("L_AcDiDsWin_", W_L) + " " + GameOverDiDs + " DiDs!!!"
                        , Toast.LENGTH_LONG);

                        if (Good) {
                        toast.show();
                        GAMES.UsersReadDiDs();

                        if (GAMES.WTGood) {
                        // ResultPOST must be a decimal integer here, or parseInt throws.
                        GAMES.AcUser.R04 = Integer.parseInt(GAMES.ResultPOST);
                        }

                        }

                        if ((Place <= 10) & (Place >= 1) ) {
                            Zv_Sound(S_FiGood);
                        }

                        if (Place >= 11) {
                            Zv_Sound(S_FiBads);
                        }
                    }
                    // Clearing WTGood makes Place stay 0 on later calls, because this block runs
                    // on every frame while WTPlaceX is not "-1". That way the bonus, the toast and
                    // the sound fire only once per send.
                    GAMES.WTGood = false;
                }

                String S;
                S = getString(getResources().getIdentifier("L_Send_" + W_L,
                "string", getPackageName()));
                // Send is enabled only while no place has been received ("-1") or the last attempt
                // failed, and never during the frame that performs the send.
                BMIn = DrawButton(BMIn, aBtnSend, bBtnSend, cBtnSend, dBtnSend,
                S,"","", "red", 0, ((GAMES.WTPlaceX.equals("-1")) | (GAMES.WTPlaceX.equals(NOCONNECT0)))
                & (GAMES.WTState != 2));

                S = getString(getResources().getIdentifier("L_Passport_" + W_L,
                        "string", getPackageName()));
                // Passport is enabled only when no account is in use.
                BMIn = DrawButton(BMIn, aBtnPasp, bBtnPasp, cBtnPasp, dBtnPasp,
                        S,"","", "red", 0,!GAMES.WTAccount);

                S = getString(getResources().getIdentifier("L_WTClose_" + W_L,
                        "string", getPackageName()));
                BMIn = DrawButton(BMIn, aBtnExit, bBtnExit, cBtnExit, dBtnExit,
                S,"","", "red", 0,true);
            }

            // The right menu is drawn after the mode content, so it covers any overlap.
            c.drawBitmap(BMMenuR,aMenuR,bMenuR,null);

            // In slow mode the counter is pinned to 1, so only the still image is drawn.
            if (GAMES.Slow) {NWed = 1; }

            // left menu animation: frames 1..84
            if ((NWed >= 1) & (NWed <= 60)) {
            c.drawBitmap(BMMenuL,aMenuL,bMenuL,null);
            }

            if (NWed == 61) { c.drawBitmap(BMWed02,aMenuL,bMenuL,null); }
            if (NWed == 62) { c.drawBitmap(BMWed03,aMenuL,bMenuL,null); }
            if (NWed == 63) { c.drawBitmap(BMWed04,aMenuL,bMenuL,null); }
            if (NWed == 64) { c.drawBitmap(BMWed05,aMenuL,bMenuL,null); }

            if ((NWed >= 65) & (NWed <= 80)) {
                c.drawBitmap(BMWed06,aMenuL,bMenuL,null);
            }

            if (NWed == 81) { c.drawBitmap(BMWed07,aMenuL,bMenuL,null); }
            if (NWed == 82) { c.drawBitmap(BMWed08,aMenuL,bMenuL,null); }
            if (NWed == 83) { c.drawBitmap(BMWed09,aMenuL,bMenuL,null); }
            if (NWed == 84) { c.drawBitmap(BMWed10,aMenuL,bMenuL,null); }

            // The counter wraps at 85, so frame values stay in 1..84.
            NWed++;if (NWed >= 85) { NWed = 1; };

            // NMouse 0 means no cursor animation. Frames 1..30 play once and then it returns to 0,
            // so BMMouse needs at least 31 entries. Slow mode freezes it.
            if ((!GAMES.Slow) & (CARDS.NMouse != 0)) {
            c.drawBitmap(CARDS.BMMouse[CARDS.NMouse],CARDS.XMouse,CARDS.YMouse,null);
            CARDS.NMouse++;
            if (CARDS.NMouse >= 31) {CARDS.NMouse = 0; };
            }

            // This may be a different bitmap from the one passed in if a helper replaced it.
            return BMIn;
        }

    }


}
