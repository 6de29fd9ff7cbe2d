/*
 * Creates a Label from the object's "text", "style" and "scale" properties, adjusts alignment and
 * colour, then hands it to setStyle.
 */
package com.landero.cupfillup.TileActors;

import com.badlogic.gdx.maps.MapObject;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.landero.cupfillup.Tools.StageCreator;
import com.landero.cupfillup.Tools.Ui;

public class TileLabel extends TileActor {
    public TileLabel(StageCreator stageCreator, MapObject object) {
        super(stageCreator, object);
        defActor();
    }

    @Override
    void defActor() {
        Label label = new Label(object.getProperties().get("text", String.class),Ui.skin,object.getProperties().get("style", String.class));
        label.setFontScale(object.getProperties().get("scale", Float.class));
        // Only the key's presence matters: any "align" value gives left alignment, and without it
        // the text is centred.
        if(object.getProperties().containsKey("align")){
            label.setAlignment(Align.left);
        }else {
            label.setAlignment(Align.center);
        }
        if(object.getProperties().containsKey("color")){
            // "color" must have the "#RRGGBB" form that hex4Rgb parses.
            label.setColor(stageCreator.hex4Rgb(object.getProperties().get("color", String.class)));
        }

        setStyle(label);
    }
}
