package com.zaldario.chumvideocall;

public class ChatScripts {

    public static String chatLinesPrimary[] = {
            "kya kar tahe ho is app par",
            "kya tumhe bhi woh chahiye?",
            "mujhe bhi chahiye",
            "hum ek dusren ki help karte hain?",
            "kya kehte ho",
            "karna hain?",
            "bolo",
            "abhi batao",
            "abhi chance hai tumhara",
            "varna main kisi aur ko dekh lungi",
            "whatsapp?"
    };
    public static String chatLinesSecondary[] = {
            "kya kar tahe ho is app par",
            "kya tumhe bhi woh chahiye?",
            "mujhe bhi chahiye",
            "hum ek dusren ki help karte hain?",
            "kya kehte ho",
            "karna hain?",
            "bolo",
            "abhi batao",
            "abhi chance hai tumhara",
            "varna main kisi aur ko dekh lungi",
            "whatsapp?"
    };

    public static String movieLines[] = {
            "tum movie dekhte ho?",
            "dekhte ho ya nhi?",
            "main kabhi kabhi dekh le ti honn",
            "mann halka karne ke liye",
            "",
            "jab control nhi hota tab dekh leti hoon"
    };


    public static String englishLines[] = {
            "Hi.",
            "How are you ?",
            " ",
            "I'm also fine...",
            "Where are you from ?",
            "hello",
            "abcd"

    };

    public static String movieTeasers[]={
            "tum movie dekhte ho?",
            "dekhte ho ya nhi?"
    };

}
