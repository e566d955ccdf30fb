package ru.solberen.pinocle;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import ru.solberen.units.CARDS;
import ru.solberen.units.CARDS0;
import ru.solberen.units.CARDSIND;
import ru.solberen.units.GAMES;

public class MainActivity extends Activity {
    private int S_HodsDo;
    private int S_KoBadX;
    private int S_KoBads;
    private int S_KoGood;
    private int S_KoGutX;
    private int S_KoloNo;
    private int S_TasoKo;
    byte W_L = 0;

public class GraphicsView extends View{

	Bitmap BMBG;
	boolean CanToMenu;
	String CardFly;
	byte FHod;
	int Hi;
	byte Hod;
	byte HodWas;
	String Koz,Mast_Hod;
	boolean Move;
	byte N1;
	String NumTest;
	byte Num_Click;
	byte Num_h;
	byte Number_Hod;
	byte Och;
	byte OchKnow;
	byte Och_Bito;
	byte Pula;
	boolean RedItog;
	int Res;
	boolean WasBulk;
	boolean WasComb;
	byte XX,YY,ZZ;
	int x_FlyCard,y_FlyCard;
	int x_FlyFrom,y_FlyFrom,x_FlyTo,y_FlyTo;
	byte N_G=39;
	int L_G=100;
	boolean TestOpenX=false;
	int M1 = -1000000;

	int [] Ka;
	int [] Kb;
	int [] Kc;

	int KnopL,KnopH;
	int xBtn7,yBtn7;
	int xBtn8,yBtn8;

	int Xa,Xb,Xc,Xd;

	int [] ihod;
	int [] jhod;
	int [] XCo;
	int [] YCo;
	int WCard,HCard;
	String[][] Players;
	int [] Kon;
	int NPlayer;
	String[] Names;
	int [] Geld;

	String[] d;
	byte[] e;
	byte[] q;
	String [][] cards_i;
	byte [][] cards_j;
	byte [][] cards_k;
	byte [] Kol_Cards;
	String [] Bito;
	String [] Karta_Hod;
	byte [] Dost_Hod;
	byte [] Dost_HodQ;
	byte GLog;
	byte NadoWait;
	byte Win;
	String [] ChooseI;
	byte [] ChooseJ;
	byte [] ChooseK;
	int [] DSco;
	byte [][] WasCombin;
	String [] StolComb;
	String [] KnowMan;
	String [] CardsComb;
	boolean Z7;
	boolean SC;
	boolean DC;
	int [][] Statistic;
	byte O_Speed;
	boolean OBez107;
	boolean OBez500;

	/**
	 * Result holder for Porydok: three parallel 1-based arrays and the card count.
	 */
	class TCards1{
	public String [] CaI;
	public byte [] CaJ;
	public byte [] CaK;
	public byte KolC;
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
				for (i = 1; i <= 13; i++) {cards_i[1][i] = "##"; cards_j[1][i] = 99; cards_k[1][i] = 99;}
				for (i = 1; i <= 13; i++) {cards_i[2][i] = "##"; cards_j[2][i] = 99; cards_k[2][i] = 99;}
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
	            	YY = 1;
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
	    			for (cardIdx=1;cardIdx<=13;cardIdx++) {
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
						for (cardIdx = 1; cardIdx <= 13; cardIdx++) {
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
				for (byte k = 1; k <= 13; k++) {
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

	                		SS = "Ok";
		            	BMIn7 = DrawButton(BMIn7, xBtn7, yBtn7, xBtn7+KnopL, yBtn7+KnopH, SS, "", "", "red", 0, false);
		            	BMIn7 = DrawButton(BMIn7, xBtn8, yBtn8, xBtn8+KnopL, yBtn8+KnopH, SSCha7, "", "", "red", 0, false);
					BMIn7 = TablizaN1(BMIn7);

		            	for (i = 1; i <= 2; i++) {
						BMIn7 = TabPlayers(BMIn7, i, (Hod == i), Geld[i], M1, M1, DSco[i]);
			            }
		             BMIn7 = Go_koloda(BMIn7,d [48], "##", "##", Xa, Xb, Xc, Xd, Och, Koz, N_G);
	    			// двигаем летящую карту к цели, число шагов зависит от скорости
	    			for (i = 1; i <= (O_Speed -1)*10+1; i++) {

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
							for (i = 1; i <= 13; i++) {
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
						for (i = 1; i <= 13; i++) {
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
							YY = 1;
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
	             			Geld [1] = Geld [1] + DSco [1];
									Geld [2] = Geld [2] + DSco [2];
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
				if (!B1) if (Win==2) Zv_Sound(S_KoGutX); else Zv_Sound(S_KoBadX);
				if (B1) if (Res>=0) Zv_Sound(S_KoGood); else Zv_Sound(S_KoBads);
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
	}

}
