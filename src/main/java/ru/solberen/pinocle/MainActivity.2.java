package ru.solberen.pinocle;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import java.text.SimpleDateFormat;
import java.util.Date;
import ru.solberen.units.CARDS0;
import ru.solberen.units.GAMES;

/**
 * Activity that switches between the game view myview2 and an account form. Each handler looks its
 * views up again with findViewById before using them.
 */
public class MainActivity extends Activity {
	CheckBox CheckBox1;
	EditText Edit1;
	EditText Edit2;
	EditText Edit3;
	EditText Edit4;
	EditText Edit5;
	EditText Edit6;
	RadioGroup Radio;
	RadioButton Radio1;
	RadioButton Radio2;
	TextView TextView1;
	TextView TextView2;
	TextView TextView3;
	TextView TextView4;
	TextView TextView5;
	TextView TextView6;
	TextView TextViewA;
	TextView TextViewB;
	Button button2;
	Button buttonA1;
	Button buttonA2;
	Button buttonA3;
	Button buttonA4;
	GraphicsView myview2;
	int Mode = 6;
	byte ModeAcc = 21;
	byte MyStop = 0;
	byte Ok12 = 1;
	byte W_L = 0;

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
		// click hides it. Visibility 0 is View.VISIBLE, and 4 is View.INVISIBLE, which keeps the
		// layout space.
		if (Ok12 == 1) {
			TextView1.setVisibility(0);
			TextView2.setVisibility(0);
			TextView3.setVisibility(0);
			TextView4.setVisibility(0);
			TextView5.setVisibility(0);
			TextView6.setVisibility(0);
			TextViewA.setVisibility(0);
			TextViewB.setVisibility(0);
			button2.setVisibility(0);
			buttonA1.setVisibility(0);
			buttonA2.setVisibility(0);
			buttonA3.setVisibility(0);
			buttonA4.setVisibility(0);
			Edit1.setVisibility(0);
			Edit2.setVisibility(0);
			Edit3.setVisibility(0);
			Edit4.setVisibility(0);
			Edit5.setVisibility(0);
			Edit6.setVisibility(0);
			CheckBox1.setVisibility(0);
			Radio.setVisibility(0);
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
			InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService("input_method");
			imm.hideSoftInputFromWindow(Edit1.getWindowToken(), 0);
			TextView1.setVisibility(4);
			TextView2.setVisibility(4);
			TextView3.setVisibility(4);
			TextView4.setVisibility(4);
			TextView5.setVisibility(4);
			TextView6.setVisibility(4);
			TextViewA.setVisibility(4);
			TextViewB.setVisibility(4);
			button2.setVisibility(4);
			buttonA1.setVisibility(4);
			buttonA2.setVisibility(4);
			buttonA3.setVisibility(4);
			buttonA4.setVisibility(4);
			Edit1.setVisibility(4);
			Edit2.setVisibility(4);
			Edit3.setVisibility(4);
			Edit4.setVisibility(4);
			Edit5.setVisibility(4);
			Edit6.setVisibility(4);
			CheckBox1.setVisibility(4);
			Radio.setVisibility(4);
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
		InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService("input_method");
		imm.hideSoftInputFromWindow(Edit1.getWindowToken(), 0);
		TextView1.setVisibility(4);
		TextView2.setVisibility(4);
		TextView3.setVisibility(4);
		TextView4.setVisibility(4);
		TextView5.setVisibility(4);
		TextView6.setVisibility(4);
		TextViewA.setVisibility(4);
		TextViewB.setVisibility(4);
		button2.setVisibility(4);
		buttonA1.setVisibility(4);
		buttonA2.setVisibility(4);
		buttonA3.setVisibility(4);
		buttonA4.setVisibility(4);
		Edit1.setVisibility(4);
		Edit2.setVisibility(4);
		Edit3.setVisibility(4);
		Edit4.setVisibility(4);
		Edit5.setVisibility(4);
		Edit6.setVisibility(4);
		CheckBox1.setVisibility(4);
		Radio.setVisibility(4);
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
			String Date1 = sdf.format(new Date());
			GAMES.AcUser.DateR = Date1;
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
						.getIdentifier("L_AcCreateY_" + (int) W_L, "string", getPackageName())));
			}
			if (GAMES.ResultPOST.equals("1")) {
				TextViewB.setText(getString(getResources()
						.getIdentifier("L_AcEstNick_" + (int) W_L, "string", getPackageName())));
			}
			if (GAMES.ResultPOST.equals("2")) {
				TextViewB.setText(getString(getResources()
						.getIdentifier("L_AcCreateN_" + (int) W_L, "string", getPackageName())));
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
						.getIdentifier("L_AcWr1_" + (int) W_L, "string", getPackageName())));
			}
			if (B2 == 1) {
				TextViewB.setText(getString(getResources()
						.getIdentifier("L_AcWr2_" + (int) W_L, "string", getPackageName())));
			}
			if (B4 <= 2) {
				TextViewB.setText(getString(getResources()
						.getIdentifier("L_AcWr3_" + (int) W_L, "string", getPackageName())));
			}
			if (B3 <= 2) {
				TextViewB.setText(getString(getResources()
						.getIdentifier("L_AcWr4_" + (int) W_L, "string", getPackageName())));
			}
			if (B1 <= 2) {
				TextViewB.setText(getString(getResources()
						.getIdentifier("L_AcWr5_" + (int) W_L, "string", getPackageName())));
			}
		}
	}
}
