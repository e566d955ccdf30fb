/*
 * Runs the game with steps read from system properties and saves a shot after each. The steps are
 * split on whitespace, and each is split at its first colon into a kind and an argument; a step of
 * an unknown kind does nothing but still gets frames and a shot. Frames(400) lets the screen
 * settle and stops early once nothing asks for drawing. Each printed line pairs a shot with its
 * step and the Mode and ModeMenu that followed.
 */
package ru.solberen.pinocle;

import java.io.File;
import java.net.URLDecoder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import gameserver.GameServer;

/**
 * The start: runs the game with Robolectric as its host on an 800x440 landscape screen, with the
 * game server stand-in on loopback, and applies the steps of -Dsteps one by one:
 *   tap:X,Y          a touch at X,Y on the screen
 *   click:ID         a click on the layout view ID (e.g. click:button1)
 *   type:ID=TEXT     TEXT typed into the layout field ID, URL-encoded (%20 or + for a space)
 * After the start and after each step it draws frames as a device would and writes the screen
 * to -Dshots (default target/shots) as 00.png, 01.png, ...
 * Run: mvn -q test -Dtest=Start -Dsteps="tap:400,132 tap:400,310"
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers="w800dp-h440dp-land-mdpi")
public class Start
{
	@Test
	public void run() throws Exception
	{
		GameServer Server=GameServer.start();
		Play P=new Play(Server);
		File Dir=new File(System.getProperty("shots","target/shots"));
		String Steps=System.getProperty("steps","").trim();
		String [] S= Steps.equals("") ? new String[0] : Steps.split("\\s+");
		P.Frames(400);
		P.Shot(new File(Dir,"00.png"));
		for (int i=0;i<S.length;i++) {
			String Kind=S[i].substring(0,S[i].indexOf(':')), Arg=S[i].substring(S[i].indexOf(':')+1);
			if (Kind.equals("tap")) P.Tap(Integer.parseInt(Arg.split(",")[0]),Integer.parseInt(Arg.split(",")[1]));
			if (Kind.equals("click")) P.Click(Arg);
			// The ID ends at the first =, and the rest is URL-decoded, so type:EditTextA1=a%20b
			// types "a b".
			if (Kind.equals("type")) P.Type(Arg.substring(0,Arg.indexOf('=')),URLDecoder.decode(Arg.substring(Arg.indexOf('=')+1),"UTF-8"));
			P.Frames(400);
			P.Shot(new File(Dir,String.format("%02d.png",i+1)));
			System.out.println(String.format("%02d.png",i+1)+"  "+S[i]+"  Mode="+P.A.Mode+" ModeMenu="+P.A.ModeMenu);
		}
		Server.stop();
	}
}
