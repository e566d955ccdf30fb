package ru.solberen.pinocle;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

public class MainActivity extends Activity {

    // язык интерфейса, суффикс идентификаторов строк L_*
    byte W_L = 0;

    public class GraphicsView extends View {

        float KK; // коэф для размера шрифта и отступов

        int[] Ka;       //  левые границы по x
        int[] Kc;       //  правые границы по x
        int[] Kb;       //  координаты по y

        byte O_BG; // цветовая схема текста: 1..7, иначе красный
        byte GLog; // номер сообщения об ошибке: 1, 2 или 3

// добавляет элемент в набор, если его там ещё нет

        public byte[] Include(int max, byte[] ResArr, byte elem) {
            byte i;
            // The sets are 1-based: slot 0 is never read or copied, and ResArr must have at least
            // max + 1 elements.
            byte[] Result = new byte[max + 1];
// копируем  поэлементно массив результатов
            for (i = 1; i <= max; i++) { // нулевое не берем
                Result[i] = ResArr[i];
            }
// нет ли уже такого добавляемого?
            boolean flag = false;

            for (i = 1; i <= max; i++) {
                if (ResArr[i] == elem) {
                    flag = true;
                    break;
                }
            }
            // A value of 0 marks a free slot, so elem is written into the first zero. If no slot
            // is free, elem is dropped and the result equals the input.
            if (!flag) {
                for (i = 1; i <= max; i++) {
                    if (Result[i] == 0) {
                        Result[i] = elem;
                        break;
                    }
                }
            }
            return Result;
        }

        /**
         * This assumes exactly 20 slots (ResArr needs 21 elements). Every match is cleared to 0
         * without shifting the rest, so gaps stay where they were.
         */
        public byte[] Exclude(byte[] ResArr, byte elem) {
            byte i;
            byte[] Result = new byte[21];
// копируем  поэлементно массив результатов
            for (i = 1; i <= 20; i++) { // нулевое не берем
                Result[i] = ResArr[i];
            }

            for (i = 1; i <= 20; i++) { // обнуляем найденные
                if (ResArr[i] == elem) {
                    Result[i] = 0;
                }
            }
            return Result;
        }


        public boolean Inn(int max, byte elem, byte[] ResArr) {
            byte i;
            boolean Result = false;
            for (i = 1; i <= max; i++) {
                if (ResArr[i] == elem) {
                    Result = true;
                    break;
                }
            }
            return Result;
        }

        // отображение сообщений о не фатальной ошибке:
        public Bitmap DrawErMan(Bitmap bm) {

            Bitmap BMOut;

            String S = "";

            // The resource name is the message key plus the language suffix, e.g. W_L = 0 gives
            // "L_Err1_0". That string must exist for every language in use.
            if (GLog == 1) {
                S = getString( getResources().getIdentifier("L_Err1_"+W_L, "string", getPackageName()) );
            }
            if (GLog == 2) {
                S = getString( getResources().getIdentifier("L_Err2_"+W_L, "string", getPackageName()) );
            }
            if (GLog == 3) {
                S = getString( getResources().getIdentifier("L_Deb_Err3_"+W_L, "string", getPackageName()) );
            }

            // If O_BG is outside 1..7, both passes below use pure red.
            int cmy = Color.argb(255, 255, 0, 0);

            if (O_BG == 1) {
                cmy = Color.argb(255, 70, 0, 0);
            }
            if (O_BG == 2) {
                cmy = Color.argb(255, 0, 70, 0);
            }
            if (O_BG == 3) {
                cmy = Color.argb(255, 140, 70, 35);
            }
            if (O_BG == 4) {
                cmy = Color.argb(255, 70, 70, 0);
            }
            if (O_BG == 5) {
                cmy = Color.argb(255, 0, 70, 70);
            }
            if (O_BG == 6) {
                cmy = Color.argb(255, 0, 0, 70);
            }
            if (O_BG == 7) {
                cmy = Color.argb(255, 70, 0, 70);
            }
            // The darker shade goes first. The brighter pass is then drawn over it, shifted one
            // pixel right and down, which gives a shadow. Size 16*KK and the rise of 72*KK scale
            // together, e.g. KK = 1.5 gives a size of 24 placed 108 px above Kb[2].
            BMOut = MyWrite(bm, S, (int) (16 * KK), cmy, Ka[2], Kc[2], Kb[2] - (int) (72 * KK), (byte) 1);

            if (O_BG == 1) {
                cmy = Color.argb(255, 220, 0, 0);
            }
            if (O_BG == 2) {
                cmy = Color.argb(255, 0, 220, 0);
            }
            if (O_BG == 3) {
                cmy = Color.argb(255, 255, 128, 64);
            }
            if (O_BG == 4) {
                cmy = Color.argb(255, 220, 220, 0);
            }
            if (O_BG == 5) {
                cmy = Color.argb(255, 0, 220, 220);
            }
            if (O_BG == 6) {
                cmy = Color.argb(255, 0, 150, 220);
            }
            if (O_BG == 7) {
                cmy = Color.argb(255, 220, 0, 220);
            }

            bm = MyWrite(BMOut, S, (int) (16 * KK), cmy, Ka[2] + 1, Kc[2] + 1, Kb[2] - (int) (72 * KK) + 1, (byte) 1);

            return bm;

        }


    }

}
