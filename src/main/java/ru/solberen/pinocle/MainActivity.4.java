package ru.solberen.pinocle;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.media.SoundPool;
import android.view.View;

public class MainActivity extends Activity {
	
	private SoundPool Sounds;
	
	byte W_L=0;/*0-English,1-Русский,2-Deutch*/

	public class GraphicsView extends View {
		float touchX=0,touchY=0;

		Bitmap BMElite,BMCaption;
		int WCard=71, HCard=96;
		
		/**
		 * Rectangles are given as a=left, b=top, c=right, d=bottom, the order Rect takes.
		 */
		int aCaption=200,bCaption=15,cCaption=600,dCaption=85;
		int aElite=225,bElite=205,cElite=575,dElite=235;
		
		int[] Ta={0,23,23,0,0};
		int[] Tb={0,75,280,0,0};
		int[] Tc={0,178,178,0,0};
		int[] Td={0,170,375,0,0};
		
		int Za=35,Zb=180,Zc=165,Zd=270;
		
		int[] Ka={0,200,200,0,0};
		int[] Kb={0,2,341,0,0};
		int[] Kc={0,600,600,0,0};
		int[] Kd={0,98,437,0,0};
		
		int[] Sa={0,320,320,0,0};
		int[] Sb={0,102,320,0,0};
		int[] Sc={0,480,480,0,0};
		int[] Sd={0,122,340,0,0};
		
		int KnopL=190,KnopH=29;
		int Knop_i=605,Knop_j=305;
		/**
		 * Button 8 sits one button height below button 7 (305+29=334). The 29 is written out, so
		 * changing KnopH does not move it.
		 */
		int xBtn7=Knop_i,yBtn7=Knop_j,xBtn8=Knop_i,yBtn8=Knop_j+29;
		
		int Xa=652,Xb=114,Xc=752,Xd=298;
		int Ya=0,Yb=0,Yc=0,Yd=0;
		
		int[] ihod={0,405,326,0,0};
		int[] jhod={0,134,210,0,0};
		
		int Ha=0,Hb=0,Hc=0,Hd=0;
		
		int aPopupMenu1=76,bPopupMenu1=25,cPopupMenu1=126,dPopupMenu1=69;
		int aPopupMenu2=89,bPopupMenu2=35,cPopupMenu2=113,dPopupMenu2=59;
		int aPopupClose1=675,bPopupClose1=25,cPopupClose1=725,dPopupClose1=69;
		int aPopupClose2=688,bPopupClose2=35,cPopupClose2=712,dPopupClose2=59;
		
		
		int[] XCo={0,225,265,305,345,385,425,465,505};
		int[] YCo={0,172,172,172,172,172,172,172,172};
		
		int aAdv1Pic=168,bAdv1Pic=110,cAdv1Pic=232,dAdv1Pic=174;
		int aAdv2Pic=168,bAdv2Pic=260,cAdv2Pic=232,dAdv2Pic=324;
		int aAdv3Pic=568,bAdv3Pic=110,cAdv3Pic=632,dAdv3Pic=174;
		int aAdv4Pic=568,bAdv4Pic=260,cAdv4Pic=632,dAdv4Pic=324;
		int aAdv1But=20,bAdv1But=190,cAdv1But=380,dAdv1But=220;
		int aAdv2But=20,bAdv2But=340,cAdv2But=380,dAdv2But=370;
		int aAdv3But=420,bAdv3But=190,cAdv3But=780,dAdv3But=220;
		int aAdv4But=420,bAdv4But=340,cAdv4But=780,dAdv4But=370;
		
		/**
		 * These icons are 40x40 and stacked 50 pixels apart (tops at 10, 60, 110), in a left
		 * column at x=10 and a right column at x=750.
		 */
		int aHelp=10,bHelp=10,cHelp=aHelp+40,dHelp=bHelp+40;
		int aStat=10,bStat=60,cStat=aStat+40,dStat=bStat+40;
		int aKeyL=10,bKeyL=110,cKeyL=aKeyL+40,dKeyL=bKeyL+40;
		int aMyAdv=750,bMyAdv=10,cMyAdv=aMyAdv+40,dMyAdv=bMyAdv+40;
		int aEarth=750,bEarth=60,cEarth=aEarth+40,dEarth=bEarth+40;
		int aAcc=750,bAcc=110,cAcc=aAcc+40,dAcc=bAcc+40;
		
		int aWTSv=30,bWTSv=30,cWTSv=770,dWTSv=410;
		int aBtnLike=250,bBtnLike=320,cBtnLike=550,dBtnLike=360;
		int aBtnAc=0,bBtnAc=0,cBtnAc=0,dBtnAc=0;
		int aBtnPr=20,bBtnPr=15,cBtnPr=aBtnPr+65,dBtnPr=bBtnPr+35;
		int aBtnNe=0,bBtnNe=0,cBtnNe=0,dBtnNe=0;
		int aAcDiDs1=0,bAcDiDs1=0,cAcDiDs1=0,dAcDiDs1=0;
		int aAcDiDs2=0,bAcDiDs2=0,cAcDiDs2=0,dAcDiDs2=0;
		int aReadWTAn=0,bReadWTAn=0,cReadWTAn=0,dReadWTAn=0;
		int aReadWTAc=0,bReadWTAc=0,cReadWTAc=0,dReadWTAc=0;
		int aReadWTLo=0,bReadWTLo=0,cReadWTLo=0,dReadWTLo=0;
		
		boolean PleaseWait=true;float KK=1;float KKG=1;float KKV=1;
		
		String[][] Cham =new String[4][3];int[] Scores=new int[4];
		String[][] Players =new String[4][7];int[] Sco=new int[4];
		int[] Kon=new int[4];
		int NPlayer=0;
		
		int xBtnEr=0,yBtnEr=0,xLink=0,yLink=0;
		int xBtnAb=0,yBtnAb=0,xBtnOp=0,yBtnOp=0;
		int xBtnP1=0,yBtnP1=0,xBtnP2=0,yBtnP2=0;
		int xBtnP3=0,yBtnP3=0,xBtnEx=0,yBtnEx=0;
		
		int NSvechi=1;
		boolean First=true,FirstInMenu=true;
		boolean FlagBeginGame=false;
		int NewMesto=0;
		
		String[] Names=new String[5];
		byte NOpt=1;
		int[] Geld={0,0,0};
		String[] d=new String[65];
		byte[] e=new byte[65];
		byte[] q=new byte[65];
		String[][] cards_i =new String[5][14];
		byte[][] cards_j=new byte[5][14];
		byte[][] cards_k=new byte[5][14];
		byte[] Kol_Cards=new byte[5];
		String[] Bito=new String[49];
		String[] Karta_Hod=new String[5];
		byte[] Dost_Hod=new byte[5];
		byte[] Dost_HodQ=new byte[5];
		byte GLog=0;
		byte NadoWait=0;
		byte Win=0;
		
		String[] ChooseI=new String[10];
		byte[] ChooseJ=new byte[10];
		byte[] ChooseK=new byte[10];
		
		int[] Test1=new int[31];
		long[] Test2=new long[11];
		String[] Test3=new String[11];
		byte NWed=1;
		int[] DSco={0,0,0};
		byte[][] WasCombin=new byte[3][24];
		String[] StolComb=new String[9];
		String[] KnowMan=new String[25];
		String[] CardsComb=new String[9];
		boolean Z7=false;
		boolean SC=false;
		boolean DC=false;
		int[][] Statistic = new int[3][19];
		String Test="";
		boolean O_SoundW=true;
		byte O_Speed=10;
		byte O_BG=16;
		byte O_CardSet=1;
		byte O_CardBack=4;
		byte O_MaxDes=10;
		boolean O_KingZ=true;
		boolean O_Dark2=false;
		byte Kozel=3;
		int ODebLim=301;
		boolean ODebChan7=true,ODebBella1=true,ODebPoOch=false,ODebFrez=false,
				ODebBitKoz=true,OBez107=false,OBez500=true;
		boolean OWasRun=false,OWasLike=false;
		int CrushAc=1000,DeleteKey=0;
		public GraphicsView(Context context) {
			super(context);	
		}

/*       U T I L I T Y      */
        public void Zv_Sound(int SoundIn)
        {
        	// SoundIn is a SoundPool sound ID. This plays it once at full volume on both channels,
        	// priority 1, normal rate, and only while sound is switched on.
        	if(O_SoundW==true)
        		Sounds.play(SoundIn, 1, 1, 1, 0, 1);
        }
		
        public String GetStr(String SRes,byte WL){
        	// The resource name is SRes followed by the language digit, so GetStr("help",1) looks
        	// up "help1". An unmatched name gives ID 0, and getString then throws
        	// Resources.NotFoundException.
        	int resID=getResources().getIdentifier(SRes+WL , "string", getPackageName());
        	return getString(resID);     		
        }
        
        /**
         * Draws onto BMIn in place and returns that same bitmap, so BMIn must be mutable or the
         * Canvas constructor throws.
         */
        public Bitmap ShowAcc(Bitmap BMIn,byte LAcOpen) {       
            Canvas c = new Canvas(BMIn);
            Paint pa = new Paint(); 
            pa.setAntiAlias(true);
            pa.setDither(true);
            pa.setFilterBitmap(true);          
            Bitmap BM = BitmapFactory.decodeResource(getResources(),R.drawable.starac128);           
            c.drawBitmap(BM,null,new Rect(aAcc,bAcc,cAcc,dAcc),pa);
            if (LAcOpen==1){ 
            	BM = BitmapFactory.decodeResource(getResources(),R.drawable.lampr);               
            }
            if (LAcOpen==2){
            	BM = BitmapFactory.decodeResource(getResources(),R.drawable.lampy);               
            }
            if (LAcOpen==3){
        		BM = BitmapFactory.decodeResource(getResources(),R.drawable.lampg);		          	
            }        	
            // The lamp fills the top-right quarter of the icon: with aAcc=750, bAcc=110 and a
            // 40-pixel icon that is Rect(770,110,790,130). If LAcOpen is not 1, 2 or 3, the star
            // image is drawn there again.
            c.drawBitmap(BM,null,new Rect(aAcc+(cAcc-aAcc)/2,bAcc,
            		cAcc,bAcc+(dAcc-bAcc)/2),pa);     
            return BMIn;        	 
         }

        
        public void LoadCaption(){
        	
            Bitmap BM1=null,BM2=null;
            BitmapFactory.Options ops = new BitmapFactory.Options();
            ops.inScaled = false;
            
            Paint pa = new Paint();
            pa.setAntiAlias(true);
            pa.setDither(true);
            pa.setFilterBitmap(true);
        	
        	// The two bitmaps are sized to their screen rectangles, 400x70 for the caption and
        	// 350x30 for the elite line, so they can be drawn later at aCaption,bCaption and
        	// aElite,bElite without scaling.
        	BMCaption=Bitmap.createBitmap(cCaption-aCaption,dCaption-bCaption,Bitmap.Config.ARGB_8888);
        	BMElite=Bitmap.createBitmap(cElite-aElite,dElite-bElite,Bitmap.Config.ARGB_8888);
        	
        	// W_L must be 0, 1 or 2. Any other value leaves BM1 and BM2 null, and drawBitmap below
        	// then fails.
        	if(W_L==0) BM1 = BitmapFactory.decodeResource(getResources(),R.drawable.caption_eng);
        	if(W_L==1) BM1 = BitmapFactory.decodeResource(getResources(),R.drawable.caption_rus);
        	if(W_L==2) BM1 = BitmapFactory.decodeResource(getResources(),R.drawable.caption_deu);
        	
        	if(W_L==0) BM2 = BitmapFactory.decodeResource(getResources(),R.drawable.elite_eng);
        	if(W_L==1) BM2 = BitmapFactory.decodeResource(getResources(),R.drawable.elite_rus);
        	if(W_L==2) BM2 = BitmapFactory.decodeResource(getResources(),R.drawable.elite_eng);
        	
        	
            Canvas c = new Canvas(BMCaption);
            // The source image is stretched to the whole bitmap; filtering and anti-aliasing
            // smooth the resize.
            c.drawBitmap(BM1, null, new Rect(0, 0, cCaption-aCaption, dCaption-bCaption), pa);
            
            Canvas c1 = new Canvas(BMElite);
            c1.drawBitmap(BM2, null, new Rect(0, 0, cElite-aElite, dElite-bElite), pa);
            
        }
		
	}

}
