package ru.solberen.pinocle;

import android.app.Activity;
import android.content.Context;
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
    private int S_DemoLi;
    private int S_FiGood;
    int Mode=6;
    String NewName="";
    String NewCity="";
    String NewCountry="";
    String NewSex="M";
    byte MyStop=0;

    public class GraphicsView extends View
        {

        private Paint paint;
        Bitmap BMClock;
        Bitmap BMDraw;

        boolean Move;
        byte XX, YY;

        byte N_G=39;
        byte V_G=7;
        String VGT="5.0S";
        int L_G=100;

        boolean PleaseWait;
        String [][] Players;
        int NPlayer;
        boolean First,FirstInMenu;

        String KeyNews="NewsPinocle5.3";


        String LicKeyYYY="LicCardGames5.0SYes";
        String LicKeyNNN="LicCardGames5.0SDemo";

        String ShowAdvKeyL="ShowAdvCards5.0S";

        byte [] q;

        boolean OWasRun;



        public GraphicsView(Context context)
            {
            super(context);

            }

        @Override
        protected void onDraw(Canvas canvas)
            {
            if (PleaseWait) {
                Mode=-1;
                int W=getMeasuredWidth();
                int H=getMeasuredHeight();
                String S="Please Wait...";
                Paint paint = new Paint();
                paint.setAntiAlias( true );
                paint.setDither( true );
                paint.setFilterBitmap( true );
                paint.setColor(Color.argb(255, 200, 255, 200));
                canvas.drawRect(0, 0, W, H, paint);
                paint.setColor(Color.RED);
                paint.setTextSize(30);
                Rect bounds=new Rect(0, 0, 0, 0);
                paint.getTextBounds(S, 0, S.length(), bounds);
                BMClock=BitmapFactory.decodeResource(this.getResources(), R.drawable.clock);
                canvas.drawBitmap(BMClock, W/2-24, H/2-50, null);
                canvas.drawText(S, W/2-bounds.width()/2, H/2-bounds.height()/2+50, paint);
                // Clearing the flag and invalidating makes the next frame take the Mode==-1
                // branch, so the wait screen is on screen before the slow loading below starts.
                PleaseWait=false;
                invalidate();
                }
            else if (Mode==-1) {
                int W=getMeasuredWidth();
                int H=getMeasuredHeight();
                Paint paint = new Paint();
                paint.setAntiAlias( true );
                paint.setDither( true );
                paint.setFilterBitmap( true );
                paint.setColor(Color.argb(255, 200, 255, 200));
                canvas.drawRect(0, 0, W, H, paint);
                paint.setColor(Color.argb(255, 255, 100, 100));
                canvas.drawRect(W/4, H*1/5, W*3/4, H*2/5, paint);
                canvas.drawRect(W/4, H*3/5, W*3/4, H*4/5, paint);
                String S1="Full Version", S2="Slow Version";
                paint.setColor(Color.WHITE);
                paint.setTextSize(W*30/900);
                Rect bounds=new Rect(0, 0, 0, 0);
                paint.getTextBounds(S1, 0, S1.length(), bounds);
                canvas.drawText(S1, W/2-bounds.width()/2, H*3/10+bounds.height()/2, paint);
                canvas.drawText(S2, W/2-bounds.width()/2, H*7/10+bounds.height()/2, paint);
                GAMES.imei=GAMES.getDeviceName();
                GAMES.LicKeyY=LicKeyYYY;
                GAMES.LicKeyN=LicKeyNNN;
                // First is only cleared in the else branch, so every First block here runs again
                // each time this screen is redrawn before leaving Mode -1.
                if (First) {
                    GAMES.N_G=N_G;
                    GAMES.V_G=V_G;
                    GAMES.L_G=L_G;
                    GAMES.VGT=VGT;
                    GAMES.X_G=39;
                    }
                if (First) {
                    LoadChampions();
                    GAMES.ReadLinkWT();
                    GAMES.ReadLinkStat();
                    }
                if (First && !NewName.equals("Sample-Nick")) {
                    // The first stat write sends (1,1) and later ones send (1,0), because OWasRun
                    // is set right after.
                    if (OWasRun) GAMES.ServerWriteStat1(1, 0); else GAMES.ServerWriteStat1(1, 1);
                    }
                OWasRun=true;
                SaveChampions();

                if (First) {
                    GAMES.AcOpen=1;
                    GAMES.AcIsOnDisk=false;
                    GAMES.AcGameID="crdpinocle";
                    GAMES.Index="indexcrd07.php";
                    CARDS0.Index=GAMES.Index;
                    GAMES.AcGameOn=false;

                    GAMES.ShowAdvKey=ShowAdvKeyL;
                    GAMES.ReadShowAdv();

                    // AcOpen goes 1 (start), then 2 (account read returned "0"), then 3 once game
                    // data has been read from the account.
                    if (LoadAcc()) {
                        GAMES.AcIsOnDisk=true;
                        GAMES.UsersReadAc(GAMES.AcUser.Nick, GAMES.AcUser.Pw);
                        if (GAMES.ResultPOST.equals("0")) GAMES.AcOpen=2;
                        if (GAMES.ResultPOST.equals("0")) {
                            // L must hold at least 80 flags, one character per game. With N_G=39
                            // the flag is the character at index 38. With N_G of 81 or more the
                            // index is N_G-81, so 81 reads index 0.
                            String L=GAMES.UsersReadLics(N_G<=80);
                            boolean z= (GAMES.WTGood&(L.length()>=80));
                            if ((N_G<=80)&z)  GAMES.LicOnLine=L.substring(N_G-1,  N_G).equals("Y");
                            z= (GAMES.WTGood&(L.length()>=80));
                            if ((N_G>=81)&z)  GAMES.LicOnLine=L.substring(N_G-1-80,N_G-80).equals("Y");
                            }
                        }
                    for (int q=1; q<=10; q++) GAMES.AcTop10[q]=new GAMES.TDiDTop10();
                    GAMES.KeyNews=KeyNews;
                    GAMES.ReadPay();
                    }
                // Demo starts true and is cleared only by LicStat 0 or 1 or by an online license.
                // A DiDKey that matches the device code forces LicStat 0 and skips ReadDemo.
                GAMES.Demo=true;
                if (GAMES.Cod1ToCode2(GAMES.IMEIToCode1(GAMES.imei)).equals(GAMES.DiDKey)) GAMES.LicStat=0;
                if (GAMES.LicStat!=0) GAMES.ReadDemo();
                if (GAMES.LicStat==0) GAMES.Demo=false;
                if (GAMES.LicStat==1) GAMES.Demo=false;
                if (GAMES.LicOnLine)  GAMES.Demo=false;
                if ( (GAMES.LicStat<=1) | GAMES.LicOnLine ) {
                    String S3="";
                    if (GAMES.AcOpen==2) {
                        GAMES.AcOpen=3;
                        CARDS0.UsersReadGameCARDS(GAMES.AcUser.Nick, GAMES.AcUser.Pw, GAMES.AcGameID);
                        }
                    // With LicStat of 2 or more and no online license none of these match, but
                    // that case is drawn by the block below instead.
                    if ( (GAMES.LicStat==0)&GAMES.LicOnLine ) S3="License: Online+Full";
                    if ( (GAMES.LicStat==1)&GAMES.LicOnLine ) S3="License: Online+FreeWare";
                    if ( (GAMES.LicStat>=2)&GAMES.LicOnLine ) S3="License: Online";
                        if ( (GAMES.LicStat==0)&!(GAMES.LicOnLine) ) S3="License: Full";
                        if ( (GAMES.LicStat==1)&!(GAMES.LicOnLine) ) S3="License: FreeWare";
                    paint.setColor(Color.RED);
                    // Text size scales with width as W*25/900 in integer math. W=1080 gives 30.
                    paint.setTextSize(W*25/900);
                    paint.getTextBounds(S3, 0, S3.length(), bounds);
                    canvas.drawText(S3, W/2-bounds.width()/2, H*9/100+bounds.height()/2, paint);
                    }
                if ((GAMES.LicStat>=2)&!(GAMES.LicOnLine)) {
                    Zv_Sound(S_DemoLi);
                    String S3="";
                    if (GAMES.LicStat==2) S3="I can not license the game! No Internet? Click me!";
                    if (GAMES.LicStat==3) S3="The game is no longer freeware! Click me!";
                    paint.setColor(Color.argb(255, 255, 100, 100));
                    canvas.drawRect(10, H*1/20, W-10, H*3/20, paint);
                    paint.setColor(Color.WHITE);
                    paint.setTextSize(W*25/900);
                    paint.getTextBounds(S3, 0, S3.length(), bounds);
                    canvas.drawText(S3, W/2-bounds.width()/2, H*9/100+bounds.height()/2, paint);
                    }
                }
            else {
                if (First) {
                    LoadBitmaps();
                    First=false;
                    FirstInMenu=true;
                    Mode=6;
                }
                // The mode checks below are separate ifs, so a mode set in one block is drawn in
                // the same frame. Here 12 becomes 6 and the menu draws at once.
                if (Mode==12) {
                    if (GAMES.Cod1ToCode2(GAMES.IMEIToCode1(GAMES.imei)).equals(GAMES.DiDKey)) {
                        // The sound plays only when the license changes to full, not when it was
                        // already full.
                        if (GAMES.LicStat!=0) Zv_Sound(S_FiGood);
                        GAMES.LicStat=0;
                        GAMES.Demo=false;
                    } else {
                        GAMES.DiDKey="";
                        if ( (GAMES.LicStat>=2) & !(GAMES.LicOnLine) ) Zv_Sound(S_DemoLi);
                    }
                    SaveChampions();
                    Mode=6;
                }
                if ((Mode>=22)&(Mode<=26)) {
                    BMDraw=DrawAccount(BMDraw, Mode);
                    canvas.drawBitmap(BMDraw, 0, 0, null);
                }

                if (Mode==6) {
                    BMDraw=DrawMenu(BMDraw);
                    canvas.drawBitmap(BMDraw, 0, 0, null);
                    // Sleeping 10 ms and invalidating keeps the menu redrawing continuously on the
                    // UI thread.
                    try {
                        Thread.sleep( 10 );
                    }
                    catch ( InterruptedException e ) {}
                    invalidate();
                    if (FirstInMenu) {
                        FirstInMenu=false;
                    }
                }
                if (Mode==7) {
                    BMDraw=DrawReadWT(BMDraw, GAMES.WTState);
                    canvas.drawBitmap(BMDraw, 0, 0, null);
                    // State 1 is drawn once, then moved to 2 with another redraw.
                    if (GAMES.WTState==1) {
                        GAMES.WTState=2;
                        invalidate();
                    }
                }
                if (Mode==8) {
                    BMDraw=DrawAdvR(BMDraw);
                    canvas.drawBitmap(BMDraw, 0, 0, null);
                }
                if (Mode==9) {
                    BMDraw=DrawStat(BMDraw, GAMES.WTState);
                    canvas.drawBitmap(BMDraw, 0, 0, null);
                    if (GAMES.WTState==1) {
                        GAMES.WTState=2;
                        invalidate();
                    }
                }
                if (Mode==5) {
                    Mode=1;
                    if (NewName.equals("")) {
                        // An empty name is replaced by the "novichok" string resource.
                        NewName=MainActivity.this.getString(getResources().getIdentifier("novichok","string",MainActivity.this.getPackageName()));
                    }
                    // Players is indexed from 1. The name is stored only for players 1 to 3, while
                    // country, city and sex are stored for any NPlayer.
                    if (NPlayer==1) Players[1][1]=NewName;
                    if (NPlayer==2) Players[2][1]=NewName;
                    if (NPlayer==3) Players[3][1]=NewName;
                    Players[NPlayer][4]=NewCountry;
                    Players[NPlayer][5]=NewCity;
                    Players[NPlayer][6]=NewSex;
                }

                // == binds tighter than &, so this reads (Mode==1)&(MyStop==0). Mode 5 switched to
                // 1 above, so the game draws in the same frame.
                if (Mode==1&MyStop==0) {
                    BMDraw=DrawGame(BMDraw);
                    canvas.drawBitmap(BMDraw, 0, 0, null);
                    }
                // When MyStop is 1 or 2 the last BMDraw is shown again without being recomputed.
                if (Mode==1&MyStop==1) {
                    canvas.drawBitmap(BMDraw, 0, 0, null);
                    }
                if (Mode==1&MyStop==2) {
                    canvas.drawBitmap(BMDraw, 0, 0, null);
                    }
                if (Mode==1&MyStop>=1) {
                    // & binds tighter than |, so this is Move, or XX==1, or (XX==34 and YY>=1).
                    boolean z= Move | (XX==1) | (XX==34) & (YY>=1);
                    if ((XX==35)&(YY>=1)|z) {
                        MyStop=0;
                        invalidate();
                    }
                }


                if (Mode==0) {
                    BMDraw=DrawError(BMDraw);
                    canvas.drawBitmap(BMDraw, 0, 0, null);
                }

                }

            }
        }
    }
