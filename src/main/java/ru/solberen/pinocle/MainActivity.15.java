package ru.solberen.pinocle;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;

public class MainActivity extends Activity {

    private int S_PlMore;

    byte W_L = 0;

    public class GraphicsView extends View {
        int[] DSco;
        byte OchKnow;
        String[] KnowMan, Bito;
        byte[][] WasCombin;
        int[] Geld;
        String Koz;

        // Statistic[Wh][1..17] -- счётчики комбинаций, Statistic[Wh][18] -- сумма очков за комбинации
        int[][] Statistic;

        // код невозможного значения !!!
        int M1 = -1000000;

        // Checks the cards on the table for combinations, adds their points to the score
        // and statistics, and records the cards that became known.
        public Bitmap MakeComb (Bitmap BMIn, byte Wh, String[] Stol) {
            // проверка на комбинации

            Bitmap b1;
            // Each SayPlayers and TabPlayers call returns the bitmap to use next, so b1 is
            // reassigned after every draw.
            b1 = BMIn;

            // The resource names take W_L as a suffix, so a string must exist for every W_L value.
            // getIdentifier returns 0 for an unknown name, and getString then throws.
            String L_BezComb77 = getString(getResources().getIdentifier("L_PinComb99_" + W_L, "string", getPackageName()));
            String L_BezCombKD1 = getString(getResources().getIdentifier("L_BezCombKD1_" + W_L, "string", getPackageName()));
            String L_BezCombKD2 = getString(getResources().getIdentifier("L_BezCombKD2_" + W_L, "string", getPackageName()));
            String L_BezCombBz1 = getString(getResources().getIdentifier("L_Pinocle1_" + W_L, "string", getPackageName()));
            String L_BezCombBz2 = getString(getResources().getIdentifier("L_Pinocle2_" + W_L, "string", getPackageName()));
            String L_BezCombV4 = getString(getResources().getIdentifier("L_BezCombV4_" + W_L, "string", getPackageName()));
            String L_BezCombD4 = getString(getResources().getIdentifier("L_BezCombD4_" + W_L, "string", getPackageName()));
            String L_BezCombK4 = getString(getResources().getIdentifier("L_BezCombK4_" + W_L, "string", getPackageName()));
            String L_BezCombT4 = getString(getResources().getIdentifier("L_BezCombT4_" + W_L, "string", getPackageName()));
            String L_BezCombMK = getString(getResources().getIdentifier("L_BezCombMK_" + W_L, "string", getPackageName()));

            String L_PinCombV8 = getString(getResources().getIdentifier("L_PinCombV8_" + W_L, "string", getPackageName()));
            String L_PinCombD8 = getString(getResources().getIdentifier("L_PinCombD8_" + W_L, "string", getPackageName()));
            String L_PinCombK8 = getString(getResources().getIdentifier("L_PinCombK8_" + W_L, "string", getPackageName()));
            String L_PinCombT8 = getString(getResources().getIdentifier("L_PinCombT8_" + W_L, "string", getPackageName()));

            // очки за комбинацию
            int Skolko = 0;

            // проверка на козырную 9
            if (Stol[1].equals("9"+Koz)) {
                // WasCombin codes are 1 for trump nine, 2..5 for KD by suit, 6..9 for double KD,
                // 10 and 11 for single and double pinocle, 12..15 for four jacks, queens, kings
                // and aces, 16..19 for the run by suit, and 20..23 for eight of a kind.
                WasCombin[Wh] = Include(23,WasCombin[Wh],(byte) 1);
                // DSco, Statistic and WasCombin are indexed by Wh, and the only Wh values drawn
                // below are 1 and 2.
                DSco[Wh] = DSco[Wh]+20;
                b1 = SayPlayers (b1,L_BezComb77,"o",Wh);
                Skolko = 20;
                Statistic[Wh][1] = Statistic[Wh][1] + 1;
                // Column 18 collects every combination's points, so it always equals the sum of
                // the points added to DSco here.
                Statistic[Wh][18] = Statistic[Wh][18] + 20;
            }

            // проверка на KD
            if ((Stol[1].substring(0, 1).equals("Д") & Stol[2].substring(0, 1).equals("К") &
                    Stol[3].equals("##"))) {
                // The suit comes from Stol[1] alone. Any suit other than ч, б, к or п records no
                // code but still scores.
                if (Stol[1].substring(1, 2).equals("ч")) {
                    WasCombin[Wh] = Include(23,WasCombin[Wh],(byte) 2);}
                if (Stol[1].substring(1, 2).equals("б")) {
                    WasCombin[Wh] = Include(23,WasCombin[Wh],(byte) 3);}
                if (Stol[1].substring(1, 2).equals("к")) {
                    WasCombin[Wh] = Include(23,WasCombin[Wh],(byte) 4);}
                if (Stol[1].substring(1, 2).equals("п")) {
                    WasCombin[Wh] = Include(23,WasCombin[Wh],(byte) 5);}
                // A trump suit doubles the points: 20 becomes 40 here, and the Statistic column
                // moves from 2 to 3.
                if (!Stol[1].substring(1, 2).equals(Koz)) {DSco[Wh] = DSco[Wh]+20; Skolko = 20;}
                if (Stol[1].substring(1, 2).equals(Koz)) {DSco[Wh] = DSco[Wh]+40; Skolko = 40;}
                if (!Stol[1].substring(1, 2).equals(Koz)) {Statistic[Wh][2] = Statistic[Wh][2] + 1; Statistic[Wh][18] = Statistic[Wh][18] + 20;}
                if (Stol[1].substring(1, 2).equals(Koz)) {Statistic[Wh][3] = Statistic[Wh][3] + 1; Statistic[Wh][18] = Statistic[Wh][18] + 40;}
                b1 = SayPlayers (b1,L_BezCombKD1,"o",Wh);
                //*** набор известных карт ***
                if (Wh == 2) {
                    if (!Is_CrdX (KnowMan, Stol[1])) {
                        KnowMan[OchKnow] = Stol[1];
                        OchKnow++;
                    }
                    if (!Is_CrdX (KnowMan, Stol[2])) {
                        KnowMan[OchKnow] = Stol[2];
                        OchKnow++;
                    }
                }
            }

            // проверка на 2 KD
            if (((Stol[1].substring(0, 1).equals("Д") & Stol[2].substring(0, 1).equals("К")) &
                    (Stol[3].substring(0, 1).equals("Д") & Stol[4].substring(0, 1).equals("К")) &
                    Stol[5].equals("##"))) {
                if (Stol[1].substring(1, 2).equals("ч")) {
                    WasCombin[Wh] = Include(23,WasCombin[Wh],(byte) 6);}
                if (Stol[1].substring(1, 2).equals("б")) {
                    WasCombin[Wh] = Include(23,WasCombin[Wh],(byte) 7);}
                if (Stol[1].substring(1, 2).equals("к")) {
                    WasCombin[Wh] = Include(23,WasCombin[Wh],(byte) 8);}
                if (Stol[1].substring(1, 2).equals("п")) {
                    WasCombin[Wh] = Include(23,WasCombin[Wh],(byte) 9);}
                // Twice the single KD: 40 plain, 80 in trumps.
                if (!Stol[1].substring(1, 2).equals(Koz)) {DSco[Wh] = DSco[Wh]+40; Skolko = 40;}
                if (Stol[1].substring(1, 2).equals(Koz)) {DSco[Wh] = DSco[Wh]+80; Skolko = 80;}
                if (!Stol[1].substring(1, 2).equals(Koz)) {Statistic[Wh][4] = Statistic[Wh][4] + 1; Statistic[Wh][18] = Statistic[Wh][18] + 40;}
                if (Stol[1].substring(1, 2).equals(Koz)) {Statistic[Wh][5] = Statistic[Wh][5] + 1; Statistic[Wh][18] = Statistic[Wh][18] + 80;}
                b1 = SayPlayers (b1,L_BezCombKD2,"o",Wh);
                //*** набор известных карт ***
                if (Wh == 2) {
                    // Both copies are added when the first is unknown, and OchKnow moves by 2 to
                    // match.
                    if (!Is_CrdX (KnowMan, Stol[1])) {
                        KnowMan[OchKnow] = Stol[1];
                        KnowMan[OchKnow+1] = Stol[3];
                        OchKnow += 2;
                    }
                    if (!Is_CrdX (KnowMan, Stol[2])) {
                        KnowMan[OchKnow] = Stol[2];
                        KnowMan[OchKnow+1] = Stol[4];
                        OchKnow += 2;
                    }
                }
            }

            // проверка на Пиноккл
            if ((Stol[1].equals("Вб") & Stol[2].equals("Дп") & Stol[3].equals("##"))) {
                WasCombin[Wh] = Include(23,WasCombin[Wh],(byte) 10);
                DSco[Wh] = DSco[Wh]+40;
                b1 = SayPlayers (b1,L_BezCombBz1,"o",Wh);
                Skolko = 40;
                Statistic[Wh][6] = Statistic[Wh][6] + 1;
                Statistic[Wh][18] = Statistic[Wh][18] + 40;
                //*** набор известных карт ***
                if (Wh == 2) {
                    if (!Is_CrdX (KnowMan, Stol[1])) {
                        KnowMan[OchKnow] = Stol[1];
                        OchKnow++;
                    }
                    if (!Is_CrdX (KnowMan, Stol[2])) {
                        KnowMan[OchKnow] = Stol[2];
                        OchKnow++;
                    }
                }
            }

            // проверка на 2 Пиноккл
            if ((Stol[1].equals("Вб") & Stol[2].equals("Дп") &  Stol[3].equals("Вб") )) {
                // Stol[3] being "Вб" rather than "##" is what keeps this from also matching the
                // single pinocle above.
                WasCombin[Wh] = Include(23,WasCombin[Wh],(byte) 11);
                // The double pinocle scores 400, ten times the single one's 40.
                DSco[Wh] = DSco[Wh]+400;
                b1 = SayPlayers (b1,L_BezCombBz2,"o",Wh);
                Skolko = 400;
                Statistic[Wh][7] = Statistic[Wh][7] + 1;
                Statistic[Wh][18] = Statistic[Wh][18] + 400;
                //*** набор известных карт ***
                if (Wh == 2) {
                    if (!Is_CrdX (KnowMan, Stol[1])) {
                        KnowMan[OchKnow] = Stol[1];
                        KnowMan[OchKnow+1] = Stol[3];
                        OchKnow += 2;
                    }
                    if (!Is_CrdX (KnowMan, Stol[2])) {
                        KnowMan[OchKnow] = Stol[2];
                        KnowMan[OchKnow+1] = Stol[4];
                        OchKnow += 2;
                    }
                }
            }


            // проверка на 4 Валета
            if ((Stol[1].substring(0, 1).equals("В") & Stol[2].substring(0, 1).equals("В") &
                    Stol[3].substring(0, 1).equals("В") & Stol[4].substring(0, 1).equals("В") & Stol[5].equals("##") )) {
                WasCombin[Wh] = Include(23,WasCombin[Wh],(byte) 12);
                DSco[Wh] = DSco[Wh]+40;
                b1 = SayPlayers (b1,L_BezCombV4,"o",Wh);
                Skolko = 40;
                Statistic[Wh][8] = Statistic[Wh][8] + 1;
                Statistic[Wh][18] = Statistic[Wh][18] + 40;
                //*** набор известных карт ***
                if (Wh == 2) {
                    if (!Is_CrdX (KnowMan, Stol[1])) {
                        KnowMan[OchKnow] = Stol[1];
                        OchKnow++;
                    }
                    if (!Is_CrdX (KnowMan, Stol[2])) {
                        KnowMan[OchKnow] = Stol[2];
                        OchKnow++;
                    }
                    if (!Is_CrdX (KnowMan, Stol[3])) {
                        KnowMan[OchKnow] = Stol[3];
                        OchKnow++;
                    }
                    if (!Is_CrdX (KnowMan, Stol[4])) {
                        KnowMan[OchKnow] = Stol[4];
                        OchKnow++;
                    }

                }
            }

            // проверка на 4 Дам
            if ((Stol[1].substring(0, 1).equals("Д") &      Stol[2].substring(0, 1).equals("Д") &
                    Stol[3].substring(0, 1).equals("Д") &      Stol[4].substring(0, 1).equals("Д") &
                    Stol[5].equals("##") )) {
                WasCombin[Wh] = Include(23,WasCombin[Wh],(byte) 13);
                DSco[Wh] = DSco[Wh]+60;
                b1 = SayPlayers (b1,L_BezCombD4,"o",Wh);
                Skolko = 60;
                Statistic[Wh][9] = Statistic[Wh][9] + 1;
                Statistic[Wh][18] = Statistic[Wh][18] + 60;
                //*** набор известных карт ***
                if (Wh == 2) {
                    if (!Is_CrdX (KnowMan, Stol[1])) {
                        KnowMan[OchKnow] = Stol[1];
                        OchKnow++;
                    }
                    if (!Is_CrdX (KnowMan, Stol[2])) {
                        KnowMan[OchKnow] = Stol[2];
                        OchKnow++;
                    }
                    if (!Is_CrdX (KnowMan, Stol[3])) {
                        KnowMan[OchKnow] = Stol[3];
                        OchKnow++;
                    }
                    if (!Is_CrdX (KnowMan, Stol[4])) {
                        KnowMan[OchKnow] = Stol[4];
                        OchKnow++;
                    }

                }
            }

            // проверка на 4 Короля
            if ((Stol[1].substring(0, 1).equals("К") &      Stol[2].substring(0, 1).equals("К") &
                    Stol[3].substring(0, 1).equals("К") & Stol[4].substring(0, 1).equals("К") & Stol[5].equals("##") )) {
                WasCombin[Wh] = Include(23,WasCombin[Wh],(byte) 14);

                DSco[Wh] = DSco[Wh]+80;
                b1 = SayPlayers (b1,L_BezCombK4,"o",Wh);
                Skolko = 80;
                Statistic[Wh][10] = Statistic[Wh][10] + 1;
                Statistic[Wh][18] = Statistic[Wh][18] + 80;
                //*** набор известных карт ***
                if (Wh == 2) {
                    if (!Is_CrdX (KnowMan, Stol[1])) {
                        KnowMan[OchKnow] = Stol[1];
                        OchKnow++;
                    }
                    if (!Is_CrdX (KnowMan, Stol[2])) {
                        KnowMan[OchKnow] = Stol[2];
                        OchKnow++;
                    }
                    if (!Is_CrdX (KnowMan, Stol[3])) {
                        KnowMan[OchKnow] = Stol[3];
                        OchKnow++;
                    }
                    if (!Is_CrdX (KnowMan, Stol[4])) {
                        KnowMan[OchKnow] = Stol[4];
                        OchKnow++;
                    }

                }
            }

            // проверка на 4 Туза
            if ((Stol[1].substring(0, 1).equals("Т") &      Stol[2].substring(0, 1).equals("Т") &
                    Stol[3].substring(0, 1).equals("Т") & Stol[4].substring(0, 1).equals("Т") & Stol[5].equals("##") )) {
                WasCombin[Wh] = Include(23,WasCombin[Wh],(byte) 15);

                DSco[Wh] = DSco[Wh]+100;
                b1 = SayPlayers (b1,L_BezCombT4,"o",Wh);
                Skolko = 100;
                Statistic[Wh][11] = Statistic[Wh][11] + 1;
                Statistic[Wh][18] = Statistic[Wh][18] + 100;
                //*** набор известных карт ***
                if (Wh == 2) {
                    if (!Is_CrdX (KnowMan, Stol[1])) {
                        KnowMan[OchKnow] = Stol[1];
                        OchKnow++;
                    }
                    if (!Is_CrdX (KnowMan, Stol[2])) {
                        KnowMan[OchKnow] = Stol[2];
                        OchKnow++;
                    }
                    if (!Is_CrdX (KnowMan, Stol[3])) {
                        KnowMan[OchKnow] = Stol[3];
                        OchKnow++;
                    }
                    if (!Is_CrdX (KnowMan, Stol[4])) {
                        KnowMan[OchKnow] = Stol[4];
                        OchKnow++;
                    }

                }
            }


            // проверка на МК
            if ((Stol[1].substring(0, 1).equals("В") & Stol[2].substring(0, 1).equals("Д") &
                    Stol[3].substring(0, 1).equals("К") & Stol[4].substring(0, 1).equals("1") & Stol[5].substring(0, 1).equals("Т"))) {
                if (Stol[1].substring(1, 2).equals("ч")) {
                    WasCombin[Wh] = Include(23,WasCombin[Wh],(byte) 16);
                }
                if (Stol[1].substring(1, 2).equals("б")) {
                    WasCombin[Wh] = Include(23,WasCombin[Wh],(byte) 17);
                }
                if (Stol[1].substring(1, 2).equals("к")) {
                    WasCombin[Wh] = Include(23,WasCombin[Wh],(byte) 18);
                }
                if (Stol[1].substring(1, 2).equals("п")){
                    WasCombin[Wh] = Include(23,WasCombin[Wh],(byte) 19);}
                // A plain run scores 150 and a trump run 200. Statistic columns 12 and 13 split
                // the two.
                if (!Stol[1].substring(1, 2).equals(Koz)) {
                    DSco[Wh] = DSco[Wh]+150; Skolko = 150;
                }
                if (Stol[1].substring(1, 2).equals(Koz)) {
                    DSco[Wh] = DSco[Wh]+200; Skolko = 200;
                }
                if (!Stol[1].substring(1, 2).equals(Koz)) {Statistic[Wh][12] = Statistic[Wh][12] + 1; Statistic[Wh][18] = Statistic[Wh][18] + 150;}
                if (Stol[1].substring(1, 2).equals(Koz)) {Statistic[Wh][13] = Statistic[Wh][13] + 1; Statistic[Wh][18] = Statistic[Wh][18] + 200;}
                b1 = SayPlayers (b1,L_BezCombMK,"o",Wh);
                //*** набор известных карт ***
                if (Wh == 2) {
                    if (!Is_CrdX (KnowMan, Stol[1])) {
                        KnowMan[OchKnow] = Stol[1];
                        OchKnow++;
                    }
                    if (!Is_CrdX (KnowMan, Stol[2])) {
                        KnowMan[OchKnow] = Stol[2];
                        OchKnow++;
                    }
                    if (!Is_CrdX (KnowMan, Stol[3])) {
                        KnowMan[OchKnow] = Stol[3];
                        OchKnow++;
                    }
                    if (!Is_CrdX (KnowMan, Stol[4])) {
                        KnowMan[OchKnow] = Stol[4];
                        OchKnow++;
                    }
                    if (!Is_CrdX (KnowMan, Stol[5])) {
                        KnowMan[OchKnow] = Stol[5];
                        OchKnow++;
                    }
                }
            }

            // проверка на 8 Валетов
            if ((Stol[1].substring(0, 1).equals("В") & Stol[2].substring(0, 1).equals("В") &
                    Stol[3].substring(0, 1).equals("В") & Stol[4].substring(0, 1).equals("В") &
                    Stol[5].substring(0, 1).equals("В") & Stol[6].substring(0, 1).equals("В") &
                    Stol[7].substring(0, 1).equals("В") & Stol[8].substring(0, 1).equals("В"))) {
                // The points rise with rank: jacks 400, queens 600, kings 800, aces 1000.
                WasCombin[Wh] = Include(23,WasCombin[Wh],(byte) 20);
                DSco[Wh] = DSco[Wh]+400;
                b1 = SayPlayers (b1,L_PinCombV8,"o",Wh);
                Skolko = 400;
                Statistic[Wh][14] = Statistic[Wh][14] + 1;
                Statistic[Wh][18] = Statistic[Wh][18] + 400;
                //*** набор известных карт ***
                if (Wh == 2) {

                    // KolCrds counts copies of the card already in Bito or KnowMan. Each card
                    // exists twice, so the copies still missing are added: 0 seen adds two, 1 seen
                    // adds one, 2 or more adds nothing. This keeps KnowMan from counting more
                    // copies than exist.
                    byte ArMastKol = KolCrds(Bito, KnowMan, "Вч");
                    if (ArMastKol == (byte) 0) { KnowMan[OchKnow] = "Вч"; KnowMan[OchKnow+1] = "Вч"; OchKnow += 2;}
                    if (ArMastKol == (byte) 1) { KnowMan[OchKnow] = "Вч"; OchKnow++;}

                    ArMastKol = KolCrds(Bito, KnowMan, "Вб");
                    if (ArMastKol == (byte) 0) { KnowMan[OchKnow] = "Вб"; KnowMan[OchKnow+1] = "Вб"; OchKnow += 2;}
                    if (ArMastKol == (byte) 1) { KnowMan[OchKnow] = "Вб"; OchKnow++;}

                    ArMastKol = KolCrds(Bito, KnowMan, "Вк");
                    if (ArMastKol == (byte) 0) { KnowMan[OchKnow] = "Вк"; KnowMan[OchKnow+1] = "Вк"; OchKnow += 2;}
                    if (ArMastKol == (byte) 1) { KnowMan[OchKnow] = "Вк"; OchKnow++;}

                    ArMastKol = KolCrds(Bito, KnowMan, "Вп");
                    if (ArMastKol == (byte) 0) { KnowMan[OchKnow] = "Вп"; KnowMan[OchKnow+1] = "Вп"; OchKnow += 2;}
                    if (ArMastKol == (byte) 1) { KnowMan[OchKnow] = "Вп"; OchKnow++;}

                }
            }

            // проверка на 8 Дам
            if ((Stol[1].substring(0, 1).equals("Д") & Stol[2].substring(0, 1).equals("Д") &
                    Stol[3].substring(0, 1).equals("Д") & Stol[4].substring(0, 1).equals("Д") &
                    Stol[5].substring(0, 1).equals("Д") & Stol[6].substring(0, 1).equals("Д") &
                    Stol[7].substring(0, 1).equals("Д") & Stol[8].substring(0, 1).equals("Д"))) {
                WasCombin[Wh] = Include(23,WasCombin[Wh],(byte) 21);
                DSco[Wh] = DSco[Wh]+600;
                b1 = SayPlayers (b1,L_PinCombD8,"o",Wh);
                Skolko = 600;
                Statistic[Wh][15] = Statistic[Wh][15] + 1;
                Statistic[Wh][18] = Statistic[Wh][18] + 600;
                //*** набор известных карт ***
                if (Wh == 2) {

                    byte ArMastKol = KolCrds(Bito, KnowMan, "Дч");
                    if (ArMastKol == (byte) 0) { KnowMan[OchKnow] = "Дч"; KnowMan[OchKnow+1] = "Дч"; OchKnow += 2;}
                    if (ArMastKol == (byte) 1) { KnowMan[OchKnow] = "Дч"; OchKnow++;}

                    ArMastKol = KolCrds(Bito, KnowMan, "Дб");
                    if (ArMastKol == (byte) 0) { KnowMan[OchKnow] = "Дб"; KnowMan[OchKnow+1] = "Дб"; OchKnow += 2;}
                    if (ArMastKol == (byte) 1) { KnowMan[OchKnow] = "Дб"; OchKnow++;}

                    ArMastKol = KolCrds(Bito, KnowMan, "Дк");
                    if (ArMastKol == (byte) 0) { KnowMan[OchKnow] = "Дк"; KnowMan[OchKnow+1] = "Дк"; OchKnow += 2;}
                    if (ArMastKol == (byte) 1) { KnowMan[OchKnow] = "Дк"; OchKnow++;}

                    ArMastKol = KolCrds(Bito, KnowMan, "Дп");
                    if (ArMastKol == (byte) 0) { KnowMan[OchKnow] = "Дп"; KnowMan[OchKnow+1] = "Дп"; OchKnow += 2;}
                    if (ArMastKol == (byte) 1) { KnowMan[OchKnow] = "Дп"; OchKnow++;}

                }
            }

            // проверка на 8 Королей
            if ((Stol[1].substring(0, 1).equals("К") & Stol[2].substring(0, 1).equals("К") &
                    Stol[3].substring(0, 1).equals("К") & Stol[4].substring(0, 1).equals("К") &
                    Stol[5].substring(0, 1).equals("К") & Stol[6].substring(0, 1).equals("К") &
                    Stol[7].substring(0, 1).equals("К") & Stol[8].substring(0, 1).equals("К"))) {
                WasCombin[Wh] = Include(23,WasCombin[Wh],(byte) 22);
                DSco[Wh] = DSco[Wh]+800;
                b1 = SayPlayers (b1,L_PinCombK8,"o",Wh);
                Skolko = 800;
                Statistic[Wh][16] = Statistic[Wh][16] + 1;
                Statistic[Wh][18] = Statistic[Wh][18] + 800;
                //*** набор известных карт ***
                if (Wh == 2) {

                    byte ArMastKol = KolCrds(Bito, KnowMan, "Кч");
                    if (ArMastKol == (byte) 0) { KnowMan[OchKnow] = "Кч"; KnowMan[OchKnow+1] = "Кч"; OchKnow += 2;}
                    if (ArMastKol == (byte) 1) { KnowMan[OchKnow] = "Кч"; OchKnow++;}

                    ArMastKol = KolCrds(Bito, KnowMan, "Кб");
                    if (ArMastKol == (byte) 0) { KnowMan[OchKnow] = "Кб"; KnowMan[OchKnow+1] = "Кб"; OchKnow += 2;}
                    if (ArMastKol == (byte) 1) { KnowMan[OchKnow] = "Кб"; OchKnow++;}

                    ArMastKol = KolCrds(Bito, KnowMan, "Кк");
                    if (ArMastKol == (byte) 0) { KnowMan[OchKnow] = "Кк"; KnowMan[OchKnow+1] = "Кк"; OchKnow += 2;}
                    if (ArMastKol == (byte) 1) { KnowMan[OchKnow] = "Кк"; OchKnow++;}

                    ArMastKol = KolCrds(Bito, KnowMan, "Кп");
                    if (ArMastKol == (byte) 0) { KnowMan[OchKnow] = "Кп"; KnowMan[OchKnow+1] = "Кп"; OchKnow += 2;}
                    if (ArMastKol == (byte) 1) { KnowMan[OchKnow] = "Кп"; OchKnow++;}

                }
            }

            // проверка на 8 Тузов
            if ((Stol[1].substring(0, 1).equals("Т") & Stol[2].substring(0, 1).equals("Т") &
                    Stol[3].substring(0, 1).equals("Т") & Stol[4].substring(0, 1).equals("Т") &
                    Stol[5].substring(0, 1).equals("Т") & Stol[6].substring(0, 1).equals("Т") &
                    Stol[7].substring(0, 1).equals("Т") & Stol[8].substring(0, 1).equals("Т"))) {
                WasCombin[Wh] = Include(23,WasCombin[Wh],(byte) 23);
                DSco[Wh] = DSco[Wh]+1000;
                b1 = SayPlayers (b1,L_PinCombT8,"o",Wh);
                Skolko = 1000;
                Statistic[Wh][17] = Statistic[Wh][17] + 1;
                Statistic[Wh][18] = Statistic[Wh][18] + 1000;
                //*** набор известных карт ***
                if (Wh == 2) {

                    byte ArMastKol = KolCrds(Bito, KnowMan, "Тч");
                    if (ArMastKol == (byte) 0) { KnowMan[OchKnow] = "Тч"; KnowMan[OchKnow+1] = "Тч"; OchKnow += 2;}
                    if (ArMastKol == (byte) 1) { KnowMan[OchKnow] = "Тч"; OchKnow++;}

                    ArMastKol = KolCrds(Bito, KnowMan, "Тб");
                    if (ArMastKol == (byte) 0) { KnowMan[OchKnow] = "Тб"; KnowMan[OchKnow+1] = "Тб"; OchKnow += 2;}
                    if (ArMastKol == (byte) 1) { KnowMan[OchKnow] = "Тб"; OchKnow++;}

                    ArMastKol = KolCrds(Bito, KnowMan, "Тк");
                    if (ArMastKol == (byte) 0) { KnowMan[OchKnow] = "Тк"; KnowMan[OchKnow+1] = "Тк"; OchKnow += 2;}
                    if (ArMastKol == (byte) 1) { KnowMan[OchKnow] = "Тк"; OchKnow++;}

                    ArMastKol = KolCrds(Bito, KnowMan, "Тп");
                    if (ArMastKol == (byte) 0) { KnowMan[OchKnow] = "Тп"; KnowMan[OchKnow+1] = "Тп"; OchKnow += 2;}
                    if (ArMastKol == (byte) 1) { KnowMan[OchKnow] = "Тп"; OchKnow++;}

                }
            }


            // Only Wh 1 and 2 redraw the score table. The scoring player's row is drawn first with
            // Skolko, which is 0 when nothing matched. The other row gets M1 in both point slots,
            // the code for "no value".
            if (Wh == 1) {
                b1 = TabPlayers(b1,(byte) 1,Wh == 1,Geld[1],Skolko,M1,DSco[1]);
                b1 = TabPlayers(b1,(byte) 2,Wh == 2,Geld[2],M1,M1,DSco[2]);
            }

            if (Wh == 2) {
                b1 = TabPlayers(b1,(byte) 2,Wh == 2,Geld[2],Skolko,M1,DSco[2]);
                b1 = TabPlayers(b1,(byte) 1,Wh == 1,Geld[1],M1,M1,DSco[1]);
            }

            // The sound plays on every call, even when no combination matched.
            Zv_Sound (S_PlMore);

            // The result is BMIn with any declaration text and the refreshed table drawn on it.
            return b1;
        }
    }

}
