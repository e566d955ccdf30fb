package ru.solberen.pinocle;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.ClipboardManager;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.MotionEvent;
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
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Date;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import ru.solberen.units.CARDS0;
import ru.solberen.units.CARDS;
import ru.solberen.units.CARDSIND;
import ru.solberen.units.GAMES;

/**
 * Activity that switches between the game view myview2 and an account form. Each handler looks its
 * views up again with findViewById before using them.
 */
public class MainActivity extends Activity
{
	/**
	 * Values handled here: -1 start choice, 0 error, 1 game, 4 main layout, 6 menu, 7, 8 ads, 9
	 * statistics, 11 key, and 21-24 account pages.
	 * Reset to 0 at the end of LoadBitmaps when the view is narrower than 800 or lower than 440.
	 */
	int Mode=6;
	//окно авторизации
	byte ModeAcc=21;
    /**
     * ModeMenu 1 is the main menu, 2 the about screen, 3 options, 4 the result with medal, and 5
     * the result submission. Other values draw only the common frame.
     */
	//пункты главного меню
	int ModeMenu=1;
/*ModeMenu=1: главное меню
	          2: об игре, ссылки
              3: опции
              4: итог сессии, ник в тройке Чемпионов
              5: окно для отправки данных после игры
*/
	//NickName
	String NewName="";
	String NewCity="";
	//Country
	String NewCountry="";
    /**
     * Only "M" and "W" are drawn.
     */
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
	//имена звуков для вызова
    private int S_Ding_1;
    /**
     * The Fi sounds tell how a result sent to a world table placed.
     */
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
	    Sounds.release();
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
    /**
     * This value is stored in GAMES.WTPlaceX after a failed send and is compared by value to
     * re-enable Send.
     */
	String NOCONNECT0="No Connect";
	/*0-English,1-Русский,2-Deutch*/
    // язык интерфейса, суффикс идентификаторов строк L_*
    /**
     * Language index for GetStr and L_Game. L_Game has three entries, so it must stay within 0..2.
     */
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

	/**
	 * Every ad callback is left empty, so ad events change nothing here.
	 */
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

	// Toggles the account form: shows and fills it, or hides it and returns to the game view
	public void OnMyButtonClickA1(View view) {
		Edit1 = (EditText) findViewById(R.id.EditTextA1);
		Edit2 = (EditText) findViewById(R.id.EditTextA2);
		Edit3 = (EditText) findViewById(R.id.EditTextA3);
		Edit4 = (EditText) findViewById(R.id.EditTextA4);
		Edit5 = (EditText) findViewById(R.id.EditTextA5);
		Edit6 = (EditText) findViewById(R.id.EditTextA6);
		button2 = (Button) findViewById(R.id.buttonA2);
		buttonA1 = (Button) findViewById(R.id.buttoncreate);
		buttonA2 = (Button) findViewById(R.id.buttonexit);
		buttonA3 = (Button) findViewById(R.id.buttonsave);
		buttonA4 = (Button) findViewById(R.id.buttondelete);
		TextView1 = (TextView) findViewById(R.id.TextViewA01);
		TextView2 = (TextView) findViewById(R.id.TextViewA02);
		TextView3 = (TextView) findViewById(R.id.TextViewA03);
		TextView4 = (TextView) findViewById(R.id.TextViewA04);
		TextView5 = (TextView) findViewById(R.id.TextViewA05);
		TextView6 = (TextView) findViewById(R.id.TextViewA06);
		TextViewA = (TextView) findViewById(R.id.TextViewA1);
		TextViewB = (TextView) findViewById(R.id.TextViewMes);
		Radio = (RadioGroup) findViewById(R.id.radioGroupA1);
		Radio1 = (RadioButton) findViewById(R.id.radioA0);
		Radio2 = (RadioButton) findViewById(R.id.radioA1);
		CheckBox1 = (CheckBox) findViewById(R.id.checkBox1);
		// Ok12 1 means the form is hidden and this click shows it; 2 means it is shown and this
		// click hides it. INVISIBLE keeps the layout space.
		if (Ok12 == 1) {
			TextView1.setVisibility(View.VISIBLE);
			TextView2.setVisibility(View.VISIBLE);
			TextView3.setVisibility(View.VISIBLE);
			TextView4.setVisibility(View.VISIBLE);
			TextView5.setVisibility(View.VISIBLE);
			TextView6.setVisibility(View.VISIBLE);
			TextViewA.setVisibility(View.VISIBLE);
			TextViewB.setVisibility(View.VISIBLE);
			button2.setVisibility(View.VISIBLE);
			buttonA1.setVisibility(View.VISIBLE);
			buttonA2.setVisibility(View.VISIBLE);
			buttonA3.setVisibility(View.VISIBLE);
			buttonA4.setVisibility(View.VISIBLE);
			Edit1.setVisibility(View.VISIBLE);
			Edit2.setVisibility(View.VISIBLE);
			Edit3.setVisibility(View.VISIBLE);
			Edit4.setVisibility(View.VISIBLE);
			Edit5.setVisibility(View.VISIBLE);
			Edit6.setVisibility(View.VISIBLE);
			CheckBox1.setVisibility(View.VISIBLE);
			Radio.setVisibility(View.VISIBLE);
			// AcOpen 1 means logged out, and the button reads "Log In". The profile fields are
			// reset to defaults, while Nick and Pw are kept.
			if (GAMES.AcOpen == 1) {
				GAMES.AcUser.City = "";
				GAMES.AcUser.Country2 = "1-000";
				GAMES.AcUser.Country1 = "";
				GAMES.AcUser.Sex = "M";
				GAMES.AcUser.EMail = "";
				GAMES.AcUser.DateR = "00.00.0000";
			}
			Edit1.setText(GAMES.AcUser.Nick);
			Edit2.setText(GAMES.AcUser.Pw);
			Edit3.setText(GAMES.AcUser.EMail);
			Edit4.setText(GAMES.AcUser.City);
			Edit5.setText(GAMES.AcUser.Country1);
			Edit6.setText(GAMES.AcUser.DateR);
			if (GAMES.AcUser.Sex.equals("M")) {
				Radio1.setChecked(true);
			} else {
				Radio2.setChecked(true);
			}
			CheckBox box = CheckBox1;
			boolean loggedIn = GAMES.AcOpen >= 2;
			boolean licenseOnline = GAMES.LicOnLine;
			// The box is usable only when logged in and either LicStat is at most 1 or the license
			// is online.
			box.setEnabled(loggedIn & (GAMES.LicStat <= 1 | licenseOnline));
			// AcOpen 3 is the state that creating with the box checked produces.
			CheckBox1.setChecked(GAMES.AcOpen == 3);
			String M = GAMES.UsersReadKolAc();
			// The count is shown as "?" whenever GAMES.WTGood is false after the read.
			if (!GAMES.WTGood) {
				M = "?";
			}
			TextViewA.setText("Members: " + M);
			buttonA1.setEnabled(GAMES.AcOpen == 1);
			buttonA2.setEnabled(true);
			// Save is offered only for a logged-in account not yet on disk, and Delete only for
			// one that is.
			buttonA3.setEnabled(!GAMES.AcIsOnDisk & GAMES.AcOpen >= 2);
			buttonA4.setEnabled(GAMES.AcIsOnDisk);
			if (GAMES.AcOpen == 1) {
				buttonA2.setText("Log In");
			} else {
				buttonA2.setText("Log Out");
			}
			// Once logged in, the profile fields and the sex choice are read-only in this form.
			if (GAMES.AcOpen >= 2) {
				Edit1.setEnabled(false);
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
				Edit6.setEnabled(false);
				Edit6.setCursorVisible(false);
				Edit6.setKeyListener(null);
				Edit6.setFocusableInTouchMode(false);
				Radio1.setEnabled(false);
				Radio2.setEnabled(false);
			}
			// The registration date is never editable
			Edit6.setEnabled(false);
			Edit6.setCursorVisible(false);
			Edit6.setKeyListener(null);
			Edit6.setFocusableInTouchMode(false);
		}
		// The soft keyboard is hidden before the fields disappear; Edit1's window token serves for
		// the whole form.
		if (Ok12 == 2) {
			InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(Edit1.getWindowToken(), 0);
			TextView1.setVisibility(View.INVISIBLE);
			TextView2.setVisibility(View.INVISIBLE);
			TextView3.setVisibility(View.INVISIBLE);
			TextView4.setVisibility(View.INVISIBLE);
			TextView5.setVisibility(View.INVISIBLE);
			TextView6.setVisibility(View.INVISIBLE);
			TextViewA.setVisibility(View.INVISIBLE);
			TextViewB.setVisibility(View.INVISIBLE);
			button2.setVisibility(View.INVISIBLE);
			buttonA1.setVisibility(View.INVISIBLE);
			buttonA2.setVisibility(View.INVISIBLE);
			buttonA3.setVisibility(View.INVISIBLE);
			buttonA4.setVisibility(View.INVISIBLE);
			Edit1.setVisibility(View.INVISIBLE);
			Edit2.setVisibility(View.INVISIBLE);
			Edit3.setVisibility(View.INVISIBLE);
			Edit4.setVisibility(View.INVISIBLE);
			Edit5.setVisibility(View.INVISIBLE);
			Edit6.setVisibility(View.INVISIBLE);
			CheckBox1.setVisibility(View.INVISIBLE);
			Radio.setVisibility(View.INVISIBLE);
		}
		// The flip must come after both branches above, which test the old value; flipping earlier
		// would show the form and hide it again in one click.
		if (Ok12 == 1) {
			Ok12 = 2;
		} else {
			Ok12 = 1;
		}
		// After the flip, 1 means the form was just hidden, so the game view returns in Mode 6.
		// When AcOpen is 3, the stored game is reloaded before the view is set.
		if (Ok12 == 1) {
			Mode = 6;
			if (GAMES.AcOpen == 3) {
				CARDS0.UsersReadGameCARDS(GAMES.AcUser.Nick, GAMES.AcUser.Pw, GAMES.AcGameID);
			}
			setContentView(myview2);
		}
		MyStop = 0;
	}

	// Hides the account form and switches to the log-in view
	public void OnMyButtonClickA2(View view) {
		Edit1 = (EditText) findViewById(R.id.EditTextA1);
		Edit2 = (EditText) findViewById(R.id.EditTextA2);
		Edit3 = (EditText) findViewById(R.id.EditTextA3);
		Edit4 = (EditText) findViewById(R.id.EditTextA4);
		Edit5 = (EditText) findViewById(R.id.EditTextA5);
		Edit6 = (EditText) findViewById(R.id.EditTextA6);
		button2 = (Button) findViewById(R.id.buttonA2);
		buttonA1 = (Button) findViewById(R.id.buttoncreate);
		buttonA2 = (Button) findViewById(R.id.buttonexit);
		buttonA3 = (Button) findViewById(R.id.buttonsave);
		buttonA4 = (Button) findViewById(R.id.buttondelete);
		TextView1 = (TextView) findViewById(R.id.TextViewA01);
		TextView2 = (TextView) findViewById(R.id.TextViewA02);
		TextView3 = (TextView) findViewById(R.id.TextViewA03);
		TextView4 = (TextView) findViewById(R.id.TextViewA04);
		TextView5 = (TextView) findViewById(R.id.TextViewA05);
		TextView6 = (TextView) findViewById(R.id.TextViewA06);
		TextViewA = (TextView) findViewById(R.id.TextViewA1);
		TextViewB = (TextView) findViewById(R.id.TextViewMes);
		Radio = (RadioGroup) findViewById(R.id.radioGroupA1);
		Radio1 = (RadioButton) findViewById(R.id.radioA0);
		Radio2 = (RadioButton) findViewById(R.id.radioA1);
		CheckBox1 = (CheckBox) findViewById(R.id.checkBox1);
		InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(Edit1.getWindowToken(), 0);
		TextView1.setVisibility(View.INVISIBLE);
		TextView2.setVisibility(View.INVISIBLE);
		TextView3.setVisibility(View.INVISIBLE);
		TextView4.setVisibility(View.INVISIBLE);
		TextView5.setVisibility(View.INVISIBLE);
		TextView6.setVisibility(View.INVISIBLE);
		TextViewA.setVisibility(View.INVISIBLE);
		TextViewB.setVisibility(View.INVISIBLE);
		button2.setVisibility(View.INVISIBLE);
		buttonA1.setVisibility(View.INVISIBLE);
		buttonA2.setVisibility(View.INVISIBLE);
		buttonA3.setVisibility(View.INVISIBLE);
		buttonA4.setVisibility(View.INVISIBLE);
		Edit1.setVisibility(View.INVISIBLE);
		Edit2.setVisibility(View.INVISIBLE);
		Edit3.setVisibility(View.INVISIBLE);
		Edit4.setVisibility(View.INVISIBLE);
		Edit5.setVisibility(View.INVISIBLE);
		Edit6.setVisibility(View.INVISIBLE);
		CheckBox1.setVisibility(View.INVISIBLE);
		Radio.setVisibility(View.INVISIBLE);
		// Resetting the toggle makes the next OnMyButtonClickA1 show the form again.
		Ok12 = 1;
		Mode = 22;
		ModeAcc = 22;
		setContentView(myview2);
		MyStop = 0;
	}

	// Validates the form and creates a new account
	public void OnMyButtonClickCreate(View view) {
		Edit1 = (EditText) findViewById(R.id.EditTextA1);
		Edit2 = (EditText) findViewById(R.id.EditTextA2);
		Edit3 = (EditText) findViewById(R.id.EditTextA3);
		Edit4 = (EditText) findViewById(R.id.EditTextA4);
		Radio1 = (RadioButton) findViewById(R.id.radioA0);
		Radio2 = (RadioButton) findViewById(R.id.radioA1);
		CheckBox1 = (CheckBox) findViewById(R.id.checkBox1);
		TextViewA = (TextView) findViewById(R.id.TextViewA1);
		buttonA1 = (Button) findViewById(R.id.buttoncreate);
		buttonA2 = (Button) findViewById(R.id.buttonexit);
		buttonA3 = (Button) findViewById(R.id.buttonsave);
		buttonA4 = (Button) findViewById(R.id.buttondelete);
		// Edit5 and TextViewB are not looked up here, so they hold the views found by an earlier
		// OnMyButtonClickA1 or OnMyButtonClickA2 call, and one of those must have run first.
		byte B1 = CheckSA(Edit1.getText().toString(), 1);
		byte B2 = CheckSA(Edit4.getText().toString(), 2);
		byte B3 = CheckSA(Edit2.getText().toString(), 3);
		byte B4 = CheckSA(Edit3.getText().toString(), 4);
		byte B5 = CheckSA(Edit5.getText().toString(), 5);
		// Nick, password and e-mail must score 3 from CheckSA; city and country pass with 2 or
		// more. The error branch below uses the same thresholds.
		boolean Bo = B1 == 3 & B2 >= 2 & B3 == 3 & B4 == 3 & B5 >= 2;
		TextViewB.setText("");
		if (Bo) {
			// The registration date is stored as day.month.year with two-digit day and month.
			SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy");
			GAMES.AcUser.DateR = sdf.format(new Date());
			// A new account starts with placeholder R01 to R03 and zeroed R04 to R06.
			GAMES.AcUser.R01 = "xxx";
			GAMES.AcUser.R02 = "xxx";
			GAMES.AcUser.R03 = "xxx";
			GAMES.AcUser.R04 = 0;
			GAMES.AcUser.R05 = 0;
			GAMES.AcUser.R06 = 0;
			GAMES.AcUser.Nick = Edit1.getText().toString();
			GAMES.AcUser.Pw = Edit2.getText().toString();
			GAMES.AcUser.EMail = Edit3.getText().toString();
			GAMES.AcUser.City = Edit4.getText().toString();
			GAMES.AcUser.Country1 = Edit5.getText().toString();
			// Country2 is derived from the typed country name by CountryToN.
			GAMES.AcUser.Country2 = GAMES.CountryToN(GAMES.AcUser.Country1);
			GAMES.AcUser.Sex = "M";
			if (Radio1.isChecked()) {
				GAMES.AcUser.Sex = "M";
			} else {
				GAMES.AcUser.Sex = "W";
			}
			GAMES.UsersCreateAc(GAMES.AcUser);
			// Message resources are named as a prefix plus W_L, so W_L 0 gives "L_AcCreateY_0".
			// getIdentifier returns 0 for a missing name and getString then throws, so every
			// prefix needs a string for each W_L in use.
			if (GAMES.ResultPOST.equals("0")) {
				TextViewB.setText(getString(getResources()
						.getIdentifier("L_AcCreateY_" + W_L, "string", getPackageName())));
			}
			if (GAMES.ResultPOST.equals("1")) {
				TextViewB.setText(getString(getResources()
						.getIdentifier("L_AcEstNick_" + W_L, "string", getPackageName())));
			}
			if (GAMES.ResultPOST.equals("2")) {
				TextViewB.setText(getString(getResources()
						.getIdentifier("L_AcCreateN_" + W_L, "string", getPackageName())));
			}
			// AcOpen after a create is 3 when the box is checked, 2 when it is not, and 1 when the
			// server answered "1" or "2". Any other answer leaves AcOpen and the buttons as they
			// were and the message empty.
			if (GAMES.ResultPOST.equals("0") & CheckBox1.isChecked()) {
				GAMES.AcOpen = 3;
			}
			boolean created = GAMES.ResultPOST.equals("0");
			if (!CheckBox1.isChecked() & created) {
				GAMES.AcOpen = 2;
			}
			if (GAMES.ResultPOST.equals("1") | GAMES.ResultPOST.equals("2")) {
				GAMES.AcOpen = 1;
			}
			if (GAMES.ResultPOST.equals("1") | GAMES.ResultPOST.equals("2")) {
				// On failure, the creation date set above goes back to the "00.00.0000"
				// placeholder.
				GAMES.AcUser.DateR = "00.00.0000";
			}
			if (GAMES.ResultPOST.equals("0")) {
				buttonA2.setText("Log Out");
			}
			if (GAMES.ResultPOST.equals("0")) {
				Edit1.setEnabled(false);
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
				// In demo mode the box stays disabled.
				CheckBox1.setEnabled(!GAMES.Demo);
				buttonA1.setEnabled(false);
				buttonA2.setEnabled(true);
				buttonA3.setEnabled(true);
				buttonA4.setEnabled(false);
			}
			if (GAMES.ResultPOST.equals("0")) {
				String M = GAMES.UsersReadKolAc();
				if (!GAMES.WTGood) {
					M = "?";
				}
				TextViewA.setText("Members: " + M);
			}
		}
		if (!Bo) {
			// Later checks overwrite earlier ones, so the first field's error is shown
			if (B5 == 1) {
				TextViewB.setText(getString(getResources()
						.getIdentifier("L_AcWr1_" + W_L, "string", getPackageName())));
			}
			if (B2 == 1) {
				TextViewB.setText(getString(getResources()
						.getIdentifier("L_AcWr2_" + W_L, "string", getPackageName())));
			}
			if (B4 <= 2) {
				TextViewB.setText(getString(getResources()
						.getIdentifier("L_AcWr3_" + W_L, "string", getPackageName())));
			}
			if (B3 <= 2) {
				TextViewB.setText(getString(getResources()
						.getIdentifier("L_AcWr4_" + W_L, "string", getPackageName())));
			}
			if (B1 <= 2) {
				TextViewB.setText(getString(getResources()
						.getIdentifier("L_AcWr5_" + W_L, "string", getPackageName())));
			}
		}
	}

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
 * GraphicsView keeps each screen element as four edge fields: a is left, b is top, c is right and
 * d is bottom. They start in a base layout whose middle is x = 400, so left and right pairs mirror
 * each other (25..175 and 625..775, 20..180 and 620..780). RecountXY then overwrites them in
 * place. In every group c is greater than a and d is greater than b, so each group gives two x
 * and two y bounds. For example, SvechiL covers 50..150 by 3..253. Moving a shared bound, such as
 * aOpItm11, also moves every item that copies it.
 */
	public class GraphicsView extends View {

        private Paint paint;
        boolean CanToMenu; byte Num_Click;
        /**
         * Wi is the width used to centre the title and the mode-5 icons.
         */
        int Wi, Hi;

        byte Pula, Och, Hod, FHod;
        String Mast_Hod; byte Och_Bito;
        byte Number_Hod, OchKnow, ZZ, XX, YY, N1, Num_h, HodWas;
        /**
         * Res is the result shown in modes 4 and 5 and sent to the server.
         */
        int  Res;
		/**
		 * Inside Is_Comb this field is hidden by the byte[] parameter of the same name.
		 */
        boolean WasBulk, RedItog, WasComb;

        byte MaxKons=20, MaxNet=1, MaxCardsHand=13;
		// Козырь
		/**
		 * Koz: suit character appended to a rank to form a card string.
		 * NumTest: this tag is set just before each return in the ordinary-move part and names the rule
		 * that fired.
		 */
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
		/*
		 * все константы
		 */
        byte MaxDostE = 6;
        String Version_G = "V 5.0S";
        String[] L_Date = {"December 4, 2022", "4 \u0414\u0435\u043a\u0430\u0431\u0440\u044f, 2022", "4. Dezember 2022"};
        String[] L_Game = {"Pinocle", "\u041f\u0438\u043d\u043e\u043a\u043b\u044c", "Binokel"};
        String KeyNews="NewsPinocle5.3", LicKeyYYY="LicCardGames5.0SYes", LicKeyNNN="LicCardGames5.0SDemo", ShowAdvKeyL="ShowAdvCards5.0S";

		// признак отсутствующего значения
        // код невозможного значения !!!
        int M2 = -2000000, M1 = -1000000;
        /**
         * Every a/b/c/d group is left, top, right, bottom. For example, the left candle stand
         * spans 100 x 250 px at (50, 3). The right one, 650..750, mirrors it about x = 400.
         * RecountXY reads only aSvechi and bSvechi. The c and d values set here are never read,
         * because the box is rebuilt at 100 x 200, or 160 x 320 when KK >= 1.6.
         */
        int aSvechiL=50, bSvechiL=3, cSvechiL=150, dSvechiL=253, aSvechiR=650, bSvechiR=3, cSvechiR=750, dSvechiR=253;
/* Всё, что рисуется в основном окне, задается прямоугольником:
 * - Координата a левая
 * - Координата b верхняя
 * - Координата c правая
 * - Координата d нижняя
 * */
        /**
         * BtnOp (625..775) mirrors BtnAb (25..175) about x = 400.
         */
		//кнопка на Информацию об игре
			//кнопка опции
        int aBtnAb=25, bBtnAb=206, cBtnAb=175, dBtnAb=235, aBtnOp=625, bBtnOp=206, cBtnOp=775, dBtnOp=235;
  //координаты для меню
        int aMenuL=20, bMenuL=238, cMenuL=180, dMenuL=438, aMenuR=620, bMenuR=238, cMenuR=780, dMenuR=438;
        /**
         * The caption, 200..600, is centred on x = 400.
         */
			//заголовок игры
        //Выбор кнопок
        int aCaption=200, bCaption=15,  cCaption=600, dCaption=85;   int aBtnCh1=200, bBtnCh1=100, cBtnCh1=600, dBtnCh1=129;
        /**
         * The Ch rows step by 30 with a 1-pixel gap between them: 100..129, 130..159 and 160..189.
         */
        int aBtnCh2=200, bBtnCh2=130, cBtnCh2=600, dBtnCh2=159;  int aBtnCh3=200, bBtnCh3=160, cBtnCh3=600, dBtnCh3=189;
        int aElite=225, bElite=205, cElite=575, dElite=235;
        /**
         * Pl1..Pl3 step by 30 with 1-pixel gaps from 295. Pl0 sits 16 pixels above Pl1, at 250..279.
         */
			//кнопка 1 игрок
			//кнопка 2 игрока
			//кнопка 3 игрока
        int aBtnPl0=200, bBtnPl0=250, cBtnPl0=600, dBtnPl0=279;  int aBtnPl1=200, bBtnPl1=295, cBtnPl1=600, dBtnPl1=324;
        int aBtnPl2=200, bBtnPl2=325, cBtnPl2=600, dBtnPl2=354;  int aBtnPl3=200, bBtnPl3=355, cBtnPl3=600, dBtnPl3=384;
  //координаты для свитка
			//кнопка ВЫХОД
        int aBtnExit=325, bBtnExit=400, cBtnExit=475, dBtnExit=429;  int aSvitok=250, bSvitok=20, cSvitok=550, dSvitok=400;
        int aAbCap=302, bAbCap=80, cAbCap=502, dAbCap=115;  int bAbVer=125, bAbDate=150, bAbMe=185, bAbLink1=215;
        int aAbLink3=288, bAbLink3=215, cAbLink3=513, dAbLink3=233;
        int aAbFirma=300, bAbFirma=275, cAbFirma=364, dAbFirma=339, aAbIcon=440, bAbIcon=275, cAbIcon=504, dAbIcon=339;
        int aBtnTh=300, bBtnTh=240, cBtnTh=500, dBtnTh=270;
        //ОПЦИИ
        /**
         * aOpItm12 and the later aOpItm21/22/31/32 copy aOpItm11, so they stay in one column.
         * Item12 is the lower-left 24 x 24 quarter of the 48 x 48 Item11 box (335..383 by
         * 145..193). The same holds for 22/21 and 32/31.
         */
        int bOpCap=85, bOpKat=115, aOpItm11=335, bOpItm11=145, cOpItm11=383, dOpItm11=193, aOpItm12=aOpItm11, bOpItm12=169, cOpItm12=359, dOpItm12=193;
        /**
         * Items 13, 14, 23, 24, 33 and 34 store only left and top. RecountXY replaces both from
         * the scaled right edge and top of the matching item 11, 21 or 31.
         */
        int aOpItm13=385, bOpItm13=bOpItm11, aOpItm14=385, bOpItm14=170, aOpItm21=aOpItm11, bOpItm21=200, cOpItm21=383, dOpItm21=248;
        int aOpItm22=aOpItm11, bOpItm22=224, cOpItm22=359, dOpItm22=248, aOpItm23=385, bOpItm23=bOpItm21, aOpItm24=385, bOpItm24=225;
        int aOpItm31=aOpItm11, bOpItm31=255, cOpItm31=383, dOpItm31=303, aOpItm32=aOpItm11, bOpItm32=279, cOpItm32=359, dOpItm32=303;
        int aOpItm33=385, bOpItm33=bOpItm31, aOpItm34=385, bOpItm34=280, bOpNiz=315;
			//стрелка влево
			//стрелка вправо
        int aOpArL=290, bOpArL=285, cOpArL=338, dOpArL=333, aOpArR=470, bOpArR=285, cOpArR=518, dOpArR=333;
        /**
         * Option cards store only left edges plus the shared top bOpCards. Their size is taken
         * from WCard and HCard.
         */
			//кнопка колоды или рубашки
        int aOpCard1=305,bOpCards=145, aOpCard2=344, aOpCard3=383, aOpCard4=422, aOpBtn=342, bOpBtn=255, cOpBtn=462, dOpBtn=284;
        int aOpBtnN=392, bOpBtnN=257, cOpBtnN=416, dOpBtnN=281, aOpDeck=365;
        int aMedalBg=349, bMedalBg=210, cMedalBg=454, dMedalBg=330;
        int aKrest=389, bKrest=247, cKrest=413, dKrest=271;

        /**
         * These are derived from the Svitok area, so they must follow it in declaration order.
         * With the values above, Send spans 300..500 by 275..304 and Pasp spans 300..500 by
         * 314..343, 10 below Send. Each button is 29 high.
         */
			//кнопки экрана отправки данных после игры
			//кнопка Send
        int aBtnSend=aSvitok+50, bBtnSend=dSvitok-125, cBtnSend=cSvitok-50, dBtnSend=bBtnSend+29, aBtnPasp=aBtnSend, bBtnPasp=dBtnSend+10, cBtnPasp=cBtnSend, dBtnPasp=bBtnPasp+29;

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
		float touchX=0,touchY=0;
		/*
		 * все переменные
		 */
		/**
		 * Card size in pixels, set in LoadBitmaps from KK.
		 */
		// ширина карты
		int WCard=71, HCard=96;
		
		int[] Ta={0,23,23,0,0};
		int[] Tb={0,75,280,0,0};
		int[] Tc={0,178,178,0,0};
		int[] Td={0,170,375,0,0};
		
		int Za=35,Zb=180,Zc=165,Zd=270;
		
		/**
		 * Ka, Kc and Kb are indexed by the player number Wh passed to DrawCards.
		 */
		// левая граница для карт каждого игрока
        //  левые границы по x
		int[] Ka={0,200,200,0,0};
		// верхняя координата карт каждого игрока
        //  координаты по y
		int[] Kb={0,2,341,0,0};
		// правая граница для карт каждого игрока
        //  правые границы по x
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
		
// для WORLD TOP TEN
		// Statistic---------------------------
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
		
        // коэф для размера шрифта и отступов
		boolean PleaseWait=true;float KK=1;float KKG=1;float KKV=1;
		
		String[][] Cham =new String[4][3];int[] Scores=new int[4];
		String[][] Players =new String[4][7];int[] Sco=new int[4];
		int[] Kon=new int[4];
		int NPlayer=0;
		
		// --------- Error ----------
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
        // номер сообщения об ошибке: 1, 2 или 3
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
        /**
         * Only row 1 is passed to Is_Comb here.
         */
		byte[][] WasCombin=new byte[3][24];
		String[] StolComb=new String[9];
        /**
         * This is passed with Bito to KolCrds when counting cards already seen.
         */
		String[] KnowMan=new String[25];
        /**
         * Slots 1 to 8 receive the cards of the chosen combination, with "##" where unused.
         */
		String[] CardsComb=new String[9];
		boolean Z7=false;
		boolean SC=false;
		boolean DC=false;
        // Statistic[Wh][1..17] -- счётчики комбинаций, Statistic[Wh][18] -- сумма очков за комбинации
		int[][] Statistic = new int[3][19];
		String Test="";
		boolean O_SoundW=true;
		byte O_Speed=10;
        // цветовая схема текста: 1..7, иначе красный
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
  
	  /**
	   * Builds BMBG from O_BG at the current view size.
	   */
	  public void LoadBG() {
		int indexBG=0;
		Bitmap BM;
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
  		
  		BMStat=Bitmap.createBitmap(cStat-aStat,dStat-bStat,Bitmap.Config.ARGB_8888);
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

			if ((Cham[1][1]).equals("")) {Cham[1][1]="Unknown"; Cham[1][2]="0";}
			if ((Cham[2][1]).equals("")) {Cham[2][1]="Unknown"; Cham[2][2]="0";}
			if ((Cham[3][1]).equals("")) {Cham[3][1]="Unknown"; Cham[3][2]="0";}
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

		/**
		 * One sorted hand from Porydok. The arrays are 1-based with index 0 unused; CaI holds
		 * names, CaJ ranks, CaK the second value, and KolC the count.
		 */
		class TCards1 {
			public String CaI[];
			public byte CaJ[];
			public byte CaK[];
			public byte KolC;
		}

		// перемешивание колоды из 48 карт
		void b1() {
			int SkolkoC;
			int mm1;
			boolean Povtor1;

			int[] a = new int[97];
			int[] b = new int[97];
			SkolkoC = 48;
			// The zeros never equal a draw of 1..48, so early draws find no false repeats in the
			// 48-entry window.
			for (mm1 = 1; mm1 <= SkolkoC; mm1++) {
				a[mm1] = 0;
			}
			mm1 = SkolkoC + 1;
			// A draw is kept only if it differs from the previous 48 entries. Those entries cover
			// every value kept so far plus the zeros set above, so a[49..96] ends as a permutation
			// of 1..48. The last slots need many retries: about 48 × (1 + 1/2 + … + 1/48) ≈ 214
			// draws are expected in total.
			while (mm1 <= 96) {
				a[mm1] = (int) (Math.random() * SkolkoC + 1);
				Povtor1 = (a[mm1] == a[mm1 - 1]) | (a[mm1] == a[mm1 - 2])
						| (a[mm1] == a[mm1 - 3]) | (a[mm1] == a[mm1 - 4])
						| (a[mm1] == a[mm1 - 5]) | (a[mm1] == a[mm1 - 6])
						| (a[mm1] == a[mm1 - 7]) | (a[mm1] == a[mm1 - 8])
						| (a[mm1] == a[mm1 - 9]) | (a[mm1] == a[mm1 - 10])
						| (a[mm1] == a[mm1 - 11]) | (a[mm1] == a[mm1 - 12])
						| (a[mm1] == a[mm1 - 13]) | (a[mm1] == a[mm1 - 14])
						| (a[mm1] == a[mm1 - 15]) | (a[mm1] == a[mm1 - 16])
						| (a[mm1] == a[mm1 - 17]) | (a[mm1] == a[mm1 - 18])
						| (a[mm1] == a[mm1 - 19]) | (a[mm1] == a[mm1 - 20])
						| (a[mm1] == a[mm1 - 21]) | (a[mm1] == a[mm1 - 22])
						| (a[mm1] == a[mm1 - 23]) | (a[mm1] == a[mm1 - 24])
						| (a[mm1] == a[mm1 - 25]) | (a[mm1] == a[mm1 - 26])
						| (a[mm1] == a[mm1 - 27]) | (a[mm1] == a[mm1 - 28])
						| (a[mm1] == a[mm1 - 29]) | (a[mm1] == a[mm1 - 30])
						| (a[mm1] == a[mm1 - 31]) | (a[mm1] == a[mm1 - 32])
						| (a[mm1] == a[mm1 - 33]) | (a[mm1] == a[mm1 - 34])
						| (a[mm1] == a[mm1 - 35]) | (a[mm1] == a[mm1 - 36])
						| (a[mm1] == a[mm1 - 37]) | (a[mm1] == a[mm1 - 38])
						| (a[mm1] == a[mm1 - 39]) | (a[mm1] == a[mm1 - 40])
						| (a[mm1] == a[mm1 - 41]) | (a[mm1] == a[mm1 - 42])
						| (a[mm1] == a[mm1 - 43]) | (a[mm1] == a[mm1 - 44])
						| (a[mm1] == a[mm1 - 45]) | (a[mm1] == a[mm1 - 46])
						| (a[mm1] == a[mm1 - 47]) | (a[mm1] == a[mm1 - 48]);
				if (!Povtor1) {
					b[mm1] = a[mm1];
					mm1++;
				}
			}
			for (mm1 = 1; mm1 <= SkolkoC; mm1++) {
				a[mm1] = b[mm1 + SkolkoC];
			}
			for (mm1 = 1; mm1 <= SkolkoC; mm1++)

			{
				// Values 1..24 and 25..48 map to the same 24 cards, so every card occurs exactly
				// twice. The character at index 1 of each name is the suit that Porydok reads. e
				// is the rank Porydok sorts by and must stay within 1..MaxDostE, or the card is
				// dropped from every sort.
				if (a[mm1] == 1) {
					d[mm1] = "9ч";
					e[mm1] = 1;
					q[mm1] = 0;
				}

				if (a[mm1] == 2) {
					d[mm1] = "9б";
					e[mm1] = 1;
					q[mm1] = 0;
				}

				if (a[mm1] == 3) {
					d[mm1] = "9к";
					e[mm1] = 1;
					q[mm1] = 0;
				}

				if (a[mm1] == 4) {
					d[mm1] = "9п";
					e[mm1] = 1;
					q[mm1] = 0;
				}

				if (a[mm1] == 5) {
					d[mm1] = "1ч";
					e[mm1] = 5;
					q[mm1] = 10;
				}

				if (a[mm1] == 6) {
					d[mm1] = "1б";
					e[mm1] = 5;
					q[mm1] = 10;
				}

				if (a[mm1] == 7) {
					d[mm1] = "1к";
					e[mm1] = 5;
					q[mm1] = 10;
				}

				if (a[mm1] == 8) {
					d[mm1] = "1п";
					e[mm1] = 5;
					q[mm1] = 10;
				}

				if (a[mm1] == 9) {
					d[mm1] = "Вч";
					e[mm1] = 2;
					q[mm1] = 2;
				}

				if (a[mm1] == 10) {
					d[mm1] = "Вб";
					e[mm1] = 2;
					q[mm1] = 2;
				}

				if (a[mm1] == 11) {
					d[mm1] = "Вк";
					e[mm1] = 2;
					q[mm1] = 2;
				}

				if (a[mm1] == 12) {
					d[mm1] = "Вп";
					e[mm1] = 2;
					q[mm1] = 2;
				}

				if (a[mm1] == 13) {
					d[mm1] = "Дч";
					e[mm1] = 3;
					q[mm1] = 3;
				}

				if (a[mm1] == 14) {
					d[mm1] = "Дб";
					e[mm1] = 3;
					q[mm1] = 3;
				}

				if (a[mm1] == 15) {
					d[mm1] = "Дк";
					e[mm1] = 3;
					q[mm1] = 3;
				}

				if (a[mm1] == 16) {
					d[mm1] = "Дп";
					e[mm1] = 3;
					q[mm1] = 3;
				}

				if (a[mm1] == 17) {
					d[mm1] = "Кч";
					e[mm1] = 4;
					q[mm1] = 4;
				}

				if (a[mm1] == 18) {
					d[mm1] = "Кб";
					e[mm1] = 4;
					q[mm1] = 4;
				}

				if (a[mm1] == 19) {
					d[mm1] = "Кк";
					e[mm1] = 4;
					q[mm1] = 4;
				}

				if (a[mm1] == 20) {
					d[mm1] = "Кп";
					e[mm1] = 4;
					q[mm1] = 4;
				}

				if (a[mm1] == 21) {
					d[mm1] = "Тч";
					e[mm1] = 6;
					q[mm1] = 11;
				}

				if (a[mm1] == 22) {
					d[mm1] = "Тб";
					e[mm1] = 6;
					q[mm1] = 11;
				}

				if (a[mm1] == 23) {
					d[mm1] = "Тк";
					e[mm1] = 6;
					q[mm1] = 11;
				}

				if (a[mm1] == 24) {
					d[mm1] = "Тп";
					e[mm1] = 6;
					q[mm1] = 11;
				}

				if (a[mm1] == 25) {
					d[mm1] = "9ч";
					e[mm1] = 1;
					q[mm1] = 0;
				}

				if (a[mm1] == 26) {
					d[mm1] = "9б";
					e[mm1] = 1;
					q[mm1] = 0;
				}

				if (a[mm1] == 27) {
					d[mm1] = "9к";
					e[mm1] = 1;
					q[mm1] = 0;
				}

				if (a[mm1] == 28) {
					d[mm1] = "9п";
					e[mm1] = 1;
					q[mm1] = 0;
				}

				if (a[mm1] == 29) {
					d[mm1] = "1ч";
					e[mm1] = 5;
					q[mm1] = 10;
				}

				if (a[mm1] == 30) {
					d[mm1] = "1б";
					e[mm1] = 5;
					q[mm1] = 10;
				}

				if (a[mm1] == 31) {
					d[mm1] = "1к";
					e[mm1] = 5;
					q[mm1] = 10;
				}

				if (a[mm1] == 32) {
					d[mm1] = "1п";
					e[mm1] = 5;
					q[mm1] = 10;
				}

				if (a[mm1] == 33) {
					d[mm1] = "Вч";
					e[mm1] = 2;
					q[mm1] = 2;
				}

				if (a[mm1] == 34) {
					d[mm1] = "Вб";
					e[mm1] = 2;
					q[mm1] = 2;
				}

				if (a[mm1] == 35) {
					d[mm1] = "Вк";
					e[mm1] = 2;
					q[mm1] = 2;
				}

				if (a[mm1] == 36) {
					d[mm1] = "Вп";
					e[mm1] = 2;
					q[mm1] = 2;
				}

				if (a[mm1] == 37) {
					d[mm1] = "Дч";
					e[mm1] = 3;
					q[mm1] = 3;
				}

				if (a[mm1] == 38) {
					d[mm1] = "Дб";
					e[mm1] = 3;
					q[mm1] = 3;
				}

				if (a[mm1] == 39) {
					d[mm1] = "Дк";
					e[mm1] = 3;
					q[mm1] = 3;
				}

				if (a[mm1] == 40) {
					d[mm1] = "Дп";
					e[mm1] = 3;
					q[mm1] = 3;
				}

				if (a[mm1] == 41) {
					d[mm1] = "Кч";
					e[mm1] = 4;
					q[mm1] = 4;
				}

				if (a[mm1] == 42) {
					d[mm1] = "Кб";
					e[mm1] = 4;
					q[mm1] = 4;
				}

				if (a[mm1] == 43) {
					d[mm1] = "Кк";
					e[mm1] = 4;
					q[mm1] = 4;
				}

				if (a[mm1] == 44) {
					d[mm1] = "Кп";
					e[mm1] = 4;
					q[mm1] = 4;
				}

				if (a[mm1] == 45) {
					d[mm1] = "Тч";
					e[mm1] = 6;
					q[mm1] = 11;
				}

				if (a[mm1] == 46) {
					d[mm1] = "Тб";
					e[mm1] = 6;
					q[mm1] = 11;
				}

				if (a[mm1] == 47) {
					d[mm1] = "Тк";
					e[mm1] = 6;
					q[mm1] = 11;
				}

				if (a[mm1] == 48) {
					d[mm1] = "Тп";
					e[mm1] = 6;
					q[mm1] = 11;
				}
			}

		}

		// Сортировка карт игрока; способ задается параметром Kak (1..4)
		public TCards1 Porydok(String[] CardsPl, byte[] DostPl, byte[] DostPlq,
				byte Chi, byte Kak, String LKoz) {
			// Only entries 1..MaxCardsHand are read, and cards ranked outside 1..MaxDostE are
			// dropped. A Kak outside 1..4 returns null names with KolC 0. Results are 1-based, and
			// slots after KolC up to MaxCardsHand hold "##".
			boolean mm4, mmm1;
			byte n_n;
			int mm1, mm2, mm3;

			TCards1 Cards1 = new TCards1();

			Cards1.CaI = new String[37];
			Cards1.CaJ = new byte[37];
			Cards1.CaK = new byte[37];
			Cards1.KolC = 0;

			String d_hlp[] = new String[65];
			byte e_hlp[] = new byte[65];
			byte q_hlp[] = new byte[65];

			// Сначала некозырные карты по старшинству, затем козыри
			if (Kak == 1)
			{
				mm3 = 1;
				for (mm2 = 1; mm2 <= MaxDostE; mm2++) {
					for (mm1 = 1; mm1 <= MaxCardsHand; mm1++) {
						// Every entry in 1..MaxCardsHand must have at least two characters. "##"
						// qualifies, and its "#" matches no suit letter, though here it counts as
						// trump when LKoz is "#".
						mm4 = !(CardsPl[mm1].substring(1, 2).equals(LKoz)); // если
																			// не козырь,
																			// то
																			// true

						// целевое условие
						if ((DostPl[mm1] == mm2) & (mm4)) {
							d_hlp[mm3] = CardsPl[mm1];
							e_hlp[mm3] = DostPl[mm1];
							q_hlp[mm3] = DostPlq[mm1];
							mm3++;
						}
					}
				}
				for (mm2 = 1; mm2 <= MaxDostE; mm2++) {
					for (mm1 = 1; mm1 <= MaxCardsHand; mm1++) {
						mm4 = (CardsPl[mm1].substring(1, 2).equals(LKoz)); // если
																			// козырь,
																			// то
																			// true

						// целевое условие
						if ((DostPl[mm1] == mm2) & (mm4)) {
							d_hlp[mm3] = CardsPl[mm1];
							e_hlp[mm3] = DostPl[mm1];
							q_hlp[mm3] = DostPlq[mm1];
							mm3++;
						}
					}
				}

				for (mm1 = mm3; mm1 <= MaxCardsHand; mm1++) {
					d_hlp[mm1] = "##";
					e_hlp[mm1] = 99;
					q_hlp[mm1] = 0;
				}

				for (mm1 = 1; mm1 <= MaxCardsHand; mm1++) {
					Cards1.CaI[mm1] = d_hlp[mm1];
					Cards1.CaJ[mm1] = e_hlp[mm1];
					Cards1.CaK[mm1] = q_hlp[mm1];
				}

				mmm1 = false;
				// KolC is the count before the first "##". A full hand of 13 has no "##", hence
				// the fallback.
				for (mm1 = 1; mm1 <= MaxCardsHand; mm1++) {
					if (Cards1.CaI[mm1].equals("##")) {
						Cards1.KolC = (byte) (mm1 - 1);
						mmm1 = true;
						break;
					}
				}
				if (!mmm1)
					Cards1.KolC = MaxCardsHand;
			}
			// Сортировка по мастям в порядке, зависящем от козыря, внутри
			// масти по старшинству
			String maa;
			// In each ordering the trump suit comes last. "#", "п" and any other LKoz give "чкбп".
			if (Kak == 2) {
				maa = "чкбп";
				if (LKoz.equals("#"))
					maa = "чкбп";
				if (LKoz.equals("п"))
					maa = "чкбп";
				if (LKoz.equals("к"))
					maa = "чпбк";
				if (LKoz.equals("б"))
					maa = "кчпб";
				if (LKoz.equals("ч"))
					maa = "кбпч";
				n_n = 1;
				for (mm3 = 1; mm3 <= 4; mm3++) {
					for (mm2 = 1; mm2 <= MaxDostE; mm2++) {
						for (mm1 = 1; mm1 <= MaxCardsHand; mm1++) {
							mm4 = CardsPl[mm1].substring(1, 2).equals(
									maa.substring(mm3 - 1, mm3)); // если
																	// масть совпадает, то
																	// true
							// целевое условие
							if ((DostPl[mm1] == mm2) & mm4) {
								d_hlp[n_n] = CardsPl[mm1];
								e_hlp[n_n] = DostPl[mm1];
								q_hlp[n_n] = DostPlq[mm1];
								// Kak 2, 3 and 4 overwrite each taken entry of the caller's arrays
								// with "##" and 99, so after the call CardsPl no longer holds the
								// hand. Kak 1 leaves the inputs untouched.
								CardsPl[mm1] = "##";
								DostPl[mm1] = 99;
								DostPlq[mm1] = 99;
								n_n++;
							}
						}
					}
				}
				Cards1.KolC = (byte) (n_n - 1);
				for (mm3 = 1; mm3 <= n_n - 1; mm3++) {
					Cards1.CaI[mm3] = d_hlp[mm3];
					Cards1.CaJ[mm3] = e_hlp[mm3];
					Cards1.CaK[mm3] = q_hlp[mm3];
				}
				for (mm3 = n_n; mm3 <= MaxCardsHand; mm3++) {
					Cards1.CaI[mm3] = "##";
					Cards1.CaJ[mm3] = 99;
					Cards1.CaK[mm3] = 99;
				}
			}// Сложить по мастям в порядке "кчпб" по старшинству, затем 6к
			if (Kak == 3) {
				maa = "кчпб";
				n_n = 1;
				for (mm3 = 1; mm3 <= 4; mm3++) {
					for (mm2 = 1; mm2 <= MaxDostE; mm2++) {
						for (mm1 = 1; mm1 <= MaxCardsHand; mm1++) {
							mm4 = CardsPl[mm1].substring(1, 2).equals(
									maa.substring(mm3 - 1, mm3)); // если
																	// масть совпадает, то
																	// true
							// целевое условие
							if ((DostPl[mm1] == mm2) & mm4) {
								d_hlp[n_n] = CardsPl[mm1];
								e_hlp[n_n] = DostPl[mm1];
								q_hlp[n_n] = DostPlq[mm1];
								CardsPl[mm1] = "##";
								DostPl[mm1] = 99;
								DostPlq[mm1] = 99;
								n_n++;
							}
						}
					}
				}
				for (mm1 = 1; mm1 <= MaxCardsHand; mm1++) {
					// Only cards not taken above can still be here, namely those whose rank is
					// outside 1..MaxDostE. So "6к" is appended only when its DostPl is not in that
					// range.
					if (CardsPl[mm1].equals("6к")) {
						d_hlp[n_n] = CardsPl[mm1];
						e_hlp[n_n] = DostPl[mm1];
						q_hlp[n_n] = DostPlq[mm1];
						CardsPl[mm1] = "##";
						DostPl[mm1] = 99;
						DostPlq[mm1] = 99;
						n_n++;
					}
				}
				Cards1.KolC = (byte) (n_n - 1);
				for (mm3 = 1; mm3 <= n_n - 1; mm3++) {
					Cards1.CaI[mm3] = d_hlp[mm3];
					Cards1.CaJ[mm3] = e_hlp[mm3];
					Cards1.CaK[mm3] = q_hlp[mm3];
				}
				for (mm3 = n_n; mm3 <= MaxCardsHand; mm3++) {
					Cards1.CaI[mm3] = "##";
					Cards1.CaJ[mm3] = 99;
					Cards1.CaK[mm3] = 99;
				}
			}// Сложить по мастям в порядке "кбпч" по старшинству
			if (Kak == 4) {
				maa = "кбпч";
				n_n = 1;
				for (mm3 = 1; mm3 <= 4; mm3++) {
					for (mm2 = 1; mm2 <= MaxDostE; mm2++) {
						for (mm1 = 1; mm1 <= MaxCardsHand; mm1++) {
							mm4 = CardsPl[mm1].substring(1, 2).equals(
									maa.substring(mm3 - 1, mm3)); // если
																	// масть совпадает, то
																	// true
							// целевое условие
							if ((DostPl[mm1] == mm2) & mm4) {
								d_hlp[n_n] = CardsPl[mm1];
								e_hlp[n_n] = DostPl[mm1];
								q_hlp[n_n] = DostPlq[mm1];
								CardsPl[mm1] = "##";
								DostPl[mm1] = 99;
								DostPlq[mm1] = 99;
								n_n++;
							}
						}
					}
				}
				Cards1.KolC = (byte) (n_n - 1);
				for (mm3 = 1; mm3 <= n_n - 1; mm3++) {
					Cards1.CaI[mm3] = d_hlp[mm3];
					Cards1.CaJ[mm3] = e_hlp[mm3];
					Cards1.CaK[mm3] = q_hlp[mm3];
				}
				for (mm3 = n_n; mm3 <= MaxCardsHand; mm3++) {
					Cards1.CaI[mm3] = "##";
					Cards1.CaJ[mm3] = 99;
					Cards1.CaK[mm3] = 99;
				}
			}
			return Cards1;
		}

		// определяет левые координаты всех карт в ряду
		public int[] DrawCardsHelp(int Left1, int Left2, int Up1, byte Kolich) {
			int i;
			int x, Shag2, Len, Khvost;
			double h;
			int LKoIm[] = new int[37];
			for (i = 1; i <= 36; i++) {
				LKoIm[i] = 0;
			}
			// With Kolich 0 every position stays 0. Only indices 1..Kolich are set, and at most 36
			// fit.
			if (Kolich != 0) {
				x = Left1 + (Left2 - Left1) / 2;
				Len = Left2 - Left1;
				int X = WCard + 3;
				if (((Left2 - Left1) / Kolich) >= X) // 3 это просвет между
														// картами
				{
					for (i = 1; i <= Kolich; i++) {
						// X / 2 is truncated before the multiply. With WCard 60, span 0..400 and 4
						// cards: x = 200, start = 200 − 31·4 = 76, giving lefts 76, 139, 202 and
						// 265.
						LKoIm[i] = (x - X / 2 * Kolich) + (i - 1) * X;
					}
				} else {
					// Cards overlap so the row fills the span exactly; all division here is on
					// ints. With Len 300, Kolich 13 and X 63: 300/13 = 23, Khvost = 40, 40/12 = 3,
					// h = 20. That gives steps of 20, and the last card ends at 240 + WCard.
					Khvost = X - Len / Kolich;// сколько надо "откусить" от всех
												// карт, что б ширина всех
												// совпала с шириной экрана
					h = Len / Kolich - Khvost / (Kolich - 1);// результат -
																// смещение
																// каждой карты
					Shag2 = (int) Math.round(h);
					for (i = 1; i <= Kolich; i++) {
						LKoIm[i] = (i - 1) * Shag2 + Left1;
					}
				}
			}
			return LKoIm;
		}

		// рисует карты в списке: открытыми или рубашкой вверх
		public Bitmap DrawCards(Bitmap BMIn, String CardsI[], boolean Open,
				boolean Test, int Wh, byte KolC) {
			int i;
			int[] LKoIm = DrawCardsHelp(Ka[Wh], Kc[Wh],
					Kb[Wh], KolC);
			// Test shows faces even when Open is false. Each call's result is passed to the next,
			// so cards with higher indices are drawn over earlier ones.
			if (Test | Open) {
				for (i = 1; i <= KolC; i++) {
					BMIn = CARDS.Card_W(BMIn, CardsI[i], LKoIm[i], Kb[Wh]);
				}
			} else {
				for (i = 1; i <= KolC; i++) {
					BMIn = CARDS.Card_B(BMIn, LKoIm[i], Kb[Wh]);
				}
			}
			return BMIn;
		}

		public Bitmap MyWrite(Bitmap BMIn, String S, int Size, int MyColor,
				int x1, int x2, int y, byte Kak) {
			// Canvas draws into BMIn itself, so BMIn must be a mutable bitmap. A Kak outside 1..6
			// draws nothing.
			Canvas canvas = new Canvas(BMIn);

			paint = new Paint();
			paint.setAntiAlias(true);
			paint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
			paint.setTextSize(Size);
			paint.setColor(MyColor);
			// задаем минимальные рамки, в которые должен быть вписан заданный текст
		    // можно определить ширину текста в пикселях 
			Rect bounds = new Rect(0, 0, 0, 0);
			paint.getTextBounds(S, 0, S.length(), bounds);
			if (Kak == 1)
				canvas.drawText(S, (x2 - x1 - bounds.width()) / 2 + x1,
						bounds.height() + y, paint);// по центру, y - верх текста
			if (Kak == 2)
				canvas.drawText(S, x1, bounds.height() + y, paint); // по левому
																	// краю
			if (Kak == 3)
				canvas.drawText(S, x2 - bounds.width(), bounds.height() + y,
						paint); // по правому краю
			if (Kak == 4)
				canvas.drawText(S, (x2 - x1 - bounds.width()) / 2 + x1, y,
						paint);// по центру, y - базовая линия
			if (Kak == 5)
				canvas.drawText(S, x1, y, paint); // по левому
			if (Kak == 6)
				canvas.drawText(S, x2 - bounds.width(), y, paint); // по правому
																	// краю

			return BMIn;
		}

		/**
		 * Colours not listed get the dark red shadow.
		 */
		public Bitmap MyWrite3D(Bitmap BMIn, String S, int Size, int MyColor,
				int x1, int x2, int y, byte Kak) {
			int Col;
			Col = Color.argb(255, 128, 0, 0);// Темно-красный
			if (MyColor == Color.RED)
				Col = Color.argb(255, 128, 0, 0);
			if (MyColor == Color.GREEN)
				Col = Color.argb(255, 0, 128, 0);// Темно-зеленый;
			if (MyColor == Color.YELLOW)
				Col = Color.argb(255, 128, 128, 0);// Темно-желтый;
			if (MyColor == Color.CYAN)
				Col = Color.argb(255, 0, 128, 128);// Темно-бирюзовый;
			if (MyColor == Color.BLUE)
				Col = Color.argb(255, 0, 64, 128);// Темно-синий;
			// The darker copy, shifted 2 px right and down, is drawn first so the main colour
			// lands on top of it.
			BMIn = MyWrite(BMIn, S, Size, Col, x1 + 2, x2 + 2, y + 2, Kak);
			return MyWrite(BMIn, S, Size, MyColor, x1, x2, y, Kak);
		}

		public Bitmap DrawButton(Bitmap BMIn, int x, int y, int x2, int y2,
				String S1, String S2, String S3,
				String Col, int Flag, boolean Enabled) {

			int W = x2 - x;
			int H = y2 - y;

			Canvas c = new Canvas(BMIn);

			// Red is the default, so any colour name not matched below still draws red pieces.
			Bitmap BMLL = BMR29L;
			Bitmap BMRR = BMR29R;
			Bitmap BMTT = BMR29T;

			if (Col.equals("red")) {
				BMLL = BMR29L;
				BMRR = BMR29R;
				BMTT = BMR29T;
			}
			if (Col.equals("navy")) {
				BMLL = BMN29L;
				BMRR = BMN29R;
				BMTT = BMN29T;
			}
			if (Col.equals("violet")) {
				BMLL = BMV29L;
				BMRR = BMV29R;
				BMTT = BMV29T;
			}
			if (Col.equals("aqua")) {
				BMLL = BMA29L;
				BMRR = BMA29R;
				BMTT = BMA29T;
			}
			if (Col.equals("orang")) {
				BMLL = BMO29L;
				BMRR = BMO29R;
				BMTT = BMO29T;
			}
			if (Col.equals("green")) {
				BMLL = BMG29L;
				BMRR = BMG29R;
				BMTT = BMG29T;
			}
			if (Col.equals("yellow")) {
				BMLL = BMY29L;
				BMRR = BMY29R;
				BMTT = BMY29T;
			}

			Paint paint = new Paint();
			paint.setAntiAlias(true);
			paint.setDither(true);
			paint.setFilterBitmap(true);

			// Cap width is a third of the height, rounded up to even, so H = 40 gives 13 and then
			// 14; both end caps take j and the middle slice stretches over what remains.
			int j = (int) (H / 3d);
			if (j % 2 == 1)
				j++;
			c.drawBitmap(BMLL, null, new Rect(x, y, x + j, y + H), paint);
			c.drawBitmap(BMRR, null, new Rect(x + W - j * 1, y, x + W, y + H),
					paint);
			c.drawBitmap(BMTT, null, new Rect(x + j, y, x + W - j, y + H), paint);

			paint.setAntiAlias(true);
			paint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
			float F = 15 * KK;
			paint.setTextSize(F);

			// F becomes 0.6 of the text size and stands for the glyph height when centring
			// vertically; with KK = 1 the size is 15, F is 9, and H = 40 puts the baseline at y +
			// 24.5.
			F = 6f * F / 10;

			if (Enabled)
				paint.setColor(Color.YELLOW);
			else
				paint.setColor(Color.LTGRAY);
			Rect bounds = new Rect(0, 0, 0, 0);

			if (Flag == 0) // Центрированная
			{
				paint.getTextBounds(S1, 0, S1.length(), bounds);
				c.drawText(S1, (W - bounds.width()) / 2 + x, y + (H - F) / 2 + F,
						paint);
			}
			// This layout always draws in white, whatever Enabled set.
			if (Flag == 1)
			{
				paint.setColor(Color.WHITE);
				paint.getTextBounds(S2, 0, S2.length(), bounds);

				c.drawText(S1, P(40) + x, y + (H - F) / 2 + F, paint);
				c.drawText(S2, x + W - P(40) - bounds.width(), y + (H - F)
						/ 2 + F, paint);
			}
			// Only aqua and navy override the enabled or disabled colour here; other colours keep
			// it.
			if (Flag == 2) {
				if (Col.equals("aqua"))
					paint.setColor(Color.WHITE);
				if (Col.equals("navy"))
					paint.setColor(Color.CYAN);

				paint.getTextBounds(S2, 0, S2.length(), bounds);
				c.drawText(S1, x + 30 * KK, y + (H - F) / 2 + F, paint);
				c.drawText(S2, x + W - 100 * KK - bounds.width(), y + (H - F) / 2 + F,
						paint);

				paint.getTextBounds(S3, 0, S3.length(), bounds);
				c.drawText(S3, x + W - 30 * KK - bounds.width(), y + (H - F) / 2 + F,
						paint);

			}

			return BMIn;
		}
		
		public Bitmap Popup(Bitmap BMIn) {

			Canvas c = new Canvas(BMIn);
			Paint paint = new Paint();

			paint.setAntiAlias(true);
			paint.setDither(true);
			paint.setFilterBitmap(true);

			// Both backgrounds go down before the icons so that the icons stay on top.
			c.drawBitmap(BMR00B, null, new Rect(aPopupMenu1, bPopupMenu1, cPopupMenu1, dPopupMenu1), paint);
			c.drawBitmap(BMR00B, null, new Rect(aPopupClose1, bPopupClose1, cPopupClose1, dPopupClose1), paint);
			c.drawBitmap(BMPopupMenu, null, new Rect(aPopupMenu2, bPopupMenu2, cPopupMenu2, dPopupMenu2), paint);
			c.drawBitmap(BMPopupClose, null, new Rect(aPopupClose2, bPopupClose2, cPopupClose2, dPopupClose2), paint);

			return BMIn;
		}
		public Bitmap DrawMW(Bitmap BMIn, String S, int x1,int y1,int x2, int y2) {
			Canvas c = new Canvas(BMIn);
			Paint paint = new Paint();

			paint.setAntiAlias(true);
			paint.setDither(true);
			paint.setFilterBitmap(true);

			if (S.equals("M"))
				c.drawBitmap(BMWTMan, null, new Rect(x1,y1,x2,y2), paint);
			if (S.equals("W"))
				c.drawBitmap(BMWTWoman, null, new Rect(x1,y1,x2,y2), paint);

			return BMIn;
		}
		
		public Bitmap DrawReadWT(Bitmap BMIn, byte State) {

			Canvas c = new Canvas(BMIn);
			Paint paint = new Paint();

			paint.setAntiAlias(true);
			paint.setDither(true);
			paint.setFilterBitmap(true);

			c.drawBitmap(BMBG, null, new Rect(0, 0, Wi, Hi), paint);
			
			// Повернуть BM на 90 градусов
			Matrix matrix1 = new Matrix();
			matrix1.postRotate(90);
			// A rotated copy of the scroll is built on every call and recycled once drawn, so
			// nothing keeps a reference to it.
			Bitmap Sv = Bitmap.createBitmap(BMSvitok, 0, 0, BMSvitok.getWidth(), BMSvitok.getHeight(), matrix1, true);

			c.drawBitmap(Sv, null, new Rect(aWTSv,bWTSv,cWTSv,dWTSv), paint);
			Sv.recycle();

			// Any value outside 1 to 3 is forced to 2, so one of the three frames below is always
			// drawn.
			if ((GAMES.ShowWindows!=1)&(GAMES.ShowWindows!=2)&(GAMES.ShowWindows!=3))
				GAMES.ShowWindows=2;
			
			// Three icons, each 40 square, sit 50 below the scroll top; one is near the left side
			// and two are near the right side.
			aReadWTLo = aWTSv+P(175)-P(40);
			  bReadWTLo = bWTSv+P(50);
			cReadWTLo =aWTSv+P(175);
			  dReadWTLo = bWTSv+P(50)+P(40);
				aReadWTAn=cWTSv-P(175)-P(40);
				 bReadWTAn=bWTSv+P(50);
				cReadWTAn=cWTSv-P(175);
				 dReadWTAn=bWTSv+P(50)+P(40);
				aReadWTAc=cWTSv-P(125)-P(40);
				 bReadWTAc=bWTSv+P(50);
				cReadWTAc=cWTSv-P(125);
				dReadWTAc=bWTSv+P(50)+P(40);

			Bitmap BM = BitmapFactory.decodeResource(getResources(),R.drawable.medal3);
			c.drawBitmap(BM, null, new Rect(aReadWTLo, bReadWTLo, cReadWTLo, dReadWTLo),paint);
			BM.recycle();
			BM = BitmapFactory.decodeResource(getResources(),R.drawable.and128);
			c.drawBitmap(BM, null, new Rect(aReadWTAn, bReadWTAn, cReadWTAn, dReadWTAn),paint);
			BM.recycle();
			BM = BitmapFactory.decodeResource(getResources(),R.drawable.starac128);
			c.drawBitmap(BM, null, new Rect(aReadWTAc, bReadWTAc, cReadWTAc, dReadWTAc),paint);
			BM.recycle();

			paint.setStyle(Paint.Style.STROKE);
			paint.setColor(Color.RED);
			paint.setStrokeWidth(P(2));
			if (GAMES.ShowWindows==1) {
				// The frame sits 3 outside the selected icon's rectangle.
				c.drawRoundRect(new RectF(aReadWTLo-P(3), bReadWTLo-P(3), 
						cReadWTLo+P(3), dReadWTLo+P(3)), P(5), P(5), paint);
			}
			if (GAMES.ShowWindows==2) {
				c.drawRoundRect(new RectF(aReadWTAn-P(3), bReadWTAn-P(3), 
						cReadWTAn+P(3), dReadWTAn+P(3)), P(5), P(5), paint);
			}
			if (GAMES.ShowWindows==3) {
				c.drawRoundRect(new RectF(aReadWTAc-P(3), bReadWTAc-P(3), 
						cReadWTAc+P(3), dReadWTAc+P(3)), P(5), P(5), paint);
			}
			
			// The clock and the server tables appear only when ShowWindows is not 1; when it is 1,
			// the local table is drawn instead.
			if (GAMES.ShowWindows!=1) {
				if (State==1) {
		    		c.drawBitmap(BMClock, null, new Rect(Wi/2-P(15), 
		        			P(200), 
		        			Wi/2+P(15), 
		        			P(200)+P(30)), paint);					
					c.drawBitmap(BMWTEarth, null, new Rect(aWTSv+P(20), bWTSv+P(20), 
							aWTSv+P(20)+P(60), bWTSv+P(20)+P(60)), paint);
					BMIn = MyWrite3D(BMIn, "WORLD TOP TEN", P(30),Color.BLUE,0,Wi, P(110), (byte) 4);
				}
				
			// запрос к серверу
			if (State==2) {
				String K = GAMES.ServerReadKols(GAMES.ShowWindows);
				// The resource name is built from W_L, so W_L = 0 looks up "L_WTAll_0".
				if (GAMES.WTGood)		// ПРОВЕРКА ДОСТУПА К СЕРВЕРУ
					BMIn = MyWrite(BMIn,getString(getResources().getIdentifier("L_WTAll_"+W_L, "string", getPackageName())) +" "+ K, P(20),Color.MAGENTA,0,Wi, bWTSv+P(320), (byte) 1);				
				if (!GAMES.WTGood)		// НЕТ СВЯЗИ С СЕРВЕРОМ !!!!!!!!!!
					BMIn = MyWrite(BMIn,NOCONNECT0, P(20),Color.MAGENTA,0,Wi, bWTSv+P(320), (byte) 1);				
				
				c.drawBitmap(BMWTEarth, null, new Rect(aWTSv+P(20), bWTSv+P(20), 
						aWTSv+P(20)+P(60), bWTSv+P(20)+P(60)), paint);
				BMIn = MyWrite3D(BMIn, "WORLD TOP TEN", P(30), Color.BLUE,0,Wi, bWTSv+P(80), (byte) 4);

				GAMES.ServerReadTop10(GAMES.ShowWindows);
					
				// WTGood is checked again here because ServerReadTop10 runs after the first check.
				if (GAMES.WTGood) {
					// Rows 1 to 10 are used and index 0 is skipped; a nick of "#" leaves an empty
					// row.
					for (int i = 1; i <= 10; i++) {
						if (!GAMES.WTNick[i].equals("#") ) {
							// место
							BMIn = MyWrite(BMIn, GAMES.WTPlace[i] + ".", P(16),Color.RED,aWTSv+P(90), Wi, bWTSv+P(i*22+90), (byte) 5);
							BMIn = DrawMW(BMIn, GAMES.WTR07[i],aWTSv+P(120),bWTSv+P(i*22+90-15),
									aWTSv+P(120+18),bWTSv+P(i*22+90-15+18));
							// ник
							BMIn = MyWrite(BMIn, GAMES.WTNick[i]+" ", P(16),Color.RED,aWTSv+P(140), Wi, bWTSv+P((i)*22+90), (byte) 5);
							// страна
							BMIn = MyWrite(BMIn, GAMES.WTCountry[i]+" ", P(16),Color.RED,aWTSv+P(280), Wi, bWTSv+P((i)*22+90), (byte) 5);
							// город
							BMIn = MyWrite(BMIn, GAMES.WTCity[i]+" ", P(16),Color.RED,aWTSv+P(440), Wi, bWTSv+P((i)*22+90), (byte) 5);
							// очки
							BMIn = MyWrite(BMIn, GAMES.WTScore[i]+" ", P(16),Color.RED,P(0), cWTSv-P(95), bWTSv+P((i)*22+90), (byte) 6);
						}
						
					}	

				}
	else
			BMIn = MyWrite(BMIn, NOCONNECT0, P(20),Color.RED,0,Wi, bWTSv+P(170), (byte) 1);				

			}
			}
			
			/*
			 * Окно LOCAL TOP 3
			 */
		if (GAMES.ShowWindows==1) { 
			
			BMIn = MyWrite3D(BMIn, "LOCAL TOP 3", P(30),Color.BLUE,0,Wi, P(110), (byte) 4);				
				// Only rows 1 to 3 and columns 1 and 2 of Cham are read.
				BMIn = MyWrite(BMIn, Cham[1][1], P(32),Color.RED,aWTSv+P(120),0, bWTSv+P(160), (byte) 5);				
				BMIn = MyWrite(BMIn, Cham[2][1], P(32),Color.RED,aWTSv+P(120),0, bWTSv+P(230), (byte) 5);				
				BMIn = MyWrite(BMIn, Cham[3][1], P(32),Color.RED,aWTSv+P(120),0, bWTSv+P(300), (byte) 5);				
				
				BMIn = MyWrite(BMIn, Cham[1][2], P(32),Color.RED,0,cWTSv-P(120), bWTSv+P(160), (byte) 6);				
				BMIn = MyWrite(BMIn, Cham[2][2], P(32),Color.RED,0,cWTSv-P(120), bWTSv+P(230), (byte) 6);				
				BMIn = MyWrite(BMIn, Cham[3][2], P(32),Color.RED,0,cWTSv-P(120), bWTSv+P(300), (byte) 6);				
	
				}
			return BMIn;

		}
	public Bitmap SayPlayers(Bitmap BMIn, String WSay, String WColor, int Wh) {
		// An empty text draws neither bubble nor text.
		if (!WSay.equals("")) {
		Canvas c = new Canvas(BMIn);
		Paint paint = new Paint();

		paint.setAntiAlias(true);
		paint.setDither(true);
		paint.setFilterBitmap(true);

		// A colour code not listed here draws no bubble, but the text is still drawn.
		if (WColor.equals("b"))
			c.drawBitmap(BMSayPl_B, null, new Rect(Sa[Wh], Sb[Wh], Sc[Wh], Sd[Wh]), paint);
		if (WColor.equals("g"))
			c.drawBitmap(BMSayPl_G, null, new Rect(Sa[Wh], Sb[Wh], Sc[Wh], Sd[Wh]), paint);
		if (WColor.equals("r"))
			c.drawBitmap(BMSayPl_R, null, new Rect(Sa[Wh], Sb[Wh], Sc[Wh], Sd[Wh]), paint);
		if (WColor.equals("y"))
			c.drawBitmap(BMSayPl_Y, null, new Rect(Sa[Wh], Sb[Wh], Sc[Wh], Sd[Wh]), paint);
		// The code "o" selects the violet bubble.
		if (WColor.equals("o"))
			c.drawBitmap(BMSayPl_V, null, new Rect(Sa[Wh], Sb[Wh], Sc[Wh], Sd[Wh]), paint);

		paint.setAntiAlias(true);
		paint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
		paint.setTextSize(12 * KK);

		paint.setColor(Color.WHITE);
		Rect bounds = new Rect(0, 0, 0, 0);

		paint.getTextBounds(WSay, 0, WSay.length(), bounds);

		// Text wider than 150 times KK is shrunk from 12 to 10 and then to 8 times KK; it stays at
		// 8 even if it is still too wide.
		if (bounds.width() > 150*KK) {			
			paint.setTextSize(10 * KK);			
			paint.getTextBounds(WSay, 0, WSay.length(), bounds);
		}
		if (bounds.width() > 150*KK) {			
			paint.setTextSize(8 * KK);			
			paint.getTextBounds(WSay, 0, WSay.length(), bounds);
		}

		// The text is centred in the bubble rectangle at index Wh of Sa, Sb, Sc and Sd.
		c.drawText(WSay, 
			Sa[Wh] + ((Sc[Wh]-Sa[Wh])-bounds.width())/2, 
			Sb[Wh] + ((Sd[Wh]-Sb[Wh])-bounds.height())/2 + bounds.height()-1, paint);

		}
		return BMIn;
		
	}

		/**
		 * Draws the statistics screen onto BMIn. State 1 adds a clock, and State 2 asks the server
		 * for figures. Any other value leaves only the background, scroll, icon and title.
		 */
		public Bitmap DrawStat(Bitmap BMIn, byte State) {
			Canvas c = new Canvas(BMIn);
			Paint paint = new Paint();
			paint.setAntiAlias(true);
			paint.setDither(true);
			paint.setFilterBitmap(true);
			// The background covers the full Wi by Hi area first, so every later layer sits on top
			// of it.
			c.drawBitmap(BMBG, null, new Rect(0, 0, Wi, Hi), paint);

			// сделать картинку повернутой на 90
			Matrix matrix = new Matrix();
			matrix.postRotate(90);
			Bitmap Sv = Bitmap.createBitmap(BMSvitok, 0, 0, BMSvitok.getWidth(), BMSvitok.getHeight(), matrix, true);
			// отрисовать сувиток
			c.drawBitmap(Sv, null, new Rect(aWTSv, bWTSv, cWTSv, dWTSv), paint);
			// Frees the rotated copy of the scroll right after drawing it, because a new one is
			// built on every call.
			Sv.recycle();

			// отрисовать иконку
			c.drawBitmap(BMStat, null, new Rect(aWTSv + P(30), bWTSv + P(30), aWTSv + P(30) + P(40), bWTSv + P(30) + P(40)), paint);
			// написать словами
			Bitmap bitmap = MyWrite3D(BMIn, "WORLD STATS", P(30), Color.RED, 0, Wi, P(110), (byte) 4);
			if (State == 1) {
				c.drawBitmap(BMClock, null, new Rect(Wi / 2 - P(15), P(200), Wi / 2 + P(15), P(200) + P(30)), paint);
			}
			if (State == 2) {
				// This runs on every State 2 draw. WTGood then chooses between the filled table
				// and the NOCONNECT0 text.
				GAMES.ServerReadStat();
				if (GAMES.WTGood) {
					bitmap = MyWrite(bitmap, GetStr("L_Stat1_", MainActivity.this.W_L), P(16), Color.RED, aWTSv + P(100), Wi, bWTSv + P(112), (byte) 5);
					bitmap = MyWrite(bitmap, GetStr("L_Stat2_", MainActivity.this.W_L), P(16), Color.RED, aWTSv + P(100), Wi, bWTSv + P(134), (byte) 5);
					bitmap = MyWrite(bitmap, GetStr("L_Stat3_", MainActivity.this.W_L), P(16), Color.argb(255, 0, 128, 0), aWTSv + P(100), Wi, bWTSv + P(156), (byte) 5);
					bitmap = MyWrite(bitmap, GetStr("L_Stat4_", MainActivity.this.W_L), P(16), Color.argb(255, 0, 128, 0), aWTSv + P(100), Wi, bWTSv + P(178), (byte) 5);
					bitmap = MyWrite(bitmap, GetStr("L_Stat5_", MainActivity.this.W_L), P(16), Color.BLUE, aWTSv + P(100), Wi, bWTSv + P(200), (byte) 5);
					bitmap = MyWrite(bitmap, GetStr("L_Stat6_", MainActivity.this.W_L), P(16), Color.BLUE, aWTSv + P(100), Wi, bWTSv + P(222), (byte) 5);
					bitmap = MyWrite(bitmap, GetStr("L_Stat7_", MainActivity.this.W_L), P(16), Color.BLUE, aWTSv + P(100), Wi, bWTSv + P(244), (byte) 5);
					bitmap = MyWrite(bitmap, GetStr("L_Stat8_", MainActivity.this.W_L), P(16), Color.BLUE, aWTSv + P(100), Wi, bWTSv + P(266), (byte) 5);
					// Number
					bitmap = MyWrite(bitmap, "" + GAMES.Stat1, P(16), Color.RED, 0, cWTSv - P(115), bWTSv + P(112), (byte) 6);
					bitmap = MyWrite(bitmap, "" + (GAMES.Stat2), P(16), Color.RED, 0, cWTSv - P(115), bWTSv + P(134), (byte) 6);
					bitmap = MyWrite(bitmap, "" + (GAMES.Stat3), P(16), Color.argb(255, 0, 128, 0), 0, cWTSv - P(115), bWTSv + P(156), (byte) 6);
					bitmap = MyWrite(bitmap, GAMES.Stat4, P(16), Color.argb(255, 0, 128, 0), 0, cWTSv - P(115), bWTSv + P(178), (byte) 6);
					bitmap = MyWrite(bitmap, "" + (GAMES.Stat[1]), P(16), Color.BLUE, 0, cWTSv - P(115), bWTSv + P(200), (byte) 6);
					bitmap = MyWrite(bitmap, "" + (GAMES.Stat[2]), P(16), Color.BLUE, 0, cWTSv - P(115), bWTSv + P(222), (byte) 6);
					bitmap = MyWrite(bitmap, "" + (GAMES.Stat[3]), P(16), Color.BLUE, 0, cWTSv - P(115), bWTSv + P(244), (byte) 6);
					bitmap = MyWrite(bitmap, "" + (GAMES.Stat[4]), P(16), Color.BLUE, 0, cWTSv - P(115), bWTSv + P(266), (byte) 6);

					// Button
					bitmap = DrawButton(bitmap, aBtnLike, bBtnLike, cBtnLike, dBtnLike, GetStr("L_Like_", MainActivity.this.W_L), "", "", "red", 0, (OWasLike == false));
				} else {

					bitmap = MyWrite(bitmap, MainActivity.this.NOCONNECT0, P(20), Color.RED, 0, Wi, bWTSv + P(170), (byte) 1);
				}
			}
			return bitmap;
		}

		public Bitmap DrawError(Bitmap BMIn) {
			// The 190 by 29 button is centred in raw pixels, not P() units. For example, Wi = 480
			// gives xBtnEr = 145.
			xBtnEr = (Wi - 190) / 2;
			yBtnEr = 120;
			Canvas c = new Canvas(BMIn);
			Paint paint = new Paint();
			paint.setAntiAlias(true);
			paint.setDither(true);
			paint.setFilterBitmap(true);
			c.drawBitmap(BMBG, null, new Rect(0, 0, Wi, Hi), paint);
			// These strings are looked up by name at run time. If a name is missing, getString
			// throws Resources.NotFoundException.
			Bitmap bitmap = MyWrite(BMIn, MainActivity.this.getString(getResources().getIdentifier("error1", "string", MainActivity.this.getPackageName())), 14, Color.YELLOW, 0, Wi, 30, (byte) 1);
			bitmap = MyWrite(bitmap, MainActivity.this.getString(getResources().getIdentifier("error2", "string", MainActivity.this.getPackageName())), 14, Color.YELLOW, 0, Wi, 55, (byte) 1);
			bitmap = MyWrite(bitmap, MainActivity.this.getString(getResources().getIdentifier("error3", "string", MainActivity.this.getPackageName())), 14, Color.YELLOW, 0, Wi, 80, (byte) 1);
			return DrawButton(bitmap, xBtnEr, yBtnEr, xBtnEr + 190, yBtnEr + 29, "Ok", "", "", "red", 0, true);
		}
        /**
         * Entries are ordered by W_L. Any other W_L throws ArrayIndexOutOfBoundsException on the
         * about screen.
         */
        String[]  L_Me = { "J. Smith","\u0414\u0436. \u0421\u043c\u0438\u0442","J. Smith" };

        /**
         * Draws one frame of the current menu screen onto BMIn and returns it. Each call also
         * advances the NSvechi, NWed and CARDS.NMouse animation counters, so calling it more than
         * once per frame speeds up the animations. The Canvas needs a mutable bitmap.
         */
        public Bitmap DrawMenu(Bitmap BMIn) {
            // c stays bound to the bitmap passed in. Draws through c after a helper call only show
            // in the returned bitmap if that helper returned the same bitmap.
            Canvas c = new Canvas(BMIn);
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setDither(true);
            paint.setFilterBitmap(true);

            // The background goes first; everything after it paints over it.
            c.drawBitmap(BMBG,0,0,null);

            if (ModeMenu == 1) {c.drawBitmap(BMCaption,aCaption,bCaption,null); }

            // left candlestick
            if (KK < 1.6) {
                c.drawBitmap(BMCandles0, null,
                        new Rect(aSvechiL, bSvechiL, cSvechiL, dSvechiL), null);
            }
            if (KK >= 1.6) {
                c.drawBitmap(BMCandlesA, null,
                        new Rect(aSvechiL, bSvechiL, cSvechiL, dSvechiL), null);
            }
            int x,y;
            y = bSvechiL; x = aSvechiL;
            // A NSvechi value outside 1..6 draws no flames on this call. The increment below
            // brings it back into range.
            if (KK < 1.6) {
                // The three small-stand flames use frames NSvechi, NSvechi+1 and NSvechi+2,
                // wrapping after 6. For example, NSvechi 5 gives 5, 6, 1. Flames sit 25 px apart
                // and alternate between y+15 and y+1.
                if (NSvechi == 1) {c.drawBitmap(BMCandles1, x + 16, y + 15, null); }
                if (NSvechi == 1) {c.drawBitmap(BMCandles2, x + 41, y + 1, null); }
                if (NSvechi == 1) {c.drawBitmap(BMCandles3, x + 66, y + 15, null); }

                if (NSvechi == 2) {c.drawBitmap(BMCandles2, x + 16, y + 15, null); }
                if (NSvechi == 2) {c.drawBitmap(BMCandles3, x + 41, y + 1, null); }
                if (NSvechi == 2) {c.drawBitmap(BMCandles4, x + 66, y + 15, null); }

                if (NSvechi == 3) {c.drawBitmap(BMCandles3, x + 16, y + 15, null); }
                if (NSvechi == 3) {c.drawBitmap(BMCandles4, x + 41, y + 1, null); }
                if (NSvechi == 3) {c.drawBitmap(BMCandles5, x + 66, y + 15, null); }

                if (NSvechi == 4) {c.drawBitmap(BMCandles4, x + 16, y + 15, null); }
                if (NSvechi == 4) {c.drawBitmap(BMCandles5, x + 41, y + 1, null); }
                if (NSvechi == 4) {c.drawBitmap(BMCandles6, x + 66, y + 15, null); }

                if (NSvechi == 5) {c.drawBitmap(BMCandles5, x + 16, y + 15, null); }
                if (NSvechi == 5) {c.drawBitmap(BMCandles6, x + 41, y + 1, null); }
                if (NSvechi == 5) {c.drawBitmap(BMCandles1, x + 66, y + 15, null); }

                if (NSvechi == 6) {c.drawBitmap(BMCandles6, x + 16, y + 15, null); }
                if (NSvechi == 6) {c.drawBitmap(BMCandles1, x + 41, y + 1, null); }
                if (NSvechi == 6) {c.drawBitmap(BMCandles2, x + 66, y + 15, null); }
            }
            if (KK >= 1.6) {
                // The large stand moves the origin by (6, 18) and draws five flames, frames
                // NSvechi..NSvechi+4 wrapped. For example, NSvechi 3 gives 3, 4, 5, 6, 1.
                x += 6; y += 18;
                if (NSvechi == 1) {c.drawBitmap(BMCandles1, x + 16, y + 15, null); }
                if (NSvechi == 1) {c.drawBitmap(BMCandles2, x + 41, y + 1, null); }
                if (NSvechi == 1) {c.drawBitmap(BMCandles3, x + 66, y + 15, null); }
                if (NSvechi == 1) {c.drawBitmap(BMCandles4, x + 91, y + 1, null); }
                if (NSvechi == 1) {c.drawBitmap(BMCandles5, x + 116, y + 15, null); }

                if (NSvechi == 2) {c.drawBitmap(BMCandles2, x + 16, y + 15, null); }
                if (NSvechi == 2) {c.drawBitmap(BMCandles3, x + 41, y + 1, null); }
                if (NSvechi == 2) {c.drawBitmap(BMCandles4, x + 66, y + 15, null); }
                if (NSvechi == 2) {c.drawBitmap(BMCandles5, x + 91, y + 1, null); }
                if (NSvechi == 2) {c.drawBitmap(BMCandles6, x + 116, y + 15, null); }

                if (NSvechi == 3) {c.drawBitmap(BMCandles3, x + 16, y + 15, null); }
                if (NSvechi == 3) {c.drawBitmap(BMCandles4, x + 41, y + 1, null); }
                if (NSvechi == 3) {c.drawBitmap(BMCandles5, x + 66, y + 15, null); }
                if (NSvechi == 3) {c.drawBitmap(BMCandles6, x + 91, y + 1, null); }
                if (NSvechi == 3) {c.drawBitmap(BMCandles1, x + 116, y + 15, null); }

                if (NSvechi == 4) {c.drawBitmap(BMCandles4, x + 16, y + 15, null); }
                if (NSvechi == 4) {c.drawBitmap(BMCandles5, x + 41, y + 1, null); }
                if (NSvechi == 4) {c.drawBitmap(BMCandles6, x + 66, y + 15, null); }
                if (NSvechi == 4) {c.drawBitmap(BMCandles1, x + 91, y + 1, null); }
                if (NSvechi == 4) {c.drawBitmap(BMCandles2, x + 116, y + 15, null); }

                if (NSvechi == 5) {c.drawBitmap(BMCandles5, x + 16, y + 15, null); }
                if (NSvechi == 5) {c.drawBitmap(BMCandles6, x + 41, y + 1, null); }
                if (NSvechi == 5) {c.drawBitmap(BMCandles1, x + 66, y + 15, null); }
                if (NSvechi == 5) {c.drawBitmap(BMCandles2, x + 91, y + 1, null); }
                if (NSvechi == 5) {c.drawBitmap(BMCandles3, x + 116, y + 15, null); }

                if (NSvechi == 6) {c.drawBitmap(BMCandles6, x + 16, y + 15, null); }
                if (NSvechi == 6) {c.drawBitmap(BMCandles1, x + 41, y + 1, null); }
                if (NSvechi == 6) {c.drawBitmap(BMCandles2, x + 66, y + 15, null); }
                if (NSvechi == 6) {c.drawBitmap(BMCandles3, x + 91, y + 1, null); }
                if (NSvechi == 6) {c.drawBitmap(BMCandles4, x + 116, y + 15, null); }
            }
            // right candlestick
            if (KK < 1.6) {
                c.drawBitmap(BMCandles0, null,
                        new Rect(aSvechiR, bSvechiR, cSvechiR, dSvechiR), null);
            }
            if (KK >= 1.6) {
                c.drawBitmap(BMCandlesA, null,
                        new Rect(aSvechiR, bSvechiR, cSvechiR, dSvechiR), null);
            }
            // The right stand's frames run two ahead of the left. For NSvechi 1 the left shows 1,
            // 2, 3 and the right shows 3, 4, 5, so the two stands do not flicker in step.
            y = bSvechiR; x = aSvechiR;
            if (KK < 1.6) {
                if (NSvechi == 1) {c.drawBitmap(BMCandles3, x + 16, y + 15, null); }
                if (NSvechi == 1) {c.drawBitmap(BMCandles4, x + 41, y + 1, null); }
                if (NSvechi == 1) {c.drawBitmap(BMCandles5, x + 66, y + 15, null); }

                if (NSvechi == 2) {c.drawBitmap(BMCandles4, x + 16, y + 15, null); }
                if (NSvechi == 2) {c.drawBitmap(BMCandles5, x + 41, y + 1, null); }
                if (NSvechi == 2) {c.drawBitmap(BMCandles6, x + 66, y + 15, null); }

                if (NSvechi == 3) {c.drawBitmap(BMCandles5, x + 16, y + 15, null); }
                if (NSvechi == 3) {c.drawBitmap(BMCandles6, x + 41, y + 1, null); }
                if (NSvechi == 3) {c.drawBitmap(BMCandles1, x + 66, y + 15, null); }

                if (NSvechi == 4) {c.drawBitmap(BMCandles6, x + 16, y + 15, null); }
                if (NSvechi == 4) {c.drawBitmap(BMCandles1, x + 41, y + 1, null); }
                if (NSvechi == 4) {c.drawBitmap(BMCandles2, x + 66, y + 15, null); }

                if (NSvechi == 5) {c.drawBitmap(BMCandles1, x + 16, y + 15, null); }
                if (NSvechi == 5) {c.drawBitmap(BMCandles2, x + 41, y + 1, null); }
                if (NSvechi == 5) {c.drawBitmap(BMCandles3, x + 66, y + 15, null); }

                if (NSvechi == 6) {c.drawBitmap(BMCandles2, x + 16, y + 15, null); }
                if (NSvechi == 6) {c.drawBitmap(BMCandles3, x + 41, y + 1, null); }
                if (NSvechi == 6) {c.drawBitmap(BMCandles4, x + 66, y + 15, null); }
            }
            if (KK >= 1.6) {
                x += 6; y += 18;
                if (NSvechi == 1) {c.drawBitmap(BMCandles3, x + 16, y + 15, null); }
                if (NSvechi == 1) {c.drawBitmap(BMCandles4, x + 41, y + 1, null); }
                if (NSvechi == 1) {c.drawBitmap(BMCandles5, x + 66, y + 15, null); }
                if (NSvechi == 1) {c.drawBitmap(BMCandles6, x + 91, y + 1, null); }
                if (NSvechi == 1) {c.drawBitmap(BMCandles1, x + 116, y + 15, null); }

                if (NSvechi == 2) {c.drawBitmap(BMCandles4, x + 16, y + 15, null); }
                if (NSvechi == 2) {c.drawBitmap(BMCandles5, x + 41, y + 1, null); }
                if (NSvechi == 2) {c.drawBitmap(BMCandles6, x + 66, y + 15, null); }
                if (NSvechi == 2) {c.drawBitmap(BMCandles1, x + 91, y + 1, null); }
                if (NSvechi == 2) {c.drawBitmap(BMCandles2, x + 116, y + 15, null); }

                if (NSvechi == 3) {c.drawBitmap(BMCandles5, x + 16, y + 15, null); }
                if (NSvechi == 3) {c.drawBitmap(BMCandles6, x + 41, y + 1, null); }
                if (NSvechi == 3) {c.drawBitmap(BMCandles1, x + 66, y + 15, null); }
                if (NSvechi == 3) {c.drawBitmap(BMCandles2, x + 91, y + 1, null); }
                if (NSvechi == 3) {c.drawBitmap(BMCandles3, x + 116, y + 15, null); }

                if (NSvechi == 4) {c.drawBitmap(BMCandles6, x + 16, y + 15, null); }
                if (NSvechi == 4) {c.drawBitmap(BMCandles1, x + 41, y + 1, null); }
                if (NSvechi == 4) {c.drawBitmap(BMCandles2, x + 66, y + 15, null); }
                if (NSvechi == 4) {c.drawBitmap(BMCandles3, x + 91, y + 1, null); }
                if (NSvechi == 4) {c.drawBitmap(BMCandles4, x + 116, y + 15, null); }

                if (NSvechi == 5) {c.drawBitmap(BMCandles1, x + 16, y + 15, null); }
                if (NSvechi == 5) {c.drawBitmap(BMCandles2, x + 41, y + 1, null); }
                if (NSvechi == 5) {c.drawBitmap(BMCandles3, x + 66, y + 15, null); }
                if (NSvechi == 5) {c.drawBitmap(BMCandles4, x + 91, y + 1, null); }
                if (NSvechi == 5) {c.drawBitmap(BMCandles5, x + 116, y + 15, null); }

                if (NSvechi == 6) {c.drawBitmap(BMCandles2, x + 16, y + 15, null); }
                if (NSvechi == 6) {c.drawBitmap(BMCandles3, x + 41, y + 1, null); }
                if (NSvechi == 6) {c.drawBitmap(BMCandles4, x + 66, y + 15, null); }
                if (NSvechi == 6) {c.drawBitmap(BMCandles5, x + 91, y + 1, null); }
                if (NSvechi == 6) {c.drawBitmap(BMCandles6, x + 116, y + 15, null); }
            }
            // advance the candle flame animation frame (1..6)
            NSvechi++; if (NSvechi >= 7) { NSvechi = 1;  };

            c.drawBitmap(BMHelp, null,
                 new Rect(aHelp, bHelp, cHelp, dHelp), paint);

            c.drawBitmap(BMMyAdv,aMyAdv,bMyAdv,null);

            if (ModeMenu == 1) {
                // Strings are looked up by name plus the W_L suffix, so W_L 1 looks up
                // "L_About_1". A missing name makes getIdentifier return 0, and getString then
                // throws Resources.NotFoundException.
                BMIn = DrawButton(BMIn, aBtnAb, bBtnAb, cBtnAb, dBtnAb,
                getString(getResources().getIdentifier("L_About_" + W_L,
                 "string", getPackageName())),"","", "red",0,true);

                BMIn = DrawButton(BMIn,aBtnOp,bBtnOp,cBtnOp,dBtnOp,
                getString(getResources().getIdentifier("L_Options_" + W_L,
                "string", getPackageName())),"","","red",0,true);

                // The title is placed P(150) left of the horizontal centre.
                c.drawBitmap(BMTitle,Wi / 2 - P(150),bBtnCh1,null);
                c.drawBitmap(BMElite,null,
                new Rect(aElite, bElite, cElite, dElite),paint);

                String SM1, SM2, SM3, SM4;
                SM1 = getString(getResources().getIdentifier("L_PlayerM_" + W_L,
                        "string", getPackageName()));

                SM2 = getString(getResources().getIdentifier("L_KonM_" + W_L,
                        "string", getPackageName()));

                SM3 = getString(getResources().getIdentifier("L_ScoreM_" + W_L,
                        "string", getPackageName()));

                SM4 = getString(getResources().getIdentifier("L_Exit_" + W_L,
                        "string", getPackageName()));

                BMIn = DrawButton(BMIn, aBtnPl0,bBtnPl0,cBtnPl0,dBtnPl0,
                        SM1,SM2,SM3, "aqua", 2,true);

                // Player columns are passed as 1, 3, 2 so they line up under the header labels:
                // player, Kon, score.
                BMIn = DrawButton(BMIn, aBtnPl1,bBtnPl1,cBtnPl1,dBtnPl1,
                        Players[1][1],Players[1][3],Players[1][2], "navy", 2,true);

                BMIn = DrawButton(BMIn, aBtnPl2,bBtnPl2,cBtnPl2,dBtnPl2,
                        Players[2][1],Players[2][3],Players[2][2], "navy", 2,true);

                // When AcOpen is 3, the open account's nick, KonL and Score replace the third
                // player row. The two branches exclude each other.
                if (GAMES.AcOpen != 3) {
                    BMIn = DrawButton(BMIn, aBtnPl3,bBtnPl3,cBtnPl3,dBtnPl3,
                            Players[3][1],Players[3][3],Players[3][2], "navy", 2,true);
                }
                if (GAMES.AcOpen == 3) {
                    BMIn = DrawButton(BMIn, aBtnPl3,bBtnPl3,cBtnPl3,dBtnPl3,
                            GAMES.AcUser.Nick,
                            ""+CARDS0.AcGame.KonL, ""+CARDS0.AcGame.Score, "red", 2,true);
                }
                BMIn = DrawButton(BMIn, aBtnExit,bBtnExit,cBtnExit,dBtnExit,
                        SM4,"","","red",0,true);

                c.drawBitmap(BMWTEarth,null,
                        new Rect(aEarth, bEarth, cEarth, dEarth),paint);

                c.drawBitmap(BMKeyL, aKeyL, bKeyL, null);

                // BMStat is drawn after ShowAcc, so it lies on top of the account overlay.
                BMIn = ShowAcc(BMIn, GAMES.AcOpen);
                c.drawBitmap(BMStat, aStat, bStat, null);

            }

            if (ModeMenu == 2) {
                // Only N_Link 2 picks the second link. Any other value shows the first.
                String LinkA = CARDS.L_Link12;
                if (GAMES.N_Link == 2) {LinkA = CARDS.L_Link22; }
                String VG = Version_G;
                if (GAMES.Demo) { VG = Version_G + " Demo";}
                c.drawBitmap(BMSvitok,aSvitok,bSvitok,null);
                c.drawBitmap(BMCaption,null,
                        new Rect(aAbCap, bAbCap, cAbCap, dAbCap),paint);
                // Font sizes scale with KK and are truncated. For example, 26 at KK 1.5 gives 39.
                BMIn = MyWrite3D(BMIn,VG,(int)(26 * KK),
                        Color.RED,aSvitok,cSvitok,bAbVer,(byte)1);

                BMIn = MyWrite3D(BMIn,L_Date[W_L],(int)(26 * KK),
                        Color.BLUE,aSvitok,cSvitok,bAbDate,(byte)1);

                BMIn = MyWrite3D(BMIn,L_Me[W_L],(int)(26 * KK),Color.RED,aSvitok,cSvitok,bAbMe,(byte)1);

                BMIn = GAMES.MyWriteUL(BMIn,LinkA,(int)(12 * KK),Color.BLUE,aSvitok,cSvitok,bAbLink1,(byte)1);

                BMIn = DrawButton(BMIn, aBtnTh, bBtnTh, cBtnTh, dBtnTh,
                        GetStr("L_Thank_",W_L),"", "", "red", 0,true);

                c.drawBitmap(BMFirma,null,
                        new Rect(aAbFirma, bAbFirma, cAbFirma, dAbFirma),paint);
                c.drawBitmap(BMIcon,null,
                        new Rect(aAbIcon, bAbIcon, cAbIcon, dAbIcon),paint);

                ActivityManager activityManager =
                        (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
                // This is the per-app heap limit in megabytes, shown on the about screen.
                int memoryClass = activityManager.getMemoryClass();
                BMIn = MyWrite(BMIn,String.valueOf(memoryClass) + " Mb",P(12),Color.RED,
                        aSvitok,cSvitok, dAbIcon + P(10),(byte)1);

                BMIn = DrawButton(BMIn, aBtnExit, bBtnExit, cBtnExit, dBtnExit,
                "Ok","","", "red", 0,true);
            }

            if (ModeMenu == 3) {
                c.drawBitmap(BMSvitok,aSvitok,bSvitok,null);

                // Options have five pages, shown as for example "3/5". Page 1 has only a right
                // arrow, page 5 only a left arrow, and pages 2..4 have both.
                BMIn = MyWrite(BMIn,NOpt + "/5",(int)(16 * KK),
                        Color.RED,aSvitok,cSvitok,bOpNiz,(byte)1);

                BMIn = DrawButton(BMIn, aBtnExit, bBtnExit, cBtnExit, dBtnExit,
                        "Ok","","", "red", 0,true);

                BMIn = MyWrite(BMIn,getString(getResources().getIdentifier("L_Options_" + W_L,
                        "string", getPackageName())),(int)(24 * KK),Color.RED,aSvitok,cSvitok,bOpCap,(byte)1);

                if ( NOpt == 1) {
                    BMIn = MyWrite(BMIn,getString(getResources().getIdentifier("L_General_" + W_L,
                            "string", getPackageName())),(int)(20 * KK),Color.BLUE,aSvitok,cSvitok,bOpKat,(byte)1);
                    // Each W_L value draws its own flag. A value outside 0..2 draws none.
                    if (W_L == 0) {c.drawBitmap(BMOptFlagEng,null,
                            new Rect(aOpItm11, bOpItm11, cOpItm11, dOpItm11),paint); }
                    if (W_L == 1) {c.drawBitmap(BMOptFlagRus,null,
                            new Rect(aOpItm11, bOpItm11, cOpItm11, dOpItm11),paint); }
                    if (W_L == 2) {c.drawBitmap(BMOptFlagDeu,null,
                            new Rect(aOpItm11, bOpItm11, cOpItm11, dOpItm11),paint); }

                    c.drawBitmap(BMNext,null,
                            new Rect(aOpItm12, bOpItm12, cOpItm12, dOpItm12),paint);
                    BMIn = MyWrite(BMIn,getString(getResources().getIdentifier("L_Lang_" + W_L,
                            "string", getPackageName())),
                            (int)(18 * KK),Color.RED,aOpItm13,0,bOpItm13,(byte)2);
                    // The language name key and its suffix both follow W_L. For example, W_L 1
                    // reads "L_Rus_1".
                    if (W_L == 0) {BMIn = MyWrite(BMIn,getString(getResources().
                            getIdentifier("L_Eng_" + W_L,
                                    "string", getPackageName())),(int)(16 * KK),
                            Color.BLUE,aOpItm14,0,bOpItm14,(byte)2);  }
                    if (W_L == 1) {BMIn = MyWrite(BMIn,getString(getResources().
                            getIdentifier("L_Rus_" + W_L,
                                    "string", getPackageName())),(int)(16 * KK),
                            Color.BLUE,aOpItm14,0,bOpItm14,(byte)2);  }
                    if (W_L == 2) {BMIn = MyWrite(BMIn,getString(getResources().
                            getIdentifier("L_Deu_" + W_L,
                                    "string", getPackageName())),(int)(16 * KK),
                            Color.BLUE,aOpItm14,0,bOpItm14,(byte)2);  }

                    c.drawBitmap(BMOptSpeed,null,
                            new Rect(aOpItm21, bOpItm21, cOpItm21, dOpItm21),paint);
                    c.drawBitmap(BMNext,null,
                            new Rect(aOpItm22, bOpItm22, cOpItm22, dOpItm22),paint);
                    BMIn = MyWrite(BMIn,getString(getResources().getIdentifier("L_Speed0_" + W_L,
                            "string", getPackageName())),(int)(18 * KK),Color.RED,
                            aOpItm23,0,bOpItm23,(byte)2);
                    BMIn = MyWrite(BMIn,""+ O_Speed, (int) (16 * KK), Color.BLUE, aOpItm24, 0, bOpItm24, (byte) 2);

                    c.drawBitmap(BMOptSound,null,
                            new Rect(aOpItm31, bOpItm31, cOpItm31, dOpItm31),paint);
                    BMIn = MyWrite(BMIn,getString(getResources().getIdentifier("L_Sound_" + W_L,
                            "string", getPackageName())),(int)(18 * KK),Color.RED,
                            aOpItm33,0,bOpItm33,(byte)2);
                    // Exactly one of the two sound states is drawn, with its matching Y or N icon.
                    if (O_SoundW) {
                        BMIn = MyWrite(BMIn, getString(getResources().getIdentifier("L_Enabled_" + W_L,
                                "string", getPackageName())), (int) (16 * KK), Color.BLUE,
                                aOpItm34, 0, bOpItm34, (byte) 2);
                        c.drawBitmap(BMOptY, null,
                                new Rect(aOpItm32, bOpItm32, cOpItm32, dOpItm32), paint);
                    }
                    if (!(O_SoundW)) {
                        BMIn = MyWrite(BMIn, getString(getResources().getIdentifier("L_Disabled_" + W_L,
                                "string", getPackageName())), (int) (16 * KK), Color.BLUE,
                                aOpItm34, 0, bOpItm34, (byte) 2);
                        c.drawBitmap(BMOptN, null,
                                new Rect(aOpItm32, bOpItm32, cOpItm32, dOpItm32), paint);
                    }
                    c.drawBitmap(BMArrowR,null,
                    new Rect(aOpArR, bOpArR, cOpArR, dOpArR),paint);
                }

                if (NOpt == 2) {
                    BMIn = MyWrite(BMIn,getString(getResources().getIdentifier("L_Cards_" + W_L,
                            "string", getPackageName())),(int)(20 * KK),Color.BLUE,aSvitok,cSvitok,bOpKat,(byte)1);

                    BMIn = CARDS.Card_W(BMIn, "\u0412\u0447", aOpCard1, bOpCards);
                    BMIn = CARDS.Card_W(BMIn, "\u0414\u0431", aOpCard2, bOpCards);
                    BMIn = CARDS.Card_W(BMIn, "\u041a\u043a", aOpCard3, bOpCards);
                    BMIn = CARDS.Card_W(BMIn, "\u0422\u043f", aOpCard4, bOpCards);

                    // The empty labels leave only the button frame.
                    BMIn = DrawButton(BMIn, aOpBtn, bOpBtn, cOpBtn, dOpBtn,
                            "", "", "", "red", 0,true);

                    c.drawBitmap(BMNext, null,
                            new Rect(aOpBtnN, bOpBtnN, cOpBtnN, dOpBtnN), paint);

                    c.drawBitmap(BMArrowL, null,
                            new Rect(aOpArL, bOpArL, cOpArL, dOpArL), paint);

                    c.drawBitmap(BMArrowR, null,
                            new Rect(aOpArR, bOpArR, cOpArR, dOpArR), paint);
                }

                if (NOpt == 3) {
                    BMIn = MyWrite(BMIn,getString(getResources().getIdentifier("L_Decks_" + W_L,
                            "string", getPackageName())),(int)(20 * KK),Color.BLUE,aSvitok,cSvitok,bOpKat,(byte)1);

                    BMIn = CARDS.Card_B(BMIn, aOpDeck, bOpCards);

                    BMIn = DrawButton(BMIn, aOpBtn, bOpBtn, cOpBtn, dOpBtn,
                            "", "", "", "red", 0,true);

                    c.drawBitmap(BMNext,null,
                            new Rect(aOpBtnN, bOpBtnN, cOpBtnN, dOpBtnN),paint);

                    c.drawBitmap(BMArrowL,null,
                            new Rect(aOpArL, bOpArL, cOpArL, dOpArL),paint);

                    c.drawBitmap(BMArrowR,null,
                            new Rect(aOpArR, bOpArR, cOpArR, dOpArR),paint);
                }

                if (NOpt == 4) {
                    BMIn = MyWrite(BMIn,getString(getResources().getIdentifier("L_GameX_" + W_L,
                            "string", getPackageName())),(int)(20 * KK),Color.BLUE,aSvitok,cSvitok,bOpKat,(byte)1);

                    c.drawBitmap(BMOptGame,null,
                            new Rect(aOpItm11, bOpItm11, cOpItm11, dOpItm11),paint);
                    c.drawBitmap(BMNext,null,
                            new Rect(aOpItm12, bOpItm12, cOpItm12, dOpItm12),paint);

                    BMIn = MyWrite(BMIn,getString(getResources().getIdentifier("L_PayFor9_" + W_L,
                            "string", getPackageName())),(int)(18 * KK),Color.RED,
                            aOpItm13,0,bOpItm13,(byte)2);
                    if (OBez107) {
                        BMIn = MyWrite(BMIn,getString(getResources().getIdentifier("L_Yes_" + W_L,
                                "string", getPackageName())),(int)(16 * KK),Color.BLUE,
                                aOpItm14,0,bOpItm14,(byte)2);
                    }
                    if (!OBez107) { BMIn = MyWrite(BMIn,getString(getResources().
                            getIdentifier("L_No_" + W_L,
                                    "string", getPackageName())),(int)(16 * KK),
                            Color.BLUE,aOpItm14,0,bOpItm14,(byte)2);  }

                    c.drawBitmap(BMOptGame,null,
                            new Rect(aOpItm21, bOpItm21, cOpItm21, dOpItm21),paint);
                    c.drawBitmap(BMNext,null,
                            new Rect(aOpItm22, bOpItm22, cOpItm22, dOpItm22),paint);

                    BMIn = MyWrite(BMIn,getString(getResources().getIdentifier("L_ShortPinocle_" + W_L,
                            "string", getPackageName())),(int)(18 * KK),Color.RED,
                            aOpItm23,0,bOpItm23,(byte)2);
                    if (OBez500) {
                        BMIn = MyWrite(BMIn,getString(getResources().getIdentifier("L_Yes_" + W_L,
                                "string", getPackageName())),(int)(16 * KK),Color.BLUE,
                                aOpItm24,0,bOpItm24,(byte)2);
                    }
                    if (!OBez500) { BMIn = MyWrite(BMIn,getString(getResources().
                            getIdentifier("L_No_" + W_L,
                                    "string", getPackageName())),(int)(16 * KK),
                            Color.BLUE,aOpItm24,0,bOpItm24,(byte)2);  }

                    c.drawBitmap(BMArrowL,null,
                            new Rect(aOpArL, bOpArL, cOpArL, dOpArL),paint);
                    c.drawBitmap(BMArrowR,null,
                            new Rect(aOpArR, bOpArR, cOpArR, dOpArR),paint);
                }

                if (NOpt == 5) {
                    BMIn = MyWrite(BMIn,getString(getResources().getIdentifier("L_BG2_" + W_L,
                            "string", getPackageName())),(int)(20 * KK),Color.BLUE,aSvitok,cSvitok,bOpKat,(byte)1);

                    c.drawBitmap(BMOptBG,null,
                            new Rect(aOpItm11, bOpItm11, cOpItm11, dOpItm11),paint);
                    c.drawBitmap(BMNext,null,
                            new Rect(aOpItm12, bOpItm12, cOpItm12, dOpItm12),paint);

                    c.drawBitmap(BMOptBG,null,
                            new Rect(aOpItm21, bOpItm21, cOpItm21, dOpItm21),paint);
                    c.drawBitmap(BMNext,null,
                            new Rect(aOpItm22, bOpItm22, cOpItm22, dOpItm22),paint);

                    BMIn = MyWrite(BMIn,GetStr("L_BG2_",W_L),(int)(18 * KK),Color.RED,
                            aOpItm13,0,bOpItm13,(byte)2);

                    // background style: 1..7, 8..14, 15..21
                    if (((O_BG >= 1) & (O_BG <= 7)) ) { BMIn = MyWrite(BMIn,GetStr("L_BGA_",W_L),
                            (int)(16 * KK),Color.BLUE,aOpItm14,0,bOpItm14,(byte)2); }

                    if ((O_BG >= 8) & (O_BG <= 14) ) { BMIn = MyWrite(BMIn,GetStr("L_BGB_",W_L),(int)(16 * KK),Color.BLUE,
                            aOpItm14,0,bOpItm14,(byte)2); }

                    if ((O_BG >= 15) & (O_BG <= 21)) {  BMIn = MyWrite(BMIn,GetStr("L_BGC_",W_L),(int)(16 * KK),Color.BLUE,aOpItm14,
                            0,bOpItm14,(byte)2);
                    }

                    BMIn = MyWrite(BMIn,GetStr("L_BGColor_",W_L),(int)(18 * KK),Color.RED,
                            aOpItm23,0,bOpItm23,(byte)2);

                    // background colour repeats every 7 values
                    if ( (O_BG == 1) | (O_BG == 8) | (O_BG == 15) )
                    { BMIn = MyWrite(BMIn,GetStr("L_BGRed_",W_L),
                            (int)(16 * KK),Color.BLUE,aOpItm24,0,bOpItm24,(byte)2); }

                    if ((O_BG == 2) | (O_BG == 9) | (O_BG == 16)  )
                    { BMIn = MyWrite(BMIn,GetStr("L_BGGreen_",W_L),
                            (int)(16 * KK),Color.BLUE,aOpItm24,0,bOpItm24,(byte)2); }

                    if ((O_BG == 3) | (O_BG == 10) | (O_BG == 17) )
                    { BMIn = MyWrite(BMIn,GetStr("L_BGOrang_",W_L),
                            (int)(16 * KK),Color.BLUE,aOpItm24,0,bOpItm24,(byte)2); }

                    if ((O_BG == 4) | (O_BG == 11) | (O_BG == 18) )
                    { BMIn = MyWrite(BMIn,GetStr("L_BGYellow_",W_L),
                            (int)(16 * KK),Color.BLUE,aOpItm24,0,bOpItm24,(byte)2); }

                    if ((O_BG == 5) | (O_BG == 12) | (O_BG == 19) )
                    { BMIn = MyWrite(BMIn,GetStr("L_BGBlue1_",W_L),
                            (int)(16 * KK),Color.BLUE,aOpItm24,0,bOpItm24,(byte)2); }

                    if ((O_BG == 6) | (O_BG == 13) | (O_BG == 20) )
                    { BMIn = MyWrite(BMIn,GetStr("L_BGBlue2_",W_L),
                            (int)(16 * KK),Color.BLUE,aOpItm24,0,bOpItm24,(byte)2); }

                    if ((O_BG == 7)  | (O_BG == 14)  | (O_BG == 21) )
                    { BMIn = MyWrite(BMIn,GetStr("L_BGFiolet_",W_L),
                            (int)(16 * KK),Color.BLUE,aOpItm24,0,bOpItm24,(byte)2); }

                    c.drawBitmap(BMArrowL,null,
                            new Rect(aOpArL, bOpArL, cOpArL, dOpArL),paint);
                }
            }

            if (ModeMenu == 4) {
                c.drawBitmap(BMSvitok,aSvitok,bSvitok,null);
                c.drawBitmap(BMMedalBg,null,
                new Rect(aMedalBg, bMedalBg, cMedalBg, dMedalBg),paint);

                // NewMesto 1..3 overlays a medal. 0 adds the close cross and the "YouBad" text. 2
                // and above get the "YouGood" text, but 4 and above get no medal overlay.
                if (NewMesto == 1) {
                    c.drawBitmap(BMMedalBg1,null,
                    new Rect(aMedalBg, bMedalBg, cMedalBg, dMedalBg),paint);
                }
                if (NewMesto == 2) {
                    c.drawBitmap(BMMedalBg2,null,
                    new Rect(aMedalBg, bMedalBg, cMedalBg, dMedalBg),paint);
                }
                if (NewMesto == 3) {
                    c.drawBitmap(BMMedalBg3,null,
                    new Rect(aMedalBg, bMedalBg, cMedalBg, dMedalBg),paint);
                }

                if (NewMesto == 1) {
                    // Text rows sit below bSvitok at offsets scaled by KK. For example, 80 at KK 2
                    // gives 160.
                    BMIn = MyWrite(BMIn, getString(getResources()
                            .getIdentifier("L_Congr_" + W_L, "string", getPackageName())),
                            (int) (20 * KK), Color.RED, aSvitok, cSvitok, bSvitok + (int) (80 * KK), (byte) 1);

                    BMIn = MyWrite(BMIn, getString(getResources()
                            .getIdentifier("L_YouBest_" + W_L, "string", getPackageName())),
                            (int) (16 * KK), Color.BLUE, aSvitok, cSvitok, bSvitok + (int) (105 * KK), (byte) 1);

                    BMIn = MyWrite(BMIn, getString(getResources()
                            .getIdentifier("L_Resul_" + W_L, "string", getPackageName())),
                            (int) (20 * KK), Color.RED, aSvitok, cSvitok, bSvitok + (int) (140 * KK), (byte) 1);

                    BMIn = MyWrite(BMIn, String.valueOf(Res),
                            (int) (16 * KK), Color.BLUE, aSvitok, cSvitok, bSvitok + (int) (167 * KK), (byte) 1);
                }

                if (NewMesto >= 2) {
                    BMIn = MyWrite(BMIn, getString(getResources()
                            .getIdentifier("L_Congr_" + W_L, "string", getPackageName())),
                            (int) (20 * KK), Color.RED, aSvitok, cSvitok, bSvitok + (int) (80 * KK), (byte) 1);

                    BMIn = MyWrite(BMIn, getString(getResources()
                            .getIdentifier("L_YouGood_" + W_L, "string", getPackageName())),
                            (int) (16 * KK), Color.BLUE, aSvitok, cSvitok, bSvitok + (int) (105 * KK), (byte) 1);

                    BMIn = MyWrite(BMIn, getString(getResources()
                            .getIdentifier("L_Resul_" + W_L, "string", getPackageName())),
                            (int) (20 * KK), Color.RED, aSvitok, cSvitok, bSvitok + (int) (140 * KK), (byte) 1);

                    BMIn = MyWrite(BMIn, String.valueOf(Res),
                            (int) (16 * KK), Color.BLUE, aSvitok, cSvitok, bSvitok + (int) (167 * KK), (byte) 1);
                }

                if (NewMesto == 0) {
                    BMIn = MyWrite(BMIn, getString(getResources()
                                    .getIdentifier("L_Sorry_" + W_L, "string", getPackageName())),
                            (int) (20 * KK), Color.RED, aSvitok, cSvitok, bSvitok + (int) (80 * KK), (byte) 1);

                    BMIn = MyWrite(BMIn, getString(getResources()
                            .getIdentifier("L_YouBad_" + W_L, "string", getPackageName())),
                            (int) (16 * KK), Color.BLUE, aSvitok, cSvitok, bSvitok + (int) (105 * KK), (byte) 1);

                    BMIn = MyWrite(BMIn, getString(getResources().getIdentifier("L_Resul_" + W_L,
                                    "string", getPackageName())),
                            (int) (20 * KK), Color.RED, aSvitok, cSvitok, bSvitok + (int) (140 * KK), (byte) 1);

                    BMIn = MyWrite(BMIn, String.valueOf(Res),
                            (int) (16 * KK), Color.BLUE, aSvitok, cSvitok, bSvitok + (int) (167 * KK), (byte) 1);

                    c.drawBitmap(BMPopupClose, null,
                            new Rect(aKrest, bKrest, cKrest, dKrest), paint);
                }

                BMIn = DrawButton(BMIn, aBtnExit, bBtnExit, cBtnExit, dBtnExit,
                        "Ok","","", "red", 0,true);
            }

            if (ModeMenu == 5) {
                c.drawBitmap(BMSvitok,aSvitok,bSvitok,null);

                if (GAMES.WTAccount) {
                    // The bitmap is decoded anew on every frame of this screen. It is recycled
                    // right after drawing to release its pixels, so it must not be used past
                    // recycle().
                    Bitmap BM = BitmapFactory.decodeResource(getResources(), R.drawable.starac128);
                    c.drawBitmap(BM, null,
                            new Rect(cSvitok - P(40) - P(50), bSvitok + P(40),
                                    cSvitok - P(40), bSvitok + P(40) + P(50)), paint);
                    BM.recycle();
                }

                BMIn = MyWrite(BMIn,NewName,P(20),Color.RED,
                        aSvitok,cSvitok,bSvitok + P(50),(byte)1);
                BMIn = MyWrite(BMIn,NewCountry,P(20),Color.BLUE,
                        aSvitok,cSvitok,bSvitok + P(80),(byte)1);
                BMIn = MyWrite(BMIn,NewCity,P(20),Color.RED,
                        aSvitok,cSvitok, bSvitok + P(110),(byte)1);

                // Only "M" and "W" draw an icon. Any other value draws none.
                if (NewSex.equals("M")) {
                    c.drawBitmap(BMWTMan,null,
                            new Rect(Wi / 2 - P(15), bSvitok + P(132),
                                    Wi / 2 + P(15), bSvitok + P(132) + P(30)), paint);
                }

                if (NewSex.equals("W")) {
                    c.drawBitmap(BMWTWoman,null,
                            new Rect(Wi / 2 - P(15), bSvitok + P(132),
                                    Wi / 2 + P(15), bSvitok + P(132) + P(30)), paint);
                }

                BMIn = MyWrite(BMIn,"$: "+Res,P(20),Color.BLUE,
                aSvitok,cSvitok,bSvitok + P(170),(byte)1);

                if (GAMES.WTState == 2) {
                    if (!GAMES.WTAccount) {
                        GAMES.WTPlaceX = GAMES.ServerWriteRes(NewName, NewCountry, NewCity,
                            NewSex, Res, "#", "#");
                    }
                    if (GAMES.WTAccount) {
                        GAMES.WTPlaceX = GAMES.ServerWriteResAc(NewName, NewCountry, NewCity,
                                NewSex, Res, "#", "#");
                    }

                    // On failure WTPlaceX becomes NOCONNECT0. That value passes the "-1" check
                    // below, so it is shown as the place text, and it re-enables the Send button.
                    if (!(GAMES.WTGood)) {
                        GAMES.WTPlaceX = NOCONNECT0;
                    }
                    // The state returns to 0 whether or not the send succeeded. A failure is
                    // reported only through WTPlaceX.
                    GAMES.WTState = 0;
                }

                // This check must stay after the state-2 block. Setting state 2 here means the
                // send happens on the next call, so the clock is on screen before the blocking
                // server request runs.
                if (GAMES.WTState == 1) {
                    c.drawBitmap(BMClock, null,
                            new Rect(Wi / 2 - P(15), bSvitok + P(200),
                                    Wi / 2 + P(15), bSvitok + P(200) + P(30)), paint);
                    GAMES.WTState = 2;
                }

                // "-1" means no place has been received yet. The place is hidden while a send is
                // pending.
                if ( (!(GAMES.WTPlaceX.equals("-1"))) & (GAMES.WTState != 2)) {
                    String S;
                    S = getString(getResources().getIdentifier("L_Place_" + W_L,
                            "string", getPackageName()));
                    BMIn = MyWrite(BMIn,S,P(20),Color.RED,
                            aSvitok,cSvitok,bSvitok + P(200),(byte)1);
                    BMIn = MyWrite(BMIn,GAMES.WTPlaceX,P(20),Color.BLUE,
                    aSvitok,cSvitok,bSvitok + P(230),(byte)1);
                    int Place = 0;
                    // When WTGood is true, WTPlaceX must hold a decimal integer, or parseInt
                    // throws NumberFormatException. When WTGood is false, Place stays 0 and no
                    // bonus is given.
                    if (GAMES.WTGood) {  Place = Integer.parseInt(GAMES.WTPlaceX);  }

                    boolean notDemo = !GAMES.Demo;
                    // A bonus is paid only to account users outside demo mode who placed 1..10.
                    // Place 1 gets CARDS0.Bonus1 and places 2..10 get CARDS0.Bonus2.
                    if ((Place <= 10) & (GAMES.WTAccount & notDemo & (Place >= 1))) {
                        int GameOverDiDs = 0;
                        if (Place == 1) {GameOverDiDs = CARDS0.Bonus1; }
                        if ((Place <= 10) & (Place >= 2) ){ GameOverDiDs = CARDS0.Bonus2; }

                        // The bonus is saved before the toast and before the DiDs are read back.
                        GAMES.UsersSaveDiDs(GameOverDiDs);

                        boolean Good = GAMES.WTGood;

                        final Toast toast = Toast.makeText(getApplicationContext(),
                        GetStr("L_AcDiDsWin_", W_L) + " " + GameOverDiDs + " DiDs!!!"
                        , Toast.LENGTH_LONG);

                        if (Good) {
                        toast.show();
                        GAMES.UsersReadDiDs();

                        if (GAMES.WTGood) {
                        // ResultPOST must be a decimal integer here, or parseInt throws.
                        GAMES.AcUser.R04 = Integer.parseInt(GAMES.ResultPOST);
                        }

                        }
                    }

                    if ((Place <= 10) & (Place >= 1) ) {
                        Zv_Sound(S_FiGood);
                    }

                    if (Place >= 11) {
                        Zv_Sound(S_FiBads);
                    }
                    // Clearing WTGood makes Place stay 0 on later calls, because this block runs
                    // on every frame while WTPlaceX is not "-1". That way the bonus, the toast and
                    // the sound fire only once per send.
                    GAMES.WTGood = false;
                }

                String S;
                S = getString(getResources().getIdentifier("L_Send_" + W_L,
                "string", getPackageName()));
                // Send is enabled only while no place has been received ("-1") or the last attempt
                // failed, and never during the frame that performs the send.
                BMIn = DrawButton(BMIn, aBtnSend, bBtnSend, cBtnSend, dBtnSend,
                S,"","", "red", 0, ((GAMES.WTPlaceX.equals("-1")) | (GAMES.WTPlaceX.equals(NOCONNECT0)))
                & (GAMES.WTState != 2));

                S = getString(getResources().getIdentifier("L_Passport_" + W_L,
                        "string", getPackageName()));
                // Passport is enabled only when no account is in use.
                BMIn = DrawButton(BMIn, aBtnPasp, bBtnPasp, cBtnPasp, dBtnPasp,
                        S,"","", "red", 0,!GAMES.WTAccount);

                S = getString(getResources().getIdentifier("L_WTClose_" + W_L,
                        "string", getPackageName()));
                BMIn = DrawButton(BMIn, aBtnExit, bBtnExit, cBtnExit, dBtnExit,
                S,"","", "red", 0,true);
            }

            // The right menu is drawn after the mode content, so it covers any overlap.
            c.drawBitmap(BMMenuR,aMenuR,bMenuR,null);

            // In slow mode the counter is pinned to 1, so only the still image is drawn.
            if (GAMES.Slow) {NWed = 1; }

            // left menu animation: frames 1..84
            if ((NWed >= 1) & (NWed <= 60)) {
            c.drawBitmap(BMMenuL,aMenuL,bMenuL,null);
            }

            if (NWed == 61) { c.drawBitmap(BMWed02,aMenuL,bMenuL,null); }
            if (NWed == 62) { c.drawBitmap(BMWed03,aMenuL,bMenuL,null); }
            if (NWed == 63) { c.drawBitmap(BMWed04,aMenuL,bMenuL,null); }
            if (NWed == 64) { c.drawBitmap(BMWed05,aMenuL,bMenuL,null); }

            if ((NWed >= 65) & (NWed <= 80)) {
                c.drawBitmap(BMWed06,aMenuL,bMenuL,null);
            }

            if (NWed == 81) { c.drawBitmap(BMWed07,aMenuL,bMenuL,null); }
            if (NWed == 82) { c.drawBitmap(BMWed08,aMenuL,bMenuL,null); }
            if (NWed == 83) { c.drawBitmap(BMWed09,aMenuL,bMenuL,null); }
            if (NWed == 84) { c.drawBitmap(BMWed10,aMenuL,bMenuL,null); }

            // The counter wraps at 85, so frame values stay in 1..84.
            NWed++;if (NWed >= 85) { NWed = 1; };

            // NMouse 0 means no cursor animation. Frames 1..30 play once and then it returns to 0,
            // so BMMouse needs at least 31 entries. Slow mode freezes it.
            if ((!GAMES.Slow) & (CARDS.NMouse != 0)) {
            c.drawBitmap(CARDS.BMMouse[CARDS.NMouse],CARDS.XMouse,CARDS.YMouse,null);
            CARDS.NMouse++;
            if (CARDS.NMouse >= 31) {CARDS.NMouse = 0; };
            }

            // This may be a different bitmap from the one passed in if a helper replaced it.
            return BMIn;
        }
		
		public Bitmap DrawAdvR(Bitmap BMIn) {

			Bitmap image = BMIn;

			// The method draws into BMIn itself, so BMIn must be mutable. The background is
			// stretched to Wi by Hi first so everything after it overlays it.
			Canvas canvas = new Canvas(image);
			Paint paint = new Paint();
			paint.setAntiAlias(true);
			paint.setDither(true);
			paint.setFilterBitmap(true);
			canvas.drawBitmap(BMBG, null, new Rect(0, 0, Wi, Hi), paint);
			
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
				
			image=MyWrite(image,T,(int)(20*KK),Color.RED,
			 Ta[wh],Tc[wh],
			 Tb[wh]+(int)(22*KK),(byte)1);}
			
			if (Niz1!=M1) {
				image=MyWrite(image,Integer.toString(Niz1),(int)(18*KK),
				 Color.BLUE,
				 Ta[wh]+(int)(10*KK),Ta[wh]+(int)(55*KK),
				 Tb[wh]+(int)(58*KK),(byte)1);
			}	
			if (Niz2!=M1) {
				image=MyWrite(image,Integer.toString(Niz2),(int)(18*KK),
				 Color.MAGENTA,
				 Ta[wh],Tc[wh],Tb[wh]+(int)(58*KK),(byte)1);}

			if (Niz3!=M1) {
				image=MyWrite(image,Integer.toString(Niz3),(int)(18*KK),Color.argb(255,0,128,0),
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
			  // three cards are fanned 6 units apart. Each of the first three branches clears NoWas,
			  // so the later branches are skipped.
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
	 for (byte i=1;i<=MaxCardsHand;i++) {
		 if (Ruki[i].substring(1,2).equals(Mastt)) Result = true;}
	 return(Result);}

public boolean Is_CrdX(String[] Ruki, String Card)	{
	 boolean Result=false;
	 for (byte i=1;i<=MaxCardsHand;i++) {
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
	 for (byte i=1;i<=MaxCardsHand;i++) {
		 if (Ruki[i].equals(Card)) Result = i;}
	 return(Result);}

/**
 * Returns the highest Dost value from 6 down to 1 held by a card of suit Mastt, or 0 if there is
 * none. Values outside 1..6 are ignored.
 */
public byte MaxDostMast(String[] Ruki, byte[] Dost, String Mastt) {
	 byte Result=0;
	 for (byte j=6;j>=1;j--) {
		 for (byte i=1;i<=MaxCardsHand;i++) {
		 if ((Dost[i]==j) & Ruki[i].substring(1,2).equals(Mastt)) {Result=j; return(Result);}}}
	 return(Result);}

/**
 * Works like MaxDostMast but returns the lowest value.
 */
public byte MinDostMast(String[] Ruki, byte[] Dost, String Mastt)	{
	 byte Result=0;
	 for (byte j=1;j<=6;j++) {
		 for (byte i=1;i<=MaxCardsHand;i++) {
		if ((Dost[i]==j) & Ruki[i].substring(1,2).equals(Mastt)) {Result=j; return(Result);}}}
	 return(Result);}
		/**
		 * Returns the lowest index whose Dost value is highest among slots of suit Mastt; only
		 * values 1..6 count. Ties go to the lower index, e.g. Dost[3]=5 and Dost[7]=5 give 3.
		 * Index 0 is never read, so 0 means no match.
		 */
		public byte FindMaxDostMast(String[] Ruki, byte[] Dost, String Mastt) {
			byte FindMaxDostMast = 0;
			for (byte j = 6; j >= 1; j--) {
				for (byte i = 1; i <= MaxCardsHand; i++) {
					// Non-short-circuit & calls substring on every slot 1..13, so each Ruki entry
					// there must be non-null with length at least 2, whatever its Dost value.
					if (Dost[i] == j & Ruki[i].substring(1, 2).equals(Mastt)) {
						FindMaxDostMast = i;
						return FindMaxDostMast;
					}
				}
			}
			return FindMaxDostMast;
		}

		/**
		 * Mirror of FindMaxDostMast: lowest Dost value wins, then lowest index; 0 when nothing
		 * matches.
		 */
		public byte FindMinDostMast(String[] Ruki, byte[] Dost, String Mastt) {
			byte FindMinDostMast = 0;
			for (byte j = 1; j <= 6; j++) {
				for (byte i = 1; i <= MaxCardsHand; i++) {
					if (Dost[i] == j & Ruki[i].substring(1, 2).equals(Mastt)) {
						FindMinDostMast = i;
						return FindMinDostMast;
					}
				}
			}
			return FindMinDostMast;
		}

		/**
		 * Prefers a card outside suit LKoz. Only if every scored card is in that suit does the
		 * second pass take any suit.
		 */
		public byte FindBig(String[] Ruki, byte[] Dost, String LKoz) {

			byte FindBig = 0;

			for (byte j = 6; j >= 1; j--) {
				for (byte i = 1; i <= MaxCardsHand; i++) {
					if (Dost[i] == j & !(Ruki[i].substring(1, 2).equals(LKoz))) {
						FindBig = i;
						return FindBig;
					}
				}
			}

			for (byte j = 6; j >= 1; j--) {
				for (byte i = 1; i <= MaxCardsHand; i++) {
					if (Dost[i] == j) {
						FindBig = i;
						return FindBig;
					}
				}
			}

			return FindBig;
		}

		/**
		 * Lowest Dost value in 1..6, first index on ties; 0 if none.
		 */
		public byte FindSmall(String[] Ruki, byte[] Dost) {

			byte FindSmall = 0;
			for (byte j = 1; j <= 6; j++) {
				for (byte i = 1; i <= MaxCardsHand; i++) {
					if (Dost[i] == j) {
						FindSmall = i;
						return FindSmall;
					}
				}
			}
			return FindSmall;
		}

		/**
		 * Result is 0..4, one per suffix that Is_CrdX accepts.
		 */
		public byte KolDost(String[] Ruki, String Card) {
			byte KolDost = 0;
			if (Is_CrdX(Ruki, Card + "ч")) {
				KolDost = 1;
			}
			if (Is_CrdX(Ruki, Card + "б")) {
				KolDost++;
			}
			if (Is_CrdX(Ruki, Card + "к")) {
				KolDost++;
			}
			if (Is_CrdX(Ruki, Card + "п")) {
				KolDost++;
			}

			return KolDost;
		}

		/**
		 * True once any one of the four suits reaches a single copy of rank Card across
		 * LBit[1..48] and Know[1..24].
		 */
		public boolean NoCards1(String[] LBit, String[] Know, String Card) {
			boolean NoCards1 = false;
			byte j1, j2, j3, j4;
			j1 = 0;
			j2 = 0;
			j3 = 0;
			j4 = 0;
			for (int i = 1; i <= 48; i++) {
				if (LBit[i].substring(0, 1).equals(Card)
						& LBit[i].substring(1, 2).equals("ч")) {
					j1++;
				}
				if (LBit[i].substring(0, 1).equals(Card)
						& LBit[i].substring(1, 2).equals("б")) {
					j2++;
				}
				if (LBit[i].substring(0, 1).equals(Card)
						& LBit[i].substring(1, 2).equals("к")) {
					j3++;
				}
				if (LBit[i].substring(0, 1).equals(Card)
						& LBit[i].substring(1, 2).equals("п")) {
					j4++;
				}
			}

			for (int i = 1; i <= 24; i++) {
				if (Know[i].substring(0, 1).equals(Card)
						& Know[i].substring(1, 2).equals("ч")) {
					j1++;
				}
				if (Know[i].substring(0, 1).equals(Card)
						& Know[i].substring(1, 2).equals("б")) {
					j2++;
				}
				if (Know[i].substring(0, 1).equals(Card)
						& Know[i].substring(1, 2).equals("к")) {
					j3++;
				}
				if (Know[i].substring(0, 1).equals(Card)
						& Know[i].substring(1, 2).equals("п")) {
					j4++;
				}
			}

			NoCards1 = (j4 >= 1) | (j3 >= 1) | (j1 >= 1) | (j2 >= 1);
			return NoCards1;
		}

		public boolean NoCards2(String[] LBit, String[] Know, String Card) {
			boolean NoCards2 = false;
			byte j1, j2, j3, j4;
			j1 = 0;
			j2 = 0;
			j3 = 0;
			j4 = 0;
			for (int i = 1; i <= 48; i++) {
				if (LBit[i].substring(0, 1).equals(Card)
						& LBit[i].substring(1, 2).equals("ч")) {
					j1++;
				}
				if (LBit[i].substring(0, 1).equals(Card)
						& LBit[i].substring(1, 2).equals("б")) {
					j2++;
				}
				if (LBit[i].substring(0, 1).equals(Card)
						& LBit[i].substring(1, 2).equals("к")) {
					j3++;
				}
				if (LBit[i].substring(0, 1).equals(Card)
						& LBit[i].substring(1, 2).equals("п")) {
					j4++;
				}
			}

			for (int i = 1; i <= 24; i++) {
				if (Know[i].substring(0, 1).equals(Card)
						& Know[i].substring(1, 2).equals("ч")) {
					j1++;
				}
				if (Know[i].substring(0, 1).equals(Card)
						& Know[i].substring(1, 2).equals("б")) {
					j2++;
				}
				if (Know[i].substring(0, 1).equals(Card)
						& Know[i].substring(1, 2).equals("к")) {
					j3++;
				}
				if (Know[i].substring(0, 1).equals(Card)
						& Know[i].substring(1, 2).equals("п")) {
					j4++;
				}
			}

			// Needs exactly two copies in one suit; a count of three does not satisfy it.
			NoCards2 = (j4 == 2) | (j3 == 2) | (j1 == 2) | (j2 == 2);
			return NoCards2;
		}

		/**
		 * Each rank counts once however often it appears, so the result is 0..5.
		 */
		public byte KolKvin(String[] Ruki, String Mastt) {
			byte KolKvin, j1, j2, j3, j4, j5;
			j1 = 0;
			j2 = 0;
			j3 = 0;
			j4 = 0;
			j5 = 0;

			for (int i = 1; i <= MaxCardsHand; i++) {
				if (Ruki[i].substring(0, 1).equals("В")
						& Ruki[i].substring(1, 2).equals(Mastt)) {
					j1 = 1;
				}
				if (Ruki[i].substring(0, 1).equals("Д")
						& Ruki[i].substring(1, 2).equals(Mastt)) {
					j2 = 1;
				}
				if (Ruki[i].substring(0, 1).equals("К")
						& Ruki[i].substring(1, 2).equals(Mastt)) {
					j3 = 1;
				}
				if (Ruki[i].substring(0, 1).equals("1")
						& Ruki[i].substring(1, 2).equals(Mastt)) {
					j4 = 1;
				}
				if (Ruki[i].substring(0, 1).equals("Т")
						& Ruki[i].substring(1, 2).equals(Mastt)) {
					j5 = 1;
				}
			}

			KolKvin = (byte) (j1 + j2 + j3 + j4 + j5);

			return KolKvin;
		}

		public boolean NoKvints(String[] LBit, String[] Know, String Mastt) {
			boolean NoKvints = false;
			byte j1, j2, j3, j4, j5;
			j1 = 0;
			j2 = 0;
			j3 = 0;
			j4 = 0;
			j5 = 0;
			for (int i = 1; i <= 48; i++) {
				if (LBit[i].substring(0, 1).equals("В")
						& LBit[i].substring(1, 2).equals(Mastt)) {
					j1++;
				}
				if (LBit[i].substring(0, 1).equals("Д")
						& LBit[i].substring(1, 2).equals(Mastt)) {
					j2++;
				}
				if (LBit[i].substring(0, 1).equals("К")
						& LBit[i].substring(1, 2).equals(Mastt)) {
					j3++;
				}
				if (LBit[i].substring(0, 1).equals("1")
						& LBit[i].substring(1, 2).equals(Mastt)) {
					j4++;
				}
				if (LBit[i].substring(0, 1).equals("Т")
						& LBit[i].substring(1, 2).equals(Mastt)) {
					j5++;
				}
			}

			for (int i = 1; i <= 24; i++) {
				if (Know[i].substring(0, 1).equals("В")
						& Know[i].substring(1, 2).equals(Mastt)) {
					j1++;
				}
				if (Know[i].substring(0, 1).equals("Д")
						& Know[i].substring(1, 2).equals(Mastt)) {
					j2++;
				}
				if (Know[i].substring(0, 1).equals("К")
						& Know[i].substring(1, 2).equals(Mastt)) {
					j3++;
				}
				if (Know[i].substring(0, 1).equals("1")
						& Know[i].substring(1, 2).equals(Mastt)) {
					j4++;
				}
				if (Know[i].substring(0, 1).equals("Т")
						& Know[i].substring(1, 2).equals(Mastt)) {
					j5++;
				}
			}

			// Same exactly-two rule as NoCards2, per rank within suit Mastt.
			NoKvints = (j5 == 2) | (j4 == 2) | (j3 == 2) | (j1 == 2) | (j2 == 2);

			return NoKvints;
		}

		/**
		 * Whole-string match; at most 72 hits, which fits a byte.
		 */
		public byte KolCrds(String[] LBit, String[] Know, String Card) {
			byte KolCrds = 0;
			for (int i = 1; i <= 48; i++) {
				if (LBit[i].equals(Card)) {
					KolCrds++;
				}
			}

			for (int i = 1; i <= 24; i++) {
				if (Know[i].equals(Card)) {
					KolCrds++;
				}
			}

			return KolCrds;
		}

		public byte KolCrdsH(String[] Ruki, String Card) {
			byte KolCrdsH = 0;
			for (int i = 1; i <= MaxCardsHand; i++) {
				if (Ruki[i].equals(Card)) {
					KolCrdsH++;
				}
			}

			return KolCrdsH;
		}

		/**
		 * Checks which hand cards may be played next toward a combination, and whether the table
		 * already holds a finished one. MyCards slots 1 to 12 and CarsOnTable slots 1 to 8 are
		 * read, so each must be non-null. Every table entry needs at least two characters, since
		 * substring(1, 2) is taken. A card is a rank character followed by a suit character, and
		 * "##" marks the first free table slot.
		 */
		public byte[] Is_Comb(String[] MyCards, String[] CarsOnTable,
				byte[] WasComb) {
			// Slot 0 is filler so the suit letters line up with k = 1 to 4.
			String[] TempHod2 = new String[5];
			TempHod2[0] = "#";
			TempHod2[1] = "ч";
			TempHod2[2] = "б";
			TempHod2[3] = "к";
			TempHod2[4] = "п";

			int i, k, Temp;
			boolean IsTide;
			byte[] Outs = new byte[5];
			byte[] Temp1 = new byte[13];
			byte[] Temp2 = new byte[13];
			byte[] Temp3 = new byte[13];
			byte[] Temp4 = new byte[13];
			byte[] Temp5 = new byte[13];
			byte[] Result = new byte[13];
			// Combination numbers checked against WasComb and recorded in Result1: 1 for two
			// "9"+Koz; k+1 and k+5 for Д with К of suit k, single or double; 10 and 11 for Вб with
			// Дп; k+11 for one rank in all four suits; k+15 for В, Д, К, 1, Т of suit k; k+19 for
			// all eight cards of one rank.
			byte[] Result1 = new byte[24];
			byte[] Result2 = new byte[37];

			Result2[36] = 0;

			for (i = 1; i <= 12; i++) {
				Result[i] = 0;
			}
			for (i = 1; i <= 23; i++) {
				Result1[i] = 0;
			}
			Result2[0] = 0;
			Temp = 0;

			for (i = 1; i <= 12; i++) {
				Temp1[i] = 0;
			}
			for (i = 1; i <= 12; i++) {
				if (MyCards[i].equals("9" + Koz)) {
					Temp = Temp + 1;
					Temp1 = Include(12, Temp1, (byte) i);
				}
			}
			// Exactly two "9"+Koz in hand on an empty table starts combination 1, and both hand
			// positions are offered.
			IsTide = Temp == 2;
			IsTide = IsTide & (CarsOnTable[1].equals("##"));
			if (!Inn(12, (byte) 1, WasComb) & IsTide) {
				Result2[0] = 1;
				for (i = 1; i <= 12; i++) {
					if (Inn(12, (byte) i, Temp1)) {
						Result = Include(12, Result, (byte) i);
					}
				}
				Result1 = Include(23, Result1, (byte) 1);
			}
			// If the table opens with one of them and one remains in hand, that card is offered to
			// finish the pair.
			if (Temp == 1 & CarsOnTable[1].equals("9" + Koz)) {
				Result2[0] = 1;
				for (i = 1; i <= 12; i++) {
					if (Inn(12, (byte) i, Temp1)) {
						Result = Include(12, Result, (byte) i);
					}
				}
			}
			// Both laid on the table marks the pair as complete.
			if (CarsOnTable[1].equals("9" + Koz)
					& CarsOnTable[2].equals("9" + Koz)) {
				Result2[36] = 1;
			}

			// АЛГОРИТМ ДЛЯ МАСТЕЙ

			for (k = 1; k <= 4; k++) {
				Temp = 0;
				int Temp11 = 0;

				for (i = 1; i <= 12; i++) {
					Temp1[i] = 0;
				}
				for (i = 1; i <= 12; i++) {
					Temp2[i] = 0;
				}
				for (i = 1; i <= 12; i++) {
					if (MyCards[i].equals("Д" + TempHod2[k])) {
						Temp = Temp + 1;
						Temp1 = Include(12, Temp1, (byte) i);
					}
				}
				for (i = 1; i <= 12; i++) {
					if (MyCards[i].equals("К" + TempHod2[k])) {
						Temp11 = Temp11 + 1;
						Temp2 = Include(12, Temp2, (byte) i);
					}
				}

				IsTide = Temp >= 1 & Temp11 >= 1;
				IsTide = IsTide & CarsOnTable[1].equals("##");
				// Starting requires both k+1 and k+5 to be undeclared, besides an empty table and
				// at least one Д and one К.
				IsTide = IsTide & !Inn(23, (byte) (k + 1), WasComb);
				if (!Inn(23, (byte) (k + 5), WasComb) & IsTide) {
					Result2[0] = 1;
					for (i = 1; i <= 12; i++) {
						if (Inn(12, (byte) i, Temp1)) {
							Result = Include(12, Result, (byte) i);
						}
					}
					// Holding exactly two of each records the double k+5, otherwise the single
					// k+1. Example: Д, Д, К gives counts 2 and 1, so k+1 is recorded.
					IsTide = (Temp == 2) & (Temp11 == 2);
					if (IsTide) {
						Result1 = Include(23, Result1, (byte) (k + 5));
					} else {
						Result1 = Include(23, Result1, (byte) (k + 1));
					}
				}
				// With the Д laid, the К cards are offered.
				if (Temp11 >= 1 & CarsOnTable[1].equals("Д" + TempHod2[k])
						& CarsOnTable[2].equals("##")) {
					Result2[0] = 1;
					for (i = 1; i <= 12; i++) {
						if (Inn(12, (byte) i, Temp2)) {
							Result = Include(12, Result, (byte) i);
						}
					}
				}
				// With Д К laid and exactly one of each in hand, the single is complete and the
				// second Д is offered to extend it to the double.
				if (Temp11 == 1 & Temp == 1
						& CarsOnTable[1].equals("Д" + TempHod2[k])
						& CarsOnTable[2].equals("К" + TempHod2[k])
						& CarsOnTable[3].equals("##")) {
					Result2[0] = 1;
					Result2[36] = 1;
					for (i = 1; i <= 12; i++) {
						if (Inn(12, (byte) i, Temp1)) {
							Result = Include(12, Result, (byte) i);
						}
					}
				}
				// If no second Д or К is in hand, the laid Д К stands as complete.
				if ((Temp11 == 0 | Temp == 0)
						& CarsOnTable[1].equals("Д" + TempHod2[k])
						& CarsOnTable[2].equals("К" + TempHod2[k])
						& CarsOnTable[3].equals("##")) {
					Result2[36] = 1;
				}
				// With Д К Д laid, the last К is offered.
				if (Temp11 == 1 & CarsOnTable[1].equals("Д" + TempHod2[k])
						& CarsOnTable[2].equals("К" + TempHod2[k])
						& CarsOnTable[3].equals("Д" + TempHod2[k])
						& CarsOnTable[4].equals("##")) {
					Result2[0] = 1;
					for (i = 1; i <= 12; i++) {
						if (Inn(12, (byte) i, Temp2)) {
							Result = Include(12, Result, (byte) i);
						}
					}
				}
				if (CarsOnTable[1].equals("Д" + TempHod2[k])
						& CarsOnTable[2].equals("К" + TempHod2[k])
						& CarsOnTable[3].equals("Д" + TempHod2[k])
						& CarsOnTable[4].equals("К" + TempHod2[k])) {
					Result2[36] = 1;
				}
			}

			// АЛГОРИТМ ДЛЯ ПИКОВОЙ ДАМЫ

			Temp = 0;
			int Temp11 = 0;

			for (i = 1; i <= 12; i++) {
				Temp1[i] = 0;
			}
			for (i = 1; i <= 12; i++) {
				Temp2[i] = 0;
			}
			for (i = 1; i <= 12; i++) {
				if (MyCards[i].equals("Вб")) {
					Temp = Temp + 1;
					Temp1 = Include(12, Temp1, (byte) i);
				}
			}
			for (i = 1; i <= 12; i++) {
				if (MyCards[i].equals("Дп")) {
					Temp11 = Temp11 + 1;
					Temp2 = Include(12, Temp2, (byte) i);
				}
			}

			// The same steps apply to Вб with Дп, numbered 10 for the single and 11 when two of
			// each are held.
			IsTide = Temp >= 1 & Temp11 >= 1;
			IsTide = IsTide & CarsOnTable[1].equals("##");
			IsTide = IsTide & !Inn(23, (byte) 10, WasComb);
			if (!Inn(23, (byte) 11, WasComb) & IsTide) {
				Result2[0] = 1;
				for (i = 1; i <= 12; i++) {
					if (Inn(12, (byte) i, Temp1)) {
						Result = Include(12, Result, (byte) i);
					}
				}
				IsTide = (Temp == 2) & (Temp11 == 2);
				if (IsTide) {
					Result1 = Include(23, Result1, (byte) 11);
				} else {
					Result1 = Include(23, Result1, (byte) 10);
				}
			}
			IsTide = Temp11 >= 1 & CarsOnTable[1].equals("Вб");
			IsTide = IsTide & CarsOnTable[2].equals("##");
			IsTide = IsTide & !Inn(23, (byte) 10, WasComb);
			if (!Inn(23, (byte) 11, WasComb) & IsTide) {
				Result2[0] = 1;
				for (i = 1; i <= 12; i++) {
					if (Inn(12, (byte) i, Temp2)) {
						Result = Include(12, Result, (byte) i);
					}
				}
			}
			if (Temp11 == 1 & Temp == 1 & CarsOnTable[1].equals("Вб")
					& CarsOnTable[2].equals("Дп") & CarsOnTable[3].equals("##")) {
				Result2[0] = 1;
				Result2[36] = 1;
				for (i = 1; i <= 12; i++) {
					if (Inn(12, (byte) i, Temp1)) {
						Result = Include(12, Result, (byte) i);
					}
				}
			}
			if ((Temp11 == 0 | Temp == 0) & CarsOnTable[1].equals("Вб")
					& CarsOnTable[2].equals("Дп") & CarsOnTable[3].equals("##")) {
				Result2[36] = 1;
			}
			if (Temp11 == 1 & CarsOnTable[1].equals("Вб")
					& CarsOnTable[2].equals("Дп") & CarsOnTable[3].equals("Вб")
					& CarsOnTable[4].equals("##")) {
				Result2[0] = 1;
				for (i = 1; i <= 12; i++) {
					if (Inn(12, (byte) i, Temp2)) {
						Result = Include(12, Result, (byte) i);
					}
				}
			}
			if (CarsOnTable[1].equals("Вб") & CarsOnTable[2].equals("Дп")
					& CarsOnTable[3].equals("Вб") & CarsOnTable[4].equals("Дп")) {
				Result2[36] = 1;
			}

			// АЛГОРИТМ ДЛЯ РОЯЛЕЙ(БЕЗ КОЗЫРЯ)

			for (k = 1; k <= 4; k++) {
				// Here k selects a rank rather than a suit.
				String Temp21 = "В";
				if (k == 1) {
					Temp21 = "В";
				}
				;
				if (k == 2) {
					Temp21 = "Д";
				}
				;
				if (k == 3) {
					Temp21 = "К";
				}
				;
				if (k == 4) {
					Temp21 = "Т";
				}
				;
				Temp = 0;
				Temp11 = 0;
				int Temp22 = 0;
				int Temp23 = 0;

				for (i = 1; i <= 12; i++) {
					Temp1[i] = 0;
				}
				for (i = 1; i <= 12; i++) {
					Temp2[i] = 0;
				}
				for (i = 1; i <= 12; i++) {
					Temp3[i] = 0;
				}
				for (i = 1; i <= 12; i++) {
					Temp4[i] = 0;
				}

				for (i = 1; i <= 12; i++) {
					if (MyCards[i].equals(Temp21 + "ч")) {
						Temp = Temp + 1;
						Temp1 = Include(12, Temp1, (byte) i);
					}
				}
				for (i = 1; i <= 12; i++) {
					if (MyCards[i].equals(Temp21 + "б")) {
						Temp11 = Temp11 + 1;
						Temp2 = Include(12, Temp2, (byte) i);
					}
				}
				for (i = 1; i <= 12; i++) {
					if (MyCards[i].equals(Temp21 + "к")) {
						Temp22 = Temp22 + 1;
						Temp3 = Include(12, Temp3, (byte) i);
					}
				}
				for (i = 1; i <= 12; i++) {
					if (MyCards[i].equals(Temp21 + "п")) {
						Temp23 = Temp23 + 1;
						Temp4 = Include(12, Temp4, (byte) i);
					}
				}

				// Holding all four suits of this rank on an empty table starts k+11. Every
				// matching hand card is offered, since any suit may open.
				IsTide = Temp >= 1 & Temp11 >= 1 & Temp22 >= 1;
				IsTide = IsTide & Temp23 >= 1;
				IsTide = IsTide & CarsOnTable[1].equals("##");
				if (!Inn(23, (byte) (k + 11), WasComb) & IsTide) {
					Result2[0] = 1;
					for (i = 1; i <= 12; i++) {
						if (Inn(12, (byte) i, Temp1)) {
							Result = Include(12, Result, (byte) i);
						}
					}
					for (i = 1; i <= 12; i++) {
						if (Inn(12, (byte) i, Temp2)) {
							Result = Include(12, Result, (byte) i);
						}
					}
					for (i = 1; i <= 12; i++) {
						if (Inn(12, (byte) i, Temp3)) {
							Result = Include(12, Result, (byte) i);
						}
					}
					for (i = 1; i <= 12; i++) {
						if (Inn(12, (byte) i, Temp4)) {
							Result = Include(12, Result, (byte) i);
						}
					}
					Result1 = Include(23, Result1, (byte) (k + 11));
				}
				// After one card is laid, the three remaining suits are offered. The blocks down
				// to the next comment cover each possible opening suit.
				IsTide = Temp11 >= 1 & Temp22 >= 1;
				IsTide = IsTide & Temp23 >= 1;
				IsTide = IsTide	& CarsOnTable[1].equals(Temp21 + "ч");
				IsTide = IsTide & CarsOnTable[2].equals("##");
				if (!Inn(23, (byte) (k + 11), WasComb) & IsTide) {
					Result2[0] = 1;
					for (i = 1; i <= 12; i++) {
						if (Inn(12, (byte) i, Temp2)) {
							Result = Include(12, Result, (byte) i);
						}
					}
					for (i = 1; i <= 12; i++) {
						if (Inn(12, (byte) i, Temp3)) {
							Result = Include(12, Result, (byte) i);
						}
					}
					for (i = 1; i <= 12; i++) {
						if (Inn(12, (byte) i, Temp4)) {
							Result = Include(12, Result, (byte) i);
						}
					}
				}

				IsTide = Temp >= 1 & Temp22 >= 1;
				IsTide = IsTide & Temp23 >= 1;
				IsTide = IsTide	& CarsOnTable[1].equals(Temp21 + "б");
				IsTide = IsTide & CarsOnTable[2].equals("##");
				if (!Inn(23, (byte) (k + 11), WasComb) & IsTide) {
					Result2[0] = 1;
					for (i = 1; i <= 12; i++) {
						if (Inn(12, (byte) i, Temp1)) {
							Result = Include(12, Result, (byte) i);
						}
					}
					for (i = 1; i <= 12; i++) {
						if (Inn(12, (byte) i, Temp3)) {
							Result = Include(12, Result, (byte) i);
						}
					}
					for (i = 1; i <= 12; i++) {
						if (Inn(12, (byte) i, Temp4)) {
							Result = Include(12, Result, (byte) i);
						}
					}
				}
				IsTide = Temp11 >= 1 & Temp >= 1;
				IsTide = IsTide & Temp23 >= 1;
				IsTide =  IsTide & CarsOnTable[1].equals(Temp21 + "к");
				IsTide = IsTide & CarsOnTable[2].equals("##");
				if (!Inn(23, (byte) (k + 11), WasComb) & IsTide) {
					Result2[0] = 1;
					for (i = 1; i <= 12; i++) {
						if (Inn(12, (byte) i, Temp1)) {
							Result = Include(12, Result, (byte) i);
						}
					}
					for (i = 1; i <= 12; i++) {
						if (Inn(12, (byte) i, Temp2)) {
							Result = Include(12, Result, (byte) i);
						}
					}
					for (i = 1; i <= 12; i++) {
						if (Inn(12, (byte) i, Temp4)) {
							Result = Include(12, Result, (byte) i);
						}
					}
				}
				IsTide = Temp22 >= 1 & Temp >= 1;
				IsTide = IsTide & Temp11 >= 1;
				IsTide = IsTide & CarsOnTable[1].equals(Temp21 + "п");
				IsTide = IsTide & CarsOnTable[2].equals("##");
				if (!Inn(23, (byte) (k + 11), WasComb) & IsTide) {
					Result2[0] = 1;
					for (i = 1; i <= 12; i++) {
						if (Inn(12, (byte) i, Temp1)) {
							Result = Include(12, Result, (byte) i);
						}
					}
					for (i = 1; i <= 12; i++) {
						if (Inn(12, (byte) i, Temp2)) {
							Result = Include(12, Result, (byte) i);
						}
					}
					for (i = 1; i <= 12; i++) {
						if (Inn(12, (byte) i, Temp3)) {
							Result = Include(12, Result, (byte) i);
						}
					}
				}

				// After two cards are laid, in either order, the two missing suits are offered.
				IsTide = Temp23 >= 1 & Temp22 >= 1;
				IsTide = IsTide & (CarsOnTable[1].equals(Temp21 + "ч")
						& CarsOnTable[2].equals(Temp21 + "б") | CarsOnTable[1]
						.equals(Temp21 + "б")
						& CarsOnTable[2].equals(Temp21 + "ч"));
				IsTide = IsTide & CarsOnTable[3].equals("##");

				if (!Inn(23, (byte) (k + 11), WasComb) & IsTide) {
					Result2[0] = 1;
					for (i = 1; i <= 12; i++) {
						if (Inn(12, (byte) i, Temp3)) {
							Result = Include(12, Result, (byte) i);
						}
					}
					for (i = 1; i <= 12; i++) {
						if (Inn(12, (byte) i, Temp4)) {
							Result = Include(12, Result, (byte) i);
						}
					}
				}
				IsTide = Temp23 >= 1 & Temp11 >= 1;
				IsTide = IsTide
						& (CarsOnTable[1].equals(Temp21 + "ч")
								& CarsOnTable[2].equals(Temp21 + "к") | CarsOnTable[1]
								.equals(Temp21 + "к")
								& CarsOnTable[2].equals(Temp21 + "ч"));
				IsTide = IsTide & CarsOnTable[3].equals("##");
				if (!Inn(23, (byte) (k + 11), WasComb) & IsTide) {
					Result2[0] = 1;
					for (i = 1; i <= 12; i++) {
						if (Inn(12, (byte) i, Temp2)) {
							Result = Include(12, Result, (byte) i);
						}
					}
					for (i = 1; i <= 12; i++) {
						if (Inn(12, (byte) i, Temp4)) {
							Result = Include(12, Result, (byte) i);
						}
					}
				}
				IsTide = Temp22 >= 1 & Temp11 >= 1;
				IsTide = IsTide
						& (CarsOnTable[1].equals(Temp21 + "ч")
								& CarsOnTable[2].equals(Temp21 + "п") | CarsOnTable[1]
								.equals(Temp21 + "п")
								& CarsOnTable[2].equals(Temp21 + "ч"));
				IsTide = IsTide & CarsOnTable[3].equals("##");
				if (!Inn(23, (byte) (k + 11), WasComb) & IsTide) {
					Result2[0] = 1;
					for (i = 1; i <= 12; i++) {
						if (Inn(12, (byte) i, Temp2)) {
							Result = Include(12, Result, (byte) i);
						}
					}
					for (i = 1; i <= 12; i++) {
						if (Inn(12, (byte) i, Temp3)) {
							Result = Include(12, Result, (byte) i);
						}
					}
				}
				IsTide = Temp23 >= 1 & Temp >= 1;
				IsTide = IsTide
						& (CarsOnTable[1].equals(Temp21 + "б")
								& CarsOnTable[2].equals(Temp21 + "к") | CarsOnTable[1]
								.equals(Temp21 + "к")
								& CarsOnTable[2].equals(Temp21 + "б"));
				IsTide = IsTide & CarsOnTable[3].equals("##");
				if (!Inn(23, (byte) (k + 11), WasComb) & IsTide) {
					Result2[0] = 1;
					for (i = 1; i <= 12; i++) {
						if (Inn(12, (byte) i, Temp1)) {
							Result = Include(12, Result, (byte) i);
						}
					}
					for (i = 1; i <= 12; i++) {
						if (Inn(12, (byte) i, Temp4)) {
							Result = Include(12, Result, (byte) i);
						}
					}
				}
				IsTide = Temp22 >= 1 & Temp >= 1;
				IsTide = IsTide
						& (CarsOnTable[1].equals(Temp21 + "б")
								& CarsOnTable[2].equals(Temp21 + "п") | CarsOnTable[1]
								.equals(Temp21 + "п")
								& CarsOnTable[2].equals(Temp21 + "б"));
				IsTide = IsTide & CarsOnTable[3].equals("##");
				if (!Inn(23, (byte) (k + 11), WasComb) & IsTide) {
					Result2[0] = 1;
					for (i = 1; i <= 12; i++) {
						if (Inn(12, (byte) i, Temp1)) {
							Result = Include(12, Result, (byte) i);
						}
					}
					for (i = 1; i <= 12; i++) {
						if (Inn(12, (byte) i, Temp3)) {
							Result = Include(12, Result, (byte) i);
						}
					}
				}
				IsTide = Temp11 >= 1 & Temp >= 1;
				IsTide = IsTide
						& (CarsOnTable[1].equals(Temp21 + "к")
								& CarsOnTable[2].equals(Temp21 + "п") | CarsOnTable[1]
								.equals(Temp21 + "п")
								& CarsOnTable[2].equals(Temp21 + "к"));
				IsTide = IsTide & CarsOnTable[3].equals("##");
				if (!Inn(23, (byte) (k + 11), WasComb) & IsTide) {
					Result2[0] = 1;
					for (i = 1; i <= 12; i++) {
						if (Inn(12, (byte) i, Temp1)) {
							Result = Include(12, Result, (byte) i);
						}
					}
					for (i = 1; i <= 12; i++) {
						if (Inn(12, (byte) i, Temp2)) {
							Result = Include(12, Result, (byte) i);
						}
					}
				}
				// Outs[s] keeps the value s only if suit s is absent from table slots 1 to 3. A
				// "##" slot yields "#" and clears nothing.
				for (i = 1; i <= 4; i++) {
					Outs[i] = (byte) i;
				}
				for (i = 1; i <= 3; i++) {
					if (CarsOnTable[i].substring(1, 2).equals("ч")) {
						Outs[1] = 0;
					}
				}
				for (i = 1; i <= 3; i++) {
					if (CarsOnTable[i].substring(1, 2).equals("б")) {
						Outs[2] = 0;
					}
				}
				for (i = 1; i <= 3; i++) {
					if (CarsOnTable[i].substring(1, 2).equals("к")) {
						Outs[3] = 0;
					}
				}
				for (i = 1; i <= 3; i++) {
					if (CarsOnTable[i].substring(1, 2).equals("п")) {
						Outs[4] = 0;
					}
				}
				// With three of this rank laid, only the suit still missing is offered. Example:
				// slots ч, к, п leave Outs[2] = 2, so only the б cards are offered.
				IsTide = Temp >= 1 & CarsOnTable[1].substring(0, 1).equals(Temp21);
				IsTide = IsTide & CarsOnTable[2].substring(0, 1).equals(Temp21);
				IsTide = IsTide & CarsOnTable[3].substring(0, 1).equals(Temp21);
				IsTide = IsTide & Outs[1] == 1;
				IsTide = IsTide & CarsOnTable[4].equals("##");
				if (!Inn(23, (byte) (k + 11), WasComb) & IsTide) {
					Result2[0] = 1;
					for (i = 1; i <= 12; i++) {
						if (Inn(12, (byte) i, Temp1)) {
							Result = Include(12, Result, (byte) i);
						}
					}
				}
				IsTide = Temp11 >= 1 & CarsOnTable[1].substring(0, 1).equals(Temp21);
				IsTide = IsTide & CarsOnTable[2].substring(0, 1).equals(Temp21);
				IsTide = IsTide & CarsOnTable[3].substring(0, 1).equals(Temp21);
				IsTide = IsTide & Outs[2] == 2;
				IsTide = IsTide & CarsOnTable[4].equals("##");
				if (!Inn(23, (byte) (k + 11), WasComb) & IsTide) {
					Result2[0] = 1;
					for (i = 1; i <= 12; i++) {
						if (Inn(12, (byte) i, Temp2)) {
							Result = Include(12, Result, (byte) i);
						}
					}
				}
				IsTide = Temp22 >= 1 & CarsOnTable[1].substring(0, 1).equals(Temp21);
				IsTide = IsTide & CarsOnTable[2].substring(0, 1).equals(Temp21);
				IsTide = IsTide & CarsOnTable[3].substring(0, 1).equals(Temp21);
				IsTide = IsTide & Outs[3] == 3;
				IsTide = IsTide & CarsOnTable[4].equals("##");
				if (!Inn(23, (byte) (k + 11), WasComb) & IsTide) {
					Result2[0] = 1;
					for (i = 1; i <= 12; i++) {
						if (Inn(12, (byte) i, Temp3)) {
							Result = Include(12, Result, (byte) i);
						}
					}
				}
				IsTide = Temp23 >= 1 & CarsOnTable[1].substring(0, 1).equals(Temp21);
				IsTide = IsTide & CarsOnTable[2].substring(0, 1).equals(Temp21);
				IsTide = IsTide & CarsOnTable[3].substring(0, 1).equals(Temp21);
				IsTide = IsTide & Outs[4] == 4;
				IsTide = IsTide & CarsOnTable[4].equals("##");
				if (!Inn(23, (byte) (k + 11), WasComb) & IsTide) {
					Result2[0] = 1;
					for (i = 1; i <= 12; i++) {
						if (Inn(12, (byte) i, Temp4)) {
							Result = Include(12, Result, (byte) i);
						}
					}
				}
				// Four of this rank laid with slot 5 free marks the combination as complete.
				IsTide = CarsOnTable[1].substring(0, 1).equals(Temp21);
				IsTide = IsTide & CarsOnTable[2].substring(0, 1).equals(Temp21);
				IsTide = IsTide & CarsOnTable[3].substring(0, 1).equals(Temp21);
				IsTide = IsTide & CarsOnTable[4].substring(0, 1).equals(Temp21);
				IsTide = IsTide & CarsOnTable[5].equals("##");
				if (!Inn(23, (byte) (k + 11), WasComb) & IsTide) {
					Result2[36] = 1;
				}
			}

			// АЛГОРИТМ ДЛЯ РОЯЛЕЙ(С КОЗЫРЕМ)

			for (k = 1; k <= 4; k++) {
				Temp = 0;
				Temp11 = 0;
				int Temp22 = 0;
				int Temp23 = 0;
				int Temp24 = 0;

				for (i = 1; i <= 12; i++) {
					Temp1[i] = 0;
				}
				for (i = 1; i <= 12; i++) {
					Temp2[i] = 0;
				}
				for (i = 1; i <= 12; i++) {
					Temp3[i] = 0;
				}
				for (i = 1; i <= 12; i++) {
					Temp4[i] = 0;
				}
				for (i = 1; i <= 12; i++) {
					Temp5[i] = 0;
				}

				for (i = 1; i <= 12; i++) {
					if (MyCards[i].equals("В" + TempHod2[k])) {
						Temp = Temp + 1;
						Temp1 = Include(12, Temp1, (byte) i);
					}
				}
				for (i = 1; i <= 12; i++) {
					if (MyCards[i].equals("Д" + TempHod2[k])) {
						Temp11 = Temp11 + 1;
						Temp2 = Include(12, Temp2, (byte) i);
					}
				}
				for (i = 1; i <= 12; i++) {
					if (MyCards[i].equals("К" + TempHod2[k])) {
						Temp22 = Temp22 + 1;
						Temp3 = Include(12, Temp3, (byte) i);
					}
				}
				for (i = 1; i <= 12; i++) {
					if (MyCards[i].equals("1" + TempHod2[k])) {
						Temp23 = Temp23 + 1;
						Temp4 = Include(12, Temp4, (byte) i);
					}
				}

				for (i = 1; i <= 12; i++) {
					if (MyCards[i].equals("Т" + TempHod2[k])) {
						Temp24 = Temp24 + 1;
						Temp5 = Include(12, Temp5, (byte) i);
					}
				}

				// Holding В, Д, К, 1 and Т of suit k on an empty table starts k+15 and offers the
				// В. The cards go down in that fixed order.
				IsTide = Temp24 >= 1 & Temp >= 1 & Temp11 >= 1 & Temp22 >= 1 & Temp23 >= 1;
				IsTide = IsTide & CarsOnTable[1].equals("##");
				if (!Inn(23, (byte) (k + 15), WasComb) & IsTide) {
					Result2[0] = 1;
					for (i = 1; i <= 12; i++) {
						if (Inn(12, (byte) i, Temp1)) {
							Result = Include(12, Result, (byte) i);
						}
					}
					Result1 = Include(23, Result1, (byte) (k + 15));
				}

				// Each following block matches the laid prefix and offers the next card of the
				// run. The later cards of the run must still be in hand.
				IsTide = Temp24 >= 1 & (Temp11 >= 1 & Temp22 >= 1 & Temp23 >= 1);
				IsTide = IsTide & CarsOnTable[1].equals("В" + TempHod2[k]);
				IsTide = IsTide & CarsOnTable[2].equals("##");

				if (!Inn(23, (byte) (k + 15), WasComb) & IsTide) {
					Result2[0] = 1;
					for (i = 1; i <= 12; i++) {
						if (Inn(12, (byte) i, Temp2)) {
							Result = Include(12, Result, (byte) i);
						}
					}
				}
				IsTide = Temp24 >= 1 & (Temp22 >= 1 & Temp23 >= 1);
				IsTide = IsTide & CarsOnTable[1].equals("В" + TempHod2[k]);
				IsTide = IsTide & CarsOnTable[2].equals("Д" + TempHod2[k]);
				IsTide = IsTide & CarsOnTable[3].equals("##");
				if (!Inn(23, (byte) (k + 15), WasComb) & IsTide) {
					Result2[0] = 1;
					for (i = 1; i <= 12; i++) {
						if (Inn(12, (byte) i, Temp3)) {
							Result = Include(12, Result, (byte) i);
						}
					}
				}
				IsTide = Temp24 >= 1 & Temp23 >= 1;
				IsTide = IsTide & CarsOnTable[1].equals("В" + TempHod2[k]);
				IsTide = IsTide & CarsOnTable[2].equals("Д" + TempHod2[k]);
				IsTide =  IsTide & CarsOnTable[3].equals("К" + TempHod2[k]);
				IsTide = IsTide & CarsOnTable[4].equals("##");
				if (!Inn(23, (byte) (k + 15), WasComb) & IsTide) {
					Result2[0] = 1;
					for (i = 1; i <= 12; i++) {
						if (Inn(12, (byte) i, Temp4)) {
							Result = Include(12, Result, (byte) i);
						}
					}
				}
				IsTide = Temp24 >= 1 & CarsOnTable[1].equals("В" + TempHod2[k]);
				IsTide = IsTide & CarsOnTable[2].equals("Д" + TempHod2[k]);
				IsTide = IsTide & CarsOnTable[3].equals("К" + TempHod2[k]);
				IsTide = IsTide & CarsOnTable[4].equals("1" + TempHod2[k]);
				IsTide = IsTide	& CarsOnTable[5].equals("##");
				if (!Inn(23, (byte) (k + 15), WasComb) & IsTide) {
					Result2[0] = 1;
					for (i = 1; i <= 12; i++) {
						if (Inn(12, (byte) i, Temp5)) {
							Result = Include(12, Result, (byte) i);
						}
					}
				}
				// All five laid in order marks the combination as complete.
				IsTide = CarsOnTable[1].equals("В" + TempHod2[k]);
				IsTide = IsTide & CarsOnTable[2].equals("Д" + TempHod2[k]);
				IsTide = IsTide & CarsOnTable[3].equals("К" + TempHod2[k]);
				IsTide = IsTide & CarsOnTable[4].equals("1" + TempHod2[k]);
				IsTide = IsTide & CarsOnTable[5].equals("Т" + TempHod2[k]);
				if (!Inn(23, (byte) (k + 15), WasComb) & IsTide) {
					Result2[36] = 1;
				}
			}

			// all eight cards of one rank, counted in the hand and on the table together

			for (k = 1; k <= 4; k++) {
				String Temp21 = "В";
				if (k == 1) {
					Temp21 = "В";
				}
				;
				if (k == 2) {
					Temp21 = "Д";
				}
				;
				if (k == 3) {
					Temp21 = "К";
				}
				;
				if (k == 4) {
					Temp21 = "Т";
				}
				;
				Temp = 0;
				Temp11 = 0;
				int Temp12 = 0;
				int Temp22 = 0;
				int Temp21n = 0;
				int Temp23 = 0;
				int Temp22n = 0;
				int Temp24 = 0;
				int Temp24nn = 0;
				for (i = 1; i <= 12; i++) {
					Temp1[i] = 0;
				}
				for (i = 1; i <= 12; i++) {
					Temp2[i] = 0;
				}
				for (i = 1; i <= 12; i++) {
					Temp3[i] = 0;
				}
				for (i = 1; i <= 12; i++) {
					Temp4[i] = 0;
				}

				for (i = 1; i <= 12; i++) {
					if (MyCards[i].equals(Temp21 + "ч")) {
						Temp = Temp + 1;
						Temp1 = Include(12, Temp1, (byte) i);
					}
				}
				for (i = 1; i <= 12; i++) {
					if (MyCards[i].equals(Temp21 + "б")) {
						Temp11 = Temp11 + 1;
						Temp2 = Include(12, Temp2, (byte) i);
					}
				}
				for (i = 1; i <= 12; i++) {
					if (MyCards[i].equals(Temp21 + "к")) {
						Temp22 = Temp22 + 1;
						Temp3 = Include(12, Temp3, (byte) i);
					}
				}
				for (i = 1; i <= 12; i++) {
					if (MyCards[i].equals(Temp21 + "п")) {
						Temp23 = Temp23 + 1;
						Temp4 = Include(12, Temp4, (byte) i);
					}
				}
				// Only table slots 1 to 8 are counted.
				for (i = 1; i <= 8; i++) {
					if (CarsOnTable[i].equals(Temp21 + "ч")) {
						Temp12 = Temp12 + 1;
					}
				}
				for (i = 1; i <= 8; i++) {
					if (CarsOnTable[i].equals(Temp21 + "б")) {
						Temp21n = Temp21n + 1;
					}
				}
				for (i = 1; i <= 8; i++) {
					if (CarsOnTable[i].equals(Temp21 + "к")) {
						Temp22n = Temp22n + 1;
					}
				}
				for (i = 1; i <= 8; i++) {
					if (CarsOnTable[i].equals(Temp21 + "п")) {
						Temp24 = Temp24 + 1;
					}
				}

				// Temp24nn counts non-empty table slots that hold a card of any other rank. The
				// combination needs this count to be zero.
				for (i = 1; i <= 8; i++) {
					IsTide = (CarsOnTable[i].equals(Temp21 + "ч"));
					IsTide = !IsTide & (!CarsOnTable[i].equals(Temp21 + "б"));
					IsTide = IsTide & (!CarsOnTable[i].equals(Temp21 + "к"));
					IsTide = IsTide	& (!CarsOnTable[i].equals(Temp21 + "п"));
					IsTide = IsTide & (!CarsOnTable[i].equals("##"));
					if (IsTide) {
						Temp24nn = Temp24nn + 1;
						Temp4 = Include(12, Temp4, (byte) i);
					}
					;
				}
				// Both variables are reused as totals. Temp21n becomes the count of this rank on
				// the table and Temp24 the count in hand.
				Temp21n = Temp12 + Temp21n + Temp22n + Temp24;
				Temp24 = Temp + Temp11 + Temp22 + Temp23;
				// Hand and table together must hold exactly eight of the rank, and k+11 must not
				// be declared. Example: five in hand and three on the table give 8 with 3 < 8, so
				// the five hand cards are offered and k+19 is recorded.
				IsTide = Temp24 + Temp21n == 8;
				IsTide = IsTide & (Temp24nn == 0);
				IsTide = IsTide & (Temp21n < 8);
				IsTide = IsTide & (!Inn(23, (byte) (k + 11), WasComb));
				if (!Inn(23, (byte) (k + 19), WasComb) & IsTide) {
					Result2[0] = 1;
					for (i = 1; i <= 12; i++) {
						if (Inn(12, (byte) i, Temp1)) {
							Result = Include(12, Result, (byte) i);
						}
					}
					for (i = 1; i <= 12; i++) {
						if (Inn(12, (byte) i, Temp2)) {
							Result = Include(12, Result, (byte) i);
						}
					}
					for (i = 1; i <= 12; i++) {
						if (Inn(12, (byte) i, Temp3)) {
							Result = Include(12, Result, (byte) i);
						}
					}
					for (i = 1; i <= 12; i++) {
						if (Inn(12, (byte) i, Temp4)) {
							Result = Include(12, Result, (byte) i);
						}
					}
					Result1 = Include(23, Result1, (byte) (k + 19));
				}
				// With all eight on the table the combination counts as complete.
				IsTide = Temp24 + Temp21n == 8;
				IsTide = IsTide & (Temp24nn == 0);
				IsTide = IsTide & (Temp21n == 8);
				IsTide = IsTide & (!Inn(23, (byte) (k + 11), WasComb));
				if (!Inn(23, (byte) (k + 19), WasComb) & IsTide) {
					Result2[36] = 1;
				}
			}

			for (i = 1; i <= 12; i++) {
				Result2[i] = Result[i];
			}
			for (i = 13; i <= 35; i++) {
				Result2[i] = Result1[i - 12];
			}

			// Result2[0] is 1 when any card is offered. Slots 1 to 12 copy Result, which holds the
			// offered hand positions. Slots 13 to 35 copy Result1 slots 1 to 23, the combination
			// numbers started in this call. Slot 36 is 1 when the table shows a completed
			// combination.
			return Result2;
		}

        // Checks the cards on the table for combinations, adds their points to the score
        // and statistics, and records the cards that became known.
        public Bitmap MakeComb (Bitmap BMIn, byte Wh, String[] Stol) {
            // проверка на комбинации

            Bitmap b1;
            // Each SayPlayers and TabPlayers call returns the bitmap to use next, so b1 is
            // reassigned after every draw.
            b1 = BMIn;

            // The resource names take W_L as a suffix, so a string must exist for every W_L value.
            // getIdentifier returns 0 for an unknown name, and getString then throws.
            String L_PinComb99 = getString(getResources().getIdentifier("L_PinComb99_" + W_L, "string", getPackageName()));
            String L_BezCombKD1 = getString(getResources().getIdentifier("L_BezCombKD1_" + W_L, "string", getPackageName()));
            String L_BezCombKD2 = getString(getResources().getIdentifier("L_BezCombKD2_" + W_L, "string", getPackageName()));
            String L_Pinocle1 = getString(getResources().getIdentifier("L_Pinocle1_" + W_L, "string", getPackageName()));
            String L_Pinocle2 = getString(getResources().getIdentifier("L_Pinocle2_" + W_L, "string", getPackageName()));
            String L_BezCombV4 = getString(getResources().getIdentifier("L_BezCombV4_" + W_L, "string", getPackageName()));
            String L_BezCombD4 = getString(getResources().getIdentifier("L_BezCombD4_" + W_L, "string", getPackageName()));
            String L_BezCombK4 = getString(getResources().getIdentifier("L_BezCombK4_" + W_L, "string", getPackageName()));
            String L_BezCombT4 = getString(getResources().getIdentifier("L_BezCombT4_" + W_L, "string", getPackageName()));
            String L_BezCombMK = getString(getResources().getIdentifier("L_BezCombMK_" + W_L, "string", getPackageName()));

            String L_PinCombV8 = getString(getResources().getIdentifier("L_PinCombV8_" + W_L, "string", getPackageName()));
            String L_PinCombD8 = getString(getResources().getIdentifier("L_PinCombD8_" + W_L, "string", getPackageName()));
            String L_PinCombK8 = getString(getResources().getIdentifier("L_PinCombK8_" + W_L, "string", getPackageName()));
            String L_PinCombT8 = getString(getResources().getIdentifier("L_PinCombT8_" + W_L, "string", getPackageName()));

            // очки за комбинацию
            int Skolko = 0;

            // проверка на козырную 9
            if (Stol[1].equals("9"+Koz)) {
                // WasCombin codes are 1 for trump nine, 2..5 for KD by suit, 6..9 for double KD,
                // 10 and 11 for single and double pinocle, 12..15 for four jacks, queens, kings
                // and aces, 16..19 for the run by suit, and 20..23 for eight of a kind.
                WasCombin[Wh] = Include(23,WasCombin[Wh],(byte) 1);
                // DSco, Statistic and WasCombin are indexed by Wh, and the only Wh values drawn
                // below are 1 and 2.
                DSco[Wh] = DSco[Wh]+20;
                b1 = SayPlayers (b1,L_PinComb99,"o",Wh);
                Skolko = 20;
                Statistic[Wh][1] = Statistic[Wh][1] + 1;
                // Column 18 collects every combination's points, so it always equals the sum of
                // the points added to DSco here.
                Statistic[Wh][18] = Statistic[Wh][18] + 20;
            }

            // проверка на KD
            if ((Stol[1].substring(0, 1).equals("Д") & Stol[2].substring(0, 1).equals("К") &
                    Stol[3].equals("##"))) {
                // The suit comes from Stol[1] alone. Any suit other than ч, б, к or п records no
                // code but still scores.
                if (Stol[1].substring(1, 2).equals("ч")) {
                    WasCombin[Wh] = Include(23,WasCombin[Wh],(byte) 2);}
                if (Stol[1].substring(1, 2).equals("б")) {
                    WasCombin[Wh] = Include(23,WasCombin[Wh],(byte) 3);}
                if (Stol[1].substring(1, 2).equals("к")) {
                    WasCombin[Wh] = Include(23,WasCombin[Wh],(byte) 4);}
                if (Stol[1].substring(1, 2).equals("п")) {
                    WasCombin[Wh] = Include(23,WasCombin[Wh],(byte) 5);}
                // A trump suit doubles the points: 20 becomes 40 here, and the Statistic column
                // moves from 2 to 3.
                if (!Stol[1].substring(1, 2).equals(Koz)) {DSco[Wh] = DSco[Wh]+20; Skolko = 20;}
                if (Stol[1].substring(1, 2).equals(Koz)) {DSco[Wh] = DSco[Wh]+40; Skolko = 40;}
                if (!Stol[1].substring(1, 2).equals(Koz)) {Statistic[Wh][2] = Statistic[Wh][2] + 1; Statistic[Wh][18] = Statistic[Wh][18] + 20;}
                if (Stol[1].substring(1, 2).equals(Koz)) {Statistic[Wh][3] = Statistic[Wh][3] + 1; Statistic[Wh][18] = Statistic[Wh][18] + 40;}
                b1 = SayPlayers (b1,L_BezCombKD1,"o",Wh);
                //*** набор известных карт ***
                if (Wh == 2) {
                    if (!Is_CrdX (KnowMan, Stol[1])) {
                        KnowMan[OchKnow] = Stol[1];
                        OchKnow++;
                    }
                    if (!Is_CrdX (KnowMan, Stol[2])) {
                        KnowMan[OchKnow] = Stol[2];
                        OchKnow++;
                    }
                }
            }

            // проверка на 2 KD
            if (((Stol[1].substring(0, 1).equals("Д") & Stol[2].substring(0, 1).equals("К")) &
                    (Stol[3].substring(0, 1).equals("Д") & Stol[4].substring(0, 1).equals("К")) &
                    Stol[5].equals("##"))) {
                if (Stol[1].substring(1, 2).equals("ч")) {
                    WasCombin[Wh] = Include(23,WasCombin[Wh],(byte) 6);}
                if (Stol[1].substring(1, 2).equals("б")) {
                    WasCombin[Wh] = Include(23,WasCombin[Wh],(byte) 7);}
                if (Stol[1].substring(1, 2).equals("к")) {
                    WasCombin[Wh] = Include(23,WasCombin[Wh],(byte) 8);}
                if (Stol[1].substring(1, 2).equals("п")) {
                    WasCombin[Wh] = Include(23,WasCombin[Wh],(byte) 9);}
                // Twice the single KD: 40 plain, 80 in trumps.
                if (!Stol[1].substring(1, 2).equals(Koz)) {DSco[Wh] = DSco[Wh]+40; Skolko = 40;}
                if (Stol[1].substring(1, 2).equals(Koz)) {DSco[Wh] = DSco[Wh]+80; Skolko = 80;}
                if (!Stol[1].substring(1, 2).equals(Koz)) {Statistic[Wh][4] = Statistic[Wh][4] + 1; Statistic[Wh][18] = Statistic[Wh][18] + 40;}
                if (Stol[1].substring(1, 2).equals(Koz)) {Statistic[Wh][5] = Statistic[Wh][5] + 1; Statistic[Wh][18] = Statistic[Wh][18] + 80;}
                b1 = SayPlayers (b1,L_BezCombKD2,"o",Wh);
                //*** набор известных карт ***
                if (Wh == 2) {
                    // Both copies are added when the first is unknown, and OchKnow moves by 2 to
                    // match.
                    if (!Is_CrdX (KnowMan, Stol[1])) {
                        KnowMan[OchKnow] = Stol[1];
                        KnowMan[OchKnow+1] = Stol[3];
                        OchKnow += 2;
                    }
                    if (!Is_CrdX (KnowMan, Stol[2])) {
                        KnowMan[OchKnow] = Stol[2];
                        KnowMan[OchKnow+1] = Stol[4];
                        OchKnow += 2;
                    }
                }
            }

            // проверка на Пиноккл
            if ((Stol[1].equals("Вб") & Stol[2].equals("Дп") & Stol[3].equals("##"))) {
                WasCombin[Wh] = Include(23,WasCombin[Wh],(byte) 10);
                DSco[Wh] = DSco[Wh]+40;
                b1 = SayPlayers (b1,L_Pinocle1,"o",Wh);
                Skolko = 40;
                Statistic[Wh][6] = Statistic[Wh][6] + 1;
                Statistic[Wh][18] = Statistic[Wh][18] + 40;
                //*** набор известных карт ***
                if (Wh == 2) {
                    if (!Is_CrdX (KnowMan, Stol[1])) {
                        KnowMan[OchKnow] = Stol[1];
                        OchKnow++;
                    }
                    if (!Is_CrdX (KnowMan, Stol[2])) {
                        KnowMan[OchKnow] = Stol[2];
                        OchKnow++;
                    }
                }
            }

            // проверка на 2 Пиноккл
            if ((Stol[1].equals("Вб") & Stol[2].equals("Дп") &  Stol[3].equals("Вб") & Stol[4].equals("Дп") )) {
                // Stol[3] being "Вб" rather than "##" is what keeps this from also matching the
                // single pinocle above.
                WasCombin[Wh] = Include(23,WasCombin[Wh],(byte) 11);
                // The double pinocle scores 400, ten times the single one's 40.
                DSco[Wh] = DSco[Wh]+400;
                b1 = SayPlayers (b1,L_Pinocle2,"o",Wh);
                Skolko = 400;
                Statistic[Wh][7] = Statistic[Wh][7] + 1;
                Statistic[Wh][18] = Statistic[Wh][18] + 400;
                //*** набор известных карт ***
                if (Wh == 2) {
                    if (!Is_CrdX (KnowMan, Stol[1])) {
                        KnowMan[OchKnow] = Stol[1];
                        KnowMan[OchKnow+1] = Stol[3];
                        OchKnow += 2;
                    }
                    if (!Is_CrdX (KnowMan, Stol[2])) {
                        KnowMan[OchKnow] = Stol[2];
                        KnowMan[OchKnow+1] = Stol[4];
                        OchKnow += 2;
                    }
                }
            }

            // проверка на 4 Валета
            if ((Stol[1].substring(0, 1).equals("В") & Stol[2].substring(0, 1).equals("В") &
                    Stol[3].substring(0, 1).equals("В") & Stol[4].substring(0, 1).equals("В") & Stol[5].equals("##") )) {
                WasCombin[Wh] = Include(23,WasCombin[Wh],(byte) 12);
                DSco[Wh] = DSco[Wh]+40;
                b1 = SayPlayers (b1,L_BezCombV4,"o",Wh);
                Skolko = 40;
                Statistic[Wh][8] = Statistic[Wh][8] + 1;
                Statistic[Wh][18] = Statistic[Wh][18] + 40;
                //*** набор известных карт ***
                if (Wh == 2) {
                    if (!Is_CrdX (KnowMan, Stol[1])) {
                        KnowMan[OchKnow] = Stol[1];
                        OchKnow++;
                    }
                    if (!Is_CrdX (KnowMan, Stol[2])) {
                        KnowMan[OchKnow] = Stol[2];
                        OchKnow++;
                    }
                    if (!Is_CrdX (KnowMan, Stol[3])) {
                        KnowMan[OchKnow] = Stol[3];
                        OchKnow++;
                    }
                    if (!Is_CrdX (KnowMan, Stol[4])) {
                        KnowMan[OchKnow] = Stol[4];
                        OchKnow++;
                    }

                }
            }

            // проверка на 4 Дам
            if ((Stol[1].substring(0, 1).equals("Д") &      Stol[2].substring(0, 1).equals("Д") &
                    Stol[3].substring(0, 1).equals("Д") &      Stol[4].substring(0, 1).equals("Д") &
                    Stol[5].equals("##") )) {
                WasCombin[Wh] = Include(23,WasCombin[Wh],(byte) 13);
                DSco[Wh] = DSco[Wh]+60;
                b1 = SayPlayers (b1,L_BezCombD4,"o",Wh);
                Skolko = 60;
                Statistic[Wh][9] = Statistic[Wh][9] + 1;
                Statistic[Wh][18] = Statistic[Wh][18] + 60;
                //*** набор известных карт ***
                if (Wh == 2) {
                    if (!Is_CrdX (KnowMan, Stol[1])) {
                        KnowMan[OchKnow] = Stol[1];
                        OchKnow++;
                    }
                    if (!Is_CrdX (KnowMan, Stol[2])) {
                        KnowMan[OchKnow] = Stol[2];
                        OchKnow++;
                    }
                    if (!Is_CrdX (KnowMan, Stol[3])) {
                        KnowMan[OchKnow] = Stol[3];
                        OchKnow++;
                    }
                    if (!Is_CrdX (KnowMan, Stol[4])) {
                        KnowMan[OchKnow] = Stol[4];
                        OchKnow++;
                    }

                }
            }

            // проверка на 4 Короля
            if ((Stol[1].substring(0, 1).equals("К") &      Stol[2].substring(0, 1).equals("К") &
                    Stol[3].substring(0, 1).equals("К") & Stol[4].substring(0, 1).equals("К") & Stol[5].equals("##") )) {
                WasCombin[Wh] = Include(23,WasCombin[Wh],(byte) 14);

                DSco[Wh] = DSco[Wh]+80;
                b1 = SayPlayers (b1,L_BezCombK4,"o",Wh);
                Skolko = 80;
                Statistic[Wh][10] = Statistic[Wh][10] + 1;
                Statistic[Wh][18] = Statistic[Wh][18] + 80;
                //*** набор известных карт ***
                if (Wh == 2) {
                    if (!Is_CrdX (KnowMan, Stol[1])) {
                        KnowMan[OchKnow] = Stol[1];
                        OchKnow++;
                    }
                    if (!Is_CrdX (KnowMan, Stol[2])) {
                        KnowMan[OchKnow] = Stol[2];
                        OchKnow++;
                    }
                    if (!Is_CrdX (KnowMan, Stol[3])) {
                        KnowMan[OchKnow] = Stol[3];
                        OchKnow++;
                    }
                    if (!Is_CrdX (KnowMan, Stol[4])) {
                        KnowMan[OchKnow] = Stol[4];
                        OchKnow++;
                    }

                }
            }

            // проверка на 4 Туза
            if ((Stol[1].substring(0, 1).equals("Т") &      Stol[2].substring(0, 1).equals("Т") &
                    Stol[3].substring(0, 1).equals("Т") & Stol[4].substring(0, 1).equals("Т") & Stol[5].equals("##") )) {
                WasCombin[Wh] = Include(23,WasCombin[Wh],(byte) 15);

                DSco[Wh] = DSco[Wh]+100;
                b1 = SayPlayers (b1,L_BezCombT4,"o",Wh);
                Skolko = 100;
                Statistic[Wh][11] = Statistic[Wh][11] + 1;
                Statistic[Wh][18] = Statistic[Wh][18] + 100;
                //*** набор известных карт ***
                if (Wh == 2) {
                    if (!Is_CrdX (KnowMan, Stol[1])) {
                        KnowMan[OchKnow] = Stol[1];
                        OchKnow++;
                    }
                    if (!Is_CrdX (KnowMan, Stol[2])) {
                        KnowMan[OchKnow] = Stol[2];
                        OchKnow++;
                    }
                    if (!Is_CrdX (KnowMan, Stol[3])) {
                        KnowMan[OchKnow] = Stol[3];
                        OchKnow++;
                    }
                    if (!Is_CrdX (KnowMan, Stol[4])) {
                        KnowMan[OchKnow] = Stol[4];
                        OchKnow++;
                    }

                }
            }

            // проверка на МК
            if ((Stol[1].substring(0, 1).equals("В") & Stol[2].substring(0, 1).equals("Д") &
                    Stol[3].substring(0, 1).equals("К") & Stol[4].substring(0, 1).equals("1") & Stol[5].substring(0, 1).equals("Т"))) {
                if (Stol[1].substring(1, 2).equals("ч")) {
                    WasCombin[Wh] = Include(23,WasCombin[Wh],(byte) 16);
                }
                if (Stol[1].substring(1, 2).equals("б")) {
                    WasCombin[Wh] = Include(23,WasCombin[Wh],(byte) 17);
                }
                if (Stol[1].substring(1, 2).equals("к")) {
                    WasCombin[Wh] = Include(23,WasCombin[Wh],(byte) 18);
                }
                if (Stol[1].substring(1, 2).equals("п")){
                    WasCombin[Wh] = Include(23,WasCombin[Wh],(byte) 19);}
                // A plain run scores 150 and a trump run 200. Statistic columns 12 and 13 split
                // the two.
                if (!Stol[1].substring(1, 2).equals(Koz)) {
                    DSco[Wh] = DSco[Wh]+150; Skolko = 150;
                }
                if (Stol[1].substring(1, 2).equals(Koz)) {
                    DSco[Wh] = DSco[Wh]+200; Skolko = 200;
                }
                if (!Stol[1].substring(1, 2).equals(Koz)) {Statistic[Wh][12] = Statistic[Wh][12] + 1; Statistic[Wh][18] = Statistic[Wh][18] + 150;}
                if (Stol[1].substring(1, 2).equals(Koz)) {Statistic[Wh][13] = Statistic[Wh][13] + 1; Statistic[Wh][18] = Statistic[Wh][18] + 200;}
                b1 = SayPlayers (b1,L_BezCombMK,"o",Wh);
                //*** набор известных карт ***
                if (Wh == 2) {
                    if (!Is_CrdX (KnowMan, Stol[1])) {
                        KnowMan[OchKnow] = Stol[1];
                        OchKnow++;
                    }
                    if (!Is_CrdX (KnowMan, Stol[2])) {
                        KnowMan[OchKnow] = Stol[2];
                        OchKnow++;
                    }
                    if (!Is_CrdX (KnowMan, Stol[3])) {
                        KnowMan[OchKnow] = Stol[3];
                        OchKnow++;
                    }
                    if (!Is_CrdX (KnowMan, Stol[4])) {
                        KnowMan[OchKnow] = Stol[4];
                        OchKnow++;
                    }
                    if (!Is_CrdX (KnowMan, Stol[5])) {
                        KnowMan[OchKnow] = Stol[5];
                        OchKnow++;
                    }
                }
            }

            // проверка на 8 Валетов
            if ((Stol[1].substring(0, 1).equals("В") & Stol[2].substring(0, 1).equals("В") &
                    Stol[3].substring(0, 1).equals("В") & Stol[4].substring(0, 1).equals("В") &
                    Stol[5].substring(0, 1).equals("В") & Stol[6].substring(0, 1).equals("В") &
                    Stol[7].substring(0, 1).equals("В") & Stol[8].substring(0, 1).equals("В"))) {
                // The points rise with rank: jacks 400, queens 600, kings 800, aces 1000.
                WasCombin[Wh] = Include(23,WasCombin[Wh],(byte) 20);
                DSco[Wh] = DSco[Wh]+400;
                b1 = SayPlayers (b1,L_PinCombV8,"o",Wh);
                Skolko = 400;
                Statistic[Wh][14] = Statistic[Wh][14] + 1;
                Statistic[Wh][18] = Statistic[Wh][18] + 400;
                //*** набор известных карт ***
                if (Wh == 2) {

                    // KolCrds counts copies of the card already in Bito or KnowMan. Each card
                    // exists twice, so the copies still missing are added: 0 seen adds two, 1 seen
                    // adds one, 2 or more adds nothing. This keeps KnowMan from counting more
                    // copies than exist.
                    byte ArMastKol = KolCrds(Bito, KnowMan, "Вч");
                    if (ArMastKol == 0) { KnowMan[OchKnow] = "Вч"; KnowMan[OchKnow+1] = "Вч"; OchKnow += 2;}
                    if (ArMastKol == 1) { KnowMan[OchKnow] = "Вч"; OchKnow++;}

                    ArMastKol = KolCrds(Bito, KnowMan, "Вб");
                    if (ArMastKol == 0) { KnowMan[OchKnow] = "Вб"; KnowMan[OchKnow+1] = "Вб"; OchKnow += 2;}
                    if (ArMastKol == 1) { KnowMan[OchKnow] = "Вб"; OchKnow++;}

                    ArMastKol = KolCrds(Bito, KnowMan, "Вк");
                    if (ArMastKol == 0) { KnowMan[OchKnow] = "Вк"; KnowMan[OchKnow+1] = "Вк"; OchKnow += 2;}
                    if (ArMastKol == 1) { KnowMan[OchKnow] = "Вк"; OchKnow++;}

                    ArMastKol = KolCrds(Bito, KnowMan, "Вп");
                    if (ArMastKol == 0) { KnowMan[OchKnow] = "Вп"; KnowMan[OchKnow+1] = "Вп"; OchKnow += 2;}
                    if (ArMastKol == 1) { KnowMan[OchKnow] = "Вп"; OchKnow++;}

                }
            }

            // проверка на 8 Дам
            if ((Stol[1].substring(0, 1).equals("Д") & Stol[2].substring(0, 1).equals("Д") &
                    Stol[3].substring(0, 1).equals("Д") & Stol[4].substring(0, 1).equals("Д") &
                    Stol[5].substring(0, 1).equals("Д") & Stol[6].substring(0, 1).equals("Д") &
                    Stol[7].substring(0, 1).equals("Д") & Stol[8].substring(0, 1).equals("Д"))) {
                WasCombin[Wh] = Include(23,WasCombin[Wh],(byte) 21);
                DSco[Wh] = DSco[Wh]+600;
                b1 = SayPlayers (b1,L_PinCombD8,"o",Wh);
                Skolko = 600;
                Statistic[Wh][15] = Statistic[Wh][15] + 1;
                Statistic[Wh][18] = Statistic[Wh][18] + 600;
                //*** набор известных карт ***
                if (Wh == 2) {

                    byte ArMastKol = KolCrds(Bito, KnowMan, "Дч");
                    if (ArMastKol == 0) { KnowMan[OchKnow] = "Дч"; KnowMan[OchKnow+1] = "Дч"; OchKnow += 2;}
                    if (ArMastKol == 1) { KnowMan[OchKnow] = "Дч"; OchKnow++;}

                    ArMastKol = KolCrds(Bito, KnowMan, "Дб");
                    if (ArMastKol == 0) { KnowMan[OchKnow] = "Дб"; KnowMan[OchKnow+1] = "Дб"; OchKnow += 2;}
                    if (ArMastKol == 1) { KnowMan[OchKnow] = "Дб"; OchKnow++;}

                    ArMastKol = KolCrds(Bito, KnowMan, "Дк");
                    if (ArMastKol == 0) { KnowMan[OchKnow] = "Дк"; KnowMan[OchKnow+1] = "Дк"; OchKnow += 2;}
                    if (ArMastKol == 1) { KnowMan[OchKnow] = "Дк"; OchKnow++;}

                    ArMastKol = KolCrds(Bito, KnowMan, "Дп");
                    if (ArMastKol == 0) { KnowMan[OchKnow] = "Дп"; KnowMan[OchKnow+1] = "Дп"; OchKnow += 2;}
                    if (ArMastKol == 1) { KnowMan[OchKnow] = "Дп"; OchKnow++;}

                }
            }

            // проверка на 8 Королей
            if ((Stol[1].substring(0, 1).equals("К") & Stol[2].substring(0, 1).equals("К") &
                    Stol[3].substring(0, 1).equals("К") & Stol[4].substring(0, 1).equals("К") &
                    Stol[5].substring(0, 1).equals("К") & Stol[6].substring(0, 1).equals("К") &
                    Stol[7].substring(0, 1).equals("К") & Stol[8].substring(0, 1).equals("К"))) {
                WasCombin[Wh] = Include(23,WasCombin[Wh],(byte) 22);
                DSco[Wh] = DSco[Wh]+800;
                b1 = SayPlayers (b1,L_PinCombK8,"o",Wh);
                Skolko = 800;
                Statistic[Wh][16] = Statistic[Wh][16] + 1;
                Statistic[Wh][18] = Statistic[Wh][18] + 800;
                //*** набор известных карт ***
                if (Wh == 2) {

                    byte ArMastKol = KolCrds(Bito, KnowMan, "Кч");
                    if (ArMastKol == 0) { KnowMan[OchKnow] = "Кч"; KnowMan[OchKnow+1] = "Кч"; OchKnow += 2;}
                    if (ArMastKol == 1) { KnowMan[OchKnow] = "Кч"; OchKnow++;}

                    ArMastKol = KolCrds(Bito, KnowMan, "Кб");
                    if (ArMastKol == 0) { KnowMan[OchKnow] = "Кб"; KnowMan[OchKnow+1] = "Кб"; OchKnow += 2;}
                    if (ArMastKol == 1) { KnowMan[OchKnow] = "Кб"; OchKnow++;}

                    ArMastKol = KolCrds(Bito, KnowMan, "Кк");
                    if (ArMastKol == 0) { KnowMan[OchKnow] = "Кк"; KnowMan[OchKnow+1] = "Кк"; OchKnow += 2;}
                    if (ArMastKol == 1) { KnowMan[OchKnow] = "Кк"; OchKnow++;}

                    ArMastKol = KolCrds(Bito, KnowMan, "Кп");
                    if (ArMastKol == 0) { KnowMan[OchKnow] = "Кп"; KnowMan[OchKnow+1] = "Кп"; OchKnow += 2;}
                    if (ArMastKol == 1) { KnowMan[OchKnow] = "Кп"; OchKnow++;}

                }
            }

            // проверка на 8 Тузов
            if ((Stol[1].substring(0, 1).equals("Т") & Stol[2].substring(0, 1).equals("Т") &
                    Stol[3].substring(0, 1).equals("Т") & Stol[4].substring(0, 1).equals("Т") &
                    Stol[5].substring(0, 1).equals("Т") & Stol[6].substring(0, 1).equals("Т") &
                    Stol[7].substring(0, 1).equals("Т") & Stol[8].substring(0, 1).equals("Т"))) {
                WasCombin[Wh] = Include(23,WasCombin[Wh],(byte) 23);
                DSco[Wh] = DSco[Wh]+1000;
                b1 = SayPlayers (b1,L_PinCombT8,"o",Wh);
                Skolko = 1000;
                Statistic[Wh][17] = Statistic[Wh][17] + 1;
                Statistic[Wh][18] = Statistic[Wh][18] + 1000;
                //*** набор известных карт ***
                if (Wh == 2) {

                    byte ArMastKol = KolCrds(Bito, KnowMan, "Тч");
                    if (ArMastKol == 0) { KnowMan[OchKnow] = "Тч"; KnowMan[OchKnow+1] = "Тч"; OchKnow += 2;}
                    if (ArMastKol == 1) { KnowMan[OchKnow] = "Тч"; OchKnow++;}

                    ArMastKol = KolCrds(Bito, KnowMan, "Тб");
                    if (ArMastKol == 0) { KnowMan[OchKnow] = "Тб"; KnowMan[OchKnow+1] = "Тб"; OchKnow += 2;}
                    if (ArMastKol == 1) { KnowMan[OchKnow] = "Тб"; OchKnow++;}

                    ArMastKol = KolCrds(Bito, KnowMan, "Тк");
                    if (ArMastKol == 0) { KnowMan[OchKnow] = "Тк"; KnowMan[OchKnow+1] = "Тк"; OchKnow += 2;}
                    if (ArMastKol == 1) { KnowMan[OchKnow] = "Тк"; OchKnow++;}

                    ArMastKol = KolCrds(Bito, KnowMan, "Тп");
                    if (ArMastKol == 0) { KnowMan[OchKnow] = "Тп"; KnowMan[OchKnow+1] = "Тп"; OchKnow += 2;}
                    if (ArMastKol == 1) { KnowMan[OchKnow] = "Тп"; OchKnow++;}

                }
            }

            // Only Wh 1 and 2 redraw the score table. The scoring player's row is drawn first with
            // Skolko, which is 0 when nothing matched. The other row gets M1 in both point slots,
            // the code for "no value".
            if (Wh == 1) {
                b1 = TabPlayers(b1,(byte) 1,Wh == 1,Geld[1],Skolko,M1,DSco[1]);
                b1 = TabPlayers(b1,(byte) 2,Wh == 2,Geld[2],M1,M1,DSco[2]);
            }

            if (Wh == 2) {
                b1 = TabPlayers(b1,(byte) 2,Wh == 2,Geld[2],Skolko,M1,DSco[2]);
                b1 = TabPlayers(b1,(byte) 1,Wh == 1,Geld[1],M1,M1,DSco[1]);
            }

            // The sound plays on every call, even when no combination matched.
            Zv_Sound (S_PlMore);

            // The result is BMIn with any declaration text and the refreshed table drawn on it.
            return b1;
        }
        /**
         * Returns false whenever Ruki lacks "В"+Mast; otherwise every group below must pass. K
         * sets the limits: with K=2, KolDost must be at most 1 in the first group and at most 2 in
         * the second.
         */
        public boolean Jacks(String Mast, byte K, String[] Ruki, String[] LBit) {
        	boolean Yes=false; byte j=0; boolean Ok1_20=true;
        	if(Is_CrdX(Ruki,"В"+Mast)) {
        		// A suit outside ч/б/к/п leaves j at 0, so the j-based codes fall back to those of
        		// "ч".
        		if(Mast.equals("ч")) j=0;
        		if(Mast.equals("б")) j=1;
        		if(Mast.equals("к")) j=2;
        		if(Mast.equals("п")) j=3;
        		if(!Mast.equals("б")) Ok1_20=true;
        		if(Mast.equals("б")) {
            		// Single & and | do not short-circuit, so every call here runs. Since & binds
            		// tighter than |, this is an OR of four AND terms. Only suit "б" gets this
            		// extra check against "Дп".
            		Ok1_20= (K>=1)&(KolCrdsH(Ruki,"В"+Mast)==1)&(Inn(23,(byte)10,WasCombin[1])|Inn(23,(byte)11,WasCombin[1])|(KolCrds(LBit,KnowMan,"Дп")==2))
            		|(KolCrdsH(Ruki,"В"+Mast)==2)&(Inn(23,(byte)10,WasCombin[1])|Inn(23,(byte)11,WasCombin[1])|(KolCrds(LBit,KnowMan,"Дп")==1))
            		|(K>=3)&(KolCrdsH(Ruki,"В"+Mast)>=1)&(Inn(23,(byte)10,WasCombin[1])|Inn(23,(byte)11,WasCombin[1])|(KolCrds(LBit,KnowMan,"Дп")==1))
            		|(K==4)&(KolCrdsH(Ruki,"В"+Mast)>=1)&(Inn(23,(byte)10,WasCombin[1])|Inn(23,(byte)11,WasCombin[1])|(KolCrds(LBit,KnowMan,"Дп")==0));
        		};
        		// Each group passes either through its Inn code or through its count limit. The
        		// codes are 12, 20 and 16+j, so 16 to 19 depending on suit.
        		Yes=( ( Inn(23,(byte)12,WasCombin[1])|(KolDost(Ruki,"В")<=K-1)|(NoCards2(LBit,KnowMan,"В")|KolCrdsH(Ruki,"В"+Mast)==2) )
        			&( Inn(23,(byte)20,WasCombin[1])|(KolDost(Ruki,"В")<=2*K-2)|(NoCards1(LBit,KnowMan,"В")) )
        			&( Inn(23,(byte)(j+16),WasCombin[1])|(KolKvin(Ruki,Mast)<=K-1)|(NoKvints(LBit,KnowMan,Mast)|(KolCrdsH(Ruki,"В"+Mast)==2) ) )
        			& Ok1_20 );
        	}
    		return Yes;
    	}
        public boolean Queens(String Mast, byte K, String[] Ruki, String[] LBit) {
            boolean Yes=false; byte j=0; boolean Ok1_20=true; boolean Ok_Q=false;
            if(Is_CrdX(Ruki,"Д"+Mast)) {
                if(Mast.equals("ч")) j=0;
                if(Mast.equals("б")) j=1;
                if(Mast.equals("к")) j=2;
                if(Mast.equals("п")) j=3;
                if(!Mast.equals("п")) {Ok1_20=true;}
                if(Mast.equals("п")) {
                    // Mirrors the "б" check in Jacks: only suit "п" is tested, against "Вб".
                    Ok1_20= (K>=1)&(KolCrdsH(Ruki,"Д"+Mast)==1)&(Inn(23,(byte)10,WasCombin[1])|Inn(23,(byte)11,WasCombin[1])|(KolCrds(LBit,KnowMan,"Вб")==2))
                    |(KolCrdsH(Ruki,"Д"+Mast)==2)&(Inn(23,(byte)10,WasCombin[1])|Inn(23,(byte)11,WasCombin[1])|(KolCrds(LBit,KnowMan,"Вб")==1))
                    |(K>=3)&(KolCrdsH(Ruki,"Д"+Mast)>=1)&(Inn(23,(byte)10,WasCombin[1])|Inn(23,(byte)11,WasCombin[1])|(KolCrds(LBit,KnowMan,"Вб")==1))
                    |(K==4)&(KolCrdsH(Ruki,"Д"+Mast)>=1)&(Inn(23,(byte)10,WasCombin[1])|Inn(23,(byte)11,WasCombin[1])|(KolCrds(LBit,KnowMan,"Вб")==0));
                };
                // Codes j+2 and j+6 span 2 to 5 and 6 to 9. Kings runs the same test against
                // "Д"+Mast instead of "К"+Mast.
                Ok_Q=(K>=1)&(KolCrdsH(Ruki,"Д"+Mast)==1)&(Inn(23,(byte)(j+2),WasCombin[1])|Inn(23,(byte)(j+6),WasCombin[1])|(KolCrds(LBit,KnowMan,"К"+Mast)==2))
                |(KolCrdsH(Ruki,"Д"+Mast)==2)&(Inn(23,(byte)(j+2),WasCombin[1])|Inn(23,(byte)(j+6),WasCombin[1])|(KolCrds(LBit,KnowMan,"К"+Mast)==1));
                // From K=3 up, this pairing check no longer blocks the result.
                if(K>=3) Ok_Q=true;
                Yes=( ( Inn(23,(byte)13,WasCombin[1])|(KolDost(Ruki,"Д")<=K-1)|(NoCards2(LBit,KnowMan,"Д")|KolCrdsH(Ruki,"Д"+Mast)==2) )
                    &( Inn(23,(byte)21,WasCombin[1])|(KolDost(Ruki,"Д")<=2*K-2)|(NoCards1(LBit,KnowMan,"Д")) )
                    &( Inn(23,(byte)(j+16),WasCombin[1])|(KolKvin(Ruki,Mast)<=K-1)|(NoKvints(LBit,KnowMan,Mast)|(KolCrdsH(Ruki,"Д"+Mast)==2) ) )
                    & Ok1_20 & Ok_Q );
            }
            return Yes;
        }
        /**
         * Same shape as Queens, but without the Ok1_20 term.
         */
        public boolean Kings(String Mast, byte K, String[] Ruki, String[] LBit) {
            boolean Yes=false; byte j=0; boolean Ok_Q=false;
            if(Is_CrdX(Ruki,"К"+Mast)) {
                if(Mast.equals("ч")) j=0;
                if(Mast.equals("б")) j=1;
                if(Mast.equals("к")) j=2;
                if(Mast.equals("п")) j=3;
                Ok_Q=(K>=1)&(KolCrdsH(Ruki,"К"+Mast)==1)&(Inn(23,(byte)(j+2),WasCombin[1])|Inn(23,(byte)(j+6),WasCombin[1])|(KolCrds(LBit,KnowMan,"Д"+Mast)==2))
                |(KolCrdsH(Ruki,"К"+Mast)==2)&(Inn(23,(byte)(j+2),WasCombin[1])|Inn(23,(byte)(j+6),WasCombin[1])|(KolCrds(LBit,KnowMan,"Д"+Mast)==1));
                if(K>=3) Ok_Q=true;
                Yes=( ( Inn(23,(byte)14,WasCombin[1])|(KolDost(Ruki,"К")<=K-1)|(NoCards2(LBit,KnowMan,"К")|KolCrdsH(Ruki,"К"+Mast)==2) )
                    &( Inn(23,(byte)22,WasCombin[1])|(KolDost(Ruki,"К")<=2*K-2)|(NoCards1(LBit,KnowMan,"К")) )
                    &( Inn(23,(byte)(j+16),WasCombin[1])|(KolKvin(Ruki,Mast)<=K-1)|(NoKvints(LBit,KnowMan,Mast)|(KolCrdsH(Ruki,"К"+Mast)==2) ) )
                    & Ok_Q );
            }
            return Yes;
        }
        /**
         * Only the per-suit group applies here.
         */
        public boolean Tens(String Mast, byte K, String[] Ruki, String[] LBit) {
            boolean Yes=false; byte j=0;
            if(Is_CrdX(Ruki,"1"+Mast)) {
                if(Mast.equals("ч")) j=0;
                if(Mast.equals("б")) j=1;
                if(Mast.equals("к")) j=2;
                if(Mast.equals("п")) j=3;
                Yes=( (Inn(23,(byte)(j+16),WasCombin[1])|(KolKvin(Ruki,Mast)<=K-1)|(NoKvints(LBit,KnowMan,Mast)|(KolCrdsH(Ruki,"1"+Mast)==2) ) ));
            }
            return Yes;
        }
        /**
         * No pairing check applies, and j feeds only code j+16.
         */
        public boolean Aces(String Mast, byte K, String[] Ruki, String[] LBit) {
            boolean Yes=false; byte j=0;
            if(Is_CrdX(Ruki,"Т"+Mast)) {
                if(Mast.equals("ч")) j=0;
                if(Mast.equals("б")) j=1;
                if(Mast.equals("к")) j=2;
                if(Mast.equals("п")) j=3;
                Yes=( ( Inn(23,(byte)15,WasCombin[1])|(KolDost(Ruki,"Т")<=K-1)|(NoCards2(LBit,KnowMan,"Т")|KolCrdsH(Ruki,"Т"+Mast)==2) )
                    &( Inn(23,(byte)23,WasCombin[1])|(KolDost(Ruki,"Т")<=2*K-2)|(NoCards1(LBit,KnowMan,"Т")) )
                    &( Inn(23,(byte)(j+16),WasCombin[1])|(KolKvin(Ruki,Mast)<=K-1)|(NoKvints(LBit,KnowMan,Mast)|(KolCrdsH(Ruki,"Т"+Mast)==2) ) ) );
            }
            return Yes;
        }

/*------------------------------------------------------------главная процедура выборки карты при ходе-----------------------------------------------------------*/
        //Функция выбора следующей карты или комбинации для игры, где параметры CardsI - список карт в руке, CardsJ - дост. показатели на каждой карте, CardsK - текущ. вес для каждой карты, HodI1 - первая карта в круге, HodJ1 - дост. первой карты, HodK1 - вес первой карты, Bito - список карт побитых, известных нам, Mast1 - козырь, Was_Comb=true - комбинация уже была
        // IntHod also reads Och, d, WasCombin, StolComb and KnowMan, and writes CardsComb and NumTest.
        public byte IntHod(String[] CardsI, byte[] CardsJ, byte[] CardsK, String HodI1, byte HodJ1, byte HodK1,String[] Bito,String Mast1,boolean Was_Comb) {

            //Объявление переменных
            String [] Masti=new String[5];
            // Slots 1 to 8 are used. Slot 0 is never written and stays null.
            String [] Combinationy=new String[9];
            // This holds 24 entries so that indices 1 to 23 fit. It is also reused for the copy of
            // Comb_res[1..12].
            byte [] Res_comb = new byte[24];
            //Масть первой карты в круге
            String MastHod= HodI1.substring(1,2);
            // This stays 0 when no rule assigns a value.
            byte IntHod=0;//Результат вызова функции
            //конец объявлений

            //Список мастей
            Masti[0]="#";Masti[1]="ч";Masti[2]="б";Masti[3]="к";Masti[4]="п";

            // Если ход первый и Och>=49
            if (Och>=49 & HodI1.equals("##")){
                //Попытаемся найти самую сильную карту
                IntHod=FindBig(CardsI,CardsJ,Mast1);
             //Конец первое условие

            //Если ход НЕ первый и Och>=49
            } else if (!HodI1.equals("##") & Och>=49){
                //Если масть хода есть, но её старшая карта не бьёт
                if (Is_Mast(CardsI,MastHod) & MaxDostMast(CardsI,CardsJ,MastHod) <= HodJ1){
                    //Выкидываем младшую в этой масти
                    IntHod=FindMinDostMast(CardsI,CardsJ,MastHod);
                //Иначе если масть есть и старшая карта бьёт
                } else if (Is_Mast(CardsI,MastHod) & MaxDostMast(CardsI,CardsJ,MastHod) > HodJ1){
                    IntHod = FindMaxDostMast(CardsI,CardsJ,MastHod);
                //Иначе если такой масти нет, но есть козырная
                } else if (!Is_Mast(CardsI,MastHod) & Is_Mast(CardsI,Mast1)){
                    //Бьём старшим козырем
                    IntHod = FindMaxDostMast(CardsI,CardsJ,Mast1);
                // Иначе если ни козыря, ни такой масти нет
                } else if (!Is_Mast(CardsI,MastHod) & !Is_Mast(CardsI,Mast1)){
                    //Находим любую младшую
                    IntHod=FindSmall(CardsI,CardsJ);
                } else {
                    // The four conditions above cover every pairing of the two Is_Mast results.
                    // This branch is reached only if repeated calls give different answers, and it
                    // then returns card position 1.
                    IntHod=1;
                }
                //Конец второе условие
            } else {
                byte[] Comb_res;
                //Ищем комбинацию, если её ещё не было, ход первый и Och<=47
   /*------------------------------------------------------------раздел комбинаций-----------------------------------------------------------*/
                if (!Was_Comb & (HodI1.equals("##") & Och<=47)) {
                    // B1 stays true until one combination is taken. Every later check is ANDed
                    // with it, so the first match in this fixed order wins: eight of a kind,
                    // double pinochle, sequences, four aces and kings, double trump marriage, four
                    // queens and jacks, pinochle, double marriage, marriages, nine of trump.
                    // Reordering the blocks changes which combination is declared.
                    boolean B1=true;
                    // Slots 1 to 8 are reset to "##" so that a combination using fewer cards
                    // leaves the rest empty. Slot 0 is never used.
                    Combinationy[1]="##";
                    Combinationy[2]="##";
                    Combinationy[3]="##";
                    Combinationy[4]="##";
                    Combinationy[5]="##";
                    Combinationy[6]="##";
                    Combinationy[7]="##";
                    Combinationy[8]="##";
                    // Comb_res is shared with the second Is_Comb call in the follow logic.
                    Comb_res=Is_Comb(CardsI,StolComb,WasCombin[1]);
                    int p;
                    // This copies Comb_res[13..35] into Res_comb[1..23], so Comb_res needs at
                    // least 36 entries. For example, Comb_res[13] lands in Res_comb[1] and
                    // Comb_res[35] in Res_comb[23]. Res_comb[0] is never written and stays 0.
                    // Every Inn call below passes 23, the number of filled slots.
                    for (p=13;p<=35;p++) {
                        Res_comb[p-12]=Comb_res[p];
                    }
                    //Если есть восемь тузов
                    if (Inn(23,(byte)23,Res_comb)& B1){
                        Combinationy[1]="Тч";
                        Combinationy[2]="Тб";
                        Combinationy[3]="Тк";
                        Combinationy[4]="Тп";
                        Combinationy[5]="Тч";
                        Combinationy[6]="Тб";
                        Combinationy[7]="Тк";
                        Combinationy[8]="Тп";
                        IntHod=23;
                        B1=false;
                    }
                    //Если есть восемь королей
                    if (Inn(23,(byte)22,Res_comb)& B1){
                        Combinationy[1]="Кч";
                        Combinationy[2]="Кб";
                        Combinationy[3]="Кк";
                        Combinationy[4]="Кп";
                        Combinationy[5]="Кч";
                        Combinationy[6]="Кб";
                        Combinationy[7]="Кк";
                        Combinationy[8]="Кп";
                        IntHod=22;
                        B1=false;
                    }
                    //Если есть восемь дам
                    if (Inn(23,(byte)21,Res_comb)& B1){
                        Combinationy[1]="Дч";
                        Combinationy[2]="Дб";
                        Combinationy[3]="Дк";
                        Combinationy[4]="Дп";
                        Combinationy[5]="Дч";
                        Combinationy[6]="Дб";
                        Combinationy[7]="Дк";
                        Combinationy[8]="Дп";
                        IntHod=21;
                        B1=false;
                    }
                    //Если есть восемь валетов
                    if (Inn(23,(byte)20,Res_comb)& B1){
                        Combinationy[1]="Вч";
                        Combinationy[2]="Вб";
                        Combinationy[3]="Вк";
                        Combinationy[4]="Вп";
                        Combinationy[5]="Вч";
                        Combinationy[6]="Вб";
                        Combinationy[7]="Вк";
                        Combinationy[8]="Вп";
                        IntHod=20;
                        B1=false;
                    }
                    //Если есть двойной пинокль
                    if (Inn(23,(byte)11,Res_comb)& B1){
                        Combinationy[1]="Вб";
                        Combinationy[2]="Дп";
                        Combinationy[3]="Вб";
                        Combinationy[4]="Дп";
                        IntHod=11;
                        B1=false;
                    }
                    //Если есть козырная последовательность
                    if ((Inn(23,(byte)16,Res_comb)& Mast1.equals("ч") | Inn(23,(byte)17,Res_comb)& Mast1.equals("б") | Inn(23,(byte)18,Res_comb)& Mast1.equals("к") | Inn(23,(byte)19,Res_comb)& Mast1.equals("п"))& B1) {
                        // A sequence fills slots 1 to 5, and slots 6 to 8 keep "##". Trump codes
                        // run 16 to 19 in suit order ч, б, к, п.
                        Combinationy[1]="В"+Mast1; Combinationy[2]="Д"+Mast1; Combinationy[3]="К"+Mast1; Combinationy[4]="1"+Mast1; Combinationy[5]="Т"+Mast1;
                        if (Mast1.equals("ч")) IntHod=16;
                        if (Mast1.equals("б")) IntHod=17;
                        if (Mast1.equals("к")) IntHod=18;
                        if (Mast1.equals("п")) IntHod=19;
                        B1=false;
                    }
                    //Если есть последовательность в другой масти
                    if ((Inn(23,(byte)16,Res_comb)|Inn(23,(byte)17,Res_comb)|Inn(23,(byte)18,Res_comb)|Inn(23,(byte)19,Res_comb))& B1){
                        // Mast1 is only the starting value. One of the four checks below always
                        // replaces it, because the condition above required at least one to be
                        // true.
                        String Mast=Mast1;
                        if (Inn(23,(byte)16,Res_comb)) Mast="ч";
                        if (Inn(23,(byte)17,Res_comb)) Mast="б";
                        if (Inn(23,(byte)18,Res_comb)) Mast="к";
                        if (Inn(23,(byte)19,Res_comb)) Mast="п";
                        Combinationy[1]="В"+Mast; Combinationy[2]="Д"+Mast; Combinationy[3]="К"+Mast; Combinationy[4]="1"+Mast; Combinationy[5]="Т"+Mast;
                        if (Mast.equals("ч")) IntHod=16;
                        if (Mast.equals("б")) IntHod=17;
                        if (Mast.equals("к")) IntHod=18;
                        if (Mast.equals("п")) IntHod=19;
                        B1=false;
                    }
                    //Если есть тузы всех мастей
                    if (Inn(23,(byte)15,Res_comb)& B1){
                        int bces=KolCrdsH(CardsI,"Тч")+KolCrdsH(CardsI,"Тб")+KolCrdsH(CardsI,"Тк")+KolCrdsH(CardsI,"Тп");
                        boolean Bo=KolCrds(Bito, KnowMan, "Тч") == 0
                                & KolCrds(Bito, KnowMan, "Тб") == 0
                                & KolCrds(Bito, KnowMan, "Тк") == 0
                                & KolCrds(Bito, KnowMan, "Тп") == 0;
                        // The four aces are held back only when Och<=43, the hand counts exactly 7
                        // of these cards, and KolCrds finds none of them in Bito or KnowMan. In
                        // every other case they are declared now with code 15, and the next check
                        // is blocked.
                        if (!((Och <= 43)&(bces==7 & Bo))) { Combinationy[1]="Тч"; Combinationy[2]="Тб"; Combinationy[3]="Тк"; Combinationy[4]="Тп"; IntHod=15; B1=false;
                        }
                    }
                    //Если есть короли всех мастей
                    if (Inn(23,(byte)14,Res_comb)& B1){
                        int bces=KolCrdsH(CardsI,"Кч")+KolCrdsH(CardsI,"Кб")+KolCrdsH(CardsI,"Кк")+KolCrdsH(CardsI,"Кп");
                        boolean Bo=KolCrds(Bito, KnowMan, "Кч") == 0
                                & KolCrds(Bito, KnowMan, "Кб") == 0
                                & KolCrds(Bito, KnowMan, "Кк") == 0
                                & KolCrds(Bito, KnowMan, "Кп") == 0;
                        if (!((Och <= 43)&(bces==7 & Bo))){ Combinationy[1]="Кч"; Combinationy[2]="Кб"; Combinationy[3]="Кк"; Combinationy[4]="Кп"; IntHod=14; B1=false;
                        }
                    }
                    //Если есть двойной козырный марьяж
                    if ((Inn(23,(byte)6,Res_comb)& Mast1.equals("ч") | Inn(23,(byte)7,Res_comb)& Mast1.equals("б") | Inn(23,(byte)8,Res_comb)& Mast1.equals("к") | Inn(23,(byte)9,Res_comb)& Mast1.equals("п")) & B1) {
                        // Double marriage codes run 6 to 9 in suit order ч, б, к, п. Each code is
                        // tested together with the matching trump suit.
                        Combinationy[1]="Д"+Mast1; Combinationy[2]="К"+Mast1; Combinationy[3]="Д"+Mast1; Combinationy[4]="К"+Mast1;
                        if (Mast1.equals("ч")) IntHod=6;
                        if (Mast1.equals("б")) IntHod=7;
                        if (Mast1.equals("к")) IntHod=8;
                        if (Mast1.equals("п")) IntHod=9;
                        B1=false;
                    }
                    //Если есть дамы всех мастей
                    if (Inn(23,(byte)13,Res_comb)& B1){
                        int bces=KolCrdsH(CardsI,"Дч")+KolCrdsH(CardsI,"Дб")+KolCrdsH(CardsI,"Дк")+KolCrdsH(CardsI,"Дп");
                        boolean Bo=KolCrds(Bito, KnowMan, "Дч") == 0
                                & KolCrds(Bito, KnowMan, "Дб") == 0
                                & KolCrds(Bito, KnowMan, "Дк") == 0
                                & KolCrds(Bito, KnowMan, "Дп") == 0;
                        if (!((Och <= 43)&(bces==7 & Bo))){ Combinationy[1]="Дч"; Combinationy[2]="Дб"; Combinationy[3]="Дк"; Combinationy[4]="Дп"; IntHod=13; B1=false;
                        }
                    }
                    //Если есть валеты всех мастей
                    if (Inn(23,(byte)12,Res_comb)& B1){
                        int bces=KolCrdsH(CardsI,"Вч")+KolCrdsH(CardsI,"Вб")+KolCrdsH(CardsI,"Вк")+KolCrdsH(CardsI,"Вп");
                        boolean Bo=KolCrds(Bito, KnowMan, "Вч") == 0
                                & KolCrds(Bito, KnowMan, "Вб") == 0
                                & KolCrds(Bito, KnowMan, "Вк") == 0
                                & KolCrds(Bito, KnowMan, "Вп") == 0;
                        if (!((Och <= 43)&(bces==7 & Bo))){ Combinationy[1]="Вч"; Combinationy[2]="Вб"; Combinationy[3]="Вк"; Combinationy[4]="Вп"; IntHod=12; B1=false;
                        }
                    }
                    //Если есть пинокль
                    if (Inn(23,(byte)10,Res_comb)& B1){
                        boolean B2;
                        boolean B3;
                        boolean B4;
                        // B2 needs both Дп in hand and no Вб seen. B3 is the same with the two
                        // cards swapped.
                        B2=(KolCrdsH(CardsI,"Дп")==2) & (KolCrds(Bito, KnowMan, "Вб")==0);
                        B3=(KolCrdsH(CardsI,"Вб")==2) & (KolCrds(Bito, KnowMan, "Дп")==0);
                        // Pinochle is held back only when Och<=43 and the hand has a pair of one
                        // of its two cards while KolCrds finds none of the other card in Bito or
                        // KnowMan. Otherwise it is declared with code 10.
                        B4=(Och<=43) & (B2|B3);
                        if (!(B4)){ Combinationy[1]="Вб"; Combinationy[2]="Дп"; IntHod=10; B1=false;}
                    }
                    //Если есть двойной марьяж в другой масти
                    if ((Inn(23,(byte)6,Res_comb)|Inn(23,(byte)7,Res_comb)|Inn(23,(byte)8,Res_comb)|Inn(23,(byte)9,Res_comb))& B1) {
                        // When several suits qualify, the last one in the order ч, б, к, п wins.
                        String Mast=Mast1;
                        if (Inn(23,(byte)6,Res_comb)) Mast="ч";
                        if (Inn(23,(byte)7,Res_comb)) Mast="б";
                        if (Inn(23,(byte)8,Res_comb)) Mast="к";
                        if (Inn(23,(byte)9,Res_comb)) Mast="п";
                        Combinationy[1]="Д"+Mast; Combinationy[2]="К"+Mast; Combinationy[3]="Д"+Mast; Combinationy[4]="К"+Mast;
                        if (Mast.equals("ч")) IntHod=6;
                        if (Mast.equals("б")) IntHod=7;
                        if (Mast.equals("к")) IntHod=8;
                        if (Mast.equals("п")) IntHod=9;
                        B1=false;
                    }
                    //Если есть козырный марьяж
                    if ((Inn(23,(byte)2,Res_comb)& Mast1.equals("ч") | Inn(23,(byte)3,Res_comb)& Mast1.equals("б") | Inn(23,(byte)4,Res_comb)& Mast1.equals("к") | Inn(23,(byte)5,Res_comb)& Mast1.equals("п"))& B1) {
                        // Single marriage codes run 2 to 5 in the same suit order, and only two
                        // slots are filled.
                        Combinationy[1]="Д"+Mast1; Combinationy[2]="К"+Mast1;
                        if (Mast1.equals("ч")) IntHod=2;
                        if (Mast1.equals("б")) IntHod=3;
                        if (Mast1.equals("к")) IntHod=4;
                        if (Mast1.equals("п")) IntHod=5;
                        B1=false;
                    }
                    //Если есть марьяж в другой масти
                    if ((Inn(23,(byte)2,Res_comb)|Inn(23,(byte)3,Res_comb)|Inn(23,(byte)4,Res_comb)|Inn(23,(byte)5,Res_comb))& B1) {
                        // This follows the same rule as the double marriage: the last qualifying
                        // suit wins, and a trump marriage was already taken above.
                        String Mast=Mast1;
                        if (Inn(23,(byte)2,Res_comb)) Mast="ч";
                        if (Inn(23,(byte)3,Res_comb)) Mast="б";
                        if (Inn(23,(byte)4,Res_comb)) Mast="к";
                        if (Inn(23,(byte)5,Res_comb)) Mast="п";
                        Combinationy[1]="Д"+Mast; Combinationy[2]="К"+Mast;
                        if (Mast.equals("ч")) IntHod=2;
                        if (Mast.equals("б")) IntHod=3;
                        if (Mast.equals("к")) IntHod=4;
                        if (Mast.equals("п")) IntHod=5;
                        B1=false;
                    }
                    // Если есть девятка козыря
                    if (Inn(23,(byte)1,Res_comb)& B1) { Combinationy[1]="9"+Mast1; Combinationy[2]="9"+Mast1; IntHod=1; }
                    // Девятка козыря в руке, а d[48] - не она
                    boolean B90=false;
                    // This check decides between returning 13 and reporting the combination.
                    boolean BVB=Is_CrdX(CardsI,"9"+Mast1);
                    // This needs d to have at least 49 entries. The check runs whether or not a
                    // combination was chosen above.
                    if (!d[48].equals("9"+Mast1) & BVB) {B90=true;}
                    // This returns 13 before CardsComb is filled and before the +20 shift. A
                    // combination picked above is therefore not reported, and 13 falls just past
                    // the last card position 12.
                    if (B90) {
                        return 13;
                    }
                    // Раскладываем коды в табло
                    for (int T=1;T<=8;T++) CardsComb[T]=Combinationy[T];
                    //Код комбинации сдвигается на 20
                    if (IntHod!=0) {
                        // Combination codes 1 to 23 are shifted into 21 to 43 so the caller can
                        // tell them from card positions 1 to 12. For example, pinochle (10) comes
                        // back as 30 and eight aces (23) as 43.
                        return (byte)(IntHod+20);
                    }
                } // Конец поиска комбинации
            /*------------------------------------------------------------Обычный ход-----------------------------------------------------------*/
                boolean TwoInOne=false;
                if (!HodI1.equals("##")) {
                    //В первую очередь бьём единственной старшей картой в масти хода, если она не козырь
                    if (!Mast1.equals(HodI1.substring(1,2))) {
                        if (6>HodJ1 & Aces(HodI1.substring(1,2),(byte)1,CardsI,Bito)) {
                            IntHod=FindCard(CardsI,"Т"+HodI1.substring(1,2));
                            // NumTest only records which rule chose the card, as section letter
                            // and показатель. The returned value does not depend on it.
                            NumTest="A-00"; return IntHod; }
                        if (5>HodJ1 & Tens(HodI1.substring(1,2),(byte)1,CardsI,Bito)) {
                            IntHod=FindCard(CardsI,"1"+HodI1.substring(1,2));
                            NumTest="A-00"; return IntHod; }
                        if (4>HodJ1 & Kings(HodI1.substring(1,2),(byte)1,CardsI,Bito)) {
                            IntHod=FindCard(CardsI,"К"+HodI1.substring(1,2));
                            NumTest="A-00"; return IntHod; }
                        if (3>HodJ1 & Queens(HodI1.substring(1,2),(byte)1,CardsI,Bito)) {
                            IntHod=FindCard(CardsI,"Д"+HodI1.substring(1,2));
                            NumTest="A-00"; return IntHod; }
                        if (2>HodJ1 & Jacks(HodI1.substring(1,2),(byte)1,CardsI,Bito)) {
                            IntHod=FindCard(CardsI,"В"+HodI1.substring(1,2));
                            NumTest="A-00"; return IntHod; }
                    }
                    //Если НЕ козырь, пробуем показатели 2 и 3
                    if (!Mast1.equals(HodI1.substring(1,2))) {
                        if (5>HodJ1 & Tens(HodI1.substring(1,2),(byte)2,CardsI,Bito)) {
                            IntHod=FindCard(CardsI,"1"+HodI1.substring(1,2));
                            NumTest="B-02"; return IntHod; }
                        if (6>HodJ1 & Aces(HodI1.substring(1,2),(byte)2,CardsI,Bito)) {
                            IntHod=FindCard(CardsI,"Т"+HodI1.substring(1,2));
                            NumTest="B-02"; return IntHod; }
                        if (5>HodJ1 & Tens(HodI1.substring(1,2),(byte)3,CardsI,Bito)) {
                            IntHod=FindCard(CardsI,"1"+HodI1.substring(1,2));
                            NumTest="B-03"; return IntHod; }
                        if (6>HodJ1 & Aces(HodI1.substring(1,2),(byte)3,CardsI,Bito)) {
                            IntHod=FindCard(CardsI,"Т"+HodI1.substring(1,2));
                            NumTest="B-03"; return IntHod; }
                    }

                    // Trumping below is tried only when the lead card is a ten ("1") or an ace
                    // ("Т").
                    boolean b1=HodI1.substring(0,1).equals("1"); //Если зашли десяткой
                    b1|=HodI1.substring(0,1).equals("Т"); //Или тузом

                    //Если масть хода не козырь - бьём козырем
                    if (!Mast1.equals(HodI1.substring(1,2)) & b1) {
                        // The nine of trump is spent first. After it, trumps with показатель 1 and
                        // then 2 are tried, lowest rank first: jack, queen, king, ten, ace.
                        if (Is_CrdX(CardsI,"9"+Mast1)) {
                            IntHod=FindCard(CardsI,"9"+Mast1);
                            NumTest="C-00"; return IntHod; }
                        for (byte T1=1;T1<=2;T1++) {
                            if (Jacks("ч",T1,CardsI,Bito) & Mast1.equals("ч")) { IntHod=FindCard(CardsI,"Вч"); NumTest="C-"+T1; return IntHod; }
                            if (Jacks("к",T1,CardsI,Bito) & Mast1.equals("к")) { IntHod=FindCard(CardsI,"Вк"); NumTest="C-"+T1; return IntHod; }
                            if (Jacks("п",T1,CardsI,Bito) & Mast1.equals("п")) { IntHod=FindCard(CardsI,"Вп"); NumTest="C-"+T1; return IntHod; }
                            if (Jacks("б",T1,CardsI,Bito) & Mast1.equals("б")) { IntHod=FindCard(CardsI,"Вб"); NumTest="C-"+T1; return IntHod; }
                            if (Queens("ч",T1,CardsI,Bito) & Mast1.equals("ч")) { IntHod=FindCard(CardsI,"Дч"); NumTest="C-"+T1; return IntHod; }
                            if (Queens("б",T1,CardsI,Bito) & Mast1.equals("б")) { IntHod=FindCard(CardsI,"Дб"); NumTest="C-"+T1; return IntHod; }
                            if (Queens("к",T1,CardsI,Bito) & Mast1.equals("к")) { IntHod=FindCard(CardsI,"Дк"); NumTest="C-"+T1; return IntHod; }
                            if (Queens("п",T1,CardsI,Bito) & Mast1.equals("п")) { IntHod=FindCard(CardsI,"Дп"); NumTest="C-"+T1; return IntHod; }
                            if (Kings("ч",T1,CardsI,Bito) & Mast1.equals("ч")) { IntHod=FindCard(CardsI,"Кч"); NumTest="C-"+T1; return IntHod; }
                            if (Kings("б",T1,CardsI,Bito) & Mast1.equals("б")) { IntHod=FindCard(CardsI,"Кб"); NumTest="C-"+T1; return IntHod; }
                            if (Kings("к",T1,CardsI,Bito) & Mast1.equals("к")) { IntHod=FindCard(CardsI,"Кк"); NumTest="C-"+T1; return IntHod; }
                            if (Kings("п",T1,CardsI,Bito) & Mast1.equals("п")) { IntHod=FindCard(CardsI,"Кп"); NumTest="C-"+T1; return IntHod; }
                            if (Tens("ч",T1,CardsI,Bito) & Mast1.equals("ч")) { IntHod=FindCard(CardsI,"1ч"); NumTest="C-"+T1; return IntHod; }
                            if (Tens("б",T1,CardsI,Bito) & Mast1.equals("б")) { IntHod=FindCard(CardsI,"1б"); NumTest="C-"+T1; return IntHod; }
                            if (Tens("к",T1,CardsI,Bito) & Mast1.equals("к")) { IntHod=FindCard(CardsI,"1к"); NumTest="C-"+T1; return IntHod; }
                            if (Tens("п",T1,CardsI,Bito) & Mast1.equals("п")) { IntHod=FindCard(CardsI,"1п"); NumTest="C-"+T1; return IntHod; }
                            if (Aces("ч",T1,CardsI,Bito) & Mast1.equals("ч")) { IntHod=FindCard(CardsI,"Тч"); NumTest="C-"+T1; return IntHod; }
                            if (Aces("б",T1,CardsI,Bito) & Mast1.equals("б")) { IntHod=FindCard(CardsI,"Тб"); NumTest="C-"+T1; return IntHod; }
                            if (Aces("к",T1,CardsI,Bito) & Mast1.equals("к")) { IntHod=FindCard(CardsI,"Тк"); NumTest="C-"+T1; return IntHod; }
                            if (Aces("п",T1,CardsI,Bito) & Mast1.equals("п")) { IntHod=FindCard(CardsI,"Тп"); NumTest="C-"+T1; return IntHod; }
                        }
                    }

                    // This second Is_Comb call refreshes Comb_res. Only its element 0 decides
                    // whether the D rules run.
                    Comb_res = Is_Comb(CardsI,StolComb,WasCombin[1]);
                    for (int t = 1; t <= 12; t++) {
                        Res_comb[t] = Comb_res[t];
                    }
                    if (Comb_res[0]==1) {
                        boolean HasNine=Is_CrdX(CardsI,"9"+Mast1);
                        // The nine of trump is thrown only on a non-trump lead.
                        if (!HodI1.substring(1,2).equals(Mast1) & HasNine) {
                            IntHod=FindCard(CardsI,"9"+Mast1); NumTest="D-00"; return IntHod; }
                        //Бьём в масти хода картой с показателем 2 или 3
                        for (byte T1 = 2; T1 <= 3; T1++) {
                            if ((2>HodJ1)&(HodI1.substring(1,2).equals("ч")&Jacks("ч",T1,CardsI,Bito))) { IntHod=FindCard(CardsI,"Вч"); NumTest="D-"+T1; return IntHod; }
                            if ((2>HodJ1)&(HodI1.substring(1,2).equals("к")&Jacks("к",T1,CardsI,Bito))) { IntHod=FindCard(CardsI,"Вк"); NumTest="D-"+T1; return IntHod; }
                            if ((2>HodJ1)&(HodI1.substring(1,2).equals("п")&Jacks("п",T1,CardsI,Bito))) { IntHod=FindCard(CardsI,"Вп"); NumTest="D-"+T1; return IntHod; }
                            if ((2>HodJ1)&(HodI1.substring(1,2).equals("б")&Jacks("б",T1,CardsI,Bito))) { IntHod=FindCard(CardsI,"Вб"); NumTest="D-"+T1; return IntHod; }
                            if ((3>HodJ1)&(HodI1.substring(1,2).equals("ч")&Queens("ч",T1,CardsI,Bito))) { IntHod=FindCard(CardsI,"Дч"); NumTest="D-"+T1; return IntHod; }
                            if ((3>HodJ1)&(HodI1.substring(1,2).equals("б")&Queens("б",T1,CardsI,Bito))) { IntHod=FindCard(CardsI,"Дб"); NumTest="D-"+T1; return IntHod; }
                            if ((3>HodJ1)&(HodI1.substring(1,2).equals("к")&Queens("к",T1,CardsI,Bito))) { IntHod=FindCard(CardsI,"Дк"); NumTest="D-"+T1; return IntHod; }
                            if ((3>HodJ1)&(HodI1.substring(1,2).equals("п")&Queens("п",T1,CardsI,Bito))) { IntHod=FindCard(CardsI,"Дп"); NumTest="D-"+T1; return IntHod; }
                            if ((4>HodJ1)&(HodI1.substring(1,2).equals("ч")&Kings("ч",T1,CardsI,Bito))) { IntHod=FindCard(CardsI,"Кч"); NumTest="D-"+T1; return IntHod; }
                            if ((4>HodJ1)&(HodI1.substring(1,2).equals("б")&Kings("б",T1,CardsI,Bito))) { IntHod=FindCard(CardsI,"Кб"); NumTest="D-"+T1; return IntHod; }
                            if ((4>HodJ1)&(HodI1.substring(1,2).equals("к")&Kings("к",T1,CardsI,Bito))) { IntHod=FindCard(CardsI,"Кк"); NumTest="D-"+T1; return IntHod; }
                            if ((4>HodJ1)&(HodI1.substring(1,2).equals("п")&Kings("п",T1,CardsI,Bito))) { IntHod=FindCard(CardsI,"Кп"); NumTest="D-"+T1; return IntHod; }
                            if ((5>HodJ1)&(HodI1.substring(1,2).equals("ч")&Tens("ч",T1,CardsI,Bito))) { IntHod=FindCard(CardsI,"1ч"); NumTest="D-"+T1; return IntHod; }
                            if ((5>HodJ1)&(HodI1.substring(1,2).equals("б")&Tens("б",T1,CardsI,Bito))) { IntHod=FindCard(CardsI,"1б"); NumTest="D-"+T1; return IntHod; }
                            if ((5>HodJ1)&(HodI1.substring(1,2).equals("к")&Tens("к",T1,CardsI,Bito))) { IntHod=FindCard(CardsI,"1к"); NumTest="D-"+T1; return IntHod; }
                            if ((5>HodJ1)&(HodI1.substring(1,2).equals("п")&Tens("п",T1,CardsI,Bito))) { IntHod=FindCard(CardsI,"1п"); NumTest="D-"+T1; return IntHod; }
                            if ((6>HodJ1)&(HodI1.substring(1,2).equals("ч")&Aces("ч",T1,CardsI,Bito))) { IntHod=FindCard(CardsI,"Тч"); NumTest="D-"+T1; return IntHod; }
                            if ((6>HodJ1)&(HodI1.substring(1,2).equals("б")&Aces("б",T1,CardsI,Bito))) { IntHod=FindCard(CardsI,"Тб"); NumTest="D-"+T1; return IntHod; }
                            if ((6>HodJ1)&(HodI1.substring(1,2).equals("к")&Aces("к",T1,CardsI,Bito))) { IntHod=FindCard(CardsI,"Тк"); NumTest="D-"+T1; return IntHod; }
                            if ((6>HodJ1)&(HodI1.substring(1,2).equals("п")&Aces("п",T1,CardsI,Bito))) { IntHod=FindCard(CardsI,"Тп"); NumTest="D-"+T1; return IntHod; }
                        }
                    }
                    TwoInOne=true;
                }
                // The lead rules go from cheapest to most valuable: non-trump показатель 1, then a
                // few extra passes when Och is 47, then low non-trump court cards, trump
                // показатель 1, non-trump tens and aces, trumps, and finally показатель 4.
                if (HodI1.equals("##") | TwoInOne) {
                    //Ищем некозырную карту с показателем 1
                    for (byte T2 = 1; T2 <= 1; T2++) {
                        //Для всех мастей
                        for (byte t3 = 1; t3 <= 4; t3++) {
                            //Для всех карт
                            for (byte t4 = 1; t4 <= 12; t4++) {
                                // CardsI and CardsJ are read at positions 1 to 12, so both need at
                                // least 13 entries, and every CardsI entry needs two characters.
                                // Masti[0] ("#") is skipped because t3 starts at 1. The outer loop
                                // runs once, with T2 equal to 1.
                                if (!Masti[t3].equals(Mast1) & CardsI[t4].substring(1,2).equals(Masti[t3]) & CardsJ[t4] == T2) { IntHod = t4; NumTest="0-01"; return IntHod; }
                            }
                        }
                    }

                    // These extra passes apply only when Och is exactly 47.
                    if (Och==47) {
                        //Некозырная с показателем от 2 до 4
                        for (byte T2 = 2; T2 <= 4; T2++) {
                            for (byte t3 = 1; t3 <= 4; t3++) {
                                for (byte t4 = 1; t4 <= 12; t4++) {
                                    if (!Masti[t3].equals(Mast1) & CardsI[t4].substring(1,2).equals(Masti[t3]) & CardsJ[t4] == T2) { IntHod = t4; NumTest="0-02"; return IntHod; }
                                }
                            }
                        }
                        //Или минимальный козырь
                        for (byte T2 = 1; T2 <= 4; T2++) {
                            // Here trumps from показатель 1 to 4 are taken ahead of non-trump
                            // cards with показатель 5 or 6.
                            for (byte t3 = 1; t3 <= 4; t3++) {
                                for (byte t4 = 1; t4 <= 12; t4++) {
                                    if (Masti[t3].equals(Mast1) & CardsI[t4].substring(1,2).equals(Masti[t3]) & CardsJ[t4] == T2) { IntHod = t4; NumTest="0-03"; return IntHod; }
                                }
                            }
                        }
                        //Или некозырная с показателем 5 или 6
                        for (byte T2 = 5; T2 <= 6; T2++) {
                            for (byte t3 = 1; t3 <= 4; t3++) {
                                for (byte t4 = 1; t4 <= 12; t4++) {
                                    if (!Masti[t3].equals(Mast1) & CardsI[t4].substring(1,2).equals(Masti[t3]) & CardsJ[t4] == T2) { IntHod = t4; NumTest="0-04"; return IntHod; }
                                }
                            }
                        }
                        //Или козырь с показателем 5 или 6
                        for (byte T2 = 5; T2 <= 6; T2++) {
                            for (byte t3 = 1; t3 <= 4; t3++) {
                                for (byte t4 = 1; t4 <= 12; t4++) {
                                    if (Masti[t3].equals(Mast1) & CardsI[t4].substring(1,2).equals(Masti[t3]) & CardsJ[t4] == T2) { IntHod = t4; NumTest="0-05"; return IntHod; }
                                }
                            }
                        }
                    }
                    //Некозырные валеты, дамы и короли с показателем до 3
                    for (byte ta = 1; ta <= 3; ta++) {
                        boolean we1 = Jacks("ч", ta, CardsI, Bito);
                        if (!Mast1.equals("ч") & we1) { IntHod = FindCard(CardsI, "Вч"); NumTest = "1-" + ta; return IntHod; }
                        boolean we2 = Jacks("к", ta, CardsI, Bito);
                        if (!Mast1.equals("к") & we2) { IntHod = FindCard(CardsI, "Вк"); NumTest = "1-" + ta; return IntHod; }
                        boolean we3 = Jacks("п", ta, CardsI, Bito);
                        if (!Mast1.equals("п") & we3) { IntHod = FindCard(CardsI, "Вп"); NumTest = "1-" + ta; return IntHod; }
                        boolean we4 = Jacks("б", ta, CardsI, Bito);
                        if (!Mast1.equals("б") & we4) { IntHod = FindCard(CardsI, "Вб"); NumTest = "1-" + ta; return IntHod; }
                        boolean we5 = Queens("ч", ta, CardsI, Bito);
                        if (!Mast1.equals("ч") & we5) { IntHod = FindCard(CardsI, "Дч"); NumTest = "1-" + ta; return IntHod; }
                        boolean we6 = Queens("б", ta, CardsI, Bito);
                        if (!Mast1.equals("б") & we6) { IntHod = FindCard(CardsI, "Дб"); NumTest = "1-" + ta; return IntHod; }
                        boolean we7 = Queens("к", ta, CardsI, Bito);
                        if (!Mast1.equals("к") & we7) { IntHod = FindCard(CardsI, "Дк"); NumTest = "1-" + ta; return IntHod; }
                        boolean we8 = Queens("п", ta, CardsI, Bito);
                        if (!Mast1.equals("п") & we8) { IntHod = FindCard(CardsI, "Дп"); NumTest = "1-" + ta; return IntHod; }
                        boolean we9 = Kings("ч", ta, CardsI, Bito);
                        if (!Mast1.equals("ч") & we9) { IntHod = FindCard(CardsI, "Кч"); NumTest = "1-" + ta; return IntHod; }
                        boolean we10 = Kings("б", ta, CardsI, Bito);
                        if (!Mast1.equals("б") & we10) { IntHod = FindCard(CardsI, "Кб"); NumTest = "1-" + ta; return IntHod; }
                        boolean we11 = Kings("к", ta, CardsI, Bito);
                        if (!Mast1.equals("к") & we11) { IntHod = FindCard(CardsI, "Кк"); NumTest = "1-" + ta; return IntHod; }
                        boolean we12 = Kings("п", ta, CardsI, Bito);
                        if (!Mast1.equals("п") & we12) { IntHod = FindCard(CardsI, "Кп"); NumTest = "1-" + ta; return IntHod; }
                    }
                    //Козырь с показателем 1
                    for (byte ta = 1; ta <= 1; ta++) {
                        for (byte t2 = 1; t2 <= 4; t2++) {
                            for (byte t3 = 1; t3 <= 12; t3++) {
                                if (Masti[t2].equals(Mast1) & CardsI[t3].substring(1,2).equals(Masti[t2]) & CardsJ[t3] == ta) { IntHod = t3; NumTest="2-00"; return IntHod; }
                            }
                        }
                    }
                    //Некозырные десятки и тузы с показателем до 3
                    for (byte T1 = 1; T1 <= 3; T1++) {
                        boolean wr1=Tens("ч",T1,CardsI,Bito);
                        if (!Mast1.equals("ч") & wr1) { IntHod=FindCard(CardsI,"1ч"); NumTest="3-"+T1; return IntHod; }
                        boolean wr2=Tens("б",T1,CardsI,Bito);
                        if (!Mast1.equals("б") & wr2) { IntHod=FindCard(CardsI,"1б"); NumTest="3-"+T1; return IntHod; }
                        boolean wr3=Tens("к",T1,CardsI,Bito);
                        if (!Mast1.equals("к") & wr3) { IntHod=FindCard(CardsI,"1к"); NumTest="3-"+T1; return IntHod; }
                        boolean wr4=Tens("п",T1,CardsI,Bito);
                        if (!Mast1.equals("п") & wr4) { IntHod=FindCard(CardsI,"1п"); NumTest="3-"+T1; return IntHod; }
                        boolean wr5=Aces("ч",T1,CardsI,Bito);
                        if (!Mast1.equals("ч") & wr5) { IntHod=FindCard(CardsI,"Тч"); NumTest="3-"+T1; return IntHod; }
                        boolean wr6=Aces("б",T1,CardsI,Bito);
                        if (!Mast1.equals("б") & wr6) { IntHod=FindCard(CardsI,"Тб"); NumTest="3-"+T1; return IntHod; }
                        boolean wr7=Aces("к",T1,CardsI,Bito);
                        if (!Mast1.equals("к") & wr7) { IntHod=FindCard(CardsI,"Тк"); NumTest="3-"+T1; return IntHod; }
                        boolean wr8=Aces("п",T1,CardsI,Bito);
                        if (!Mast1.equals("п") & wr8) { IntHod=FindCard(CardsI,"Тп"); NumTest="3-"+T1; return IntHod; }
                    }
                    //Козырные карты с показателем до 3
                    for (byte T1 = 1; T1 <= 3; T1++) {
                        if (Jacks("ч",T1,CardsI,Bito) & Mast1.equals("ч")) { IntHod=FindCard(CardsI,"Вч"); NumTest="4-"+T1; return IntHod; }
                        if (Jacks("к",T1,CardsI,Bito) & Mast1.equals("к")) { IntHod=FindCard(CardsI,"Вк"); NumTest="4-"+T1; return IntHod; }
                        if (Jacks("п",T1,CardsI,Bito) & Mast1.equals("п")) { IntHod=FindCard(CardsI,"Вп"); NumTest="4-"+T1; return IntHod; }
                        if (Jacks("б",T1,CardsI,Bito) & Mast1.equals("б")) { IntHod=FindCard(CardsI,"Вб"); NumTest="4-"+T1; return IntHod; }
                        if (Queens("ч",T1,CardsI,Bito) & Mast1.equals("ч")) { IntHod=FindCard(CardsI,"Дч"); NumTest="4-"+T1; return IntHod; }
                        if (Queens("б",T1,CardsI,Bito) & Mast1.equals("б")) { IntHod=FindCard(CardsI,"Дб"); NumTest="4-"+T1; return IntHod; }
                        if (Queens("к",T1,CardsI,Bito) & Mast1.equals("к")) { IntHod=FindCard(CardsI,"Дк"); NumTest="4-"+T1; return IntHod; }
                        if (Queens("п",T1,CardsI,Bito) & Mast1.equals("п")) { IntHod=FindCard(CardsI,"Дп"); NumTest="4-"+T1; return IntHod; }
                        if (Kings("ч",T1,CardsI,Bito) & Mast1.equals("ч")) { IntHod=FindCard(CardsI,"Кч"); NumTest="4-"+T1; return IntHod; }
                        if (Kings("б",T1,CardsI,Bito) & Mast1.equals("б")) { IntHod=FindCard(CardsI,"Кб"); NumTest="4-"+T1; return IntHod; }
                        if (Kings("к",T1,CardsI,Bito) & Mast1.equals("к")) { IntHod=FindCard(CardsI,"Кк"); NumTest="4-"+T1; return IntHod; }
                        if (Kings("п",T1,CardsI,Bito) & Mast1.equals("п")) { IntHod=FindCard(CardsI,"Кп"); NumTest="4-"+T1; return IntHod; }
                        if (Tens("ч",T1,CardsI,Bito) & Mast1.equals("ч")) { IntHod=FindCard(CardsI,"1ч"); NumTest="4-"+T1; return IntHod; }
                        if (Tens("б",T1,CardsI,Bito) & Mast1.equals("б")) { IntHod=FindCard(CardsI,"1б"); NumTest="4-"+T1; return IntHod; }
                        if (Tens("к",T1,CardsI,Bito) & Mast1.equals("к")) { IntHod=FindCard(CardsI,"1к"); NumTest="4-"+T1; return IntHod; }
                        if (Tens("п",T1,CardsI,Bito) & Mast1.equals("п")) { IntHod=FindCard(CardsI,"1п"); NumTest="4-"+T1; return IntHod; }
                        if (Aces("ч",T1,CardsI,Bito) & Mast1.equals("ч")) { IntHod=FindCard(CardsI,"Тч"); NumTest="4-"+T1; return IntHod; }
                        if (Aces("б",T1,CardsI,Bito) & Mast1.equals("б")) { IntHod=FindCard(CardsI,"Тб"); NumTest="4-"+T1; return IntHod; }
                        if (Aces("к",T1,CardsI,Bito) & Mast1.equals("к")) { IntHod=FindCard(CardsI,"Тк"); NumTest="4-"+T1; return IntHod; }
                        if (Aces("п",T1,CardsI,Bito) & Mast1.equals("п")) { IntHod=FindCard(CardsI,"Тп"); NumTest="4-"+T1; return IntHod; }
                    }
                    //Некозырные карты с показателем 4
                    for (byte T1 = 4; T1 <= 4; T1++) {
                        byte Nm=T1;
                        boolean uu1=Jacks("ч",T1,CardsI,Bito);
                        if (!Mast1.equals("ч") & uu1) { IntHod=FindCard(CardsI,"Вч"); NumTest="5-"+Nm; return IntHod; }
                        boolean uu2=Jacks("к",T1,CardsI,Bito);
                        if (!Mast1.equals("к") & uu2) { IntHod=FindCard(CardsI,"Вк"); NumTest="5-"+Nm; return IntHod; }
                        boolean uu3=Jacks("п",T1,CardsI,Bito);
                        if (!Mast1.equals("п") & uu3) { IntHod=FindCard(CardsI,"Вп"); NumTest="5-"+Nm; return IntHod; }
                        boolean uu4=Jacks("б",T1,CardsI,Bito);
                        if (!Mast1.equals("б") & uu4) { IntHod=FindCard(CardsI,"Вб"); NumTest="5-"+Nm; return IntHod; }
                        boolean uu5=Queens("ч",T1,CardsI,Bito);
                        if (!Mast1.equals("ч") & uu5) { IntHod=FindCard(CardsI,"Дч"); NumTest="5-"+Nm; return IntHod; }
                        boolean uu6=Queens("б",T1,CardsI,Bito);
                        if (!Mast1.equals("б") & uu6) { IntHod=FindCard(CardsI,"Дб"); NumTest="5-"+Nm; return IntHod; }
                        boolean uu7=Queens("к",T1,CardsI,Bito);
                        if (!Mast1.equals("к") & uu7) { IntHod=FindCard(CardsI,"Дк"); NumTest="5-"+Nm; return IntHod; }
                        boolean uu8=Queens("п",T1,CardsI,Bito);
                        if (!Mast1.equals("п") & uu8) { IntHod=FindCard(CardsI,"Дп"); NumTest="5-"+Nm; return IntHod; }
                        boolean uu9=Kings("ч",T1,CardsI,Bito);
                        if (!Mast1.equals("ч") & uu9) { IntHod=FindCard(CardsI,"Кч"); NumTest="5-"+Nm; return IntHod; }
                        boolean uu10=Kings("б",T1,CardsI,Bito);
                        if (!Mast1.equals("б") & uu10) { IntHod=FindCard(CardsI,"Кб"); NumTest="5-"+Nm; return IntHod; }
                        boolean uu11=Kings("к",T1,CardsI,Bito);
                        if (!Mast1.equals("к") & uu11) { IntHod=FindCard(CardsI,"Кк"); NumTest="5-"+Nm; return IntHod; }
                        boolean uu12=Kings("п",T1,CardsI,Bito);
                        if (!Mast1.equals("п") & uu12) { IntHod=FindCard(CardsI,"Кп"); NumTest="5-"+Nm; return IntHod; }
                        boolean uu13=Tens("ч",T1,CardsI,Bito);
                        if (!Mast1.equals("ч") & uu13) { IntHod=FindCard(CardsI,"1ч"); NumTest="5-"+Nm; return IntHod; }
                        boolean uu14=Tens("б",T1,CardsI,Bito);
                        if (!Mast1.equals("б") & uu14) { IntHod=FindCard(CardsI,"1б"); NumTest="5-"+Nm; return IntHod; }
                        boolean uu15=Tens("к",T1,CardsI,Bito);
                        if (!Mast1.equals("к") & uu15) { IntHod=FindCard(CardsI,"1к"); NumTest="5-"+Nm; return IntHod; }
                        boolean uu16=Tens("п",T1,CardsI,Bito);
                        if (!Mast1.equals("п") & uu16) { IntHod=FindCard(CardsI,"1п"); NumTest="5-"+Nm; return IntHod; }
                        boolean uu17=Aces("ч",T1,CardsI,Bito);
                        if (!Mast1.equals("ч") & uu17) { IntHod=FindCard(CardsI,"Тч"); NumTest="5-"+Nm; return IntHod; }
                        boolean uu18=Aces("б",T1,CardsI,Bito);
                        if (!Mast1.equals("б") & uu18) { IntHod=FindCard(CardsI,"Тб"); NumTest="5-"+Nm; return IntHod; }
                        boolean uu19=Aces("к",T1,CardsI,Bito);
                        if (!Mast1.equals("к") & uu19) { IntHod=FindCard(CardsI,"Тк"); NumTest="5-"+Nm; return IntHod; }
                        boolean uu20=Aces("п",T1,CardsI,Bito);
                        if (!Mast1.equals("п") & uu20) { IntHod=FindCard(CardsI,"Тп"); NumTest="5-"+Nm; return IntHod; }
                    }
                    //Козырные карты с показателем 4
                    for (byte T1 = 4; T1 <= 4; T1++) {
                        byte Nm=T1;
                        if (Jacks("ч",T1,CardsI,Bito) & Mast1.equals("ч")) { IntHod=FindCard(CardsI,"Вч"); NumTest="6-"+Nm; return IntHod; }
                        if (Jacks("к",T1,CardsI,Bito) & Mast1.equals("к")) { IntHod=FindCard(CardsI,"Вк"); NumTest="6-"+Nm; return IntHod; }
                        if (Jacks("п",T1,CardsI,Bito) & Mast1.equals("п")) { IntHod=FindCard(CardsI,"Вп"); NumTest="6-"+Nm; return IntHod; }
                        if (Jacks("б",T1,CardsI,Bito) & Mast1.equals("б")) { IntHod=FindCard(CardsI,"Вб"); NumTest="6-"+Nm; return IntHod; }
                        if (Queens("ч",T1,CardsI,Bito) & Mast1.equals("ч")) { IntHod=FindCard(CardsI,"Дч"); NumTest="6-"+Nm; return IntHod; }
                        if (Queens("б",T1,CardsI,Bito) & Mast1.equals("б")) { IntHod=FindCard(CardsI,"Дб"); NumTest="6-"+Nm; return IntHod; }
                        if (Queens("к",T1,CardsI,Bito) & Mast1.equals("к")) { IntHod=FindCard(CardsI,"Дк"); NumTest="6-"+Nm; return IntHod; }
                        if (Queens("п",T1,CardsI,Bito) & Mast1.equals("п")) { IntHod=FindCard(CardsI,"Дп"); NumTest="6-"+Nm; return IntHod; }
                        if (Kings("ч",T1,CardsI,Bito) & Mast1.equals("ч")) { IntHod=FindCard(CardsI,"Кч"); NumTest="6-"+Nm; return IntHod; }
                        if (Kings("б",T1,CardsI,Bito) & Mast1.equals("б")) { IntHod=FindCard(CardsI,"Кб"); NumTest="6-"+Nm; return IntHod; }
                        if (Kings("к",T1,CardsI,Bito) & Mast1.equals("к")) { IntHod=FindCard(CardsI,"Кк"); NumTest="6-"+Nm; return IntHod; }
                        if (Kings("п",T1,CardsI,Bito) & Mast1.equals("п")) { IntHod=FindCard(CardsI,"Кп"); NumTest="6-"+Nm; return IntHod; }
                        if (Tens("ч",T1,CardsI,Bito) & Mast1.equals("ч")) { IntHod=FindCard(CardsI,"1ч"); NumTest="6-"+Nm; return IntHod; }
                        if (Tens("б",T1,CardsI,Bito) & Mast1.equals("б")) { IntHod=FindCard(CardsI,"1б"); NumTest="6-"+Nm; return IntHod; }
                        if (Tens("к",T1,CardsI,Bito) & Mast1.equals("к")) { IntHod=FindCard(CardsI,"1к"); NumTest="6-"+Nm; return IntHod; }
                        if (Tens("п",T1,CardsI,Bito) & Mast1.equals("п")) { IntHod=FindCard(CardsI,"1п"); NumTest="6-"+Nm; return IntHod; }
                        if (Aces("ч",T1,CardsI,Bito) & Mast1.equals("ч")) { IntHod=FindCard(CardsI,"Тч"); NumTest="6-"+Nm; return IntHod; }
                        if (Aces("б",T1,CardsI,Bito) & Mast1.equals("б")) { IntHod=FindCard(CardsI,"Тб"); NumTest="6-"+Nm; return IntHod; }
                        if (Aces("к",T1,CardsI,Bito) & Mast1.equals("к")) { IntHod=FindCard(CardsI,"Тк"); NumTest="6-"+Nm; return IntHod; }
                        if (Aces("п",T1,CardsI,Bito) & Mast1.equals("п")) { IntHod=FindCard(CardsI,"Тп"); NumTest="6-"+Nm; return IntHod; }
                    }
                    // This is reached when no rule matched, and card position 1 is returned.
                    NumTest="X-00"; return 1;
                }
            }
            // Only the two Och>=49 branches reach this line. In the remaining branch, a follow
            // that returns nothing sets TwoInOne, so the lead block always runs and every path
            // through it ends in a return.
            return IntHod;
        }// Конец выборки карты при ходе IntHod

// добавляет элемент в набор, если его там ещё нет

        public byte[] Include(int max, byte[] ResArr, byte elem) {
            byte i;
            // The sets are 1-based: slot 0 is never read or copied, and ResArr must have at least
            // max + 1 elements.
            byte[] Result = new byte[max + 1];
// копируем  поэлементно массив результатов
            for (i = 1; i <= max; i++) { // нулевое не берем
                Result[i] = ResArr[i];
            }
// нет ли уже такого добавляемого?
            boolean Found = false;

            for (i = 1; i <= max; i++) {
                if (ResArr[i] == elem) {
                    Found = true;
                    break;
                }
            }
            // A value of 0 marks a free slot, so elem is written into the first zero. If no slot
            // is free, elem is dropped and the result equals the input.
            if (!Found) {
                for (i = 1; i <= max; i++) {
                    if (Result[i] == 0) {
                        Result[i] = elem;
                        break;
                    }
                }
            }
            return Result;
        }

        /**
         * This assumes exactly 20 slots (ResArr needs 21 elements). Every match is cleared to 0
         * without shifting the rest, so gaps stay where they were.
         */
        public byte[] Exclude(byte[] ResArr, byte elem) {
            byte i;
            byte[] Result = new byte[21];
// копируем  поэлементно массив результатов
            for (i = 1; i <= 20; i++) { // нулевое не берем
                Result[i] = ResArr[i];
            }

            for (i = 1; i <= 20; i++) { // обнуляем найденные
                if (ResArr[i] == elem) {
                    Result[i] = 0;
                }
            }
            return Result;
        }

        public boolean Inn(int max, byte elem, byte[] ResArr) {
            byte i;
            boolean Result = false;
            for (i = 1; i <= max; i++) {
                if (ResArr[i] == elem) {
                    Result = true;
                    break;
                }
            }
            return Result;
        }

        // отображение сообщений о не фатальной ошибке:
        public Bitmap DrawErMan(Bitmap bm) {

            Bitmap BMOut;

            String S = "";

            // The resource name is the message key plus the language suffix, e.g. W_L = 0 gives
            // "L_Err1_0". That string must exist for every language in use.
            if (GLog == 1) {
                S = getString( getResources().getIdentifier("L_Err1_"+W_L, "string", getPackageName()) );
            }
            if (GLog == 2) {
                S = getString( getResources().getIdentifier("L_Err2_"+W_L, "string", getPackageName()) );
            }
            if (GLog == 3) {
                S = getString( getResources().getIdentifier("L_Deb_Err3_"+W_L, "string", getPackageName()) );
            }

            // If O_BG is outside 1..7, both passes below use pure red.
            int cmy = Color.argb(255, 255, 0, 0);

            if (O_BG == 1) {
                cmy = Color.argb(255, 70, 0, 0);
            }
            if (O_BG == 2) {
                cmy = Color.argb(255, 0, 70, 0);
            }
            if (O_BG == 3) {
                cmy = Color.argb(255, 140, 70, 35);
            }
            if (O_BG == 4) {
                cmy = Color.argb(255, 70, 70, 0);
            }
            if (O_BG == 5) {
                cmy = Color.argb(255, 0, 70, 70);
            }
            if (O_BG == 6) {
                cmy = Color.argb(255, 0, 0, 70);
            }
            if (O_BG == 7) {
                cmy = Color.argb(255, 70, 0, 70);
            }
            // The darker shade goes first. The brighter pass is then drawn over it, shifted one
            // pixel right and down, which gives a shadow. Size 16*KK and the rise of 72*KK scale
            // together, e.g. KK = 1.5 gives a size of 24 placed 108 px above Kb[2].
            BMOut = MyWrite(bm, S, (int) (16 * KK), cmy, Ka[2], Kc[2], Kb[2] - (int) (72 * KK), (byte) 1);

            if (O_BG == 1) {
                cmy = Color.argb(255, 220, 0, 0);
            }
            if (O_BG == 2) {
                cmy = Color.argb(255, 0, 220, 0);
            }
            if (O_BG == 3) {
                cmy = Color.argb(255, 255, 128, 64);
            }
            if (O_BG == 4) {
                cmy = Color.argb(255, 220, 220, 0);
            }
            if (O_BG == 5) {
                cmy = Color.argb(255, 0, 220, 220);
            }
            if (O_BG == 6) {
                cmy = Color.argb(255, 0, 150, 220);
            }
            if (O_BG == 7) {
                cmy = Color.argb(255, 220, 0, 220);
            }

            bm = MyWrite(BMOut, S, (int) (16 * KK), cmy, Ka[2] + 1, Kc[2] + 1, Kb[2] - (int) (72 * KK) + 1, (byte) 1);

            return bm;

        }

/**
 * Draws one frame onto BMIn7 and advances the deal state held in XX (phase), YY and ZZ (sub-steps)
 * and Move (a card is in flight). Branches that start or continue an animation call invalidate()
 * and return, so the next frame resumes from the updated state.
 */
public Bitmap DrawGame(Bitmap BMIn7) {
      // получаем холст для заданного изображения
      Canvas canvas = new Canvas(BMIn7);

      // создаем инструмент для рисования
      Paint p = new Paint();
      p.setAntiAlias(true);
      p.setDither(true);
      p.setFilterBitmap(true);

      // рисуем фон
         canvas.drawBitmap(BMBG, 0, 0, null);

	    int[] LKoIm = new int[14];
	    TCards1 Cards1 = new TCards1();
	    Cards1.CaI = new String[14];
	    Cards1.CaJ = new byte[14];
	    Cards1.CaK = new byte[14];

	    // Resource names are built with W_L as a suffix. A name with no string resource yields id
	    // 0, and getString then throws.
	    String SS71=getString(getResources().getIdentifier("L_Begin_Kon_"+W_L, "string", getPackageName()));
	    String SSCha7=getString(getResources().getIdentifier("L_Zam9_"+W_L, "string", getPackageName()));
	    String SSShow=getString(getResources().getIdentifier("L_ShowComb_"+W_L, "string", getPackageName()));
	    String SSMake=getString(getResources().getIdentifier("L_BezMake_"+W_L, "string", getPackageName()));
	    String SSNext=getString(getResources().getIdentifier("L_NextBullet_"+W_L, "string", getPackageName()));
	    String SS8=getString(getResources().getIdentifier("L_Exit_To_Menu_"+W_L, "string", getPackageName()));
	    String SS;

	    	// NadoWait pauses this frame once (1 = 1000 ms, 2 = 300 ms, 3 = 2000 ms) and is then
	    	// reset to 0, so the pause is not repeated. The sleep blocks the thread that draws.
	    	if (NadoWait == 1) try {Thread.sleep(1000);} catch (InterruptedException e) {}
	    	if (NadoWait == 1) NadoWait = 0;
	    	if (NadoWait == 2) try {Thread.sleep(300);} catch (InterruptedException e) {}
	    	if (NadoWait == 2) NadoWait = 0;
	    	if (NadoWait == 3) try {Thread.sleep(2000);} catch (InterruptedException e) {}
	    	if (NadoWait == 3) NadoWait = 0;

	    	if (XX == 0) {
	    		if (YY == 1) {
					for (byte i=1;i<=2;i++) {Geld[i]=0;}
	    			Pula=1;
	    			Win=0;

						if (!GAMES.AcGameOn) {
	    			// (Kon+1)%2+1 maps an odd count to player 1 and an even one to player 2, e.g.
	    			// Kon 3 gives 1 and Kon 4 gives 2.
	    			N1=(byte) ((Kon[NPlayer]+1)%2+1);
						} else {
							N1=(byte) ((CARDS0.AcGame.KonL+1)%2+1);
						}
				}
	    		if (YY == 2) {
	    			Pula++;
	    			// The next deal is led by the player who did not win the previous one.
	    			if (Win==1) N1=2; else N1=1;}

	    		Names[1]="PC";
					if (!GAMES.AcGameOn) {
						Names[2] = Players[NPlayer][1];
					} else {
						Names[2] = GAMES.AcUser.Nick;
					}

	    		b1();

				byte i, j;
				// Hands are 1-based with 13 slots, because a hand briefly holds 13 cards after
				// drawing. "##" with 99 marks an empty slot.
				for (i = 1; i <= MaxCardsHand; i++) {cards_i[1][i] = "##"; cards_j[1][i] = 99; cards_k[1][i] = 99;}
				for (i = 1; i <= MaxCardsHand; i++) {cards_i[2][i] = "##"; cards_j[2][i] = 99; cards_k[2][i] = 99;}
		         	for (i = 1; i <= 48; i++) Bito[i] = "##";
		        	// d[1..12] go to player 1 and d[13..24] to player 2. Drawing continues from
		        	// Och = 25.
		        	for (i = 1; i <= 12; i++) {cards_i [1][i]=d [i];cards_j [1][i]=e [i];cards_k [1][i]=q [i];}
		        	for (i = 13; i <= 24; i++) {cards_i [2][i-12]=d [i];cards_j [2][i-12]=e [i];cards_k [2][i-12]=q [i];}
	    		for (i = 1; i <= 2; i++) Kol_Cards[i] = 12;
	            	CARDSIND.WasStatInd = false;
	            	for (i = 1; i <= 2; i++) for (j = 1; j <= 18; j++) {
	            		Statistic[i][j] = 0;
	            	}
	            	// YY 0: a redraw before Begin deals again, but keeps the game totals, deal number
	            	// and leader.
	            	YY = 0;
	            	ZZ = 1;
	            	for (i = 1; i <= 2; i++) DSco[i] = 0;
	            	// A card string is rank then suit, so index 1 is the suit. d[48] is the card
	            	// under the deck and sets the trump suit.
	            	Koz = d [48].substring(1, 2);
	            	Och = 25;
	            	Och_Bito = 1;
	    		OchKnow=1;
				NumTest = "";
	    		Num_h=1;
	    		Move=false;
	    		Number_Hod=1;
	    		Win=0;
	    		FHod=N1;
	    		Hod=FHod;
	    		HodWas=Hod;
	    		WasBulk=false;
	    		RedItog=false;
	    		CanToMenu=false;
	    		WasComb=false;

				XX=0;
				for (i = 1; i <= 8; i++) {StolComb[i] = "##";}
				for (i = 1; i <= 24; i++) {KnowMan[i] = "##";}
	    		for (i = 1; i <= 23; i++) WasCombin[1][i] = 0;
				for (i = 1; i <= 23; i++) WasCombin[2][i] = 0;
				for (i = 1; i <= 9; i++) {ChooseI[i] = "##"; ChooseJ[i] = 99; ChooseK[i] = 99;}
		        	for (i = 1; i <= 2; i++) {Karta_Hod [i]="##"; Dost_Hod [i]=99; Dost_HodQ [i]=99;}

	 		    BMIn7 = Popup(BMIn7);

	 		   	for (i = 1; i <= 2; i++) {
							// Porydok returns the hand sorted and compacted. Only 12 slots are
							// copied because each hand holds 12 cards now.
							Cards1 = Porydok(cards_i[i], cards_j[i], cards_k[i], (byte) 0, (byte) 2, Koz);
							for (j = 1; j <= 12; j++) {
								cards_i[i][j] = Cards1.CaI[j];
								cards_j[i][j] = Cards1.CaJ[j];
								cards_k[i][j] = Cards1.CaK[j];
								Kol_Cards[i] = Cards1.KolC;
							}

	            		// Only player 2's hand is drawn face up, unless TestOpenX is set.
	            		BMIn7 = DrawCards(BMIn7,cards_i[i], i==2,TestOpenX, i, Kol_Cards[i]);
	            	}

	             	Zv_Sound(S_TasoKo);

		     			try {Thread.sleep(200);} catch (InterruptedException e) {}

	          	for (i = 1; i <= 2; i++) {
		     			BMIn7 = SayPlayers(BMIn7, Names[i], "y", i);
		     		}
	            	BMIn7 = DrawButton(BMIn7, xBtn7, yBtn7, xBtn7+KnopL, yBtn7+KnopH, SS71, "", "", "red", 0, true);
		     		BMIn7 = DrawButton(BMIn7, xBtn8, yBtn8, xBtn8+KnopL, yBtn8+KnopH, SS8, "", "", "red", 0, false);
		     		BMIn7 = TablizaN1(BMIn7);
					for (i = 1; i <= 2; i++) {
	            		BMIn7 = TabPlayers(BMIn7, i, (Hod == i), Geld[i], M1, M1, M1);
	            	}
		     		BMIn7 = Go_koloda(BMIn7,d [48], "##", "##", Xa, Xb, Xc, Xd, Och, Koz, N_G);

		     		return BMIn7;
	    	}

	    	if (XX == 2 & YY == 0) {
	    			byte i;

		     		//рисуем карты
	    			BMIn7 = Popup(BMIn7);
	          	   	for (i = 1; i <= 2; i++) {
			            		BMIn7 = DrawCards(BMIn7, cards_i [i], i==2, TestOpenX, i, Kol_Cards [i]);
			            	}

	            	// рисуем внутреннюю карту
	          	if (Hod==1) BMIn7 = CARDS.Card_W(BMIn7, Karta_Hod[1], ihod[1], jhod[1]);

	          	//Рисуем имена
	            	for (i = 1; i <= 2; i++) {
	            		BMIn7 = SayPlayers(BMIn7, Names[i], "y", i);
	            	}

	          	//делаем кнопку Ок не нажатой
		     		SC = false;
	            	SS = "Ok";

	             	//Проверяем есть ли у текущего комбинация
	             	boolean B1 = Is_Comb(cards_i[2], StolComb, WasCombin[2])[0] == 1;
	             	boolean B2 = Och <= 47 & B1 & Hod == 2;
	             	if (!WasComb & B2) {SC = true;
										SS = SSShow;
									}

		     		BMIn7 = DrawButton(BMIn7, xBtn7, yBtn7, xBtn7+KnopL, yBtn7+KnopH, SS, "", "", "red", 0, SC);

	            	// проверка на девятку
	            	B1 = (Is_CrdX(cards_i[2], "9" + Koz) & !d [48].equals("9" + Koz)) & Och <= 48;
	            	Z7 = Hod == 2 & B1;
	          	// рисуем кнопку "Обмен на козыря"
		     			BMIn7 = DrawButton(BMIn7, xBtn8, yBtn8, xBtn8+KnopL, yBtn8+KnopH, SSCha7, "", "", "red", 0, Z7);

					BMIn7 = TablizaN1(BMIn7);
					if (GLog != 0) {
						BMIn7 = DrawErMan(BMIn7);
					}
					for (i = 1; i <= 2; i++) {
						BMIn7 = TabPlayers(BMIn7, i, (Hod == i), Geld[i], M1, M1, DSco[i]);
					}
					BMIn7 = Go_koloda(BMIn7,d [48], "##", "##", Xa, Xb, Xc, Xd, Och, Koz, N_G);

					return BMIn7;
	    	}

	    	if ((XX == 1 & !Move & YY == 1) | (XX == 2 & YY == 1 & !Move)) {
	    		byte cardIdx = 1;
	    		byte i;

	    		// определить карту которую выбрал игрок

	    		if (XX == 1) {
		    			cardIdx=IntHod(cards_i [1], cards_j [1], cards_k [1], Karta_Hod [1], Dost_Hod [1], Dost_HodQ [1], Bito, Koz, WasComb);
		    			// IntHod returns command codes as well as slots: 13 starts the nine
		    			// exchange (XX 33) and 20 or more starts a combination (XX 41). The play
		    			// block below is then skipped.
		    			if (cardIdx==13) {XX=33;YY=1;}
	    				if (cardIdx>=20) {XX=41;ZZ=1;}
	    		}
	    		if (XX == 2) cardIdx=Num_Click;

	    		if (XX == 1 | XX==2) {
	    			// Card positions are taken before the card is removed, so player 2's card
	    			// starts from where it was drawn. Player 1's cards leave from the centre of
	    			// his row.
	    			LKoIm = DrawCardsHelp(Ka[XX], Kc[XX], Kb[XX], Kol_Cards[XX]);
	    			CardFly = cards_i[XX][cardIdx];
	    			if (XX == 1) {x_FlyCard = Ka[1] + (Kc[1] - Ka[1]) / 2 - WCard / 2;}
	                  	if (XX == 2) {x_FlyCard=LKoIm[cardIdx];}
		                y_FlyCard = Kb[XX];
		                x_FlyFrom = x_FlyCard;
		                y_FlyFrom = y_FlyCard;
		                x_FlyTo = ihod[XX];
		                y_FlyTo = jhod[XX];
	    			ChooseI[1] = cards_i[XX][cardIdx];
		                ChooseJ[1] = cards_j[XX][cardIdx];
		                ChooseK[1] = cards_k[XX][cardIdx];
		                Mast_Hod = cards_i[XX][cardIdx].substring(1, 2);
		                cards_i[XX][cardIdx] = "##"; cards_j[XX][cardIdx] = 99; cards_k[XX][cardIdx] = 99;
	                		Cards1 = Porydok(cards_i[XX], cards_j[XX], cards_k[XX], (byte) 0,(byte) 2, Koz);
	    			// The loop runs to 13 so that the slot left free by compaction is cleared too.
	    			for (cardIdx=1;cardIdx<=MaxCardsHand;cardIdx++) {
	    				cards_i[XX][cardIdx]=Cards1.CaI[cardIdx];
		            	cards_j[XX][cardIdx]=Cards1.CaJ[cardIdx];
		            	cards_k[XX][cardIdx]=Cards1.CaK[cardIdx];
		            		Kol_Cards[XX]=Cards1.KolC;
	    			}

	    			for (i = 1; i <= 2; i++) {
	            			BMIn7 = DrawCards(BMIn7, cards_i[i], i==2, TestOpenX, i, Kol_Cards[i]);
	    			}
					Move=true;
					WasComb=false;

		     			BMIn7 = DrawButton(BMIn7, xBtn7, yBtn7, xBtn7+KnopL, yBtn7+KnopH, "Ok", "", "", "red", 0, false);
		     			BMIn7 = DrawButton(BMIn7, xBtn8, yBtn8, xBtn8+KnopL, yBtn8+KnopH, SSCha7, "", "", "red", 0, false);
					BMIn7 = TablizaN1(BMIn7);
					for (cardIdx = 1; cardIdx <= 2; cardIdx++) {
						BMIn7 = TabPlayers(BMIn7, cardIdx, (Hod == cardIdx), Geld[cardIdx],M1, M1, DSco[cardIdx]);
					}
	    		}
	    	}

	    	// Player XX-30 takes d[Och]. Och is advanced right after the read, so each card is
	    	// dealt once.
	    	if ((XX == 31 | XX == 32) & !Move) {
	    		byte j = (byte) (XX - 30);
				ChooseI[1] = d [Och];
						ChooseJ[1] = e [Och];
						ChooseK[1] = q [Och];
	    				Och++;
	        			CardFly = ChooseI[1];
					// своя карта летит рубашкой вверх
					if (j == 1) CardFly = "00";
					x_FlyCard = Xa + P(12);
					y_FlyCard = Xb + P(70);
		     		x_FlyFrom = x_FlyCard;
					y_FlyFrom = y_FlyCard;
					if (j == 1) {
						x_FlyTo = Ka[1] + (Kc[1] - Ka[1]) / 2 - WCard / 2;
					y_FlyTo = Kb[1];}
					if (j == 2) {
						x_FlyTo = Ka[2] + (Kc[2] - Ka[2]) / 2 - WCard / 2;
						y_FlyTo = Kb[2];
					}
	    			Move = true;
	    	}

	    	// Player 2 is placing combination cards. Make is active only while Is_Comb reports a
	    	// completable combination (entry 36) and Och <= 47.
	    	if (XX == 42 & ZZ == 0)  {
				byte i;
				BMIn7 = Popup(BMIn7);
				for (i = 1; i <= 2; i++) {
					BMIn7 = DrawCards(BMIn7, cards_i[i], i==2,TestOpenX, i, Kol_Cards[i]);
	            }

				for (i = 1; i <= 2; i++) {
					BMIn7 = SayPlayers(BMIn7, Names[i], "y", i);
				}

				for (i = 1; i <= 8; i++) {
					if (!StolComb[i].equals("##"))
						BMIn7 = CARDS.Card_W(BMIn7, StolComb[i], XCo[i], YCo[i]);
				}

				DC = false;
				SS = "Ok";

				boolean B1 = Is_Comb(cards_i[2], StolComb, WasCombin[2])[36] == 1;
				boolean B2 = B1 & Och <= 47;
				if (B2) {DC = true;
					SS = SSMake;}
				BMIn7 = DrawButton(BMIn7, xBtn7, yBtn7, xBtn7 + KnopL, yBtn7 + KnopH, SS, "", "", "red", 0, DC);

				Z7 = false;

				BMIn7 = DrawButton(BMIn7, xBtn8, yBtn8, xBtn8 + KnopL, yBtn8 + KnopH, SSCha7, "", "", "red", 0, Z7);
				BMIn7 = TablizaN1(BMIn7);
				for (i = 1; i <= 2; i++) {
					BMIn7 = TabPlayers(BMIn7, i, (Hod == i), Geld[i], M1, M1, DSco[i]);
				}

				BMIn7 = Go_koloda(BMIn7,d [48], "##", "##", Xa, Xb, Xc, Xd, Och, Koz, N_G);
				return BMIn7;
			}
	    	if ((XX == 41 & !Move & ZZ == 1) | (XX == 42 & ZZ == 1 & !Move)) {
	    		byte cardIdx = 1;
	    		byte i;
				if (XX == 41) {
					// ищем первое свободное место для комбинации
					YY = 9;
					for (i = 1; i <= 8; i++) {
						if (StolComb[i].equals("##")) {
							YY = i;
							break;
						}
					}
					if (YY == 9) {
						ZZ = 2;
						YY = 8;
					} else if (!CardsComb[YY].equals("##")) {
						cardIdx = FindCard(cards_i[1], CardsComb[YY]);
					} else {
						ZZ = 2;
						YY--;
					}
				}
	    		if (XX == 42) cardIdx=Num_Click;
				if (XX == 41 | XX == 42) {
					if (ZZ == 1) {
						LKoIm = DrawCardsHelp(Ka[XX - 40], Kc[XX - 40], Kb[XX - 40], Kol_Cards[XX - 40]);
						CardFly = cards_i[XX - 40][cardIdx];
						if (XX == 41) {
							x_FlyCard = Ka[1] + (Kc[1] - Ka[1]) / 2 - WCard / 2;
						}
						if (XX == 42) {
							x_FlyCard = LKoIm[cardIdx];
						}
						y_FlyCard = Kb[XX - 40];
						x_FlyFrom = x_FlyCard;
						y_FlyFrom = y_FlyCard;
						// The first free slot is searched again because player 2's path skips the
						// search above.
						for (i = 1; i <= 8; i++) {
							if (StolComb[i].equals("##")) {
								YY = i;
								break;
							}
						}
						x_FlyTo = XCo[YY];
						y_FlyTo = YCo[YY];
						ChooseI[1] = cards_i[XX - 40][cardIdx];
						ChooseJ[1] = cards_j[XX - 40][cardIdx];
						ChooseK[1] = cards_k[XX - 40][cardIdx];
						cards_i[XX - 40][cardIdx] = "##";
						cards_j[XX - 40][cardIdx] = 99;
						cards_k[XX - 40][cardIdx] = 99;
						Cards1 = Porydok(cards_i[XX - 40], cards_j[XX - 40], cards_k[XX - 40], (byte) 0, (byte) 2, Koz);
						for (cardIdx = 1; cardIdx <= MaxCardsHand; cardIdx++) {
							cards_i[XX - 40][cardIdx] = Cards1.CaI[cardIdx];
							cards_j[XX - 40][cardIdx] = Cards1.CaJ[cardIdx];
							cards_k[XX - 40][cardIdx] = Cards1.CaK[cardIdx];
							Kol_Cards[XX - 40] = Cards1.KolC;
						}

						for (i = 1; i <= 2; i++) {
							BMIn7 = DrawCards(BMIn7, cards_i[i], i == 2, TestOpenX, i, Kol_Cards[i]);
						}
						Move = true;

						BMIn7 = DrawButton(BMIn7, xBtn7, yBtn7, xBtn7 + KnopL, yBtn7 + KnopH, "Ok", "", "", "red", 0, false);
						BMIn7 = DrawButton(BMIn7, xBtn8, yBtn8, xBtn8 + KnopL, yBtn8 + KnopH, SSCha7, "", "", "red", 0, false);
						BMIn7 = TablizaN1(BMIn7);
						for (cardIdx = 1; cardIdx <= 2; cardIdx++) {
							BMIn7 = TabPlayers(BMIn7, cardIdx, (Hod == cardIdx), Geld[cardIdx], M1, M1, DSco[cardIdx]);
						}
					}
				}
			}

	    	if (XX >= 41 & XX <= 42 & ZZ == 2) {
				byte i;
				BMIn7 = Popup(BMIn7);
				for (i = 1; i <= 2; i++) {
					BMIn7 = DrawCards(BMIn7, cards_i[i], i==2, TestOpenX, i, Kol_Cards[i]);
	            }
				for (i = 1; i <= 2; i++) {
					BMIn7 = SayPlayers(BMIn7, Names[i], "y", i);
				}
				for (i = 1; i <= 8; i++) {
					if (!StolComb[i].equals("##"))
						BMIn7 = CARDS.Card_W(BMIn7, StolComb[i], XCo[i], YCo[i]);
				}

				DC = false;

				BMIn7 = DrawButton(BMIn7, xBtn7, yBtn7, xBtn7 + KnopL, yBtn7 + KnopH, SSMake, "", "", "red", 0, DC);

				Z7 = false;

				BMIn7 = DrawButton(BMIn7, xBtn8, yBtn8, xBtn8 + KnopL, yBtn8 + KnopH, SSCha7, "", "", "red", 0, Z7);
				BMIn7 = TablizaN1(BMIn7);
				for (i = 1; i <= 2; i++) {
					BMIn7 = TabPlayers(BMIn7, i, (Hod == i), Geld[i], M1, M1, DSco[i]);
				}
				BMIn7 = Go_koloda(BMIn7,d [48], "##", "##", Xa, Xb, Xc, Xd, Och, Koz, N_G);

				// Scores the combination on the table. NadoWait 3 holds it visible for 2 s, then
				// ZZ 3 starts returning the cards.
				BMIn7 = MakeComb(BMIn7, (byte) (XX - 40), StolComb);

				NadoWait = 3;
				ZZ = 3;
				WasComb = true;
				invalidate();
				return BMIn7;
			}

	    	if (XX >= 41 & XX <= 42 & ZZ == 3 & !Move) {
				byte i;
				BMIn7 = Popup(BMIn7);
				for (i = 1; i <= 2; i++) {
					BMIn7 = DrawCards(BMIn7, cards_i[i], i==2,TestOpenX, i, Kol_Cards[i]);
	            }
				for (i = 1; i <= 2; i++) {
					BMIn7 = SayPlayers(BMIn7, Names[i], "y", i);
				}

				DC = false;

				BMIn7 = DrawButton(BMIn7, xBtn7, yBtn7, xBtn7 + KnopL, yBtn7 + KnopH, SSMake, "", "", "red", 0, DC);

				Z7 = false;

				BMIn7 = DrawButton(BMIn7, xBtn8, yBtn8, xBtn8 + KnopL, yBtn8 + KnopH, SSCha7, "", "", "red", 0, Z7);
				BMIn7 = TablizaN1(BMIn7);
				for (i = 1; i <= 2; i++) {
					BMIn7 = TabPlayers(BMIn7, i, (Hod == i), Geld[i], M1, M1, DSco[i]);
				}
				BMIn7 = Go_koloda(BMIn7,d [48], "##", "##", Xa, Xb, Xc, Xd, Och, Koz, N_G);
				Move = true;
				// Cards go back from slot YY downward, one per pass. YY is decremented when each
				// card lands.
				CardFly = StolComb[YY];
				StolComb[YY] = "##";
				x_FlyCard = XCo[YY];
				y_FlyCard = YCo[YY];
				x_FlyFrom = x_FlyCard;
				y_FlyFrom = y_FlyCard;
				x_FlyTo = Ka[XX-40] + (Kc[XX-40] - Ka[XX-40]) / 2 - WCard / 2;
				y_FlyTo = Kb[XX-40];
				for (i = 1; i <= 8; i++) {
					if (!StolComb[i].equals("##"))
						BMIn7 = CARDS.Card_W(BMIn7, StolComb[i], XCo[i], YCo[i]);
				}
			}

	    	if (XX == 33 & YY == 1 & !Move) {

					ChooseI[1] = d [48];
					ChooseJ[1] = e [48];
					ChooseK[1] = q [48];
					d [48] = "##";
		                CardFly=ChooseI[1];
						x_FlyCard = Xa + P(12);
						y_FlyCard = Xb + P(40);
		                x_FlyFrom = x_FlyCard;
						y_FlyFrom = y_FlyCard;
if (Hod == 1) {
							x_FlyTo = Ka[1] + (Kc[1] - Ka[1]) / 2 - WCard / 2;
						y_FlyTo = Kb[1];}
						if (Hod == 2) {
							x_FlyTo = Ka[2] + (Kc[2] - Ka[2]) / 2 - WCard / 2;
							y_FlyTo = Kb[2];
						}

						Move = true;
	    	}

			if (XX == 33 & YY == 2 & !Move) {
				try {
					Thread.sleep(500);
				} catch (InterruptedException e) {
				}
				ChooseI[1] = "9" + Koz;
				ChooseJ[1] = 1;
				ChooseK[1] = 0;
				if (Hod == 2) {
					LKoIm = DrawCardsHelp(Ka[2], Kc[2], Kb[2], Kol_Cards[2]);
				}
				// The slot of the trump nine is taken from the hand before compaction, so player
				// 2's card leaves from its old position.
				byte found = FindCard(cards_i[Hod], ChooseI[1]);
				cards_i[Hod][found] = "##";
				cards_j[Hod][found] = 99;
				cards_k[Hod][found] = 99;
				Cards1 = Porydok(cards_i[Hod], cards_j[Hod], cards_k[Hod], (byte) 0, (byte) 2, Koz);
				for (byte k = 1; k <= MaxCardsHand; k++) {
					cards_i[Hod][k] = Cards1.CaI[k];
					cards_j[Hod][k] = Cards1.CaJ[k];
					cards_k[Hod][k] = Cards1.CaK[k];
					Kol_Cards[Hod] = Cards1.KolC;
				}
				CardFly = ChooseI[1];
				if (Hod == 1) {
					x_FlyCard = Ka[1] + (Kc[1] - Ka[1]) / 2 - WCard / 2;
				}
				if (Hod == 2) {
					x_FlyCard = LKoIm[found];
				}
				y_FlyCard = Kb[Hod];
				x_FlyFrom = x_FlyCard;
				y_FlyFrom = y_FlyCard;
				x_FlyTo = Xa + P(12);
				y_FlyTo = Xb + P(40);
				Move = true;
			}

			if (XX == 3 & YY == 0) {
					byte i;
					BMIn7 = Popup(BMIn7);
					for (i = 1; i <= 2; i++) {
							BMIn7 = DrawCards(BMIn7, cards_i [i], i==2, TestOpenX, i, Kol_Cards [i]);
						}
					BMIn7 = CARDS.Card_W(BMIn7, Karta_Hod[1], ihod[HodWas], jhod[HodWas]);
					if (HodWas==1) i=2;else i=1;
					BMIn7 = CARDS.Card_W(BMIn7, Karta_Hod[2], ihod[i], jhod[i]);
						for (i = 1; i <= 2; i++) {
						BMIn7 = SayPlayers(BMIn7, Names[i], "y", i);
							}
					BMIn7 = DrawButton(BMIn7, xBtn7, yBtn7, xBtn7+KnopL, yBtn7+KnopH, "Ok", "", "", "red", 0, true);
					BMIn7 = DrawButton(BMIn7, xBtn8, yBtn8, xBtn8+KnopL, yBtn8+KnopH, SSCha7, "", "", "red", 0, false);
					BMIn7 = TablizaN1(BMIn7);
					for (i = 1; i <= 2; i++) {
									BMIn7 = TabPlayers(BMIn7, i, (Hod == i), Geld[i],M1, M1, DSco[i]);
						}
					BMIn7 = Go_koloda(BMIn7,d [48], "##", "##", Xa, Xb, Xc, Xd, Och, Koz, N_G);

					return BMIn7;
			}

	    	if (XX == 3 & YY >= 1 & !Move) {
	    		byte i = 1;
	    		// Karta_Hod[1] belongs to HodWas (the leader) and Karta_Hod[2] to the other
	    		// player. Bito keeps the played cards in order.
	    		CardFly = Karta_Hod [YY];
	    		if (YY==1) {x_FlyCard = ihod[HodWas]; y_FlyCard = jhod[HodWas];}
	    		if (YY==2) {if (HodWas==1) i=2; else i=1;}
	    		if (YY==2) {x_FlyCard = ihod[i]; y_FlyCard = jhod[i];}
	                x_FlyFrom = x_FlyCard;
	                y_FlyFrom = y_FlyCard;

	    			Karta_Hod [YY] = "##";
		            	Dost_Hod [YY] = 99;
		            	Dost_HodQ [YY] = 99;

	             		Bito[Och_Bito] = CardFly;
					Och_Bito++;

					// Won cards fly off the top edge for player 1 (-HCard) and off the bottom for
					// player 2 (Hi).
					if (Hod == 1) {
						x_FlyTo = Ka[1] + (Kc[1] - Ka[1]) / 2 - WCard / 2;
						y_FlyTo = -HCard;
					}
					if (Hod == 2) {x_FlyTo = Ka[2] + (Kc[2] - Ka[2])/2 - WCard/2;
						y_FlyTo = Hi;
					}
	    			Move = true;
	    	}

			if ((XX >= 1 & XX <= 3 & Move) | (XX >= 31 & XX <= 32 & Move) | (XX == 33 & YY >= 1 & Move) | (XX >= 41 & XX <= 42 & Move)) {
					byte i, x, y;

					BMIn7 = Popup(BMIn7);
					for (i = 1; i <= 2; i++) {
			            		BMIn7 = SayPlayers(BMIn7, Names[i], "y", i);
			            	}

					if (XX >= 1 & XX <= 3) {
	            				if (!Karta_Hod[1].equals("##")) BMIn7 = CARDS.Card_W(BMIn7, Karta_Hod[1], ihod[HodWas], jhod[HodWas]);
		            			if (HodWas==1) i=2; else i=1;
		            			if (!Karta_Hod[2].equals("##")) BMIn7 = CARDS.Card_W(BMIn7, Karta_Hod[2], ihod[i], jhod[i]);
					}

					if (XX >= 41 & XX <= 42) {
	                		for (i = 1; i <= 8; i++) {
							if (!StolComb[i].equals("##")) BMIn7 = CARDS.Card_W(BMIn7, StolComb[i], XCo[i], YCo[i]);
	                		}
					}

		            	BMIn7 = DrawButton(BMIn7, xBtn7, yBtn7, xBtn7+KnopL, yBtn7+KnopH, "Ok", "", "", "red", 0, false);
		            	BMIn7 = DrawButton(BMIn7, xBtn8, yBtn8, xBtn8+KnopL, yBtn8+KnopH, SSCha7, "", "", "red", 0, false);
					BMIn7 = TablizaN1(BMIn7);

		            	for (i = 1; i <= 2; i++) {
						BMIn7 = TabPlayers(BMIn7, i, (Hod == i), Geld[i], M1, M1, DSco[i]);
			            }
		             BMIn7 = Go_koloda(BMIn7,d [48], "##", "##", Xa, Xb, Xc, Xd, Och, Koz, N_G);
	    			// двигаем летящую карту к цели, число шагов зависит от скорости
	    			for (int s = 1; s <= (O_Speed -1)*10+1; s++) {

	                  	if ((Math.abs(x_FlyTo - x_FlyFrom) >= Math.abs(y_FlyTo - y_FlyFrom)) & x_FlyTo>=x_FlyFrom) {x_FlyCard++;   y_FlyCard = y_FlyFrom+(y_FlyTo-y_FlyFrom)*(x_FlyCard-x_FlyFrom)/(x_FlyTo-x_FlyFrom);
		            }
		                  	if ((Math.abs(x_FlyTo - x_FlyFrom) >= Math.abs(y_FlyTo - y_FlyFrom)) & x_FlyTo<x_FlyFrom) {x_FlyCard--;   y_FlyCard = y_FlyFrom+(y_FlyTo-y_FlyFrom)*(x_FlyCard-x_FlyFrom)/(x_FlyTo-x_FlyFrom);
		            }
		                  	if ((Math.abs(x_FlyTo - x_FlyFrom) < Math.abs(y_FlyTo - y_FlyFrom)) & y_FlyTo>=y_FlyFrom) {y_FlyCard++;   x_FlyCard = x_FlyFrom+(x_FlyTo-x_FlyFrom)*(y_FlyCard-y_FlyFrom)/(y_FlyTo-y_FlyFrom);
		            }
		                  	if ((Math.abs(x_FlyTo - x_FlyFrom) < Math.abs(y_FlyTo - y_FlyFrom)) & y_FlyTo<y_FlyFrom) {y_FlyCard--;   x_FlyCard = x_FlyFrom+(x_FlyTo-x_FlyFrom)*(y_FlyCard-y_FlyFrom)/(y_FlyTo-y_FlyFrom);
		            }
	                  	if (x_FlyCard == x_FlyTo & y_FlyCard == y_FlyTo) break;
	    			}

	                  // Hands are redrawn here only while the card is still travelling. On
	                  // arrival, the landing branch below redraws them after the hand changes.
	                  if (!(x_FlyCard == x_FlyTo & y_FlyCard == y_FlyTo)) {
					for (i = 1; i <= 2; i++) {
	                			BMIn7 = DrawCards(BMIn7, cards_i[i], i==2, TestOpenX, i, Kol_Cards[i]);
	                		}
				    }
	    			if (CardFly.equals("00")) {
					BMIn7 = CARDS.Card_B(BMIn7, x_FlyCard, y_FlyCard);
				} else
				{BMIn7 = CARDS.Card_W(BMIn7, CardFly, x_FlyCard, y_FlyCard);
				}

	                  	if (!(x_FlyCard==x_FlyTo & y_FlyCard==y_FlyTo)) {
			      			// After a 3 ms pause, invalidate() requests the next animation frame.
			      			try {Thread.sleep(3);} catch (InterruptedException e) {}
			    		invalidate();
			    		return BMIn7;
	                  	}

	                  	if (x_FlyCard==x_FlyTo & y_FlyCard==y_FlyTo) {
			    		Move=false;
		                  	// The drawn card is appended at Kol_Cards+1 and the hand is re-sorted.
		                  	// Once both hands have 12 cards, play returns to Hod. Otherwise the
		                  	// other player draws (31 and 32 alternate).
		                  	if (XX >= 31 & XX <= 32) {
							x = (byte) (XX - 30);
							i = (byte) (Kol_Cards[x] + 1);
							cards_i[x][i] = ChooseI[1];
							cards_j[x][i] = ChooseJ[1];
							cards_k[x][i] = ChooseK[1];
							Kol_Cards[x] = (byte) (Kol_Cards[x] + 1);
							Cards1 = Porydok(cards_i[x], cards_j[x], cards_k[x], (byte) 0, (byte) 2, Koz);
							for (i = 1; i <= 12; i++) {
								cards_i[x][i] = Cards1.CaI[i];
								cards_j[x][i] = Cards1.CaJ[i];
								cards_k[x][i] = Cards1.CaK[i];
								Kol_Cards[x] = Cards1.KolC;
							}
							for (x = 1; x <= 2; x++) {
								BMIn7 = DrawCards(BMIn7, cards_i[x], x == 2, TestOpenX, x, Kol_Cards[x]);
							}
							Zv_Sound(S_HodsDo);
	                        			if (Kol_Cards[1]==12 & Kol_Cards[2]==12) {
								XX = Hod;
			                        	if (XX == 1) YY = 1; else YY = 0;
	                        		} else {if (XX == 31) XX++; else XX--;}

				    	    	// Och >= 49 means the deck is empty. WasBulk makes the sound play
				    	    	// once per deal.
				    	    	if (Och >= 49 & !WasBulk) {
	                    				Zv_Sound(S_KoloNo);
	                    				WasBulk=true;
	                    			}
	                			invalidate();
	                			return BMIn7;

							}

	    					if (XX==33 & YY==1) {
							x=Hod;
							i = (byte) (Kol_Cards[x] + 1);
							cards_i[x][i] = ChooseI[1];
							cards_j[x][i] = ChooseJ[1];
							cards_k[x][i] = ChooseK[1];
							Kol_Cards[x] = (byte) (Kol_Cards[x] + 1);
							Cards1 = Porydok(cards_i[x], cards_j[x], cards_k[x], (byte) 0, (byte) 2, Koz);
							for (i = 1; i <= MaxCardsHand; i++) {
								cards_i[x][i] = Cards1.CaI[i];
								cards_j[x][i] = Cards1.CaJ[i];
								cards_k[x][i] = Cards1.CaK[i];
								Kol_Cards[x] = Cards1.KolC;
							}
							for (x = 1; x <= 2; x++) {
								BMIn7 = DrawCards(BMIn7, cards_i[x], x == 2, TestOpenX, x, Kol_Cards[x]);
							}

								// With OBez107 on, taking the card under the deck scores 10 for
								// Hod.
								if (OBez107) {
									DSco[Hod] = DSco[Hod] + 10;
									BMIn7 = TabPlayers(BMIn7, Hod, true, Geld[Hod], M1, M1, DSco[Hod]);
								}

							Zv_Sound(S_HodsDo);
	                   			YY=2;
		    			invalidate();
		    			return BMIn7;
		    		}

		    			if (XX==33 & YY==2) {
					for (x = 1; x <= 2; x++) {
						BMIn7 = DrawCards(BMIn7, cards_i[x], x==2, TestOpenX, x, Kol_Cards[x]);
												   }
						// The nine takes the place of the card under the deck, so later draws of
						// d[48] get the nine.
						d [48] = ChooseI[1];
						e [48] = ChooseJ[1];
						q [48] = ChooseK[1];
				       	BMIn7 = Go_koloda(BMIn7,d [48], "##", "##", Xa, Xb, Xc, Xd, Och, Koz, N_G);
					Zv_Sound(S_HodsDo);
		            		XX = Hod;
		            		if (XX == 1) YY = 1; else YY = 0;
		            		invalidate();
		            		return BMIn7;
		    		}

		    			if (XX>=41 & XX<=42 & YY>=1 & ZZ==1) {
					for (x = 1; x <= 2; x++) {
						BMIn7 = DrawCards(BMIn7, cards_i[x], x==2, TestOpenX, x, Kol_Cards[x]);
						   }
						StolComb[YY] = ChooseI[1];
						Zv_Sound(S_HodsDo);
						// Player 2 goes back to waiting for the next card (ZZ 0). Player 1 stays
						// in ZZ 1 and places the next planned card himself.
						if (XX == 42) ZZ = 0;
						invalidate();
						return BMIn7;
		    		}

					if (XX >= 41 & XX <= 42 & YY >= 1 & ZZ == 3) {
						x = (byte) (XX - 40);
						i = (byte) (Kol_Cards[x] + 1);
						cards_i[x][i] = CardFly;
						// Rank codes are rebuilt from the first character: cards_j runs 1..6 for
						// ordering and cards_k holds points, e.g. "9" gives 1 and 0, "1" gives 5
						// and 10.
						if (CardFly.substring(0, 1).equals("9")) {cards_j[x][i] = 1; cards_k[x][i] = 0;}
						if (CardFly.substring(0, 1).equals("\u0412")) {cards_j[x][i] = 2; cards_k[x][i] = 2;}
						if (CardFly.substring(0, 1).equals("\u0414")) {cards_j[x][i] = 3; cards_k[x][i] = 3;}
						if (CardFly.substring(0, 1).equals("\u041a")) {cards_j[x][i] = 4; cards_k[x][i] = 4;}
						if (CardFly.substring(0, 1).equals("1")) {cards_j[x][i] = 5; cards_k[x][i] = 10;}
						if (CardFly.substring(0, 1).equals("\u0422")) {cards_j[x][i] = 6; cards_k[x][i] = 11;}

						Kol_Cards[x] = (byte) (Kol_Cards[x] + 1);
						Cards1 = Porydok(cards_i[x], cards_j[x], cards_k[x], (byte) 0, (byte) 2, Koz);
						for (i = 1; i <= MaxCardsHand; i++) {
							cards_i[x][i] = Cards1.CaI[i];
							cards_j[x][i] = Cards1.CaJ[i];
							cards_k[x][i] = Cards1.CaK[i];
							Kol_Cards[x] = Cards1.KolC;
						}
						for (x = 1; x <= 2; x++) {
							BMIn7 = DrawCards(BMIn7, cards_i[x], x == 2, TestOpenX, x, Kol_Cards[x]);
						}
						Zv_Sound(S_HodsDo);
						YY--;
						// With every slot emptied, control returns to the player who made the
						// combination. Player 1 needs YY 1 to act.
						if (YY == 0) {
							XX = (byte) (XX - 40);
							YY = 0;
							ZZ = 1;
							if (XX == 1) YY = 1;
						}

	                    			invalidate();
	                    			return BMIn7;
		    		}

		    			if (XX==1 | XX==2) {
	    				for (x=1;x<=2;x++) {
						BMIn7 = DrawCards(BMIn7,cards_i[x],x==2, TestOpenX, x, Kol_Cards [x]);
		            		}
					// Number_Hod 1 is the lead card and 2 the reply. After the reply, the trick is
					// resolved.
					Karta_Hod[Number_Hod] = ChooseI[1];
		             		Dost_Hod[Number_Hod] = ChooseJ[1];
		             		Dost_HodQ[Number_Hod] = ChooseK[1];

					ChooseI[1] = "##"; ChooseJ[1] = 99; ChooseK[1] = 99;

	            				for (x=1;x<=2;x++) {
							if (!Karta_Hod [x].equals("##")) BMIn7 = CARDS.Card_W(BMIn7, Karta_Hod[x], ihod[XX], jhod[XX]);
	            				}
						Zv_Sound(S_HodsDo);
	             			Number_Hod++;

						XX++;
	             			if (XX == 3) XX = 1;
	             			if (XX == 1) YY = 1;
	             			if (XX == 2) YY = 0;
	             			if (Number_Hod == 3) {
							XX=3;
            				YY=0;
		            		String Ca="##";
		            		if (Hod==1) Ca=Karta_Hod [2];
		            		if (Hod==2) Ca=Karta_Hod [1];
		            		// The played card is dropped from KnowMan by shifting the later
		            		// entries down one place.
		            		if (Is_CrdX(KnowMan, Ca)) {
		                		for (x=1;x<=24;x++){
		                			if (KnowMan[x].equals(Ca)) {for (y=x;y<=23;y++) KnowMan[y]=KnowMan[y+1];
		                			KnowMan[24]="##";break;}
		                		}
		            		}
		            		// если козирь проверка чье хотя если не козыри, то тоже  ;)
	            				byte Hod1=Hod,Hod2;
		            		if (Hod1==1) Hod2=2; else Hod2=1;
		            		// Trick winner. With the same suit, the higher Dost_Hod wins. With
		            		// different suits, a trump wins. With neither card a trump, the leader
		            		// Hod1 wins. Equal Dost_Hod in the same suit matches neither test, so
		            		// Hod stays the leader.
		            		if (Dost_Hod[1]>Dost_Hod[2] & (Karta_Hod [1].substring(1, 2).equals(Karta_Hod [2].substring(1, 2)))) Hod=Hod1;
		            		if (Dost_Hod[1]<Dost_Hod[2] & (Karta_Hod [1].substring(1, 2).equals(Karta_Hod [2].substring(1, 2)))) Hod=Hod2;
	            				if (!Karta_Hod [1].substring(1, 2).equals(Karta_Hod [2].substring(1, 2)) & Karta_Hod [1].substring(1, 2).equals(Koz)) Hod = Hod1;
	            				if (!Karta_Hod [1].substring(1, 2).equals(Karta_Hod [2].substring(1, 2)) & Karta_Hod [2].substring(1, 2).equals(Koz)) Hod = Hod2;
	            				if (!Karta_Hod [1].substring(1, 2).equals(Karta_Hod [2].substring(1, 2)) & (!Karta_Hod [1].substring(1, 2).equals(Koz)) & (!Karta_Hod [2].substring(1, 2).equals(Koz))) Hod = Hod1;
		            		// Both cards' points go to the trick winner. The 24th trick (48 cards
		            		// / 2) earns 10 more.
		            		DSco[Hod] = DSco[Hod] + Dost_HodQ[1] + Dost_HodQ[2];
	             			if ((Num_h==24)) DSco[Hod]=DSco[Hod]+10;
	             			Number_Hod=1;
	             			Num_h++;
	             		}
	             		invalidate();
	             		return BMIn7;
	               }

	            	// YY counts the table cards already sent to the winner. At 2 one is still on
	            	// the table. At 3 both are gone, and the winner draws first (XX = Hod+30)
	            	// while the deck lasts, or leads directly once it is empty. Only an empty hand
	            	// for player 1 ends the deal (XX = 5).
	            	if (XX == 3) {
	            		for (i = 1; i <= 2; i++) {
	            			BMIn7 = DrawCards(BMIn7, cards_i[i], i==2, TestOpenX, i, Kol_Cards[i]);
	            		}

	            		YY++;
	            		if (YY == 2) {
		            			invalidate();
	            			return BMIn7;
		            		}
	             		if (YY == 3 & Och >= 49) {
	           			XX = Hod; {
							HodWas = Hod;
							YY = 0;}
	             			if (XX == 1) YY = 1;
	                    		if (Kol_Cards[1]!=0) {
						invalidate();
		            			return BMIn7;
	                    	}

	                    }
						if (YY == 3 & Och <= 48) {
							XX = (byte) (Hod + 30);
							{
								HodWas = Hod;
								YY = 0;
							}
							invalidate();
							return BMIn7;

						}
	             		XX = 5;}
	    	}
	    	}

	    	if (XX == 5) {
	    		byte i, j;
	    		boolean B1;
	    		// A redraw of this screen adds the deal and plays its sound no more: both happen
	    		// once, before the deal's statistics are sent.
	             		if (!CARDSIND.WasStatInd) {	Geld [1] = Geld [1] + DSco [1];
									Geld [2] = Geld [2] + DSco [2];}
 							// An equal score gives Win = 2. Res > 0 means player 2 is ahead.
 							if (DSco[1]>DSco[2]) Win=1; else Win=2;
	    		Res=Geld[2] - Geld[1];
				BMIn7 = Popup(BMIn7);
				for (i = 1; i <= 2; i++) {

                		BMIn7 = SayPlayers(BMIn7, Names[i], "y", i);
                		}
				BMIn7 = TablizaN1(BMIn7);
				for (i = 1; i <= 2; i++) {
					BMIn7 = TabPlayers(BMIn7, i, (Hod == i), Geld[i], M1, M1, DSco[i]);
				}
				BMIn7 = Go_koloda(BMIn7, d[48], "##", "##", Xa, Xb, Xc, Xd, Och, Koz, N_G);
				if (OBez500) {
					// The bullet limit is 500 with OBez500 and 1000 otherwise. YY is set for the
					// next XX 0 pass: 2 when a total reached the limit, 1 otherwise.
					B1 = (Geld [1] >= 500 | Geld [2] >= 500);
				} else {
				B1 = (Geld [1] >= 1000 | Geld [2] >= 1000);
				}
				if (B1) {
					BMIn7 = DrawButton(BMIn7, xBtn7, yBtn7, xBtn7+KnopL, yBtn7+KnopH, SSNext, "", "", "red", 0, false);
					YY=2;}
				if (!B1){
					BMIn7 = DrawButton(BMIn7, xBtn7, yBtn7, xBtn7+KnopL, yBtn7+KnopH, SSNext, "", "", "red", 0, true);
					YY=1;}
				if (B1) BMIn7 = DrawButton(BMIn7, xBtn8, yBtn8, xBtn8+KnopL, yBtn8+KnopH, SS8, "", "", "red", 0, true);
				if (!B1) BMIn7 = DrawButton(BMIn7, xBtn8, yBtn8, xBtn8+KnopL, yBtn8+KnopH, SS8,"","","red", 0, false);
				if (!CARDSIND.WasStatInd) {
				if (!B1) if (Win==2) Zv_Sound(S_KoGutX); else Zv_Sound(S_KoBadX);
				if (B1) if (Res>=0) Zv_Sound(S_KoGood); else Zv_Sound(S_KoBads);}
				// Statistics are sent once per deal. Player 1 fills ResStatC[1..17] and player 2
				// [18..34], e.g. i 2, j 1 gives 18. Slots 36..39 hold Statistic[][18] and the
				// remaining DSco.
				if (!CARDSIND.WasStatInd) {
					for  (i = 1; i <= 40; i++) CARDSIND.ResStatC[i] = 0;
					for (i = 1; i <= 2; i++) for (j = 1; j <= 17; j++) {
						CARDSIND.ResStatC[(i - 1) * 17 + j] = Statistic[i][j];
					}
					CARDSIND.ResStatC[35] = 1;
					CARDSIND.ResStatC[36] = Statistic[1][18];
					CARDSIND.ResStatC[37] = Statistic[2][18];
					CARDSIND.ResStatC[38] = DSco[1] - Statistic[1][18];
					CARDSIND.ResStatC[39] = DSco[2] - Statistic[2][18];
					CARDSIND.ServerWriteStatCards(N_G + L_G);
					CARDSIND.WasStatInd = true;
				}
	    		return BMIn7;
	    	}
	    	return BMIn7;
	    }

        /**
         * Draws account page N (22 game info, 23 top ten, 24 DiDs) over BMIn and returns the
         * bitmap from the last write. The background is stretched over the full Wi by Hi first, so
         * nothing of the previous page stays.
         */
        public Bitmap DrawAccount (Bitmap BMIn, int N)
        {
            String Place="-";
            Boolean InfoGGood1 = false, InfoGGood2 = false;
            int W[] = new   int [10];
            int T, H, F, O;
            Bitmap Ar;
            Paint Paint0 = new Paint();
            Paint0.setAntiAlias(true);
            Paint0.setDither(true);
            Paint0.setFilterBitmap(true);


            Canvas Canvas1 = new Canvas(BMIn);
            Bitmap Bg = BitmapFactory.decodeResource(getResources(), R.drawable.bg);
            Canvas1.drawBitmap(Bg, null, new Rect( 0, 0, Wi, Hi), Paint0);

            BMIn = MyWrite3D(BMIn, GetStr ("L_AcClub1_", W_L), P(30), Color.YELLOW, 0, Wi, P(30), (byte) 4);

            //Стрелки «назад» и «вперёд»
            if (N>=22)
            {
                Ar = BitmapFactory.decodeResource(getResources(), R.drawable.accl);
                Canvas1.drawBitmap(Ar, null, new Rect( aBtnPr, bBtnPr, cBtnPr, dBtnPr), Paint0);
            }

            if (N<=23)
            {
                Ar = BitmapFactory.decodeResource(getResources(), R.drawable.accr);
                Canvas1.drawBitmap(Ar, null, new Rect( aBtnNe, bBtnNe, cBtnNe, dBtnNe), Paint0);
            }

            if (N==22) //Game, Player, Rating, Place, Kons, Best, Zikls, CurrKon, CurrSco
            {
                // Labels go in the left half and values in the right.
                W[0] = P(10); W[1] = Wi/2; W[2] = Wi-P(10);
                T = P(70); H = P(33); F = P(23); O = P(30);

                // Reads the current user's record for AcGameID, and CARDS0.WTGood reports whether
                // it succeeded.
                CARDS0.UsersReadGameCARDS (GAMES.AcUser.Nick, GAMES.AcUser.Pw, GAMES.AcGameID);

                if(CARDS0.WTGood)
                { InfoGGood1 = true; }

                if (InfoGGood1)
                {
                    Place = GAMES.UsersReadPlace (CARDS0.AcGame.Rating, GAMES.AcGameID);
                    if(GAMES.WTGood)
                    {
                        // Place is parsed only when GAMES.WTGood is set, which UsersReadPlace
                        // gives only for a numeric reply.
                        CARDS0.AcGame.Place = Integer.parseInt(Place);
                        InfoGGood2 = true;
                    }
                }

                BMIn = MyWrite3D(BMIn, GetStr ("L_AcInfoG_", W_L), P(24), Color.YELLOW, 0, Wi, P(55), (byte) 4);

                for (int i=0; i<=8; i++)
                {

                    if (i%2==1)
                    {
                        // Row i spans T+H*i to T+H*(i+1), so the nine rows end at T+9*H. Odd rows
                        // get the red tint, even rows the yellow one.
                        GAMES.Gradient  (BMIn, 255,100,100,255,255,255, W[0], T+H*i, W[2], T+(i+1)*H );
                    }

                    if (i%2==0)
                    {
                        GAMES.Gradient  (BMIn, 255,255,100,255,255,255, W[0], T+H*i, W[2], T+(i+1)*H );
                    }

                    Paint0.setColor(Color.argb(255, 128, 0, 0 ));
                    Paint0.setStyle(Paint.Style.STROKE);

                    for (int j=0; j<=1; j++)
                    {
                        // Right and bottom edges reach one pixel further so neighbouring cell
                        // outlines share their boundary line.
                        Canvas1.drawRect( W[j], H*i+T, W[j+1]+1, (i+1)*H+T+1, Paint0);
                    }

                    Paint0.setStyle(Paint.Style.FILL);

                    if (i==0) {BMIn = MyWrite3D(BMIn, (GetStr ("L_AcGame_", W_L)+ ":"), P(24), Color.RED, W[0]+O,W[1], H*i+T+F, (byte) 5);}
                    if (i==0) {BMIn = MyWrite3D(BMIn, (L_Game[W_L]), P(24), Color.RED, W[1], W[2]-O, H*i+T+F, (byte) 6);}

                    if (i==1) {BMIn = MyWrite3D(BMIn, (GetStr ("L_AcPlayer_", W_L)+ ":"), P(24), Color.RED, W[0]+O,W[1], H*i+T+F, (byte) 5);}
                    if (i==2) {BMIn = MyWrite3D(BMIn, (GetStr ("L_AcRating_", W_L)+ ":"), P(24), Color.RED, W[0]+O,W[1], H*i+T+F, (byte) 5);}
                    if (i==3) {BMIn = MyWrite3D(BMIn, (GetStr ("L_AcPlace_", W_L)+ ":"), P(24), Color.RED, W[0]+O,W[1], H*i+T+F, (byte) 5);}
                    if (i==4) {BMIn = MyWrite3D(BMIn, (GetStr ("L_AcKons_", W_L)+ ":"), P(24), Color.RED, W[0]+O,W[1], H*i+T+F, (byte) 5);}
                    if (i==5) {BMIn = MyWrite3D(BMIn, (GetStr ("L_AcBest_", W_L)+ ":"), P(24), Color.RED, W[0]+O,W[1], H*i+T+F, (byte) 5);}
                    if (i==6) {BMIn = MyWrite3D(BMIn, (GetStr ("L_AcZikls_", W_L)+ ":"), P(24), Color.RED, W[0]+O,W[1], H*i+T+F, (byte) 5);}
                    if (i==7) {BMIn = MyWrite3D(BMIn, (GetStr ("L_AcCurrKon_", W_L)+ ":"), P(24), Color.RED, W[0]+O,W[1], H*i+T+F, (byte) 5);}
                    if (i==8) {BMIn = MyWrite3D(BMIn, (GetStr ("L_AcCurrSco_", W_L)+ ":"), P(24), Color.RED, W[0]+O,W[1], H*i+T+F, (byte) 5);}

                    // Values appear only when AcOpen is at least 2, the game read succeeded and a
                    // nick is set. Otherwise only the labels show, plus "No Connect" if a read
                    // failed.
                    if (GAMES.AcOpen>=2 & InfoGGood1 & !GAMES.AcUser.Nick.equals(""))
                    {
                        if (i==1) {BMIn = MyWrite3D(BMIn, GAMES.AcUser.Nick, P(24), Color.RED, W[1], W[2]-O, H*i+T+F, (byte) 6);}
                        if (i==2) {BMIn = MyWrite3D(BMIn, GAMES.PlusZero2(CARDS0.AcGame.Rating), P(24), Color.RED, W[1], W[2]-O, H*i+T+F, (byte) 6);}
                        if (i==3) {BMIn = MyWrite3D(BMIn, Place, P(24), Color.RED, W[1], W[2]-O, H*i+T+F, (byte) 6);}
                        if (i==4) {BMIn = MyWrite3D(BMIn, CARDS0.AcGame.Kon+"", P(24), Color.RED, W[1], W[2]-O, H*i+T+F, (byte) 6);}
                        if (i==5) {BMIn = MyWrite3D(BMIn, CARDS0.AcGame.Best+"", P(24), Color.RED, W[1], W[2]-O, H*i+T+F, (byte) 6);}
                        if (i==6) {BMIn = MyWrite3D(BMIn, CARDS0.AcGame.Sessions+"", P(24), Color.RED, W[1], W[2]-O, H*i+T+F, (byte) 6);}
                        if (i==7) {BMIn = MyWrite3D(BMIn, CARDS0.AcGame.KonL+"", P(24), Color.RED, W[1], W[2]-O, H*i+T+F, (byte) 6);}
                        if (i==8) {BMIn = MyWrite3D(BMIn, CARDS0.AcGame.Score+"", P(24), Color.RED, W[1], W[2]-O, H*i+T+F, (byte) 6);}
                    }

                    // Any failed read, including a failed place lookup alone, puts "No Connect" in
                    // the value column of rows 1..8. Row 0 shows the game name from L_Game, which
                    // needs no network.
                    if (((i>0&(!InfoGGood2)))) {BMIn = MyWrite3D(BMIn, "No Connect", P(24), Color.RED, W[1], W[2]-O, H*i+T+F, (byte) 6);}
                }

            }

            if (N==23) //Top
            {

                // Seven boundaries give six columns: number, nick, country, sex, city, rating.
                W[0] = P(10); W[1] = P(50); W[2] = P(220); W[3] = P(400); W[4] = P(440); W[5] = P(620); W[6] = Wi-P(10);
                T = P(70); H = P(28); F = P(20); O = P(8);

                GAMES.UsersReadTop10 ( GAMES.AcGameID );

                if(GAMES.WTGood)
                {
                    InfoGGood1 = true;
                }

                BMIn = MyWrite3D(BMIn, GetStr ("L_AcTop10R_", W_L), P(24), Color.YELLOW, 0, Wi, P(55), (byte) 4);

                for (int i=0; i<=10; i++)
                {
                    // The header row has its own tint, and data rows alternate green (odd) and
                    // yellow (even).
                    if (i==0)  {   GAMES.Gradient  (BMIn, 255,100,100,255,255,255, W[0], T+H*i, W[6], T+(i+1)*H );   }
                    if (i>0&i%2==1)  {   GAMES.Gradient  (BMIn, 100,255,100,255,255,255, W[0], T+H*i, W[6], T+(i+1)*H );   }
                    if (i>0&i%2==0)  {   GAMES.Gradient  (BMIn, 255,255,100,255,255,255, W[0], T+H*i, W[6], T+(i+1)*H );   }

                    Paint0.setColor(Color.argb(255, 128, 0, 0 ));
                    Paint0.setStyle(Paint.Style.STROKE);

                    for (int j=0; j<=5; j++)
                    {
                        Canvas1.drawRect( W[j], H*i+T, W[j+1]+1, (i+1)*H+T+1, Paint0);
                    }
                    Paint0.setStyle(Paint.Style.FILL);

                    if (i==0)
                    {
                        BMIn = MyWrite(BMIn, "№", P(20), Color.argb(255, 128, 0, 0 ), W[0], W[1], H*i+T+F, (byte) 4);
                        BMIn = MyWrite(BMIn, GetStr ("L_Ac1Nick_", W_L), P(20), Color.argb(255, 128, 0, 0 ), W[1], W[2], H*i+T+F, (byte) 4);
                        BMIn = MyWrite(BMIn, "C", P(20), Color.argb(255, 128, 0, 0 ), W[2], W[3], H*i+T+F, (byte) 4);
                        BMIn = MyWrite(BMIn, GetStr ("L_Ac1Sex_", W_L), P(20), Color.argb(255, 128, 0, 0 ), W[3], W[4], H*i+T+F, (byte) 4);
                        BMIn = MyWrite(BMIn, GetStr ("L_Ac1City_", W_L), P(20), Color.argb(255, 128, 0, 0 ), W[4], W[5], H*i+T+F, (byte) 4);
                        BMIn = MyWrite(BMIn, GetStr ("L_AcRating_", W_L), P(20), Color.argb(255, 128, 0, 0 ), W[5], W[6], H*i+T+F, (byte) 4);
                    }

                    // && binds looser than &, so this reads i>=1 && (nick non-empty & read ok).
                    // Row 0 is the header, so AcTop10 is indexed 1..10 and needs at least 11
                    // entries, each with a non-null Nick.
                    if (i>=1 && !GAMES.AcTop10[i].Nick.equals("") & InfoGGood1)
                    {
                        BMIn = MyWrite(BMIn, i+".", P(20), Color.RED, W[0], W[1], H*i+T+F, (byte) 4);
                        BMIn = MyWrite(BMIn, GAMES.AcTop10[i].Nick, P(20), Color.RED, W[1]+O, W[2], H*i+T+F, (byte) 5);
                        BMIn = MyWrite(BMIn, GAMES.AcTop10[i].Country, P(20), Color.RED, W[2]+O, W[3], H*i+T+F, (byte) 5);
                        BMIn = MyWrite(BMIn, GAMES.AcTop10[i].Sex, P(20), Color.RED, W[3], W[4], H*i+T+F, (byte) 4);
                        BMIn = MyWrite(BMIn, GAMES.AcTop10[i].City, P(20), Color.RED, W[4]+O, W[5], H*i+T+F, (byte) 5);
                        BMIn = MyWrite(BMIn, GAMES.PlusZero2(GAMES.AcTop10[i].Rating), P(20), Color.RED, W[5], W[6]-P(10), H*i+T+F, (byte) 6);
                    }

                    // Without a top-ten read, every data row shows "No Connect" in the nick
                    // column.
                    if (i>=1&!InfoGGood1) {BMIn = MyWrite(BMIn, "No Connect", P(20), Color.RED, W[1], W[2], H*i+T+F, (byte) 6);}
                }

            }

            if (N==24) //DiDs
            {
                BMIn = MyWrite3D(BMIn, "DiDs", P(24), Color.YELLOW, 0, Wi, P(55), (byte) 4);

                Ar = BitmapFactory.decodeResource(getResources(), R.drawable.dids1);
                Canvas1.drawBitmap(Ar, null, new Rect( P(30), P(85), P(30)+P(64), P(85)+P(64)), Paint0);

                Ar = BitmapFactory.decodeResource(getResources(), R.drawable.dids2);
                // Centred horizontally, 160 wide from Wi/2-P(80) to Wi/2+P(80).
                Canvas1.drawBitmap(Ar, null, new Rect( Wi/2 - P(80), P(85), Wi/2 + P(80), P(85)+P(160)), Paint0);

                //DiDs в счёте есть
                BMIn = MyWrite3D(BMIn, GAMES.AcUser.R04+ "", P(44), Color.YELLOW, 0,Wi, P(170), (byte) 4);

                //Кнопки «пополнить» и «купить лицензию»
                Boolean B1;
                Boolean Boo1 = (GAMES.AcUser.R04>=GAMES.Price) ? true: false;
                // The flag for the licence button is true only when Price is nonzero, the balance
                // R04 covers it, AcOpen is at least 2 and there is no online licence.
                B1 = (GAMES.Price!=0 & Boo1 & GAMES.AcOpen>=2) ? true: false;

                B1 = !GAMES.LicOnLine & B1;

                Boolean B3 = GAMES.AcOpen>=2;

                BMIn = DrawButton (BMIn, aAcDiDs1, bAcDiDs1, cAcDiDs1, dAcDiDs1, GetStr ("L_AcPopol_", W_L),"","","red",0,B3);
                BMIn = DrawButton (BMIn, aAcDiDs2, bAcDiDs2, cAcDiDs2, dAcDiDs2, GetStr ("L_AcBuyLic_", W_L),"","","red",0,B1);

                if (GAMES.LicOnLine){BMIn = MyWrite (BMIn, GetStr ("L_AcDiDsBuyLic2_", W_L), P(24), Color.YELLOW, 0, Wi, P(370), (byte) 4); }
                // The three licence lines are exclusive: online licence, price in DiDs, or a Price
                // of zero.
                if (!GAMES.LicOnLine & GAMES.Price>0)
                {BMIn = MyWrite (BMIn, GetStr ("L_AcDiDsLicSt_", W_L)+" "+GAMES.Price+" DiDs", P(24), Color.YELLOW, 0, Wi, P(370), (byte) 4); }
                if (!GAMES.LicOnLine & GAMES.Price==0)
                {BMIn = MyWrite (BMIn, GetStr ("L_AcDiDsLicRd_", W_L), P(24), Color.YELLOW, 0, Wi, P(370), (byte) 4); }
            }

            //Кнопка «Ok»

            BMIn = DrawButton  (BMIn, aBtnAc, bBtnAc, cBtnAc, dBtnAc, "Ok", "", "", "red", 0, true);
            return  BMIn;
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
                    Mode=6;
                    LoadBitmaps();
                    First=false;
                    FirstInMenu=true;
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
                    boolean Resume= Move | (XX==1) | (XX==34) & (YY>=1);
                    if ((XX==35)&(YY>=1)|Resume) {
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
	// The Mode -1 zones cover the middle half of the width. The band from H/5 to 2H/5 sets Slow
	// false and the band from 3H/5 to 4H/5 sets Slow true. W*3/4 multiplies before dividing in
	// integer math.
	Hit = DoIt 
			& (Mode == -1) & (touchX>W/4) & (touchX<W*3/4) & (touchY>H*1/5); 
    if (touchY<H*2/5 & Hit) {DoIt=false;
    GAMES.Slow=false;
  	Mode=6;
  	Zv_Sound(S_OpenFo);
  	}
	Hit = DoIt 
			& (Mode == -1) & (touchX>W/4) & (touchX<W*3/4) & (touchY>H*3/5); 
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
}
