package com.zaldario.chumvideocall;

import java.util.ArrayList;

public class SharedMessages {

   public static ArrayList<String>sharedList=new ArrayList<>();
}
