package ru.solberen.pinocle;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import ru.solberen.units.GAMES;

public class MainActivity extends Activity
{
	int Mode=6;
	byte ModeAcc=21;
	int ModeMenu=1;
	String NewName="";
	String NewCity="";
	String NewCountry="";
	String NewSex = "M";
	byte MyStop=0;
	byte Ok12=1;
	EditText Edit1,Edit2,Edit3,Edit4,Edit5,Edit6;
	CheckBox CheckBox1;
	Button button1,button2,buttonA1,buttonA2,buttonA3,buttonA4;
	ImageView ImageView1;
	RadioGroup Radio;
	RadioButton Radio1, Radio2;
	TextView TextView1, TextView2, TextView3, TextView4, TextView5, TextView6,TextViewA, TextViewB;
	GraphicsView myview2;
    SharedPreferences sPref;
	private SoundPool Sounds;
    private int S_Ding_1;
    private int S_FiBads;
    private int S_FiBest;
    private int S_FiGood;
    private int S_HodsDo;
    private int S_KoBads;
    private int S_KoGood;
    private int S_OpenFo;
    private int S_TasoKo;
    private int S_Wrongs;
    private int S_KoBadX;
    private int S_KoGutX;
    private int S_KoloNo;
    private int S_PlMore;
    private int S_ToMenK;
    private int S_DemoLi;


	@SuppressLint("NewApi") @Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// Up to 10 sounds play at once. load is asynchronous, so a sound played before its load
		// completes may be silent.
		Sounds= new SoundPool(10, AudioManager.STREAM_MUSIC,0);
 	    S_Ding_1 = Sounds.load(this, R.raw.ding11, 1);
 	    S_FiBads = Sounds.load(this, R.raw.fibads, 1);
        S_FiBest = Sounds.load(this, R.raw.fibest, 1);
        S_FiGood = Sounds.load(this, R.raw.figood, 1);
        S_HodsDo = Sounds.load(this, R.raw.hodsdo, 1);
        S_KoBads = Sounds.load(this, R.raw.kobads, 1);
        S_KoGood = Sounds.load(this, R.raw.kogood, 1);
        S_OpenFo = Sounds.load(this, R.raw.openfo, 1);
        S_TasoKo = Sounds.load(this, R.raw.tasoko, 1);
        S_Wrongs = Sounds.load(this, R.raw.wrongs, 1);
        S_KoBadX = Sounds.load(this, R.raw.kobadx, 1);
        S_KoGutX = Sounds.load(this, R.raw.kogutx, 1);
        S_KoloNo = Sounds.load(this, R.raw.kolono, 1);
        S_PlMore = Sounds.load(this, R.raw.plmore, 1);
        S_ToMenK = Sounds.load(this, R.raw.tomenk, 1);
        S_DemoLi = Sounds.load(this, R.raw.demoli, 1);

		UnityAds.initialize(this, "YOUR_UNITY_GAME_ID", unityAdsListener);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		// requestWindowFeature must come before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		GraphicsView myview = new GraphicsView(this);
		setContentView(myview);
		myview2=myview;
		button1=(Button) findViewById(R.id.button1);
		Edit1=(EditText) findViewById(R.id.EditText01);
		Edit2=(EditText) findViewById(R.id.EditText02);
		Edit3=(EditText) findViewById(R.id.EditText03);
		Radio=(RadioGroup) findViewById(R.id.radioGroup1);
		Radio1=(RadioButton) findViewById(R.id.radio0);
		Radio2=(RadioButton) findViewById(R.id.radio1);		
		ImageView1=(ImageView) findViewById(R.id.imageView1);
		TextView1=(TextView) findViewById(R.id.TextView01);
		TextView2=(TextView) findViewById(R.id.TextView02);
		TextView3=(TextView) findViewById(R.id.TextView03);
		TextView4=(TextView) findViewById(R.id.TextView04);

	}
	@Override
	public void onStart()
	{
		super.onStart();
	}
	@Override
	public void onStop()
	{
		super.onStop();
	}
	@Override
	public void onDestroy()
	{
	    super.onDestroy();
	}
	@Override
	public void onPause()
	{
	    super.onPause();
	    // Set on every pause, but moved to 2 on resume only in Mode 1. The button handlers clear
	    // it to 0.
	    MyStop=1;
	}
	@Override
	public void onResume()
	{
		super.onResume();
		if (Mode==1) MyStop=2;
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {    
	    // Consumes Back so it never finishes the activity.
	    if(keyCode == KeyEvent.KEYCODE_BACK){
	           return true;   
	    }
	    else return super.onKeyDown(keyCode, event);
	}
	String WTSymbols1="ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
	String WTSymbols2="АБВГДЕЁЖЗИЙКЛМНОПРСТУФХЦЧШЩЪЫЬЭЮЯабвгдеёжзийклмнопрстуфхцчшщъыьэюя";
	String WTSymbols3="0123456789_-().,?!@";
	String NAME0="Newbie";
	String COUNTRY0="Russia";
	String CITY0="Moscow";
	String NOCONNECT0="No Connect";
	byte W_L=0;
	/**
	 * True only when S is exactly one character found in one of the three sets. Longer or empty
	 * strings never match. Each UTF-16 unit is checked on its own, so a surrogate pair fails as
	 * two characters.
	 */
	public boolean GoodSymbol(String S)
	{
		boolean B=false; int j;
			for (j=1;j<=WTSymbols1.length();j++) if (S.equals(WTSymbols1.substring(j-1,j))) B=true;
			for (j=1;j<=WTSymbols2.length();j++) if (S.equals(WTSymbols2.substring(j-1,j))) B=true;
			for (j=1;j<=WTSymbols3.length();j++) if (S.equals(WTSymbols3.substring(j-1,j))) B=true;
		return B;
	}
	/**
	 * Returns the number of the last set containing S (1, 2 or 3), or 0 if none. The sets do not
	 * overlap, so at most one loop matches.
	 */
	public byte GoodSymbol2(String S)
	{
		byte B=0; int j;
			for (j=1;j<=WTSymbols1.length();j++) if (S.equals(WTSymbols1.substring(j-1,j))) B=1;
			for (j=1;j<=WTSymbols2.length();j++) if (S.equals(WTSymbols2.substring(j-1,j))) B=2;
			for (j=1;j<=WTSymbols3.length();j++) if (S.equals(WTSymbols3.substring(j-1,j))) B=3;
		return B;
	}
	/**
	 * Two-click form. With Ok12==1 it shows the fields filled with the current values. With
	 * Ok12==2 it reads, hides and cleans them, then returns to the game view.
	 */
	public void OnMyButtonClick(View view)
	{
		// Views are looked up again on each click because the content view changes. They bind to
		// whichever layout is current.
		Edit1=(EditText) findViewById(R.id.EditText01);
		Edit2=(EditText) findViewById(R.id.EditText02);
		Edit3=(EditText) findViewById(R.id.EditText03);
		Radio=(RadioGroup) findViewById(R.id.radioGroup1);
		Radio1=(RadioButton) findViewById(R.id.radio0);
		Radio2=(RadioButton) findViewById(R.id.radio1);
		TextView1=(TextView) findViewById(R.id.TextView01);
		TextView2=(TextView) findViewById(R.id.TextView02);
		TextView3=(TextView) findViewById(R.id.TextView03);
		TextView4=(TextView) findViewById(R.id.TextView04);

		if (Ok12==1) 
		{
			TextView1.setVisibility(View.VISIBLE);
			TextView2.setVisibility(View.VISIBLE);
			TextView3.setVisibility(View.VISIBLE);
			TextView4.setVisibility(View.VISIBLE);
			Edit1.setVisibility(View.VISIBLE);
			Edit2.setVisibility(View.VISIBLE);
			Edit3.setVisibility(View.VISIBLE);
			Radio.setVisibility(View.VISIBLE);
			Edit1.setText(NewName);
			Edit2.setText(NewCountry);
			Edit3.setText(NewCity);
			if (NewSex.equals("M")) Radio1.setChecked(true); else Radio2.setChecked(true);
		}
		if (Ok12==2) 
		{
			NewName=Edit1.getText().toString();
			Edit1.setInputType(InputType.TYPE_CLASS_TEXT);
			NewCountry=Edit2.getText().toString();
			NewCity=Edit3.getText().toString();
			if (Radio1.isChecked()) NewSex = "M"; else NewSex = "W";

			InputMethodManager imm = (InputMethodManager)getApplicationContext().getSystemService( Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(Edit1.getWindowToken(),0);
			TextView1.setVisibility(View.INVISIBLE);
			TextView2.setVisibility(View.INVISIBLE);
			TextView3.setVisibility(View.INVISIBLE);
			TextView4.setVisibility(View.INVISIBLE);
			Edit1.setVisibility(View.INVISIBLE);
			Edit2.setVisibility(View.INVISIBLE);
			Edit3.setVisibility(View.INVISIBLE);
			Radio.setVisibility(View.INVISIBLE);
			// Replace characters that are not allowed with '_'; too short values fall back to defaults
			String T1="";
			// The buffer starts as spaces of the same length, so setCharAt(i-1) is always in
			// range.
			for (int i=1;i<=NewName.length();i++) T1=T1+" ";
			StringBuffer S1= new StringBuffer(T1);
			// Values of length 0 or 1 fall back to the defaults. Longer values keep their length,
			// with each disallowed character turned into '_', e.g. "Jo#n" becomes "Jo_n".
			if (NewName.length()<=1) NewName=NAME0;
			else
			{
			for (int i=1;i<=NewName.length();i++)
			if (GoodSymbol(NewName.substring(i-1,i)) == false) S1.setCharAt(i-1,'_'); else S1.setCharAt(i-1,NewName.charAt(i-1));
			NewName=S1.substring(0,S1.length());
			}
			String T2="";
			for (int i=1;i<=NewCountry.length();i++) T2=T2+" ";
			StringBuffer S2= new StringBuffer(T2);
			if (NewCountry.length()<=1) NewCountry=COUNTRY0;
			else
			{
			for (int i=1;i<=NewCountry.length();i++)
			if (GoodSymbol(NewCountry.substring(i-1,i)) == false) S2.setCharAt(i-1,'_');
			else S2.setCharAt(i-1,NewCountry.charAt(i-1));
			NewCountry=S2.substring(0,S2.length());
			}
			String T3="";
			for (int i=1;i<=NewCity.length();i++) T3=T3+" ";
			StringBuffer S3= new StringBuffer(T3);
			if (NewCity.length()<=1) NewCity=CITY0;
			else
			{
				for (int i=1;i<=NewCity.length();i++)
					if (GoodSymbol(NewCity.substring(i-1,i)) == false) S3.setCharAt(i-1,'_');
					else S3.setCharAt(i-1,NewCity.charAt(i-1));
				NewCity=S3.substring(0,S3.length());
			}
		}
		// The toggle runs after both branches, so a click never runs both branches.
		if (Ok12==1) Ok12=2; else Ok12=1;

		// Only ModeMenu 1 and 5 change Mode. Any other value keeps the current Mode.
		if (Ok12==1){ if (ModeMenu==1) Mode=5; if (ModeMenu==5) Mode=6; setContentView(myview2);}
			MyStop=0;
	}
	public void OnMyButtonClickK1(View view)
	{
		Edit1=(EditText) findViewById(R.id.EditText01);
		Edit2=(EditText) findViewById(R.id.EditText02);
		button2=(Button) findViewById(R.id.button2);
		TextView1=(TextView) findViewById(R.id.TextView01);
		TextView2=(TextView) findViewById(R.id.TextView02);
		TextView3=(TextView) findViewById(R.id.TextView03);

		if (Ok12==1) 
			{
			TextView1.setVisibility(View.VISIBLE);
			TextView2.setVisibility(View.VISIBLE);
			TextView3.setVisibility(View.VISIBLE);
			button2.setVisibility(View.VISIBLE);
			Edit1.setVisibility(View.VISIBLE);
			Edit2.setVisibility(View.VISIBLE);
			// The code shown is derived from GAMES.imei. It is read-only so the user cannot alter
			// it.
			Edit1.setText(GAMES.IMEIToCode1(GAMES.imei));
			Edit2.setText(GAMES.DiDKey);
				Edit1.setEnabled(false); Edit1.setCursorVisible(false); Edit1.setKeyListener(null); Edit1.setFocusableInTouchMode(false); 
				// The key field is locked only when it already matches the code computed from the
				// device code.
				if (GAMES.Cod1ToCode2(GAMES.IMEIToCode1(GAMES.imei)).equals(GAMES.DiDKey))
				{Edit2.setEnabled(false); Edit2.setCursorVisible(false); Edit2.setKeyListener(null); Edit2.setFocusableInTouchMode(false); }
				if (GAMES.LicStat==0) button2.setVisibility(View.INVISIBLE);
				// Each LicStat/LicOnLine pair sets exactly one label. LicStat 2 and above share
				// the last case.
				if ((GAMES.LicStat==0) & GAMES.LicOnLine) TextView3.setText("License: Online+Full");
				if ((GAMES.LicStat==1) & GAMES.LicOnLine) TextView3.setText("License: Online+FreeWare");
				if ((GAMES.LicStat>=2) & GAMES.LicOnLine) TextView3.setText("License: Online");
				if ((GAMES.LicStat==0) & (!GAMES.LicOnLine)) TextView3.setText("License: Full");
				if ((GAMES.LicStat==1) & (!GAMES.LicOnLine)) TextView3.setText("License: FreeWare");
				if ((GAMES.LicStat>=2) & (!GAMES.LicOnLine)) TextView3.setText("Demo-version");
			}
		if (Ok12==2) 
		{
			// The entered key is stored as typed. It is not checked here.
			GAMES.DiDKey=Edit2.getText().toString();
			InputMethodManager imm = (InputMethodManager)getApplicationContext().getSystemService( Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(Edit1.getWindowToken(),0);
			TextView1.setVisibility(View.INVISIBLE);
			TextView2.setVisibility(View.INVISIBLE);
			TextView3.setVisibility(View.INVISIBLE);
			button2.setVisibility(View.INVISIBLE);
			Edit1.setVisibility(View.INVISIBLE);
			Edit2.setVisibility(View.INVISIBLE);
		}
		if (Ok12==1) Ok12=2; else Ok12=1;

		// Returning from the license screen always goes to Mode 12.
		if (Ok12==1) {Mode=12; setContentView(myview2);}
		MyStop=0;
	}
	public void OnMyButtonClickK2(View view)
	{
	      ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE); 
	      clipboard.setText(GAMES.IMEIToCode1(GAMES.imei));
	}
	/**
	 * Returns 1 when S is rejected, 2 when it passes and holds at least one letter from
	 * WTSymbols2, and 3 when it passes using only WTSymbols1 and WTSymbols3. Kak picks which
	 * length limits apply.
	 */
	public byte CheckSA(String S,int Kak)
	{
byte Result=1; // Kak : 1=Nick,2=City,3=Password,4=Email,5=Contry,  not Empty,
			if (S.equals("")) return Result;
			if ((Kak == 1) & (S.length() > GAMES.MaxNick)) return Result;
			if ((Kak == 2) & (S.length() > GAMES.MaxCity)) return Result;
			if ((Kak == 3) & (S.length() > GAMES.MaxPw)) return Result;
			if ((Kak == 3) & (S.length() < GAMES.MinPw)) return Result;
			if ((Kak == 4) & (S.length() > GAMES.MaxMail)) return Result;
			if ((Kak == 5) & (S.length() > GAMES.MaxCountry)) return Result;
			// A single character is always rejected, even when it is within the length limits
			// above.
			if ((Kak >= 1) & (S.length() == 1)) return Result;
			Result=3;
			for (int i=1;i<=S.length();i++)
				if (GoodSymbol2(S.substring(i-1,i)) == 2) Result=2;
			// This loop runs after the WTSymbols2 loop, so any character outside all three sets
			// forces 1 even when a WTSymbols2 letter was seen.
			for (int i=1;i<=S.length();i++)
				if (GoodSymbol2(S.substring(i-1,i)) == 0) Result=1;
			// Nick (1), Password (3) and Email (4) reject WTSymbols2 letters. City (2) and Contry
			// (5) keep the result 2.
			if ((Kak == 1) & (Result== 2)) Result=1;
			if ((Kak <= 4) & (Result==2) & (Kak>=3)) Result=1;
			// The '@' needs at least one character before it and one after it. "a@b" has i=1 and
			// length-2=1, so it passes. "@ab" (i=0) and "ab@" (i=2) are rejected. Only the first
			// '@' is checked.
			if ((Kak == 4) & (Result==3)) { int i=S.indexOf("@"); 
			if ((i<1) | (i> S.length()-2)) Result=1; }
			return Result;
}
	void SaveAcc()
	{		
		sPref= getSharedPreferences("Account",MODE_PRIVATE);
		SharedPreferences.Editor ed=sPref.edit();
		ed.putString("Nick",GAMES.AcUser.Nick);
		ed.putString("Pw",GAMES.AcUser.Pw);		
		// commit writes synchronously. Its boolean result is ignored.
		ed.commit();
	}
	void DeleteAcc()
	{
		sPref= getSharedPreferences("Account",MODE_PRIVATE);
		SharedPreferences.Editor ed=sPref.edit();
		// The keys are overwritten with empty strings, not removed, so readers get "" rather than
		// a default.
		ed.putString("Nick","");
		ed.putString("Pw","");
		ed.commit();
	}

	private final UnityAdsListener unityAdsListener = new UnityAdsListener();

	private class UnityAdsListener implements IUnityAdsListener {
		@Override
		public void onUnityAdsReady(String placementId) {
		}

		@Override
		public void onUnityAdsStart(String placementId) {
		}

		@Override
		public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
		}

		@Override
		public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
		}
	}
}
