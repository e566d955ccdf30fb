package ru.solberen.pinocle;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.view.View;

import ru.solberen.units.CARDS;
import ru.solberen.units.CARDS0;
import ru.solberen.units.GAMES;

public class MainActivity extends Activity {
	byte W_L = 0;

	public class GraphicsView extends View {
		float KK;
	  	Bitmap BMBG, BMAdv1, BMAdv2, BMAdv3,BMAdv4,BMTablo,
		  	BMHandU, BMHandR, BMKoloda1, BMKoloda2, BMRamka;

		private Paint paint;

  		byte Pula;
		byte N_G = 39;
		byte MaxKons = 20;
		// признак отсутствующего значения
		int M1 = -1000000;
		
		int Hi, Wi;  
		int aBtnExit=325; 
		int bBtnExit=400; 
		int cBtnExit=475; 
		int dBtnExit=429;

	  	int[] Ta,Tb, Tc, Kon;
	  	int Za, Zb, Zc, Zd,
				aAdv1Pic,bAdv1Pic,cAdv1Pic,dAdv1Pic,
				aAdv2Pic,bAdv2Pic,cAdv2Pic,dAdv2Pic,
				aAdv3Pic,bAdv3Pic,cAdv3Pic,dAdv3Pic,
				aAdv4Pic,bAdv4Pic,cAdv4Pic,dAdv4Pic,
				aAdv1But,bAdv1But,cAdv1But,dAdv1But,
				aAdv2But,bAdv2But,cAdv2But,dAdv2But,
				aAdv3But,bAdv3But,cAdv3But,dAdv3But,
				aAdv4But,bAdv4But,cAdv4But,dAdv4But;

	 	int NPlayer;
		
		public Bitmap DrawAdvR(Bitmap BMIn) {

			Bitmap image = BMIn;

			// The method draws into BMIn itself, so BMIn must be mutable. The background is
			// stretched to Wi by Hi first so everything after it overlays it.
			Canvas canvas = new Canvas(image);
			Paint paint = new Paint();
			paint.setAntiAlias(true);
			paint.setDither(true);
			paint.setFilterBitmap(true);
			Rect rect = new Rect(0, 0, Wi, Hi);
			canvas.drawBitmap(BMBG, null, rect, paint);
			
			
			// Labels are looked up by name with W_L appended. A missing name makes getIdentifier
			// return 0, and then getString throws Resources.NotFoundException.
			image = MyWrite3D(image,getString(getResources().getIdentifier
			 ("L_AdvR_"+W_L,"string", getPackageName())),(int)(30*KK),
			 Color.YELLOW,0,Wi,P(20),(byte)1);
			 
			canvas.drawBitmap(BMAdv1, null, new Rect(aAdv1Pic ,bAdv1Pic,
			 cAdv1Pic,dAdv1Pic), paint);
			image = DrawButton(image,aAdv1But,bAdv1But,cAdv1But,dAdv1But,
			 getString(getResources(). getIdentifier("L_Adv1_"+W_L,"string",
			 getPackageName())),"","","red",0,true);
			 
			canvas.drawBitmap(BMAdv2, null, new Rect(aAdv2Pic,bAdv2Pic,
			 cAdv2Pic,dAdv2Pic), paint);
			image = DrawButton(image,aAdv2But,bAdv2But,cAdv2But,dAdv2But,
			 getString(getResources().getIdentifier("L_Adv2_"+W_L,"string",
			 getPackageName())),"","","red",0,true);
			 
			canvas.drawBitmap(BMAdv3, null, new Rect (aAdv3Pic,bAdv3Pic,
			 cAdv3Pic,dAdv3Pic), paint);
			image = DrawButton(image,aAdv3But,bAdv3But,cAdv3But,dAdv3But,
			 getString(getResources().getIdentifier("L_Adv3_"+W_L,"string",
			 getPackageName())),"","","red",0,true);
			 
			canvas.drawBitmap(BMAdv4, null, new Rect (aAdv4Pic,bAdv4Pic,
			 cAdv4Pic,dAdv4Pic), paint);
			image = DrawButton(image,aAdv4But,bAdv4But,cAdv4But,dAdv4But,
			 getString(getResources().getIdentifier("L_Adv4_"+W_L,"string",
			 getPackageName())),"","","red",0,true);

			// выход
			image = DrawButton(image,aBtnExit,bBtnExit,cBtnExit,dBtnExit,
				"Ok","","","red",0,true);
			return(image);
		}

		public Bitmap TablizaN1(Bitmap BMIn) {
			Bitmap image = BMIn;
			Canvas canvas = new Canvas(image);
			Paint paint = new Paint();
			paint.setAntiAlias(true);
			paint.setDither(true);
			paint.setFilterBitmap(true);
			canvas.drawBitmap(BMRamka, null, new Rect(Za ,Zb,
				Zc,Zd), paint);
			String S= Integer.toString(Kon[NPlayer]);
			// While a game is active, the number shown is CARDS0.AcGame.KonL plus one instead of
			// Kon[NPlayer].
			if (GAMES.AcGameOn) {S= Integer.toString(CARDS0.AcGame.KonL+1);}
			S=getString(getResources().getIdentifier("L_KonM_"+W_L,"string",
				getPackageName())) + ": "+S+"/"+MaxKons;
			image = MyWrite(image,S,(int)(KK*16),Color.RED,Za,
				Zc,Zb+P(40),(byte)4);
			S=getString(getResources().getIdentifier("L_Pula_"+W_L,"string",
				getPackageName())) + " "+Pula;
			image = MyWrite(image,S,(int)(KK*16),Color.BLUE,Za,
				Zc,Zb+P(60),(byte)4);

			return(image);
		}

		public Bitmap TabPlayers(Bitmap BMIn,byte wh,boolean Ruka,int Verh1,
		 int Niz1, int Niz2, int Niz3) {
			Bitmap image = BMIn;
			Canvas canvas = new Canvas(image);
			Paint paint = new Paint();
			paint.setAntiAlias(true);
			paint.setDither(true);
			paint.setFilterBitmap(true);
			canvas.drawBitmap(BMTablo, Ta[wh],Tb[wh] ,null);
			int arg1=Color.argb(255,0,0,128);
			
			// Players 1 and 2 get the sideways hand at 30x20, and players 3 and 4 the upright one
			// at 20x30. wh also indexes Ta, Tb and Tc, so it must be within their bounds.
			if (wh==1 & Ruka)	{
				canvas.drawBitmap(BMHandR, null, new Rect 
				 (Ta[wh]+(int)(62*KK),
				 Tb[wh]+(int)(55*KK),
				 Ta[wh]+(int)(62*KK) + (int)(30*KK),
				 Tb[wh]+(int)(55*KK) + (int)(20*KK)), paint);}

			if (wh==2 & Ruka)	{
				canvas.drawBitmap(BMHandR, null, new Rect
				 (Ta[wh]+(int)(62*KK),
				 Tb[wh]+(int)(55*KK),
				 Ta[wh]+(int)(62*KK) + (int)(30*KK),
				 Tb[wh]+(int)(55*KK) + (int)(20*KK)), paint);}

			if (wh==3 & Ruka)	{
				canvas.drawBitmap(BMHandU, null, new Rect 
				 (Ta[wh]+(int)(67*KK),
				 Tb[wh]+(int)(50*KK),
				 Ta[wh]+(int)(67*KK) + (int)(20*KK),
				 Tb[wh]+(int)(50*KK) + (int)(30*KK)), paint);}

			if (wh==4 & Ruka)	{
				canvas.drawBitmap(BMHandU, null, new Rect 
				 (Ta[wh]+(int)(67*KK),
				 Tb[wh]+(int)(50*KK),
				 Ta[wh]+(int)(67*KK) + (int)(20*KK),
				 Tb[wh]+(int)(50*KK) + (int)(30*KK)), paint);}
				 
			// M1 in Verh1 or Niz1..Niz3 hides that number. A positive Verh1 gets an explicit "+",
			// and zero or negative values are printed as they are.
			if (Verh1!=M1) {
				String T;
				if (Verh1>0) {T="+"+Verh1;} else {T=""+Verh1;}
				
			image=MyWrite(image,T,(int)(20*KK),Color.argb(255,255,0,0),
			 Ta[wh],Tc[wh],
			 Tb[wh]+(int)(22*KK),(byte)1);}
			
			if (Niz1!=M1) {
				image=MyWrite(image,Integer.toString(Niz1),(int)(18*KK),
				 Color.argb(255,0,0,255),
				 Ta[wh]+(int)(10*KK),Ta[wh]+(int)(55*KK),
				 Tb[wh]+(int)(58*KK),(byte)1);
			}	
			if (Niz2!=M1) {
				image=MyWrite(image,Integer.toString(Niz2),(int)(18*KK),
				 Color.argb(255,255,0,255),
				 Ta[wh],Tc[wh],Tb[wh]+(int)(58*KK),(byte)1);}

			arg1=Color.argb(255,0,128,0);
			if (Niz3!=M1) {
				image=MyWrite(image,Integer.toString(Niz3),(int)(18*KK),arg1,
				 Ta[wh]+(int)(105*KK),Ta[wh]+(int)(140*KK),
				 Tb[wh]+(int)(58*KK),(byte)1);
			}
			return(image);
		}

		public Bitmap Go_koloda(Bitmap BMIn,String Op,String Op2Kh,String Op3Kh,
		 int LoXa,int LoXb,int LoXc,int LoXd,byte LoOch,String LoKoz,byte LN_G) {
			 
			 int jko=40;
			byte kk=0;
			int[] Niz= new int[7];
			 int[] Ver= new int[7];
			 Bitmap image=BMIn;
		// A LoOch of 100 skips all drawing and returns the bitmap unchanged.
		if (LoOch!=100) {
				 if (LN_G==30)  {
					 Niz[1]=2; Ver[1]=5;   Niz[2]=6; Ver[2]=10;
					 Niz[3]=11; Ver[3]=15; Niz[4]=16; Ver[4]=20;
					 Niz[5]=21; Ver[5]=25; Niz[6]=26; Ver[6]=30;}

				 if (LN_G==37)  {
					 Niz[1]=2;  Ver[1]=5;  Niz[2]=6; Ver[2]=10;
					 Niz[3]=11; Ver[3]=15; Niz[4]=16; Ver[4]=20;
					 Niz[5]=21; Ver[5]=25; Niz[6]=26; Ver[6]=30;}

				 if (LN_G==38)  {
					 Niz[1]=2;  Ver[1]=8;  Niz[2]=9; Ver[2]=16;
					 Niz[3]=17; Ver[3]=24; Niz[4]=25; Ver[4]=32;
					 Niz[5]=33; Ver[5]=40; Niz[6]=41; Ver[6]=48;}

				 if (LN_G==39)  {
					 Niz[1]=2;  Ver[1]=4;  Niz[2]=5;	Ver[2]=8;
					 Niz[3]=9; Ver[3]=12; Niz[4]=13; Ver[4]=16;
					 Niz[5]=17; Ver[5]=20; Niz[6]=21; Ver[6]=24;}

			Canvas canvas = new Canvas(image);
			Paint paint = new Paint();
			paint.setAntiAlias(true);
			paint.setDither(true);
			paint.setFilterBitmap(true);
			 
			 // сколько карт осталось в колоде
			 if ((LN_G==36) | (LN_G==4) | (LN_G==10) | (LN_G==15) | (LN_G==16) |(LN_G==30) | (LN_G==33) | (LN_G==34)) {
				 // Cards left in the deck are the deck size minus LoOch plus one. For example,
				 // LN_G 39 with LoOch 10 gives 48 - 10 + 1 = 39. For an LN_G not listed here kk
				 // stays 0, so the empty-deck picture is drawn.
				 kk = (byte)(36 - LoOch + 1 );}
			 if (LN_G==8) {
				 kk=(byte)(24 - LoOch + 1 );}
			 if ((LN_G==37) | (LN_G==32)) {
				 kk = (byte)(32 - LoOch + 1 );}
			 if (LN_G==38) {
				 kk = (byte)(64 - LoOch + 1 );}
			 if (LN_G==39) {
				 kk = (byte)(48 - LoOch + 1 );}
			 // For LN_G 36 a "##" card lowers the count by one.
			 if ((LN_G==36) & (Op.equals("##")))	{ kk = (byte)(kk - 1 );}
			 if (kk>=1)	{
				 
				canvas.drawBitmap(BMKoloda1, null, new Rect(LoXa+P(18),
				 LoXb+P(1),LoXa+P(18)+P(58),LoXb+P(1)+P(25)), paint);
			 // Here the field N_G, not LN_G, decides whether the single face-up card is drawn.
			 boolean NoWas =((N_G!=4)  & (N_G!=32) & 
			 (N_G!=36) & (N_G!=37) & (N_G!=38) & (N_G!=39)) ;
			 
			 if (NoWas)	image=CARDS.Card_W(image,Op,LoXa+P(12),LoXb+P(jko));
			 }
			  if (kk>=1) {
				 
			 // This test mixes LN_G and the field N_G, and N_G 39 always enables the fan below.
			 boolean NoWas = (( (LN_G==4) | (LN_G==36) | 
			 (LN_G==37) | (N_G==38))	);
			  if (N_G==39) NoWas = true;
			  
			  // The face-up cards depend on which of Op, Op2Kh and Op3Kh hold "##": one, two or
			  // three cards are fanned 6 units apart. Each branch that draws clears NoWas, so the
			  // later branches are skipped.
			  if ((Op.equals("##")) & NoWas & (Op2Kh.equals("##")) & (Op3Kh.equals("##"))) NoWas = false;
			  if ((!Op.equals("##")) & NoWas & (Op2Kh.equals("##")) & (Op3Kh.equals("##")))	{
				  NoWas = false;
				  image=CARDS.Card_W(image,Op,LoXa+P(12),LoXb+P(jko));}
				  
			  if ((!Op.equals("##")) & NoWas & (!Op2Kh.equals("##")) & (Op3Kh.equals("##")))	 {
				  NoWas = false;
		
				  image=CARDS.Card_W(image,Op,LoXa+P(18),LoXb+P(jko));
		
				  image=CARDS.Card_W(image,Op2Kh,LoXa+P(6),LoXb+P(jko));	 }
				  
			  if ((!Op.equals("##")) & NoWas & (!Op2Kh.equals("##")) & (!Op3Kh.equals("##")))	 {
				  image=CARDS.Card_W(image,Op,LoXa+P(24),LoXb+P(jko));
		
				  image=CARDS.Card_W(image,Op2Kh,LoXa+P(12),LoXb+P(jko));
		
				  image=CARDS.Card_W(image,Op3Kh,LoXa+P(0),LoXb+P(jko)); }
				  } //kk>=1
			 // The stack of backs shrinks as the deck empties, and the range that kk falls in
			 // picks one to six backs, each 3 units higher. With LN_G 39 and kk 15 the range
			 // 13..16 draws four backs. A single remaining card draws no backs. LN_G values
			 // without ranges draw none while kk is positive.
			 if ((kk>=Niz[6]) &	(kk<=Ver[6])) {
					 image=CARDS.Card_BR(image,LoXa,LoXb+P(100));	
					 image=CARDS.Card_BR(image,LoXa,LoXb+P(97));	
					 image=CARDS.Card_BR(image,LoXa,LoXb+P(94));	
					 image=CARDS.Card_BR(image,LoXa,LoXb+P(91));	
					 image=CARDS.Card_BR(image,LoXa,LoXb+P(88));	
					 image=CARDS.Card_BR(image,LoXa,LoXb+P(85));	}	
			 if ((kk>=Niz[5]) &	(kk<=Ver[5])) {
					 image=CARDS.Card_BR(image,LoXa,LoXb+P(100));	
					 image=CARDS.Card_BR(image,LoXa,LoXb+P(97));	
					 image=CARDS.Card_BR(image,LoXa,LoXb+P(94));	
					 image=CARDS.Card_BR(image,LoXa,LoXb+P(91));	
					 image=CARDS.Card_BR(image,LoXa,LoXb+P(88));	}	
			 if ((kk>=Niz[4]) &	(kk<=Ver[4])) {
					 image=CARDS.Card_BR(image,LoXa,LoXb+P(100));	
					 image=CARDS.Card_BR(image,LoXa,LoXb+P(97));	
					 image=CARDS.Card_BR(image,LoXa,LoXb+P(94));	
					 image=CARDS.Card_BR(image,LoXa,LoXb+P(91));	}	
			 if ((kk>=Niz[3]) &	(kk<=Ver[3])) {
					 image=CARDS.Card_BR(image, LoXa,LoXb+P(100));
			 image=CARDS.Card_BR(image, LoXa,LoXb+P(97));
					 image=CARDS.Card_BR(image,LoXa,LoXb+P(94));	}	
			 if ((kk>=Niz[2]) &	(kk<=Ver[2])) {
					 image=CARDS.Card_BR(image,LoXa,LoXb+P(100));	
					 image=CARDS.Card_BR(image,LoXa,LoXb+P(97));	}	
			 if ((kk>=Niz[1]) &	(kk<=Ver[1])) {
					 image=CARDS.Card_BR(image,LoXa,LoXb+P(100));}	
			 // When the deck is empty, the empty picture is drawn with the trump icon chosen by
			 // LoKoz. Any other LoKoz value draws no icon.
			 if (kk<=0)	{
		
				canvas.drawBitmap(BMKoloda2, null, new Rect(LoXa+P(18),
				 LoXb+P(54),LoXa+P(18)+P(60),LoXb+P(54)+P(60))
				 , paint);
		
				if (LoKoz.equals("ч")) 
					canvas.drawBitmap(CARDS.BMCards_Ch00, null, new Rect(LoXa+P(38),
					 LoXb+P(72),LoXa+P(38)+P(24),LoXb+P(72)+P(24))
					 , paint);
														 
				if (LoKoz.equals("б")) 
					canvas.drawBitmap(CARDS.BMCards_Bu00, null, new Rect(LoXa+P(38),
					LoXb+P(72),LoXa+P(38)+P(24),LoXb+P(72)+P(24))
					, paint);
														 
				if (LoKoz.equals("к")) 
					canvas.drawBitmap(CARDS.BMCards_Kr00, null, new Rect(LoXa+P(38),
					 LoXb+P(72),LoXa+P(38)+P(24),LoXb+P(72)+P(24)),
					 paint);
														 
				if (LoKoz.equals("п")) 
					canvas.drawBitmap(CARDS.BMCards_Pi00, null, new Rect(LoXa+P(38),
					 LoXb+P(72),LoXa+P(38)+P(24),LoXb+P(72)+P(24))
					, paint);
				}					 
			 else {
				paint.setAntiAlias(true);
				paint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
				paint.setTextSize(12*KK);
				paint.setColor(Color.BLUE);
				Rect bounds = new Rect(0,0,0,0);
				String S=""+kk;
				paint.getTextBounds(S, 0, S.length(), bounds);
	
				// This centers the count in the same P(58) by P(25) box as BMKoloda1. The x offset
				// is (box width - text width)/2, and the baseline sits at the vertical middle plus
				// the text height.
				canvas.drawText(S,LoXa+P(18)+(P(58)-bounds.width())/2,
			 	LoXb+P(1)+(P(25)-bounds.height())/2+bounds.height(),paint);
			 }
	 	}//loOch<>100
		return(image);
		}

/**
 * Hands use slots 1..13, so the array needs at least 14 entries. The suit is the second character,
 * so every slot needs at least two characters. All slots are scanned with no early exit.
 */
public boolean Is_Mast(String[] Ruki, String Mastt) {
	 boolean Result=false;
	 for (byte i=1;i<=13;i++) {
		 if (Ruki[i].substring(1,2).equals(Mastt)) Result = true;}
	 return(Result);}

public boolean Is_CrdX(String[] Ruki, String Card)	{
	 boolean Result=false;
	 for (byte i=1;i<=13;i++) {
		 if (Ruki[i].equals(Card)) Result = true;}
	 return(Result);}

/**
 * This is the same scan over slots 1..48 of LBit.
 */
public boolean Is_Bito(String[] LBit, String Card) {
	 boolean Result=false;
	 for (byte i=1;i<=48;i++) {
		 if (LBit[i].equals(Card)) Result = true;}
	 return(Result);}

/**
 * Returns the last matching slot, or 0 when Card is absent. Slot 0 is never searched.
 */
public byte FindCard(String[] Ruki, String Card) {
	 byte Result=0;
	 for (byte i=1;i<=13;i++) {
		 if (Ruki[i].equals(Card)) Result = i;}
	 return(Result);}

/**
 * Returns the highest Dost value from 6 down to 1 held by a card of suit Mastt, or 0 if there is
 * none. Values outside 1..6 are ignored.
 */
public byte MaxDostMast(String[] Ruki, byte[] Dost, String Mastt) {
	 byte Result=0;
	 for (byte j=6;j>=1;j--) {
		 for (byte i=1;i<=13;i++) {
		 if ((Dost[i]==j) & Ruki[i].substring(1,2).equals(Mastt)) {Result=j; return(Result);}}}
	 return(Result);}

/**
 * Works like MaxDostMast but returns the lowest value.
 */
public byte MinDostMast(String[] Ruki, byte[] Dost, String Mastt)	{
	 byte Result=0;
	 for (byte j=1;j<=6;j++) {
		 for (byte i=1;i<=13;i++) {
		if ((Dost[i]==j) & Ruki[i].substring(1,2).equals(Mastt)) {Result=j; return(Result);}}}
	 return(Result);}
		
}
}
