package ru.solberen.pinocle;

import android.app.Activity;
import android.view.View;

public class MainActivity extends Activity {

	public class GraphicsView extends View {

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
					Result1 = Include(23, Result1, (byte) 1);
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
				if (!Inn(12, (byte) (k + 15), WasComb) & IsTide) {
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

		/**
		 * Suit character appended to a rank to form a card string.
		 */
		String Koz; // Козырь
		/**
		 * Inside Is_Comb this field is hidden by the byte[] parameter of the same name.
		 */
		boolean WasComb;

	}

}
