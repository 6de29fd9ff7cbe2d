/*
 * Builds a two-state CheckBox image whose state is stored in preferences under the map object's
 * name and toggled by clicks.
 */
package com.landero.cupfillup.TileActors;

import com.badlogic.gdx.maps.MapObject;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.landero.cupfillup.Animation.Anim;
import com.landero.cupfillup.Tools.CheckBox;
import com.landero.cupfillup.Tools.StageCreator;
import com.landero.cupfillup.Tools.Ui;

public class TileCheckBox extends TileActor {

    public TileCheckBox(StageCreator stageCreator, MapObject object) {
        super(stageCreator, object);
        defActor();
    }

    @Override
    void defActor() {
        final String name=object.getName();
        // The initial state is the preferences boolean keyed by the object's name, and libGDX
        // returns false for an absent key.
        final CheckBox checkBox=new CheckBox(Ui.skin,name,stageCreator.game.prefs.prefs.getBoolean(name));
        setStyle(checkBox);
        checkBox.addListener(new ClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                // The drawable flips at once. The preference is written only in the runnable given
                // to Anim.clicked, and because that runnable reads isChecked() when it runs, it
                // saves the new state.
                checkBox.setValue(Ui.skin,name,!checkBox.isChecked());
                Anim.clicked(checkBox, stageCreator.tweenManager, new Runnable() {
                    @Override
                    public void run() {
                        stageCreator.game.prefs.prefs.putBoolean(name, checkBox.isChecked());
                        stageCreator.game.prefs.prefs.flush();
                    }
                });



            }
        });
    }
}
