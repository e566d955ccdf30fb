package ru.solberen.pinocle;

import android.app.Activity;
import android.view.View;

public class MainActivity extends Activity {

    public class GraphicsView extends View {
        byte[][] WasCombin;
        String[] KnowMan;
        /**
         * Returns false whenever Ruki lacks "В"+Mast; otherwise every group below must pass. K
         * sets the limits: with K=2, KolDost must be at most 1 in the first group and at most 2 in
         * the second.
         */
        public boolean Jacks(String Mast, byte K, String[] Ruki, String[] LBit) {
        	boolean Yes=false; byte j=0; boolean Ok1_20=true;
        	if(Is_CrdX(Ruki,"В"+Mast)) {
        		// A suit outside ч/б/к/п leaves j at 0, so the j-based codes fall back to those of
        		// "ч".
        		if(Mast.equals("ч")) j=0;
        		if(Mast.equals("б")) j=1;
        		if(Mast.equals("к")) j=2;
        		if(Mast.equals("п")) j=3;
        		if(!Mast.equals("б")) Ok1_20=true;
        		if(Mast.equals("б")) {
            		// Single & and | do not short-circuit, so every call here runs. Since & binds
            		// tighter than |, this is an OR of four AND terms. Only suit "б" gets this
            		// extra check against "Дп".
            		Ok1_20= (K>=1)&(KolCrdsH(Ruki,"В"+Mast)==1)&(Inn(23,(byte)10,WasCombin[1])|Inn(23,(byte)11,WasCombin[1])|(KolCrds(LBit,KnowMan,"Дп")==2))
            		|(KolCrdsH(Ruki,"В"+Mast)==2)&(Inn(23,(byte)10,WasCombin[1])|Inn(23,(byte)11,WasCombin[1])|(KolCrds(LBit,KnowMan,"Дп")==1))
            		|(K>=3)&(KolCrdsH(Ruki,"В"+Mast)>=1)&(Inn(23,(byte)10,WasCombin[1])|Inn(23,(byte)11,WasCombin[1])|(KolCrds(LBit,KnowMan,"Дп")==1))
            		|(K==4)&(KolCrdsH(Ruki,"В"+Mast)>=1)&(Inn(23,(byte)10,WasCombin[1])|Inn(23,(byte)11,WasCombin[1])|(KolCrds(LBit,KnowMan,"Дп")==0));
        		};
        		// Each group passes either through its Inn code or through its count limit. The
        		// codes are 12, 20 and 16+j, so 16 to 19 depending on suit.
        		Yes=( ( Inn(23,(byte)12,WasCombin[1])|(KolDost(Ruki,"В")<=K-1)|(NoCards2(LBit,KnowMan,"В")|KolCrdsH(Ruki,"В"+Mast)==2) )
        			&( Inn(23,(byte)20,WasCombin[1])|(KolDost(Ruki,"В")<=2*K-2)|(NoCards1(LBit,KnowMan,"В")) )
        			&( Inn(23,(byte)(j+16),WasCombin[1])|(KolKvin(Ruki,Mast)<=K-1)|(NoKvints(LBit,KnowMan,Mast)|(KolCrdsH(Ruki,"В"+Mast)==2) ) )
        			& Ok1_20 );
        	}
    		return Yes;
    	}
        public boolean Queens(String Mast, byte K, String[] Ruki, String[] LBit) {
            boolean Yes=false; byte j=0; boolean Ok1_20=true; boolean Ok_Q=false;
            if(Is_CrdX(Ruki,"Д"+Mast)) {
                if(Mast.equals("ч")) j=0;
                if(Mast.equals("б")) j=1;
                if(Mast.equals("к")) j=2;
                if(Mast.equals("п")) j=3;
                if(!Mast.equals("п")) {Ok1_20=true;}
                if(Mast.equals("п")) {
                    // Mirrors the "б" check in Jacks: only suit "п" is tested, against "Вб".
                    Ok1_20= (K>=1)&(KolCrdsH(Ruki,"Д"+Mast)==1)&(Inn(23,(byte)10,WasCombin[1])|Inn(23,(byte)11,WasCombin[1])|(KolCrds(LBit,KnowMan,"Вб")==2))
                    |(KolCrdsH(Ruki,"Д"+Mast)==2)&(Inn(23,(byte)10,WasCombin[1])|Inn(23,(byte)11,WasCombin[1])|(KolCrds(LBit,KnowMan,"Вб")==1))
                    |(K>=3)&(KolCrdsH(Ruki,"Д"+Mast)>=1)&(Inn(23,(byte)10,WasCombin[1])|Inn(23,(byte)11,WasCombin[1])|(KolCrds(LBit,KnowMan,"Вб")==1))
                    |(K==4)&(KolCrdsH(Ruki,"Д"+Mast)>=1)&(Inn(23,(byte)10,WasCombin[1])|Inn(23,(byte)11,WasCombin[1])|(KolCrds(LBit,KnowMan,"Вб")==0));
                };
                // Codes j+2 and j+6 span 2 to 5 and 6 to 9. Kings runs the same test against
                // "Д"+Mast instead of "К"+Mast.
                Ok_Q=(K>=1)&(KolCrdsH(Ruki,"Д"+Mast)==1)&(Inn(23,(byte)(j+2),WasCombin[1])|Inn(23,(byte)(j+6),WasCombin[1])|(KolCrds(LBit,KnowMan,"К"+Mast)==2))
                |(KolCrdsH(Ruki,"Д"+Mast)==2)&(Inn(23,(byte)(j+2),WasCombin[1])|Inn(23,(byte)(j+6),WasCombin[1])|(KolCrds(LBit,KnowMan,"К"+Mast)==1));
                // From K=3 up, this pairing check no longer blocks the result.
                if(K>=3) Ok_Q=true;
                Yes=( ( Inn(23,(byte)13,WasCombin[1])|(KolDost(Ruki,"Д")<=K-1)|(NoCards2(LBit,KnowMan,"Д")|KolCrdsH(Ruki,"Д"+Mast)==2) )
                    &( Inn(23,(byte)21,WasCombin[1])|(KolDost(Ruki,"Д")<=2*K-2)|(NoCards1(LBit,KnowMan,"Д")) )
                    &( Inn(23,(byte)(j+16),WasCombin[1])|(KolKvin(Ruki,Mast)<=K-1)|(NoKvints(LBit,KnowMan,Mast)|(KolCrdsH(Ruki,"Д"+Mast)==2) ) )
                    & Ok1_20 & Ok_Q );
            }
            return Yes;
        }
        /**
         * Same shape as Queens, but without the Ok1_20 term.
         */
        public boolean Kings(String Mast, byte K, String[] Ruki, String[] LBit) {
            boolean Yes=false; byte j=0; boolean Ok_Q=false;
            if(Is_CrdX(Ruki,"К"+Mast)) {
                if(Mast.equals("ч")) j=0;
                if(Mast.equals("б")) j=1;
                if(Mast.equals("к")) j=2;
                if(Mast.equals("п")) j=3;
                Ok_Q=(K>=1)&(KolCrdsH(Ruki,"К"+Mast)==1)&(Inn(23,(byte)(j+2),WasCombin[1])|Inn(23,(byte)(j+6),WasCombin[1])|(KolCrds(LBit,KnowMan,"Д"+Mast)==2))
                |(KolCrdsH(Ruki,"К"+Mast)==2)&(Inn(23,(byte)(j+2),WasCombin[1])|Inn(23,(byte)(j+6),WasCombin[1])|(KolCrds(LBit,KnowMan,"Д"+Mast)==1));
                if(K>=3) Ok_Q=true;
                Yes=( ( Inn(23,(byte)14,WasCombin[1])|(KolDost(Ruki,"К")<=K-1)|(NoCards2(LBit,KnowMan,"К")|KolCrdsH(Ruki,"К"+Mast)==2) )
                    &( Inn(23,(byte)22,WasCombin[1])|(KolDost(Ruki,"К")<=2*K-2)|(NoCards1(LBit,KnowMan,"К")) )
                    &( Inn(23,(byte)(j+16),WasCombin[1])|(KolKvin(Ruki,Mast)<=K-1)|(NoKvints(LBit,KnowMan,Mast)|(KolCrdsH(Ruki,"К"+Mast)==2) ) )
                    & Ok_Q );
            }
            return Yes;
        }
        /**
         * Only the per-suit group applies here.
         */
        public boolean Tens(String Mast, byte K, String[] Ruki, String[] LBit) {
            boolean Yes=false; byte j=0;
            if(Is_CrdX(Ruki,"1"+Mast)) {
                if(Mast.equals("ч")) j=0;
                if(Mast.equals("б")) j=1;
                if(Mast.equals("к")) j=2;
                if(Mast.equals("п")) j=3;
                Yes=( (Inn(23,(byte)(j+16),WasCombin[1])|(KolKvin(Ruki,Mast)<=K-1)|(NoKvints(LBit,KnowMan,Mast)|(KolCrdsH(Ruki,"1"+Mast)==2) ) ));
            }
            return Yes;
        }
        /**
         * No pairing check applies, and j feeds only code j+16.
         */
        public boolean Aces(String Mast, byte K, String[] Ruki, String[] LBit) {
            boolean Yes=false; byte j=0;
            if(Is_CrdX(Ruki,"Т"+Mast)) {
                if(Mast.equals("ч")) j=0;
                if(Mast.equals("б")) j=1;
                if(Mast.equals("к")) j=2;
                if(Mast.equals("п")) j=3;
                Yes=( ( Inn(23,(byte)15,WasCombin[1])|(KolDost(Ruki,"Т")<=K-1)|(NoCards2(LBit,KnowMan,"Т")|KolCrdsH(Ruki,"Т"+Mast)==2) )
                    &( Inn(23,(byte)23,WasCombin[1])|(KolDost(Ruki,"Т")<=2*K-2)|(NoCards1(LBit,KnowMan,"Т")) )
                    &( Inn(23,(byte)(j+16),WasCombin[1])|(KolKvin(Ruki,Mast)<=K-1)|(NoKvints(LBit,KnowMan,Mast)|(KolCrdsH(Ruki,"Т"+Mast)==2) ) ) );
            }
            return Yes;
        }
    }
}
