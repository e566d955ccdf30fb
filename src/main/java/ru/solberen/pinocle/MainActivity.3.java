package ru.solberen.pinocle;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import ru.solberen.units.GAMES;

public class MainActivity extends Activity {

    byte W_L =0;

    EditText Edit1, Edit2, Edit3, Edit4, Edit5, Edit6;
    RadioButton Radio1, Radio2;
    CheckBox CheckBox1;
    TextView TextViewA, TextViewB;
    Button buttonA1, buttonA2, buttonA3, buttonA4;

    public void OnMyButtonClickExit(View v) {
        Edit1 = (EditText)findViewById(R.id.EditTextA1);
        Edit2 = (EditText)findViewById(R.id.EditTextA2);
        Edit3 = (EditText)findViewById(R.id.EditTextA3);
        Edit4 = (EditText)findViewById(R.id.EditTextA4);
        Edit5 = (EditText)findViewById(R.id.EditTextA5);
        Edit6 = (EditText)findViewById(R.id.EditTextA6);
        Radio1 = (RadioButton) findViewById(R.id.radioA0);
        Radio2 = (RadioButton) findViewById(R.id.radioA1);
        CheckBox1 = (CheckBox)findViewById(R.id.checkBox1);

        TextViewA = (TextView) findViewById(R.id.TextViewA1);
        TextViewB = (TextView) findViewById(R.id.TextViewMes);
        buttonA1 = (Button) findViewById(R.id.buttoncreate);
        buttonA2 = (Button) findViewById(R.id.buttonexit);
        buttonA3 = (Button) findViewById(R.id.buttonsave);
        buttonA4 = (Button) findViewById(R.id.buttondelete);

        boolean BB;

        TextViewB.setText("");
        // Both checks use the non-short-circuit &, so CheckSA runs on the nick (mode 1) and on the
        // password (mode 3) every time. Each must return 3, or the L_AcWr6_ message is shown
        // instead.
        BB = (CheckSA(Edit1.getText().toString(), 1) == 3) & (CheckSA(Edit2.getText().toString(), 3) == 3);

        if (BB) {
            // AcOpen marks the account state. 1 means the fields are editable and waiting for a
            // login. 2 means logged in. 3 means logged in with the licence box checked. Any other
            // value falls to the editing branch below.
            if (GAMES.AcOpen == 1) {                                   // Enter Account
                // The current account is snapshotted because Nick and Pw are overwritten before
                // the read, and the failure path must put every field back. A new TDiDUser field
                // needs adding both here and in the restore.
                GAMES.TDiDUser AcUserTemp = new GAMES.TDiDUser();
                AcUserTemp.City     = GAMES.AcUser.City;
                AcUserTemp.Country1 = GAMES.AcUser.Country1;
                AcUserTemp.Country2 = GAMES.AcUser.Country2;
                AcUserTemp.DateR    = GAMES.AcUser.DateR;
                AcUserTemp.EMail    = GAMES.AcUser.EMail;
                AcUserTemp.Nick     = GAMES.AcUser.Nick;
                AcUserTemp.Pw       = GAMES.AcUser.Pw;
                AcUserTemp.Sex      = GAMES.AcUser.Sex;
                AcUserTemp.R01      = GAMES.AcUser.R01;
                AcUserTemp.R02      = GAMES.AcUser.R02;
                AcUserTemp.R03      = GAMES.AcUser.R03;
                AcUserTemp.R04      = GAMES.AcUser.R04;
                AcUserTemp.R05      = GAMES.AcUser.R05;
                AcUserTemp.R06      = GAMES.AcUser.R06;

                GAMES.AcUser.Nick = Edit1.getText().toString();
                GAMES.AcUser.Pw   = Edit2.getText().toString();

                // The outcome comes back through GAMES.ResultPOST, not as a return value. Only "0"
                // counts as success.
                GAMES.UsersReadAc(GAMES.AcUser.Nick, GAMES.AcUser.Pw);
                if (GAMES.ResultPOST.equals("0")) {                      // Result=OK
                    GAMES.AcOpen = 2;
                    Edit3.setText(GAMES.AcUser.EMail);
                    Edit4.setText(GAMES.AcUser.City);
                    Edit5.setText(GAMES.AcUser.Country1);
                    Edit6.setText(GAMES.AcUser.DateR);
                    // Any Sex value other than "M" selects Radio2. Sex must not be null here.
                    if (GAMES.AcUser.Sex.equals("M")) {
                        Radio1.setChecked(true);
                    } else {
                        Radio2.setChecked(true);
                    }
                    // Clearing the key listener and touch focus makes the fields read-only while
                    // logged in. The editing branch gives the input back.
                    Edit1.setEnabled(false);  // Disable
                    Edit1.setCursorVisible(false);
                    Edit1.setKeyListener(null);
                    Edit1.setFocusableInTouchMode(false);

                    Edit2.setEnabled(false);
                    Edit2.setCursorVisible(false);
                    Edit2.setKeyListener(null);
                    Edit2.setFocusableInTouchMode(false);

                    Edit3.setEnabled(false);
                    Edit3.setCursorVisible(false);
                    Edit3.setKeyListener(null);
                    Edit3.setFocusableInTouchMode(false);

                    Edit4.setEnabled(false);
                    Edit4.setCursorVisible(false);
                    Edit4.setKeyListener(null);
                    Edit4.setFocusableInTouchMode(false);

                    Edit5.setEnabled(false);
                    Edit5.setCursorVisible(false);
                    Edit5.setKeyListener(null);
                    Edit5.setFocusableInTouchMode(false);

                    Radio1.setEnabled(false);
                    Radio2.setEnabled(false);

                    // The second argument is true only when N_G is 80 or less.
                    GAMES.LicOnLine = GAMES.IsOnLineLic(GAMES.N_G, (GAMES.N_G <= 80));
                    // Demo is set only when there is no online licence and LicStat is at least 2.
                    GAMES.Demo =  !GAMES.LicOnLine & (GAMES.LicStat>=2);
                    // This is equivalent to LicOnLine | LicStat < 2, the exact opposite of Demo.
                    CheckBox1.setEnabled(GAMES.LicOnLine | (!GAMES.LicOnLine & (GAMES.LicStat<2)));

                    // After login, Create and Delete are off and Exit becomes Log Out. Save stays
                    // on.
                    buttonA1.setEnabled(false);
                    buttonA2.setEnabled(true);
                    buttonA3.setEnabled(true);
                    buttonA4.setEnabled(false);
                    buttonA2.setText("Log Out");
                }
                else {
                    // The message is found by name, so a string resource L_AcEnterErr_ followed by
                    // W_L must exist for each language index. With W_L at 0 that is
                    // L_AcEnterErr_0.
                    TextViewB.setText(getResources().getIdentifier("L_AcEnterErr_"+W_L, "string", getPackageName()));

                    GAMES.AcUser.City = AcUserTemp.City;
                    GAMES.AcUser.Country1 = AcUserTemp.Country1;
                    GAMES.AcUser.Country2 = AcUserTemp.Country2;
                    GAMES.AcUser.DateR = AcUserTemp.DateR;
                    GAMES.AcUser.EMail = AcUserTemp.EMail;
                    GAMES.AcUser.Nick = AcUserTemp.Nick;
                    GAMES.AcUser.Pw = AcUserTemp.Pw;
                    GAMES.AcUser.Sex = AcUserTemp.Sex;
                    GAMES.AcUser.R01 = AcUserTemp.R01;
                    GAMES.AcUser.R02 = AcUserTemp.R02;
                    GAMES.AcUser.R03 = AcUserTemp.R03;
                    GAMES.AcUser.R04 = AcUserTemp.R04;
                    GAMES.AcUser.R05 = AcUserTemp.R05;
                    GAMES.AcUser.R06 = AcUserTemp.R06;
                }
            } else {                                                          // New Account
                // Moving to state 1 makes the next click go through the login branch above.
                GAMES.AcOpen = 1;
                Edit1.setEnabled(true);
                Edit1.setCursorVisible(true);
                // setKeyListener(null) removed text input, so the default listener is taken from a
                // throwaway EditText to restore normal typing.
                Edit1.setKeyListener(new EditText(getApplicationContext()).getKeyListener());
                Edit1.setFocusableInTouchMode(true);

                Edit2.setEnabled(true);
                Edit2.setCursorVisible(true);
                Edit2.setKeyListener(new EditText(getApplicationContext()).getKeyListener());
                Edit2.setFocusableInTouchMode(true);

                Edit3.setEnabled(true);
                Edit3.setCursorVisible(true);
                Edit3.setKeyListener(new EditText(getApplicationContext()).getKeyListener());
                Edit3.setFocusableInTouchMode(true);

                Edit4.setEnabled(true);
                Edit4.setCursorVisible(true);
                Edit4.setKeyListener(new EditText(getApplicationContext()).getKeyListener());
                Edit4.setFocusableInTouchMode(true);

                Edit5.setEnabled(true);
                Edit5.setCursorVisible(true);
                Edit5.setKeyListener(new EditText(getApplicationContext()).getKeyListener());
                Edit5.setFocusableInTouchMode(true);

                Radio1.setEnabled(true);
                Radio2.setEnabled(true);

                // Clearing and disabling the box means CheckBoxClick cannot move AcOpen to 3 until
                // after the next login.
                CheckBox1.setEnabled(false);    // License
                CheckBox1.setChecked(false);

                buttonA1.setEnabled(true);
                buttonA2.setEnabled(true);
                buttonA3.setEnabled(true);
                buttonA4.setEnabled(false);
                buttonA2.setText("Log In");

                GAMES.LicOnLine = false;
                // LicOnLine was just set false, so this reduces to LicStat >= 2.
                GAMES.Demo =  !GAMES.LicOnLine & (GAMES.LicStat>=2);

                GAMES.AcUser.R04=0;
            }
        } else TextViewB.setText(getResources().getIdentifier("L_AcWr6_"+W_L, "string", getPackageName()));
    }

    /**
     * AcIsOnDisk is set without checking what SaveAcc did. Save and Delete are toggled so exactly
     * one of them is enabled.
     */
    public void OnMyButtonClickSave(View v) {
        buttonA3 = (Button) findViewById(R.id.buttonsave);
        buttonA4 = (Button) findViewById(R.id.buttondelete);

        SaveAcc();
        GAMES.AcIsOnDisk = true;

        buttonA3.setEnabled(false);
        buttonA4.setEnabled(true);
    }

    /**
     * This mirrors the Save handler: the flag is cleared and only Save is left enabled.
     */
    public void OnMyButtonClickDelete(View v) {
        buttonA3 = (Button) findViewById(R.id.buttonsave);
        buttonA4 = (Button) findViewById(R.id.buttondelete);

        DeleteAcc();
        GAMES.AcIsOnDisk = false;

        buttonA3.setEnabled(true);
        buttonA4.setEnabled(false);
    }

    /**
     * Toggles AcOpen only between 2 and 3. Checking moves 2 to 3, unchecking moves 3 to 2, and any
     * other state is left as it is.
     */
    public void CheckBoxClick(View v) {
        CheckBox1 = (CheckBox)findViewById(R.id.checkBox1);

        boolean BB, CC;

        CC = CheckBox1.isChecked();
        if ((GAMES.AcOpen==2)&(CC))   GAMES.AcOpen = 3;
        BB = (!CheckBox1.isChecked())& (GAMES.AcOpen==3);
        if (BB)                 GAMES.AcOpen = 2;
    }

    /**
     * Screen areas are held as a, b, c, d groups. In every group c is greater than a and d is
     * greater than b, so each group gives two x and two y bounds. For example, SvechiL covers
     * 50..150 by 3..253. Moving a shared bound, such as aOpItm11, also moves every item that
     * copies it.
     */
    public class GraphicsView extends View {

        private Paint paint;
        boolean CanToMenu; byte Num_Click;
        int Wi, Hi;

        byte Pula, Och, Hod, FHod;
        String Mast_Hod; byte Och_Bito;
        byte Number_Hod, OchKnow, ZZ, XX, YY, N1, Num_h, HodWas;
        int  Res;
        boolean WasBulk, RedItog, WasComb;

        byte MaxKons=20, MaxNet=1, MaxCardsHand=13;
        String NumTest, Koz;
        boolean Move;
        String CardFly;

        /**
         * "phone" is the value of Context.TELEPHONY_SERVICE. This runs during construction,
         * through the enclosing activity.
         */
        TelephonyManager telephonyManager = (TelephonyManager) MainActivity.this.getSystemService("phone");

        byte N_G = 39, V_G = 7;
        String VGT = "5.0S";
        int L_G = 100;
        boolean TestOpenX = false;
        byte MaxDostE = 6;
        String Version_G = "V 5.0S";
        String[] L_Me = {"P. Novak", "\u041f. \u041d\u043e\u0432\u0430\u043a", "P. Novak"};
        String[] L_Date = {"December 4, 2022", "4 \u0414\u0435\u043a\u0430\u0431\u0440\u044f, 2022", "4. Dezember 2022"};
        String[] L_Game = {"Pinocle", "\u041f\u0438\u043d\u043e\u043a\u043b\u044c", "Binokel"};
        String KeyNews="NewsPinocle5.3", LicKeyYYY="LicCardGames5.0SYes", LicKeyNNN="LicCardGames5.0SDemo", ShowAdvKeyL="ShowAdvCards5.0S";

        int M2 = -2000000, M1 = -1000000;
        int aSvechiL=50, bSvechiL=3, cSvechiL=150, dSvechiL=253, aSvechiR=650, bSvechiR=3, cSvechiR=750, dSvechiR=253;
        int aBtnAb=25, bBtnAb=206, cBtnAb=175, dBtnAb=235, aBtnOp=625, bBtnOp=206, cBtnOp=775, dBtnOp=235;
        int aMenuL=20, bMenuL=238, cMenuL=180, dMenuL=438, aMenuR=620, bMenuR=238, cMenuR=780, dMenuR=438;
        int aCaption=200, bCaption=15,  cCaption=600, dCaption=85;   int aBtnCh1=200, bBtnCh1=100, cBtnCh1=600, dBtnCh1=129;
        int aBtnCh2=200, bBtnCh2=130, cBtnCh2=600, dBtnCh2=159;  int aBtnCh3=200, bBtnCh3=160, cBtnCh3=600, dBtnCh3=189;
        int aElite=225, bElite=205, cElite=575, dElite=235;
        int aBtnPl0=200, bBtnPl0=250, cBtnPl0=600, dBtnPl0=279;  int aBtnPl1=200, bBtnPl1=295, cBtnPl1=600, dBtnPl1=324;
        int aBtnPl2=200, bBtnPl2=325, cBtnPl2=600, dBtnPl2=354;  int aBtnPl3=200, bBtnPl3=355, cBtnPl3=600, dBtnPl3=384;
        int aBtnExit=325, bBtnExit=400, cBtnExit=475, dBtnExit=429;  int aSvitok=250, bSvitok=20, cSvitok=550, dSvitok=400;
        int aAbCap=302, bAbCap=80, cAbCap=502, dAbCap=115;  int bAbVer=125, bAbDate=150, bAbMe=185, bAbLink1=215;
        int aAbLink3=288, bAbLink3=215, cAbLink3=513, dAbLink3=233;
        int aAbFirma=300, bAbFirma=275, cAbFirma=364, dAbFirma=339, aAbIcon=440, bAbIcon=275, cAbIcon=504, dAbIcon=339;
        int aBtnTh=300, bBtnTh=240, cBtnTh=500, dBtnTh=270;
        /**
         * aOpItm12 and the later aOpItm21/22/31/32 copy aOpItm11, so they stay in one column.
         */
        int bOpCap=85, bOpKat=115, aOpItm11=335, bOpItm11=145, cOpItm11=383, dOpItm11=193, aOpItm12=aOpItm11, bOpItm12=169, cOpItm12=359, dOpItm12=193;
        int aOpItm13=385, bOpItm13=bOpItm11, aOpItm14=385, bOpItm14=170, aOpItm21=aOpItm11, bOpItm21=200, cOpItm21=383, dOpItm21=248;
        int aOpItm22=aOpItm11, bOpItm22=224, cOpItm22=359, dOpItm22=248, aOpItm23=385, bOpItm23=bOpItm21, aOpItm24=385, bOpItm24=225;
        int aOpItm31=aOpItm11, bOpItm31=255, cOpItm31=383, dOpItm31=303, aOpItm32=aOpItm11, bOpItm32=279, cOpItm32=359, dOpItm32=303;
        int aOpItm33=385, bOpItm33=bOpItm31, aOpItm34=385, bOpItm34=280, bOpNiz=315;
        int aOpArL=290, bOpArL=285, cOpArL=338, dOpArL=333, aOpArR=470, bOpArR=285, cOpArR=518, dOpArR=333;
        int aOpCard1=305,bOpCards=145, aOpCard2=344, aOpCard3=383, aOpCard4=422, aOpBtn=342, bOpBtn=255, cOpBtn=462, dOpBtn=284;
        int aOpBtnN=392, bOpBtnN=257, cOpBtnN=416, dOpBtnN=281, aOpDeck=365;
        int aMedalBg=349, bMedalBg=210, cMedalBg=454, dMedalBg=330;
        int aKrest=389, bKrest=247, cKrest=413, dKrest=271;

        /**
         * These are derived from the Svitok area, so they must follow it in declaration order.
         * With the values above, Send spans 300..500 by 275..304 and Pasp spans 300..500 by
         * 314..343, 10 below Send. Each button is 29 high.
         */
        int aBtnSend=aSvitok+50, bBtnSend=dSvitok-125, cBtnSend=cSvitok-50, dBtnSend=bBtnSend+29, aBtnPasp=aBtnSend, bBtnPasp=dBtnSend+10, cBtnPasp=cBtnSend, dBtnPasp=bBtnPasp+29;

        int[] Ta, Tb, Tc, Td;
        int Za, Zb, Zc, Zd;
        int[] Ka, Kb, Kc, Kd;
        int[] Sa, Sb, Sc, Sd;
        int KnopL, KnopH, Knop_i, Knop_j;
        int xBtn7, yBtn7, xBtn8, yBtn8;
        int Xa, Xb, Xc, Xd, Ya, Yb, Yc, Yd;
        int[] ihod, jhod;
        int Ha, Hb, Hc, Hd;
        int aPopupMenu1, bPopupMenu1, cPopupMenu1, dPopupMenu1, aPopupMenu2, bPopupMenu2, cPopupMenu2, dPopupMenu2;
        int aPopupClose1, bPopupClose1, cPopupClose1, dPopupClose1, aPopupClose2, bPopupClose2, cPopupClose2, dPopupClose2;
        int[] XCo, YCo;
        int aAdv1Pic, bAdv1Pic, cAdv1Pic, dAdv1Pic, aAdv2Pic, bAdv2Pic, cAdv2Pic, dAdv2Pic;
        int aAdv3Pic, bAdv3Pic, cAdv3Pic, dAdv3Pic, aAdv4Pic, bAdv4Pic, cAdv4Pic, dAdv4Pic;
        int aAdv1But, bAdv1But, cAdv1But, dAdv1But, aAdv2But, bAdv2But, cAdv2But, dAdv2But;
        int aAdv3But, bAdv3But, cAdv3But, dAdv3But, aAdv4But, bAdv4But, cAdv4But;

        // Coordinates of a flying card
        int x_FlyFrom, y_FlyFrom, x_FlyTo, y_FlyTo, x_FlyCard, y_FlyCard;

        // Images
        Bitmap BMTitle; Bitmap BMWellcome; Bitmap BMElite; Bitmap BMBG; Bitmap BMOptBG; Bitmap BMCaption; Bitmap BMRamka; Bitmap BMTablo;
        Bitmap BMOptSound; Bitmap BMOptGame; Bitmap BMOptSpeed; Bitmap BMOptMan; Bitmap BMOpt; Bitmap BMStat; Bitmap BMHelp; Bitmap BMClock;
        Bitmap BMY29L; Bitmap BMY29R; Bitmap BMY29T; Bitmap BMV29L; Bitmap BMV29R; Bitmap BMV29T; Bitmap BMO29L; Bitmap BMO29R; Bitmap BMO29T;
        Bitmap BMG29L; Bitmap BMG29R; Bitmap BMG29T; Bitmap BMR29L; Bitmap BMR29R; Bitmap BMR29T;
        Bitmap BMArrowL; Bitmap BMArrowR; Bitmap BMA29L; Bitmap BMA29R; Bitmap BMA29T; Bitmap BMN29L; Bitmap BMN29R; Bitmap BMN29T;
        Bitmap BMHandR; Bitmap BMKoloda1; Bitmap BMKoloda2; Bitmap BMFirma; Bitmap BMSvitok; Bitmap BMHandU;
        Bitmap BMMenuL; Bitmap BMMenuR; Bitmap BMR00B; Bitmap BMMyAdv; Bitmap BMKeyL; Bitmap BMMedal1; Bitmap BMMedal2; Bitmap BMMedal3; Bitmap BMMedalBg;
        Bitmap BMMedalBg1; Bitmap BMMedalBg2; Bitmap BMMedalBg3; Bitmap BMWTEarth; Bitmap BMWTMan; Bitmap BMWTWoman; Bitmap BMEndBest; Bitmap BMEndGood; Bitmap BMEndBads;
        Bitmap BMWed02; Bitmap BMWed03; Bitmap BMWed04; Bitmap BMWed05; Bitmap BMWed06; Bitmap BMWed07; Bitmap BMWed08; Bitmap BMWed09; Bitmap BMWed10;
        Bitmap BMAdv1; Bitmap BMAdv2; Bitmap BMAdv3; Bitmap BMAdv4; Bitmap BMNext; Bitmap BMIcon; Bitmap BMCandles0; Bitmap BMCandles1; Bitmap BMCandles2;
        Bitmap BMCandles3; Bitmap BMCandles4; Bitmap BMCandles5; Bitmap BMCandles6; Bitmap BMCandlesA; Bitmap BMPopupClose; Bitmap BMPopupMenu; Bitmap BMDraw;
        Bitmap BMOptFlagRus; Bitmap BMOptFlagEng; Bitmap BMOptFlagDeu; Bitmap BMOptY; Bitmap BMOptN; Bitmap BMStarV; Bitmap BMStarR; Bitmap BMStarA;
        Bitmap BMSayPl_V; Bitmap BMSayPl_G; Bitmap BMSayPl_R; Bitmap BMSayPl_Y; Bitmap BMSayPl_B;
    }

}
