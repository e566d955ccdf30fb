/*
 * Reads and saves the account player's record for one game through GAMES.PostTo, keeping the
 * result in AcGame and the success flag in WTGood. A read answer carries "0" on its first line and
 * nine tab-separated fields on its second, in the same order the save call sends them.
 */
package ru.solberen.units;

/**
 * The record of the rated account game of the card games, kept on the server per account and game.
 */
public class CARDS0
{
	public static class TDiDGame
	{
		// Kon all games played, KonL the games of the current session, Score its total,
		// Best the best session, Sessions the sessions played, Rating the mean result per game.
		public double Rating=0;
		public int Kon=0, KonL=0, Score=0, Best=0, Sessions=0, Place=0, R1=0, R2=0;
	}

	public static TDiDGame AcGame=new TDiDGame();
	public static boolean WTGood=false;
	public static String Index="";
	// DiDs paid for place 1 and for places 2 to 10 of the account players' world table
	public static int Bonus1=10, Bonus2=5;

	public static void UsersReadGameCARDS(String Nick, String Pw, String GameID)
	{
		String A=GAMES.PostTo(GAMES.PHPPath+Index,"UsersReadGame","Nick",Nick,"Pw",Pw,"Game",GameID);
		// A null answer (no server, an error or a timeout) becomes one empty line. L[0] therefore
		// always exists, and WTGood turns false.
		String [] L= (A==null) ? new String[]{""} : A.split("\n",-1);
		WTGood= L[0].trim().equals("0");
		if (!WTGood) return;
		// Fields pads missing fields with "", and Int and Dbl turn them into 0, so a short line
		// gives zeros instead of an exception.
		String [] F=GAMES.Fields(L,1,9);
		AcGame.Rating=GAMES.Dbl(F[0]); AcGame.Kon=GAMES.Int(F[1]); AcGame.KonL=GAMES.Int(F[2]); AcGame.Score=GAMES.Int(F[3]);
		AcGame.Best=GAMES.Int(F[4]); AcGame.Sessions=GAMES.Int(F[5]); AcGame.Place=GAMES.Int(F[6]); AcGame.R1=GAMES.Int(F[7]); AcGame.R2=GAMES.Int(F[8]);
	}
	public static void UsersSaveGameCARDS(String Nick, String Pw, String GameID, TDiDGame G)
	{
		String A=GAMES.PostTo(GAMES.PHPPath+Index,"UsersSaveGame","Nick",Nick,"Pw",Pw,"Game",GameID,"Rating",""+G.Rating,"Kon",""+G.Kon,
			"KonL",""+G.KonL,"Score",""+G.Score,"Best",""+G.Best,"Sessions",""+G.Sessions,"Place",""+G.Place,"R1",""+G.R1,"R2",""+G.R2);
		// A save counts as successful only when the whole trimmed answer is exactly "0".
		WTGood= A!=null && A.equals("0");
	}
}
