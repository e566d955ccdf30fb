/*
 * Holds state shared by the card games and makes their server calls. Every call passes through
 * Post or PostStat, then PostWT and PostTo: PostWT sets WTGood, PostAc also sets ResultPOST, and
 * many callers narrow WTGood further with a check on the answer's form. Fields, Int and Dbl turn
 * missing or malformed parts of an answer into "" or 0. Results land in static fields, so a caller
 * reads them right after the call, before the next call overwrites them. Licence codes come from
 * SHA-256, and a few drawing and formatting helpers complete the class.
 */
package ru.solberen.units;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.os.Build;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.util.Locale;

/**
 * State and server calls shared by the card games: the online account, the world tables, the
 * statistics and the licence. Every server call is a POST to PHPPath+Index (the statistics calls
 * go to StatPath()), made on a worker thread that the caller waits for, so the callers may read
 * WTGood and ResultPOST on the next line.
 */
public class GAMES
{
	/**
	 * UsersCreateAc sends these fields in this order, and UsersReadAc reads them back in the same
	 * order, apart from Nick and Pw.
	 */
	public static class TDiDUser
	{
		public String Nick="", Pw="", EMail="", City="", Country1="", Country2="1-000", Sex="M", DateR="00.00.0000";
		public String R01="xxx", R02="xxx", R03="xxx";
		public int R04=0, R05=0, R06=0;
	}
	public static class TDiDTop10
	{
		public String Nick="", Country="", Sex="", City="";
		public double Rating=0;
	}

	public static TDiDUser AcUser=new TDiDUser();
	/**
	 * Index 0 is unused. UsersReadTop10 creates entries 1..10 on first use.
	 */
	public static TDiDTop10 [] AcTop10=new TDiDTop10[11];
	// 1 logged out, 2 logged in, 3 logged in with the rated account game ticked
	public static byte AcOpen=1;
	public static boolean AcIsOnDisk=false, AcGameOn=false;
	public static String AcGameID="", Index="", PHPPath="";
	public static String ResultPOST="";
	public static boolean WTGood=false;
	public static byte WTState=0;
	public static boolean WTAccount=false;
	public static String WTPlaceX="-1";
	/**
	 * Rows 1..10 of the world table are filled by ServerReadTop10; index 0 is unused.
	 */
	public static String [] WTPlace=new String[11], WTNick=new String[11], WTCountry=new String[11], WTCity=new String[11], WTScore=new String[11], WTR07=new String[11];
	// 1 local top 3, 2 the table of all players, 3 the table of account players
	public static byte ShowWindows=2;
	public static boolean Demo=true;
	// 0 full licence, 1 freeware, 2 the licence could not be read, 3 no longer freeware
	public static byte LicStat=2;
	public static boolean LicOnLine=false;
	public static String DiDKey="", imei="";
	public static String LicKeyY="", LicKeyN="", ShowAdvKey="", KeyNews="";
	public static boolean ShowAdv=false;
	public static int Price=0;
	public static String LinkPay="http://www.cards-one.example/progr/pay.html";
	public static String LinkYandex="http://www.cards-one.example/progr/thank.html";
	public static byte N_Link=1;
	public static boolean Slow=false;
	public static byte N_G=0, V_G=0, X_G=0;
	public static int L_G=0;
	public static String VGT="";
	public static int MaxNick=20, MaxCity=30, MaxPw=20, MinPw=4, MaxMail=50, MaxCountry=30;
	public static int [] Stat=new int[5];
	public static int Stat1=0, Stat2=0, Stat3=0;
	public static String Stat4="";

	static String PHPPathStat="";
	static final int TimeOut=10000;

	/**
	 * Sends Fun with the name/value pairs KV to Path and returns the answer trimmed, or null when
	 * the server can't be reached, answers with an error or takes longer than TimeOut.
	 */
	static String PostTo(final String Path, final String Fun, final String... KV)
	{
		// The one-element array lets the worker thread hand back its answer. It stays null on any
		// failure.
		final String [] Answer=new String[1];
		Thread T=new Thread(new Runnable() {
			public void run() {
				try {
					StringBuilder S=new StringBuilder("Fun="+URLEncoder.encode(Fun,"UTF-8"));
					// Keys are appended as they are, while values are URL-encoded. The bound
					// i+1<KV.length drops a trailing key that has no value.
					for (int i=0;i+1<KV.length;i+=2) S.append("&"+KV[i]+"="+URLEncoder.encode(KV[i+1],"UTF-8"));
					HttpURLConnection C=(HttpURLConnection) new URL(Path).openConnection();
					// The connect and read timeouts are separate, 10 s each.
					C.setConnectTimeout(TimeOut);
					C.setReadTimeout(TimeOut);
					C.setDoOutput(true);
					C.setRequestMethod("POST");
					C.setRequestProperty("Content-Type","application/x-www-form-urlencoded; charset=UTF-8");
					OutputStream O=C.getOutputStream();
					O.write(S.toString().getBytes("UTF-8"));
					O.close();
					// Any status other than 200 leaves the answer null.
					if (C.getResponseCode()!=HttpURLConnection.HTTP_OK) return;
					InputStream I=C.getInputStream();
					ByteArrayOutputStream B=new ByteArrayOutputStream();
					byte [] Buf=new byte[4096];
					// The loop stops when read returns -1 at the end of the stream.
					for (int n=I.read(Buf);n>0;n=I.read(Buf)) B.write(Buf,0,n);
					I.close();
					// The answer is trimmed so that callers can compare it with "0" regardless of
					// trailing newlines.
					Answer[0]=B.toString("UTF-8").trim();
				}
				catch (Exception e) {}
			}
		});
		T.start();
		// The caller waits at most TimeOut+1000 ms, then returns whatever Answer holds, which is
		// null if the thread has not finished.
		try { T.join(TimeOut+1000); } catch (InterruptedException e) {}
		return Answer[0];
	}
	// A call of GAMES to Path: WTGood tells whether the server answered; the answer, "" on failure.
	static String PostWT(String Path, String Fun, String... KV)
	{
		String A=PostTo(Path, Fun, KV);
		// WTGood here only says that some answer arrived. On failure the answer becomes "", so
		// callers can split it without a null check.
		WTGood= A!=null;
		return WTGood ? A : "";
	}
	static String Post(String Fun, String... KV)
	{
		return PostWT(PHPPath+Index, Fun, KV);
	}
	// Runs an account call: ResultPOST gets the first line of the answer, "" on failure.
	static String [] PostAc(String Fun, String... KV)
	{
		// The split limit of -1 keeps trailing empty lines, and "" gives a single empty line, so
		// L[0] always exists.
		String [] L=Post(Fun, KV).split("\n",-1);
		ResultPOST=L[0].trim();
		return L;
	}
	static String [] Fields(String [] L, int Line, int Count)
	{
		String [] F=new String[Count];
		// A line beyond the answer gives all-empty fields. For example, Fields({"a\tb"},0,3) gives
		// "a", "b" and "".
		String [] S= (Line<L.length) ? L[Line].split("\t",-1) : new String[0];
		for (int i=0;i<Count;i++) F[i]= (i<S.length) ? S[i] : "";
		return F;
	}
	static int Int(String S)
	{
		// Empty or non-numeric text gives 0 rather than an exception.
		try { return Integer.parseInt(S.trim()); } catch (NumberFormatException e) { return 0; }
	}
	static double Dbl(String S)
	{
		try { return Double.parseDouble(S.trim()); } catch (NumberFormatException e) { return 0; }
	}

	public static String getDeviceName()
	{
		return Build.MANUFACTURER+" "+Build.MODEL;
	}
	static String Hash(String S, int Len)
	{
		try {
			byte [] D=MessageDigest.getInstance("SHA-256").digest(S.getBytes("UTF-8"));
			StringBuilder B=new StringBuilder();
			// Appends two hex digits per digest byte until Len characters are reached. For
			// example, Len 8 uses 4 bytes and Len 12 uses 6 bytes.
			for (int i=0;B.length()<Len;i++) B.append(String.format("%02X",D[i]&255));
			return B.substring(0,Len);
		}
		catch (Exception e) { return "0000000000000000".substring(0,Len); }
	}
	// The device code shown on the licence screen.
	public static String IMEIToCode1(String imei)
	{
		// The "D:" prefix keeps this hash apart from the "K:" hash of the key for the same input.
		return Hash("D:"+imei,8);
	}
	// The licence key that belongs to a device code; it is never empty, so an empty DiDKey never matches.
	public static String Cod1ToCode2(String Code1)
	{
		// N_G is part of the input, so the key for one device code differs from game to game.
		return Hash("K:"+Code1+":"+N_G,12);
	}

	public static Bitmap MyWriteUL(Bitmap BMIn, String S, int Size, int MyColor, int x1, int x2, int y, byte Kak)
	{
		Canvas canvas=new Canvas(BMIn);
		Paint paint=new Paint();
		paint.setAntiAlias(true);
		paint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
		paint.setUnderlineText(true);
		paint.setTextSize(Size);
		paint.setColor(MyColor);
		Rect bounds=new Rect(0,0,0,0);
		paint.getTextBounds(S,0,S.length(),bounds);
		// Kak 1..3 add the text height so that y is the top of the text, while 4..6 use y as the
		// baseline. 1 and 4 centre the text, 2 and 5 align it left at x1, and 3 and 6 align it
		// right at x2. For example, x1=100, x2=300 and a width of 50 give x=175. Any other Kak
		// draws nothing.
		if (Kak==1) canvas.drawText(S,(x2-x1-bounds.width())/2+x1,bounds.height()+y,paint);
		if (Kak==2) canvas.drawText(S,x1,bounds.height()+y,paint);
		if (Kak==3) canvas.drawText(S,x2-bounds.width(),bounds.height()+y,paint);
		if (Kak==4) canvas.drawText(S,(x2-x1-bounds.width())/2+x1,y,paint);
		if (Kak==5) canvas.drawText(S,x1,y,paint);
		if (Kak==6) canvas.drawText(S,x2-bounds.width(),y,paint);
		return BMIn;
	}
	// Fills the rectangle x1,y1,x2,y2 of bm from colour 1 at the top to colour 2 at the bottom.
	public static void Gradient(Bitmap bm, int r1, int g1, int b1, int r2, int g2, int b2, int x1, int y1, int x2, int y2)
	{
		Paint paint=new Paint();
		// The gradient runs vertically from y1 to y2 only. Each component must be 0..255, or it
		// spills into the neighbouring channel of the packed opaque colour.
		paint.setShader(new LinearGradient(0,y1,0,y2,0xFF000000|(r1<<16)|(g1<<8)|b1,0xFF000000|(r2<<16)|(g2<<8)|b2,Shader.TileMode.CLAMP));
		new Canvas(bm).drawRect(x1,y1,x2,y2,paint);
	}
	public static String PlusZero2(double V)
	{
		// Locale.US keeps the decimal point as "." whatever the device language. For example,
		// 3.456 gives "3.46".
		return String.format(Locale.US,"%.2f",V);
	}
	/**
	 * The entries are triples: an English name, a Russian name and a numeric code.
	 */
	static final String [] Countries={"Russia","Россия","643","Ukraine","Украина","804","Belarus","Беларусь","112",
		"Kazakhstan","Казахстан","398","Germany","Германия","276","USA","США","840"};
	// Country name as typed, in English or Russian, to its code; "1-000" when it is not known.
	public static String CountryToN(String Country)
	{
		// Steps through the triples and compares the trimmed input with either name, ignoring
		// case. For example, " russia" gives "1-643".
		for (int i=0;i<Countries.length;i+=3)
			if (Countries[i].equalsIgnoreCase(Country.trim()) | Countries[i+1].equalsIgnoreCase(Country.trim())) return "1-"+Countries[i+2];
		return "1-000";
	}
	/**
	 * The rating is the mean result per game. At the start of a rated game the MaxNet new games,
	 * already counted in Kon, are booked as lost by Crush each, so a game that is left unfinished
	 * stays lost.
	 */
	public static double AcRatingDown(double Rating, int Kon, int MaxNet, int Crush, int MaxKons)
	{
		// A Kon of 0 or less returns the rating unchanged, which avoids dividing by zero.
		if (Kon<=0) return Rating;
		// Worked example: Rating 2, Kon 10, MaxNet 1 and Crush 5 give (2*9-5)/10 = 1.3.
		return (Rating*(Kon-MaxNet)-(double)Crush*MaxNet)/Kon;
	}
	// At the end of the game the booked loss is replaced by the real result Res.
	public static double AcRatingUp(double Rating, int Kon, int Res, int Crush, int MaxKons)
	{
		if (Kon<=0) return Rating;
		// Continuing the example: Res 3 gives 1.3+(3+5)/10 = 2.1, which is (2*9+3)/10, the mean as
		// if the game had been booked with its real result.
		return Rating+(double)(Res+Crush)/Kon;
	}
	public static void NullStat()
	{
		// Clears all five slots, including slot 0, which ServerReadStat does not fill.
		for (int i=0;i<Stat.length;i++) Stat[i]=0;
	}

	// Server calls.
	public static void ReadLinkWT()
	{
		String A=Post("ReadLinkWT");
		// PHPPath is replaced only by an answer that starts with "http". Otherwise the old path is
		// kept.
		if (WTGood && A.startsWith("http")) PHPPath=A;
	}
	public static void ReadLinkStat()
	{
		String A=Post("ReadLinkStat");
		// On failure the statistics path is emptied, so StatPath falls back to the main path.
		PHPPathStat= (WTGood && A.startsWith("http")) ? A : "";
	}
	static String StatPath()
	{
		return PHPPathStat.equals("") ? PHPPath+Index : PHPPathStat;
	}
	static String PostStat(String Fun, String... KV)
	{
		return PostWT(StatPath(), Fun, KV);
	}
	public static void ServerWriteStat1(int Runs, int FirstRun)
	{
		PostStat("ServerWriteStat1","Game",""+N_G,"V",""+V_G,"VGT",VGT,"Runs",""+Runs,"First",""+FirstRun);
	}
	public static void ServerWriteStat2(int Likes, String Name)
	{
		PostStat("ServerWriteStat2","Game",""+N_G,"Likes",""+Likes,"Name",Name);
	}
	public static void ServerWriteStat3(int [] S)
	{
		PostStat("ServerWriteStat3","Game",""+N_G,"S1",""+S[1],"S2",""+S[2],"S3",""+S[3],"S4",""+S[4]);
	}
	public static void ServerReadStat()
	{
		// The answer is one tab-separated line: three numbers, a text and four counters that go to
		// Stat[1..4]. Stat[0] is left alone.
		String [] F=Fields(new String[]{PostStat("ServerReadStat","Game",""+N_G)},0,8);
		// On failure, the values read earlier stay as they were.
		if (!WTGood) return;
		Stat1=Int(F[0]); Stat2=Int(F[1]); Stat3=Int(F[2]); Stat4=F[3];
		for (int i=1;i<=4;i++) Stat[i]=Int(F[3+i]);
	}
	public static String ServerReadKols(byte Table)
	{
		return Post("ServerReadKols","Game",""+X_G,"Table",""+Table);
	}
	public static void ServerReadTop10(byte Table)
	{
		// One line per place. On failure every row becomes empty, and each nick shows as "#".
		String A=Post("ServerReadTop10","Game",""+X_G,"Table",""+Table);
		String [] L=A.split("\n",-1);
		for (int i=1;i<=10;i++) {
			String [] F=Fields(L,i-1,6);
			WTPlace[i]=F[0]; WTR07[i]=F[1]; WTNick[i]= F[2].equals("") ? "#" : F[2]; WTCountry[i]=F[3]; WTCity[i]=F[4]; WTScore[i]=F[5];
		}
	}
	static String WriteRes(String Table, String Name, String Country, String City, String Sex, int Res, String X1, String X2)
	{
		String A=Post("ServerWriteRes","Game",""+X_G,"V",""+V_G,"Table",Table,"Name",Name,"Country",Country,"City",City,"Sex",Sex,"Res",""+Res,"X1",X1,"X2",X2);
		// Success needs an answer made of digits only, such as "17", and that text is returned to
		// the caller.
		WTGood=WTGood&A.matches("[0-9]+");
		return A;
	}
	public static String ServerWriteRes(String Name, String Country, String City, String Sex, int Res, String X1, String X2)
	{
		// Table "2" is the table of all players.
		return WriteRes("2",Name,Country,City,Sex,Res,X1,X2);
	}
	public static String ServerWriteResAc(String Name, String Country, String City, String Sex, int Res, String X1, String X2)
	{
		// Table "3" is the table of account players.
		return WriteRes("3",Name,Country,City,Sex,Res,X1,X2);
	}

	public static void UsersCreateAc(TDiDUser U)
	{
		// The first line of the answer lands in ResultPOST for the caller to check.
		PostAc("UsersCreateAc","Nick",U.Nick,"Pw",U.Pw,"EMail",U.EMail,"City",U.City,"Country1",U.Country1,"Country2",U.Country2,
			"Sex",U.Sex,"DateR",U.DateR,"R01",U.R01,"R02",U.R02,"R03",U.R03,"R04",""+U.R04,"R05",""+U.R05,"R06",""+U.R06);
	}
	// On "0" the answer's second line holds the account, which fills AcUser.
	public static void UsersReadAc(String Nick, String Pw)
	{
		String [] L=PostAc("UsersReadAc","Nick",Nick,"Pw",Pw);
		if (!ResultPOST.equals("0")) return;
		String [] F=Fields(L,1,12);
		// Nick and Pw come from the arguments, and the other fields come from the answer's second
		// line.
		AcUser.Nick=Nick; AcUser.Pw=Pw;
		AcUser.EMail=F[0]; AcUser.City=F[1]; AcUser.Country1=F[2]; AcUser.Country2=F[3]; AcUser.Sex=F[4]; AcUser.DateR=F[5];
		AcUser.R01=F[6]; AcUser.R02=F[7]; AcUser.R03=F[8]; AcUser.R04=Int(F[9]); AcUser.R05=Int(F[10]); AcUser.R06=Int(F[11]);
	}
	public static String UsersReadKolAc()
	{
		PostAc("UsersReadKolAc");
		return ResultPOST;
	}
	public static void UsersReadDiDs()
	{
		PostAc("UsersReadDiDs","Nick",AcUser.Nick,"Pw",AcUser.Pw);
		// The balance is accepted as an integer that may be negative, and stays in ResultPOST as
		// text.
		WTGood=WTGood&ResultPOST.matches("-?[0-9]+");
	}
	public static void UsersSaveDiDs(int Delta)
	{
		PostAc("UsersSaveDiDs","Nick",AcUser.Nick,"Pw",AcUser.Pw,"Delta",""+Delta);
		WTGood=WTGood&ResultPOST.equals("0");
	}
	public static String UsersReadLics(boolean First80)
	{
		// Block "1" asks for the first 80 licence flags, and block "2" for the rest.
		PostAc("UsersReadLics","Nick",AcUser.Nick,"Pw",AcUser.Pw,"Block",First80 ? "1" : "2");
		return ResultPOST;
	}
	public static void UsersSaveLics(String Lics, boolean First80)
	{
		PostAc("UsersSaveLics","Nick",AcUser.Nick,"Pw",AcUser.Pw,"Block",First80 ? "1" : "2","Lics",Lics);
		WTGood=WTGood&ResultPOST.equals("0");
	}
	public static boolean IsOnLineLic(int NG, boolean First80)
	{
		String L=UsersReadLics(First80);
		// For example, NG 5 in the first block gives index 4, and NG 83 in the second block gives
		// index 2.
		int i= First80 ? NG-1 : NG-81;
		// Any failure, a string shorter than 80 characters or an index out of range gives false;
		// only a 'Y' at the index gives true.
		return WTGood && (L.length()>=80) && (i>=0) && (i<L.length()) && (L.charAt(i)=='Y');
	}
	public static String UsersReadPlace(double Rating, String GameID)
	{
		PostAc("UsersReadPlace","Game",GameID,"Rating",""+Rating);
		// The place must be digits only to count as success.
		WTGood=WTGood&ResultPOST.matches("[0-9]+");
		return ResultPOST;
	}
	public static void UsersReadTop10(String GameID)
	{
		String A=Post("UsersReadTop10","Game",GameID);
		String [] L=A.split("\n",-1);
		for (int i=1;i<=10;i++) {
			// Each entry is created on first use and reused on later reads.
			if (AcTop10[i]==null) AcTop10[i]=new TDiDTop10();
			String [] F=Fields(L,i-1,5);
			AcTop10[i].Nick=F[0]; AcTop10[i].Country=F[1]; AcTop10[i].Sex=F[2]; AcTop10[i].City=F[3]; AcTop10[i].Rating=Dbl(F[4]);
		}
	}

	// The licence server's answer holds LicKeyY for freeware and LicKeyN for a demo.
	public static void ReadDemo()
	{
		String A=Post("ReadDemo","Game",""+N_G,"VGT",VGT,"Y",LicKeyY,"N",LicKeyN);
		// LicStat is reset to 2 before the answer is checked. A LicKeyN match is checked last, so
		// it wins over a LicKeyY match.
		LicStat=2;
		// The empty-key checks matter because every string contains "", so an empty key would
		// always match.
		if (!LicKeyY.equals("") && A.contains(LicKeyY)) LicStat=1;
		if (!LicKeyN.equals("") && A.contains(LicKeyN)) LicStat=3;
	}
	public static void ReadPay()
	{
		String A=Post("ReadPay","Key",KeyNews);
		WTGood=WTGood&A.matches("[0-9]+");
		// Price changes only on an all-digit answer; otherwise the old price stays.
		if (WTGood) Price=Int(A);
	}
	public static void ReadShowAdv()
	{
		String A=Post("ReadShowAdv","Key",ShowAdvKey);
		// An empty key is excluded because every answer contains "".
		ShowAdv= WTGood && !ShowAdvKey.equals("") && A.contains(ShowAdvKey);
	}
}
