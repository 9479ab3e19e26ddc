/*
 * Holds two public static arrays of short message lines; the arrays stay mutable, so other code
 * can read or replace their entries.
 */
package com.zaldario.chumvideocall;

public class CallIds {

    public static String presetIds[] = {
            "hii, video call karein?",
            "kahan ho? call uthao na"
    };

    public static String randomIds[] = {
            "missed call, abhi free ho?",
            "online ho? baat karte hain",
            "ek baar call karo na"
    };

}
