package ru.solberen.pinocle;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.view.View;
import ru.solberen.units.GAMES;

public class MainActivity extends Activity {
    SharedPreferences sPref;
    String NewName = "";
    String NewCity = "";
    String NewCountry = "";
    String NewSex = "M";
    String NAME0 = "Newbie";
    String COUNTRY0 = "Russia";
    String CITY0 = "Moscow";
    byte W_L = 0;
    public class GraphicsView extends View 
{
		float KK;

		boolean O_SoundW;
		byte O_Speed;
		byte O_BG;
		byte O_CardSet;
		byte O_CardBack;
		boolean OBez107;
		boolean OBez500;
		boolean OWasRun;
		boolean OWasLike;

		Bitmap BMCandlesA;
		Bitmap BMCandles0;
		Bitmap BMCandles1;
		Bitmap BMCandles2;
		Bitmap BMCandles3;
		Bitmap BMCandles4;
		Bitmap BMCandles5;
		Bitmap BMCandles6;
		Bitmap BMSvitok;
		Bitmap BMMedal1;
		Bitmap BMMedal2;
		Bitmap BMMedal3;
		Bitmap BMAdv1;
		Bitmap BMAdv2;
		Bitmap BMAdv3;
		Bitmap BMAdv4;
		Bitmap BMFirma;
		Bitmap BMIcon;
		Bitmap BMMedalBg;
		Bitmap BMMedalBg1;
		Bitmap BMMedalBg2;
		Bitmap BMMedalBg3;
		Bitmap BMMyAdv;
		Bitmap BMStat;
		Bitmap BMKeyL;
		Bitmap BMTitle;
		Bitmap BMMenuL;
		Bitmap BMMenuR;
		Bitmap BMWed02;
		Bitmap BMWed03;
		Bitmap BMWed04;
		Bitmap BMWed05;
		Bitmap BMWed06;
		Bitmap BMWed07;
		Bitmap BMWed08;
		Bitmap BMWed09;
		Bitmap BMWed10;
		
		int[] Scores;
		String[][] Cham;
String[][] Players;
int Sco[];
int Kon[];
float KKG;
float KKV;
		
		/**
		 * Recycled bitmaps must not be drawn again. Every field here must already hold a bitmap,
		 * or this throws a NullPointerException. The BMWed bitmaps are recycled only when
		 * GAMES.Slow is false.
		 */
		public void FreeMenu(){//чистим память
		   BMCandlesA.recycle();
		   
		   BMCandles0.recycle();
		   BMCandles1.recycle();
		   BMCandles2.recycle();
		   BMCandles3.recycle();
		   BMCandles4.recycle();
		   BMCandles5.recycle();
		   BMCandles6.recycle();
		   BMSvitok.recycle();
		   BMMedal1.recycle();
		   BMMedal2.recycle();
		   BMMedal3.recycle();
		   BMAdv1.recycle();
		   BMAdv2.recycle();
		   BMAdv3.recycle();
		   BMAdv4.recycle();
		   BMFirma.recycle();
		   BMIcon.recycle();
		   BMMedalBg.recycle();
		   BMMedalBg1.recycle();
		   BMMedalBg2.recycle();
		   BMMedalBg3.recycle();
		   BMMyAdv.recycle();
		   BMStat.recycle();
		   BMKeyL.recycle();
		   BMTitle.recycle();
		   BMMenuL.recycle();
		   BMMenuR.recycle();
		   if (!GAMES.Slow){
			   BMWed02.recycle();
			   BMWed03.recycle();
			   BMWed04.recycle();
			   BMWed05.recycle();
			   BMWed06.recycle();
			   BMWed07.recycle();
			   BMWed08.recycle();
			   BMWed09.recycle();
			   BMWed10.recycle();
		   }
	   }
	
		/**
		 * Options share the "Champions" preference file with the champion and player tables. Every
		 * value is stored as a string and parsed back here.
		 */
		void LoadChampions(){//загрузка опций и чемпионов
	    		sPref = getSharedPreferences("Champions",MODE_PRIVATE);
			// Rows and columns start at 1 and index 0 is never used. Cham needs at least 4x3,
			// Players 4x7, and Scores, Sco and Kon length 4, all allocated before this call.
			Cham[1][1]= sPref.getString("Cham01_Name","");
			Cham[1][2]= sPref.getString("Cham01_Score","");
			Cham[2][1]= sPref.getString("Cham02_Name","");
			Cham[2][2]= sPref.getString("Cham02_Score","");
			Cham[3][1]= sPref.getString("Cham03_Name","");
			Cham[3][2]= sPref.getString("Cham03_Score","");
			Players[1][1]= sPref.getString("Play1_Name","");
			Players[1][2]= sPref.getString("Play1_Score","");
			Players[1][3]= sPref.getString("Play1_Kon","");
			Players[1][4]= sPref.getString("Play1_Country","");
			Players[1][5]= sPref.getString("Play1_City","");
			Players[1][6]= sPref.getString("Play1_Sex","");
			Players[2][1]= sPref.getString("Play2_Name","");
			Players[2][2]= sPref.getString("Play2_Score","");
			Players[2][3]= sPref.getString("Play2_Kon","");
			Players[2][4]= sPref.getString("Play2_Country","");
			Players[2][5]= sPref.getString("Play2_City","");
			Players[2][6]= sPref.getString("Play2_Sex","");
			Players[3][1]= sPref.getString("Play3_Name","");
			Players[3][2]= sPref.getString("Play3_Score","");
			Players[3][3]= sPref.getString("Play3_Kon","");
			Players[3][4]= sPref.getString("Play3_Country","");
			Players[3][5]= sPref.getString("Play3_City","");
			Players[3][6]= sPref.getString("Play3_Sex","");
			// An empty stored path keeps the current GAMES.PHPPath.
			String Opti= sPref.getString("PHPPath","");
			if (!Opti.equals("")) GAMES.PHPPath=Opti;
		     // Only "0", "1" or "2" are accepted. Any other text, including a missing key, leaves
		     // W_L unchanged.
		     Opti= sPref.getString("Lan","");
			if (Opti.equals("1")) W_L=1;
		    if (Opti.equals("0")) W_L=0;
		    if (Opti.equals("2")) W_L=2;
		     // Speed accepts 1 to 15, Cards 1 to 7, Decks and BG 1 to 21. Anything else keeps the
		     // field's current value. For example, SaveChampions writes an unset O_Speed as "0",
		     // which is ignored here.
		     Opti= sPref.getString("Speed","");
			if (Opti.equals("1")) O_Speed=1;
			if (Opti.equals("2")) O_Speed=2;
			if (Opti.equals("3")) O_Speed=3;
			if (Opti.equals("4")) O_Speed=4;
			if (Opti.equals("5")) O_Speed=5;
			if (Opti.equals("6")) O_Speed=6;
			if (Opti.equals("7")) O_Speed=7;
			if (Opti.equals("8")) O_Speed=8;
			if (Opti.equals("9")) O_Speed=9;
			if (Opti.equals("10")) O_Speed=10;
			if (Opti.equals("11")) O_Speed=11;
			if (Opti.equals("12")) O_Speed=12;
			if (Opti.equals("13")) O_Speed=13;
			if (Opti.equals("14")) O_Speed=14;
			if (Opti.equals("15")) O_Speed=15;
		     Opti= sPref.getString("Sound","");
			if (Opti.equals("1")) O_SoundW=true;
			if (Opti.equals("0")) O_SoundW=false;
		     Opti= sPref.getString("Cards","");
			if (Opti.equals("1")) O_CardSet=1;
			if (Opti.equals("2")) O_CardSet=2;
			if (Opti.equals("3")) O_CardSet=3;
			if (Opti.equals("4")) O_CardSet=4;
			if (Opti.equals("5")) O_CardSet=5;
			if (Opti.equals("6")) O_CardSet=6;
			if (Opti.equals("7")) O_CardSet=7;
		     Opti= sPref.getString("Decks","");
			if (Opti.equals("1")) O_CardBack=1;
			if (Opti.equals("2")) O_CardBack=2;
			if (Opti.equals("3")) O_CardBack=3;
			if (Opti.equals("4")) O_CardBack=4;
			if (Opti.equals("5")) O_CardBack=5;
			if (Opti.equals("6")) O_CardBack=6;
			if (Opti.equals("7")) O_CardBack=7;
			if (Opti.equals("8")) O_CardBack=8;
			if (Opti.equals("9")) O_CardBack=9;
			if (Opti.equals("10")) O_CardBack=10;
			if (Opti.equals("11")) O_CardBack=11;
			if (Opti.equals("12")) O_CardBack=12;
			if (Opti.equals("13")) O_CardBack=13;
			if (Opti.equals("14")) O_CardBack=14;
			if (Opti.equals("15")) O_CardBack=15;
			if (Opti.equals("16")) O_CardBack=16;
			if (Opti.equals("17")) O_CardBack=17;
			if (Opti.equals("18")) O_CardBack=18;
			if (Opti.equals("19")) O_CardBack=19;
			if (Opti.equals("20")) O_CardBack=20;
			if (Opti.equals("21")) O_CardBack=21;
		     Opti= sPref.getString("BG","");
			if (Opti.equals("1")) O_BG=1;
			if (Opti.equals("2")) O_BG=2;
			if (Opti.equals("3")) O_BG=3;
			if (Opti.equals("4")) O_BG=4;
			if (Opti.equals("5")) O_BG=5;
			if (Opti.equals("6")) O_BG=6;
			if (Opti.equals("7")) O_BG=7;
			if (Opti.equals("8")) O_BG=8;
			if (Opti.equals("9")) O_BG=9;
			if (Opti.equals("10")) O_BG=10;
			if (Opti.equals("11")) O_BG=11;
			if (Opti.equals("12")) O_BG=12;
			if (Opti.equals("13")) O_BG=13;
			if (Opti.equals("14")) O_BG=14;
			if (Opti.equals("15")) O_BG=15;
			if (Opti.equals("16")) O_BG=16;
			if (Opti.equals("17")) O_BG=17;
			if (Opti.equals("18")) O_BG=18;
			if (Opti.equals("19")) O_BG=19;
			if (Opti.equals("20")) O_BG=20;
			if (Opti.equals("21")) O_BG=21;
		    // A missing Opt1 or Opt2 leaves the flag as it was, while a missing OWasRun or
		    // OWasLike reads as false.
		    Opti= sPref.getString("Opt1","");
			if (Opti.equals("0")) OBez107=false;
			if (Opti.equals("1")) OBez107=true;
		    Opti= sPref.getString("Opt2","");
			if (Opti.equals("0")) OBez500=false;
			if (Opti.equals("1")) OBez500=true;
		    Opti= sPref.getString("OWasRun","");
			if (Opti.equals("1")) OWasRun=true;
			if (Opti.equals("0")) OWasRun=false;
			if (Opti.equals("")) OWasRun=false;
		    Opti= sPref.getString("OWasLike","");
			if (Opti.equals("1")) OWasLike=true;
			if (Opti.equals("0")) OWasLike=false;
			if (Opti.equals("")) OWasLike=false;
			// An absent key yields "" and overwrites any earlier GAMES.DiDKey.
			GAMES.DiDKey= sPref.getString("DiDKey","");
			
			NewName= sPref.getString("WTName","");
			NewCountry= sPref.getString("WTCountry","");
			NewCity= sPref.getString("WTCity","");
			NewSex= sPref.getString("WTSex","");

			if ((Cham[1][1])=="") {Cham[1][1]="Unknown"; Cham[1][2]="0";}
			if ((Cham[2][1])=="") {Cham[2][1]="Unknown"; Cham[2][2]="0";}
			if ((Cham[3][1])=="") {Cham[3][1]="Unknown"; Cham[3][2]="0";}
			// The default name is looked up by resource name at runtime. If "novichok" is missing,
			// getIdentifier returns 0 and getString throws.
			if ((Players[1][1]).equals("")) {Players[1][1]=getString(getResources().getIdentifier("novichok","string",getPackageName())); Players[1][2]="0"; Players[1][3]="0";}
			if ((Players[2][1]).equals("")) {Players[2][1]=getString(getResources().getIdentifier("novichok","string",getPackageName())); Players[2][2]="0"; Players[2][3]="0";}
			if ((Players[3][1]).equals("")) {Players[3][1]=getString(getResources().getIdentifier("novichok","string",getPackageName())); Players[3][2]="0"; Players[3][3]="0";}
			if (NewName.equals("")) NewName=NAME0;
			if (NewCountry.equals("")) NewCountry=COUNTRY0;
			if (NewCity.equals("")) NewCity=CITY0;
			if (NewSex.equals("")) NewSex="M";
			// Any sex value other than "M" or "W" becomes "M".
			if (((NewSex.equals("M"))|(NewSex.equals("W")))==false) NewSex="M";
			
			Scores[1]=Integer.parseInt(Cham[1][2]);
			Scores[2]=Integer.parseInt(Cham[2][2]);
			Scores[3]=Integer.parseInt(Cham[3][2]);
			// For an empty player slot, score and Kon were set to "0" above, so these parses
			// succeed on a fresh install. Other non-numeric text throws NumberFormatException.
			Sco[1]=Integer.parseInt(Players[1][2]);
			Kon[1]=Integer.parseInt(Players[1][3]);
			Sco[2]=Integer.parseInt(Players[2][2]);
			Kon[2]=Integer.parseInt(Players[2][3]);
			Sco[3]=Integer.parseInt(Players[3][2]);
			Kon[3]=Integer.parseInt(Players[3][3]);
		}
		
		/**
		 * Keys must match those read in LoadChampions. commit writes synchronously, and its result
		 * is ignored.
		 */
		void SaveChampions(){//запись опций и чемпионов
		    sPref = getSharedPreferences("Champions",MODE_PRIVATE);
			SharedPreferences.Editor ed= sPref.edit();
			ed.putString("Cham01_Name",Cham[1][1]);
			ed.putString("Cham01_Score",Cham[1][2]);
			ed.putString("Cham02_Name",Cham[2][1]);
			ed.putString("Cham02_Score",Cham[2][2]);
			ed.putString("Cham03_Name",Cham[3][1]);
			ed.putString("Cham03_Score",Cham[3][2]);
			ed.putString("Play1_Name",Players[1][1]);
			ed.putString("Play1_Score",Players[1][2]);
			ed.putString("Play1_Kon",Players[1][3]);
			ed.putString("Play1_Country",Players[1][4]);
			ed.putString("Play1_City",Players[1][5]);
			ed.putString("Play1_Sex",Players[1][6]);
			ed.putString("Play2_Name",Players[2][1]);
			ed.putString("Play2_Score",Players[2][2]);
			ed.putString("Play2_Kon",Players[2][3]);
			ed.putString("Play2_Country",Players[2][4]);
			ed.putString("Play2_City",Players[2][5]);
			ed.putString("Play2_Sex",Players[2][6]);
			ed.putString("Play3_Name",Players[3][1]);
			ed.putString("Play3_Score",Players[3][2]);
			ed.putString("Play3_Kon",Players[3][3]);
			ed.putString("Play3_Country",Players[3][4]);
			ed.putString("Play3_City",Players[3][5]);
			ed.putString("Play3_Sex",Players[3][6]);
			ed.putString("WTName",NewName);
			ed.putString("WTCity",NewCity);
			ed.putString("WTCountry",NewCountry);
			ed.putString("WTSex",NewSex);
			ed.putString("PHPPath",GAMES.PHPPath);
			// W_L is written as its decimal text, so 2 becomes "2", matching what LoadChampions
			// accepts.
			String Opti=""+W_L;
			ed.putString("Lan",Opti);
			Opti=""+O_Speed;
			ed.putString("Speed",Opti);
			if (O_SoundW==true) Opti="1";else Opti="0";
			ed.putString("Sound",Opti);
			Opti=""+O_CardSet;
			ed.putString("Cards",Opti);
			Opti=""+O_CardBack;
			ed.putString("Decks",Opti);
			Opti=""+O_BG;
			ed.putString("BG",Opti);
			// Booleans are saved as "1" or "0", the only values LoadChampions maps back.
			if (OBez107==false) Opti="0";else Opti="1";
			ed.putString("Opt1",Opti);
			if (OBez500==false) Opti="0";else Opti="1";
			ed.putString("Opt2",Opti);
			if (OWasRun==true) Opti="1";else Opti="0";
			ed.putString("OWasRun",Opti);
			if (OWasLike==true) Opti="1";else Opti="0";
			ed.putString("OWasLike",Opti);
			Opti=GAMES.DiDKey;
			ed.putString("DiDKey",Opti);
			ed.commit();
	    }
		
		/**
		 * Account data lives in its own "Account" file. This returns true only when a non-empty
		 * Nick is stored, and then the password is copied even if it is empty.
		 */
		public boolean LoadAcc(){//загрузка сохранённого аккаунта
			sPref = getSharedPreferences("Account",MODE_PRIVATE);
			boolean Lker=false;
			String LNick= sPref.getString("Nick","");

			String LPw= sPref.getString("Pw","");
			if (!LNick.equals("")) {
				GAMES.AcUser.Nick=LNick;
				GAMES.AcUser.Pw=LPw;
				Lker=true;
			}
			return Lker;
	    }
		
		/**
		 * Example: KKG=2, KK=1.5, LLeft=10, LWidth=100 gives 10*2 + 100*0.5/2 = 45. The int cast
		 * truncates toward zero.
		 */
		public int KKLeft(int LLeft,int LWidth){
			return (int) ((LLeft)*KKG+(LWidth)*(KKG-KK)/2);
		}
		/**
		 * Same formula on the vertical axis using KKV. Example: KKV=3, KK=1.5, LTop=10, LHeight=40
		 * gives 30 + 40*1.5/2 = 60.
		 */
		public int KKTops(int LTop,int LHeight){
			return (int) ((LTop)*KKV+(LHeight)*(KKV-KK)/2);
		}
		/**
		 * Rounds to the nearest pixel. Example: with KK=1.5, P(7) = round(10.5) = 11.
		 */
		public int P(int x){
			//возвращает число пикселей с учётом масштаба
			return Math.round(x*KK);
		}
	}
}
