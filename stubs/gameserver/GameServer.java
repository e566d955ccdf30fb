/*
 * Stand-in for the game's server, which is not rebuilt: a small HTTP server on loopback that
 * answers the POSTs of GAMES, CARDS0 and CARDSIND (form body "Fun=name&key=value...", on any path)
 * in plain text, "\n" between lines and "\t" between fields. It keeps everything in memory:
 * accounts with their DiDs, the rated game records, the world tables and the statistics, so what
 * one call stores the next one reads. As a licence server it always refuses: ReadDemo answers the
 * demo marker, UsersReadLics all 'N', UsersSaveLics "2"; nothing grants a licence.
 */
package gameserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GameServer
{
	// The licence price in DiDs that ReadPay answers.
	static final int Price=100;

	static class Account
	{
		String Nick, Pw, EMail, City, Country1, Country2, Sex, DateR, R01, R02, R03;
		int R04, R05, R06;
	}
	// A record of the rated account game, as CARDS0.TDiDGame.
	static class Game
	{
		double Rating;
		int Kon, KonL, Score, Best, Sessions, Place, R1, R2;
	}
	// A row of a world table.
	static class Row
	{
		String Name, Country, City, Sex;
		int Score;
	}
	static class Stat
	{
		long Runs, First, Likes;
		String LastLiker="";
		long [] S=new long[5];
	}

	HttpServer Http;
	final Map<String,Account> Accounts=new LinkedHashMap<>();
	// game id -> nick -> record
	final Map<String,Map<String,Game>> Games=new HashMap<>();
	// game id + "/" + table (2 all players, 3 account players) -> rows
	final Map<String,List<Row>> Tables=new HashMap<>();
	// game id -> statistics
	final Map<String,Stat> Stats=new HashMap<>();
	// stat id of ServerWriteStatCards -> the sums of its 40 values
	public final Map<String,long[]> StatCards=new HashMap<>();

	/** Starts the server on 127.0.0.1 at a free port. */
	public static GameServer start()
	{
		GameServer G=new GameServer();
		try {
			G.Http=HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"),0),0);
		}
		catch (IOException e) { throw new UncheckedIOException(e); }
		G.Http.createContext("/",G::Handle);
		G.Http.start();
		return G;
	}

	/** The base URL, ending with '/'. */
	public String url()
	{
		return "http://127.0.0.1:"+Http.getAddress().getPort()+"/";
	}

	public void stop()
	{
		Http.stop(0);
	}

	void Handle(HttpExchange E) throws IOException
	{
		Map<String,String> P=new HashMap<>();
		for (String KV : new String(E.getRequestBody().readAllBytes(),StandardCharsets.UTF_8).split("&")) {
			int i=KV.indexOf('=');
			if (i>0) P.put(KV.substring(0,i),URLDecoder.decode(KV.substring(i+1),StandardCharsets.UTF_8));
		}
		String A;
		synchronized (this) { A=Answer(P.getOrDefault("Fun",""),P); }
		// null: a request the server can't serve; the client takes it as no connection.
		byte [] B= (A==null ? "" : A).getBytes(StandardCharsets.UTF_8);
		E.getResponseHeaders().set("Content-Type","text/plain; charset=UTF-8");
		E.sendResponseHeaders(A==null ? 400 : 200, B.length==0 ? -1 : B.length);
		if (B.length>0) { OutputStream O=E.getResponseBody(); O.write(B); O.close(); }
		E.close();
	}

	String Answer(String Fun, Map<String,String> P)
	{
		String GameID=P.getOrDefault("Game","");
		switch (Fun) {
			case "ReadLinkWT": case "ReadLinkStat": return url();
			case "ReadDemo": return P.getOrDefault("N","");
			case "ReadPay": return ""+Price;
			// Ads are on: the answer holds the key of the game that asks.
			case "ReadShowAdv": return P.getOrDefault("Key","");

			case "UsersCreateAc": {
				String Nick=P.getOrDefault("Nick",""), Pw=P.getOrDefault("Pw","");
				if (Accounts.containsKey(Nick)) return "1";
				if (Nick.trim().equals("") || Pw.equals("")) return "2";
				for (String V : P.values()) if (V.matches("(?s).*[\t\n\r].*")) return "2";
				Account U=new Account();
				U.Nick=Nick; U.Pw=Pw; U.EMail=P.getOrDefault("EMail",""); U.City=P.getOrDefault("City","");
				U.Country1=P.getOrDefault("Country1",""); U.Country2=P.getOrDefault("Country2",""); U.Sex=P.getOrDefault("Sex","M");
				U.DateR=P.getOrDefault("DateR",""); U.R01=P.getOrDefault("R01",""); U.R02=P.getOrDefault("R02",""); U.R03=P.getOrDefault("R03","");
				// The DiDs balance R04 is the server's: a new account starts with none.
				U.R04=0; U.R05=Int(P.get("R05"),0); U.R06=Int(P.get("R06"),0);
				Accounts.put(Nick,U);
				return "0";
			}
			case "UsersReadKolAc": return ""+Accounts.size();
			case "UsersReadPlace": {
				Double R=Dbl(P.get("Rating"));
				if (R==null) return null;
				int Place=1;
				for (Game G : GamesOf(GameID).values()) if (G.Rating>R) Place++;
				return ""+Place;
			}
			case "UsersReadTop10": {
				List<Map.Entry<String,Game>> L=new ArrayList<>(GamesOf(GameID).entrySet());
				L.sort((a,b) -> Double.compare(b.getValue().Rating,a.getValue().Rating));
				StringBuilder S=new StringBuilder();
				for (int i=0;i<L.size() && i<10;i++) {
					Account U=Accounts.get(L.get(i).getKey());
					S.append(i>0 ? "\n" : "").append(String.join("\t",U.Nick,U.Country1,U.Sex,U.City,""+L.get(i).getValue().Rating));
				}
				return S.toString();
			}

			case "ServerWriteRes": {
				String Table=P.getOrDefault("Table","");
				Integer Res=Int(P.get("Res"),null);
				if (!(Table.equals("2") || Table.equals("3")) || Res==null) return null;
				Row R=new Row();
				R.Name=Clean(P.get("Name")); R.Country=Clean(P.get("Country")); R.City=Clean(P.get("City")); R.Sex=Clean(P.get("Sex")); R.Score=Res;
				List<Row> T=Tables.computeIfAbsent(GameID+"/"+Table,k -> new ArrayList<>());
				T.add(R);
				return ""+Place(T,Res);
			}
			case "ServerReadKols": return ""+Table(P).size();
			case "ServerReadTop10": {
				List<Row> T=new ArrayList<>(Table(P));
				T.sort((a,b) -> b.Score-a.Score);
				StringBuilder S=new StringBuilder();
				for (int i=0;i<T.size() && i<10;i++) {
					Row R=T.get(i);
					S.append(i>0 ? "\n" : "").append(String.join("\t",""+Place(T,R.Score),R.Sex,R.Name,R.Country,R.City,""+R.Score));
				}
				return S.toString();
			}

			case "ServerWriteStat1": {
				Stat S=StatOf(GameID);
				S.Runs+=Int(P.get("Runs"),0); S.First+=Int(P.get("First"),0);
				return "0";
			}
			case "ServerWriteStat2": {
				Stat S=StatOf(GameID);
				S.Likes+=Int(P.get("Likes"),0); S.LastLiker=Clean(P.get("Name"));
				return "0";
			}
			case "ServerWriteStat3": {
				Stat S=StatOf(GameID);
				for (int i=1;i<=4;i++) S.S[i]+=Int(P.get("S"+i),0);
				return "0";
			}
			case "ServerReadStat": {
				Stat S=StatOf(GameID);
				return S.Runs+"\t"+S.First+"\t"+S.Likes+"\t"+S.LastLiker+"\t"+S.S[1]+"\t"+S.S[2]+"\t"+S.S[3]+"\t"+S.S[4];
			}
			case "ServerWriteStatCards": {
				String [] V=P.getOrDefault("Res","").split("\t");
				long [] Sum=StatCards.computeIfAbsent(P.getOrDefault("Stat",""),k -> new long[41]);
				for (int i=0;i<V.length && i<40;i++) Sum[i+1]+=Int(V[i],0);
				return "0";
			}
		}

		// The calls of an account: the right password or "1".
		Account U=Accounts.get(P.getOrDefault("Nick",""));
		boolean Ok= U!=null && U.Pw.equals(P.getOrDefault("Pw",""));
		switch (Fun) {
			case "UsersReadAc":
				if (!Ok) return "1";
				return "0\n"+String.join("\t",U.EMail,U.City,U.Country1,U.Country2,U.Sex,U.DateR,U.R01,U.R02,U.R03,""+U.R04,""+U.R05,""+U.R06);
			case "UsersReadDiDs": return Ok ? ""+U.R04 : "1";
			case "UsersSaveDiDs": {
				if (!Ok) return "1";
				Integer D=Int(P.get("Delta"),null);
				// No balance goes below 0.
				if (D==null || (long)U.R04+D<0 || (long)U.R04+D>Integer.MAX_VALUE) return "2";
				U.R04+=D;
				return "0";
			}
			// Online licences are refused: none is ever held, none is ever stored.
			case "UsersReadLics": return Ok ? "N".repeat(80) : "1";
			case "UsersSaveLics": return Ok ? "2" : "1";
			// No account (nobody logged in) reads an empty record; an account needs its password.
			case "UsersReadGame": {
				if (U!=null && !Ok) return "1";
				Game G= Ok ? GamesOf(GameID).getOrDefault(U.Nick,new Game()) : new Game();
				return "0\n"+G.Rating+"\t"+G.Kon+"\t"+G.KonL+"\t"+G.Score+"\t"+G.Best+"\t"+G.Sessions+"\t"+G.Place+"\t"+G.R1+"\t"+G.R2;
			}
			case "UsersSaveGame": {
				if (!Ok) return "1";
				Game G=new Game();
				Double R=Dbl(P.get("Rating"));
				Integer [] F=new Integer[8];
				String [] K={"Kon","KonL","Score","Best","Sessions","Place","R1","R2"};
				for (int i=0;i<8;i++) if ((F[i]=Int(P.get(K[i]),null))==null) return "2";
				if (R==null || R.isNaN() || R.isInfinite()) return "2";
				G.Rating=R; G.Kon=F[0]; G.KonL=F[1]; G.Score=F[2]; G.Best=F[3]; G.Sessions=F[4]; G.Place=F[5]; G.R1=F[6]; G.R2=F[7];
				GamesOf(GameID).put(U.Nick,G);
				return "0";
			}
		}
		return null;
	}

	Map<String,Game> GamesOf(String GameID)
	{
		return Games.computeIfAbsent(GameID,k -> new LinkedHashMap<>());
	}
	List<Row> Table(Map<String,String> P)
	{
		return Tables.getOrDefault(P.getOrDefault("Game","")+"/"+P.getOrDefault("Table",""),new ArrayList<>());
	}
	Stat StatOf(String GameID)
	{
		return Stats.computeIfAbsent(GameID,k -> new Stat());
	}
	// The place of Score in the table: 1 and one more for each better result.
	static int Place(List<Row> T, int Score)
	{
		int Place=1;
		for (Row R : T) if (R.Score>Score) Place++;
		return Place;
	}
	// A text kept for a table: no tabs or line breaks, which would break the answer's lines.
	static String Clean(String S)
	{
		return S==null ? "" : S.replaceAll("[\t\r\n]"," ");
	}
	static Integer Int(String S, Integer Else)
	{
		try { return Integer.parseInt(S.trim()); } catch (Exception e) { return Else; }
	}
	static Double Dbl(String S)
	{
		try { return Double.parseDouble(S.trim()); } catch (Exception e) { return null; }
	}
}
