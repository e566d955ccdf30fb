package ru.solberen.pinocle;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.view.View;

import ru.solberen.units.CARDS;

public class MainActivity extends Activity {
	public class GraphicsView extends View {
		/*
		 * все константы
		 */
		byte MaxDostE = 6;
		byte MaxCardsHand = 13;

		/*
		 * все переменные
		 */
		int WCard;// ширина карты
		/**
		 * Ka, Kc and Kb are indexed by the player number Wh passed to DrawCards.
		 */
		int Ka[];// левая граница для карт каждого игрока
		int Kc[];// правая граница для карт каждого игрока
		int Kb[];// верхняя координата карт каждого игрока

		String d[];
		byte e[];
		byte q[];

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

		private Paint paint;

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
	}

}
