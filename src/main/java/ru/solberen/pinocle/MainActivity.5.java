package ru.solberen.pinocle;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import ru.solberen.units.CARDS;
import ru.solberen.units.GAMES;

public class MainActivity extends Activity {

/**
 * Reset to 0 at the end of LoadBitmaps when the view is narrower than 800 or lower than 440.
 */
int Mode=6;

public class GraphicsView extends View {
  Bitmap BMBG,BMR00B;
  	Bitmap BMR29L,BMR29R,BMR29T;
  	Bitmap BMN29L,BMN29R,BMN29T;
  	Bitmap BMV29L,BMV29R,BMV29T;
  	Bitmap BMA29L,BMA29R,BMA29T;
  	Bitmap BMMedal1,BMMedal2,BMMedal3;
  	Bitmap BMMedalBg,BMMedalBg1,BMMedalBg2,BMMedalBg3;
  	Bitmap BMTitle;
  	Bitmap BMKeyL,BMMyAdv;
  	Bitmap BMMenuL,BMMenuR;
   Bitmap BMTablo;
   Bitmap BMRamka,BMHandU,BMHandR;
   Bitmap BMOptFlagRus,BMOptFlagEng,BMOptFlagDeu;
   Bitmap BMOptSpeed,BMOptSound,BMOptBG,BMOptGame;
   Bitmap BMStat;
   Bitmap BMOptY,BMOptN;
   Bitmap BMStarA,BMStarR,BMStarV;
   Bitmap BMCandlesA,BMCandles0,BMCandles1,BMCandles2,BMCandles3,BMCandles4,BMCandles5,BMCandles6,BMSvitok;
   Bitmap BMAdv1,BMAdv2,BMAdv3,BMAdv4;
   Bitmap BMIcon,BMFirma;
   Bitmap BMHelp;
   Bitmap BMNext;
   Bitmap BMArrowL,BMArrowR;
   Bitmap BMDraw;
   Bitmap BMKoloda1,BMKoloda2,BMClock;
   Bitmap BMSayPl_R,BMSayPl_G,BMSayPl_B,BMSayPl_Y,BMSayPl_V;
   Bitmap BMWed02,BMWed03,BMWed04,BMWed05,BMWed06,BMWed07,BMWed08,BMWed09,BMWed10;
   Bitmap BMWTMan,BMWTWoman,BMWTEarth;
   Bitmap BMPopupMenu,BMPopupClose;
  int Hi,Wi;
  byte N_G=39;
  int aMenuL=20;    						 //координаты для меню
  int bMenuL=238;
  int cMenuL=180;
  int dMenuL=438;
  int aMenuR=620;
  int bMenuR=238;
  int cMenuR=780;
  int dMenuR=438;
  int aSvitok=250;    						 //координаты для свитка
  int bSvitok=20;
  int cSvitok=550;
  int dSvitok=400;
  int [] Ta,Tb,Tc,Td;
  int aStat,bStat,cStat,dStat;
  int aKeyL,bKeyL,cKeyL,dKeyL;
  int aMyAdv,bMyAdv,cMyAdv,dMyAdv;
  float KK,KKG,KKV;

  /**
   * Card size in pixels, set in LoadBitmaps from KK.
   */
  int WCard;
  int HCard;
  byte O_BG,O_CardSet,O_CardBack;
  
	  /**
	   * Builds BMBG from O_BG at the current view size.
	   */
	  public void LoadBG() {
		int indexBG=0;
		Bitmap BM;
	  	BitmapFactory.Options ops = new BitmapFactory.Options(); 
		ops.inScaled = false;
  		// Values 1 to 21 each pick a background. Anything else, including 0, falls back to the
  		// same image as 2.
  		switch (O_BG) {
  			case 1:{ indexBG=R.drawable.fona_r;break;}
  			case 2:{ indexBG=R.drawable.fona_g;break;}
  			case 3:{ indexBG=R.drawable.fona_o;break;}
  			case 4:{ indexBG=R.drawable.fona_y;break;}
  			case 5:{ indexBG=R.drawable.fona_a;break;}
  			case 6:{ indexBG=R.drawable.fona_n;break;}
  			case 7:{indexBG=R.drawable.fona_v;break;}
  			case 8:{ indexBG=R.drawable.fonb_r;break;}
  			case 9:{ indexBG=R.drawable.fonb_g;break;}
  			case 10:{ indexBG=R.drawable.fonb_o;break;}
  			case 11:{	indexBG=R.drawable.fonb_y;break;}
  			case 12:{ indexBG=R.drawable.fonb_a;break;}
  			case 13:{ indexBG=R.drawable.fonb_n;break;}
  			case 14:{indexBG=R.drawable.fonb_v;break;}
  			case 15:{ indexBG=R.drawable.fonc_r;break;}
  			case 16:{ indexBG=R.drawable.fonc_g;break;}
  			case 17:{ indexBG=R.drawable.fonc_o;break;}
  			case 18:{	indexBG=R.drawable.fonc_y;break;}
  			case 19:{ indexBG=R.drawable.fonc_a;break;}
  			case 20:{ indexBG=R.drawable.fonc_n;break;}
  			case 21:{indexBG=R.drawable.fonc_v;break;}
  			default: { indexBG=R.drawable.fona_g;break;}	
  		}
  		// Drawing into a fixed Rect makes the result exactly Wi x Hi whatever size the resource
  		// decodes to. The aspect ratio of the source is not kept.
  		BM=BitmapFactory.decodeResource(getResources(), indexBG);
  		// Replaced on every call. Wi and Hi must be positive or createBitmap throws.
  		BMBG=Bitmap.createBitmap(Wi, Hi, Bitmap.Config.ARGB_8888);
  		Canvas c = new Canvas(BMBG);
  		Paint paint = new Paint();
  		paint.setAntiAlias(true);
  		paint.setDither(true);
  		paint.setFilterBitmap(true);
  		c.drawBitmap (BM,null, new Rect(0,0,Wi,Hi),paint); 
	  }
	  
	  /**
	   * Decodes the menu images. The ones drawn through a Canvas are copied into bitmaps of their
	   * target rectangle size, so later drawing uses them at that size.
	   */
	  public void LoadMenu() {
		BitmapFactory.Options ops = new BitmapFactory.Options(); 
		ops.inScaled = false; 
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setDither(true);
		paint.setFilterBitmap(true);
  		BMCandlesA=BitmapFactory.decodeResource(getResources(),R.drawable.candlesa);
  		BMCandles0=BitmapFactory.decodeResource(getResources(),R.drawable.candles0);
  		BMCandles1=BitmapFactory.decodeResource(getResources(),R.drawable.candles1);
  		BMCandles2=BitmapFactory.decodeResource(getResources(),R.drawable.candles2);
  		BMCandles3=BitmapFactory.decodeResource(getResources(),R.drawable.candles3);
  		BMCandles4=BitmapFactory.decodeResource(getResources(),R.drawable.candles4);
  		BMCandles5=BitmapFactory.decodeResource(getResources(),R.drawable.candles5);
  		BMCandles6=BitmapFactory.decodeResource(getResources(),R.drawable.candles6);
  		// With the field values above the scroll is 300x380 pixels.
  		BMSvitok=Bitmap.createBitmap(cSvitok-aSvitok,dSvitok-bSvitok,Bitmap.Config.ARGB_8888);
  		Canvas c = new Canvas(BMSvitok);
  		Bitmap BM=BitmapFactory.decodeResource(getResources(),R.drawable.svitok);
  		c.drawBitmap(BM,null,new Rect(0,0,cSvitok-aSvitok,dSvitok-bSvitok),paint);
  		BMMedal1=BitmapFactory.decodeResource(getResources(),R.drawable.medal1);
  		BMMedal2=BitmapFactory.decodeResource(getResources(),R.drawable.medal2);
  		BMMedal3=BitmapFactory.decodeResource(getResources(),R.drawable.medal3);
  		
  		BMAdv1=BitmapFactory.decodeResource(getResources(),R.drawable.adv1);
  		BMAdv2=BitmapFactory.decodeResource(getResources(),R.drawable.adv2);
  		BMAdv3=BitmapFactory.decodeResource(getResources(),R.drawable.adv3);
  		BMAdv4=BitmapFactory.decodeResource(getResources(),R.drawable.adv4);
  		
  		
  		BMFirma=BitmapFactory.decodeResource(getResources(),R.drawable.ic_firma);
  		BMIcon=BitmapFactory.decodeResource(getResources(),R.drawable.ic_icon);
  		BMMedalBg=BitmapFactory.decodeResource(getResources(),R.drawable.medalbg);
  		BMMedalBg1=BitmapFactory.decodeResource(getResources(),R.drawable.medalp1);
  		BMMedalBg2=BitmapFactory.decodeResource(getResources(),R.drawable.medalp2);
  		BMMedalBg3=BitmapFactory.decodeResource(getResources(),R.drawable.medalp3);
  		
  		BMTitle=Bitmap.createBitmap(P(300),P(80),Bitmap.Config.ARGB_8888);
  		c = new Canvas(BMTitle);
  		BM=BitmapFactory.decodeResource(getResources(),R.drawable.title);
  		c.drawBitmap(BM,null,new Rect(0,0,P(300),P(80)),paint);
  		
  		
  		BMKeyL=Bitmap.createBitmap(cKeyL-aKeyL,dKeyL-bKeyL,Bitmap.Config.ARGB_8888);
  		c = new Canvas(BMKeyL);
  		BM=BitmapFactory.decodeResource(getResources(),R.drawable.keylic);
  		c.drawBitmap(BM,null,new Rect(0,0,cKeyL-aKeyL,dKeyL-bKeyL),paint);
  		BMMyAdv=Bitmap.createBitmap(cMyAdv-aMyAdv,dMyAdv-bMyAdv,Bitmap.Config.ARGB_8888);
  		c = new Canvas(BMMyAdv);
  		BM=BitmapFactory.decodeResource(getResources(),R.drawable.adv0);
  		c.drawBitmap(BM,null,new Rect(0,0,cMyAdv-aMyAdv,dMyAdv-bMyAdv),paint);
  		
  		BMStat=Bitmap.createBitmap(cMyAdv-aMyAdv,dMyAdv-bMyAdv,Bitmap.Config.ARGB_8888);
  		c = new Canvas(BMStat);
  		BM=BitmapFactory.decodeResource(getResources(),R.drawable.stats);
  		c.drawBitmap(BM,null,new Rect(0,0,cStat-aStat,dStat-bStat),paint);
  		
  		// With the field values above, the left and right menus are each 160x200.
  		BMMenuL=Bitmap.createBitmap(cMenuL-aMenuL,dMenuL-bMenuL,Bitmap.Config.ARGB_8888);
  		c = new Canvas(BMMenuL);
  		BM=BitmapFactory.decodeResource(getResources(),R.drawable.menu_l);
  		c.drawBitmap(BM,null,new Rect(0,0,cMenuL-aMenuL,dMenuL-bMenuL),paint);

  		BMMenuR=Bitmap.createBitmap(cMenuR-aMenuR,dMenuR-bMenuR,Bitmap.Config.ARGB_8888);
  		c = new Canvas(BMMenuR);
  		BM=BitmapFactory.decodeResource(getResources(),R.drawable.menu_r);
  		c.drawBitmap(BM,null,new Rect(0,0,cMenuR-aMenuR,dMenuR-bMenuR),paint);
  		
  		// In slow mode the nine extra frames are not built and keep whatever they held before,
  		// which is null on the first load.
  		if (!GAMES.Slow){
  		// Same size as BMMenuL, so any of these frames fits the left menu's rectangle.
  		BMWed02=Bitmap.createBitmap(cMenuL-aMenuL,dMenuL-bMenuL,Bitmap.Config.ARGB_8888);
  		c = new Canvas(BMWed02);
  		BM=BitmapFactory.decodeResource(getResources(),R.drawable.menu_l02);
  		c.drawBitmap(BM,null,new Rect(0,0,cMenuL-aMenuL,dMenuL-bMenuL),paint);
  		
  		BMWed03=Bitmap.createBitmap(cMenuL-aMenuL,dMenuL-bMenuL,Bitmap.Config.ARGB_8888);
  		c = new Canvas(BMWed03);
  		BM=BitmapFactory.decodeResource(getResources(),R.drawable.menu_l03);
  		c.drawBitmap(BM,null,new Rect(0,0,cMenuL-aMenuL,dMenuL-bMenuL),paint);
  		
  		BMWed04=Bitmap.createBitmap(cMenuL-aMenuL,dMenuL-bMenuL,Bitmap.Config.ARGB_8888);
  		c = new Canvas(BMWed04);
  		BM=BitmapFactory.decodeResource(getResources(),R.drawable.menu_l04);
  		c.drawBitmap(BM,null,new Rect(0,0,cMenuL-aMenuL,dMenuL-bMenuL),paint);
  		
  		BMWed05=Bitmap.createBitmap(cMenuL-aMenuL,dMenuL-bMenuL,Bitmap.Config.ARGB_8888);
  		c = new Canvas(BMWed05);
  		BM=BitmapFactory.decodeResource(getResources(),R.drawable.menu_l05);
  		c.drawBitmap(BM,null,new Rect(0,0,cMenuL-aMenuL,dMenuL-bMenuL),paint);
  		
  		BMWed06=Bitmap.createBitmap(cMenuL-aMenuL,dMenuL-bMenuL,Bitmap.Config.ARGB_8888);
  		c = new Canvas(BMWed06);
  		BM=BitmapFactory.decodeResource(getResources(),R.drawable.menu_l06);
  		c.drawBitmap(BM,null,new Rect(0,0,cMenuL-aMenuL,dMenuL-bMenuL),paint);
  		
  		BMWed07=Bitmap.createBitmap(cMenuL-aMenuL,dMenuL-bMenuL,Bitmap.Config.ARGB_8888);
  		c = new Canvas(BMWed07);
  		BM=BitmapFactory.decodeResource(getResources(),R.drawable.menu_l07);
  		c.drawBitmap(BM,null,new Rect(0,0,cMenuL-aMenuL,dMenuL-bMenuL),paint);
  		
  		BMWed08=Bitmap.createBitmap(cMenuL-aMenuL,dMenuL-bMenuL,Bitmap.Config.ARGB_8888);
  		c = new Canvas(BMWed08);
  		BM=BitmapFactory.decodeResource(getResources(),R.drawable.menu_l08);
  		c.drawBitmap(BM,null,new Rect(0,0,cMenuL-aMenuL,dMenuL-bMenuL),paint);
  		
  		BMWed09=Bitmap.createBitmap(cMenuL-aMenuL,dMenuL-bMenuL,Bitmap.Config.ARGB_8888);
  		c = new Canvas(BMWed09);
  		BM=BitmapFactory.decodeResource(getResources(),R.drawable.menu_l09);
  		c.drawBitmap(BM,null,new Rect(0,0,cMenuL-aMenuL,dMenuL-bMenuL),paint);
  		
  		BMWed10=Bitmap.createBitmap(cMenuL-aMenuL,dMenuL-bMenuL,Bitmap.Config.ARGB_8888);
  		c = new Canvas(BMWed10);
  		BM=BitmapFactory.decodeResource(getResources(),R.drawable.menu_l10);
  		c.drawBitmap(BM,null,new Rect(0,0,cMenuL-aMenuL,dMenuL-bMenuL),paint);
  		}
   }//LoadMenu()

  /**
   * Sets the scale from the measured view size, then loads every bitmap the view draws. Order
   * matters, because later steps read Wi, Hi, KK and the card size.
   */
  public void LoadBitmaps()
  {
	  // The measured size is valid only after the view has been measured. If either value is 0,
	  // createBitmap below throws IllegalArgumentException, so call this only after layout.
	  Wi=getMeasuredWidth(); Hi=getMeasuredHeight();
	  BMDraw=Bitmap.createBitmap(Wi, Hi, Bitmap.Config.ARGB_8888);
	  // The layout is designed for 800x440. For example, on a 1280x720 view KKG is 1.6 and KKV is
	  // about 1.636.
	  KKG=Wi/800.0f; //масштабируем к стандартным размерам View 800x440
	  KKV=Hi/440f;
	  // The smaller factor wins, so the whole 800x440 design fits in both directions and keeps its
	  // proportions. A 1280x720 view gives KK=1.6.
	  if (KKG>KKV) KK=KKV; else KK=KKG;
	  // Cards are half of a 146x198 base, scaled and truncated by the int cast. With KK=1.6 a card
	  // is 116x158.
	  WCard=(int) ( 146*KK/2);
	  HCard=(int) ( 198*KK/2);
	  // Runs after KK and the card size are known and before any bitmap below is sized from the
	  // coordinate fields.
	  RecountXY();	  
	  
	  BitmapFactory.Options ops = new BitmapFactory.Options(); 
	  ops.inScaled = false;
	  
	  LoadCaption();
	  // Needs Wi and Hi from above. The background is stretched to the full view and ignores KK.
	  LoadBG();
	  // The card back is loaded at the card size computed above.
	  CARDS.LoadDeck(O_CardBack, WCard, HCard, MainActivity.this, MainActivity.this.getPackageName(),true,
		  O_CardSet>=4);
	  CARDS.LoadCards(true, O_CardSet, (byte)9, N_G,WCard, HCard, MainActivity.this, MainActivity.this.getPackageName());
	  LoadMenu();
	  Paint paint = new Paint();
 	  paint.setAntiAlias(true);
 	  paint.setDither(true);
 	  paint.setFilterBitmap(true);
 	  // Reads entry 1 of Ta..Td, so these arrays must hold at least two entries by this point.
 	  BMTablo=Bitmap.createBitmap(Tc[1]-Ta[1], Td[1]-Tb[1], Bitmap.Config.ARGB_8888);
 	  Canvas c = new Canvas(BMTablo);
 	  Bitmap BM;
 	  BM = BitmapFactory.decodeResource(getResources(), R.drawable.tablo);
 	  c.drawBitmap (BM,null, new Rect(0,0,Tc[1]-Ta[1], Td[1]-Tb[1]),paint);
 	  BMRamka=BitmapFactory.decodeResource(getResources(),R.drawable.ramkaebbg);
 	  BMHandU=BitmapFactory.decodeResource(getResources(),R.drawable.hand_up);
 	  BMHandR=BitmapFactory.decodeResource(getResources(),R.drawable.hand_right);
 	  
 	 BMPopupClose=BitmapFactory.decodeResource(getResources(),R.drawable.popup_close);
 	 BMPopupMenu=BitmapFactory.decodeResource(getResources(),R.drawable.popup_menu);
 	  
  	  BMKoloda1=BitmapFactory.decodeResource(getResources(),R.drawable.koloda1);
  	  BMKoloda2=BitmapFactory.decodeResource(getResources(),R.drawable.koloda2);
  	  BMClock=BitmapFactory.decodeResource(getResources(),R.drawable.clock);
  	  
  	  BMStarR=BitmapFactory.decodeResource(getResources(),R.drawable.star_r);
  	  BMStarV=BitmapFactory.decodeResource(getResources(),R.drawable.star_v);
  	  BMStarA=BitmapFactory.decodeResource(getResources(),R.drawable.star_a);
	  BMOptFlagRus=BitmapFactory.decodeResource(getResources(),R.drawable.opt_rus);
	  BMOptFlagEng=BitmapFactory.decodeResource(getResources(),R.drawable.opt_eng);
	  BMOptFlagDeu=BitmapFactory.decodeResource(getResources(),R.drawable.opt_deu);
	  BMOptSpeed=BitmapFactory.decodeResource(getResources(),R.drawable.opt_speed);
	  BMOptSound=BitmapFactory.decodeResource(getResources(),R.drawable.opt_sound);
	  BMOptBG=BitmapFactory.decodeResource(getResources(),R.drawable.opt_bg);
	  BMOptGame=BitmapFactory.decodeResource(getResources(),R.drawable.opt_game);
	  BMOptY=BitmapFactory.decodeResource(getResources(),R.drawable.opt_y);
	  BMOptN=BitmapFactory.decodeResource(getResources(),R.drawable.opt_nr);
	  BMNext=BitmapFactory.decodeResource(getResources(),R.drawable.opt_next);
	  BMArrowL=BitmapFactory.decodeResource(getResources(),R.drawable.opt_arrowl);
	  BMArrowR=BitmapFactory.decodeResource(getResources(),R.drawable.opt_arrowr);
	  
	  BMR00B=BitmapFactory.decodeResource(getResources(),R.drawable.button_00b);
		BMR29L=BitmapFactory.decodeResource(getResources(),R.drawable.buttonr59l);
	  	BMR29R=BitmapFactory.decodeResource(getResources(),R.drawable.buttonr59r);
	  	BMR29T=BitmapFactory.decodeResource(getResources(),R.drawable.buttonr59t);
	  	
	  	BMN29L=BitmapFactory.decodeResource(getResources(),R.drawable.buttonn59l);
	  	BMN29R=BitmapFactory.decodeResource(getResources(),R.drawable.buttonn59r);
	  	BMN29T=BitmapFactory.decodeResource(getResources(),R.drawable.buttonn59t);
	  	
	  	BMV29L=BitmapFactory.decodeResource(getResources(),R.drawable.buttonv59l);
	  	BMV29R=BitmapFactory.decodeResource(getResources(),R.drawable.buttonv59r);
		BMV29T=BitmapFactory.decodeResource(getResources(),R.drawable.buttonv59t);
		  
		BMA29L=BitmapFactory.decodeResource(getResources(),R.drawable.buttona59l);
	  	BMA29R=BitmapFactory.decodeResource(getResources(),R.drawable.buttona59r);
	  	BMA29T=BitmapFactory.decodeResource(getResources(),R.drawable.buttona59t);
	  	
	  	BMSayPl_B=BitmapFactory.decodeResource(getResources(),R.drawable.spblue);
	  	BMSayPl_G=BitmapFactory.decodeResource(getResources(),R.drawable.spgreen);
	  	BMSayPl_R=BitmapFactory.decodeResource(getResources(),R.drawable.spred);
	  	BMSayPl_Y=BitmapFactory.decodeResource(getResources(),R.drawable.spyellow);
	  	BMSayPl_V=BitmapFactory.decodeResource(getResources(),R.drawable.spfiolet);
	  	
	  	BMWTMan=BitmapFactory.decodeResource(getResources(),R.drawable.faceman48);
	  	BMWTWoman=BitmapFactory.decodeResource(getResources(),R.drawable.facewoman48);
	  	BMWTEarth=BitmapFactory.decodeResource(getResources(),R.drawable.earth128);
	  	
	  	BMHelp=BitmapFactory.decodeResource(getResources(),R.drawable.help);
	  	
	  	
	  // Skipped in slow mode, like the extra menu frames in LoadMenu.
	  if (!GAMES.Slow) CARDS.LoadMouse(P(50),MainActivity.this,MainActivity.this.getPackageName());
	  //если дисплей меньше 800x440, сбрасываем режим
	  boolean b=false; b=b|(Wi<800); b=b|(Hi<440); if (b) MainActivity.this.Mode=0;
  }

}

}
