/*
 * Drives MainActivity through a Play harness against a GameServer on loopback, checking both what
 * the app shows and what the server recorded. JUnit makes a new instance for each test, so each
 * test gets its own server from the field initialiser, and stop shuts it down afterwards. Post
 * reaches that server directly to seed accounts, rated records and top-table rows, or to read back
 * what the app sent. The helpers chain taps, clicks and frame draws in the order the screens need:
 * Menu before Form, Form before typing, and Frames after any tap that changes the screen.
 */
package ru.solberen.pinocle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.widget.RadioButton;
import android.widget.TextView;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import gameserver.GameServer;
import ru.solberen.units.CARDS0;
import ru.solberen.units.CARDSIND;
import ru.solberen.units.GAMES;

/**
 * The online features through MainActivity with the game server stand-in on loopback: the account
 * form, the account pages, the top tables, the statistics, the start-up calls, the screens kept
 * behind the demo gate, and what the user sees when there is no server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers="w800dp-h440dp-land-mdpi")
public class OnlineTest
{
	/**
	 * Started for every test instance, so accounts, results and counts never carry over from one
	 * test to the next.
	 */
	GameServer S=GameServer.start();

	@After
	public void stop()
	{
		// Runs after each test, passed or failed, and shuts down the server this instance started.
		S.stop();
	}

	// A call to the stand-in from outside the app: another player's device, or the server's admin.
	String Post(String Body) throws Exception
	{
		// setDoOutput turns the request into a POST with Body as its content, and the whole reply
		// comes back decoded as UTF-8. An error status makes getInputStream throw, which fails the
		// test.
		HttpURLConnection C=(HttpURLConnection) new URL(S.url()).openConnection();
		C.setDoOutput(true);
		OutputStream O=C.getOutputStream();
		O.write(Body.getBytes("UTF-8"));
		O.close();
		return new String(C.getInputStream().readAllBytes(),"UTF-8");
	}

	// Two accounts made on other devices; Dan has the rated game record "Kon Rating".
	void Accounts(String DanGame) throws Exception
	{
		// Two accounts, then a rated record for each. The first account's record is fixed at
		// rating 35.5 over 4 games, so it ranks first against any lower rating given to the
		// second.
		Post("Fun=UsersCreateAc&Nick=Clara&Pw=pass11&EMail=c@mail.example&City=Boston&Country1=USA&Sex=W&DateR=01.02.2020");
		Post("Fun=UsersCreateAc&Nick=Dan&Pw=pass22&EMail=d@mail.example&City=Omsk&Country1=Russia&Sex=M&DateR=03.04.2021");
		Post("Fun=UsersSaveGame&Nick=Clara&Pw=pass11&Game=crdpinocle&Rating=35.5&Kon=4&KonL=4&Score=142&Best=0&Sessions=0&Place=0&R1=0&R2=0");
		// DanGame is split on its single space: the first part becomes Kon and the second Rating,
		// so "3 -20" sends Kon=3 and Rating=-20.
		Post("Fun=UsersSaveGame&Nick=Dan&Pw=pass22&Game=crdpinocle&Rating="+DanGame.split(" ")[1]+"&Kon="+DanGame.split(" ")[0]
			+"&KonL=0&Score=0&Best=0&Sessions=0&Place=0&R1=0&R2=0");
	}

	// The start screen, then "Full Version": the menu.
	static Play Menu(Play P)
	{
		P.Frames(5);
		P.Tap(400,132);
		P.Frames(3);
		// Returns the same Play so that a test can write Menu(new Play(S)) in one expression.
		return P;
	}

	// The account icon of the menu, then the form's own button that shows it.
	static void Form(Play P)
	{
		// The tap opens the account screen, and the frames draw its layout before buttonA1 is
		// looked up by id.
		P.Tap(770,130);
		P.Frames(3);
		P.Click("buttonA1");
	}

	static void Type(Play P, String Nick, String Pw, String Mail)
	{
		// City and country are always Moscow and Russia here; createAnAccount reads both back from
		// the server's record.
		P.Type("EditTextA1",Nick);
		P.Type("EditTextA2",Pw);
		P.Type("EditTextA3",Mail);
		P.Type("EditTextA4","Moscow");
		P.Type("EditTextA5","Russia");
	}

	static void LogIn(Play P, String Nick, String Pw)
	{
		Form(P);
		P.Type("EditTextA1",Nick);
		P.Type("EditTextA2",Pw);
		// With no account open this button logs in with the typed nick and password; once an
		// account is open, logInAndOut shows the same button logging out.
		P.Click("buttonexit");
	}

	static String Text(Play P, String Id)
	{
		// Buttons and edit fields are TextView subclasses, so their text is read here as well.
		return ((TextView) P.View(Id)).getText().toString();
	}

	static String Str(Play P, String Name)
	{
		// Looks the string resource up by name at run time, so the expected message is whatever
		// text the resources hold, not a copied literal.
		return P.A.getString(P.A.getResources().getIdentifier(Name,"string",P.A.getPackageName()));
	}

	static int Red(Play P, int x1, int y1, int x2, int y2)
	{
		// Delegates to StartScreenTest.Count with Color.RED. The tests read 0 as no "No Connect"
		// in that area and a count above 50 as drawn text.
		return StartScreenTest.Count(P,Color.RED,x1,y1,x2,y2);
	}

	@Test
	public void startUpCallsReadTheServerAndLogInTheSavedAccount() throws Exception
	{
		// Both records start at 0 0, and the admin call gives the second account 150 DiDs, which
		// the start-up read must bring into AcUser.R04.
		Accounts("0 0");
		Post("Fun=UsersSaveDiDs&Nick=Dan&Pw=pass22&Delta=150");
		Play P=new Play(S);
		// an earlier run saved the account and a server path that the server's link call renews
		P.A.getSharedPreferences("Account",Context.MODE_PRIVATE).edit().putString("Nick","Dan").putString("Pw","pass22").commit();
		P.A.getSharedPreferences("Champions",Context.MODE_PRIVATE).edit().putString("PHPPath",S.url()+"old/").commit();
		// Each static is set to a value the start-up calls must change: Price 0 to 100, ShowAdv
		// false to true, LicStat 2 to 3, and the empty city to Omsk.
		GAMES.ShowAdv=false;
		GAMES.Price=0;
		GAMES.LicStat=2;
		GAMES.AcUser.City="";
		P.Frames(5);
		assertEquals(S.url(),GAMES.PHPPath);
		assertEquals(S.url(),P.A.getSharedPreferences("Champions",Context.MODE_PRIVATE).getString("PHPPath",""));
		assertEquals(2,GAMES.AcOpen);
		assertTrue(GAMES.AcIsOnDisk);
		assertEquals("Omsk",GAMES.AcUser.City);
		assertEquals(150,GAMES.AcUser.R04);
		assertEquals(100,GAMES.Price);
		assertTrue(GAMES.ShowAdv);
		// the licence server refuses: the game stays in demo mode and says so
		assertEquals(3,GAMES.LicStat);
		assertFalse(GAMES.LicOnLine);
		assertTrue(GAMES.Demo);
		// one launch, the first on this device
		assertTrue(Post("Fun=ServerReadStat&Game=39").startsWith("1\t1\t0\t"));
	}

	@Test
	public void createAnAccount() throws Exception
	{
		Play P=Menu(new Play(S));
		Form(P);
		// The fresh server holds no accounts; after the create the same label must read 1.
		assertEquals("Members: 0",Text(P,"TextViewA1"));
		Type(P,"john","secret1","john@mail.example");
		P.Click("buttoncreate");
		assertEquals(Str(P,"L_AcCreateY_0"),Text(P,"TextViewMes"));
		assertEquals(2,GAMES.AcOpen);
		assertEquals("Members: 1",Text(P,"TextViewA1"));
		assertEquals("Log Out",Text(P,"buttonexit"));
		// Once an account is open, the create button and the nick field are disabled.
		assertFalse(P.View("buttoncreate").isEnabled());
		assertFalse(P.View("EditTextA1").isEnabled());
		assertTrue(Post("Fun=UsersReadAc&Nick=john&Pw=secret1").startsWith("0\njohn@mail.example\tMoscow\tRussia\t1-643\tM\t"));
	}

	@Test
	public void createRefusesABadNickPasswordOrMail() throws Exception
	{
		Play P=Menu(new Play(S));
		Form(P);
		// Each row holds a nick, a password, a mail and the expected message. A one-letter nick
		// and a nick with a space both get L_AcWr5_0, a three-letter password gets L_AcWr4_0, and
		// a mail without @ gets L_AcWr3_0.
		String [][] Bad={{"j","secret1","john@mail.example","L_AcWr5_0"},{"john","abc","john@mail.example","L_AcWr4_0"},
			{"john","secret1","johnmail","L_AcWr3_0"},{"jo hn","secret1","john@mail.example","L_AcWr5_0"}};
		for (String [] B : Bad) {
			Type(P,B[0],B[1],B[2]);
			P.Click("buttoncreate");
			assertEquals(Str(P,B[3]),Text(P,"TextViewMes"));
			assertEquals(1,GAMES.AcOpen);
		}
		// No refused attempt may reach the server: its account count stays 0.
		assertEquals("0",Post("Fun=UsersReadKolAc"));
	}

	@Test
	public void logInAndOut() throws Exception
	{
		Accounts("0 0");
		Play P=Menu(new Play(S));
		LogIn(P,"Clara","pass11");
		assertEquals("Members: 2",Text(P,"TextViewA1"));
		assertEquals(2,GAMES.AcOpen);
		// After login the form is filled from the server's record: Boston, the registration date,
		// and radioA1 for sex W.
		assertEquals("Boston",Text(P,"EditTextA4"));
		assertEquals("01.02.2020",Text(P,"EditTextA6"));
		assertTrue(((RadioButton) P.View("radioA1")).isChecked());
		assertFalse(P.View("EditTextA2").isEnabled());
		P.Click("buttonexit");
		assertEquals(1,GAMES.AcOpen);
		assertEquals("Log In",Text(P,"buttonexit"));
		assertTrue(P.View("EditTextA1").isEnabled());
		// With the account closed, buttonA1 leads back to Mode 6, the menu that other tests also
		// return to.
		P.Click("buttonA1");
		P.Frames(3);
		assertEquals(6,P.A.Mode);
	}

	@Test
	public void aTakenNickAndAWrongPasswordAreRefused() throws Exception
	{
		Accounts("0 0");
		Play P=Menu(new Play(S));
		Form(P);
		Type(P,"Clara","other1","x@mail.example");
		P.Click("buttoncreate");
		// The nick is taken, so the create fails and AcUser.DateR keeps 00.00.0000 instead of the
		// stored date.
		assertEquals(Str(P,"L_AcEstNick_0"),Text(P,"TextViewMes"));
		assertEquals(1,GAMES.AcOpen);
		assertEquals("00.00.0000",GAMES.AcUser.DateR);
		// An existing nick with a wrong password: login fails, and AcUser keeps the city typed in
		// the form (Moscow), not the stored Boston.
		P.Type("EditTextA2","pass12");
		P.Click("buttonexit");
		assertEquals(Str(P,"L_AcEnterErr_0"),Text(P,"TextViewMes"));
		assertEquals(1,GAMES.AcOpen);
		assertEquals("Moscow",GAMES.AcUser.City);
		// Two accounts from Accounts and none from the refused create.
		assertEquals("2",Post("Fun=UsersReadKolAc"));
	}

	@Test
	public void saveOnTheDeviceAndDelete() throws Exception
	{
		Accounts("0 0");
		Play P=Menu(new Play(S));
		LogIn(P,"Dan","pass22");
		assertTrue(P.View("buttonsave").isEnabled());
		// Save writes nick and password to the Account preferences and disables itself; delete
		// then swaps the two buttons' enabled states back.
		P.Click("buttonsave");
		assertEquals("Dan",P.A.getSharedPreferences("Account",Context.MODE_PRIVATE).getString("Nick",""));
		assertEquals("pass22",P.A.getSharedPreferences("Account",Context.MODE_PRIVATE).getString("Pw",""));
		assertTrue(GAMES.AcIsOnDisk);
		assertFalse(P.View("buttonsave").isEnabled());
		P.Click("buttondelete");
		// The "?" default tells an emptied nick from a removed key: only a stored empty string
		// passes.
		assertEquals("",P.A.getSharedPreferences("Account",Context.MODE_PRIVATE).getString("Nick","?"));
		assertFalse(GAMES.AcIsOnDisk);
		assertTrue(P.View("buttonsave").isEnabled());
		assertFalse(P.View("buttondelete").isEnabled());
	}

	@Test
	public void theRatedGameStaysBehindTheDemoGate() throws Exception
	{
		// The second account's record is seeded with Kon 3 and Rating -20, so the read at the end
		// shows whether the app changed it.
		Accounts("3 -20");
		Play P=Menu(new Play(S));
		LogIn(P,"Dan","pass22");
		// in demo mode the rated-play box can't be ticked
		assertFalse(P.View("checkBox1").isEnabled());
		P.Click("buttonA1");
		P.Frames(3);
		// player row 3 is a local player's: the name form, not the rated game
		P.Tap(400,370);
		P.Frames(3);
		// Mode 4 is the name form; AcGameOn stays false, so no rated game started.
		assertEquals(4,P.A.Mode);
		assertEquals(2,GAMES.AcOpen);
		assertFalse(GAMES.AcGameOn);
		// The reply still starts with -20.0 and 3: nothing was written to the rated record.
		assertTrue(Post("Fun=UsersReadGame&Nick=Dan&Pw=pass22&Game=crdpinocle").startsWith("0\n-20.0\t3\t"));
	}

	@Test
	public void accountPagesShowInfoPlaceAndTop10() throws Exception
	{
		// 8 games at 12.25 for the second account, below the first account's 35.5, so it takes
		// place 2.
		Accounts("8 12.25");
		Play P=Menu(new Play(S));
		Form(P);
		// not logged in: the labels alone, no "No Connect"
		P.Click("buttonA2");
		P.Frames(3);
		// The whole right area, 405,105 to 790,365, must hold no red pixel while logged out.
		assertEquals(0,Red(P,405,105,790,365));
		P.Tap(50,30);
		// The tap at 50,30 leaves the page, and buttonA1 shows the form again for a login.
		P.Click("buttonA1");
		P.Type("EditTextA1","Dan");
		P.Type("EditTextA2","pass22");
		P.Click("buttonexit");
		P.Click("buttonA2");
		P.Frames(3);
		assertEquals(22,P.A.Mode);
		// Place 2 and Kon 8 come from the server's read of the rated record.
		assertEquals(2,CARDS0.AcGame.Place);
		assertEquals(8,CARDS0.AcGame.Kon);
		// values, not "No Connect", in the right column
		assertEquals(0,Red(P,405,205,720,232));
		// 750,30 steps forward through the pages, 22 to 23 to 24, and 50,30 steps back one.
		P.Tap(750,30);
		P.Frames(3);
		assertEquals(23,P.A.Mode);
		// AcTop10 is filled from index 1; index 3 has an empty nick because only two accounts hold
		// records.
		assertEquals("Clara",GAMES.AcTop10[1].Nick);
		assertEquals("Dan",GAMES.AcTop10[2].Nick);
		assertEquals(12.25,GAMES.AcTop10[2].Rating,0);
		assertEquals("",GAMES.AcTop10[3].Nick);
		assertTrue(Red(P,55,100,215,124)>50);
		P.Tap(750,30);
		P.Frames(3);
		assertEquals(24,P.A.Mode);
		P.Tap(50,30);
		P.Frames(3);
		assertEquals(23,P.A.Mode);
		// 400,410 leaves the pages for the menu, Mode 6.
		P.Tap(400,410);
		P.Frames(3);
		assertEquals(6,P.A.Mode);
	}

	@Test
	public void didsPageTopsUpAndTheLicenceIsRefused() throws Exception
	{
		Accounts("0 0");
		// DiDs come from the world-table bonus of a rated session; here the server's admin gives them
		Post("Fun=UsersSaveDiDs&Nick=Dan&Pw=pass22&Delta=150");
		Play P=Menu(new Play(S));
		LogIn(P,"Dan","pass22");
		P.Click("buttonA2");
		// No frames are drawn between these taps; the mode is checked only after the three frames
		// that follow them.
		P.Tap(750,30);
		P.Tap(750,30);
		P.Frames(3);
		assertEquals(24,P.A.Mode);
		// One tap both starts an activity with GAMES.LinkYandex as its data and puts the nick, a #
		// and the L_AcDiDsAdd_0 text on the clipboard.
		P.Tap(400,270);
		assertEquals(GAMES.LinkYandex,Shadows.shadowOf(P.A).getNextStartedActivity().getDataString());
		ClipboardManager C=(ClipboardManager) P.A.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals("Dan#"+Str(P,"L_AcDiDsAdd_0"),C.getPrimaryClip().getItemAt(0).getText().toString());
		// The licence request goes to the server and is refused, so the app stays in demo mode
		// with LicStat 3.
		P.Tap(400,320);
		P.Frames(3);
		assertFalse(GAMES.LicOnLine);
		assertTrue(GAMES.Demo);
		assertEquals(3,GAMES.LicStat);
		// The app's DiDs count must match the server's (150 here), compared as text.
		assertEquals(Post("Fun=UsersReadDiDs&Nick=Dan&Pw=pass22"),""+GAMES.AcUser.R04);
		// Block 1 of the account's licences reads as 80 N characters on the server.
		assertEquals("N".repeat(80),Post("Fun=UsersReadLics&Nick=Dan&Pw=pass22&Block=1"));
	}

	// A local game of player row 1 (the name form first, as in demo mode), dealt and begun.
	static void Deal(Play P)
	{
		// 400,310 opens the name form, the two button1 clicks pass through it, and the tap at
		// BX,B7 starts play. The 100 frames let the deal run until Mode 1.
		P.Tap(400,310);
		P.Click("button1");
		P.Click("button1");
		P.Frames(5);
		P.Tap(Table.BX,Table.B7);
		P.Frames(100);
		assertEquals(1,P.A.Mode);
	}

	@Test
	public void theEndOfADealSendsItsMeldStatistics() throws Exception
	{
		Play P=Menu(new Play(S));
		Deal(P);
		// The statistic and the deal score are set by hand before the end of the deal. The
		// server's sums under key 139 must then show 1 in slot 35, 40 in slot 37 and 30 in slot
		// 39.
		P.A.myview2.Statistic[2][18]=40;
		P.A.myview2.DSco[2]=70;
		// the last trick is over
		P.A.myview2.XX=5;
		// The game advances in onDraw, so the end of the deal is handled only when the frames
		// after this invalidate are drawn.
		P.A.myview2.invalidate();
		P.Frames(3);
		assertTrue(CARDSIND.WasStatInd);
		long [] Sums=S.StatCards.get("139");
		assertEquals(1,Sums[35]);
		assertEquals(40,Sums[37]);
		assertEquals(30,Sums[39]);
	}

	@Test
	public void theSessionResultStaysBehindTheDemoGate() throws Exception
	{
		Play P=Menu(new Play(S));
		Deal(P);
		// the last game of the session reaches its limit
		P.A.myview2.Kon[1]=20;
		P.A.myview2.Geld[2]=990;
		P.A.myview2.DSco[2]=20;
		P.A.myview2.XX=5;
		P.A.myview2.invalidate();
		P.Frames(3);
		P.Tap(Table.BX,Table.B8);
		P.Frames(3);
		// in demo mode no medal and no send window: back to the menu, nothing sent
		assertEquals(6,P.A.Mode);
		assertEquals(1,P.A.ModeMenu);
		// The server's count for table 2 stays 0: no result was sent.
		assertEquals("0",Post("Fun=ServerReadKols&Game=39&Table=2"));
		// the game itself went to the statistics: one game, its points won
		P.Tap(30,80);
		P.Frames(3);
		assertEquals(1,GAMES.Stat[1]);
		assertEquals(0,GAMES.Stat[2]);
		assertEquals(P.A.myview2.Res,GAMES.Stat[3]);
	}

	@Test
	public void worldLocalAndAccountTopTables() throws Exception
	{
		// Two rows in table 2 and one in table 3; table 2 ranks 1200 above 800.
		Post("Fun=ServerWriteRes&Game=39&Table=2&Name=Anna&Country=Germany&City=Berlin&Sex=W&Res=1200");
		Post("Fun=ServerWriteRes&Game=39&Table=2&Name=Boris&Country=Russia&City=Omsk&Sex=M&Res=800");
		Post("Fun=ServerWriteRes&Game=39&Table=3&Name=Clara&Country=USA&City=Boston&Sex=W&Res=500");
		Play P=Menu(new Play(S));
		// ShowWindows is set to 2 before the table opens; the later tap at 185,100 must set it to
		// 1.
		GAMES.ShowWindows=2;
		P.Tap(770,80);
		P.Frames(3);
		assertEquals(7,P.A.Mode);
		assertEquals("Anna",GAMES.WTNick[1]);
		assertEquals("W",GAMES.WTR07[1]);
		assertEquals("Boris",GAMES.WTNick[2]);
		assertEquals("2",GAMES.WTPlace[2]);
		// "#" marks the first row past the results the server holds.
		assertEquals("#",GAMES.WTNick[3]);
		assertTrue(Red(P,160,125,300,145)>50);
		// 625,100 switches to table 3, which holds its one row.
		P.Tap(625,100);
		P.Frames(3);
		assertEquals("Clara",GAMES.WTNick[1]);
		assertEquals("#",GAMES.WTNick[2]);
		P.Tap(185,100);
		P.Frames(3);
		assertEquals(1,GAMES.ShowWindows);
		P.Tap(400,400);
		P.Frames(3);
		assertEquals(6,P.A.Mode);
	}

	@Test
	public void statisticsAndLike() throws Exception
	{
		Play P=Menu(new Play(S));
		// 30,80 on the menu opens Mode 9, and its server read sets Stat1 to 1.
		P.Tap(30,80);
		P.Frames(3);
		assertEquals(9,P.A.Mode);
		assertEquals(1,GAMES.Stat1);
		// 400,340 sends the like. OWasLike is set and saved as "1", and Stat3 and Stat4 end as 1
		// and the player's NewName.
		P.Tap(400,340);
		P.Frames(3);
		assertTrue(P.A.myview2.OWasLike);
		assertEquals("1",P.A.getSharedPreferences("Champions",Context.MODE_PRIVATE).getString("OWasLike",""));
		assertEquals(1,GAMES.Stat3);
		assertEquals(P.A.NewName,GAMES.Stat4);
		P.Tap(400,200);
		P.Frames(3);
		assertEquals(6,P.A.Mode);
	}

	@Test
	public void noServerShowsNoConnectAndNothingBreaks() throws Exception
	{
		// an earlier start in the same process reached a server; this one reaches none
		new Play(S).Frames(5);
		// Play(null) points PHPPath at a loopback URL other than the server's, so every call
		// fails. The statics left by the first start stay at LicStat 2, demo mode and no open
		// account.
		Play P=Menu(new Play(null));
		assertEquals(2,GAMES.LicStat);
		assertTrue(GAMES.Demo);
		assertEquals(1,GAMES.AcOpen);
		P.Tap(30,80);
		P.Frames(3);
		// WTGood false, with red in the middle band, means "No Connect" is drawn instead of a
		// table.
		assertFalse(GAMES.WTGood);
		assertTrue(Red(P,340,195,460,222)>50);
		P.Tap(400,340);
		P.Frames(3);
		// The like fails as well, so OWasLike stays false.
		assertFalse(P.A.myview2.OWasLike);
		P.Tap(400,200);
		GAMES.ShowWindows=2;
		P.Tap(770,80);
		P.Frames(3);
		assertFalse(GAMES.WTGood);
		assertTrue(Red(P,340,195,460,222)>50);
		P.Tap(400,400);
		P.Frames(3);
		Form(P);
		// The member count can't be read, so the label shows "?".
		assertEquals("Members: ?",Text(P,"TextViewA1"));
		Type(P,"john","secret1","john@mail.example");
		// Both create and login fail, and the message shown is the login error.
		P.Click("buttoncreate");
		P.Click("buttonexit");
		assertEquals(1,GAMES.AcOpen);
		assertEquals(Str(P,"L_AcEnterErr_0"),Text(P,"TextViewMes"));
		P.Click("buttonA2");
		P.Frames(3);
		assertEquals(22,P.A.Mode);
		// On the info page, red now fills the right column where the logged-in case had none.
		assertTrue(Red(P,405,205,790,232)>50);
	}
}
