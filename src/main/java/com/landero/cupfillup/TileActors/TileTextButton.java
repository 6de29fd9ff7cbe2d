/*
 * Creates a TextButton whose skin style is the "name" property and whose text is "text", or empty
 * when that is absent. An optional "scale" resizes only the label font, and the button then goes
 * through setStyle.
 */
package com.landero.cupfillup.TileActors;

import com.badlogic.gdx.maps.MapObject;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.landero.cupfillup.Tools.StageCreator;
import com.landero.cupfillup.Tools.Ui;

public class TileTextButton extends TileActor {

    public TileTextButton(StageCreator stageCreator, MapObject object) {
        super(stageCreator, object);
        defActor();
    }

    @Override
    void defActor() {
        String name=object.getProperties().get("name",String.class);
        TextButton textButton=new TextButton((object.getProperties().containsKey("text"))?object.getProperties().get("text",String.class):"",Ui.skin,name);

        if(object.getProperties().containsKey("scale")){
            textButton.getLabel().setFontScale(object.getProperties().get("scale",Float.class));
        }
        setStyle(textButton);

    }


}
