/*
 * Paged level picker. A page covers levels start to end, restored from preferences and saved back
 * each time it changes. The next and return controls shift that window by nine. remplir then
 * restyles each slot button as unlocked and clickable, locked, or hidden past the last level.
 * updateVisible hides the arrows at either edge.
 */
package com.landero.cupfillup.Screens;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.landero.cupfillup.Fillup;
import com.landero.cupfillup.Tools.Final;
import com.landero.cupfillup.Tools.Ui;

public class LevelScreen extends Screens{
    private static final float LEVEL_MAX = Final.ALL_LEVEL;
    // levels shown per page
    private final int nbr_row = 9;
    /**
     * Inclusive bounds of the page on show; slot j of the page (counting from 1) is the actor
     * named btn_lvl+j.
     */
    private int start,end;

    private Image retour, next;
    public LevelScreen(final Fillup game){
        super(game, "level");


        start = game.prefs.getLevelStart();
        end = game.prefs.getLevelEnd();

        retour = sc.get(Image.class, "return");
        next = sc.get(Image.class, "next");

        sc.addListener("return", new Runnable() { @Override public void run() {
            // Moves back only when a whole page fits before start: start 10 becomes start 1, end
            // 9, while from start 1 the check fails and nothing changes.
            if((start-nbr_row) >= 1) {
                end = start - 1;
                start = start - nbr_row;
                remplir(game);
                next.setVisible(true);
            }
        } });
        sc.addListener("next", new Runnable() { @Override public void run() {

            // Moves forward while the next level exists; the new page may run past LEVEL_MAX, and
            // remplir hides those slots.
            if((end+1) <= LEVEL_MAX) {
                start = end + 1;
                end = end + nbr_row;
                remplir(game);
                retour.setVisible(true);
            }
        } });

        sc.addListener("home", new Runnable() { @Override public void run() {
            game.setScreen(new MenuScreen(game));
        } });
        // Runs after retour and next are fetched, because updateVisible inside remplir uses them.
        remplir(game);
    }

    private void remplir(final Fillup game)
    {
        // Saving the window here lets a later LevelScreen reopen on the same page.
        game.prefs.updateLevelPage(start,end);

        updateVisible();
        int j=0;

        // i is the level number shown and j the slot it fills; nbr is a final copy so each click
        // listener keeps its own iteration's level.
        for(int i=start; i<=end; i++)
        {
            j++;
            final int nbr = i;
            TextButton textButton =  sc.get(TextButton.class, "btn_lvl"+j);

            if(nbr<=LEVEL_MAX) {
                textButton.setVisible(true);
                // Drops any listener set on an earlier page, so a click opens only this slot's
                // current level, and a locked slot opens none.
                textButton.clearListeners();
                // Levels up to the stored level are playable, so a stored level of 5 unlocks 1 to
                // 5 and shows 6 onward as locked with no label.
                if (nbr<=game.prefs.getLevel()) {
                    textButton.setStyle(Ui.skin.get("unlocked", TextButton.TextButtonStyle.class));
                    textButton.setText("" + nbr);
                    textButton.addListener(new ClickListener(){
                        @Override
                        public void clicked(InputEvent event, float x, float y) {
                            super.clicked(event, x, y);
                            game.setScreen(new PlayScreen(game,nbr));
                        }
                    });

                } else {
                    textButton.setStyle(Ui.skin.get("locked", TextButton.TextButtonStyle.class));
                    textButton.setText("");
                }
            }
            else {

                textButton.setVisible(false);

            }
        }
    }

/**
 * Only ever hides; an arrow is shown again by the opposite arrow's handler after a successful page
 * move.
 */
private void updateVisible() {
    if ((start - nbr_row) < 1)
        retour.setVisible(false);

    if ((end + 1) >= LEVEL_MAX)
        next.setVisible(false);
}
}
