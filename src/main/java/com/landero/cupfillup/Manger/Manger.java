/*
 * Keeps the play screen it is built with, a player count starting at four, and a current-player
 * color.
 */
package com.landero.cupfillup.Manger;

import com.landero.cupfillup.Screens.PlayScreen;
import com.landero.cupfillup.Tools.Final;

public class Manger {
    private int nbrPlayer = 4;
    private PlayScreen screen;
    private Final.color currentPlyer;

    public Manger(PlayScreen screen){
        this.screen = screen;
    }

}
