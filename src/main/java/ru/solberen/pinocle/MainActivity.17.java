package ru.solberen.pinocle;

import android.app.Activity;
import android.view.View;

public class MainActivity extends Activity {


    /**
     * This class holds the state the move choice reads: Och, d, WasCombin, StolComb and KnowMan.
     * It writes CardsComb and NumTest.
     */
    public class GraphicsView extends View {
        /**
         * This tag is set just before each return in the ordinary-move part and names the rule
         * that fired.
         */
        String NumTest;
        byte Och;
        int Res;
        String[] d;
        /**
         * Only row 1 is passed to Is_Comb here.
         */
        byte[][] WasCombin;
        String[] StolComb;
        /**
         * This is passed with Bito to KolCrds when counting cards already seen.
         */
        String[] KnowMan;
        /**
         * Slots 1 to 8 receive the cards of the chosen combination, with "##" where unused.
         */
        String[] CardsComb;

/*------------------------------------------------------------главная процедура выборки карты при ходе-----------------------------------------------------------*/
        //Функция выбора следующей карты или комбинации для игры, где параметры CardsI - список карт в руке, CardsJ - дост. показатели на каждой карте, CardsK - текущ. вес для каждой карты, HodI1 - первая карта в круге, HodJ1 - дост. первой карты, HodK1 - вес первой карты, Bito - список карт побитых, известных нам, Mast1 - козырь, Was_Comb=true - комбинация уже была
        public byte IntHod(String[] CardsI, byte[] CardsJ, byte[] CardsK, String HodI1, byte HodJ1, byte HodK1,String[] Bito,String Mast1,boolean Was_Comb) {

            //Объявление переменных
            String [] Masti=new String[5];
            // Slots 1 to 8 are used. Slot 0 is never written and stays null.
            String [] Combinationy=new String[9];
            // This holds 24 entries so that indices 1 to 23 fit. It is also reused for the copy of
            // Comb_res[1..12].
            byte [] Res_comb = new byte[24];
            //Масть первой карты в круге
            String MastHod= HodI1.substring(1,2);
            // This stays 0 when no rule assigns a value.
            byte IntHod=0;//Результат вызова функции
            //конец объявлений

            //Список мастей
            Masti[0]="#";Masti[1]="ч";Masti[2]="б";Masti[3]="к";Masti[4]="п";

            byte r;

            // Если ход первый и Och>=49
            if (Och>=49 & HodI1.equals("##")){
                //Попытаемся найти самую сильную карту
                r=FindBig(CardsI,CardsJ,Mast1);
                IntHod=r;
             //Конец первое условие

            //Если ход НЕ первый и Och>=49
            } else if (!HodI1.equals("##") & Och>=49){
                //Если масть хода есть, но её старшая карта не бьёт
                if (Is_Mast(CardsI,MastHod) & MaxDostMast(CardsI,CardsJ,MastHod) <= HodJ1){
                    //Выкидываем младшую в этой масти
                    r=FindMinDostMast(CardsI,CardsJ,MastHod);
                    IntHod=r;
                //Иначе если масть есть и старшая карта бьёт
                } else if (Is_Mast(CardsI,MastHod) & MaxDostMast(CardsI,CardsJ,MastHod) > HodJ1){
                    IntHod = FindMaxDostMast(CardsI,CardsJ,MastHod);
                //Иначе если такой масти нет, но есть козырная
                } else if (!Is_Mast(CardsI,MastHod) & Is_Mast(CardsI,Mast1)){
                    //Бьём старшим козырем
                    IntHod = FindMaxDostMast(CardsI,CardsJ,Mast1);
                // Иначе если ни козыря, ни такой масти нет
                } else if (!Is_Mast(CardsI,MastHod) & !Is_Mast(CardsI,Mast1)){
                    //Находим любую младшую
                    IntHod=FindSmall(CardsI,CardsJ);
                } else {
                    // The four conditions above cover every pairing of the two Is_Mast results.
                    // This branch is reached only if repeated calls give different answers, and it
                    // then returns card position 1.
                    IntHod=1;
                }
                //Конец второе условие
            } else {
                byte[] Comb_res;
                //Ищем комбинацию, если её ещё не было, ход первый и Och<=47
   /*------------------------------------------------------------раздел комбинаций-----------------------------------------------------------*/
                if (!Was_Comb & (HodI1.equals("##") & Och<=47)) {
                    // B1 stays true until one combination is taken. Every later check is ANDed
                    // with it, so the first match in this fixed order wins: eight of a kind,
                    // double pinochle, sequences, four aces and kings, double trump marriage, four
                    // queens and jacks, pinochle, double marriage, marriages, nine of trump.
                    // Reordering the blocks changes which combination is declared.
                    boolean B1=true;
                    // Slots 1 to 8 are reset to "##" so that a combination using fewer cards
                    // leaves the rest empty. Slot 0 is never used.
                    Combinationy[1]="##";
                    Combinationy[2]="##";
                    Combinationy[3]="##";
                    Combinationy[4]="##";
                    Combinationy[5]="##";
                    Combinationy[6]="##";
                    Combinationy[7]="##";
                    Combinationy[8]="##";
                    // Comb_res is shared with the second Is_Comb call in the follow logic.
                    Comb_res=Is_Comb(CardsI,StolComb,WasCombin[1]);
                    int p;
                    // This copies Comb_res[13..35] into Res_comb[1..23], so Comb_res needs at
                    // least 36 entries. For example, Comb_res[13] lands in Res_comb[1] and
                    // Comb_res[35] in Res_comb[23]. Res_comb[0] is never written and stays 0.
                    // Every Inn call below passes 23, the number of filled slots.
                    for (p=13;p<=35;p++) {
                        Res_comb[p-12]=Comb_res[p];
                    }
                    //Если есть восемь тузов
                    if (Inn(23,(byte)23,Res_comb)& B1){
                        Combinationy[1]="Тч";
                        Combinationy[2]="Тб";
                        Combinationy[3]="Тк";
                        Combinationy[4]="Тп";
                        Combinationy[5]="Тч";
                        Combinationy[6]="Тб";
                        Combinationy[7]="Тк";
                        Combinationy[8]="Тп";
                        IntHod=23;
                        B1=false;
                    }
                    //Если есть восемь королей
                    if (Inn(23,(byte)22,Res_comb)& B1){
                        Combinationy[1]="Кч";
                        Combinationy[2]="Кб";
                        Combinationy[3]="Кк";
                        Combinationy[4]="Кп";
                        Combinationy[5]="Кч";
                        Combinationy[6]="Кб";
                        Combinationy[7]="Кк";
                        Combinationy[8]="Кп";
                        IntHod=22;
                        B1=false;
                    }
                    //Если есть восемь дам
                    if (Inn(23,(byte)21,Res_comb)& B1){
                        Combinationy[1]="Дч";
                        Combinationy[2]="Дб";
                        Combinationy[3]="Дк";
                        Combinationy[4]="Дп";
                        Combinationy[5]="Дч";
                        Combinationy[6]="Дб";
                        Combinationy[7]="Дк";
                        Combinationy[8]="Дп";
                        IntHod=21;
                        B1=false;
                    }
                    //Если есть восемь валетов
                    if (Inn(23,(byte)20,Res_comb)& B1){
                        Combinationy[1]="Вч";
                        Combinationy[2]="Вб";
                        Combinationy[3]="Вк";
                        Combinationy[4]="Вп";
                        Combinationy[5]="Вч";
                        Combinationy[6]="Вб";
                        Combinationy[7]="Вк";
                        Combinationy[8]="Вп";
                        IntHod=20;
                        B1=false;
                    }
                    //Если есть двойной пинокль
                    if (Inn(23,(byte)11,Res_comb)& B1){
                        Combinationy[1]="Вб";
                        Combinationy[2]="Дп";
                        Combinationy[3]="Вб";
                        Combinationy[4]="Дп";
                        IntHod=11;
                        B1=false;
                    }
                    //Если есть козырная последовательность
                    if ((Inn(23,(byte)16,Res_comb)& Mast1.equals("ч") | Inn(23,(byte)17,Res_comb)& Mast1.equals("б") | Inn(23,(byte)18,Res_comb)& Mast1.equals("к") | Inn(23,(byte)19,Res_comb)& Mast1.equals("п"))& B1) {
                        // A sequence fills slots 1 to 5, and slots 6 to 8 keep "##". Trump codes
                        // run 16 to 19 in suit order ч, б, к, п.
                        Combinationy[1]="В"+Mast1; Combinationy[2]="Д"+Mast1; Combinationy[3]="К"+Mast1; Combinationy[4]="1"+Mast1; Combinationy[5]="Т"+Mast1;
                        if (Mast1.equals("ч")) IntHod=16;
                        if (Mast1.equals("б")) IntHod=17;
                        if (Mast1.equals("к")) IntHod=18;
                        if (Mast1.equals("п")) IntHod=19;
                        B1=false;
                    }
                    //Если есть последовательность в другой масти
                    if ((Inn(23,(byte)16,Res_comb)|Inn(23,(byte)17,Res_comb)|Inn(23,(byte)18,Res_comb)|Inn(23,(byte)19,Res_comb))& B1){
                        // Mast1 is only the starting value. One of the four checks below always
                        // replaces it, because the condition above required at least one to be
                        // true.
                        String Mast=Mast1;
                        if (Inn(23,(byte)16,Res_comb)) Mast="ч";
                        if (Inn(23,(byte)17,Res_comb)) Mast="б";
                        if (Inn(23,(byte)18,Res_comb)) Mast="к";
                        if (Inn(23,(byte)19,Res_comb)) Mast="п";
                        Combinationy[1]="В"+Mast; Combinationy[2]="Д"+Mast; Combinationy[3]="К"+Mast; Combinationy[4]="1"+Mast; Combinationy[5]="Т"+Mast;
                        if (Mast.equals("ч")) IntHod=16;
                        if (Mast.equals("б")) IntHod=17;
                        if (Mast.equals("к")) IntHod=18;
                        if (Mast.equals("п")) IntHod=19;
                        B1=false;
                    }
                    //Если есть тузы всех мастей
                    if (Inn(23,(byte)15,Res_comb)& B1){
                        // Whatever bces holds, the cards are declared unless the condition below
                        // holds.
                        int bces=KolCrdsH(CardsI,"Тч")+KolCrdsH(CardsI,"Тб")+KolCrdsH(CardsI,"Тк")+KolCrdsH(CardsI,"Тп");
                        boolean Bo=KolCrds(Bito, KnowMan, "Тч") == 0
                                & KolCrds(Bito, KnowMan, "Тб") == 0
                                & KolCrds(Bito, KnowMan, "Тк") == 0
                                & KolCrds(Bito, KnowMan, "Тп") == 0;
                        // The four aces are held back only when Och<=43, the hand counts exactly 7
                        // of these cards, and KolCrds finds none of them in Bito or KnowMan. In
                        // every other case they are declared now with code 15, and the next check
                        // is blocked.
                        if (!((Och <= 43)&(bces==7 & Bo))) { Combinationy[1]="Тч"; Combinationy[2]="Тб"; Combinationy[3]="Тк"; Combinationy[4]="Тп"; IntHod=15; B1=false;
                        }
                    }
                    //Если есть короли всех мастей
                    if (Inn(23,(byte)14,Res_comb)& B1){
                        int bces=KolCrdsH(CardsI,"Кч")+KolCrdsH(CardsI,"Кб")+KolCrdsH(CardsI,"Кк")+KolCrdsH(CardsI,"Кп");
                        boolean Bo=KolCrds(Bito, KnowMan, "Кч") == 0
                                & KolCrds(Bito, KnowMan, "Кб") == 0
                                & KolCrds(Bito, KnowMan, "Кк") == 0
                                & KolCrds(Bito, KnowMan, "Кп") == 0;
                        if (!((Och <= 43)&(bces==7 & Bo))){ Combinationy[1]="Кч"; Combinationy[2]="Кб"; Combinationy[3]="Кк"; Combinationy[4]="Кп"; IntHod=14; B1=false;
                        }
                    }
                    //Если есть двойной козырный марьяж
                    if ((Inn(23,(byte)6,Res_comb)& Mast1.equals("ч") | Inn(23,(byte)7,Res_comb)& Mast1.equals("б") | Inn(23,(byte)8,Res_comb)& Mast1.equals("к") | Inn(23,(byte)9,Res_comb)& Mast1.equals("п")) & B1) {
                        // Double marriage codes run 6 to 9 in suit order ч, б, к, п. Each code is
                        // tested together with the matching trump suit.
                        Combinationy[1]="Д"+Mast1; Combinationy[2]="К"+Mast1; Combinationy[3]="Д"+Mast1; Combinationy[4]="К"+Mast1;
                        if (Mast1.equals("ч")) IntHod=6;
                        if (Mast1.equals("б")) IntHod=7;
                        if (Mast1.equals("к")) IntHod=8;
                        if (Mast1.equals("п")) IntHod=9;
                        B1=false;
                    }
                    //Если есть дамы всех мастей
                    if (Inn(23,(byte)13,Res_comb)& B1){
                        int bces=KolCrdsH(CardsI,"Дч")+KolCrdsH(CardsI,"Дб")+KolCrdsH(CardsI,"Дк")+KolCrdsH(CardsI,"Дп");
                        boolean Bo=KolCrds(Bito, KnowMan, "Дч") == 0
                                & KolCrds(Bito, KnowMan, "Дб") == 0
                                & KolCrds(Bito, KnowMan, "Дк") == 0
                                & KolCrds(Bito, KnowMan, "Дп") == 0;
                        if (!((Och <= 43)&(bces==7 & Bo))){ Combinationy[1]="Дч"; Combinationy[2]="Дб"; Combinationy[3]="Дк"; Combinationy[4]="Дп"; IntHod=13; B1=false;
                        }
                    }
                    //Если есть валеты всех мастей
                    if (Inn(23,(byte)12,Res_comb)& B1){
                        int bces=KolCrdsH(CardsI,"Вч")+KolCrdsH(CardsI,"Вб")+KolCrdsH(CardsI,"Вк")+KolCrdsH(CardsI,"Вп");
                        boolean Bo=KolCrds(Bito, KnowMan, "Вч") == 0
                                & KolCrds(Bito, KnowMan, "Вб") == 0
                                & KolCrds(Bito, KnowMan, "Вк") == 0
                                & KolCrds(Bito, KnowMan, "Вп") == 0;
                        if (!((Och <= 43)&(bces==7 & Bo))){ Combinationy[1]="Вч"; Combinationy[2]="Вб"; Combinationy[3]="Вк"; Combinationy[4]="Вп"; IntHod=12; B1=false;
                        }
                    }
                    //Если есть пинокль
                    if (Inn(23,(byte)10,Res_comb)& B1){
                        boolean B2;
                        boolean B3;
                        boolean B4;
                        // B2 needs both Дп in hand and no Вб seen. B3 is the same with the two
                        // cards swapped.
                        B2=(KolCrdsH(CardsI,"Дп")==2) & (KolCrds(Bito, KnowMan, "Вб")==0);
                        B3=(KolCrdsH(CardsI,"Вб")==2) & (KolCrds(Bito, KnowMan, "Дп")==0);
                        // Pinochle is held back only when Och<=43 and the hand has a pair of one
                        // of its two cards while KolCrds finds none of the other card in Bito or
                        // KnowMan. Otherwise it is declared with code 10.
                        B4=(Och<=43) & (B2|B3);
                        if (!(B4)){ Combinationy[1]="Вб"; Combinationy[2]="Дп"; IntHod=10; B1=false;}
                    }
                    //Если есть двойной марьяж в другой масти
                    if ((Inn(23,(byte)6,Res_comb)|Inn(23,(byte)7,Res_comb)|Inn(23,(byte)8,Res_comb)|Inn(23,(byte)9,Res_comb))& B1) {
                        // When several suits qualify, the last one in the order ч, б, к, п wins.
                        String Mast=Mast1;
                        if (Inn(23,(byte)6,Res_comb)) Mast="ч";
                        if (Inn(23,(byte)7,Res_comb)) Mast="б";
                        if (Inn(23,(byte)8,Res_comb)) Mast="к";
                        if (Inn(23,(byte)9,Res_comb)) Mast="п";
                        Combinationy[1]="Д"+Mast; Combinationy[2]="К"+Mast; Combinationy[3]="Д"+Mast; Combinationy[4]="К"+Mast;
                        if (Mast.equals("ч")) IntHod=6;
                        if (Mast.equals("б")) IntHod=7;
                        if (Mast.equals("к")) IntHod=8;
                        if (Mast.equals("п")) IntHod=9;
                        B1=false;
                    }
                    //Если есть козырный марьяж
                    if ((Inn(23,(byte)2,Res_comb)& Mast1.equals("ч") | Inn(23,(byte)3,Res_comb)& Mast1.equals("б") | Inn(23,(byte)4,Res_comb)& Mast1.equals("к") | Inn(23,(byte)5,Res_comb)& Mast1.equals("п"))& B1) {
                        // Single marriage codes run 2 to 5 in the same suit order, and only two
                        // slots are filled.
                        Combinationy[1]="Д"+Mast1; Combinationy[2]="К"+Mast1;
                        if (Mast1.equals("ч")) IntHod=2;
                        if (Mast1.equals("б")) IntHod=3;
                        if (Mast1.equals("к")) IntHod=4;
                        if (Mast1.equals("п")) IntHod=5;
                        B1=false;
                    }
                    //Если есть марьяж в другой масти
                    if ((Inn(23,(byte)2,Res_comb)|Inn(23,(byte)3,Res_comb)|Inn(23,(byte)4,Res_comb)|Inn(23,(byte)5,Res_comb))& B1) {
                        // This follows the same rule as the double marriage: the last qualifying
                        // suit wins, and a trump marriage was already taken above.
                        String Mast=Mast1;
                        if (Inn(23,(byte)2,Res_comb)) Mast="ч";
                        if (Inn(23,(byte)3,Res_comb)) Mast="б";
                        if (Inn(23,(byte)4,Res_comb)) Mast="к";
                        if (Inn(23,(byte)5,Res_comb)) Mast="п";
                        Combinationy[1]="Д"+Mast; Combinationy[2]="К"+Mast;
                        if (Mast.equals("ч")) IntHod=2;
                        if (Mast.equals("б")) IntHod=3;
                        if (Mast.equals("к")) IntHod=4;
                        if (Mast.equals("п")) IntHod=5;
                        B1=false;
                    }
                    // Если есть девятка козыря
                    if (Inn(23,(byte)1,Res_comb)& B1) { Combinationy[1]="9"+Mast1; Combinationy[2]="9"+Mast1; IntHod=1; }
                    // Девятка козыря в руке, а d[48] - не она
                    boolean B90=false;
                    // This check decides between returning 13 and reporting the combination.
                    boolean BVB=Is_CrdX(CardsI,"9"+Mast1);
                    // This needs d to have at least 49 entries. The check runs whether or not a
                    // combination was chosen above.
                    if (!d[48].equals("9"+Mast1) & BVB) {B90=true;}
                    // This returns 13 before CardsComb is filled and before the +20 shift. A
                    // combination picked above is therefore not reported, and 13 falls just past
                    // the last card position 12.
                    if (B90) {
                        return 13;
                    }
                    // Раскладываем коды в табло
                    for (int T=1;T<=8;T++) CardsComb[T]=Combinationy[T];
                    //Код комбинации сдвигается на 20
                    if (IntHod!=0) {
                        // Combination codes 1 to 23 are shifted into 21 to 43 so the caller can
                        // tell them from card positions 1 to 12. For example, pinochle (10) comes
                        // back as 30 and eight aces (23) as 43.
                        return (byte)(IntHod+20);
                    }
                } // Конец поиска комбинации
            /*------------------------------------------------------------Обычный ход-----------------------------------------------------------*/
                boolean TwoInOne=false;
                if (!HodI1.equals("##")) {
                    //В первую очередь бьём единственной старшей картой в масти хода, если она не козырь
                    if (!Mast1.equals(HodI1.substring(1,2))) {
                        if (6>HodJ1 & Aces(HodI1.substring(1,2),(byte)1,CardsI,Bito)) {
                            IntHod=FindCard(CardsI,"Т"+HodI1.substring(1,2));
                            // NumTest only records which rule chose the card, as section letter
                            // and показатель. The returned value does not depend on it.
                            NumTest="A-00"; return IntHod; }
                        if (5>HodJ1 & Tens(HodI1.substring(1,2),(byte)1,CardsI,Bito)) {
                            IntHod=FindCard(CardsI,"1"+HodI1.substring(1,2));
                            NumTest="A-00"; return IntHod; }
                        if (4>HodJ1 & Kings(HodI1.substring(1,2),(byte)1,CardsI,Bito)) {
                            IntHod=FindCard(CardsI,"К"+HodI1.substring(1,2));
                            NumTest="A-00"; return IntHod; }
                        if (5>HodJ1 & Queens(HodI1.substring(1,2),(byte)1,CardsI,Bito)) {
                            IntHod=FindCard(CardsI,"Д"+HodI1.substring(1,2));
                            NumTest="A-00"; return IntHod; }
                        if (2>HodJ1 & Jacks(HodI1.substring(1,2),(byte)1,CardsI,Bito)) {
                            IntHod=FindCard(CardsI,"В"+HodI1.substring(1,2));
                            NumTest="A-00"; return IntHod; }
                    }
                    //Если НЕ козырь, пробуем показатели 2 и 3
                    if (!Mast1.equals(HodI1.substring(1,2))) {
                        if (5>HodJ1 & Tens(HodI1.substring(1,2),(byte)2,CardsI,Bito)) {
                            IntHod=FindCard(CardsI,"1"+HodI1.substring(1,2));
                            NumTest="B-02"; return IntHod; }
                        if (6>HodJ1 & Aces(HodI1.substring(1,2),(byte)2,CardsI,Bito)) {
                            IntHod=FindCard(CardsI,"Т"+HodI1.substring(1,2));
                            NumTest="B-02"; return IntHod; }
                        if (5>HodJ1 & Tens(HodI1.substring(1,2),(byte)3,CardsI,Bito)) {
                            IntHod=FindCard(CardsI,"1"+HodI1.substring(1,2));
                            NumTest="B-03"; return IntHod; }
                        if (6>HodJ1 & Aces(HodI1.substring(1,2),(byte)3,CardsI,Bito)) {
                            IntHod=FindCard(CardsI,"Т"+HodI1.substring(1,2));
                            NumTest="B-03"; return IntHod; }
                    }

                    // Trumping below is tried only when the lead card is a ten ("1") or an ace
                    // ("Т").
                    boolean b1=HodI1.substring(0,1).equals("1"); //Если зашли десяткой
                    b1|=HodI1.substring(0,1).equals("Т"); //Или тузом

                    //Если масть хода не козырь - бьём козырем
                    if (!Mast1.equals(HodI1.substring(1,2)) & b1) {
                        // The nine of trump is spent first. After it, trumps with показатель 1 and
                        // then 2 are tried, lowest rank first: jack, queen, king, ten, ace.
                        if (Is_CrdX(CardsI,"9"+Mast1)) {
                            IntHod=FindCard(CardsI,"9"+Mast1);
                            NumTest="C-00"; return IntHod; }
                        for (byte T1=1;T1<=2;T1++) {
                            if (Jacks("ч",T1,CardsI,Bito) & Mast1.equals("ч")) { IntHod=FindCard(CardsI,"Вч"); NumTest="C-"+T1; return IntHod; }
                            if (Jacks("к",T1,CardsI,Bito) & Mast1.equals("к")) { IntHod=FindCard(CardsI,"Вк"); NumTest="C-"+T1; return IntHod; }
                            if (Jacks("п",T1,CardsI,Bito) & Mast1.equals("п")) { IntHod=FindCard(CardsI,"Вп"); NumTest="C-"+T1; return IntHod; }
                            if (Jacks("б",T1,CardsI,Bito) & Mast1.equals("б")) { IntHod=FindCard(CardsI,"Вб"); NumTest="C-"+T1; return IntHod; }
                            if (Queens("ч",T1,CardsI,Bito) & Mast1.equals("ч")) { IntHod=FindCard(CardsI,"Дч"); NumTest="C-"+T1; return IntHod; }
                            if (Queens("б",T1,CardsI,Bito) & Mast1.equals("б")) { IntHod=FindCard(CardsI,"Дб"); NumTest="C-"+T1; return IntHod; }
                            if (Queens("к",T1,CardsI,Bito) & Mast1.equals("к")) { IntHod=FindCard(CardsI,"Дк"); NumTest="C-"+T1; return IntHod; }
                            if (Queens("п",T1,CardsI,Bito) & Mast1.equals("п")) { IntHod=FindCard(CardsI,"Дп"); NumTest="C-"+T1; return IntHod; }
                            if (Kings("ч",T1,CardsI,Bito) & Mast1.equals("ч")) { IntHod=FindCard(CardsI,"Кч"); NumTest="C-"+T1; return IntHod; }
                            if (Kings("б",T1,CardsI,Bito) & Mast1.equals("б")) { IntHod=FindCard(CardsI,"Кб"); NumTest="C-"+T1; return IntHod; }
                            if (Kings("к",T1,CardsI,Bito) & Mast1.equals("к")) { IntHod=FindCard(CardsI,"Кк"); NumTest="C-"+T1; return IntHod; }
                            if (Kings("п",T1,CardsI,Bito) & Mast1.equals("п")) { IntHod=FindCard(CardsI,"Кп"); NumTest="C-"+T1; return IntHod; }
                            if (Tens("ч",T1,CardsI,Bito) & Mast1.equals("ч")) { IntHod=FindCard(CardsI,"1ч"); NumTest="C-"+T1; return IntHod; }
                            if (Tens("б",T1,CardsI,Bito) & Mast1.equals("б")) { IntHod=FindCard(CardsI,"1б"); NumTest="C-"+T1; return IntHod; }
                            if (Tens("к",T1,CardsI,Bito) & Mast1.equals("к")) { IntHod=FindCard(CardsI,"1к"); NumTest="C-"+T1; return IntHod; }
                            if (Tens("п",T1,CardsI,Bito) & Mast1.equals("п")) { IntHod=FindCard(CardsI,"1п"); NumTest="C-"+T1; return IntHod; }
                            if (Aces("ч",T1,CardsI,Bito) & Mast1.equals("ч")) { IntHod=FindCard(CardsI,"Тч"); NumTest="C-"+T1; return IntHod; }
                            if (Aces("б",T1,CardsI,Bito) & Mast1.equals("б")) { IntHod=FindCard(CardsI,"Тб"); NumTest="C-"+T1; return IntHod; }
                            if (Aces("к",T1,CardsI,Bito) & Mast1.equals("к")) { IntHod=FindCard(CardsI,"Тк"); NumTest="C-"+T1; return IntHod; }
                            if (Aces("п",T1,CardsI,Bito) & Mast1.equals("п")) { IntHod=FindCard(CardsI,"Тп"); NumTest="C-"+T1; return IntHod; }
                        }
                    }

                    // This second Is_Comb call refreshes Comb_res. Only its element 0 decides
                    // whether the D rules run.
                    Comb_res = Is_Comb(CardsI,StolComb,WasCombin[1]);
                    for (int t = 1; t <= 12; t++) {
                        Res_comb[t] = Comb_res[t];
                    }
                    if (Comb_res[0]==1) {
                        boolean z1=Is_CrdX(CardsI,"9"+Mast1);
                        // The nine of trump is thrown only on a non-trump lead.
                        if (!HodI1.substring(1,2).equals(Mast1) & z1) {
                            IntHod=FindCard(CardsI,"9"+Mast1); NumTest="D-00"; return IntHod; }
                        //Бьём в масти хода картой с показателем 2 или 3
                        for (byte T1 = 2; T1 <= 3; T1++) {
                            if ((2>HodJ1)&(HodI1.substring(1,2).equals("ч")&Jacks("ч",T1,CardsI,Bito))) { IntHod=FindCard(CardsI,"Вч"); NumTest="D-"+T1; return IntHod; }
                            if ((2>HodJ1)&(HodI1.substring(1,2).equals("к")&Jacks("к",T1,CardsI,Bito))) { IntHod=FindCard(CardsI,"Вк"); NumTest="D-"+T1; return IntHod; }
                            if ((2>HodJ1)&(HodI1.substring(1,2).equals("п")&Jacks("п",T1,CardsI,Bito))) { IntHod=FindCard(CardsI,"Вп"); NumTest="D-"+T1; return IntHod; }
                            if ((2>HodJ1)&(HodI1.substring(1,2).equals("б")&Jacks("б",T1,CardsI,Bito))) { IntHod=FindCard(CardsI,"Вб"); NumTest="D-"+T1; return IntHod; }
                            if ((3>HodJ1)&(HodI1.substring(1,2).equals("ч")&Queens("ч",T1,CardsI,Bito))) { IntHod=FindCard(CardsI,"Дч"); NumTest="D-"+T1; return IntHod; }
                            if ((3>HodJ1)&(HodI1.substring(1,2).equals("б")&Queens("б",T1,CardsI,Bito))) { IntHod=FindCard(CardsI,"Дб"); NumTest="D-"+T1; return IntHod; }
                            if ((3>HodJ1)&(HodI1.substring(1,2).equals("к")&Queens("к",T1,CardsI,Bito))) { IntHod=FindCard(CardsI,"Дк"); NumTest="D-"+T1; return IntHod; }
                            if ((3>HodJ1)&(HodI1.substring(1,2).equals("п")&Queens("п",T1,CardsI,Bito))) { IntHod=FindCard(CardsI,"Дп"); NumTest="D-"+T1; return IntHod; }
                            if ((4>HodJ1)&(HodI1.substring(1,2).equals("ч")&Kings("ч",T1,CardsI,Bito))) { IntHod=FindCard(CardsI,"Кч"); NumTest="D-"+T1; return IntHod; }
                            if ((4>HodJ1)&(HodI1.substring(1,2).equals("б")&Kings("б",T1,CardsI,Bito))) { IntHod=FindCard(CardsI,"Кб"); NumTest="D-"+T1; return IntHod; }
                            if ((4>HodJ1)&(HodI1.substring(1,2).equals("к")&Kings("к",T1,CardsI,Bito))) { IntHod=FindCard(CardsI,"Кк"); NumTest="D-"+T1; return IntHod; }
                            if ((4>HodJ1)&(HodI1.substring(1,2).equals("п")&Kings("п",T1,CardsI,Bito))) { IntHod=FindCard(CardsI,"Кп"); NumTest="D-"+T1; return IntHod; }
                            if ((5>HodJ1)&(HodI1.substring(1,2).equals("ч")&Tens("ч",T1,CardsI,Bito))) { IntHod=FindCard(CardsI,"1ч"); NumTest="D-"+T1; return IntHod; }
                            if ((5>HodJ1)&(HodI1.substring(1,2).equals("б")&Tens("б",T1,CardsI,Bito))) { IntHod=FindCard(CardsI,"1б"); NumTest="D-"+T1; return IntHod; }
                            if ((5>HodJ1)&(HodI1.substring(1,2).equals("к")&Tens("к",T1,CardsI,Bito))) { IntHod=FindCard(CardsI,"1к"); NumTest="D-"+T1; return IntHod; }
                            if ((5>HodJ1)&(HodI1.substring(1,2).equals("п")&Tens("п",T1,CardsI,Bito))) { IntHod=FindCard(CardsI,"1п"); NumTest="D-"+T1; return IntHod; }
                            if ((6>HodJ1)&(HodI1.substring(1,2).equals("ч")&Aces("ч",T1,CardsI,Bito))) { IntHod=FindCard(CardsI,"Тч"); NumTest="D-"+T1; return IntHod; }
                            if ((6>HodJ1)&(HodI1.substring(1,2).equals("б")&Aces("б",T1,CardsI,Bito))) { IntHod=FindCard(CardsI,"Тб"); NumTest="D-"+T1; return IntHod; }
                            if ((6>HodJ1)&(HodI1.substring(1,2).equals("к")&Aces("к",T1,CardsI,Bito))) { IntHod=FindCard(CardsI,"Тк"); NumTest="D-"+T1; return IntHod; }
                            if ((6>HodJ1)&(HodI1.substring(1,2).equals("п")&Aces("п",T1,CardsI,Bito))) { IntHod=FindCard(CardsI,"Тп"); NumTest="D-"+T1; return IntHod; }
                        }
                    }
                    TwoInOne=true;
                }
                // The lead rules go from cheapest to most valuable: non-trump показатель 1, then a
                // few extra passes when Och is 47, then low non-trump court cards, trump
                // показатель 1, non-trump tens and aces, trumps, and finally показатель 4.
                if (HodI1.equals("##") | TwoInOne) {
                    //Ищем некозырную карту с показателем 1
                    for (byte T2 = 1; T2 <= 1; T2++) {
                        //Для всех мастей
                        for (byte t3 = 1; t3 <= 4; t3++) {
                            //Для всех карт
                            for (byte t4 = 1; t4 <= 12; t4++) {
                                // CardsI and CardsJ are read at positions 1 to 12, so both need at
                                // least 13 entries, and every CardsI entry needs two characters.
                                // Masti[0] ("#") is skipped because t3 starts at 1. The outer loop
                                // runs once, with T2 equal to 1.
                                if (!Masti[t3].equals(Mast1) & CardsI[t4].substring(1,2).equals(Masti[t3]) & CardsJ[t4] == T2) { IntHod = t4; NumTest="0-01"; return IntHod; }
                            }
                        }
                    }

                    // These extra passes apply only when Och is exactly 47.
                    if (Och==47) {
                        //Некозырная с показателем от 2 до 4
                        for (byte T2 = 2; T2 <= 4; T2++) {
                            for (byte t3 = 1; t3 <= 4; t3++) {
                                for (byte t4 = 1; t4 <= 12; t4++) {
                                    if (!Masti[t3].equals(Mast1) & CardsI[t4].substring(1,2).equals(Masti[t3]) & CardsJ[t4] == T2) { IntHod = t4; NumTest="0-02"; return IntHod; }
                                }
                            }
                        }
                        //Или минимальный козырь
                        for (byte T2 = 1; T2 <= 4; T2++) {
                            // Here trumps from показатель 1 to 4 are taken ahead of non-trump
                            // cards with показатель 5 or 6.
                            for (byte t3 = 1; t3 <= 4; t3++) {
                                for (byte t4 = 1; t4 <= 12; t4++) {
                                    if (Masti[t3].equals(Mast1) & CardsI[t4].substring(1,2).equals(Masti[t3]) & CardsJ[t4] == T2) { IntHod = t4; NumTest="0-03"; return IntHod; }
                                }
                            }
                        }
                        //Или некозырная с показателем 5 или 6
                        for (byte T2 = 5; T2 <= 6; T2++) {
                            for (byte t3 = 1; t3 <= 4; t3++) {
                                for (byte t4 = 1; t4 <= 12; t4++) {
                                    if (!Masti[t3].equals(Mast1) & CardsI[t4].substring(1,2).equals(Masti[t3]) & CardsJ[t4] == T2) { IntHod = t4; NumTest="0-04"; return IntHod; }
                                }
                            }
                        }
                        //Или козырь с показателем 5 или 6
                        for (byte T2 = 5; T2 <= 6; T2++) {
                            for (byte t3 = 1; t3 <= 4; t3++) {
                                for (byte t4 = 1; t4 <= 12; t4++) {
                                    if (Masti[t3].equals(Mast1) & CardsI[t4].substring(1,2).equals(Masti[t3]) & CardsJ[t4] == T2) { IntHod = t4; NumTest="0-05"; return IntHod; }
                                }
                            }
                        }
                    }
                    //Некозырные валеты, дамы и короли с показателем до 3
                    for (byte ta = 1; ta <= 3; ta++) {
                        boolean we1 = Jacks("ч", ta, CardsI, Bito);
                        if (!Mast1.equals("ч") & we1) { IntHod = FindCard(CardsI, "Вч"); NumTest = "1-" + ta; return IntHod; }
                        boolean we2 = Jacks("к", ta, CardsI, Bito);
                        if (!Mast1.equals("к") & we2) { IntHod = FindCard(CardsI, "Вк"); NumTest = "1-" + ta; return IntHod; }
                        boolean we3 = Jacks("п", ta, CardsI, Bito);
                        if (!Mast1.equals("п") & we3) { IntHod = FindCard(CardsI, "Вп"); NumTest = "1-" + ta; return IntHod; }
                        boolean we4 = Jacks("б", ta, CardsI, Bito);
                        if (!Mast1.equals("б") & we4) { IntHod = FindCard(CardsI, "Вб"); NumTest = "1-" + ta; return IntHod; }
                        boolean we5 = Queens("ч", ta, CardsI, Bito);
                        if (!Mast1.equals("ч") & we5) { IntHod = FindCard(CardsI, "Дч"); NumTest = "1-" + ta; return IntHod; }
                        boolean we6 = Queens("б", ta, CardsI, Bito);
                        if (!Mast1.equals("б") & we6) { IntHod = FindCard(CardsI, "Дб"); NumTest = "1-" + ta; return IntHod; }
                        boolean we7 = Queens("к", ta, CardsI, Bito);
                        if (!Mast1.equals("к") & we7) { IntHod = FindCard(CardsI, "Дк"); NumTest = "1-" + ta; return IntHod; }
                        boolean we8 = Queens("п", ta, CardsI, Bito);
                        if (!Mast1.equals("п") & we8) { IntHod = FindCard(CardsI, "Дп"); NumTest = "1-" + ta; return IntHod; }
                        boolean we9 = Kings("ч", ta, CardsI, Bito);
                        if (!Mast1.equals("ч") & we9) { IntHod = FindCard(CardsI, "Кч"); NumTest = "1-" + ta; return IntHod; }
                        boolean we10 = Kings("б", ta, CardsI, Bito);
                        if (!Mast1.equals("б") & we10) { IntHod = FindCard(CardsI, "Кб"); NumTest = "1-" + ta; return IntHod; }
                        boolean we11 = Kings("к", ta, CardsI, Bito);
                        if (!Mast1.equals("к") & we11) { IntHod = FindCard(CardsI, "Кк"); NumTest = "1-" + ta; return IntHod; }
                        boolean we12 = Kings("п", ta, CardsI, Bito);
                        if (!Mast1.equals("п") & we12) { IntHod = FindCard(CardsI, "Кп"); NumTest = "1-" + ta; return IntHod; }
                    }
                    //Козырь с показателем 1
                    for (byte ta = 1; ta <= 1; ta++) {
                        for (byte t2 = 1; t2 <= 4; t2++) {
                            for (byte t3 = 1; t3 <= 12; t3++) {
                                if (Masti[t2].equals(Mast1) & CardsI[t3].substring(1,2).equals(Masti[t2]) & CardsJ[t3] == ta) { IntHod = t3; NumTest="2-00"; return IntHod; }
                            }
                        }
                    }
                    //Некозырные десятки и тузы с показателем до 3
                    for (byte T1 = 1; T1 <= 3; T1++) {
                        boolean wr1=Tens("ч",T1,CardsI,Bito);
                        if (!Mast1.equals("ч") & wr1) { IntHod=FindCard(CardsI,"1ч"); NumTest="3-"+T1; return IntHod; }
                        boolean wr2=Tens("б",T1,CardsI,Bito);
                        if (!Mast1.equals("б") & wr2) { IntHod=FindCard(CardsI,"1б"); NumTest="3-"+T1; return IntHod; }
                        boolean wr3=Tens("к",T1,CardsI,Bito);
                        if (!Mast1.equals("к") & wr3) { IntHod=FindCard(CardsI,"1к"); NumTest="3-"+T1; return IntHod; }
                        boolean wr4=Tens("п",T1,CardsI,Bito);
                        if (!Mast1.equals("п") & wr4) { IntHod=FindCard(CardsI,"1п"); NumTest="3-"+T1; return IntHod; }
                        boolean wr5=Aces("ч",T1,CardsI,Bito);
                        if (!Mast1.equals("ч") & wr5) { IntHod=FindCard(CardsI,"Тч"); NumTest="3-"+T1; return IntHod; }
                        boolean wr6=Aces("б",T1,CardsI,Bito);
                        if (!Mast1.equals("б") & wr6) { IntHod=FindCard(CardsI,"Тб"); NumTest="3-"+T1; return IntHod; }
                        boolean wr7=Aces("к",T1,CardsI,Bito);
                        if (!Mast1.equals("к") & wr7) { IntHod=FindCard(CardsI,"Тк"); NumTest="3-"+T1; return IntHod; }
                        boolean wr8=Aces("п",T1,CardsI,Bito);
                        if (!Mast1.equals("п") & wr8) { IntHod=FindCard(CardsI,"Тп"); NumTest="3-"+T1; return IntHod; }
                    }
                    //Козырные карты с показателем до 3
                    for (byte T1 = 1; T1 <= 3; T1++) {
                        if (Jacks("ч",T1,CardsI,Bito) & Mast1.equals("ч")) { IntHod=FindCard(CardsI,"Вч"); NumTest="4-"+T1; return IntHod; }
                        if (Jacks("к",T1,CardsI,Bito) & Mast1.equals("к")) { IntHod=FindCard(CardsI,"Вк"); NumTest="4-"+T1; return IntHod; }
                        if (Jacks("п",T1,CardsI,Bito) & Mast1.equals("п")) { IntHod=FindCard(CardsI,"Вп"); NumTest="4-"+T1; return IntHod; }
                        if (Jacks("б",T1,CardsI,Bito) & Mast1.equals("б")) { IntHod=FindCard(CardsI,"Вб"); NumTest="4-"+T1; return IntHod; }
                        if (Queens("ч",T1,CardsI,Bito) & Mast1.equals("ч")) { IntHod=FindCard(CardsI,"Дч"); NumTest="4-"+T1; return IntHod; }
                        if (Queens("б",T1,CardsI,Bito) & Mast1.equals("б")) { IntHod=FindCard(CardsI,"Дб"); NumTest="4-"+T1; return IntHod; }
                        if (Queens("к",T1,CardsI,Bito) & Mast1.equals("к")) { IntHod=FindCard(CardsI,"Дк"); NumTest="4-"+T1; return IntHod; }
                        if (Queens("п",T1,CardsI,Bito) & Mast1.equals("п")) { IntHod=FindCard(CardsI,"Дп"); NumTest="4-"+T1; return IntHod; }
                        if (Kings("ч",T1,CardsI,Bito) & Mast1.equals("ч")) { IntHod=FindCard(CardsI,"Кч"); NumTest="4-"+T1; return IntHod; }
                        if (Kings("б",T1,CardsI,Bito) & Mast1.equals("б")) { IntHod=FindCard(CardsI,"Кб"); NumTest="4-"+T1; return IntHod; }
                        if (Kings("к",T1,CardsI,Bito) & Mast1.equals("к")) { IntHod=FindCard(CardsI,"Кк"); NumTest="4-"+T1; return IntHod; }
                        if (Kings("п",T1,CardsI,Bito) & Mast1.equals("п")) { IntHod=FindCard(CardsI,"Кп"); NumTest="4-"+T1; return IntHod; }
                        if (Tens("ч",T1,CardsI,Bito) & Mast1.equals("ч")) { IntHod=FindCard(CardsI,"1ч"); NumTest="4-"+T1; return IntHod; }
                        if (Tens("б",T1,CardsI,Bito) & Mast1.equals("б")) { IntHod=FindCard(CardsI,"1б"); NumTest="4-"+T1; return IntHod; }
                        if (Tens("к",T1,CardsI,Bito) & Mast1.equals("к")) { IntHod=FindCard(CardsI,"1к"); NumTest="4-"+T1; return IntHod; }
                        if (Tens("п",T1,CardsI,Bito) & Mast1.equals("п")) { IntHod=FindCard(CardsI,"1п"); NumTest="4-"+T1; return IntHod; }
                        if (Aces("ч",T1,CardsI,Bito) & Mast1.equals("ч")) { IntHod=FindCard(CardsI,"Тч"); NumTest="4-"+T1; return IntHod; }
                        if (Aces("б",T1,CardsI,Bito) & Mast1.equals("б")) { IntHod=FindCard(CardsI,"Тб"); NumTest="4-"+T1; return IntHod; }
                        if (Aces("к",T1,CardsI,Bito) & Mast1.equals("к")) { IntHod=FindCard(CardsI,"Тк"); NumTest="4-"+T1; return IntHod; }
                        if (Aces("п",T1,CardsI,Bito) & Mast1.equals("п")) { IntHod=FindCard(CardsI,"Тп"); NumTest="4-"+T1; return IntHod; }
                    }
                    //Некозырные карты с показателем 4
                    for (byte T1 = 4; T1 <= 4; T1++) {
                        byte Nm=T1;
                        boolean uu1=Jacks("ч",T1,CardsI,Bito);
                        if (!Mast1.equals("ч") & uu1) { IntHod=FindCard(CardsI,"Вч"); NumTest="5-"+Nm; return IntHod; }
                        boolean uu2=Jacks("к",T1,CardsI,Bito);
                        if (!Mast1.equals("к") & uu2) { IntHod=FindCard(CardsI,"Вк"); NumTest="5-"+Nm; return IntHod; }
                        boolean uu3=Jacks("п",T1,CardsI,Bito);
                        if (!Mast1.equals("п") & uu3) { IntHod=FindCard(CardsI,"Вп"); NumTest="5-"+Nm; return IntHod; }
                        boolean uu4=Jacks("б",T1,CardsI,Bito);
                        if (!Mast1.equals("б") & uu4) { IntHod=FindCard(CardsI,"Вб"); NumTest="5-"+Nm; return IntHod; }
                        boolean uu5=Queens("ч",T1,CardsI,Bito);
                        if (!Mast1.equals("ч") & uu5) { IntHod=FindCard(CardsI,"Дч"); NumTest="5-"+Nm; return IntHod; }
                        boolean uu6=Queens("б",T1,CardsI,Bito);
                        if (!Mast1.equals("б") & uu6) { IntHod=FindCard(CardsI,"Дб"); NumTest="5-"+Nm; return IntHod; }
                        boolean uu7=Queens("к",T1,CardsI,Bito);
                        if (!Mast1.equals("к") & uu7) { IntHod=FindCard(CardsI,"Дк"); NumTest="5-"+Nm; return IntHod; }
                        boolean uu8=Queens("п",T1,CardsI,Bito);
                        if (!Mast1.equals("п") & uu8) { IntHod=FindCard(CardsI,"Дп"); NumTest="5-"+Nm; return IntHod; }
                        boolean uu9=Kings("ч",T1,CardsI,Bito);
                        if (!Mast1.equals("ч") & uu9) { IntHod=FindCard(CardsI,"Кч"); NumTest="5-"+Nm; return IntHod; }
                        boolean uu10=Kings("б",T1,CardsI,Bito);
                        if (!Mast1.equals("б") & uu10) { IntHod=FindCard(CardsI,"Кб"); NumTest="5-"+Nm; return IntHod; }
                        boolean uu11=Kings("к",T1,CardsI,Bito);
                        if (!Mast1.equals("к") & uu11) { IntHod=FindCard(CardsI,"Кк"); NumTest="5-"+Nm; return IntHod; }
                        boolean uu12=Kings("п",T1,CardsI,Bito);
                        if (!Mast1.equals("п") & uu12) { IntHod=FindCard(CardsI,"Кп"); NumTest="5-"+Nm; return IntHod; }
                        boolean uu13=Tens("ч",T1,CardsI,Bito);
                        if (!Mast1.equals("ч") & uu13) { IntHod=FindCard(CardsI,"1ч"); NumTest="5-"+Nm; return IntHod; }
                        boolean uu14=Tens("б",T1,CardsI,Bito);
                        if (!Mast1.equals("б") & uu14) { IntHod=FindCard(CardsI,"1б"); NumTest="5-"+Nm; return IntHod; }
                        boolean uu15=Tens("к",T1,CardsI,Bito);
                        if (!Mast1.equals("к") & uu15) { IntHod=FindCard(CardsI,"1к"); NumTest="5-"+Nm; return IntHod; }
                        boolean uu16=Tens("п",T1,CardsI,Bito);
                        if (!Mast1.equals("п") & uu16) { IntHod=FindCard(CardsI,"1п"); NumTest="5-"+Nm; return IntHod; }
                        boolean uu17=Aces("ч",T1,CardsI,Bito);
                        if (!Mast1.equals("ч") & uu17) { IntHod=FindCard(CardsI,"Тч"); NumTest="5-"+Nm; return IntHod; }
                        boolean uu18=Aces("б",T1,CardsI,Bito);
                        if (!Mast1.equals("б") & uu18) { IntHod=FindCard(CardsI,"Тб"); NumTest="5-"+Nm; return IntHod; }
                        boolean uu19=Aces("к",T1,CardsI,Bito);
                        if (!Mast1.equals("к") & uu19) { IntHod=FindCard(CardsI,"Тк"); NumTest="5-"+Nm; return IntHod; }
                        boolean uu20=Aces("п",T1,CardsI,Bito);
                        if (!Mast1.equals("п") & uu20) { IntHod=FindCard(CardsI,"Тп"); NumTest="5-"+Nm; return IntHod; }
                    }
                    //Козырные карты с показателем 4
                    for (byte T1 = 4; T1 <= 4; T1++) {
                        byte Nm=T1;
                        if (Jacks("ч",T1,CardsI,Bito) & Mast1.equals("ч")) { IntHod=FindCard(CardsI,"Вч"); NumTest="6-"+Nm; return IntHod; }
                        if (Jacks("к",T1,CardsI,Bito) & Mast1.equals("к")) { IntHod=FindCard(CardsI,"Вк"); NumTest="6-"+Nm; return IntHod; }
                        if (Jacks("п",T1,CardsI,Bito) & Mast1.equals("п")) { IntHod=FindCard(CardsI,"Вп"); NumTest="6-"+Nm; return IntHod; }
                        if (Jacks("б",T1,CardsI,Bito) & Mast1.equals("б")) { IntHod=FindCard(CardsI,"Вб"); NumTest="6-"+Nm; return IntHod; }
                        if (Queens("ч",T1,CardsI,Bito) & Mast1.equals("ч")) { IntHod=FindCard(CardsI,"Дч"); NumTest="6-"+Nm; return IntHod; }
                        if (Queens("б",T1,CardsI,Bito) & Mast1.equals("б")) { IntHod=FindCard(CardsI,"Дб"); NumTest="6-"+Nm; return IntHod; }
                        if (Queens("к",T1,CardsI,Bito) & Mast1.equals("к")) { IntHod=FindCard(CardsI,"Дк"); NumTest="6-"+Nm; return IntHod; }
                        if (Queens("п",T1,CardsI,Bito) & Mast1.equals("п")) { IntHod=FindCard(CardsI,"Дп"); NumTest="6-"+Nm; return IntHod; }
                        if (Kings("ч",T1,CardsI,Bito) & Mast1.equals("ч")) { IntHod=FindCard(CardsI,"Кч"); NumTest="6-"+Nm; return IntHod; }
                        if (Kings("б",T1,CardsI,Bito) & Mast1.equals("б")) { IntHod=FindCard(CardsI,"Кб"); NumTest="6-"+Nm; return IntHod; }
                        if (Kings("к",T1,CardsI,Bito) & Mast1.equals("к")) { IntHod=FindCard(CardsI,"Кк"); NumTest="6-"+Nm; return IntHod; }
                        if (Kings("п",T1,CardsI,Bito) & Mast1.equals("п")) { IntHod=FindCard(CardsI,"Кп"); NumTest="6-"+Nm; return IntHod; }
                        if (Tens("ч",T1,CardsI,Bito) & Mast1.equals("ч")) { IntHod=FindCard(CardsI,"1ч"); NumTest="6-"+Nm; return IntHod; }
                        if (Tens("б",T1,CardsI,Bito) & Mast1.equals("б")) { IntHod=FindCard(CardsI,"1б"); NumTest="6-"+Nm; return IntHod; }
                        if (Tens("к",T1,CardsI,Bito) & Mast1.equals("к")) { IntHod=FindCard(CardsI,"1к"); NumTest="6-"+Nm; return IntHod; }
                        if (Tens("п",T1,CardsI,Bito) & Mast1.equals("п")) { IntHod=FindCard(CardsI,"1п"); NumTest="6-"+Nm; return IntHod; }
                        if (Aces("ч",T1,CardsI,Bito) & Mast1.equals("ч")) { IntHod=FindCard(CardsI,"Тч"); NumTest="6-"+Nm; return IntHod; }
                        if (Aces("б",T1,CardsI,Bito) & Mast1.equals("б")) { IntHod=FindCard(CardsI,"Тб"); NumTest="6-"+Nm; return IntHod; }
                        if (Aces("к",T1,CardsI,Bito) & Mast1.equals("к")) { IntHod=FindCard(CardsI,"Тк"); NumTest="6-"+Nm; return IntHod; }
                        if (Aces("п",T1,CardsI,Bito) & Mast1.equals("п")) { IntHod=FindCard(CardsI,"Тп"); NumTest="6-"+Nm; return IntHod; }
                    }
                    // This is reached when no rule matched. The literal 01 is decimal 1, so card
                    // position 1 is returned.
                    NumTest="X-00"; return 01;
                }
            }
            // Only the two Och>=49 branches reach this line. In the remaining branch, a follow
            // that returns nothing sets TwoInOne, so the lead block always runs and every path
            // through it ends in a return.
            return IntHod;
        }// Конец выборки карты при ходе IntHod
    }
}
