package ru.solberen.pinocle;

import android.app.Activity;
import android.view.View;

/**
 * GraphicsView keeps each screen element as four edge fields: a is left, b is top, c is right and
 * d is bottom. They start in a base layout whose middle is x = 400, so left and right pairs mirror
 * each other (25..175 and 625..775, 20..180 and 620..780). RecountXY then overwrites them in
 * place.
 */
public class MainActivity extends Activity {
    public class GraphicsView extends View {
        int Hi;
        int Wi;

        /**
         * RecountXY reads only aSvechi and bSvechi. The c and d values set here are never read,
         * because the box is rebuilt at 100 x 200, or 160 x 320 when KK >= 1.6.
         */
        int aSvechiL = 50;
        int bSvechiL = 3;
        int cSvechiL = 150;
        int dSvechiL = 253;

        /**
         * Evaluates to 650, with cSvechiR 750. This is the 50..150 left box mirrored about x =
         * 400.
         */
        int aSvechiR = (int)(60 * 10) + 50;
        int bSvechiR = 3;
        int cSvechiR = (int)(60 * 10) + 150;
        int dSvechiR = 253;

        int aBtnAb = 25;
        int bBtnAb = 206;
        int cBtnAb = 175;
        int dBtnAb = 235;

        /**
         * Evaluates to 625. With cBtnOp 775 this mirrors BtnAb (25..175) about x = 400.
         */
        int aBtnOp = (int)(60 * 10) + 25;
        int bBtnOp = 206;
        int cBtnOp = 775;
        int dBtnOp = 235;

        int aMenuL = 20;
        int bMenuL = 238;
        int cMenuL = 180;
        int dMenuL = 438;

        int aMenuR = 620;
        int bMenuR = 238;
        int cMenuR = 780;
        int dMenuR = 438;

        /**
         * Evaluates to 200. With cCaption 600 the caption is centred on x = 400.
         */
        int aCaption = (int)(250 - 50);
        int bCaption = 15;
        int cCaption = 600;
        int dCaption = 85;
        //Выбор кнопок
        int aBtnCh1 = 200;
        int bBtnCh1 = 100;
        int cBtnCh1 = 600;
        int dBtnCh1 = 129;

        /**
         * The Ch rows step by 30 with a 1-pixel gap between them: 100..129, 130..159 and 160..189.
         */
        int aBtnCh2 = 200;
        int bBtnCh2 = 130;
        int cBtnCh2 = 600;
        int dBtnCh2 = 159;

        int aBtnCh3 = 200;
        int bBtnCh3 = 160;
        int cBtnCh3 = 600;
        int dBtnCh3 = 189;

        int aElite = 225;
        int bElite = (int)(270 * 0.76); // 205
        int cElite = 575;
        int dElite = (int)(270 * 0.76) + 30; // 235

        int aBtnPl0 = 200;
        int bBtnPl0 = 250;
        int cBtnPl0 = 600;
        int dBtnPl0 = 279;

        /**
         * Pl1..Pl3 step by 30 with 1-pixel gaps from 295. Pl0 sits 16 pixels higher, at 250..279.
         */
        int aBtnPl1 = 200;
        int bBtnPl1 = 295;
        int cBtnPl1 = 600;
        int dBtnPl1 = 324;

        int aBtnPl2 = 200;
        int bBtnPl2 = 325;
        int cBtnPl2 = 600;
        int dBtnPl2 = 354;

        int aBtnPl3 = 200;
        int bBtnPl3 = 355;
        int cBtnPl3 = 600;
        int dBtnPl3 = 384;

        int aBtnExit = 325;
        int bBtnExit = 400;
        int cBtnExit = 475;
        int dBtnExit = 429;

        int aSvitok = (int)(350 * 0.715);// 250
        int bSvitok = 20;
        int cSvitok = 550;
        int dSvitok = 400;

        int aAbCap = 302;
        int bAbCap = 80;
        int cAbCap = 502;
        int dAbCap = 115;

        int bAbVer = 125;
        int bAbDate = 150;
        int bAbMe = 185;
        int bAbLink1 = 215;

        int aAbLink3 = 288;
        int bAbLink3 = 215;
        int cAbLink3 = 513;
        int dAbLink3 = 233;

        int aAbFirma = 300;
        int bAbFirma = 275;
        int cAbFirma = 364;
        int dAbFirma = 339;

        int aAbIcon = 440;
        int bAbIcon = 275;
        int cAbIcon = 504;
        int dAbIcon = 339;

        int aBtnTh = (int)(420 * 0.715);//300
        int bBtnTh = 240;
        int cBtnTh = 500;
        int dBtnTh = 270;
        //ОПЦИИ
        int bOpCap = (int)(142*0.6);//85
        int bOpKat = (int)(192*0.6);//115
        int aOpItm11 = (int)(285*1.176);//335
        int bOpItm11 = 145;
        int cOpItm11 = 383;
        int dOpItm11 = 193;

        /**
         * Item12 is the lower-left 24 x 24 quarter of the 48 x 48 Item11 box (335..383 by
         * 145..193). The same holds for 22/21 and 32/31.
         */
        int aOpItm12 = (int)(285*1.176);//335
        int bOpItm12 = 169;
        int cOpItm12 = 359;
        int dOpItm12 = 193;

        /**
         * Items 13, 14, 23, 24, 33 and 34 store only left and top. RecountXY replaces both from
         * the scaled right edge and top of the matching item 11, 21 or 31.
         */
        int aOpItm13 = 385;
        int bOpItm13 = 145;

        int aOpItm14 = 385;
        int bOpItm14 = 170;

        int aOpItm21 = (int)(285*1.176);//335
        int bOpItm21 = 200;
        int cOpItm21 = 383;
        int dOpItm21 = 248;

        int aOpItm22 = (int)(285*1.176);//335
        int bOpItm22 = 224;
        int cOpItm22 = 359;
        int dOpItm22 = 248;

        int aOpItm23 = 385;
        int bOpItm23 = 200;

        int aOpItm24 = 385;
        int bOpItm24 = 225;

        int aOpItm31 = (int)(285*1.176);//335
        int bOpItm31 = 255;
        int cOpItm31 = 383;
        int dOpItm31 = 303;

        int aOpItm32 = (int)(285*1.176);//335
        int bOpItm32 = 279;
        int cOpItm32 = 359;
        int dOpItm32 = 303;

        int aOpItm33 = 385;
        int bOpItm33 = 255;

        int aOpItm34 = 385;
        int bOpItm34 = 280;

        int bOpNiz = 315;

        int aOpArL = 290;
        int bOpArL = 285;
        int cOpArL = 338;
        int dOpArL = 333;

        int aOpArR = 470;
        int bOpArR = 285;
        int cOpArR = 518;
        int dOpArR = 333;

        /**
         * Option cards store only left edges plus the shared top bOpCards. Their size is taken
         * from WCard and HCard.
         */
        int aOpCard1 = 305;
        int bOpCards = 145;

        int aOpCard2 = 344;
        int aOpCard3 = 383;
        int aOpCard4 = 422;

        int aOpBtn = 342;
        int bOpBtn = 255;
        int cOpBtn = 462;
        int dOpBtn = 284;

        //Пересчёт координат элементов под размер экрана
        void RecountXY(){
            // Candle boxes shift by half of the growth of a fixed 100 x 200 box rather than going
            // through KKLeft/KKTops. For example, with KKG = 1.5 and a = 50: 75 + 0.5 * 100 / 2 =
            // 100, so the box spans 100..200.
            aSvechiL = (int)(KKG * aSvechiL + (KKG - 1.0F) * 100.0F / 2.0F);
            bSvechiL = (int)(KKV * bSvechiL + (KKV - 1.0F) * 200.0F / 2.0F);
            cSvechiL = aSvechiL + 100;
            dSvechiL = bSvechiL + 200;
            aSvechiR = (int)(KKG * aSvechiR + (KKG - 1.0F) * 100.0F / 2.0F);
            bSvechiR = (int)(KKV * bSvechiR + (KKV - 1.0F) * 200.0F / 2.0F);
            cSvechiR = aSvechiR + 100;
            dSvechiR = bSvechiR + 200;
            // Moving 30 left and 60 up while growing to 160 x 320 keeps the centre unchanged (a -
            // 30 + 80 = a + 50, b - 60 + 160 = b + 100). This replaces the c and d computed just
            // above.
            if (KK >= 1.6) {
                aSvechiL = aSvechiL - 30;
                bSvechiL = bSvechiL - 60;
                cSvechiL = aSvechiL + 160;
                dSvechiL = bSvechiL + 320;
            }
            if (KK >= 1.6) {
                aSvechiR = aSvechiR - 30;
                bSvechiR = bSvechiR - 60;
                cSvechiR = aSvechiR + 160;
                dSvechiR = bSvechiR + 320;
            }
            // The old corners are copied before a and b are overwritten. Right and bottom are
            // rebuilt from the new left and top plus the old width and height times KK, truncated
            // by the cast. For example, with KK = 1.5 and width 150, c = a + 225. Reading c - a
            // after a changes would give a wrong width.
            int x1 = aBtnAb;
            int y1 = bBtnAb;
            int x2 = cBtnAb;
            int y2 = dBtnAb;
            aBtnAb = KKLeft(x1, x2 - x1);
            bBtnAb = KKTops(y1, y2 - y1);
            cBtnAb = (int)(aBtnAb + (x2 - x1) * KK);
            dBtnAb = (int)(bBtnAb + (y2 - y1) * KK);

            x1 = aBtnOp;
            y1 = bBtnOp;
            x2 = cBtnOp;
            y2 = dBtnOp;
            aBtnOp = KKLeft(x1, x2 - x1);
            bBtnOp = KKTops(y1, y2 - y1);
            cBtnOp = (int)(aBtnOp + (x2 - x1) * KK);
            dBtnOp = (int)(bBtnOp + (y2 - y1) * KK);

            x1 = aMenuL;
            y1 = bMenuL;
            x2 = cMenuL;
            y2 = dMenuL;
            aMenuL = KKLeft(x1, x2 - x1);
            bMenuL = KKTops(y1, y2 - y1);
            cMenuL = (int)(aMenuL + (x2 - x1) * KK);
            dMenuL = (int)(bMenuL + (y2 - y1) * KK);

            x1 = aMenuR;
            y1 = bMenuR;
            x2 = cMenuR;
            y2 = dMenuR;
            aMenuR = KKLeft(x1, x2 - x1);
            bMenuR = KKTops(y1, y2 - y1);
            cMenuR = (int)(aMenuR + (x2 - x1) * KK);
            dMenuR = (int)(bMenuR + (y2 - y1) * KK);

            x1 = aCaption;
            y1 = bCaption;
            x2 = cCaption;
            y2 = dCaption;
            aCaption = KKLeft(x1, x2 - x1);
            bCaption = KKTops(y1, y2 - y1);
            cCaption = (int)(aCaption + (x2 - x1) * KK);
            dCaption = (int)(bCaption + (y2 - y1) * KK);

            x1 = aBtnCh1;
            y1 = bBtnCh1;
            x2 = cBtnCh1;
            y2 = dBtnCh1;
            aBtnCh1 = KKLeft(x1, x2 - x1);
            bBtnCh1 = KKTops(y1, y2 - y1);
            cBtnCh1 = (int)(aBtnCh1 + (x2 - x1) * KK);
            dBtnCh1 = (int)(bBtnCh1 + (y2 - y1) * KK);

            x1 = aBtnCh2;
            y1 = bBtnCh2;
            x2 = cBtnCh2;
            y2 = dBtnCh2;
            aBtnCh2 = KKLeft(x1, x2 - x1);
            bBtnCh2 = KKTops(y1, y2 - y1);
            cBtnCh2 = (int)(aBtnCh2 + (x2 - x1) * KK);
            dBtnCh2 = (int)(bBtnCh2 + (y2 - y1) * KK);

            x1 = aBtnCh3;
            y1 = bBtnCh3;
            x2 = cBtnCh3;
            y2 = dBtnCh3;
            aBtnCh3 = KKLeft(x1, x2 - x1);
            bBtnCh3 = KKTops(y1, y2 - y1);
            cBtnCh3 = (int)(aBtnCh3 + (x2 - x1) * KK);
            dBtnCh3 = (int)(bBtnCh3 + (y2 - y1) * KK);

            x1 = aElite;
            y1 = bElite;
            x2 = cElite;
            y2 = dElite;
            aElite = KKLeft(x1, x2 - x1);
            bElite = KKTops(y1, y2 - y1);
            cElite = (int)(aElite + (x2 - x1) * KK);
            dElite = (int)(bElite + (y2 - y1) * KK);

            x1 = aBtnPl0;
            y1 = bBtnPl0;
            x2 = cBtnPl0;
            y2 = dBtnPl0;
            aBtnPl0 = KKLeft(x1, x2 - x1);
            bBtnPl0 = KKTops(y1, y2 - y1);
            cBtnPl0 = (int)(aBtnPl0 + (x2 - x1) * KK);
            dBtnPl0 = (int)(bBtnPl0 + (y2 - y1) * KK);

            x1 = aBtnPl1;
            y1 = bBtnPl1;
            x2 = cBtnPl1;
            y2 = dBtnPl1;
            aBtnPl1 = KKLeft(x1, x2 - x1);
            bBtnPl1 = KKTops(y1, y2 - y1);
            cBtnPl1 = (int)(aBtnPl1 + (x2 - x1) * KK);
            dBtnPl1 = (int)(bBtnPl1 + (y2 - y1) * KK);

            x1 = aBtnPl2;
            y1 = bBtnPl2;
            x2 = cBtnPl2;
            y2 = dBtnPl2;
            aBtnPl2 = KKLeft(x1, x2 - x1);
            bBtnPl2 = KKTops(y1, y2 - y1);
            cBtnPl2 = (int)(aBtnPl2 + (x2 - x1) * KK);
            dBtnPl2 = (int)(bBtnPl2 + (y2 - y1) * KK);

            x1 = aBtnPl3;
            y1 = bBtnPl3;
            x2 = cBtnPl3;
            y2 = dBtnPl3;
            aBtnPl3 = KKLeft(x1, x2 - x1);
            bBtnPl3 = KKTops(y1, y2 - y1);
            cBtnPl3 = (int)(aBtnPl3 + (x2 - x1) * KK);
            dBtnPl3 = (int)(bBtnPl3 + (y2 - y1) * KK);

            x1 = aBtnExit;
            y1 = bBtnExit;
            x2 = cBtnExit;
            y2 = dBtnExit;
            aBtnExit = KKLeft(x1, x2 - x1);
            bBtnExit = KKTops(y1, y2 - y1);
            cBtnExit = (int)(aBtnExit + (x2 - x1) * KK);
            dBtnExit = (int)(bBtnExit + (y2 - y1) * KK);

            x1 = aAdv1Pic;
            y1 = bAdv1Pic;
            x2 = cAdv1Pic;
            y2 = dAdv1Pic;
            aAdv1Pic = KKLeft(x1, x2 - x1);
            bAdv1Pic = KKTops(y1, y2 - y1);
            cAdv1Pic = (int)(aAdv1Pic + (x2 - x1) * KK);
            dAdv1Pic = (int)(bAdv1Pic + (y2 - y1) * KK);

            x1 = aAdv2Pic;
            y1 = bAdv2Pic;
            x2 = cAdv2Pic;
            y2 = dAdv2Pic;
            aAdv2Pic = KKLeft(x1, x2 - x1);
            bAdv2Pic = KKTops(y1, y2 - y1);
            cAdv2Pic = (int)(aAdv2Pic + (x2 - x1) * KK);
            dAdv2Pic = (int)(bAdv2Pic + (y2 - y1) * KK);

            x1 = aAdv3Pic;
            y1 = bAdv3Pic;
            x2 = cAdv3Pic;
            y2 = dAdv3Pic;
            aAdv3Pic = KKLeft(x1, x2 - x1);
            bAdv3Pic = KKTops(y1, y2 - y1);
            cAdv3Pic = (int)(aAdv3Pic + (x2 - x1) * KK);
            dAdv3Pic = (int)(bAdv3Pic + (y2 - y1) * KK);

            x1 = aAdv4Pic;
            y1 = bAdv4Pic;
            x2 = cAdv4Pic;
            y2 = dAdv4Pic;
            aAdv4Pic = KKLeft(x1, x2 - x1);
            bAdv4Pic = KKTops(y1, y2 - y1);
            cAdv4Pic = (int)(aAdv4Pic + (x2 - x1) * KK);
            dAdv4Pic = (int)(bAdv4Pic + (y2 - y1) * KK);

            x1 = aAdv1But;
            y1 = bAdv1But;
            x2 = cAdv1But;
            y2 = dAdv1But;
            aAdv1But = KKLeft(x1, x2 - x1);
            bAdv1But = KKTops(y1, y2 - y1);
            cAdv1But = (int)(aAdv1But + (x2 - x1) * KK);
            dAdv1But = (int)(bAdv1But + (y2 - y1) * KK);

            x1 = aAdv2But;
            y1 = bAdv2But;
            x2 = cAdv2But;
            y2 = dAdv2But;
            aAdv2But = KKLeft(x1, x2 - x1);
            bAdv2But = KKTops(y1, y2 - y1);
            cAdv2But = (int)(aAdv2But + (x2 - x1) * KK);
            dAdv2But = (int)(bAdv2But + (y2 - y1) * KK);

            x1 = aAdv3But;
            y1 = bAdv3But;
            x2 = cAdv3But;
            y2 = dAdv3But;
            aAdv3But = KKLeft(x1, x2 - x1);
            bAdv3But = KKTops(y1, y2 - y1);
            cAdv3But = (int)(aAdv3But + (x2 - x1) * KK);
            dAdv3But = (int)(bAdv3But + (y2 - y1) * KK);

            x1 = aAdv4But;
            y1 = bAdv4But;
            x2 = cAdv4But;
            y2 = dAdv4But;
            aAdv4But = KKLeft(x1, x2 - x1);
            bAdv4But = KKTops(y1, y2 - y1);
            cAdv4But = (int)(aAdv4But + (x2 - x1) * KK);
            dAdv4But = (int)(bAdv4But + (y2 - y1) * KK);

            x1 = aAcc;
            y1 = bAcc;
            x2 = cAcc;
            y2 = dAcc;
            aAcc = KKLeft(x1, x2 - x1);
            bAcc = KKTops(y1, y2 - y1);
            cAcc = (int)(aAcc + (x2 - x1) * KK);
            dAcc = (int)(bAcc + (y2 - y1) * KK);

            x1 = aKeyL;
            y1 = bKeyL;
            x2 = cKeyL;
            y2 = dKeyL;
            aKeyL = KKLeft(x1, x2 - x1);
            bKeyL = KKTops(y1, y2 - y1);
            cKeyL = (int)(aKeyL + (x2 - x1) * KK);
            dKeyL = (int)(bKeyL + (y2 - y1) * KK);

            x1 = aSvitok;
            y1 = bSvitok;
            x2 = cSvitok;
            y2 = dSvitok;
            aSvitok = KKLeft(x1, x2 - x1);
            bSvitok = KKTops(y1, y2 - y1);
            cSvitok = (int)(aSvitok + (x2 - x1) * KK);
            dSvitok = (int)(bSvitok + (y2 - y1) * KK);

            x1 = aAbCap;
            y1 = bAbCap;
            x2 = cAbCap;
            y2 = dAbCap;
            aAbCap = KKLeft(x1, x2 - x1);
            bAbCap = KKTops(y1, y2 - y1);
            cAbCap = (int)(aAbCap + (x2 - x1) * KK);
            dAbCap = (int)(bAbCap + (y2 - y1) * KK);

            // These are text lines that store only a top edge. The extent given to KKTops is fixed
            // here (30, 40, 40, 18) rather than taken from a bottom field.
            bAbVer =  KKTops(bAbVer,  30);
            bAbDate = KKTops(bAbDate, 40);
            bAbMe =   KKTops(bAbMe,   40);
            bAbLink1 = KKTops(bAbLink1, 18);

            x1 = aAbLink3;
            y1 = bAbLink3;
            x2 = cAbLink3;
            y2 = dAbLink3;
            aAbLink3 = KKLeft(x1, x2 - x1);
            bAbLink3 = KKTops(y1, y2 - y1);
            cAbLink3 = (int)(aAbLink3 + (x2 - x1) * KK);
            dAbLink3 = (int)(bAbLink3 + (y2 - y1) * KK);

            x1 = aAbFirma;
            y1 = bAbFirma;
            x2 = cAbFirma;
            y2 = dAbFirma;
            aAbFirma = KKLeft(x1, x2 - x1);
            bAbFirma = KKTops(y1, y2 - y1);
            cAbFirma = (int)(aAbFirma + (x2 - x1) * KK);
            dAbFirma = (int)(bAbFirma + (y2 - y1) * KK);

            x1 = aAbIcon;
            y1 = bAbIcon;
            x2 = cAbIcon;
            y2 = dAbIcon;
            aAbIcon = KKLeft(x1, x2 - x1);
            bAbIcon = KKTops(y1, y2 - y1);
            cAbIcon = (int)(aAbIcon + (x2 - x1) * KK);
            dAbIcon = (int)(bAbIcon + (y2 - y1) * KK);

            x1 = aBtnTh;
            y1 = bBtnTh;
            x2 = cBtnTh;
            y2 = dBtnTh;
            aBtnTh = KKLeft(x1, x2 - x1);
            bBtnTh = KKTops(y1, y2 - y1);
            cBtnTh = (int)(aBtnTh + (x2 - x1) * KK);
            dBtnTh = (int)(bBtnTh + (y2 - y1) * KK);

            bOpCap = KKTops(bOpCap, 30);
            bOpKat = KKTops(bOpKat, 30);

            x1 = aOpItm11;
            y1 = bOpItm11;
            x2 = cOpItm11;
            y2 = dOpItm11;
            aOpItm11 = KKLeft(x1, x2 - x1);
            bOpItm11 = KKTops(y1, y2 - y1);
            cOpItm11 = (int)(aOpItm11 + (x2 - x1) * KK);
            dOpItm11 = (int)(bOpItm11 + (y2 - y1) * KK);

            x1 = aOpItm12;
            y1 = bOpItm12;
            x2 = cOpItm12;
            y2 = dOpItm12;
            aOpItm12 = KKLeft(x1, x2 - x1);
            bOpItm12 = KKTops(y1, y2 - y1);
            cOpItm12 = (int)(aOpItm12 + (x2 - x1) * KK);
            dOpItm12 = (int)(bOpItm12 + (y2 - y1) * KK);

            // Placed 25 * KK to the right of the already scaled item 11, so this must follow item
            // 11's rescale. The top offset of 25 * KK matches the base gap of 170 - 145.
            aOpItm13 = cOpItm11 + (int)(KK * 25.0F);
            bOpItm13 = bOpItm11;

            aOpItm14 = cOpItm11 + (int)(KK * 25.0F);
            bOpItm14 = bOpItm11 + (int)(KK * 25.0F);

            x1 = aOpItm21;
            y1 = bOpItm21;
            x2 = cOpItm21;
            y2 = dOpItm21;
            aOpItm21 = KKLeft(x1, x2 - x1);
            bOpItm21 = KKTops(y1, y2 - y1);
            cOpItm21 = (int)(aOpItm21 + (x2 - x1) * KK);
            dOpItm21 = (int)(bOpItm21 + (y2 - y1) * KK);

            x1 = aOpItm22;
            y1 = bOpItm22;
            x2 = cOpItm22;
            y2 = dOpItm22;
            aOpItm22 = KKLeft(x1, x2 - x1);
            bOpItm22 = KKTops(y1, y2 - y1);
            cOpItm22 = (int)(aOpItm22 + (x2 - x1) * KK);
            dOpItm22 = (int)(bOpItm22 + (y2 - y1) * KK);

            aOpItm23 = cOpItm21 + (int)(KK * 25.0F);
            bOpItm23 = bOpItm21;

            aOpItm24 = cOpItm21 + (int)(KK * 25.0F);
            bOpItm24 = bOpItm21 + (int)(KK * 25.0F);

            x1 = aOpItm31;
            y1 = bOpItm31;
            x2 = cOpItm31;
            y2 = dOpItm31;
            aOpItm31 = KKLeft(x1, x2 - x1);
            bOpItm31 = KKTops(y1, y2 - y1);
            cOpItm31 = (int)(aOpItm31 + (x2 - x1) * KK);
            dOpItm31 = (int)(bOpItm31 + (y2 - y1) * KK);

            x1 = aOpItm32;
            y1 = bOpItm32;
            x2 = cOpItm32;
            y2 = dOpItm32;
            aOpItm32 = KKLeft(x1, x2 - x1);
            bOpItm32 = KKTops(y1, y2 - y1);
            cOpItm32 = (int)(aOpItm32 + (x2 - x1) * KK);
            dOpItm32 = (int)(bOpItm32 + (y2 - y1) * KK);

            aOpItm33 = cOpItm31 + (int)(KK * 25.0F);
            bOpItm33 = bOpItm31;

            aOpItm34 = cOpItm31 + (int)(KK * 25.0F);
            bOpItm34 = bOpItm31 + (int)(KK * 25.0F);

            bOpNiz = KKTops(bOpNiz, 30);

            x1 = aOpArL;
            y1 = bOpArL;
            x2 = cOpArL;
            y2 = dOpArL;
            aOpArL = KKLeft(x1, x2 - x1);
            bOpArL = KKTops(y1, y2 - y1);
            cOpArL = (int)(aOpArL + (x2 - x1) * KK);
            dOpArL = (int)(bOpArL + (y2 - y1) * KK);

            x1 = aOpArR;
            y1 = bOpArR;
            x2 = cOpArR;
            y2 = dOpArR;
            aOpArR = KKLeft(x1, x2 - x1);
            bOpArR = KKTops(y1, y2 - y1);
            cOpArR = (int)(aOpArR + (x2 - x1) * KK);
            dOpArR = (int)(bOpArR + (y2 - y1) * KK);

            // Only left and top are rescaled for option cards. x2 and y2 exist just to hand KKLeft
            // and KKTops an extent of WCard and HCard.
            x1 = aOpCard1;
            y1 = bOpCards;
            x2 = aOpCard1 + WCard;
            y2 = bOpCards + HCard;
            aOpCard1 = KKLeft(x1, x2 - x1);
            bOpCards = KKTops(y1, y2 - y1);

            x1 = aOpCard2;
            // aOpCard2 + WCard - x1 equals WCard. Cards 2–4 and the deck reuse the card-1 top, so
            // only their left edges change.
            aOpCard2 = KKLeft(x1, aOpCard2 + WCard - x1);
            x1 = aOpCard3;
            aOpCard3 = KKLeft(x1, aOpCard3 + WCard - x1);
            x1 = aOpCard4;
            aOpCard4 = KKLeft(x1, aOpCard4 + WCard - x1);
            x1 = aOpDeck;
            aOpDeck = KKLeft(x1, aOpDeck + WCard - x1);

            x1 = aOpBtn;
            y1 = bOpBtn;
            x2 = cOpBtn;
            y2 = dOpBtn;
            aOpBtn = KKLeft(x1, x2 - x1);
            bOpBtn = KKTops(y1, y2 - y1);
            cOpBtn = (int)(aOpBtn + (x2 - x1) * KK);
            dOpBtn = (int)(bOpBtn + (y2 - y1) * KK);

            x1 = aOpBtnN;
            y1 = bOpBtnN;
            x2 = cOpBtnN;
            y2 = dOpBtnN;
            aOpBtnN = KKLeft(x1, x2 - x1);
            bOpBtnN = KKTops(y1, y2 - y1);
            cOpBtnN = (int)(aOpBtnN + (x2 - x1) * KK);
            dOpBtnN = (int)(bOpBtnN + (y2 - y1) * KK);

            x1 = aMedalBg;
            y1 = bMedalBg;
            x2 = cMedalBg;
            y2 = dMedalBg;
            aMedalBg = KKLeft(x1, x2 - x1);
            bMedalBg = KKTops(y1, y2 - y1);
            cMedalBg = (int)(aMedalBg + (x2 - x1) * KK);
            dMedalBg = (int)(bMedalBg + (y2 - y1) * KK);

            x1 = aKrest;
            y1 = bKrest;
            x2 = cKrest;
            y2 = dKrest;
            aKrest = KKLeft(x1, x2 - x1);
            bKrest = KKTops(y1, y2 - y1);
            cKrest = (int)(aKrest + (x2 - x1) * KK);
            dKrest = (int)(bKrest + (y2 - y1) * KK);

            x1 = aEarth;
            y1 = bEarth;
            x2 = cEarth;
            y2 = dEarth;
            aEarth = KKLeft(x1, x2 - x1);
            bEarth = KKTops(y1, y2 - y1);
            cEarth = (int)(aEarth + (x2 - x1) * KK);
            dEarth = (int)(bEarth + (y2 - y1) * KK);

            x1 = aWTSv;
            y1 = bWTSv;
            x2 = cWTSv;
            y2 = dWTSv;
            aWTSv = KKLeft(x1, x2 - x1);
            bWTSv = KKTops(y1, y2 - y1);
            cWTSv = (int)(aWTSv + (x2 - x1) * KK);
            dWTSv = (int)(bWTSv + (y2 - y1) * KK);

            x1 = aBtnSend;
            y1 = bBtnSend;
            x2 = cBtnSend;
            y2 = dBtnSend;
            aBtnSend = KKLeft(x1, x2 - x1);
            bBtnSend = KKTops(y1, y2 - y1);
            cBtnSend = (int)(aBtnSend + (x2 - x1) * KK);
            dBtnSend = (int)(bBtnSend + (y2 - y1) * KK);

            x1 = aBtnPasp;
            y1 = bBtnPasp;
            x2 = cBtnPasp;
            y2 = dBtnPasp;
            aBtnPasp = KKLeft(x1, x2 - x1);
            bBtnPasp = KKTops(y1, y2 - y1);
            cBtnPasp = (int)(aBtnPasp + (x2 - x1) * KK);
            dBtnPasp = (int)(bBtnPasp + (y2 - y1) * KK);

            x1 = aHelp;
            y1 = bHelp;
            x2 = cHelp;
            y2 = dHelp;
            aHelp = KKLeft(x1, x2 - x1);
            bHelp = KKTops(y1, y2 - y1);
            cHelp = (int)(aHelp + (x2 - x1) * KK);
            dHelp = (int)(bHelp + (y2 - y1) * KK);

            x1 = aMyAdv;
            y1 = bMyAdv;
            x2 = cMyAdv;
            y2 = dMyAdv;
            aMyAdv = KKLeft(x1, x2 - x1);
            bMyAdv = KKTops(y1, y2 - y1);
            cMyAdv = (int)(aMyAdv + (x2 - x1) * KK);
            dMyAdv = (int)(bMyAdv + (y2 - y1) * KK);

            x1 = aStat;
            y1 = bStat;
            x2 = cStat;
            y2 = dStat;
            aStat = KKLeft(x1, x2 - x1);
            bStat = KKTops(y1, y2 - y1);
            cStat = (int)(aStat + (x2 - x1) * KK);
            dStat = (int)(bStat + (y2 - y1) * KK);

            x1 = aBtnLike;
            y1 = bBtnLike;
            x2 = cBtnLike;
            y2 = dBtnLike;
            aBtnLike = KKLeft(x1, x2 - x1);
            bBtnLike = KKTops(y1, y2 - y1);
            cBtnLike = (int)(aBtnLike + (x2 - x1) * KK);
            dBtnLike = (int)(bBtnLike + (y2 - y1) * KK);

            int i;
            // Only indexes 1..3 are rescaled. Index 0, if present, keeps its value.
            for (i = 1; i <= 3; i++) {
                x1 = Ta[i];
                y1 = Tb[i];
                x2 = Tc[i];
                y2 = Td[i];
                Ta[i] = KKLeft(x1, x2 - x1);
                Tb[i] = KKTops(y1, y2 - y1);
                Tc[i] = (int)(Ta[i] + (x2 - x1) * KK);
                Td[i] = (int)(Tb[i] + (y2 - y1) * KK);
            }

            x1 = Za;
            y1 = Zb;
            x2 = Zc;
            y2 = Zd;
            Za = KKLeft(x1, x2 - x1);
            Zb = KKTops(y1, y2 - y1);
            Zc = (int)(Za + (x2 - x1) * KK);
            Zd = (int)(Zb + (y2 - y1) * KK);

            for (i = 1; i <= 3; i++) {
                x1 = Ka[i];
                y1 = Kb[i];
                x2 = Kc[i];
                // The old bottom Kd is not read. The height is taken as HCard.
                y2 = Kb[i] + HCard;
                Ka[i] = KKLeft(x1, x2 - x1);
                Kb[i] = KKTops(y1, y2 - y1);
                Kc[i] = (int)(Ka[i] + (x2 - x1) * KK);
                // The bottom is set HCard below the new top, while the right edge uses the width
                // scaled by KK.
                Kd[i] = Kb[i] + HCard;
            }

            for (i = 1; i <= 3; i++) {
                x1 = Sa[i];
                y1 = Sb[i];
                x2 = Sc[i];
                y2 = Sd[i];
                Sa[i] = KKLeft(x1, x2 - x1);
                Sb[i] = KKTops(y1, y2 - y1);
                Sc[i] = (int)(Sa[i] + (x2 - x1) * KK);
                Sd[i] = (int)(Sb[i] + (y2 - y1) * KK);
            }

            x1 = xBtn7;
            y1 = yBtn7;
            x2 = xBtn7 + KnopL;
            y2 = yBtn7 + KnopH;
            xBtn7 = KKLeft(x1, x2 - x1);
            yBtn7 = KKTops(y1, y2 - y1);
            // KnopL and KnopH are turned from base sizes into scaled sizes and are shared with
            // Btn8. Any later reader gets the scaled values.
            KnopL = (int)(xBtn7 + (x2 - x1) * KK) - xBtn7;
            KnopH = (int)(yBtn7 + (y2 - y1) * KK) - yBtn7;
            xBtn8 = xBtn7;
            // Btn8 is stacked directly under Btn7 with a 1-pixel gap and the same left edge and
            // size.
            yBtn8 = yBtn7 + KnopH + 1;

            // A box with left edge 0 is skipped and keeps its coordinates unscaled. The same rule
            // applies to Ya and Ha below.
            if (Xa != 0) {
                x1 = Xa;
                y1 = Xb;
                x2 = Xc;
                y2 = Xd;
                Xa = KKLeft(x1, x2 - x1);
                Xb = KKTops(y1, y2 - y1);
                Xc = (int) (Xa + (x2 - x1) * KK);
                Xd = (int) (Xb + (y2 - y1) * KK);
            }
            if (Ya != 0) {
                x1 = Ya;
                y1 = Yb;
                x2 = Yc;
                y2 = Yd;
                Ya = KKLeft(x1, x2 - x1);
                Yb = KKTops(y1, y2 - y1);
                Yc = (int) (Ya + (x2 - x1) * KK);
                Yd = (int) (Yb + (y2 - y1) * KK);
            }

            // Only entries 1 and 2 are moved. Each entry is a top-left point with a WCard x HCard
            // extent.
            for (i = 1; i <= 2; i++) {
                x1 = ihod[i];
                x2 = ihod[i] + WCard;
                ihod[i] = KKLeft(x1, x2 - x1);
                y1 = jhod[i];
                y2 = jhod[i] + HCard;
                jhod[i] = KKTops(y1, y2 - y1);
            }

            if (Ha != 0) {
                x1 = Ha;
                y1 = Hb;
                x2 = Hc;
                y2 = Hd;
                Ha = KKLeft(x1, x2 - x1);
                Hb = KKTops(y1, y2 - y1);
                Hc = (int) (Ha + (x2 - x1) * KK);
                Hd = (int) (Hb + (y2 - y1) * KK);
            }

            x1 = aPopupMenu1;
            y1 = bPopupMenu1;
            x2 = cPopupMenu1;
            y2 = dPopupMenu1;
            aPopupMenu1 = KKLeft(x1, x2 - x1);
            bPopupMenu1 = KKTops(y1, y2 - y1);
            cPopupMenu1 = (int)(aPopupMenu1 + (x2 - x1) * KK);
            dPopupMenu1 = (int)(bPopupMenu1 + (y2 - y1) * KK);

            x1 = aPopupMenu2;
            y1 = bPopupMenu2;
            x2 = cPopupMenu2;
            y2 = dPopupMenu2;
            aPopupMenu2 = KKLeft(x1, x2 - x1);
            bPopupMenu2 = KKTops(y1, y2 - y1);
            cPopupMenu2 = (int)(aPopupMenu2 + (x2 - x1) * KK);
            dPopupMenu2 = (int)(bPopupMenu2 + (y2 - y1) * KK);

            x1 = aPopupClose1;
            y1 = bPopupClose1;
            x2 = cPopupClose1;
            y2 = dPopupClose1;
            aPopupClose1 = KKLeft(x1, x2 - x1);
            bPopupClose1 = KKTops(y1, y2 - y1);
            cPopupClose1 = (int)(aPopupClose1 + (x2 - x1) * KK);
            dPopupClose1 = (int)(bPopupClose1 + (y2 - y1) * KK);

            x1 = aPopupClose2;
            y1 = bPopupClose2;
            x2 = cPopupClose2;
            y2 = dPopupClose2;
            aPopupClose2 = KKLeft(x1, x2 - x1);
            bPopupClose2 = KKTops(y1, y2 - y1);
            cPopupClose2 = (int)(aPopupClose2 + (x2 - x1) * KK);
            dPopupClose2 = (int)(bPopupClose2 + (y2 - y1) * KK);

            for (i = 1; i <= 2; i++) {
            }
            // Card points 1..8 store only a top-left corner. Index 0 is untouched.
            for (i = 1; i <= 8; i++) {
                x1 = XCo[i];
                y1 = YCo[i];
                x2 = XCo[i] + WCard;
                y2 = YCo[i] + HCard;
                XCo[i] = KKLeft(x1, x2 - x1);
                YCo[i] = KKTops(y1, y2 - y1);
            }

            // BtnAc is not taken from a base layout. It is anchored to Hi and Wi, which must
            // already be set when this runs. It spans the width minus P(10) on each side, is P(40)
            // tall, and its bottom is P(10) above Hi.
            aBtnAc = P(10);
            bBtnAc = Hi - P(10) - P(40);
            cBtnAc = Wi - P(10);
            dBtnAc = bBtnAc + P(40);

            x1 = aBtnPr;
            y1 = bBtnPr;
            x2 = cBtnPr;
            y2 = dBtnPr;
            aBtnPr = KKLeft(x1, x2 - x1);
            bBtnPr = KKTops(y1, y2 - y1);
            cBtnPr = (int)(aBtnPr + (x2 - x1) * KK);
            dBtnPr = (int)(bBtnPr + (y2 - y1) * KK);

            // BtnNe is BtnPr mirrored across the middle of Wi. For example, with Wi = 800 and
            // BtnPr spanning 20..120, BtnNe spans 680..780. It must follow the BtnPr rescale.
            aBtnNe = Wi - cBtnPr;
            bBtnNe = bBtnPr;
            cBtnNe = Wi - aBtnPr;
            dBtnNe = dBtnPr;

            // Two boxes are centred on Wi / 2, each P(300) wide and P(40) tall, with the second
            // starting P(10) below the first.
            aAcDiDs1 = Wi/2-P(150);
            bAcDiDs1 = P(250);
            cAcDiDs1 = Wi/2+P(150);
            dAcDiDs1 = P(290);

            aAcDiDs2 = Wi/2-P(150);
            bAcDiDs2 = P(300);
            cAcDiDs2 = Wi/2+P(150);
            dAcDiDs2 = P(340);
        }
    }
}
