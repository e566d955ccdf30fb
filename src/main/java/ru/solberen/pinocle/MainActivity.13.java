package ru.solberen.pinocle;

import android.app.Activity;
import android.view.View;

public class MainActivity extends Activity {

	public class GraphicsView extends View {
		/**
		 * Returns the lowest index whose Dost value is highest among slots of suit Mastt; only
		 * values 1..6 count. Ties go to the lower index, e.g. Dost[3]=5 and Dost[7]=5 give 3.
		 * Index 0 is never read, so 0 means no match.
		 */
		public byte FindMaxDostMast(String[] Ruki, byte[] Dost, String Mastt) {
			byte FindMaxDostMast = 0;
			for (byte j = 6; j >= 1; j--) {
				for (byte i = 1; i <= 13; i++) {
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
				for (byte i = 1; i <= 13; i++) {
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
				for (byte i = 1; i <= 13; i++) {
					if (Dost[i] == j & !(Ruki[i].substring(1, 2).equals(LKoz))) {
						FindBig = i;
						return FindBig;
					}
				}
			}

			for (byte j = 6; j >= 1; j--) {
				for (byte i = 1; i <= 13; i++) {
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
				for (byte i = 1; i <= 13; i++) {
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

			for (int i = 1; i <= 13; i++) {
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
			for (int i = 1; i <= 13; i++) {
				if (Ruki[i].equals(Card)) {
					KolCrdsH++;
				}
			}

			return KolCrdsH;
		}

	}
}
