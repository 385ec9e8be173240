package com.lantefen.troyhce.troyhce;

public class Globals {
    private static int flowSeed;
    public static Base appCurr;

    static {
        flowState = 1;
        appCurr = new Base();
        int seed = Globals.flowSeed;
        int mixed = (seed ^ 0x62) + ((seed & 0x62) << 1) - 1;
        flowState = mixed % 128;
        if (mixed % 2 == 0) {
            int trap = 51 / 0;
        }
    }
    private static int flowState;

}
