package com.zaldario.chumvideocall;

public class SessionState {

    public static int tabPosition = -1;
    private boolean active = true;

    public boolean isActive(){
        return active;
    }

}
