/*
 * Sends the deal statistics in ResStatC to the statistics server as one tab-separated string.
 */
package ru.solberen.units;

/**
 * Statistics of the melds and points of each deal, sent to the statistics server.
 */
public class CARDSIND
{
	// Set by the game when the deal's statistics have been sent.
	public static boolean WasStatInd=false;
	// 1..40 used: the meld counts of both players, the deals, their meld and trick points
	public static int [] ResStatC=new int[41];

	public static void ServerWriteStatCards(int StatID)
	{
		StringBuilder S=new StringBuilder();
		// Joins slots 1..40 and skips slot 0, so the string holds 40 values and 39 tabs. The
		// server's answer is not read.
		for (int i=1;i<=40;i++) S.append(i>1 ? "\t" : "").append(ResStatC[i]);
		GAMES.PostTo(GAMES.StatPath(),"ServerWriteStatCards","Stat",""+StatID,"Res",S.toString());
	}
}
