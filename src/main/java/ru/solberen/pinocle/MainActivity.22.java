package ru.solberen.pinocle;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.ClipboardManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import ru.solberen.units.CARDS;
import ru.solberen.units.CARDS0;
import ru.solberen.units.GAMES;

public class MainActivity extends Activity 
{

	/**
	 * Values handled here: -1 start choice, 0 error, 1 game, 4 main layout, 6 menu, 7, 8 ads, 9
	 * statistics, 11 key, and 21-24 account pages.
	 */
	int Mode=6;
	byte ModeAcc = 21;//окно авторизации
	int ModeMenu=1;//пункты главного меню 
/*ModeMenu=1: главное меню
	          2: об игре, ссылки
              3: опции
              4: итог сессии, ник в тройке Чемпионов
              5: окно для отправки данных после игры
*/
	String NewName="";//NickName
	String NewCity="";
	String NewCountry="";//Country
	String NewSex="M";
	byte MyStop=0;
	byte Ok12=1;
	String NAME0="Newbie",NOCONNECT0="No Connect";
	byte W_L=0;//язык
	private int S_DemoLi,S_Wrongs,S_KoBads,S_KoGood,S_Ding_1,S_ToMenK,S_OpenFo,S_FiGood,S_FiBest,S_FiBads;//имена звуков для вызова

	public class GraphicsView extends View 
	{
		 class TCards1 
		 {
		  public byte[] CaJ;
		  public byte[] CaK;
		  public String[] CaI;
		  public byte KolC;
		 }
		
		byte N_G=39,MaxKons=20,FHod,
		     Hod,Och,ZZ,Num_Click,MaxNet=1,XX,YY;
		String Koz;
		int Res;
		
/* Всё, что рисуется в основном окне, задается прямоугольником:
 * - Координата a левая
 * - Координата b верхняя
 * - Координата c правая
 * - Координата d нижняя
 * */
		int aBtnAb=25,bBtnAb=206,cBtnAb=175,dBtnAb=235,//кнопка на Информацию об игре
			aBtnOp=625,bBtnOp=206,cBtnOp=775,dBtnOp=235,//кнопка опции
			aCaption=200,bCaption=15,cCaption=600,dCaption=85,//заголовок игры
			aBtnPl1=200,bBtnPl1=295,cBtnPl1=600,dBtnPl1=324,//кнопка 1 игрок
			aBtnPl2=200,bBtnPl2=325,cBtnPl2=600,dBtnPl2=354,//кнопка 2 игрока
			aBtnPl3=200,bBtnPl3=355,cBtnPl3=600,dBtnPl3=384,//кнопка 3 игрока
			aBtnExit=325,bBtnExit=400,cBtnExit=475,dBtnExit=429,//кнопка ВЫХОД
			aAbLink3=288,bAbLink3=215,cAbLink3=513,dAbLink3=233,
			aBtnTh=300,bBtnTh=240,cBtnTh=500,dBtnTh=270,
			//кнопки для окна ОПЦИИ
			aOpItm11=335,bOpItm11=145,cOpItm11=383,dOpItm11=193;
			int aOpItm21=335,bOpItm21=200,cOpItm21=383,dOpItm21=248;
			int aOpItm31=335,bOpItm31=255,cOpItm31=383,dOpItm31=303;
			int aOpArL=290,bOpArL=285,cOpArL=338,dOpArL=333;//стрелка влево
			int aOpArR=470,bOpArR=285,cOpArR=518,dOpArR=333;//стрелка вправо
			int aOpBtn=342,bOpBtn=255,cOpBtn=462,dOpBtn=284;//кнопка колоды или рубашки
			//кнопки экрана отправки данных после игры
			int aBtnSend=aSvitok+50,bBtnSend=dSvitok-125,cBtnSend=cSvitok-50,dBtnSend=bBtnSend+29//кнопка Send
				,aBtnPasp=aBtnSend,bBtnPasp=dBtnSend+10,cBtnPasp=cBtnSend,dBtnPasp=bBtnPasp+29;
		
		int[] Ka;
		int[] Kb;
		int[] Kc;
		int[] Kd;
		int KnopL,KnopH,xBtn7, yBtn7, xBtn8, yBtn8;
		int aPopupMenu1,bPopupMenu1,cPopupMenu1,dPopupMenu1;
		int aPopupClose1,bPopupClose1,cPopupClose1,dPopupClose1;
		int aAdv1But,bAdv1But,cAdv1But,dAdv1But;
		int aAdv2But,bAdv2But,cAdv2But,dAdv2But;
		int aAdv3But,bAdv3But,cAdv3But,dAdv3But;
		int aAdv4But,bAdv4But,cAdv4But,dAdv4But;
		int aHelp,bHelp,cHelp,dHelp;
		int aStat,bStat,cStat,dStat;
		int aKeyL,bKeyL,cKeyL,dKeyL;
		int aMyAdv,bMyAdv,cMyAdv,dMyAdv;
		int aEarth,bEarth,cEarth,dEarth;
		int aAcc,bAcc,cAcc,dAcc;
		int aBtnLike,bBtnLike,cBtnLike,dBtnLike;
		int aBtnAc,bBtnAc,cBtnAc,dBtnAc;
		int aBtnPr,bBtnPr,cBtnPr,dBtnPr;

	@Override
	public boolean onTouchEvent(MotionEvent event) 
	{
	  // Only ACTION_DOWN is handled. Returning true for every event keeps the gesture delivered to
	  // this view.
	  if (event.getAction() == MotionEvent.ACTION_DOWN) 
	  {
		touchX = event.getX();
		touchY = event.getY();
	    MyStop=0;
	  
	// Every handler below ANDs its hit test with DoIt, and the first one that fires clears it. So
	// one touch triggers at most one action, and the order of the blocks decides which action wins
	// where zones or modes overlap.
	boolean DoIt=true;
	//попадание в зону очередной кнопки; DoIt сбрасывается только при срабатывании
	boolean Hit;
	int W = this.getMeasuredWidth();
	int H = this.getMeasuredHeight();
	int l1=W/4;
	// The Mode -1 zones cover the middle half of the width. The band from H/5 to 2H/5 sets Slow
	// false and the band from 3H/5 to 4H/5 sets Slow true. W*3/4 multiplies before dividing in
	// integer math.
	Hit = DoIt 
			& (Mode == -1) & (touchX>l1) & (touchX<W*3/4) & (touchY>H*1/5); 
    if (touchY<H*2/5 & Hit) {DoIt=false;
    GAMES.Slow=false;
  	Mode=6;
  	Zv_Sound(S_OpenFo);
  	}
	Hit = DoIt 
			& (Mode == -1) & (touchX>l1) & (touchX<W*3/4) & (touchY>H*3/5); 
    if (touchY<H*4/5 & Hit){DoIt=false;
  	GAMES.Slow=true;
  	Mode=6;
  	Zv_Sound(S_OpenFo);
    }

	//кнопка оплаты
	Hit = DoIt 
			& (Mode == -1) & (touchX>10) & (touchX<W-10) & (touchY>H*1/20) & (touchY<H*3/20)
      & GAMES.LicStat>=2;
    if (!GAMES.LicOnLine & Hit) {DoIt=false;
    Zv_Sound(S_OpenFo);
  	String url =GAMES.LinkPay;
  	Intent i = new Intent(Intent.ACTION_VIEW);
  	i.setData(Uri.parse(url));
  	startActivity(i);
}  
	//кнопка  Pasport
	Hit = DoIt 
			& (Mode == 6) & (touchX>aAcc) & (touchX<cAcc) & (touchY>bAcc);    
  if (touchY<dAcc & Hit)
  {
	  DoIt=false;
	  // Mode resumes the last account page. Only page 21 loads the macc layout.
	  Mode=ModeAcc;
	  Zv_Sound(S_OpenFo);
	  if (Mode==21)
	  {
		  Ok12=1;       
		  setContentView(R.layout.macc);	    
	  }
  }//кнопка  Pasport

	Hit = DoIt 
			& (Mode == 6) & (touchX>aEarth) & (touchX<cEarth) & (touchY>bEarth) & (touchY<dEarth);  
  if (ModeMenu==1 & Hit)
  {
	  DoIt=false;
	  Mode=7;
	  GAMES.WTState=1;
	  Zv_Sound(S_OpenFo);
  }
	Hit = DoIt & (Mode == 7) & (touchX>aReadWTLo) & (touchX<cReadWTLo) & (touchY>bReadWTLo) & (touchY<dReadWTLo);    
  if ((GAMES.ShowWindows != 1) & Hit)
  {
	  DoIt=false;
	  GAMES.ShowWindows=1;
	  Zv_Sound(S_OpenFo);
  }
  
	Hit = DoIt & (Mode == 7) & (touchX>aReadWTAn) & (touchX<cReadWTAn) & (touchY>bReadWTAn) & (touchY<dReadWTAn);    
  if ((GAMES.ShowWindows != 2)& Hit)
  {
	  DoIt=false;
	  GAMES.ShowWindows=2;
	  Zv_Sound(S_OpenFo);
  }
  
	Hit = DoIt 
			& (Mode == 7) & (touchX>aReadWTAc) & (touchX<cReadWTAc) & (touchY>bReadWTAc) & (touchY<dReadWTAc);    
  if ((GAMES.ShowWindows != 3) & Hit)
  {
	  DoIt=false;
	  GAMES.ShowWindows=3;
	  Zv_Sound(S_OpenFo);
  }
  // Any touch in window 7 that missed the three tabs above returns to the main menu, so this block
  // must stay after them.
  if ((Mode == 7) & DoIt)
  {
	  DoIt=false;
	  Mode=6;
	  Zv_Sound(S_OpenFo);
  }  
  //кнопка Статистика
  	Hit = DoIt 
  			& (Mode == 6) & (touchX>aStat) & (touchX<cStat) & (touchY>bStat) & (touchY<dStat);   
    if (ModeMenu==1 & Hit)
    {
    	DoIt=false;
    	Mode=9;
    	GAMES.WTState=1;
    	
    	Zv_Sound(S_OpenFo);
    }
  //кнопка Like в окне статистики
  	Hit = DoIt 
  			& (Mode == 9) & (touchX>aBtnLike) & (touchX<cBtnLike) 
  			& (touchY>bBtnLike) & (touchY<dBtnLike);    
    if (!OWasLike & Hit)
    {
    	DoIt=false;
    	String T1="";
    	boolean B1=true;
    	// T1 is a run of spaces as long as NewName, used as a buffer the same length as the name.
    	for (int i=1;i<=NewName.length();i++)
    	{
    		T1=T1+" ";
    	}    	
    	StringBuffer S1 = new StringBuffer(T1);
    	if (NewName.length() <= 1)
    		NewName = NAME0;
    	else
    	{
    		// Characters for which GoodSymbol2 returns 0 or 2 become '_'. If every character was
    		// replaced (B1 stays true), or the name is one character or shorter, NAME0 is used.
    		// For example, two such characters give "__", which then becomes NAME0.
    		for (int i=1;i<=NewName.length();i++)//недопустимые символы заменяются на '_'
    			if ((GoodSymbol2(NewName.substring(i-1,i))==0)
    			| (GoodSymbol2(NewName.substring(i-1,i))==2))
    				S1.setCharAt(i-1,'_');
    				else {S1.setCharAt(i-1,NewName.charAt(i-1));B1=false;}
    	}
    	NewName=S1.substring(0,S1.length());
    	if (B1) NewName=NAME0;
    			
    	GAMES.ServerWriteStat2(1,NewName);
    	// OWasLike is set only after the server confirms the write. On failure the Like button
    	// stays active.
    	if (GAMES.WTGood)
    	{
    		OWasLike=true;
    		SaveChampions();
    		Zv_Sound(S_ToMenK);
    		invalidate();
    	}
    	else
    	Zv_Sound(S_Wrongs);    	
    }
  
    //окно статистики: нажатие вне кнопки Like
    Hit = DoIt 
  			& (Mode == 9) 
  				& ((touchX<=aBtnLike) | (touchX>=cBtnLike) 
  					| (touchY<=bBtnLike) | (touchY>=dBtnLike));    
    // This must come after the Like block. Any other touch in the statistics window closes it.
    if (Hit)
    {
    	DoIt=false;
    	Mode=6;
    	Zv_Sound(S_OpenFo);
    }
    
 	//кнопка  Key
 	Hit = DoIt 
 			& (Mode == 6) & (touchX>aKeyL) & (touchX<cKeyL) & (touchY>bKeyL) & (touchY<dKeyL);   
   if (ModeMenu==1 & Hit)
   {
	   DoIt=false;
	   Mode=11;
        Ok12=1;       
        // Mode is set to 11 both before and after setContentView.
        setContentView(R.layout.mkey);
        Mode=11;
       	
       	Zv_Sound(S_OpenFo);
   }

   //заголовок: 20 нажатий подряд включают демо-режим
   Hit = DoIt
   			& (Mode==6) & (touchX>aCaption) &(touchX<cCaption) &(touchY>bCaption) & (touchY<dCaption);
	if (ModeMenu==1 & Hit)
   	{
		DoIt=false;
		DeleteKey++;
		// Twenty caption taps in a row switch on demo mode and reset the counter.
		if (DeleteKey==20) {GAMES.LicStat=3;GAMES.Demo=true; DeleteKey=0;
		Zv_Sound(S_DemoLi);
       	GAMES.DiDKey="";
       	NewName="Guest-Dev";
		SaveChampions();
       	}
   	}

   //нажатие вне заголовка сбрасывает счетчик
   Hit = DoIt
   			& (Mode==6) & ((touchX<=aCaption) |(touchX>=cCaption) |(touchY<=bCaption) | (touchY>=dCaption));
   		// Touches already taken by an earlier block (DoIt false) do not reach this reset.
   		if (Hit) DeleteKey=0;

    //кнопка  ВЫХОД в главном меню
  	Hit = DoIt & (Mode == 6) &  (touchX>aBtnExit) & (touchX<cBtnExit) & (touchY>bBtnExit) & (touchY<dBtnExit);   
    if (ModeMenu==1 & Hit)
    {
	    DoIt=false;
    	System.exit(Res);
  	}
    
    //кнопка Send
  	Hit = DoIt & (Mode == 6) & (touchX>aBtnSend) & (touchX<cBtnSend) & (touchY>bBtnSend) & (touchY<dBtnSend) & (ModeMenu==5);   
    // This if has no braces, so Send acts only while WTPlaceX is "-1" or NOCONNECT0.
    if (GAMES.WTPlaceX.equals("-1") | GAMES.WTPlaceX.equals(NOCONNECT0))  
    if (GAMES.WTState!=2 & Hit)
    {
    	DoIt=false;
    	GAMES.WTState=1;
    }
    
  	Hit = DoIt & (Mode == 6) & (touchX>aBtnPasp) & (touchX<cBtnPasp) & (touchY>bBtnPasp) 
  			& (touchY<dBtnPasp) & (ModeMenu==5);   
    if ((!GAMES.WTAccount & Hit))
    {
    	DoIt=false;
	    setContentView(R.layout.main);
	    Mode=4;
    	Zv_Sound(S_OpenFo);
  	}
    
   //кнопка ВЫХОД в подменю
  	Hit = DoIt & (Mode == 6) &  (touchX>aBtnExit) & (touchX<cBtnExit) & (touchY>bBtnExit) & (touchY<dBtnExit);   
    // Shares its rectangle with the main-menu Exit above, and ModeMenu decides which applies.
    // Leaving the results (4) opens the send window (5) unless in Demo, and every other submenu
    // returns to 1.
    if (ModeMenu>=2 & Hit)
    {
    	DoIt=false;
    	Zv_Sound(S_OpenFo);
    	if (ModeMenu==5){
			boolean isReady = UnityAds.isReady();
			// An ad is shown only when ShowAdv is set, an ad is ready, LicStat is at least 1 and
			// LicOnLine is false.
			boolean ShowIt=GAMES.ShowAdv & isReady & GAMES.LicStat>=1;
    		if (!GAMES.LicOnLine & ShowIt)
    			UnityAds.show(MainActivity.this);
        }    	
    	
    	if (ModeMenu==4 & !GAMES.Demo) {ModeMenu=5;
    	GAMES.WTPlaceX="-1";GAMES.WTState=0;}
    	else 
    	ModeMenu=1;
    }

    	Hit = DoIt
    			& (Mode==6) & (touchX>aAbLink3) & (touchX<cAbLink3)
    			& (touchY>bAbLink3) & (touchY<dAbLink3); 
    	if (ModeMenu==2 &  Hit) 
    	{ 
    		DoIt=false;
    		String url=CARDS.L_Link11;
    		if (GAMES.N_Link==2) url=CARDS.L_Link21;
    	  Intent i = new Intent(Intent.ACTION_VIEW);
    	  i.setData(Uri.parse(url));
    	  startActivity(i);
    	}
    
    	Hit = DoIt
    			& (Mode==6) & (touchX>aBtnTh) & (touchX<cBtnTh)
    			& (touchY>bBtnTh) & (touchY<dBtnTh); 
    	if (ModeMenu==2 &  Hit) 
    	{ 
    		DoIt=false;
    		Zv_Sound(S_OpenFo);
    		String url=GAMES.LinkYandex;
    	  Intent i = new Intent(Intent.ACTION_VIEW);
    	  i.setData(Uri.parse(url));
    	  startActivity(i);
    	}
    	
    	//Кнопка Ab Информация об игре
    	Hit = DoIt
    			& (Mode==6) & (touchX>aBtnAb) & (touchX<cBtnAb)
    			& (touchY>bBtnAb) & (touchY<dBtnAb);
    	 
    	if (ModeMenu==1 &  Hit) 
    	{ 
    		DoIt=false;
    		ModeMenu=2;
    		// Math.random() is in [0,1), so 1+2*random lies in [1,3) and truncates to 1 or 2.
    		GAMES.N_Link=(byte)(1+2*Math.random());//1 или 2
    		Zv_Sound(S_OpenFo);
    	}//Кнопка Ab    	
    	
 //кнопка  Op
	Hit = DoIt 
			& (Mode == 6) & (touchX>aBtnOp) & (touchX<cBtnOp) & (touchY>bBtnOp) & (touchY<dBtnOp);   
  if (ModeMenu==1 & Hit) 
  { 
	  DoIt=false;
	  
	  ModeMenu=3;
  	Zv_Sound(S_OpenFo);
  }//кнопка  Op
  
  //кнопка Язык
    	Hit = DoIt
    			& (Mode==6) & (touchX>aOpItm11) & (touchX<cOpItm11)
    			& (touchY>bOpItm11) & (touchY<dOpItm11) & (ModeMenu==3); 
    	if (NOpt==1 &  Hit) 
    	{ 
    		DoIt=false;
    		W_L=(byte) (W_L+1);
    		// Language index cycles 0, 1, 2.
    		if (W_L>=3) W_L=0;
    		
    		LoadCaption();
    		SaveChampions();
    		Zv_Sound(S_Ding_1);
    		if (!GAMES.Slow)
   		{
   		CARDS.XMouse=(int)(touchX-P(25));     		
   		CARDS.YMouse=(int)(touchY-P(25));
   		CARDS.NMouse=1;
   		}

    	}//кнопка Язык
  
    //кнопка скорость
	Hit = DoIt
			& (Mode==6) & (touchX>aOpItm21) & (touchX<cOpItm21)
			& (touchY>bOpItm21) & (touchY<dOpItm21) & (ModeMenu==3); 
	if (NOpt==1 &  Hit) 
	{ 
		DoIt=false;
		O_Speed++;
		// Speed cycles 1..15.
		if (O_Speed>=16) O_Speed=1;
		SaveChampions();
		Zv_Sound(S_Ding_1);
		if (!GAMES.Slow)
 		{
 		CARDS.XMouse=(int)(touchX-P(25));     		
 		CARDS.YMouse=(int)(touchY-P(25));
 		CARDS.NMouse=1;
 		}
	}//кнопка скорость
  
  //кнопка звук
  	Hit = DoIt
  			& (Mode==6) & (touchX>aOpItm31) & (touchX<cOpItm31)
  			& (touchY>bOpItm31) & (touchY<dOpItm31) & (ModeMenu==3); 
  	if (NOpt==1 &  Hit) 
  	{ 
  		DoIt=false;
  		if (O_SoundW) O_SoundW = false;
  		else O_SoundW = true;
  		SaveChampions();
 		Zv_Sound(S_Ding_1);
 		if (!GAMES.Slow)
 		{
 		CARDS.XMouse=(int)(touchX-P(25));     		
 		CARDS.YMouse=(int)(touchY-P(25));
 		CARDS.NMouse=1;
 		}
  	}//кнопка звук
        
    //кнопка колоды
  	Hit = DoIt
			& (Mode==6) & (touchX>aOpBtn) & (touchX<cOpBtn)
			& (touchY>bOpBtn) & (touchY<dOpBtn) & (ModeMenu==3); 
	// The deck and back buttons share one rectangle, and NOpt (the options page) decides which
	// applies.
	if (NOpt==2 &  Hit) 
	{ 
		DoIt=false;
		O_CardSet++;
		// Card set cycles 1..7, and sets 4 and up pass true as LoadDeck's last argument.
		if (O_CardSet>=8) O_CardSet=1;
 		  			CARDS.LoadCards(true,O_CardSet,(byte)9, N_G,WCard,HCard,
 		  					MainActivity.this,
 		  					getPackageName());
 		  			CARDS.LoadDeck(O_CardBack,WCard,HCard,MainActivity.this,
 		  					getPackageName(),true,O_CardSet>=4);
		SaveChampions();
 		Zv_Sound(S_Ding_1);
 		if (!GAMES.Slow)
 		{
 		CARDS.XMouse=(int)(touchX-P(25));     		
 		CARDS.YMouse=(int)(touchY-P(25));
 		CARDS.NMouse=1;
 		}		
	}//кнопка колоды
        
    //кнопка рубашки
  	Hit = DoIt
			& (Mode==6) & (touchX>aOpBtn) & (touchX<cOpBtn)
			& (touchY>bOpBtn) & (touchY<dOpBtn) & (ModeMenu==3); 
	if (NOpt==3 &  Hit) 
	{ 
		DoIt=false;
		O_CardBack++;
		// Card back cycles 1..21.
		if (O_CardBack>=22) O_CardBack=1;
 		  			CARDS.LoadDeck(O_CardBack,WCard,HCard,MainActivity.this,
 		  					getPackageName(),
 		  					true,
 		  					O_CardSet>=4);
		SaveChampions();
 		Zv_Sound(S_Ding_1);
 		if (!GAMES.Slow)
 		{
 		CARDS.XMouse=(int)(touchX-P(25));     		
 		CARDS.YMouse=(int)(touchY-P(25));
 		CARDS.NMouse=1;
 		}

	}//кнопка рубашки

  	Hit = DoIt
			& (Mode==6) & (touchX>aOpItm11) & (touchX<cOpItm11)
			& (touchY>bOpItm11) & (touchY<dOpItm11) & (ModeMenu==3); 
	// Page 4 reuses the page 1 item rectangles for its two toggles.
	if (NOpt==4 &  Hit) 
	{ 
		DoIt=false;
		OBez107=!OBez107;
		SaveChampions();
 		Zv_Sound(S_Ding_1);
 		if (!GAMES.Slow)
 		{
 		CARDS.XMouse=(int)(touchX-P(25));     		
 		CARDS.YMouse=(int)(touchY-P(25));
 		CARDS.NMouse=1;
 		}
	}

  	Hit = DoIt
			& (Mode==6) & (touchX>aOpItm21) & (touchX<cOpItm21)
			& (touchY>bOpItm21) & (touchY<dOpItm21) & (ModeMenu==3); 
	if (NOpt==4 &  Hit) 
	{ 
		DoIt=false;
		OBez500=!OBez500;
		SaveChampions();
 		Zv_Sound(S_Ding_1);
 		if (!GAMES.Slow)
 		{
 		CARDS.XMouse=(int)(touchX-P(25));     		
 		CARDS.YMouse=(int)(touchY-P(25));
 		CARDS.NMouse=1;
 		}
	}

	//фон: переход к следующей группе
  	Hit = DoIt
			& (Mode==6) & (touchX>aOpItm11) & (touchX<cOpItm11)
			& (touchY>bOpItm11) & (touchY<dOpItm11) & (ModeMenu==3); 
	if (NOpt==5 &  Hit) 
	{ 
		DoIt=false;
		// Backgrounds run 1..21 in three groups of 7. This step jumps to the same position in the
		// next group. For example, 17+7=24 becomes 3, and 15+7=22 becomes 1.
		O_BG+=7;
		if (O_BG>=22) O_BG-=21;
		LoadBG();
		SaveChampions();
 		Zv_Sound(S_Ding_1);
 		if (!GAMES.Slow)
 		{
 		CARDS.XMouse=(int)(touchX-P(25));     		
 		CARDS.YMouse=(int)(touchY-P(25));
 		CARDS.NMouse=1;
 		}
	}

	//фон: следующий внутри группы из 7
  	Hit = DoIt
			& (Mode==6) & (touchX>aOpItm21) & (touchX<cOpItm21)
			& (touchY>bOpItm21) & (touchY<dOpItm21) & (ModeMenu==3); 
	if (NOpt==5 &  Hit) 
	{ 
		DoIt=false;
		// Steps within the current group of 7 and wraps at its end. For example, 7→1, 14→8 and
		// 21→15.
		O_BG++;
		if (O_BG==8) O_BG=1;
		if (O_BG==15) O_BG=8;
		if (O_BG==22) O_BG=15;
		if (O_BG>=23) O_BG=1;
		LoadBG();
		SaveChampions();
 		Zv_Sound(S_Ding_1);
 		if (!GAMES.Slow)
 		{
 		CARDS.XMouse=(int)(touchX-P(25));     		
 		CARDS.YMouse=(int)(touchY-P(25));
 		CARDS.NMouse=1;
 		}
	}
    
  //стрелка OptLeft
    	Hit = DoIt
    			& (Mode==6) & (touchX>aOpArL) & (touchX<cOpArL)
    			& (touchY>bOpArL) & (touchY<dOpArL) & (ModeMenu==3) & (NOpt>=2); 
    	// NOpt stays in 1..5: left needs NOpt>=2 and right needs NOpt<=4.
    	if (NOpt<=5 &  Hit) 
    	{ 
    		DoIt=false;
    		NOpt--;
    		Zv_Sound(S_OpenFo);
      		if (!GAMES.Slow)
     		{
     		CARDS.XMouse=(int)(touchX-P(25));     		
     		CARDS.YMouse=(int)(touchY-P(25));
     		CARDS.NMouse=1;
     		}
    	}//стрелка OptLeft    		

   //стрелка OptRight
    	Hit = DoIt
    			& (Mode==6) & (touchX>aOpArR) & (touchX<cOpArR)
    			& (touchY>bOpArR) & (touchY<dOpArR) & (ModeMenu==3) & (NOpt>=1); 
    	if (NOpt<=4 &  Hit) 
    	{ 
    		DoIt=false;
    		NOpt++;
    		Zv_Sound(S_OpenFo);
      		if (!GAMES.Slow)
     		{
     		CARDS.XMouse=(int)(touchX-P(25));     		
     		CARDS.YMouse=(int)(touchY-P(25));
     		CARDS.NMouse=1;
     		}
    	}//стрелка OptRight
   
	//1 игрок
	Hit = DoIt
			& (Mode==6) & (touchX>aBtnPl1) & (touchX<cBtnPl1)
			& (touchY>bBtnPl1) & (touchY<dBtnPl1) & (ModeMenu==1); 
	if (Hit) 
	{ 
		DoIt=false;
		NPlayer=1;
 		// A slot still holding the default name, or Demo, goes to window 4 with the main layout.
 		// Otherwise the game starts directly (Mode 1).
 		if (Players[NPlayer][1].equals(getString(getResources().getIdentifier("novichok", "string", getPackageName()))) | GAMES.Demo) 
	  	  {
	  	    setContentView(R.layout.main);
	  	    Mode=4;
		    Zv_Sound(S_OpenFo);
	  	  }
	  	  else
	  	   Mode=1;     		
 		if (!GAMES.Demo)
 		{
 		// Kon counts games. The saved copy gets default values for fields 1-3 while memory keeps
 		// the live session, and the values are restored right after saving.
 		Kon[NPlayer]=Kon[NPlayer]+1;
 		Players[NPlayer][3]=""+Kon[NPlayer];
 		String Save1=Players[NPlayer][1];
 		String Save2=Players[NPlayer][2];
 		String Save3=Players[NPlayer][3];
 		Players[NPlayer][1]=getString(getResources().getIdentifier("novichok", "string", getPackageName()));
 		Players[NPlayer][2]="0";
 		Players[NPlayer][3]="0";
        SaveChampions();
        Players[NPlayer][1]=Save1;
 		Players[NPlayer][2]=Save2;
 		Players[NPlayer][3]=Save3;
 		}
 		XX=0;YY=1;
 		FreeMenu();
 		CARDS.LoadCards(false,O_CardSet,(byte)9,N_G,WCard,HCard,MainActivity.this,getPackageName());        		
	}//1 игрок    		
        
    //2 игрока
  	Hit = DoIt
  			& (Mode==6) & (touchX>aBtnPl2) & (touchX<cBtnPl2)
  			& (touchY>bBtnPl2) & (touchY<dBtnPl2) & (ModeMenu==1); 
  	if (Hit) 
  	{ 
  		DoIt=false;
  		NPlayer=2;
 		if (Players[NPlayer][1].equals(getString(getResources().getIdentifier("novichok", "string", getPackageName()))) | GAMES.Demo) 
	  	  {
	  	    setContentView(R.layout.main);
	  	    Mode=4;
		    Zv_Sound(S_OpenFo);
	  	  }
	  	  else
	  	   Mode=1;
 		if (!GAMES.Demo)
 		{
 		Kon[NPlayer]=Kon[NPlayer]+1;
 		Players[NPlayer][3]=""+Kon[NPlayer];
 		String Save1=Players[NPlayer][1];
 		String Save2=Players[NPlayer][2];
 		String Save3=Players[NPlayer][3];
 		Players[NPlayer][1]=getString(getResources().getIdentifier("novichok", "string", getPackageName()));
 		Players[NPlayer][2]="0";
 		Players[NPlayer][3]="0";
        SaveChampions();
        Players[NPlayer][1]=Save1;
 		Players[NPlayer][2]=Save2;
 		Players[NPlayer][3]=Save3;
 		}
 		XX=0;YY=1;
 		FreeMenu();
 		CARDS.LoadCards(false,O_CardSet,(byte)9,N_G,WCard,HCard,MainActivity.this,getPackageName());        		    		
  	}//2 игрока
        
    //3 игрока
  	Hit = DoIt
  			& (Mode==6) & (touchX>aBtnPl3) & (touchX<cBtnPl3)
  			& (touchY>bBtnPl3) & (touchY<dBtnPl3) & (ModeMenu==1); 
  	// Shares the rectangle with the account game below. AcOpen<=2 starts a local game and
  	// AcOpen==3 starts a network one.
  	if ((GAMES.AcOpen<=2) & Hit ) 
  	{ 
  		DoIt=false;
  		NPlayer=3;
 		if (Players[NPlayer][1].equals(getString(getResources().getIdentifier("novichok", "string", getPackageName()))) | GAMES.Demo) 
	  	  {
	  	    setContentView(R.layout.main);
	  	    Mode=4;
		    Zv_Sound(S_OpenFo);
	  	  }
	  	  else
	  	   Mode=1;     		
 		if (!GAMES.Demo)
 		{
 		Kon[NPlayer]=Kon[NPlayer]+1;
 		Players[NPlayer][3]=""+Kon[NPlayer];
 		String Save1=Players[NPlayer][1];
 		String Save2=Players[NPlayer][2];
 		String Save3=Players[NPlayer][3];
 		Players[NPlayer][1]=getString(getResources().getIdentifier("novichok", "string", getPackageName()));
 		Players[NPlayer][2]="0";
 		Players[NPlayer][3]="0";
        SaveChampions();
        Players[NPlayer][1]=Save1;
 		Players[NPlayer][2]=Save2;
 		Players[NPlayer][3]=Save3;
 		}
 		XX=0;YY=1;
 		FreeMenu();
 		CARDS.LoadCards(false,O_CardSet,(byte)9,N_G,WCard,HCard,MainActivity.this,getPackageName());
  	}//3 игрока
  	
//сетевая игра по аккаунту
  	Hit = DoIt
  			& (Mode==6) & (touchX>aBtnPl3) & (touchX<cBtnPl3)
  			& (touchY>bBtnPl3) & (touchY<dBtnPl3) & (ModeMenu==1); 
  	if ((GAMES.AcOpen==3) & Hit ) 
  	{
  		DoIt=false;
  		Zv_Sound(S_OpenFo);
	  	CARDS0.UsersReadGameCARDS((GAMES.AcUser).Nick,(GAMES.AcUser).Pw,GAMES.AcGameID);
  		Boolean InfoGGood1=false; if (CARDS0.WTGood) InfoGGood1=true;
    	boolean Bo=false;    		
    	if (InfoGGood1) 
    	{
    		 // Kon and Rating are saved before the game starts: Kon is raised by MaxNet and Rating
    		 // is recomputed by AcRatingDown. KonL and Score are zeroed only in the copy sent to
    		 // the server and are restored locally either way. Kon and Rating are rolled back only
    		 // when the save fails.
    		 int SaveK=CARDS0.AcGame.Kon;			
 			 double SaveR=CARDS0.AcGame.Rating;			
    		CARDS0.AcGame.Kon=CARDS0.AcGame.Kon+MaxNet;
			CARDS0.AcGame.Rating=GAMES.AcRatingDown(CARDS0.AcGame.Rating,CARDS0.AcGame.Kon,
					MaxNet,CrushAc,MaxKons);
			int SaveKonL=CARDS0.AcGame.KonL; int SaveScore=CARDS0.AcGame.Score;
			CARDS0.AcGame.KonL=0; CARDS0.AcGame.Score=0;
			CARDS0.UsersSaveGameCARDS(GAMES.AcUser.Nick, 
					GAMES.AcUser.Pw, GAMES.AcGameID, CARDS0.AcGame);
     	  Bo=CARDS0.WTGood;
     	  if (!Bo)
     	  {
     		CARDS0.AcGame.Kon=SaveK;			
     		CARDS0.AcGame.Rating=SaveR;
     	  }
     	  CARDS0.AcGame.KonL=SaveKonL; 	CARDS0.AcGame.Score=SaveScore;
    	}
    	// AcGameOn is true only after a successful save. While it is on, the popup Menu and Close
    	// buttons only show a message.
    	GAMES.AcGameOn=Bo;
  	  if (Bo==true)
      {
  		  Toast.makeText(getApplicationContext(), GetStr("L_AcMes3_",W_L), 
  				Toast.LENGTH_LONG).show();
  		NPlayer=3;
  		Mode=1;     		
  		XX=0;YY=1;
  		FreeMenu();
  	    CARDS.LoadCards(false,O_CardSet,(byte)9,N_G,WCard,HCard,MainActivity.this,getPackageName());
  	  }
  	  if (!Bo){    		
    		Toast.makeText(getApplicationContext(), "No Connect!", 
      				Toast.LENGTH_LONG).show();
  	  }    			        	
	  }

//кнопка Help
	Hit = DoIt 
			& (Mode == 6) & (touchX>aHelp) & (touchX<cHelp) & (touchY>bHelp);    	
  if (touchY<dHelp & Hit)
  {DoIt=false;
   // Same draw: ii is 1 or 2 with equal odds.
   int ii=(int)(1+2*Math.random());
   String url="";
   if (ii==1)url="http://www.cards-one.example/progr/cards.html#Label_Pinocle";
   if (ii==2)url="http://www.cards-two.example/progr/cards.php#Label_Pinocle";   
   Intent i = new Intent(Intent.ACTION_VIEW);
   i.setData(Uri.parse(url));
   startActivity(i);    
  }
    
  //кнопка MyAdv
    	Hit = DoIt 
    			& (Mode == 6) & (touchX>aMyAdv) & (touchX<cMyAdv) & (touchY>bMyAdv);   
    	if (touchY<dMyAdv & Hit)
    	{
    		DoIt=false;
    		Mode=8;
    		Zv_Sound(S_OpenFo);
    	}//кнопка MyAdv
    
  //кнопка ВЫХОД в окне рекламы
	Hit = DoIt & (Mode==8) &  
			(touchX>aBtnExit) & (touchX<cBtnExit) & (touchY>bBtnExit); 
  	if (touchY<dBtnExit & Hit) 
  	{
  		DoIt=false;
  		Mode=6;
	  	Zv_Sound(S_OpenFo);
  	}//кнопка ВЫХОД в окне рекламы
    
  //ссылка 1
  	Hit = DoIt
  			& (Mode==8) &  
  			(touchX>aAdv1But) & (touchX<cAdv1But) & (touchY>bAdv1But); 
  	if (touchY<dAdv1But & Hit)
  	{
  		DoIt=false;
  		String url=getString(getResources().getIdentifier("L_Adv1_L", "string", getPackageName()));		
		Intent i = new Intent(Intent.ACTION_VIEW);
		i.setData(Uri.parse(url));
		startActivity(i);
  }//ссылка 1
    
  //ссылка 2
	Hit = DoIt & (Mode == 8) & (touchX > aAdv2But) & (touchX < cAdv2But)
			& (touchY > bAdv2But);
  		
  	if (touchY<dAdv2But & Hit)
  	{
  		DoIt=false;
  		String url=getString(getResources().getIdentifier("L_Adv2_L", "string", getPackageName()));
		Intent i = new Intent(Intent.ACTION_VIEW);
		i.setData(Uri.parse(url));
		startActivity(i);
  }//ссылка 2

  //ссылка 3
	Hit = DoIt & (Mode == 8) & (touchX > aAdv3But) & (touchX < cAdv3But)
			& (touchY > bAdv3But);
	if (touchY < dAdv3But & Hit) {
		DoIt = false;
		String url = getString(getResources().getIdentifier(
				"L_Adv3_L", "string", getPackageName()));
		Intent i = new Intent(Intent.ACTION_VIEW);
		i.setData(Uri.parse(url));
		startActivity(i);
	}// ссылка 3

  //ссылка 4
	Hit = DoIt & (Mode == 8) & (touchX > aAdv4But) & (touchX < cAdv4But)
			& (touchY > bAdv4But);
  		
	if (touchY < dAdv4But & Hit) {
		DoIt = false;
		String url = getString(getResources().getIdentifier(
				"L_Adv4_L", "string", getPackageName()));
		Intent i = new Intent(Intent.ACTION_VIEW);
		i.setData(Uri.parse(url));
		startActivity(i);
	}// ссылка 4

	// XX/YY drive the game steps. From XX==0 this button sets XX to FHod, and YY becomes 1 only
	// when FHod is 1.
	Hit = DoIt & (Mode == 1) & (touchX > xBtn7) & (touchX < xBtn7 + KnopL)
			& (touchY > yBtn7) & (touchY < yBtn7 + KnopH);
	if (XX == 0 & Hit) {
		DoIt = false;
		XX = FHod;
		YY = 0;
		if (XX == 1)
			YY = 1;

	}

	Hit = DoIt & (Mode == 1) & (touchX > xBtn8) & (touchX < xBtn8 + KnopL)
			& (touchY > yBtn8) & (touchY < yBtn8 + KnopH) & (XX == 2);
	if (YY == 0 & Hit & (Z7)) { XX = 33; DoIt = false; YY = 1; }

	Hit = DoIt & (Mode == 1) & (touchX > xBtn7) & (touchX < xBtn7 + KnopL)
			& (touchY > yBtn7) & (touchY < yBtn7 + KnopH) & (XX == 2);
	// ZZ=0 starts the combination step (XX=42), where a card is picked from the hand.
	if (YY == 0 & Hit & SC) { XX = 42; YY = 0; ZZ = 0; DoIt = false; }

	Hit = DoIt & (Mode == 1) & (touchX > xBtn7) & (touchX < xBtn7 + KnopL)
			& (touchY > yBtn7) & (touchY < yBtn7 + KnopH) & (XX == 42);
	if (ZZ == 0 & Hit & DC) { XX = 42; ZZ = 2; DoIt = false; }

  //XX=2: выбор карты для хода
    	Hit = DoIt
    			& (Mode==1) 
    			& (touchX>Ka[2]) & (touchX<Kc[2]) 
    			& (touchY>Kb[2]) & (touchY<Kd[2]) & (XX==2);    			
if (YY==0 & Hit) 
{
int[] LKoIm=DrawCardsHelp(Ka[2],Kc[2],Kb[2],
Kol_Cards[2]);
Num_Click=0;
byte Log=0;
for (int i=1;i<=Kol_Cards[2];i++)  
{
   // LKoIm[i] is the left x of card i, and a card owns the pixels up to the next card's left edge
   // minus one. The loop reads LKoIm[i+1], so it needs Kol_Cards[2]+2 entries. Slots holding "##"
   // cannot be picked.
   if (((touchX>=LKoIm[i]) & (touchX<=LKoIm[i+1]-1)) 
   	 & (!cards_i[2][i].equals("##"))
   	)	Num_Click=(byte)i;   
}
  // The last card is not overlapped, so it gets its full WCard width.
  if (((touchX>=LKoIm[Kol_Cards[2]]) & (touchX<=LKoIm[Kol_Cards[2]]+WCard-1)) 
  	   & (!cards_i[2][Kol_Cards[2]].equals("##"))
  	)	Num_Click=Kol_Cards[2];
      

   if (Num_Click!=0) 
   {
     // Once Hod==1 and Och>=49, the card must match the suit (character 1) of the card led if the
     // hand holds that suit (Log=1). Failing that, it must be trump if the hand holds trump
     // (Log=2). GLog keeps the reason.
     if ((Hod==1) & (Log==0) & (Och>=49) & (!Karta_Hod[1].substring(1,2).equals(cards_i[2][Num_Click].substring(1,2))) & Is_Mast(cards_i[2],Karta_Hod[1].substring(1,2))) Log=1; 
     if ((Hod==1) & (Log==0) & (Och>=49) & 
              (!Karta_Hod[1].substring(1,2).equals(cards_i[2][Num_Click].substring(1,2))) & 
              (!cards_i[2][Num_Click].substring(1,2).equals(Koz)) & Is_Mast(cards_i[2],Koz))
              Log=2;
     if (Log!=0) 
     {
    	Zv_Sound(S_Wrongs);
        GLog=Log;
        DoIt=false;
     }
     if (Log==0) 
     {
       YY=1;
       GLog=0;
       DoIt=false;
     }
   }
    	}//XX=2
    	
  //XX=42: выбор карты из комбинации
    	Hit = DoIt
    			& (Mode==1) 
    			& (touchX>Ka[2]) & (touchX<Kc[2]) 
    			& (touchY>Kb[2]) & (touchY<Kd[2]) & (XX==42);    			
if (ZZ==0 & Hit) 
{
int[] LKoIm=DrawCardsHelp(Ka[2],Kc[2],Kb[2],
Kol_Cards[2]);
Num_Click=0;
byte Log=0;
for (int i=1;i<=Kol_Cards[2];i++)  
{
   if (((touchX>=LKoIm[i]) & (touchX<=LKoIm[i+1]-1)) 
   	 & (!cards_i[2][i].equals("##"))
   	)	Num_Click=(byte)i;   
}
  if (((touchX>=LKoIm[Kol_Cards[2]]) & (touchX<=LKoIm[Kol_Cards[2]]+WCard-1)) 
  	  & (!cards_i[2][Kol_Cards[2]].equals("##"))
  	)Num_Click=Kol_Cards[2];

   if (Num_Click!=0) 
   {
	 // Rs[1..12] hold the indices of hand cards that take part in a combination. A card outside
	 // all of them is refused.
	 byte[] Rs = Is_Comb(cards_i[2],StolComb,WasCombin[2]);
	 //карта не входит ни в одну комбинацию
     if ((Rs[1]!=Num_Click) &
    	(Rs[2]!=Num_Click) &    	    
    	(Rs[3]!=Num_Click) &    	    
    	(Rs[4]!=Num_Click) &    	    
    	(Rs[5]!=Num_Click) &    	    
    	(Rs[6]!=Num_Click) &    	    
    	(Rs[7]!=Num_Click) &    	    
    	(Rs[8]!=Num_Click) &    	    
    	(Rs[9]!=Num_Click) &    	    
    	(Rs[10]!=Num_Click) &    	    
    	(Rs[11]!=Num_Click) &    	    
    	(Rs[12]!=Num_Click)) Log=1;
     
     if (Log!=0) 
     {
       Zv_Sound(S_Wrongs);
       DoIt=false;
     }
     if (Log==0) 
     {
       ZZ=1;
       GLog=0;
       DoIt=false;
     }
   }
    	}//XX=42
    	
	Hit = DoIt & (Mode == 1) & (touchX > xBtn7) & (touchX < xBtn7 + KnopL)
			& (touchY > yBtn7) & (touchY < yBtn7 + KnopH) & (XX == 3);    
      if (YY==0 & Hit) {DoIt=false;YY=1;}
	Hit = DoIt & (Mode == 1) & (touchX > xBtn7) & (touchX < xBtn7 + KnopL)
			& (touchY > yBtn7) & (touchY < yBtn7 + KnopH) & (XX == 5); 
if (YY==1 & Hit)
{    DoIt=false;
 XX=0;YY=2;
}

	//выход из партии в меню
	Hit = DoIt 
			& (Mode == 1) & (touchX>aPopupMenu1) & (touchX<cPopupMenu1) 
			& (touchY>bPopupMenu1) & (touchY<dPopupMenu1); 
  if ((!GAMES.AcGameOn) & Hit)
  {
	  	DoIt=false;
	  	Mode=6;
	    // FirstInMenu makes the menu images load again on the next draw.
	    FirstInMenu=true; //картинки грузить в первый раз
    	if (!GAMES.Demo)
    	{
	 		// Outside Demo, leaving a game resets the slot's name, score and game count.
	 		Players[NPlayer][1]=getString(getResources().getIdentifier("novichok", "string", getPackageName()));
	 		Players[NPlayer][2]="0";
	 		Players[NPlayer][3]="0";
	 		Sco[NPlayer]=0;
	 		Kon[NPlayer]=0;
    	}
		boolean isReady = UnityAds.isReady();
		boolean ShowIt=GAMES.ShowAdv & isReady & GAMES.LicStat>=1;
		if (!GAMES.LicOnLine & ShowIt)
			UnityAds.show(MainActivity.this);
    	CARDS.FreeCards((byte)9,N_G);
   		// The game card images are freed and reloaded with the first argument true before the menu
   		// is rebuilt.
   		CARDS.LoadCards(true,O_CardSet,(byte)9,N_G,WCard,HCard,MainActivity.this,getPackageName());
   		LoadMenu();
	  	Zv_Sound(S_OpenFo);
  }
  
	Hit = DoIt 
			& (Mode == 1) & (touchX>aPopupMenu1) & (touchX<cPopupMenu1) 
			& (touchY>bPopupMenu1); 
  if (touchY<dPopupMenu1 & Hit & GAMES.AcGameOn) 
    		Toast.makeText(getApplicationContext(), GetStr("L_AcMes3_",W_L), 
    				Toast.LENGTH_LONG).show();

  //закрываем окно
	Hit = DoIt 
			& (Mode == 1)  & (touchX>aPopupClose1) & (touchX<cPopupClose1) 
			& (touchY>bPopupClose1) & (touchY<dPopupClose1); 
  if ((!GAMES.AcGameOn) & Hit)
  {
	 DoIt=false; 
	 System.exit(Res);
  }        	    	
	Hit = DoIt 
			& (Mode == 1)  & (touchX>aPopupClose1) & (touchX<cPopupClose1) 
			& (touchY>bPopupClose1); 
  	if (touchY<dPopupClose1 & Hit & GAMES.AcGameOn) 
    		Toast.makeText(getApplicationContext(), GetStr("L_AcMes3_",W_L), 
    				Toast.LENGTH_LONG).show();

  
  //конец партии: подсчет и возврат в меню
  	Hit = DoIt & (Mode == 1) & (touchX > xBtn8) & (touchX < xBtn8 + KnopL)
			& (touchY > yBtn8) & (touchY < yBtn8 + KnopH) & (XX == 5);
    if (YY==2 & Hit)
    {
    	DoIt=false;
    	Mode=6;
      FirstInMenu=true; //картинки грузить в первый раз
  	  Zv_Sound(S_OpenFo);

  	// SaveRes keeps this round's result, because Res may be replaced by a session total before the
  	// sound is chosen.
  	int SaveRes=Res;
  	GAMES.NullStat();
  	GAMES.Stat[1]=1;
  	// & binds tighter than |, so this reads (account game and KonL+MaxNet reaches MaxKons) or
  	// (local non-demo game and Kon reaches MaxKons). Stat[2] marks a session that has just ended.
  	if (CARDS0.AcGame.KonL+MaxNet>=MaxKons & GAMES.AcGameOn | 
  			(!GAMES.AcGameOn)& (Kon[NPlayer] >= MaxKons) & !GAMES.Demo) GAMES.Stat[2]=1;
	// A zero result sets neither Stat[3] nor Stat[4]. Stat[4] holds a loss as a positive number.
	if (Res>0) GAMES.Stat[3]=Res;            			
	if (Res<0) GAMES.Stat[4]=-Res;
	GAMES.ServerWriteStat3(GAMES.Stat);
	boolean ACCOUNT =(GAMES.AcOpen==3) & GAMES.AcGameOn;
	if (ACCOUNT) 
	{
		// Both totals are taken from the AcGame values held before the read below. For example,
		// Score 120, KonL 19, Res 15, MaxNet 1 gives NewRes 135 and NewKonL 20.
		int NewRes=Res+CARDS0.AcGame.Score, NewKonL=CARDS0.AcGame.KonL+MaxNet;    			
		CARDS0.UsersReadGameCARDS((GAMES.AcUser).Nick,(GAMES.AcUser).Pw,GAMES.AcGameID);
  		Boolean InfoGGood1=false; if (CARDS0.WTGood) InfoGGood1=true;
	    	boolean Bo=false;
	    	if (InfoGGood1) 
	    	{
	    		// Snapshot of every AcGame field, so the local copy can be rolled back when the
	    		// server save fails.
	    		CARDS0.TDiDGame SaveAll=new CARDS0.TDiDGame();
	    		SaveAll.Best=CARDS0.AcGame.Best;
	    		SaveAll.Kon=CARDS0.AcGame.Kon;
	    		SaveAll.KonL=CARDS0.AcGame.KonL;
	    		SaveAll.R1=CARDS0.AcGame.R1;
	    		SaveAll.R2=CARDS0.AcGame.R2;
	    		SaveAll.Rating=CARDS0.AcGame.Rating;
	    		SaveAll.Score=CARDS0.AcGame.Score;
	    		SaveAll.Sessions=CARDS0.AcGame.Sessions;	    		
			 CARDS0.AcGame.Rating=GAMES.AcRatingUp(CARDS0.AcGame.Rating,CARDS0.AcGame.Kon,
					 Res,CrushAc,MaxKons);
			 // A session closes when NewKonL reaches MaxKons. Best and Sessions change only then,
			 // and KonL and Score restart at 0. Otherwise the running totals are carried forward.
			 if (NewKonL>=MaxKons & NewRes>CARDS0.AcGame.Best) 
				CARDS0.AcGame.Best=NewRes;
			 if (NewKonL>=MaxKons) 
				CARDS0.AcGame.Sessions=CARDS0.AcGame.Sessions+1;
			 
			 if (NewKonL<MaxKons) {CARDS0.AcGame.KonL=NewKonL;CARDS0.AcGame.Score=NewRes;}
			 else {CARDS0.AcGame.KonL=0;CARDS0.AcGame.Score=0;}

				CARDS0.UsersSaveGameCARDS(GAMES.AcUser.Nick, 
						GAMES.AcUser.Pw, GAMES.AcGameID, CARDS0.AcGame);
				Bo=CARDS0.WTGood;
		     	  if (!Bo)
		     	  {
		     		CARDS0.AcGame.Best=SaveAll.Best;
		     		CARDS0.AcGame.Kon=SaveAll.Kon;
		     		CARDS0.AcGame.KonL=SaveAll.KonL;
		     		CARDS0.AcGame.R1=SaveAll.R1;
		     		CARDS0.AcGame.R2=SaveAll.R2;
		     		CARDS0.AcGame.Rating=SaveAll.Rating;
		     		CARDS0.AcGame.Score=SaveAll.Score;
		     		CARDS0.AcGame.Sessions=SaveAll.Sessions;
		     	  }
	    	}
	    	// A failed read or save drops the account state to AcOpen=1 and shows the message.
	    	if (!Bo)
	    	{
	    		Toast.makeText(getApplicationContext(), GetStr("L_AcMes1_",W_L), 
	    				Toast.LENGTH_LONG).show();
      		  	GAMES.AcOpen=1;    		  	  
	    	}
    		GAMES.AcGameOn=false;
	    	// A finished account session opens the send window (ModeMenu 5) with the account's
	    	// data, and Res becomes the session total instead of the round result.
	    	if (NewKonL>=MaxKons)
			{
	    		NewName=GAMES.AcUser.Nick;
	        	NewCountry=GAMES.AcUser.Country1;
	        	NewCity=GAMES.AcUser.City;
	        	NewSex=GAMES.AcUser.Sex;
	        	ModeMenu=5;GAMES.WTAccount=true;GAMES.WTState=1;    					 	
	          Res=NewRes;
			}   
	        else
	        {
	         ModeMenu=1; 
	         if (SaveRes>=0) Zv_Sound(S_KoGood);
	         else Zv_Sound(S_KoBads);	    		 	
	        }    				
	}// if (ACCOUNT)

	if (!ACCOUNT)
	{
	// In Demo, Sco is left unchanged and scoreNow stays 0. Otherwise Res is replaced by the
	// player's running total.
	int scoreNow=0;
	if (!GAMES.Demo)
	{
		Sco[NPlayer]=Sco[NPlayer]+Res;
		Res=Sco[NPlayer];
		Players[NPlayer][2]=""+Sco[NPlayer];
		scoreNow = Sco[NPlayer];

	}
	
	if (Kon[NPlayer] >= MaxKons & !GAMES.Demo)
	{//игра закончена		
  	NewMesto=0;
  	// Ties take the higher place because of >=. With Scores 100, 80, 50 and scoreNow 80 the result
  	// is place 2, and the old 80 moves to place 3.
  	if ((scoreNow >= Scores[1]) & (NewMesto == 0))NewMesto=1;
  	if ((scoreNow < Scores[1]) & (scoreNow>=Scores[2]) & (NewMesto==0))NewMesto=2;
  	if ((scoreNow < Scores[2]) & (scoreNow>=Scores[3]) & (NewMesto==0))NewMesto=3;
  	if (NewMesto == 1)
  	{
	        // Shift from the bottom up (3 from 2, then 2 from 1) so that no entry is overwritten
	        // before it is copied.
	        Cham[3][1]=Cham[2][1];//второе место сдвигается на третье
	        Cham[3][2]=Cham[2][2];
	        Scores[3]=Scores[2];
         	  
	        Cham[2][1]=Cham[1][1];//первое место сдвигается на второе
	        Cham[2][2]=Cham[1][2];
	        Scores[2]=Scores[1];
	        
			Cham[1][1]=Players[NPlayer][1];
			Cham[1][2]=""+scoreNow;
			Scores[1]=scoreNow;
  	}
  	if (NewMesto == 2)
  	{
	        Cham[3][1]=Cham[2][1];//второе место сдвигается на третье
	        Cham[3][2]=Cham[2][2];
	        Scores[3]=Scores[2];
         	  
			Cham[2][1]=Players[NPlayer][1];
			Cham[2][2]=""+scoreNow;
			Scores[2]=scoreNow;
  	}
  	if (NewMesto == 3) 
  	{
		Cham[3][1]=Players[NPlayer][1];
		Cham[3][2]=""+scoreNow;
		Scores[3]=scoreNow;
  	}
	// Name, country, city and sex are copied into New* for the results and send windows. Fields
	// 4-6 of the slot keep their values.
	NewName=Players[NPlayer][1];
    NewCountry=Players[NPlayer][4];
        NewCity=Players[NPlayer][5];
        NewSex=Players[NPlayer][6];
	Players[NPlayer][1] = getString(getResources().getIdentifier("novichok", "string", getPackageName()));
	Players[NPlayer][2] = "0";
	Players[NPlayer][3] = "0";
	        Players[NPlayer][4]=NewCountry;
	        Players[NPlayer][5]=NewCity;
	        Players[NPlayer][6]=NewSex;
        
	Sco[NPlayer]=0;
	Kon[NPlayer]=0;

	SaveChampions();
	  
	// WTAccount=false marks the results as coming from a local game.
	ModeMenu=4;GAMES.WTAccount=false;
  	if (NewMesto == 1) Zv_Sound(S_FiBest);
  	if (NewMesto >= 2) Zv_Sound(S_FiGood);
  	if (NewMesto == 0) Zv_Sound(S_FiBads);
  	} //игра закончена
  	else //игра продолжается
  	{
	SaveChampions();
	ModeMenu=1;  	
	boolean isReady = UnityAds.isReady();
	boolean ShowIt=GAMES.ShowAdv & isReady & GAMES.LicStat>=1;
	if (!GAMES.LicOnLine & ShowIt)
		UnityAds.show(MainActivity.this);
  	}
	}//if (!ACCOUNT)
   //начинаем игру заново
   CARDS.FreeCards((byte)9,N_G);
   CARDS.LoadCards(true,O_CardSet,(byte)9,N_G,WCard,HCard,MainActivity.this,getPackageName());
   LoadMenu();  
}
  
  	//окно 22: назад
  	Hit = DoIt 
  			& (Mode == 22) & (touchX>aBtnPr) & (touchX<cBtnPr) & (touchY>bBtnPr);   
   if (touchY<dBtnPr & Hit) {DoIt=false;
    	// ModeAcc follows every page change so that Pasport reopens the same page.
    	Mode=21;ModeAcc=21;
    	Ok12=1;Zv_Sound(S_OpenFo);    	
		setContentView(R.layout.macc);
     }  

   	//окно 23: назад
   	Hit = DoIt 
   			& (Mode == 23) & (touchX>aBtnPr) & (touchX<cBtnPr) & (touchY>bBtnPr);   
    if (touchY<dBtnPr & Hit) {DoIt=false;
     	Mode=22;ModeAcc=22;
    	Zv_Sound(S_OpenFo);
    	}  

   	//окно 24: назад
   	Hit = DoIt 
   			& (Mode == 24) & (touchX>aBtnPr) & (touchX<cBtnPr) & (touchY>bBtnPr);   
    if (touchY<dBtnPr & Hit) {DoIt=false;
     	Mode=23;ModeAcc=23;
    	Zv_Sound(S_OpenFo);
    	}  

   	//окно 22: вперед
    	Hit = DoIt 
    			& (Mode == 22) & (touchX>aBtnNe) & (touchX<cBtnNe) & (touchY>bBtnNe);    	
       	if (touchY<dBtnNe & Hit) 
       	{
       		DoIt=false;
       		Mode=23;ModeAcc=23;
        	Zv_Sound(S_OpenFo);
       	}  

   	//окно 23: вперед
    	Hit = DoIt 
    			& (Mode == 23) & (touchX>aBtnNe) & (touchX<cBtnNe) & (touchY>bBtnNe);    	
       	if (touchY<dBtnNe & Hit) 
       	{
       		DoIt=false;
       		Mode=24;ModeAcc=24;
        	Zv_Sound(S_OpenFo);
       	}  
       
   	//окно 24: ник в буфер обмена и переход по ссылке
   	Hit = DoIt 
   			& (Mode == 24) & (touchX>aAcDiDs1) & (touchX<cAcDiDs1) 
   				& (touchY>bAcDiDs1) & (touchY<dAcDiDs1);   
    if ((GAMES.AcOpen>=2) & Hit) 
    {
	    DoIt=false; 
	    Zv_Sound(S_OpenFo);
      	Toast.makeText(getApplicationContext(), GetStr("L_AcClip_",W_L), 
      			Toast.LENGTH_LONG).show();
      	ClipboardManager clipboard = (ClipboardManager) 
      			getSystemService(CLIPBOARD_SERVICE);
    		// The clipboard gets the nick, "#" and a localized suffix.
    		clipboard.setText(GAMES.AcUser.Nick + "#" + GetStr("L_AcDiDsAdd_",W_L));
    		String url = GAMES.LinkYandex;
    		Intent i = new Intent(Intent.ACTION_VIEW);
    		i.setData(Uri.parse(url));
    		startActivity(i);
    } 
  	//окно 24: покупка лицензии
    	Hit = DoIt 
    			& (Mode == 24) & (touchX>aAcDiDs2) & (touchX<cAcDiDs2) & (touchY>bAcDiDs2);   
       	if (touchY<dAcDiDs2 & Hit) 
       	{
       	  if (!GAMES.LicOnLine & (GAMES.Price!=0) & (GAMES.AcUser.R04>=GAMES.Price) & (GAMES.AcOpen>=2))
       	  {
       		DoIt=false;
       		Zv_Sound(S_OpenFo);
       		GAMES.UsersReadDiDs();
       		boolean Good1=GAMES.WTGood; 
       		int R0=0;if (Good1) R0=Integer.parseInt(GAMES.ResultPOST);
       		String L0=GAMES.UsersReadLics(N_G<=80);
       		boolean Good2=GAMES.WTGood; 
       		boolean Good3=false;//лицензия на эту игру уже куплена
      		// Licences are 80 Y/N flags per string. N_G 1..80 uses the first string at index
      		// N_G-1, and 81..160 the second at index N_G-81. For example, N_G=39 reads index 38.
      		if ((N_G<=80)&Good2&(L0.length()>=80)) 
      			Good3=L0.substring((N_G-1),(N_G)).equals("Y");
      		if ((N_G>=81)&Good2&(L0.length()>=80))
      			Good3=L0.substring((N_G-1-80),(N_G-80)).equals("Y");
      		if (Good1){
      		GAMES.AcUser.R04=R0;
      		}
      		// R04 has just been refreshed from the server. The charge happens only if the balance
      		// covers Price, both reads succeeded and the game is not already licensed.
      		if ((GAMES.AcUser.R04>=GAMES.Price) & Good1 & Good2 & (!Good3))
      		{
      				GAMES.UsersSaveDiDs(-GAMES.Price);
      				boolean Good4=GAMES.WTGood;
      				// Sets the flag for N_G to 'Y' and keeps the rest of the string. Separate
      				// cases cover the first and last positions of each 80-flag string.
      				if (N_G==1) L0="Y"+L0.substring(1,L0.length());
      				if ((N_G==80)&(L0.length()==80)) L0=L0.substring(0,79)+"Y";
      				if ((N_G==80)&(L0.length()>80)) L0=L0.substring(0,79)+"Y"+L0.substring(80,L0.length());
      				if ((N_G>1)&(N_G<80)) L0=L0.substring(0,N_G-1)+"Y"+L0.substring(N_G,L0.length());
      						
      				if (N_G==81) L0="Y"+L0.substring(1,L0.length());
      				if ((N_G==160)&(L0.length()==80)) L0=L0.substring(0,79)+"Y";
      				if ((N_G==160)&(L0.length()>80)) L0=L0.substring(0,79)+"Y"+L0.substring(80,L0.length());
      				if ((N_G>81)&(N_G<160)) L0=L0.substring(0,N_G-1-80)+"Y"+L0.substring(N_G-80,L0.length());
      				GAMES.UsersSaveLics(L0,N_G<=80);
      				boolean Good5=GAMES.WTGood;
      				// LicOnLine turns on only when both the charge and the licence write succeed.
      				if (Good4 & Good5) GAMES.LicOnLine=true;
      				boolean Good6=false;
      				if (Good4){GAMES.UsersReadDiDs(); if (GAMES.WTGood)
      											{
      	      				R0=Integer.parseInt(GAMES.ResultPOST);
      	      				Good6=GAMES.WTGood;
      	      				} 
      											}
      				if (Good6) GAMES.AcUser.R04=R0;
      		}
      		if ((!Good2)|(!Good1)) Toast.makeText(getApplicationContext(), "No Connect!",
      				Toast.LENGTH_LONG).show();
      		// A confirmed licence also ends Demo mode.
      		if (GAMES.LicOnLine) GAMES.Demo = false;
       	  }
       	}  
      	//окна 22-24: кнопка ОК
    	Hit = DoIt 
    			& (Mode >= 22) & (Mode <= 24)  & (touchX>aBtnAc) & (touchX<cBtnAc) & (touchY>bBtnAc);    	
       	if (touchY<dBtnAc & Hit) 
       	{
       		DoIt=false;
       		Mode=6;
        	Zv_Sound(S_OpenFo);
       	}  
    
	//окно ошибки: выход
	    	Hit = DoIt 
	    			& (Mode == 0) & (touchX>xBtnEr) & (touchX<xBtnEr+190) & (touchY>yBtnEr);    	
	        // The error button is 190 wide and 29 high from xBtnEr and yBtnEr.
	        if (touchY<yBtnEr+29 & Hit) 
	        {
	        	DoIt=false;
	        	System.exit(Res);
	        }  
	  // The view redraws only when some block handled the touch.
	  if (!DoIt) invalidate();
	  }
	return true;
  }
}

	/**
	 * Every ad callback is left empty, so ad events change nothing here.
	 */
	private class UnityAdsListener implements IUnityAdsListener
	{
		@Override
		public void onUnityAdsReady(String s) {}

		@Override
		public void onUnityAdsStart(String s) {}

		@Override
		public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {}

		@Override
		public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {}
	}
}
