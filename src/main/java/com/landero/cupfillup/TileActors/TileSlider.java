/*
 * Builds a Slider from the same five properties as the progress bar ("min", "max", "step", "isV",
 * and "name" as the skin style), places it with setStyle, and persists its value when released.
 */
package com.landero.cupfillup.TileActors;

import com.badlogic.gdx.maps.MapObject;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Slider;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.landero.cupfillup.Tools.StageCreator;
import com.landero.cupfillup.Tools.Ui;

public class TileSlider extends TileActor {
    public TileSlider(StageCreator stageCreator, MapObject object) {
        super(stageCreator, object);
        defActor();
    }

    @Override
    void defActor() {
        float min=object.getProperties().get("min",Float.class);
        float max=object.getProperties().get("max",Float.class);
        float step=object.getProperties().get("step",Float.class);
        boolean isV=object.getProperties().get("isV",Boolean.class);
        String name=object.getProperties().get("name",String.class);
        final Slider slider=new Slider(min,max,step,isV,Ui.skin,name);
        setStyle(slider);
        // On touch up, the current value is stored as a float under the object's name and flushed
        // immediately, so each release writes preferences once.
        slider.addListener(new ClickListener(){
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                stageCreator.game.prefs.prefs.putFloat(object.getName(),slider.getValue());
                stageCreator.game.prefs.prefs.flush();
            }
        });

    }
}
